package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.Version;

/**
 * The version of a library: a dotted version, compared position by position (a version that is
 * not dotted numbers compares as text); the empty version comes before all others.
 */
public class LibraryVersion implements Comparable<LibraryVersion>
{
    private final String _version;

    /**
     * The empty version.
     */
    public LibraryVersion()
    {
        this(null);
    }

    public LibraryVersion(String version)
    {
        _version = version == null ? "" : version.trim();
    }

    public boolean isEmpty()
    {
        return _version.length() == 0;
    }

    public int compareTo(LibraryVersion other)
    {
        if (isEmpty() || other.isEmpty())
        {
            return Boolean.compare(!isEmpty(), !other.isEmpty());
        }
        try
        {
            return new Version(_version).compareTo(new Version(other._version));
        }
        catch (IllegalArgumentException e)
        {
            return _version.compareTo(other._version);
        }
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof LibraryVersion && compareTo((LibraryVersion) o) == 0;
    }

    @Override
    public int hashCode()
    {
        try
        {
            return isEmpty() ? 0 : new Version(_version).hashCode();
        }
        catch (IllegalArgumentException e)
        {
            return _version.hashCode();
        }
    }

    @Override
    public String toString()
    {
        return _version;
    }
}
