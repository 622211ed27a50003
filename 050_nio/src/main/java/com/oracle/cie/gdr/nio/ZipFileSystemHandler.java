/*
 * Keeps the zip file systems opened through FileSystems.newFileSystem in a map keyed by each
 * archive's absolute, normalized path, and maps paths of the default file system that lie at or
 * below an opened archive onto paths inside it. newFileSystem must run for an archive before
 * getFileSystemForPath or getInternalPath can find it, because both rely on findArchive, which
 * walks a path's parents up to the root looking for an opened key.
 */
package com.oracle.cie.gdr.nio;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The {@link FileSystemHandler} of {@link FileSystemType#ZIP}: archives opened through the JDK's
 * zip file system, found by the archive's absolute path.
 */
public class ZipFileSystemHandler implements FileSystemHandler
{
    private final Map<Path, FileSystem> _fileSystems = new ConcurrentHashMap<Path, FileSystem>();

    public FileSystemType getType()
    {
        return FileSystemType.ZIP;
    }

    public String getScheme()
    {
        return getType().getScheme();
    }

    public void newFileSystem(final Path fileSystemPath) throws IOException
    {
        newFileSystem(fileSystemPath, Collections.<String, Object>emptyMap());
    }

    public void newFileSystem(final Path fileSystemPath, final Map<String, ?> env) throws IOException
    {
        // Normalizing the key lets "dir/../a.zip" and "a.zip" name the same entry, which is what
        // findArchive's walk over normalized parents expects.
        final Path key = fileSystemPath.toAbsolutePath().normalize();
        // An archive that is already open keeps its first file system, and the env passed now is
        // ignored.
        if (!_fileSystems.containsKey(key)) {
            _fileSystems.put(key, FileSystems.newFileSystem(key, env));
        }
    }

    public FileSystem getFileSystemForPath(final Path path)
    {
        final Path key = findArchive(path);
        return key != null ? _fileSystems.get(key) : null;
    }

    public Path getInternalPath(final Path externalPath)
    {
        final Path key = findArchive(externalPath);
        if (key == null) {
            return externalPath;
        }
        // Example: key /s/a.zip and external path /s/a.zip/lib/x.jar give lib/x.jar, whose names
        // are then resolved one by one as strings from the zip file system's root "/".
        final Path relative = key.relativize(externalPath.toAbsolutePath().normalize());
        Path internal = _fileSystems.get(key).getPath("/");
        for (final Path part : relative) {
            // A path equal to the key relativizes to an empty path with the single name "", so the
            // result stays "/".
            if (part.toString().length() > 0) {
                internal = internal.resolve(part.toString());
            }
        }
        return internal;
    }

    // the archive of an opened file system that is the path or lies above it
    private Path findArchive(final Path path)
    {
        // Paths that belong to another file system, such as those already inside a zip, are never
        // looked up.
        if (path == null || path.getFileSystem() != FileSystems.getDefault()) {
            return null;
        }
        for (Path current = path.toAbsolutePath().normalize(); current != null; current = current.getParent()) {
            if (_fileSystems.containsKey(current)) {
                return current;
            }
        }
        return null;
    }
}
