package com.oracle.cie.common.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

/**
 * Reads, writes, updates and merges jar files. The mode given to the constructor says what the
 * helper does with its jar:
 * <ul>
 * <li>{@link #READ} (0): reads an existing jar - entries, streams, manifest, extraction;</li>
 * <li>{@link #CREATE} (1): writes a new jar (with an optional manifest) through the
 * {@code append} methods, finished by {@link #close()};</li>
 * <li>{@link #UPDATE} (2): {@link #update} adds or replaces entries of an existing jar;</li>
 * <li>{@link #MERGE} (3): {@link #merge} writes the union of this jar and another one.</li>
 * </ul>
 */
public class JarHelper {

    public static final int READ = 0;
    public static final int CREATE = 1;
    public static final int UPDATE = 2;
    public static final int MERGE = 3;

    private static final int BUFFER = 8192;

    private final File _file;
    private final int _mode;
    private JarFile _jar;
    private JarOutputStream _out;
    private final Set<String> _written = new HashSet<String>();
    private final List<File> _extracted = new ArrayList<File>();
    private boolean _preserve;
    private int _level = -1;
    private volatile long _current;

    /** A helper for {@link #jarDir} only. */
    public JarHelper() {
        _file = null;
        _mode = CREATE;
    }

    /** Reads the given jar. */
    public JarHelper(File jar) throws IOException {
        this(jar, READ, null);
    }

    public JarHelper(File jar, int mode) throws IOException {
        this(jar, mode, null);
    }

    /**
     * @param manifest the manifest of a jar created in mode {@link #CREATE} (may be null)
     */
    public JarHelper(File jar, int mode, Manifest manifest) throws IOException {
        _file = jar;
        _mode = mode;
        if (mode == CREATE) {
            File parent = jar.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            OutputStream os = new BufferedOutputStream(new FileOutputStream(jar));
            _out = manifest != null ? new JarOutputStream(os, manifest) : new JarOutputStream(os);
            if (manifest != null) {
                _written.add("META-INF/");
                _written.add(JarFile.MANIFEST_NAME);
            }
        } else if (mode == READ || mode == UPDATE || mode == MERGE) {
            _jar = new JarFile(jar);
        } else {
            throw new IllegalArgumentException("Unknown jar helper mode " + mode);
        }
    }

    /** The jar being read (null in mode {@link #CREATE}). */
    public JarFile getJar() {
        return _jar;
    }

    public File getFile() {
        return _file;
    }

    /** The compression level (0-9) of entries written from now on. */
    public void setLevel(int level) {
        _level = level;
        if (_out != null) {
            _out.setLevel(level);
        }
    }

    /** Whether extracted files keep the time of their entries. */
    public void setPreserve(boolean preserve) {
        _preserve = preserve;
    }

    public Manifest getManifest() throws IOException {
        return _jar == null ? null : _jar.getManifest();
    }

    /** The names of the jar's entries. */
    public Collection<String> getEntries() {
        List<String> names = new ArrayList<String>();
        for (Enumeration<JarEntry> e = _jar.entries(); e.hasMoreElements();) {
            names.add(e.nextElement().getName());
        }
        return names;
    }

    public JarEntry getJarEntry(String name) {
        return _jar.getJarEntry(name);
    }

    public ZipEntry getEntry(String name) {
        return _jar.getEntry(name);
    }

    /** The content of an entry, or null when the jar has no such entry. */
    public InputStream getInputStream(String name) throws IOException {
        ZipEntry entry = _jar.getEntry(name);
        return entry == null ? null : _jar.getInputStream(entry);
    }

    public InputStream getInputStream(ZipEntry entry) throws IOException {
        return _jar.getInputStream(entry);
    }

    /** The uncompressed size of all entries, in bytes. */
    public long getSize() {
        long size = 0;
        for (Enumeration<JarEntry> e = _jar.entries(); e.hasMoreElements();) {
            long s = e.nextElement().getSize();
            size += s > 0 ? s : 0;
        }
        return size;
    }

