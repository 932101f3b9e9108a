/*
 * Checks that every public field of each nested class of R appears, with the same value, as a line
 * in the symbol list at target/R.txt.
 */
package com.eldelio.buildingandcrafting;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsAapts() throws Exception {
        // The path is relative, so the test must run from the directory that holds target.
        var symbols = Files.readAllLines(Path.of("target/R.txt"));
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                var name = type.getSimpleName() + " " + field.getName() + " ";
                // Array fields become one line of hex ids in braces; int fields of R.styleable
                // print in decimal, and all other ints print as eight-digit hex, so 10 becomes
                // 0x0000000a.
                var line = field.get(null) instanceof int[] ids ? "int[] " + name + "{ "
                        + String.join(", ", Arrays.stream(ids).mapToObj("0x%08x"::formatted).toList()) + " }"
                        : "int " + name + (type == R.styleable.class ? "%d" : "0x%08x").formatted(field.get(null));
                // The built line doubles as the failure message, naming the entry that has no
                // match.
                assertTrue(line, symbols.contains(line));
            }
        }
    }
}
