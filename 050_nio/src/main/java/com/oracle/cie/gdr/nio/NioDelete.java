package com.oracle.cie.gdr.nio;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class will attempt to delete the file\dir that was passed in to it.
 * The file\dir is attempted to be deleted then it
 * is checked to see if it is still there, if it is then it waits and
 * tries again.
 */
public class NioDelete
{
    /**
     * The retry window in seconds. main overwrites it from a numeric argument, and the new value
     * stays for the rest of the JVM.
     */
    private static int _time;
    private static final Logger _log = Logger.getLogger(NioDelete.class.getName());

    static
    {
        _time = 10;
    }


    /**
     * The first argument is the file\dir to delete.  The remaining arguments
     * may be -soft, -list followed by a comma separated list of file names,
     * -preserve, or the number of seconds to keep retrying.
     * @param args
     */
    public static void main(final String[] args)
    {
        if (args.length < 1) {
            System.out.println("Usage: java Delete <full_path_to_file_or_dir> -soft <time> -list <list_of_filenames> -preserve");
            System.out.println("This program will attempt to recursively delete the\n" +
                               "\tspecified file\\dir every 2 seconds for \"<time>\" seconds(10=default).");
            System.out.println("If the -soft flag is set it will only attempt a recursive\n" +
                               "\tdelete of the file\\dir ");
            System.out.println("If the -list flag is set a comma seperated list of files\n" +
                               "\tin the specified directory to delete must follow.");
            System.out.println("The -preserve is only used in conjunction with -list.\n" +
                               "\tIf set it will not attempt to delete the directory after the list of files.");
            return;
        }

        // The path is built through the shared NioHelper, so a configured file system handler
        // decides which file system it belongs to.
        Path path = NioHelper.getInstance().getPath(args[0]);
        try {
            // toRealPath resolves symbolic links, so later deletes act on the link target. If it
            // fails, for example because the path is missing, the original path is kept.
            path = path.toRealPath();
        }
        // just ignore errors if we can't get a real path
        catch (final IOException e) {
        }


        // A dangling link is reported as missing but is still removed by this delete. For a truly
        // missing path, the delete fails and the failure is logged.
        if (!Files.exists(path)) {
            try {
                Files.delete(path);
            }
            catch (final IOException e) {
                _log.log(Level.SEVERE, "Unable to delete file: " + path, e);
            }
            return;
        }

        boolean soft = false;
        boolean list = false;
        boolean preserve = false;
        final ArrayList<String> filenames = new ArrayList<String>();

        // Options may appear in any order after the path. Any other token is tried as a number, a
        // non-numeric one is ignored, and the last number wins.
        for (int x = 1; x < args.length; x++) {
            if (args[x].equals("-soft")) {
                soft = true;
            }
            else if (args[x].equals("-list")) {
                list = true;

                // Needs one more argument after -list. With x + 2 greater than the argument count,
                // none follows.
                if (args.length < (x + 2)) {
                    System.out.println("List of files not specified.");
                    return;
                }

                ++x;
                // StringTokenizer drops empty tokens, so "a,,b" yields two names.
                final StringTokenizer toke = new StringTokenizer(args[x], ",");
                while (toke.hasMoreTokens()) {
                    filenames.add(toke.nextToken());
                }
            }
            else if (args[x].equals("-preserve")) {
                preserve = true;
            }
            else {
                try {
                    _time = Integer.parseInt(args[x]);
                }
                catch (final NumberFormatException nfe) {
                }
            }
        }

        // Counts elapsed milliseconds in steps of 2000. The default of 10 seconds gives passes at
        // 0, 2000, 4000, 6000 and 8000 ms, so five at most. A time of 0 or less gives no pass.
        int time = 0;

        //If you have waited long enough break
        while (time < (_time * 1000)) {
            if (list) {
                // With -list but no names and no -preserve, the directory is deleted on its own,
                // without recursion.
                if (preserve || !filenames.isEmpty()) {
                    final Iterator<String> it = filenames.iterator();
                    while (it.hasNext()) {
                        // Names are resolved relative to the path given as the first argument.
                        Path filename = path.resolve(it.next());

                        try {
                            filename = filename.toRealPath();
                        }
                        // just ignore errors if we can't get a real path
                        catch (final IOException e) {
                        }

                        // A soft delete removes only the entry itself, so it fails for a directory
                        // that still has entries.
                        if (soft) {
                            try {
                                Files.delete(filename);
                            }
                            catch (final IOException e) {
                                _log.log(Level.SEVERE, "Unable to delete file: " + path, e);
                            }

                            if (Files.exists(filename)) {
                                NioDeleteOnExitHook.add(filename);
                            }
                        }
                        else {
                            // A recursive delete. Entries that remain are queued on the exit hook.
                            delete(filename);
                        }

                        // Names that are gone are dropped through the iterator, so later passes
                        // retry only the rest.
                        if (!Files.exists(filename)) {
                            it.remove();
                        }
                    }
                }
                else {
                    try {
                        Files.delete(path);
                    }
                    catch (final IOException e) {
                        _log.log(Level.SEVERE, "Unable to delete file: " + path, e);
                    }
                }
            }
            else if (soft) {
                try {
                    Files.delete(path);
                }
                catch (final IOException e) {
                    _log.log(Level.SEVERE, "Unable to delete file: " + path, e);
                }
            }
            else {
                delete(path);
            }

            // The loop stops early only once the main path itself is gone.
            if (!Files.exists(path)) {
                break;
            }

            try {
                // An interrupt during the wait is ignored, and the retry goes on.
                Thread.sleep(2000);
            }
            catch (final Exception e) {
            }

            time += 2000;
        }

        // After the retry window, one last non-recursive delete is tried. If the path still
        // exists, it is queued on NioDeleteOnExitHook.
        if (!list && !preserve) {
            try {
                Files.delete(path);
            }
            catch (final IOException e) {
                _log.log(Level.SEVERE, "Unable to delete file: " + path, e);
            }

            if (Files.exists(path)) {
                NioDeleteOnExitHook.add(path);
            }
        }
    }

