/*
 * Stand-in for the SIP deployer's helpers (com.bea.wcp.sip.util.DeploymentUtil).
 */
package com.bea.wcp.sip.util;

import weblogic.servlet.internal.WebAppModule;

public final class DeploymentUtil {

  private DeploymentUtil() {
  }

  public static String getApplicationName(WebAppModule module) {
    return module.getName();
  }

  public static boolean hasText(String s) {
    return s != null && s.trim().length() > 0;
  }
}
