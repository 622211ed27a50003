package com.oracle.cie.gdr.utils;

import java.io.File;

/**
 * File and path helpers of the installation repository.
 */
public final class FileUtils
{
    private FileUtils()
    {
    }

    /**
     * @return the path with the platform's file separator between its parts (either separator is
     * accepted), without doubled separators.
     */
    public static String formatPath(String path)
    {
        return formatPath(path, File.separator);
    }

    /**
     * @return the path with the given separator between its parts (either '/' or '\' is accepted
     * in the path), without doubled separators.
     */
    public static String formatPath(String path, String separator)
    {
        if (path == null)
        {
            return null;
        }
        String formatted = path.replace('\\', '/').replaceAll("/{2,}", "/");
        return "/".equals(separator) ? formatted : formatted.replace("/", separator);
    }

    /**
     * @return true for a directory without entries (or one that does not exist).
     */
    public static boolean isDirectoryEmpty(File dir)
    {
        String[] entries = dir.list();
        return entries == null || entries.length == 0;
    }

    /**
     * @return the file's name without its extension (the part from the last '.').
     */
    public static String removeExtension(File file)
    {
        String name = file.getName();
        int index = name.lastIndexOf('.');
        return index > 0 ? name.substring(0, index) : name;
    }
}
