package com.oracle.cie.common.cleanup;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps the registered cleanup tasks and runs them, in the order they were registered, when
 * {@link #cleanup()} is called; tasks registered to run on exit and still pending when the program
 * ends run then.
 */
public class CleanupTaskManager {

    private static final Logger s_logger = Logger.getLogger(CleanupTaskManager.class.getName());

    private static final List<Entry> s_tasks = new ArrayList<Entry>();
    private static boolean s_hookAdded = false;

    private static class Entry {
        final String name;
        final CleanupTask task;
        final boolean onExit;

        Entry(String name, CleanupTask task, boolean onExit) {
            this.name = name;
            this.task = task;
            this.onExit = onExit;
        }
    }

    private CleanupTaskManager() {
    }

    /**
     * Adds a task.
     *
     * @param name the task's name (for the log)
     * @param task the task
     * @param onExit true to run the task when the program ends, if cleanup() has not run it
     */
    public static synchronized void addTask(String name, CleanupTask task, boolean onExit) {
        s_tasks.add(new Entry(name, task, onExit));
        if (onExit && !s_hookAdded) {
            s_hookAdded = true;
            Runtime.getRuntime().addShutdownHook(new Thread(CleanupTaskManager::cleanupOnExit, "cleanup"));
        }
    }

    public static synchronized boolean hasCleanupTasks() {
        return !s_tasks.isEmpty();
    }

    /**
     * Runs every pending task and forgets it.
     */
    public static void cleanup() {
        List<Entry> tasks;
        synchronized (CleanupTaskManager.class) {
            tasks = new ArrayList<Entry>(s_tasks);
            s_tasks.clear();
        }
        for (Entry e : tasks) {
            run(e);
        }
    }

    private static void cleanupOnExit() {
        List<Entry> tasks;
        synchronized (CleanupTaskManager.class) {
            tasks = new ArrayList<Entry>(s_tasks);
            s_tasks.clear();
        }
        for (Entry e : tasks) {
            if (e.onExit) {
                run(e);
            }
        }
    }

    private static void run(Entry e) {
        try {
            s_logger.fine("Running cleanup task " + e.name);
            e.task.execute();
        } catch (Exception ex) {
            s_logger.log(Level.WARNING, "Cleanup task " + e.name + " failed", ex);
        }
    }
}
