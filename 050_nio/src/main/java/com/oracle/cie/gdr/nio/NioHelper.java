package com.oracle.cie.gdr.nio;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * A helper class for Nio filesystems (i.e. any filesystem other than the
 * default filesystem).
 */
public class NioHelper
{
    /**
     * The shared instance, created on the first getInstance() call and afterwards reconfigured in
     * place rather than replaced.
     */
    private static NioHelper _instance;

    private FileSystemHandler _fileSystemHandler;


    /**
     * Gets the shared instance of this {@link NioHelper} object, creating it
     * without a file system type on first use. Calls to
     * <code>configureDefaultFileSystemHandler()</code> modify this object.
     * 
     * @return {@link NioHelper} instance
     */
    public static NioHelper getInstance()
    {
        if (_instance == null) {
            // The shared instance starts with no handler, so paths resolve on the default file
            // system.
            _instance = getInstance(null);
        }

        return _instance;
    }


    /**
     * Gets a new instance of this {@link NioHelper} object.
     * 
     * @param fileSystemType The file system type to use for this object
     * @return A new {@link NioHelper} instance
     */
    public static NioHelper getInstance(final FileSystemType fileSystemType)
    {
        // Each call returns a separate instance. configureDefaultFileSystemHandler does not affect
        // it.
        return new NioHelper(fileSystemType);
    }


    /**
     * Configures the file system type of the shared instance, if it differs
     * from the current one.
     * 
     * @param fileSystemType The file system type to use, or null for the default filesystem
     */
    public static void configureDefaultFileSystemHandler(final FileSystemType fileSystemType)
    {
        final NioHelper instance = getInstance();
        // Types are compared by identity, so passing the current type does not reload the handler.
        if (instance.getFileSystemType() != fileSystemType) {
            instance.setFileSystemType(fileSystemType);
        }
    }


    /**
     * This resets the default file system handler to a null value to use the default
     * FileSystem for any subsequent calls.
     */
    public static void resetDefaultFileSystemHandler()
    {
        NioHelper.configureDefaultFileSystemHandler(null);
    }


    /**
     * Constructor.
     * 
     * @param fileSystemType
     */
    private NioHelper(final FileSystemType fileSystemType)
    {
        // determine file system handler to use
        setFileSystemType(fileSystemType);
    }


    /**
     * Sets the new filesystem type for this object by loading the handler
     * class of the given type, or clears the handler if the type is null.
     * 
     * @param fileSystemType
     */
    private void setFileSystemType(
        final FileSystemType fileSystemType)
    {
        if (fileSystemType != null) {
            // load and instantiate the handler class for this type
            try {
                // The handler is loaded by name through this class's loader and needs an
                // accessible no-argument constructor.
                _fileSystemHandler = (FileSystemHandler)NioHelper.class.getClassLoader()
                                                            .loadClass(fileSystemType.getHandlerClassName())
                                                            .newInstance();
            }
            catch (final ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                throw new IllegalStateException("Failed to load file system handler for " + fileSystemType, e);
            }
        }
        else {
            // A null type clears the handler and returns this object to the default file system.
            _fileSystemHandler = null;
        }
    }


    /**
     * Delegates to the file system handler to create a new FileSystem for the
     * given Path.
     * 
     * This will only work if there is a FileSystemHandler setup.
     * 
     * @param fileSystemPath The Path to the filesystem.
     * @throws IOException
     */
    public void newFileSystem(final Path fileSystemPath)
    throws IOException
    {
        // Without a handler, this does nothing and throws nothing.
        if (hasFileSystemHandler()) {
            getFileSystemHandler().newFileSystem(fileSystemPath);
        }
    }


    /**
     * Delegates to the file system handler to create a new FileSystem for the
     * given Path.
     * 
     * This will only work if there is a FileSystemHandler setup.
     * 
     * @param fileSystemPath The Path to the filesystem.
     * @param env Provider specific information used to configure the file system.
     * @throws IOException
     */
    public void newFileSystem(final Path fileSystemPath, final Map<String, ?> env)
    throws IOException
    {
        if (hasFileSystemHandler()) {
            getFileSystemHandler().newFileSystem(fileSystemPath, env);
        }
    }


