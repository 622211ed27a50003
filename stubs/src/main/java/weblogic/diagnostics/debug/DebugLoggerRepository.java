/*
 * Stand-in for the server's debug logger repository (weblogic.diagnostics.debug.DebugLoggerRepository):
 * its logger is the java.util.logging logger "weblogic.diagnostics.debug", so the debug output goes
 * wherever the JDK's logging configuration sends that logger.
 */
package weblogic.diagnostics.debug;

import java.util.logging.Logger;

public class DebugLoggerRepository {
  public Logger getLogger() {
    return Logger.getLogger("weblogic.diagnostics.debug");
  }
}
