package com.oracle.cie.common.services;

import com.oracle.cie.common.Version;

import java.io.File;
import java.io.FileFilter;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps class loaders by key (e.g. the loader of a schema module jar or of a resource jar), so
 * that callers share one loader per location, and finds module jars and class locations.
 */
public final class ClassLoaderService
{
    private static final Logger _log = Logger.getLogger(ClassLoaderService.class.getName());

    private static final ClassLoaderService _instance = new ClassLoaderService();

    private final Map<String, ClassLoader> _classLoaders = new ConcurrentHashMap<String, ClassLoader>();

    private ClassLoaderService()
    {
    }

    public static ClassLoaderService getInstance()
    {
        return _instance;
    }

    /**
     * @return true when a loader is kept under the key.
     */
    public boolean hasClassLoader(String key)
    {
        return key != null && _classLoaders.containsKey(key);
    }

    /**
     * @return the loader kept under the key, or null.
     */
    public ClassLoader getCachedClassLoader(String key)
    {
        return key == null ? null : _classLoaders.get(key);
    }

    /**
     * Keeps the loader under the key (a null loader drops the key).
     */
    public void setCacheClassLoader(String key, ClassLoader classLoader)
    {
        if (classLoader == null) {
            clearCachedClassLoader(key);
        } else {
            _classLoaders.put(key, classLoader);
        }
    }

    public void clearCachedClassLoader(String key)
    {
        if (key != null) {
            _classLoaders.remove(key);
        }
    }

    /**
     * @return the loader kept under the key; when there is none, the loader of this service,
     * which is then kept under the key.
     */
    public ClassLoader getClassLoader(String key)
    {
        return getClassLoader(key, (URL[]) null, null);
    }

    /**
     * @return the loader kept under the key when it already reaches the location (or no location
     * is given); else a new loader over the location, kept under the key.
     */
    public ClassLoader getClassLoader(String key, URL location)
    {
        return getClassLoader(key, location == null ? null : new URL[] {location}, null);
    }

    /**
     * @param urls the locations of the loader (none: no loader of its own is made).
     * @param parent the parent of a new loader (null: the loader of this service).
     * @return the loader kept under the key when it already reaches all the locations; else a new
     * one over them, kept under the key.
     */
    public ClassLoader getClassLoader(String key, URL[] urls, ClassLoader parent)
    {
        ClassLoader cached = getCachedClassLoader(key);
        if (cached != null && reaches(cached, urls)) {
            return cached;
        }
        ClassLoader base = parent != null ? parent : ClassLoaderService.class.getClassLoader();
        ClassLoader classLoader = (urls == null || urls.length == 0) ? base : new URLClassLoader(urls, base);
        if (key != null) {
            _classLoaders.put(key, classLoader);
        }
        return classLoader;
    }

    private static boolean reaches(ClassLoader classLoader, URL[] urls)
    {
        if (urls == null || urls.length == 0) {
            return true;
        }
        if (!(classLoader instanceof URLClassLoader)) {
            return false;
        }
        List<URL> known = Arrays.asList(((URLClassLoader) classLoader).getURLs());
        for (URL url : urls) {
            if (!known.contains(url)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param modulesDir the directory to search; null: the directory of the jar that holds the
     * given class.
     * @param prefix the start of the jar names (e.g. a module name; its version follows after
     * '_').
     * @return the jars of the directory whose names start with the prefix (empty when none).
     */
    public List<URL> getModuleJars(File modulesDir, final String prefix, Class<?> clazz) throws MalformedURLException
    {
        List<URL> jars = new ArrayList<URL>();
        File dir = modulesDir;
        if (dir == null && clazz != null) {
            File location = locateClass(clazz.getName(), clazz.getClassLoader());
            dir = (location != null && location.isFile()) ? location.getParentFile() : null;
        }
        if (dir != null && dir.isDirectory()) {
            File[] files = dir.listFiles(new FileFilter() {
                public boolean accept(File f)
                {
                    return f.isFile() && f.getName().startsWith(prefix) && f.getName().endsWith(".jar");
                }
            });
            if (files != null) {
                Arrays.sort(files);
                for (File f : files) {
                    jars.add(f.toURI().toURL());
                }
            }
        }
        return jars;
    }

    /**
     * @return the jar with the highest version in its name (the part after the last '_', before
     * ".jar"), or null for none.
     */
    public URL getLatestJar(List<URL> jars)
    {
        URL latest = null;
        String latestVersion = null;
        if (jars != null) {
            for (URL jar : jars) {
                String version = versionOf(jar);
                if (latest == null || compare(version, latestVersion) > 0) {
                    latest = jar;
                    latestVersion = version;
                }
            }
        }
        return latest;
    }

    private static int compare(String v1, String v2)
    {
        try {
            return new Version(v1).compareTo(new Version(v2));
        } catch (IllegalArgumentException e) {
            return v1.compareTo(v2);
        }
    }

    private static String versionOf(URL jar)
    {
        String name = jar.getPath().substring(jar.getPath().lastIndexOf('/') + 1);
        if (name.endsWith(".jar")) {
            name = name.substring(0, name.length() - 4);
        }
        int index = name.lastIndexOf('_');
        return index < 0 ? "0" : name.substring(index + 1);
    }

    /**
     * @return the jar file or class directory the class is loaded from, or null when it cannot
     * be found.
     */
    public File locateClass(String className, ClassLoader classLoader)
    {
        String resource = className.replace('.', '/') + ".class";
        URL url = (classLoader != null ? classLoader : ClassLoaderService.class.getClassLoader()).getResource(resource);
        if (url == null) {
            return null;
        }
        try {
            if ("jar".equals(url.getProtocol())) {
                String path = url.getPath();
                return new File(new URL(path.substring(0, path.indexOf("!/"))).toURI());
            }
            if ("file".equals(url.getProtocol())) {
                File file = new File(url.toURI());
                for (int i = className.split("\\.").length; i > 0 && file != null; i--) {
                    file = file.getParentFile();
                }
                return file;
            }
        } catch (MalformedURLException | URISyntaxException e) {
            _log.log(Level.FINE, "Unable to locate " + className + " from " + url, e);
        }
        return null;
    }
}
