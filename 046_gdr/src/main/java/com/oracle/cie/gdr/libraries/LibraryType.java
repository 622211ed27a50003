package com.oracle.cie.gdr.libraries;

/**
 * The kinds of library a feature set or component generates in a home, each with its handler:
 * none, a manifest (class-path) jar, a jar merged from the included jars, a client jar, a runtime
 * jar.
 */
public enum LibraryType
{
    none(null),
    manifest(ManifestLibraryHandler.class),
    mergedJar(MergedJarLibraryHandler.class),
    client(ClientLibraryHandler.class),
    runtime(RuntimeLibraryHandler.class);

    private final Class<? extends LibraryHandler> _handlerClass;
    private LibraryHandler _handler;

    LibraryType(Class<? extends LibraryHandler> handlerClass)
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
     * @return the handler of the type (one per type); null for none.
     */
    public synchronized LibraryHandler getHandler()
    {
        if (_handler == null && _handlerClass != null)
        {
            try
            {
                _handler = _handlerClass.getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException("Unable to create the library handler " + _handlerClass.getName(), e);
            }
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
