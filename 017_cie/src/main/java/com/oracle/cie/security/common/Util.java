package com.oracle.cie.security.common;

import com.oracle.cie.common.util.StringUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility methods used during the generation process.
 */
public class Util {
  public static final Logger log = Logger.getLogger(Util.class.getName());

  /**
   * Test whether a given class is available
   *
   * @param className The class to test
   * @return True if the class is available, false otherwise
   */
  public static boolean isClassAvailable(String className) {
    // Null or empty names return false without a lookup.
    if (StringUtil.isNullOrEmpty(className)) {
      return false;
    }
    boolean available = false;
    try {
      // Class.forName also initializes the class. NoClassDefFoundError is caught for a class that
      // is present but has missing dependencies; other linkage errors propagate.
      Class clazz = Class.forName(className);
      if (clazz != null) {
        available = true;
      }
    } catch (NoClassDefFoundError e) {
      log.log(Level.FINE, "Unable to find class " + className, e);
    } catch (ClassNotFoundException e) {
      log.log(Level.FINE, "Unable to find class " + className, e);
    }
    return available;
  }

  /**
   * Get the local host name
   *
   * @return The local host name
   */
  public static String getHostName() {
    String host;
    try {
      host = InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException e) {
      log.log(Level.WARNING, "Unable to get local host name, defaulting to localhost", e);
      // Never returns null; a failed lookup yields "localhost".
      host = "localhost";
    }
    return host;
  }
}
