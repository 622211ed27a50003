package com.oracle.glcm.patch.auto.db.framework.core.oplan;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.logging.Logger;

/** File helpers of the patch plans. */
public final class IOUtils {

    private IOUtils() {
    }

    /** Makes a file readable and executable by all, writable by its owner and group (rwxrwxr-x). */
    public static void chmodTo775(File file, Logger log) {
        try {
            Files.setPosixFilePermissions(file.toPath(), PosixFilePermissions.fromString("rwxrwxr-x"));
        } catch (IOException | UnsupportedOperationException e) {
            if (log != null) {
                log.warning("Cannot change the permissions of " + file + ": " + e.getMessage());
            }
        }
    }
}
