/*
 * Stand-in for the server's security logger (weblogic.security.shared.LoggerWrapper): hands on to
 * java.util.logging.
 */
package weblogic.security.shared;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggerWrapper {
  private final Logger logger;

  private LoggerWrapper(String name) {
    logger = Logger.getLogger(name);
  }

  public static LoggerWrapper getInstance(String name) {
    return new LoggerWrapper(name);
  }

  public boolean isDebugEnabled() {
    return logger.isLoggable(Level.FINE);
  }

  public void debug(String message) {
    logger.fine(message);
  }
}