    /**
     * This method accepts a File to delete and will call
     * {@link #delete(java.nio.file.Path, java.nio.file.DirectoryStream.Filter, boolean)}
     * with a default of deleting on exit.
     *
     * @param file The File to delete
     * @return If there were no exceptions it will return true if the File is 
     * deleted otherwise it will return false.
     */
    public static boolean delete(final File file)
    {
        // Uses no filter and queues leftovers on the exit hook.
        return delete(NioHelper.getInstance().getPath(file), null);
    }


    /**
     * This method accepts a Path to delete and will call
     * {@link #delete(java.nio.file.Path, java.nio.file.DirectoryStream.Filter, boolean)}
     * with a default of deleting on exit.
     *
     * @param path The Path to delete
     * @return If there were no exceptions it will return true if the Path is 
     * deleted otherwise it will return false.
     */
    public static boolean delete(final Path path)
    {
        // Uses no filter and queues leftovers on the exit hook.
        return delete(path, null);
    }


    /**
     * This method accepts a File to delete and will call
     * {@link #delete(java.nio.file.Path, java.nio.file.DirectoryStream.Filter, boolean)}
     * with a no filter.
     *
     * @param file The File to delete
     * @param deleteOnExit If set this will add the file to the delete on exit hook.
     * @return If there were no exceptions it will return true if the File is 
     * deleted otherwise it will return false.
     */
    public static boolean delete(final File file, final boolean deleteOnExit)
    {
        return delete(NioHelper.getInstance().getPath(file), null, deleteOnExit);
    }


    /**
     * This method accpets a Path to delete and will call
     * {@link #delete(java.nio.file.Path, java.nio.file.DirectoryStream.Filter, boolean)}
     * with a no filter.
     *
     * @param path The Path to delete
     * @param deleteOnExit If set this will add the path to the delete on exit hook.
     * @return If there were no exceptions it will return true if the Path is 
     * deleted otherwise it will return false.
     */
    public static boolean delete(final Path path, final boolean deleteOnExit)
    {
        return delete(path, null, deleteOnExit);
    }


    /**
     * This method accepts a File to delete and will call
     * {@link #delete(java.nio.file.Path, java.nio.file.DirectoryStream.Filter, boolean)}
     * with a default of deleting on exit.
     *
     * @param file The File to delete
     * @param filter The filter to use to specify which files to delete
     * @return If there were no exceptions it will return true if the File is 
     * deleted otherwise it will return false.
     */
    public static boolean delete(final File file, final DirectoryStream.Filter<Path> filter)
    {
        // Queues leftovers on the exit hook.
        return delete(NioHelper.getInstance().getPath(file), filter, true);
    }


    /**
     * This method accpets a Path to delete and will call
     * {@link #delete(java.nio.file.Path, java.nio.file.DirectoryStream.Filter, boolean)}
     * with a default of deleting on exit.
     *
     * @param path The Path to delete
     * @param filter The filter to use to specify which files to delete
     * @return If there were no exceptions it will return true if the Path is 
     * deleted otherwise it will return false.
     */
    public static boolean delete(final Path path, final DirectoryStream.Filter<Path> filter)
    {
        return delete(path, filter, true);
    }