    /** The bytes extracted so far. */
    public long getCurrent() {
        return _current;
    }

    /** The files written by the extract methods. */
    public Collection<File> getExtractedFiles() {
        return _extracted;
    }

    /** Extracts every entry below the given directory. */
    public void extract(File dir) throws IOException {
        java.nio.file.Path root = dir.getCanonicalFile().toPath();
        for (String name : getEntries()) {
            File file = new File(dir, name);
            if (!file.getCanonicalFile().toPath().startsWith(root)) {
                throw new IOException("Entry " + name + " is outside " + dir);
            }
            extract(name, file);
        }
    }

    /** Extracts one entry to the given file (a directory entry makes the directory). */
    public void extract(String name, File file) throws IOException {
        JarEntry entry = _jar.getJarEntry(name);
        if (entry == null) {
            throw new IOException("No entry " + name + " in " + _file);
        }
        if (entry.isDirectory()) {
            file.mkdirs();
            return;
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        InputStream is = _jar.getInputStream(entry);
        OutputStream os;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
        } catch (IOException ex) {
            is.close();
            throw ex;
        }
        try {
            byte[] buf = new byte[BUFFER];
            int n;
            while ((n = is.read(buf)) > 0) {
                os.write(buf, 0, n);
                _current += n;
            }
        } finally {
            os.close();
            is.close();
        }
        if (_preserve && entry.getTime() > 0) {
            file.setLastModified(entry.getTime());
        }
        _extracted.add(file);
    }

