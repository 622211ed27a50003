/*
 * Stand-in for the console's change manager: who holds the domain's configuration lock, from the
 * ConsoleManager's model.
 */
package com.bea.console.utils;

import javax.servlet.http.HttpServletRequest;

public final class MBeanChangeManager {

  private MBeanChangeManager() {
  }

  /** True when the request's user holds the configuration lock. */
  public static boolean isCurrentLockOwner(HttpServletRequest request) {
    String owner = ConsoleManager.getDomain().getLockOwner();
    return owner != null && owner.equals(request.getRemoteUser());
  }
}
