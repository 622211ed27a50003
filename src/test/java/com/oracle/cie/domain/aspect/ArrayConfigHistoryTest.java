/*
 * Tests ArrayConfigHistory, a fixed-capacity undo/redo history. One test captures standard error
 * while the class's main runs its self-test and compares the printed lines. The other test drives
 * grow, undo, redo and clear directly.
 */
package com.oracle.cie.domain.aspect;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** CLI-DEMO: the undo/redo ring's self-test, run from its main. */
public class ArrayConfigHistoryTest {

    @Test
    void selfTestKeepsTheLastEntriesOfTheRing() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // main prints to standard error, so that stream is redirected into a buffer. The finally
        // block restores it even if main throws.
        System.setErr(new PrintStream(out, true));
        try {
            ArrayConfigHistory.main(new String[0]);
        } finally {
            System.setErr(err);
        }
        // \R matches any line break, so the expected lines do not depend on the platform's
        // separator.
        String[] lines = out.toString().split("\\R");
        assertArrayEquals(new String[] {
            "4='4' 5='5' 6='6' 7='7' ", "6", "5", "4", "5", "6", "7", "7", "4='4' 5='5' 6='6' 7='7' " }, lines);
    }

    @Test
    void undoStopsAtTheOldestEntryAndANewValueDropsTheRedos() {
        // Initial value 0 and capacity 3: after growing 1, 2 and 3 only those are kept, so undo
        // goes 3→2→1 and then stops, and 0 is out of reach.
        ConfigHistory history = new ArrayConfigHistory("0", 3);
        history.grow("1");
        history.grow("2");
        history.grow("3");
        assertEquals("2", history.undo());
        assertEquals("1", history.undo());
        assertFalse(history.isUndoable());
        assertThrows(UnsupportedOperationException.class, history::undo);

        // A grow after undos drops the redo steps, so nothing is redoable and redo throws.
        history.grow("x");
        assertFalse(history.isRedoable());
        assertThrows(UnsupportedOperationException.class, history::redo);
        assertEquals("x", history.getValue());

        // clear returns to the value given at construction, not to the oldest kept entry.
        history.clear();
        assertEquals("0", history.getValue());
        assertFalse(history.isUndoable());
    }
}
