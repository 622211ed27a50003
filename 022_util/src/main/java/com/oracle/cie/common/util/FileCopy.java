package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies files and directory trees.
 */
public class FileCopy {

    private FileCopy() {
    }

    /**
     * Copies a file (over an existing one, keeping the time of the source) or a whole directory;
     * missing parent directories of the target are created.
     */
    public static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            File[] children = from.listFiles();
            if (children == null) {
                throw new IOException("Cannot list " + from);
            }
            for (File c : children) {
                copy(c, new File(to, c.getName()));
            }
            return;
        }
        File parent = to.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING,
                   StandardCopyOption.COPY_ATTRIBUTES);
    }

    public static void copy(String from, String to) throws IOException {
        copy(new File(from), new File(to));
    }
}
