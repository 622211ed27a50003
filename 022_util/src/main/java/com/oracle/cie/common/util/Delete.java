package com.oracle.cie.common.util;

import java.io.File;

/**
 * Deletes files and directory trees.
 */
public class Delete {

    private Delete() {
    }

    /** Deletes the file, or the directory with all it holds. Returns whether it is gone. */
    public static boolean delete(File file) {
        return IOUtil.rmdir(file);
    }
}
