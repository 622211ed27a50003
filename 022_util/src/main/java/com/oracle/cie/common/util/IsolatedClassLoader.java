package com.oracle.cie.common.util;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A class loader that loads from its own URLs first, so the classes it holds are isolated from
 * those of its parent; only the classes of the shared packages (e.g. one whose native library
 * may be loaded once per JVM) and the JDK's come from the parent.
 */
public class IsolatedClassLoader extends URLClassLoader {

    private final List<String> _sharedPackages;

    public IsolatedClassLoader(URL[] urls, ClassLoader parent, Collection<String> sharedPackages) {
        super(urls, parent);
        _sharedPackages = new ArrayList<String>(sharedPackages == null ? new ArrayList<String>() : sharedPackages);
    }

    private boolean isShared(String className) {
        for (String p : _sharedPackages) {
            if (className.startsWith(p + ".")) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (isShared(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                try {
                    c = findClass(name);
                } catch (ClassNotFoundException e) {
                    return super.loadClass(name, resolve);
                }
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }
}
