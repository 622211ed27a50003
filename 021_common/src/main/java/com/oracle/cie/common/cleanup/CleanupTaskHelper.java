package com.oracle.cie.common.cleanup;

import java.util.logging.Logger;

/**
 * Registers a cleanup task by the name of its class.
 */
public class CleanupTaskHelper {

    private static final Logger s_logger = Logger.getLogger(CleanupTaskHelper.class.getName());

    private CleanupTaskHelper() {
    }

    /**
     * Creates the task (a {@link CleanupTask} with a no-argument constructor), hands it its
     * arguments and registers it with the {@link CleanupTaskManager}.
     *
     * @param name the task's name
     * @param className the task's class, e.g. com.oracle.cie.common.cleanup.tasks.CleanupDeleteTask
     * @param args the task's arguments, e.g. "delete=/tmp/x"
     * @param onExit true to run the task when the program ends, if it has not run before
     * @param namespace the resource namespace of the caller (for the log)
     * @throws IllegalArgumentException when the class is not a cleanup task that can be created
     */
    public static void register(String name, String className, String args, boolean onExit, String namespace) {
        CleanupTask task;
        try {
            Object o = Class.forName(className).getDeclaredConstructor().newInstance();
            task = (CleanupTask) o;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Not a cleanup task: " + className, e);
        }
        task.init(args);
        s_logger.fine(namespace + ": cleanup task " + name + " registered (" + args + ")");
        CleanupTaskManager.addTask(name, task, onExit);
    }
}
