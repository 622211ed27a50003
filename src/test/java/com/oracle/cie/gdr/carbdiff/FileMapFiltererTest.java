package com.oracle.cie.gdr.carbdiff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.dao.pad.File;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The rules of a file map filter: which of include and exclude wins, and the directory a rule is kept under.
 */
public class FileMapFiltererTest {

    private static List<File> rules(String... regexes) {
        File[] files = new File[regexes.length];
        for (int i = 0; i < regexes.length; i++) {
            files[i] = new File();
            files[i].setRegex(regexes[i]);
        }
        return Arrays.asList(files);
    }

    @Test
    void includeWinsUnlessReversed() throws Exception {
        List<File> includes = rules("/a.*");
        List<File> excludes = rules("/a\\.jar");
        assertTrue(FileMapFilterer.accept("/a.jar", includes, excludes, false, "/"));
        assertFalse(FileMapFilterer.accept("/a.jar", includes, excludes, true, "/"));
        // with includes, what they do not name is left out
        assertFalse(FileMapFilterer.accept("/b.jar", includes, excludes, false, "/"));
        // with excludes alone, what they do not name is taken
        assertTrue(FileMapFilterer.accept("/b.jar", Collections.<File>emptyList(), excludes, false, "/"));
        assertFalse(FileMapFilterer.accept("/a.jar", null, excludes, false, "/"));
        assertTrue(FileMapFilterer.accept("/anything", null, null, false, "/"));
    }

    @Test
    void rulesAreKeptUnderTheirLiteralDirectory() {
        assertEquals("/lib", FileMapFilterer.buildParentDir("/lib/foo.jar"));
        assertEquals("/", FileMapFilterer.buildParentDir("/foo.jar"));
        assertEquals("/lib/ext", FileMapFilterer.buildParentDir("/lib/ext/.*\\.jar"));
    }
}
