/*
 * Stand-in for the server's privileged actions (weblogic.security.service): the action that yields
 * the kernel identity, one subject for the whole JVM.
 */
package weblogic.security.service;

import java.security.PrivilegedAction;

import weblogic.security.acl.internal.AuthenticatedSubject;

public final class PrivilegedActions {
  private static final AuthenticatedSubject KERNEL = new AuthenticatedSubject();

  private PrivilegedActions() {
  }

  public static PrivilegedAction<AuthenticatedSubject> getKernelIdentityAction() {
    return () -> KERNEL;
  }
}
