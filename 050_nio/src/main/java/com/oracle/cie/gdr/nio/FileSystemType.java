package com.oracle.cie.gdr.nio;

/**
 * The kinds of file system other than the default one that {@link NioHelper} can put paths on,
 * each with the class of its {@link FileSystemHandler}.
 */
public enum FileSystemType
{
    /** Paths inside zip and jar archives (the JDK's zip file system). */
    ZIP("com.oracle.cie.gdr.nio.ZipFileSystemHandler", "jar");

    private final String _handlerClassName;
    private final String _scheme;

    FileSystemType(final String handlerClassName, final String scheme)
    {
        _handlerClassName = handlerClassName;
        _scheme = scheme;
    }

    /**
     * @return the name of the {@link FileSystemHandler} class of this type (it has a public no-argument constructor).
     */
    public String getHandlerClassName()
    {
        return _handlerClassName;
    }

    /**
     * @return the URI scheme of paths on this type of file system.
     */
    public String getScheme()
    {
        return _scheme;
    }
}
