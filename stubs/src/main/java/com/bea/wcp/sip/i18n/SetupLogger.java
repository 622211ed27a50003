/*
 * Stand-in for the SIP server's set-up message catalog (com.bea.wcp.sip.i18n.SetupLogger): writes
 * each message to java.util.logging.
 */
package com.bea.wcp.sip.i18n;

import java.util.logging.Logger;

public final class SetupLogger {
  private static final Logger LOG = Logger.getLogger("wlss.Setup");

  private SetupLogger() {
  }

  public static void logStartAnnotationParsing(String app) { LOG.info("Parsing SIP annotations of " + app); }
  public static void logCompleteAnnotationParsing(String app) { LOG.info("Parsed SIP annotations of " + app); }
}
