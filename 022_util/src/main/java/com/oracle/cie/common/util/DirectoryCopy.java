package com.oracle.cie.common.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

/**
 * Copies a directory tree, keeping what a filter accepts.
 */
public class DirectoryCopy {

    private DirectoryCopy() {
    }

    /**
     * Copies the files and directories below {@code from} that the filter accepts (all when
     * null) to the same places below {@code to}.
     */
    public static void copy(File from, File to, FileFilter filter) throws IOException {
        File[] children = from.listFiles();
        if (children == null) {
            throw new IOException("Not a directory: " + from);
        }
        to.mkdirs();
        for (File c : children) {
            if (filter != null && !filter.accept(c)) {
                continue;
            }
            File target = new File(to, c.getName());
            if (c.isDirectory()) {
                copy(c, target, filter);
            } else {
                FileCopy.copy(c, target);
            }
        }
    }
}
