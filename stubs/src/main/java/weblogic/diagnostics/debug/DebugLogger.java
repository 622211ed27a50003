/*
 * Stand-in for the server's debug logging entry point (weblogic.diagnostics.debug.DebugLogger):
 * hands out the default debug logger repository.
 */
package weblogic.diagnostics.debug;

public class DebugLogger {
  private static final DebugLoggerRepository DEFAULT = new DebugLoggerRepository();

  public static DebugLoggerRepository getDefaultDebugLoggerRepository() {
    return DEFAULT;
  }
}
