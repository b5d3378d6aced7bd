/*
 * Runs the stub launcher twice with stdout captured and checks both printed maps: leaving
 * overworld for an unheld level empties overworld, and entering the_nether from one adds the
 * player there.
 */
package net.fabricmc.loader;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LaunchTest {
    @Test
    public void skipsMissingLevelOnEitherSide() throws Exception {
        var stdout = System.out;
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Launch.main(new String[] {"overworld,the_nether", "overworld", "dreamshift"});
            Launch.main(new String[] {"overworld,the_nether", "dreamshift", "the_nether"});
        } finally {
            System.setOut(stdout);
        }
        // %n matches the line separator println writes on any platform.
        assertEquals(String.format("{overworld=[], the_nether=[]}%n{overworld=[], the_nether=[player]}%n"), out.toString());
    }
}
