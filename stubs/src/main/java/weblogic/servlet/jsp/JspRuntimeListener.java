/*
 * Stand-in for the application server's start of its page runtime in a web application: it makes
 * JspFactoryImpl the JSP factory before the other listeners (JSF's) look for it.
 */
package weblogic.servlet.jsp;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class JspRuntimeListener implements ServletContextListener {

  @Override
  public void contextInitialized(ServletContextEvent event) {
    JspFactoryImpl.install();
  }

  @Override
  public void contextDestroyed(ServletContextEvent event) {
  }
}
