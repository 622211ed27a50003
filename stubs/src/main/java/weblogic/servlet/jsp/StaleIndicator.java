/*
 * Stand-in for the application server's interface of a compiled page that can tell whether the
 * resources it was built from have changed.
 */
package weblogic.servlet.jsp;

public interface StaleIndicator {

  boolean _isStale();
}
