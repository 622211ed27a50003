/*
 * Stand-in for the console's ad hoc script recording: whether a recording runs, and whether
 * starting one needs the configuration lock (it does in a domain whose changes need the lock).
 */
package com.bea.console.utils;

import javax.servlet.http.HttpServletRequest;

public final class RecordingUtils {

  private static volatile boolean recording;

  private RecordingUtils() {
  }

  public static boolean isRecording() {
    return recording;
  }

  /**
   * True when a recording may only start with the configuration lock held; {@code dflt} answers
   * when no domain is connected.
   */
  public static boolean isRequireLockToStartRecording(HttpServletRequest request, boolean dflt) {
    ConsoleManager.Domain domain = ConsoleManager.getDomain();
    return domain == null ? dflt : domain.isLockRequired();
  }
}
