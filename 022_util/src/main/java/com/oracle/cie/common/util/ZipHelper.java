/*
 * Tells whether a file begins with the zip signature, and extracts an archive into a directory
 * while refusing any entry whose resolved path falls outside it. Both methods are static, and the
 * class holds no state.
 */
package com.oracle.cie.common.util;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Zip archive helpers.
 */
public class ZipHelper {

    /**
     * The four signature bytes read as one big-endian int, which is the byte order
     * DataInputStream.readInt uses.
     */
    private static final int ZIP_MAGIC = 0x504b0304;

    private ZipHelper() {
    }

    /** Whether the file starts like a zip archive ("PK\3\4"). */
    public static boolean isZipFile(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            try {
                // A file shorter than four bytes makes readInt throw EOFException, an IOException,
                // so that file counts as not a zip.
                return in.readInt() == ZIP_MAGIC;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return false;
        }
    }

    /** Extracts every entry of the archive below the directory. */
    public static void unzip(File zip, File destDir) throws IOException {
        ZipFile zf = new ZipFile(zip);
        try {
            for (Enumeration<? extends ZipEntry> e = zf.entries(); e.hasMoreElements();) {
                ZipEntry entry = e.nextElement();
                File target = new File(destDir, entry.getName());
                String destPath = destDir.getCanonicalPath();
                String targetPath = target.getCanonicalPath();
                // Canonical paths resolve ".." and links. An entry named "../x" under /d resolves
                // to /x, matches neither /d nor the "/d" + separator prefix, and aborts the whole
                // extraction; entries written before it stay on disk. The appended separator stops
                // /dx from passing as inside /d.
                if (!targetPath.equals(destPath) && !targetPath.startsWith(destPath + File.separator)) {
                    throw new IOException("Zip entry is outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                InputStream is = zf.getInputStream(entry);
                OutputStream os = new BufferedOutputStream(new FileOutputStream(target));
                try {
                    IOUtil.copy(is, os);
                } finally {
                    os.close();
                    is.close();
                }
                // getTime returns -1 when the entry carries no time, and the file then keeps the
                // time it was written.
                if (entry.getTime() > 0) {
                    target.setLastModified(entry.getTime());
                }
            }
        } finally {
            zf.close();
        }
    }
}
