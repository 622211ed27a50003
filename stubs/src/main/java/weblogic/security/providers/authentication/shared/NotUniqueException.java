/*
 * Stand-in (weblogic.security.providers.authentication.shared): a query that should give one row
 * gave several.
 */
package weblogic.security.providers.authentication.shared;

public class NotUniqueException extends Exception {
  public NotUniqueException() {
    super("More than one result");
  }
}
