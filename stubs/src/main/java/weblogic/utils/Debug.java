/*
 * Stand-in for the server's debug switches (weblogic.utils.Debug): a category is on when the
 * system property weblogic.Debug names it (comma separated); say prints to standard error.
 */
package weblogic.utils;

public final class Debug {

  private Debug() {
  }

  public static DebugCategory getCategory(String name) {
    return new DebugCategory(name);
  }

  public static void say(String message) {
    System.err.println("<Debug> " + message);
  }
}
