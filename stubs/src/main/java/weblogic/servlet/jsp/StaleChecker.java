/*
 * Stand-in for the application server's check of a compiled page's sources: the servlet context
 * that the page runtime hands to a page implements it.
 */
package weblogic.servlet.jsp;

public interface StaleChecker {

  /** True when the resource has changed since the page was built from it at {@code timestamp}. */
  boolean isResourceStale(String resource, long timestamp, String serverVersion, String timeZone);
}