    /**
     * Gets the filesystem type currently in use.
     * 
     * @return FileSystemType for this {@link NioHelper} instance, or null if none
     */
    public FileSystemType getFileSystemType()
    {
        // The type is read from the handler, so with no handler it is null.
        return _fileSystemHandler != null ? _fileSystemHandler.getType() : null;
    }


    /**
     * Gets the filesystem handler currently in use by this NioHelper
     * 
     * @return the filesystem handler, or null if none
     */
    public FileSystemHandler getFileSystemHandler()
    {
        return _fileSystemHandler;
    }


    /**
     * Whether or not a filesystem handler is currently in use by this NioHelper
     * 
     * @return true if a filesystem handler is set
     */
    public boolean hasFileSystemHandler()
    {
        return getFileSystemHandler() != null;
    }


    /**
     * Builds a URI from a string path
     * 
     * @param pathString
     * @return the URI for the given path string
     * @throws URISyntaxException
     */
    public URI getURI(final String pathString)
    throws URISyntaxException
    {
        if (pathString == null) {
            throw new NullPointerException("The path string provided was null.");
        }

        // With no handler, or a handler whose scheme is null, "file" is used.
        String scheme = hasFileSystemHandler() ? getFileSystemHandler().getScheme() : null;

        if (scheme == null) {
            scheme = "file";
        }

        // Backslashes become slashes. Because a scheme is always set, the path must be empty or
        // start with "/", or URISyntaxException is thrown. For example, "\a\b" gives file:/a/b.
        return new URI(scheme, null, pathString.replace("\\", "/"), null);
    }


    /**
     * Gets the filesystem Path from a File
     * 
     * @param file
     * @return The Path for the given File argument
     */
    public Path getPath(final File file)
    {
        // The path is made absolute first, so a relative File is resolved against the working
        // directory before a file system is chosen.
        return (file != null) ? getPath(file.getAbsolutePath()) : null;
    }


    /**
     * Gets the filesystem Path from a string representing the path. Determines
     * whether to use a custom filesystem based on the configured filesystem type
     * according to NioHelper
     * 
     * @param first
     * @param more
     * @return The Path for the given string
     */
    public Path getPath(final String first, final String... more)
    {
        // The default-file-system Path is built only to ask the handler which file system to use.
        // A string invalid on the default file system throws InvalidPathException here.
        final Path path = Paths.get(first, more);

        final FileSystem fileSystem = getFileSystem(path);

        // The path is rebuilt from the original strings, because a Path cannot be moved across
        // providers.
        return fileSystem != null ? fileSystem.getPath(first, more) : path;
    }


    /**
     * Gets the filesystem Path for a given URI. Determines whether to use a custom
     * filesystem based on the configured filesystem type according to NioHelper
     * 
     * @param uri
     * @return The Path for the given URI argument
     */
    public Path getPath(final URI uri)
    {
        final Path path = Paths.get(uri);

        final FileSystem fileSystem = getFileSystem(path);

        // Uses the chosen file system's provider with the same URI.
        return fileSystem != null ? fileSystem.provider().getPath(uri) : path;
    }


    /**
     * Get the FileSystem to use based on the current Path.
     * 
     * @param currentPath
     * @return the FileSystem for this Path or null if there is no filesystem handler.
     */
    public FileSystem getFileSystem(final Path currentPath)
    {
        return hasFileSystemHandler() ? getFileSystemHandler().getFileSystemForPath(currentPath) : null;
    }


    /**
     * Returns the corresponding Path onto the internal filesystem
     * for the given {@link Path}.
     * 
     * @param externalPath
     * @return Path corresponding to external Path on the internal filesystem
     */
    public Path getInternalPath(final Path externalPath)
    {
        // Without a handler, the given path is returned unchanged.
        return hasFileSystemHandler() ? getFileSystemHandler().getInternalPath(externalPath) : externalPath;
    }
}
