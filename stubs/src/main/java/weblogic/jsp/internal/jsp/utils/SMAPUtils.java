/*
 * Stand-in for the application server's source-map support of compiled pages: it maps stack
 * frames of a page class back to lines of its JSP source. These pages ship without their source
 * maps, so the frames stay as they are.
 */
package weblogic.jsp.internal.jsp.utils;

public final class SMAPUtils {

  private final Class<?> pageClass;

  private SMAPUtils(Class<?> pageClass) {
    this.pageClass = pageClass;
  }

  public static SMAPUtils loadSMAP(Class<?> pageClass) {
    return new SMAPUtils(pageClass);
  }

  public StackTraceElement[] processStackTrace(StackTraceElement[] trace) {
    return trace;
  }
}
