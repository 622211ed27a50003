package com.oracle.cie.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stream and directory helpers.
 */
public class IOUtil {

    private static final int BUFFER = 8192;

    private IOUtil() {
    }

    /** Copies the stream to the end; neither stream is closed. Returns the bytes copied. */
    public static long copy(InputStream is, OutputStream os) throws IOException {
        byte[] buf = new byte[BUFFER];
        long total = 0;
        int n;
        while ((n = is.read(buf)) > 0) {
            os.write(buf, 0, n);
            total += n;
        }
        os.flush();
        return total;
    }

    /** As {@link #copy}, through buffers. */
    public static long bufferedCopy(InputStream is, OutputStream os) throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(os);
        long n = copy(new BufferedInputStream(is), bos);
        bos.flush();
        return n;
    }

    /** Deletes a directory with everything in it (or a file). Returns whether it is gone. */
    public static boolean rmdir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.isDirectory() ? dir.listFiles() : null;
        if (children != null) {
            for (File c : children) {
                rmdir(c);
            }
        }
        return dir.delete();
    }

    /** The canonical file of a path, or the absolute one when the canonical cannot be had. */
    public static File getFile(String path) {
        return path == null ? null : FileUtils.getFile(path);
    }

    public static File getFile(File file) {
        return file == null ? null : FileUtils.getFile(file);
    }

    /**
     * The files (not directories) in a directory that the filter accepts (all when null), with
     * those of its subdirectories when {@code recursive}.
     */
    public static Set<File> getFiles(File dir, boolean recursive, FileFilter filter) {
        Set<File> files = new LinkedHashSet<File>();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File c : children) {
                if (c.isDirectory()) {
                    if (recursive) {
                        files.addAll(getFiles(c, true, filter));
                    }
                } else if (filter == null || filter.accept(c)) {
                    files.add(c);
                }
            }
        }
        return files;
    }

    /** Adds the files below a directory to the list (with subdirectories when {@code recursive}). */
    public static void getFileList(File dir, List<File> list, boolean recursive) {
        list.addAll(getFiles(dir, recursive, null));
    }
}
