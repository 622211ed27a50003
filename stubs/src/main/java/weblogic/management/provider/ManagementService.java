/*
 * Stand-in for the server's management service (weblogic.management.provider.ManagementService):
 * one RuntimeAccess per JVM.
 */
package weblogic.management.provider;

import weblogic.security.acl.internal.AuthenticatedSubject;

public final class ManagementService {
  private static final RuntimeAccess RUNTIME = new RuntimeAccess();

  private ManagementService() {
  }

  public static RuntimeAccess getRuntimeAccess(AuthenticatedSubject kernelId) {
    return RUNTIME;
  }
}
