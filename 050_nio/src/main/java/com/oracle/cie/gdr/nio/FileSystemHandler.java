package com.oracle.cie.gdr.nio;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.Path;
import java.util.Map;

/**
 * Opens and finds the file systems of one {@link FileSystemType}, so that {@link NioHelper} can put
 * a path onto the file system that holds it.
 */
public interface FileSystemHandler
{
    /**
     * @return the type this handler serves.
     */
    FileSystemType getType();

    /**
     * @return the URI scheme of paths on the handled file systems.
     */
    String getScheme();

    /**
     * Opens a new file system over the file at the given path (an existing one is kept).
     */
    void newFileSystem(Path fileSystemPath) throws IOException;

    /**
     * Opens a new file system over the file at the given path, with provider specific settings.
     */
    void newFileSystem(Path fileSystemPath, Map<String, ?> env) throws IOException;

    /**
     * @return the opened file system that holds the given path, or null when none does.
     */
    FileSystem getFileSystemForPath(Path path);

    /**
     * @return the path inside the opened file system that corresponds to the given path below the
     * file system's own file, or the path itself when no opened file system holds it.
     */
    Path getInternalPath(Path externalPath);
}
