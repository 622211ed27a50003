package com.oracle.cie.domain.online;

import java.util.logging.Logger;

/**
 * Progress messages of the online configuration helper, which runs inside the administration
 * server.
 */
class LogHelper {
  private static final Logger s_logger = Logger.getLogger(LogHelper.class.getPackage().getName());

  static void log(String message) {
    s_logger.info(message);
  }
}
