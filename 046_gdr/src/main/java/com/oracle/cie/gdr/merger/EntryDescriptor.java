/*
 * Pairs a jar entry with the library jar it was read from, so that a merge conflict can report
 * where each copy came from.
 */
package com.oracle.cie.gdr.merger;

import java.util.jar.JarEntry;

/**
 * An entry of a jar that goes into a merged library jar.
 */
public class EntryDescriptor
{
    private final LibraryJarHelper _libraryJar;
    private final JarEntry _entry;

    public EntryDescriptor(LibraryJarHelper libraryJar, JarEntry entry)
    {
        _libraryJar = libraryJar;
        _entry = entry;
    }

    public LibraryJarHelper getLibraryJar()
    {
        return _libraryJar;
    }

    public JarEntry getEntry()
    {
        return _entry;
    }

    @Override
    public String toString()
    {
        // Gives the entry name with the jar's path below the home, for example META-INF/x.xml
        // (lib/a.jar).
        return _entry.getName() + " (" + _libraryJar.getModuleLocation() + ")";
    }
}