    /**
     * This method accepts a File to delete and will call
     * {@link #delete(java.nio.file.Path, java.nio.file.DirectoryStream.Filter, boolean)} 
     * with a filter to only delete specified files
     * 
     * @param file The File to delete
     * @param filter The filter to use to specify which files to delete
     * @param deleteOnExit If set this will add the file to the delete on exit hook.
     * @return If there were no exceptions it will return true if the Path is 
     * deleted otherwise it will return false.
     */
    public static boolean delete(final File file, final DirectoryStream.Filter<Path> filter, final boolean deleteOnExit)
    {
        return delete(NioHelper.getInstance().getPath(file), filter, deleteOnExit);
    }


    /**
     * This method will attempt to delete the Path that was passed in to it.
     * Children of a directory are deleted recursively first, then a single
     * final delete of the Path itself is attempted.
     * If this fails then it will add the Path to delete on exit queue.  If it
     * succeeded it will return True, otherwise it will return false.
     * 
     * @param path The file or directory to delete
     * @param filter The filter to use to specify which files to delete
     * @param deleteOnExit If set this will add the Path to the delete on exit hook.
     * @return If there were no exceptions it will return true if the Path is deleted
     * otherwise it will return false.
     */
    public static boolean delete(final Path path, final DirectoryStream.Filter<Path> filter, final boolean deleteOnExit)
    {
        //Lock so only one thread at a time works on the same object
        synchronized (path) {
            if (path != null) {
                // try to get real path
                Path realPath = path;
                try {
                    // Paths other than symbolic links are resolved first. A link is kept, so
                    // only the link itself is deleted, not its target.
                    if (!Files.isSymbolicLink(realPath)) {
                        realPath = realPath.toRealPath();
                    }
                }
                // just ignore errors if we can't...working with original path instead
                catch (final IOException e) {
                }

                //If the path is not there then count it as a successful delete
                if (!Files.exists(realPath)) {
                    // A dangling link is reported as missing but can still be removed here.
                    // NoSuchFileException means it is already gone and counts as success.
                    try {
                        Files.delete(realPath);
                    }
                    catch (final NoSuchFileException nsfe) {
                        // nothing to do here
                    }
                    catch (final IOException e) {
                        _log.log(Level.SEVERE, "Unable to delete file: " + realPath, e);
                    }

                    return !Files.exists(realPath);
                }

                //first try to delete all children of directory
                if (Files.isDirectory(realPath, LinkOption.NOFOLLOW_LINKS)) {
                    // The filter is passed down the recursion, so it applies at every level.
                    // Rejected children stay, which makes the final directory delete fail.
                    if (filter != null) {
                        try (DirectoryStream<Path> stream =
                             Files.newDirectoryStream(realPath, filter))
                        {
                            for (final Path file : stream) {
                                // Results of child deletes are ignored. Success is judged only by
                                // whether this path is gone afterwards.
                                delete(file, filter, deleteOnExit);
                            }
                        }
                        // if there are any exceptions with recursive delete, we will try after the if
                        catch (final IOException e) {
                            _log.log(Level.SEVERE, "Unable to open directory: " + realPath, e);
                        }
                    }
                    else {
                        // try to recursively delete all children
                        try (DirectoryStream<Path> stream = Files.newDirectoryStream(realPath)) {
                            for (final Path file : stream) {
                                delete(file, filter, deleteOnExit);
                            }
                        }
                        // if there are any exceptions with recursive delete, we will try after the if
                        catch (final IOException e) {
                            _log.log(Level.SEVERE, "Unable to open directory: " + realPath, e);
                        }
                    }
                }

                // one final attempt at deleting the actual thing, this will work if directory is empty
                // or if it was a single file
                try {
                    // Fails with DirectoryNotEmptyException while any child remains, and the
                    // failure is only logged.
                    Files.delete(realPath);
                }
                catch (final IOException e) {
                    _log.log(Level.SEVERE, "Unable to delete file: " + realPath, e);
                }

                //If the delete fails try to add the Path to the hook
                if (Files.exists(realPath)) {
                    // Only a path that still exists after the final attempt is queued.
                    if (deleteOnExit) {
                        NioDeleteOnExitHook.add(realPath);
                    }

                    return false;
                }
            }

            return true;
        }
    }
}
