package com.oracle.cie.gdr.libraries;


import java.lang.reflect.InvocationTargetException;

/**
 * The kinds of library a feature set or component generates in a home, each with its handler:
 * none, a manifest (class-path) jar, a jar merged from the included jars, a client jar, a runtime
 * jar.
 */
public enum LibraryType
{
    none(null),
    manifest("com.oracle.cie.gdr.libraries.ManifestLibraryHandler"),
    mergedJar("com.oracle.cie.gdr.libraries.MergedJarLibraryHandler"),
    client("com.oracle.cie.gdr.libraries.ClientLibraryHandler"),
    runtime("com.oracle.cie.gdr.libraries.RuntimeLibraryHandler");

    /** The handler is named, and loaded on first use. */
    private final String _handlerClass;
    private LibraryHandler _handler;

    LibraryType(String handlerClass)
    {
        _handlerClass = handlerClass;
    }

    public String getName()
    {
        return name();
    }

    public boolean isNone()
    {
        return this == none;
    }

    public boolean isManifest()
    {
        return this == manifest;
    }

    /**
     * @return the handler of the type (one per type, loaded by name on first use); null for none.
     */
    public synchronized LibraryHandler getHandler()
        throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException,
               InstantiationException, LibraryHandlerException
    {
        if (_handler == null && _handlerClass != null)
        {
            _handler = (LibraryHandler) Class.forName(_handlerClass).getDeclaredConstructor().newInstance();
        }
        return _handler;
    }

    /**
     * @return the type of the name (ignoring case); none for a missing or unknown name.
     */
    public static LibraryType getLibraryType(String name)
    {
        if (name != null)
        {
            for (LibraryType type : values())
            {
                if (type.name().equalsIgnoreCase(name.trim()))
                {
                    return type;
                }
            }
        }
        return none;
    }
}
