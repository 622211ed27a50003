package com.oracle.cie.common.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.Set;

/**
 * Sets Unix permissions (octal modes such as "750") on files.
 */
public class Chmod {

    private static final PosixFilePermission[] BITS = {
        PosixFilePermission.OTHERS_EXECUTE, PosixFilePermission.OTHERS_WRITE, PosixFilePermission.OTHERS_READ,
        PosixFilePermission.GROUP_EXECUTE, PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_READ,
        PosixFilePermission.OWNER_EXECUTE, PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_READ };

    private Chmod() {
    }

    /** Sets the mode on one file; on a file system without Unix permissions nothing is done. */
    public static void chmod(File file, String mode) throws IOException {
        int bits = Integer.parseInt(mode, 8);
        Set<PosixFilePermission> perms = EnumSet.noneOf(PosixFilePermission.class);
        for (int i = 0; i < BITS.length; i++) {
            if ((bits & (1 << i)) != 0) {
                perms.add(BITS[i]);
            }
        }
        try {
            Files.setPosixFilePermissions(file.toPath(), perms);
        } catch (UnsupportedOperationException e) {
            // not a POSIX file system (Windows)
        }
    }

    /**
     * Sets the mode on every file below the directory that the filter accepts (directories are
     * walked, not changed).
     */
    public static void wildcardChmod(File dir, String mode, FileFilter filter) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File c : children) {
            if (c.isDirectory()) {
                wildcardChmod(c, mode, filter);
            } else if (filter == null || filter.accept(c)) {
                chmod(c, mode);
            }
        }
    }
}
