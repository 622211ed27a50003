package com.oracle.cie.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Helpers over jar files and their entries, used to compare archives.
 */
public class JarUtils {

    /** Entry name endings of archives that are compared as jars of their own. */
    private static final String[] ARCHIVE_SUFFIXES = { ".jar", ".zip", ".war", ".ear", ".rar", ".sar" };

    private JarUtils() {
    }

    /** Whether a name (an entry or a file) is that of an archive. */
    public static boolean isArchiveName(String name) {
        String n = name.toLowerCase(Locale.ENGLISH);
        for (String s : ARCHIVE_SUFFIXES) {
            if (n.endsWith(s)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the file is an archive (by its name). */
    public static boolean isArchive(File file) {
        return file != null && file.isFile() && isArchiveName(file.getName());
    }

    /** Whether the jar's entry of that name is an archive file. */
    public static boolean isArchive(JarHelper jar, String entryName) {
        JarEntry entry = getJarEntry(jar, entryName);
        return entry != null && !entry.isDirectory() && isArchiveName(entryName);
    }

    public static boolean isArchive(File jarFile, String entryName) throws IOException {
        JarFile jar = new JarFile(jarFile);
        try {
            JarEntry entry = jar.getJarEntry(entryName);
            return entry != null && !entry.isDirectory() && isArchiveName(entryName);
        } finally {
            jar.close();
        }
    }

    public static boolean contains(JarHelper jar, String entryName) {
        return getJarEntry(jar, entryName) != null;
    }

    public static JarEntry getJarEntry(JarHelper jar, String entryName) {
        return jar.getJarEntry(entryName);
    }

    /** The names of the jar's entries that start with the prefix (all when null). */
    public static List<String> getJarEntries(File jarFile, String prefix) throws IOException {
        List<String> names = new ArrayList<String>();
        JarFile jar = new JarFile(jarFile);
        try {
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                String name = e.nextElement().getName();
                if (prefix == null || name.startsWith(prefix)) {
                    names.add(name);
                }
            }
        } finally {
            jar.close();
        }
        return names;
    }

    /**
     * Copies an entry into a new temporary file (named like the entry); null when the jar has
     * no such entry.
     */
    public static File extractIntoTempFile(JarHelper jar, String entryName) throws IOException {
        InputStream is = jar.getInputStream(entryName);
        return is == null ? null : toTempFile(is, entryName);
    }

    public static File extractIntoTempFile(File jarFile, String entryName) throws IOException {
        JarHelper jar = new JarHelper(jarFile);
        try {
            return extractIntoTempFile(jar, entryName);
        } finally {
            jar.close();
        }
    }

    private static File toTempFile(InputStream is, String entryName) throws IOException {
        String simple = entryName.substring(entryName.lastIndexOf('/') + 1);
        int dot = simple.lastIndexOf('.');
        String suffix = dot >= 0 ? simple.substring(dot) : ".tmp";
        File tmp = File.createTempFile("jarentry", suffix);
        OutputStream os = new BufferedOutputStream(new FileOutputStream(tmp));
        try {
            IOUtil.copy(is, os);
        } finally {
            os.close();
            is.close();
        }
        return tmp;
    }

    /** Reads both streams to the end (or to the first difference) and closes them. */
    public static boolean hasDifferentBytes(InputStream a, InputStream b) throws IOException {
        InputStream ia = new BufferedInputStream(a);
        InputStream ib = new BufferedInputStream(b);
        try {
            while (true) {
                int x = ia.read();
                int y = ib.read();
                if (x != y) {
                    return true;
                }
                if (x < 0) {
                    return false;
                }
            }
        } finally {
            ia.close();
            ib.close();
        }
    }
}
