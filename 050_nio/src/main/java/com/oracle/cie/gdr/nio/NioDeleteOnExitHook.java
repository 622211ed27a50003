package com.oracle.cie.gdr.nio;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Paths that {@link NioDelete} could not remove: they are deleted once more, recursively, when
 * the JVM exits (the last added first, so that children go before their parents).
 */
public final class NioDeleteOnExitHook
{
    private static Set<Path> _paths = new LinkedHashSet<Path>();

    static
    {
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable()
        {
            public void run()
            {
                runHooks();
            }
        }, "NioDeleteOnExitHook"));
    }

    private NioDeleteOnExitHook()
    {
    }

    /**
     * Queues the path for deletion at exit.
     *
     * @throws IllegalStateException when the JVM is already exiting.
     */
    static synchronized void add(final Path path)
    {
        if (_paths == null) {
            throw new IllegalStateException("Shutdown in progress");
        }
        _paths.add(path);
    }

    static void runHooks()
    {
        final List<Path> toDelete;
        synchronized (NioDeleteOnExitHook.class) {
            toDelete = new ArrayList<Path>(_paths);
            _paths = null;
        }
        Collections.reverse(toDelete);
        for (final Path path : toDelete) {
            if (Files.exists(path)) {
                NioDelete.delete(path, false);
            }
            try {
                Files.deleteIfExists(path);
            }
            catch (final IOException e) {
                // nothing more can be done at exit
            }
        }
    }
}
