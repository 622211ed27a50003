/*
 * Stand-in for the SIP server's security message catalog (com.bea.wcp.sip.i18n.SecurityLogger):
 * writes each message to java.util.logging.
 */
package com.bea.wcp.sip.i18n;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class SecurityLogger {
  private static final Logger LOG = Logger.getLogger("wlss.Security");

  private SecurityLogger() {
  }

  public static void logDebugMessage(String msg) { LOG.fine(msg); }
  public static void logDebugException(String msg, Throwable t) { LOG.log(Level.FINE, msg, t); }
  public static void logRegisteringTrustedHostWithWildcard(String category, String host) { LOG.fine(category + ": trusted host prefix " + host); }
  public static void logRegisteringTrustedHost(String category, String name, String address) { LOG.fine(category + ": trusted host " + name + " (" + address + ")"); }
  public static void logInvalidTrustedHost(String category, String host, Throwable t) { LOG.log(Level.WARNING, category + ": invalid trusted host " + host, t); }
  public static void logFailedToResolveInetAddress(String host) { LOG.fine("Failed to resolve " + host); }
}
