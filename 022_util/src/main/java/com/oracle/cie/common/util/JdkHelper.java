package com.oracle.cie.common.util;

import java.io.File;

/**
 * Recognizes Java homes.
 */
public class JdkHelper {

    private JdkHelper() {
    }

    /** Whether the directory holds bin/java (bin/java.exe on Windows). */
    public static boolean isJavaHome(File dir) {
        return dir != null && (new File(dir, "bin/java").isFile() || new File(dir, "bin/java.exe").isFile());
    }

    public static boolean isJavaHome(String dir) {
        return dir != null && dir.trim().length() > 0 && isJavaHome(new File(dir.trim()));
    }
}
