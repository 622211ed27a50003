package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Hands out temporary folders: one shared folder of this process, and new folders inside it.
 */
public class TempFileHandler {

    private static File s_tempFolder;

    private TempFileHandler() {
    }

    /** The process's temporary folder (under java.io.tmpdir), created on first use. */
    public static synchronized File getTempFolder() throws IOException {
        if (s_tempFolder == null || !s_tempFolder.isDirectory()) {
            s_tempFolder = Files.createTempDirectory("cie").toFile();
        }
        return s_tempFolder;
    }

    /** A new, empty folder named prefix + unique part + suffix inside the process's folder. */
    public static File getTempFolder(String prefix, String suffix) throws IOException {
        return getTempFolder(prefix, suffix, false, null);
    }

    /**
     * A new, empty folder named prefix + unique part + suffix inside the parent folder (the
     * process's folder when null); deleted when the JVM exits if asked (and then empty).
     */
    public static File getTempFolder(String prefix, String suffix, boolean deleteOnExit, File parent) throws IOException {
        if (parent != null) {
            parent.mkdirs();
        }
        File dir = File.createTempFile(prefix == null || prefix.length() < 3 ? "tmp" + (prefix == null ? "" : prefix) : prefix,
                                       suffix == null ? "" : suffix, parent == null ? getTempFolder() : parent);
        if (!dir.delete() || !dir.mkdir()) {
            throw new IOException("Cannot create temporary folder " + dir);
        }
        if (deleteOnExit) {
            dir.deleteOnExit();
        }
        return dir;
    }
}
