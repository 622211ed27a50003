package com.oracle.cie.common.cleanup;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The cleanup work that a configuration run leaves for its end (temporary files and folders to
 * delete, ...): tasks are added as they come up, and cleanup runs them all once, in the order
 * they were added.
 */
public class CleanupTaskManager {
  private static final Logger s_logger = Logger.getLogger(CleanupTaskManager.class.getName());

  private static final List<Runnable> s_tasks = new ArrayList<Runnable>();

  public static synchronized void addCleanupTask(Runnable task) {
    s_tasks.add(task);
  }

  public static synchronized boolean hasCleanupTasks() {
    return !s_tasks.isEmpty();
  }

  /**
   * Runs every pending task and forgets them; a failing task is logged and the others still run.
   */
  public static void cleanup() {
    List<Runnable> tasks;
    synchronized (CleanupTaskManager.class) {
      tasks = new ArrayList<Runnable>(s_tasks);
      s_tasks.clear();
    }
    for (Runnable task : tasks) {
      try {
        task.run();
      } catch (RuntimeException e) {
        s_logger.log(Level.WARNING, "Cleanup task failed: " + task, e);
      }
    }
  }
}
