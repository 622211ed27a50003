/*
 * Stand-in for the server's authenticated subject (weblogic.security.acl.internal): a JAAS Subject
 * whose private credentials are reached with the kernel identity.
 */
package weblogic.security.acl.internal;

import java.security.Principal;
import java.util.Set;

import javax.security.auth.Subject;

public class AuthenticatedSubject {
  private final Subject subject = new Subject();

  public Set<Principal> getPrincipals() {
    return subject.getPrincipals();
  }

  public Set<Object> getPrivateCredentials(AuthenticatedSubject kernelId) {
    return subject.getPrivateCredentials();
  }

  public Subject getSubject() {
    return subject;
  }
}
