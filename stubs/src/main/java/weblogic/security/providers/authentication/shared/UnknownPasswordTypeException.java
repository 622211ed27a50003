/*
 * Stand-in (weblogic.security.providers.authentication.shared): a password column of a type the
 * authenticator cannot read.
 */
package weblogic.security.providers.authentication.shared;

public class UnknownPasswordTypeException extends Exception {
  public UnknownPasswordTypeException() {
    super("Unknown password column type");
  }
}
