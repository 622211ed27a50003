package com.oracle.cie.gdr.services;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

/**
 * The top level directories of a source (or ship) home: each holds what one build label
 * produced, and is named &lt;series&gt;[_&lt;rest of the label&gt;]. The gdr label's directory is
 * the one that holds the installation repository's meta-data (distributions and feature sets).
 */
public final class TopLevelDirectoryService
{
    private TopLevelDirectoryService()
    {
    }

    private static boolean holdsMetaData(File dir)
    {
        return new File(dir, "distributions").isDirectory() || new File(dir, "featuresets").isDirectory();
    }

    /**
     * @return the source home itself when it holds the meta-data; else its first (by name)
     * top level directory that does; null when none does.
     */
    public static File getGdrLabelTopLevelDirectory(File srcHome)
    {
        if (srcHome == null || !srcHome.isDirectory())
        {
            return null;
        }
        if (holdsMetaData(srcHome))
        {
            return srcHome;
        }
        File[] dirs = srcHome.listFiles(new FileFilter()
        {
            public boolean accept(File f)
            {
                return f.isDirectory();
            }
        });
        if (dirs != null)
        {
            Arrays.sort(dirs);
            for (File dir : dirs)
            {
                if (holdsMetaData(dir))
                {
                    return dir;
                }
            }
        }
        return null;
    }

    /**
     * @return the series a top level directory's name starts with (up to the first '_').
     */
    public static String getSeriesFromTopLevelDirectory(String topLevelDirectory)
    {
        int index = topLevelDirectory.indexOf('_');
        return index < 0 ? topLevelDirectory : topLevelDirectory.substring(0, index);
    }

    /**
     * @return the top level directory of the source home for a label map entry: the one it names
     * explicitly, else the one named by its value (product or series); null when it does not
     * exist.
     */
    public static File getTopLevelDirectory(File srcHome, String value, String topLevelDir)
    {
        File dir = new File(srcHome, topLevelDir != null && topLevelDir.length() > 0 ? topLevelDir : value);
        return dir.isDirectory() ? dir : null;
    }
}
