/*
 * Stand-in for the server's start-up service (com.bea.wcp.sip.engine.server.setup.CommonService):
 * a failed start asks the server to shut down; this stand-in reports the cause and keeps it.
 */
package com.bea.wcp.sip.engine.server.setup;

public final class CommonService {
  private static volatile Throwable shutdownCause;

  private CommonService() {
  }

  public static void startShuttingDown(int timeout, boolean ignoreSessions, Throwable cause) {
    shutdownCause = cause;
    System.err.println("<SIP server> start failed, shutting down: " + cause);
    cause.printStackTrace();
  }

  public static Throwable getShutdownCause() {
    return shutdownCause;
  }
}