    /**
     * Writes an entry with the content of the stream, which is then closed; a null stream
     * writes a directory entry. An entry already written is skipped.
     */
    public void append(String name, InputStream is) throws IOException {
        try {
            if (is == null && !name.endsWith("/")) {
                name = name + "/";
            }
            if (!_written.add(name)) {
                return;
            }
            _out.putNextEntry(new JarEntry(name));
            if (is != null) {
                copy(is, _out);
            }
            _out.closeEntry();
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    /** Writes a file under the entry name (a directory with all it holds). */
    public void append(String name, File file) throws IOException {
        if (file.isDirectory()) {
            String dirName = name.endsWith("/") ? name : name + "/";
            append(dirName, (InputStream) null);
            File[] children = file.listFiles();
            if (children != null) {
                for (File c : children) {
                    append(dirName + c.getName(), c);
                }
            }
        } else {
            append(name, new FileInputStream(file));
        }
    }

    /**
     * Writes a file under its name, or a directory with all it holds: with includeParent under the
     * directory's own name ("dir/..."), without it at the top of the jar.
     */
    public void append(File file, boolean includeParent) throws IOException {
        if (file.isDirectory() && !includeParent) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File c : children) {
                    append(c.getName(), c);
                }
            }
        } else {
            append(file.getName(), file);
        }
    }

    /** Copies the entries of another jar whose names the filter accepts (as relative files). */
    public void append(JarFile jar, FileFilter filter) throws IOException {
        try {
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                JarEntry entry = e.nextElement();
                if (filter == null || filter.accept(new File(entry.getName()))) {
                    append(entry.getName(), entry.isDirectory() ? null : jar.getInputStream(entry));
                }
            }
        } finally {
            jar.close();
        }
    }

    /** Writes a jar of everything below the directory (entry names relative to it). */
    public void jarDir(File dir, File jar) throws IOException {
        JarHelper helper = new JarHelper(jar, CREATE);
        try {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File c : children) {
                    helper.append(c.getName(), c);
                }
            }
        } finally {
            helper.close();
        }
    }

    /**
     * Adds the files below the directory to the jar, replacing entries of the same names (mode
     * {@link #UPDATE}). The jar is rewritten in Java; the Java home is not needed for that.
     *
     * @return whether the jar was updated
     */
    public boolean update(File dir, String javaHome) throws IOException {
        TreeMap<String, File> files = new TreeMap<String, File>();
        collect(dir, "", files);
        File tmp = File.createTempFile("jarupdate", ".jar", _file.getAbsoluteFile().getParentFile());
        JarHelper out = new JarHelper(tmp, CREATE, _jar.getManifest());
        try {
            if (_level >= 0) {
                out.setLevel(_level);
            }
            for (String name : files.keySet()) {
                out.append(name, files.get(name).isDirectory() ? null : new FileInputStream(files.get(name)));
            }
            for (Enumeration<JarEntry> e = _jar.entries(); e.hasMoreElements();) {
                JarEntry entry = e.nextElement();
                out.append(entry.getName(), entry.isDirectory() ? null : _jar.getInputStream(entry));
            }
        } finally {
            out.close();
        }
        _jar.close();
        Files.move(tmp.toPath(), _file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        _jar = new JarFile(_file);
        return true;
    }

    private static void collect(File dir, String prefix, TreeMap<String, File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File c : children) {
            if (c.isDirectory()) {
                files.put(prefix + c.getName() + "/", c);
                collect(c, prefix + c.getName() + "/", files);
            } else {
                files.put(prefix + c.getName(), c);
            }
        }
    }

    /**
     * Writes to {@code dest} every entry of this jar and of the other one (mode {@link #MERGE});
     * the content of an entry both hold comes from the resolver. {@code dest} may be this jar.
     */
    public void merge(JarHelper other, File dest, DefaultMergeConflictResolver resolver) throws IOException {
        if (resolver == null) {
            resolver = new DefaultMergeConflictResolver();
        }
        File tmp = File.createTempFile("jarmerge", ".jar", dest.getAbsoluteFile().getParentFile());
        Manifest manifest = other.getManifest() != null ? other.getManifest() : _jar.getManifest();
        JarHelper out = new JarHelper(tmp, CREATE, manifest);
        try {
            if (_level >= 0) {
                out.setLevel(_level);
            }
            for (Enumeration<JarEntry> e = _jar.entries(); e.hasMoreElements();) {
                JarEntry entry = e.nextElement();
                String name = entry.getName();
                if (entry.isDirectory()) {
                    out.append(name, (InputStream) null);
                } else if (other.getJar().getEntry(name) != null) {
                    out.append(name, resolver.resolve(_jar, other.getJar(), name));
                } else {
                    out.append(name, _jar.getInputStream(entry));
                }
            }
            for (Enumeration<JarEntry> e = other.getJar().entries(); e.hasMoreElements();) {
                JarEntry entry = e.nextElement();
                out.append(entry.getName(), entry.isDirectory() ? null : other.getJar().getInputStream(entry));
            }
        } finally {
            out.close();
        }
        boolean self = _file != null && dest.getCanonicalFile().equals(_file.getCanonicalFile());
        if (self) {
            _jar.close();
        }
        Files.move(tmp.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        if (self) {
            _jar = new JarFile(_file);
        }
    }

    /**
     * Finishes a written jar, or closes a read one (callers close in finally blocks: a failure
     * comes as an UncheckedIOException).
     */
    public void close() {
        try {
            if (_out != null) {
                _out.close();
                _out = null;
            }
            if (_jar != null) {
                _jar.close();
                _jar = null;
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static void copy(InputStream is, OutputStream os) throws IOException {
        byte[] buf = new byte[BUFFER];
        int n;
        while ((n = is.read(buf)) > 0) {
            os.write(buf, 0, n);
        }
    }

    /**
     * Decides the content of an entry that both merged jars hold: by default the merged-in
     * jar's version.
     */
    public static class DefaultMergeConflictResolver {

        public InputStream resolve(JarFile destJar, JarFile mergeJar, String jarEntry) throws IOException {
            return mergeJar.getInputStream(mergeJar.getEntry(jarEntry));
        }
    }
}
