package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cpd.LibraryEntry;
import com.oracle.cie.gdr.dao.cpd.Selection;

import java.util.ArrayList;
import java.util.List;

/**
 * Where an entry of a library lies: its path relative to the home, its path in the stage (the
 * source it is taken from), the product home it belongs to, and the library target it comes
 * from (null for an entry of a feature set library).
 */
public class LibraryEntryLocation
{
    private final LibraryEntry _entry;
    private final LibraryTarget _libraryTarget;
    private final String _path;
    private final String _stagePath;
    private final String _productHome;
    private final Home _home;

    public LibraryEntryLocation(LibraryEntry entry, LibraryTarget libraryTarget, String path, String stagePath,
                                String productHome, Home home)
    {
        _entry = entry;
        _libraryTarget = libraryTarget;
        _path = path;
        _stagePath = stagePath;
        _productHome = productHome;
        _home = home;
    }

    public LibraryEntry getEntry()
    {
        return _entry;
    }

    public LibraryTarget getLibraryTarget()
    {
        return _libraryTarget;
    }

    /**
     * @return the path of the entry relative to the home.
     */
    public String getPath()
    {
        return _path;
    }

    /**
     * @return where the entry is taken from.
     */
    public String getStagePath()
    {
        return _stagePath;
    }

    public String getProductHome()
    {
        return _productHome;
    }

    public Home getHome()
    {
        return _home;
    }

    /**
     * @return the path of the entry below the home: below its product home when it has one.
     */
    public String getFullPath()
    {
        return _productHome == null || _productHome.length() == 0 ? _path : _productHome + "/" + _path;
    }

    /**
     * @return the selections of the entry's content to include (from the library entry).
     */
    public List<Selection> getIncludes()
    {
        return _entry != null ? _entry.getComplexValueWrappedList("include", Selection.class) : new ArrayList<Selection>();
    }

    /**
     * @return the selections of the entry's content to exclude.
     */
    public List<Selection> getExcludes()
    {
        return _entry != null ? _entry.getComplexValueWrappedList("exclude", Selection.class) : new ArrayList<Selection>();
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof LibraryEntryLocation && _path.equals(((LibraryEntryLocation) o)._path);
    }

    @Override
    public int hashCode()
    {
        return _path.hashCode();
    }

    @Override
    public String toString()
    {
        return _path;
    }
}
