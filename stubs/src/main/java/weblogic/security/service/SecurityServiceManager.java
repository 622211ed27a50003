/*
 * Stand-in for the server's security service registry (weblogic.security.service): each realm has
 * one authentication service over an SQL authenticator. Settings: weblogic.security.sql.url (JDBC
 * URL of the user database; without it nobody authenticates), .user, .password, the queries
 * .userExists, .userPassword, .memberGroups (one '?' each), and .runtimeQuery, the class of the
 * runtime-query plug-in (a DBMSRuntimeQuery made from the three queries and the connection).
 * Random bytes (domain salts) come from the JDK's SecureRandom.
 */
package weblogic.security.service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.providers.authentication.shared.DBMSRuntimeQuery;

public final class SecurityServiceManager {
  private static final Map<String, PrincipalAuthenticator> REALMS = new ConcurrentHashMap<String, PrincipalAuthenticator>();

  private SecurityServiceManager() {
  }

  public static byte[] getSecureRandomBytes(int count) {
    byte[] bytes = new byte[count];
    new java.security.SecureRandom().nextBytes(bytes);
    return bytes;
  }

  public static SecurityService getSecurityService(AuthenticatedSubject kernelId, String realm, SecurityService.ServiceType type) {
    return REALMS.computeIfAbsent(realm, r -> new PrincipalAuthenticator(sqlProvider()));
  }

  public static Object runAs(AuthenticatedSubject kernelId, AuthenticatedSubject subject, PrivilegedAction<?> action) {
    return action.run();
  }

  private static DBMSRuntimeQuery sqlProvider() {
    String url = System.getProperty("weblogic.security.sql.url");
    if (url == null) {
      return null;
    }
    String p = "weblogic.security.sql.";
    try {
      Connection c = DriverManager.getConnection(url, System.getProperty(p + "user"), System.getProperty(p + "password"));
      return (DBMSRuntimeQuery) Class.forName(System.getProperty(p + "runtimeQuery", "com.bea.wcp.sip.security.utils.DBMSSQLRuntimeQueryImpl"))
          .getConstructor(String.class, String.class, String.class, Connection.class)
          .newInstance(System.getProperty(p + "userExists", "SELECT U_NAME FROM USERS WHERE U_NAME = ?"),
              System.getProperty(p + "userPassword", "SELECT U_PASSWORD FROM USERS WHERE U_NAME = ?"),
              System.getProperty(p + "memberGroups", "SELECT G_NAME FROM GROUPMEMBERS WHERE G_MEMBER = ?"), c);
    } catch (Exception e) {
      throw new IllegalStateException("Cannot set up the SQL authenticator of " + url, e);
    }
  }
}
