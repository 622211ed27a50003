package com.oracle.cie.gdr.services;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds meta-data files under an ordered list of root locations (e.g. a meta-data home's "prod",
 * look-aside and "dev" directories): the first location that holds a file wins. One service is
 * kept per meta-data root.
 */
public class FileLocatorService
{
    private static final Map<String, FileLocatorService> _services = new ConcurrentHashMap<String, FileLocatorService>();

    private final List<File> _locations = new ArrayList<File>();

    /**
     * @return the service kept under the key (e.g. the absolute path of a meta-data root), made
     * empty on first use.
     */
    public static FileLocatorService getFileLocatorService(String key)
    {
        FileLocatorService service = _services.get(key);
        if (service == null) {
            service = new FileLocatorService();
            FileLocatorService existing = ((ConcurrentHashMap<String, FileLocatorService>) _services).putIfAbsent(key, service);
            if (existing != null) {
                service = existing;
            }
        }
        return service;
    }

    /**
     * @return true when no location was added yet.
     */
    public synchronized boolean isEmpty()
    {
        return _locations.isEmpty();
    }

    /**
     * Adds a location, searched after those added before.
     */
    public synchronized void addLocation(File location)
    {
        if (location != null && !_locations.contains(location)) {
            _locations.add(location);
        }
    }

    /**
     * Adds the given sub-directories of a root as locations, in order.
     */
    public synchronized void addLocations(File root, String[] subDirs)
    {
        if (subDirs != null) {
            for (String subDir : subDirs) {
                addLocation(new File(root, subDir));
            }
        }
    }

    /**
     * @return the locations, in search order.
     */
    public synchronized List<File> getLocations()
    {
        return new ArrayList<File>(_locations);
    }

    /**
     * @return the file name under the path of the first location that holds it.
     * @throws FileNotFoundException when no location holds it.
     */
    public File getFile(String path, String name) throws FileNotFoundException
    {
        return getFile(path == null || path.length() == 0 ? name : path + File.separator + name);
    }

    /**
     * @return the relative path under the first location that holds it.
     * @throws FileNotFoundException when no location holds it.
     */
    public File getFile(String relativePath) throws FileNotFoundException
    {
        for (File location : getLocations()) {
            File file = new File(location, relativePath);
            if (file.exists()) {
                return file;
            }
        }
        throw new FileNotFoundException("Unable to locate " + relativePath + " under " + getLocations());
    }

    /**
     * @return the file name under the path in every location that holds it, in search order.
     */
    public List<File> getFiles(String path, String name)
    {
        List<File> files = new ArrayList<File>();
        for (File location : getLocations()) {
            File file = new File(new File(location, path), name);
            if (file.exists()) {
                files.add(file);
            }
        }
        return files;
    }

    /**
     * @return the entries directly under the path in all locations; where several locations hold
     * an entry of the same name, the first one's.
     */
    public List<File> getFilesUnderPath(String path)
    {
        Map<String, File> files = new LinkedHashMap<String, File>();
        for (File location : getLocations()) {
            File[] entries = new File(location, path).listFiles();
            if (entries != null) {
                for (File entry : entries) {
                    if (!files.containsKey(entry.getName())) {
                        files.put(entry.getName(), entry);
                    }
                }
            }
        }
        return new ArrayList<File>(files.values());
    }
}
