package com.oracle.cie.common.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers: canonical files, content comparison, file names for resource names.
 */
public class FileUtils {

    private FileUtils() {
    }

    /** The canonical file, or the absolute one when the canonical cannot be had. */
    public static File getFile(File file) {
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            return file.getAbsoluteFile();
        }
    }

    public static File getFile(String path) {
        return getFile(new File(path));
    }

    /** Whether the two files hold the same bytes (two missing files count as equal). */
    public static boolean areFilesEqual(File a, File b) throws IOException {
        if (a == null || b == null || !a.exists() || !b.exists()) {
            return (a == null || !a.exists()) && (b == null || !b.exists());
        }
        if (a.length() != b.length()) {
            return false;
        }
        InputStream ia = new BufferedInputStream(new FileInputStream(a));
        InputStream ib = null;
        try {
            ib = new BufferedInputStream(new FileInputStream(b));
            return !JarUtils.hasDifferentBytes(ia, ib);
        } finally {
            ia.close();
            if (ib != null) {
                ib.close();
            }
        }
    }

    /**
     * A file name for a resource name: characters that file systems do not take (path
     * separators, ':', '*', '?', '"', '&lt;', '&gt;', '|', controls) become '_'.
     */
    public static String mapNameToFileName(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(name.length());
        for (char c : name.toCharArray()) {
            sb.append(c < 32 || "/\\:*?\"<>|".indexOf(c) >= 0 ? '_' : c);
        }
        return sb.toString();
    }
}
