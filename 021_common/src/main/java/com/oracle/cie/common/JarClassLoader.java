/*
 * Builds a URLClassLoader whose URLs are the given jar followed by, when following is on, the jars
 * named in each visited jar's manifest Class-Path, gathered depth first. Canonical files kept in
 * an insertion-ordered set remove duplicates and stop cycles, and the URL order is the order of
 * discovery. The parent is the context class loader when that is requested and set, and otherwise
 * the loader of this class.
 */
package com.oracle.cie.common;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Makes a class loader over a jar and, optionally, the jars its manifest Class-Path names (and
 * theirs in turn).
 */
public class JarClassLoader {

    private final String _jarPath;
    private final boolean _followClassPath;
    private final boolean _contextParent;

    public JarClassLoader(String jarPath, boolean followClassPath) {
        this(jarPath, followClassPath, false);
    }

    /**
     * @param contextParent the loader's parent is the current thread's context class loader
     *        (else the loader of this class)
     */
    public JarClassLoader(String jarPath, boolean followClassPath, boolean contextParent) {
        _jarPath = jarPath;
        _followClassPath = followClassPath;
        _contextParent = contextParent;
    }

    public ClassLoader load() throws IOException {
        Set<File> jars = new LinkedHashSet<File>();
        // The path is made canonical, so the same jar reached by different relative paths is
        // listed once. That step can throw an IOException.
        collect(new File(_jarPath).getCanonicalFile(), jars);
        URL[] urls = new URL[jars.size()];
        int i = 0;
        for (File f : jars) {
            urls[i++] = f.toURI().toURL();
        }
        ClassLoader parent = _contextParent && Thread.currentThread().getContextClassLoader() != null
            ? Thread.currentThread().getContextClassLoader() : JarClassLoader.class.getClassLoader();
        return new URLClassLoader(urls, parent);
    }

    private void collect(File jar, Set<File> jars) throws IOException {
        // The jar is added before the other checks, so the starting jar is always listed even when
        // it is missing or following is off. A jar seen before is not opened again, which ends
        // cycles. Missing entries and entries that are not files are listed but not read.
        if (!jars.add(jar) || !_followClassPath || !jar.isFile()) {
            return;
        }
        JarFile jf = new JarFile(jar);
        try {
            Manifest mf = jf.getManifest();
            String cp = mf == null ? null : mf.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (cp != null) {
                // Class-Path entries are separated by whitespace, and each one is resolved against
                // the folder of the jar that names it.
                for (String entry : cp.trim().split("\\s+")) {
                    if (entry.length() > 0) {
                        collect(new File(jar.getParentFile(), entry).getCanonicalFile(), jars);
                    }
                }
            }
        } finally {
            // The jar is closed even when reading its manifest fails. An error from opening a jar
            // propagates out of load.
            jf.close();
        }
    }
}
