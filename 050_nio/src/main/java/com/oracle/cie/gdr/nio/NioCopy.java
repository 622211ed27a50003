package com.oracle.cie.gdr.nio;

import com.oracle.cie.common.comdev.ComdevHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.DosFileAttributeView;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * This class consists of static methods with the sole purpose of invoking the 
 * methods with the similar essence in java.nio.file.Files 
 * to do some file\dir operations.
 * 
 * By default this class will copy files using
 * {@link java.nio.file.Files#copy(java.nio.file.Path, java.nio.file.Path, java.nio.file.CopyOption...)}
 * following symlinks and not preserving the attributes of the
 * file being copied.  To override this behavior, use the overloads that
 * take the copyAttributes and followLinks flags.
 */
public class NioCopy
{

    /**
     * This method will copy and follow the symlinks of the current file\dir like 
     * method {@link java.nio.file.Files#copy(java.nio.file.Path, java.nio.file.Path, java.nio.file.CopyOption...)}.
     * 
     * @param source The file\dir to copy
     * @param dest The location to copy to
     * @throws IOException
     */
    public static void copy(final Path source, final Path dest)
    throws IOException
    {
        // Attributes are not copied and symbolic links are followed.
        copy(source, dest, false, true);
    }


    /**
     * This method will copy and follow the symlinks of the current file\dir like 
     * method {@link java.nio.file.Files#copy(java.nio.file.Path, java.nio.file.Path, java.nio.file.CopyOption...)}.
     * This method acts like a filter, and using {@link java.nio.file.DirectoryStream.Filter} to decide what to
     * copy.
     * 
     * @param source The file\dir to copy
     * @param dest The location to copy to
     * @param filter This function determines if it should be copied or not.
     * @throws IOException
     */
    public static void copy(final Path source, final Path dest, final DirectoryStream.Filter<Path> filter)
    throws IOException
    {
        // Same defaults as the two-argument copy, with entries rejected by the filter left out.
        copy(source, dest, false, true, filter);
    }


    /**
     * This method will copy the file\dir with the option to copy the attributes 
     * and follow the symlinks like method 
     * {@link java.nio.file.Files#copy(java.nio.file.Path, java.nio.file.Path, java.nio.file.CopyOption...)}.
     * 
     * @param source The file\dir to copy
     * @param dest The location to copy to
     * @param copyAttributes Determines if the original attributes will be preserved
     * @param followLinks Determines if this should follow links or not
     * @throws IOException
     */
    public static void copy(final Path source, final Path dest,
                            final boolean copyAttributes, final boolean followLinks)
    throws IOException
    {
        // A null filter means every file and directory under the source is copied.
        copy(source, dest, copyAttributes, followLinks, null);
    }


    /**
     * This method will copy the file\dir with the option to copy the attributes 
     * and follow the symlinks like method 
     * {@link java.nio.file.Files#copy(java.nio.file.Path, java.nio.file.Path, java.nio.file.CopyOption...)}.
     * 
     * This method acts like a filter, and using {@link java.nio.file.DirectoryStream.Filter} to decide what to
     * copy.
     * 
     * @param source The file\dir to copy
     * @param dest The location to copy to
     * @param copyAttributes Determines if the original attributes will be preserved
     * @param followLinks Determines if this should follow links or not
     * @param filter This function determines if it should be copied or not.
     * @throws IOException
     */
    public static void copy(final Path source, final Path dest,
                            final boolean copyAttributes, final boolean followLinks,
                            final DirectoryStream.Filter<Path> filter)
    throws IOException
    {
        // Files.exists follows links, so a dangling symbolic link counts as missing here even when
        // followLinks is false.
        if (!Files.exists(source)) {
            throw new FileNotFoundException("The source file does not exist: " + source);
        }

        // A directory source is walked as a tree. The destination may be missing, in which case
        // the visitor creates it, or an existing directory, which is merged into.
        if (Files.isDirectory(source)) {
            if (Files.exists(dest) && !Files.isDirectory(dest)) {
                throw new IOException("The specified destination is not a directory: " + dest);
            }

            final NioCopyFileVisitor fileVisitor = new NioCopyFileVisitor(source, dest, copyAttributes, followLinks, filter);
            // Without FOLLOW_LINKS, the walk reports a link to a directory as a file, so visitFile
            // copies the link itself. With it, a link cycle reaches visitFileFailed as a
            // FileSystemLoopException and is rethrown.
            final Set<FileVisitOption> fileVisitOptions = followLinks ? EnumSet.of(FileVisitOption.FOLLOW_LINKS) : new HashSet<FileVisitOption>();
            // A depth of Integer.MAX_VALUE puts no limit on nesting.
            Files.walkFileTree(source, fileVisitOptions, Integer.MAX_VALUE, fileVisitor);
        }
        else {
            // For a non-directory source, dest is the full target file path, not the directory to
            // copy into.
            copyFile(source, dest, copyAttributes, followLinks);
        }
    }


    /**
     * This method will copy the file\dir and follow the symlinks like method
     * {@link java.nio.file.Files#copy(java.nio.file.Path, java.nio.file.Path, java.nio.file.CopyOption...)}.
     * 
     * @param source The file\dir to copy
     * @param dest The location to copy to
     * @throws IOException
     */
    public static void copyFile(final Path source, final Path dest)
    throws IOException
    {
        copyFile(source, dest, false, true);
    }


    /**
     * This method will copy file\dir with the option to copy the attributes 
     * and follow the symlinks like method 
     * {@link java.nio.file.Files#copy(java.nio.file.Path, java.nio.file.Path, java.nio.file.CopyOption...)}.
     * Existing destinations are replaced.  When attributes are not copied on
     * Windows, the read-only flag of the copy is cleared.
     * 
     * @param source The file\dir to copy
     * @param dest The location to copy to
     * @param copyAttributes Determins if the original attributes will be preserved
     * @param followLinks Determins if this should follow links or not
     * @throws IOException
     */
    public static void copyFile(final Path source, final Path dest,
                                final boolean copyAttributes, final boolean followLinks)
    throws IOException
    {
        // REPLACE_EXISTING is always set, so an existing destination file is overwritten.
        final Set<CopyOption> options = new HashSet<CopyOption>();
        options.add(StandardCopyOption.REPLACE_EXISTING);

        if (copyAttributes) {
            options.add(StandardCopyOption.COPY_ATTRIBUTES);
        }

        // With NOFOLLOW_LINKS, Files.copy copies the link itself rather than its target.
        if (!followLinks) {
            options.add(LinkOption.NOFOLLOW_LINKS);
        }

        // Missing parent directories are created, so a copy into a not-yet-existing directory tree
        // succeeds.
        final Path parent = dest.getParent();
        if ((parent != null) && !Files.exists(parent)) {
            Files.createDirectories(parent);
        }

        // Files.copy takes a varargs array, so the set is turned into one.
        Files.copy(source, dest, options.toArray(new CopyOption[options.size()]));

        // When attributes are not copied on Windows, the copy is made writable so it does not keep
        // a read-only flag.
        if (!copyAttributes && ComdevHelper.isWindows()) {
            final DosFileAttributeView attrs = Files.getFileAttributeView(dest, DosFileAttributeView.class);
            // getFileAttributeView returns null when the file system has no DOS attribute view,
            // and the step is then skipped.
            if (attrs != null) {
                attrs.setReadOnly(false);
            }
        }
    }


    /**
     * This is the file visitor that will facilitate the resources.  This 
     * visitor will decide what to do when it encounters the files and
     * directories during the copy.
     */
    static class NioCopyFileVisitor
        implements FileVisitor<Path>
    {
        private final Path _source;
        private final Path _dest;
        private final boolean _copyAttributes;
        private final boolean _followLinks;
        private final DirectoryStream.Filter<Path> _filter;


        /**
         * Constructor
         * 
         * @param source The file\dir to copy
         * @param dest The location to copy to
         * @param copyAttributes Determins if the original attributes will be preserved
         * @param followLinks Determins if this should follow links or not
         * @param filter This function determines if it should be copied or not.
         */
        NioCopyFileVisitor(final Path source, final Path dest,
                           final boolean copyAttributes,
                           final boolean followLinks,
                           final DirectoryStream.Filter<Path> filter)
        {
            // Both roots are kept absolute because relativize is applied to dir.toAbsolutePath().
            // Relativizing an absolute path against a relative one throws
            // IllegalArgumentException.
            _source = source.isAbsolute() ? source : source.toAbsolutePath();
            _dest = dest.isAbsolute() ? dest : dest.toAbsolutePath();
            _copyAttributes = copyAttributes;
            _followLinks = followLinks;
            _filter = filter;
        }


        /**
         * This method will do the pre-visit actions on the directory.
         * 
         * This method will create the directory at the destination, with the
         * option to copy the attributes, like method 
         * {@link java.nio.file.Files#copy(java.nio.file.Path, java.nio.file.Path, java.nio.file.CopyOption...)}.
         * Directories rejected by the filter are skipped with their subtree.
         */
        public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs)
        throws IOException
        {
            // The filter is also asked about the root directory. Rejecting it skips the whole
            // tree, and the destination is never created.
            if ((_filter != null) && !_filter.accept(dir)) {
                return FileVisitResult.SKIP_SUBTREE;
            }

            // REPLACE_EXISTING is not used for directories, so an existing destination directory
            // raises FileAlreadyExistsException, which is ignored so the copy merges into it.
            final CopyOption[] options = _copyAttributes
                                         ? new CopyOption[]
                                         {
                                             StandardCopyOption.COPY_ATTRIBUTES
            }
                                         : new CopyOption[0];

            try {
                // Copying a directory creates only an empty directory, and its entries arrive in
                // later visits. The relative path is passed as a string because source and
                // destination may be on different file systems. Example: source /a, dir /a/b/c,
                // dest /x gives /x/b/c.
                Files.copy(dir, _dest.resolve(_source.relativize(dir.toAbsolutePath()).toString()), options);
            }
            catch (final FileAlreadyExistsException x) {
                // ignore
            }
            return FileVisitResult.CONTINUE;
        }


        /**
         * This method will do the visit actions on the file.
         * 
         * This method will copy the file with the option to copy the attributes 
         * and follow the symlinks like method 
         * {@link java.nio.file.Files#copy(java.nio.file.Path, java.nio.file.Path, java.nio.file.CopyOption...)}.
         */
        public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs)
        throws IOException
        {
            // A rejected file is skipped, but the walk goes on with its siblings.
            if ((_filter != null) && !_filter.accept(file)) {
                return FileVisitResult.CONTINUE;
            }

            // Goes through copyFile, so existing files are replaced and parent directories are
            // created if needed.
            copyFile(file, _dest.resolve(_source.relativize(file.toAbsolutePath()).toString()), _copyAttributes, _followLinks);
            return FileVisitResult.CONTINUE;
        }


        public FileVisitResult postVisitDirectory(final Path dir, final IOException exc)
        throws IOException
        {
            // Nothing is done after a directory's entries are copied, so adding them may change
            // the copied directory's modification time even when attributes were copied.
            return FileVisitResult.CONTINUE;
        }


        /**
         * Re-throws the IO exception if the file could not be visited.
         */
        public FileVisitResult visitFileFailed(final Path file, final IOException exc)
        throws IOException
        {
            // Rethrowing ends the whole walk, and walkFileTree passes the exception on to the
            // caller of copy.
            throw exc;
        }
    }
}
