package com.oracle.cie.gdr.merger;

import com.oracle.cie.common.util.JarHelper;

/**
 * A jar that goes into a merged library jar, with where it lies in the home.
 */
public class LibraryJarHelper
{
    private final JarHelper _jar;
    private final String _entryProductHome;
    private final String _productHome;
    private final String _location;
    private final String _path;

    /**
     * @param entryProductHome the product home of the jar.
     * @param productHome the product home of the merged library.
     * @param location the location of the merged library.
     * @param path the path of the jar (relative to its product home).
     */
    public LibraryJarHelper(JarHelper jar, String entryProductHome, String productHome, String location, String path)
    {
        _jar = jar;
        _entryProductHome = entryProductHome;
        _productHome = productHome;
        _location = location;
        _path = path;
    }

    public JarHelper getJar()
    {
        return _jar;
    }

    /**
     * @return the jar's path below the home (below its product home when it has one).
     */
    public String getModuleLocation()
    {
        return _entryProductHome == null || _entryProductHome.length() == 0 ? _path : _entryProductHome + "/" + _path;
    }

    public String getProductHome()
    {
        return _productHome;
    }

    public String getLocation()
    {
        return _location;
    }
}
