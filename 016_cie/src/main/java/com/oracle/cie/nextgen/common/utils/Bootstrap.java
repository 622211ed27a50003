package com.oracle.cie.nextgen.common.utils;

import java.io.File;
import java.io.IOException;

/**
 * Locations the installer bootstraps into.
 */
public final class Bootstrap {

    private Bootstrap() {
    }

    /**
     * @return the system's temporary directory (java.io.tmpdir), canonical.
     * @throws IOException when it is not a writable directory.
     */
    public static String getTempDir() throws IOException {
        String tmp = System.getProperty("java.io.tmpdir");
        File dir = new File(tmp == null ? "" : tmp);
        if (tmp == null || !dir.isDirectory() || !dir.canWrite()) {
            throw new IOException("The temporary directory " + tmp + " is not a writable directory.");
        }
        return dir.getCanonicalPath();
    }
}
