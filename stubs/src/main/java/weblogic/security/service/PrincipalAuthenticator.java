/*
 * Stand-in for the server's principal authenticator (weblogic.security.service): authenticates
 * against the realm's SQL authentication provider, whose runtime-query plug-in (a DBMSRuntimeQuery)
 * SecurityServiceManager hands in; passwords are compared as stored. Identity assertion accepts
 * the token types of the setting weblogic.security.identityAssertion.types (default "X.509"): a
 * certificate asserts the user named by its subject CN, another token the user named by its
 * text; the user must exist.
 */
package weblogic.security.service;

import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.providers.authentication.shared.DBMSRuntimeQuery;

public class PrincipalAuthenticator implements SecurityService {
  private final DBMSRuntimeQuery query;
  private final Map<String, String> assertionTypes = new LinkedHashMap<String, String>();

  PrincipalAuthenticator(DBMSRuntimeQuery query) {
    this.query = query;
    for (String t : System.getProperty("weblogic.security.identityAssertion.types", "X.509").split(",")) {
      if (!t.trim().isEmpty()) {
        assertionTypes.put(t.trim(), t.trim().equals("X.509") ? "none" : "base64");
      }
    }
  }

  public AuthenticatedSubject authenticate(CallbackHandler handler) throws LoginException {
    NameCallback name = new NameCallback("username: ");
    PasswordCallback password = new PasswordCallback("password: ", false);
    try {
      handler.handle(new Callback[] {name, password});
    } catch (Exception e) {
      throw (LoginException) new LoginException(e.getMessage()).initCause(e);
    }
    if (query == null || name.getName() == null || password.getPassword() == null) {
      throw new FailedLoginException("Authentication failed");
    }
    try {
      String stored = query.executeUserPassword(name.getName());
      if (stored == null || !stored.equals(new String(password.getPassword()))) {
        throw new FailedLoginException("Authentication failed for " + name.getName());
      }
      return subjectOf(name.getName());
    } catch (LoginException e) {
      throw e;
    } catch (Exception e) {
      throw (LoginException) new LoginException(e.getMessage()).initCause(e);
    }
  }

  public AuthenticatedSubject assertIdentity(String tokenType, Object token) throws LoginException {
    if (!assertionTypes.containsKey(tokenType) || query == null) {
      throw new FailedLoginException("No identity asserter for " + tokenType);
    }
    try {
      String user;
      if (token instanceof X509Certificate[]) {
        user = null;
        for (Rdn rdn : new LdapName(((X509Certificate[]) token)[0].getSubjectX500Principal().getName()).getRdns()) {
          if (rdn.getType().equalsIgnoreCase("CN")) {
            user = rdn.getValue().toString();
          }
        }
      } else {
        user = new String((byte[]) token, StandardCharsets.UTF_8).trim();
      }
      if (user == null || !query.executeUserExists(user)) {
        throw new FailedLoginException("Unknown user asserted: " + user);
      }
      return subjectOf(user);
    } catch (LoginException e) {
      throw e;
    } catch (Exception e) {
      throw (LoginException) new LoginException(e.getMessage()).initCause(e);
    }
  }

  private AuthenticatedSubject subjectOf(String user) throws Exception {
    AuthenticatedSubject subject = new AuthenticatedSubject();
    subject.getPrincipals().add(new NamedPrincipal(user, false));
    String[] groups = query.executeMemberGroups(user);
    if (groups != null) {
      for (String g : groups) {
        subject.getPrincipals().add(new NamedPrincipal(g, true));
      }
    }
    return subject;
  }

  /** Active identity-assertion token types and their encodings. */
  public Map<String, String> getAssertionsEncodingMap() {
    return assertionTypes;
  }

  public boolean doesTokenRequireBase64Decoding(Object encoding) {
    return "base64".equals(encoding);
  }

  /** A user or group of an authenticated subject. */
  public static final class NamedPrincipal implements Principal {
    private final String name;
    private final boolean group;

    NamedPrincipal(String name, boolean group) {
      this.name = name;
      this.group = group;
    }

    public String getName() { return name; }
    public boolean isGroup() { return group; }

    @Override
    public String toString() { return name; }
  }
}
