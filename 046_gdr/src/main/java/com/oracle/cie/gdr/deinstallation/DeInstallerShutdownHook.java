package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.common.util.Delete;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Files and directories that a deinstallation (or a temporary extraction) could not remove
 * while running: they are removed when the JVM exits, the last added first.
 */
public final class DeInstallerShutdownHook
{
    private static Map<File, Boolean> _files = new LinkedHashMap<File, Boolean>();

    static
    {
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable()
        {
            public void run()
            {
                runHook();
            }
        }, "DeInstallerShutdownHook"));
    }

    private DeInstallerShutdownHook()
    {
    }

    /**
     * Removes the file or directory (with its contents) at exit.
     */
    public static void add(File file)
    {
        add(file, true);
    }

    /**
     * @param recursive whether a directory is removed with its contents (else only when it is
     * empty by then).
     */
    public static synchronized void add(File file, boolean recursive)
    {
        if (_files == null)
        {
            throw new IllegalStateException("Shutdown in progress");
        }
        _files.put(file, recursive);
    }

    static void runHook()
    {
        List<Map.Entry<File, Boolean>> entries;
        synchronized (DeInstallerShutdownHook.class)
        {
            entries = new ArrayList<Map.Entry<File, Boolean>>(_files.entrySet());
            _files = null;
        }
        Collections.reverse(entries);
        for (Map.Entry<File, Boolean> entry : entries)
        {
            File file = entry.getKey();
            if (entry.getValue() && file.isDirectory())
            {
                Delete.delete(file);
            }
            else
            {
                file.delete();
            }
        }
    }
}
