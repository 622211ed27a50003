/*
 * Stand-in for the server's password credential (weblogic.security.auth.login): a user name and
 * password kept in a subject's private credentials.
 */
package weblogic.security.auth.login;

public class PasswordCredential {
  private final String username;
  private final String password;

  public PasswordCredential(String username, String password) {
    this.username = username;
    this.password = password;
  }

  public String getUsername() { return username; }
  public String getPassword() { return password; }
}
