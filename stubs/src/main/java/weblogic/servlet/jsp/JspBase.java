/*
 * Stand-in for the application server's base class of compiled pages: an HTTP servlet whose
 * service call runs the page's _jspService and then flushes and releases the page contexts that
 * the page opened. The servlet context that the page sees also implements StaleChecker.
 */
package weblogic.servlet.jsp;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;

public abstract class JspBase extends HttpServlet implements HttpJspPage {

  @Override
  public void init(final ServletConfig config) throws ServletException {
    JspFactoryImpl.install();
    final ServletContext context = staleChecking(config.getServletContext());
    super.init(new ServletConfig() {
      @Override
      public String getServletName() {
        return config.getServletName();
      }

      @Override
      public ServletContext getServletContext() {
        return context;
      }

      @Override
      public String getInitParameter(String name) {
        return config.getInitParameter(name);
      }

      @Override
      public Enumeration<String> getInitParameterNames() {
        return config.getInitParameterNames();
      }
    });
    jspInit();
  }

  @Override
  public void destroy() {
    jspDestroy();
  }

  @Override
  public void jspInit() {
  }

  @Override
  public void jspDestroy() {
  }

  @Override
  protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    int depth = JspFactoryImpl.openPageContexts();
    boolean completed = false;
    try {
      _jspService(request, response);
      completed = true;
    } finally {
      JspFactoryImpl.closePageContexts(depth, completed);
    }
  }

  @Override
  public abstract void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException;

  /**
   * The container's servlet context, also answering isResourceStale: a resource is stale when the
   * web application holds it and it changed after the page was built from it.
   */
  private static ServletContext staleChecking(final ServletContext context) {
    if (context instanceof StaleChecker) {
      return context;
    }
    return (ServletContext) Proxy.newProxyInstance(JspBase.class.getClassLoader(),
        new Class<?>[] { ServletContext.class, StaleChecker.class }, (proxy, method, args) -> {
          if (method.getDeclaringClass() == StaleChecker.class) {
            URL url = context.getResource((String) args[0]);
            return url != null && url.openConnection().getLastModified() > (Long) args[1];
          }
          if (method.getName().equals("equals") && args != null && args.length == 1) {
            return proxy == args[0];
          }
          try {
            return method.invoke(context, args);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        });
  }
}
