/*
 * Stand-in for the application server's JSP factory: it hands compiled pages their page contexts
 * (whose writers are ByteWriters) and keeps one JSP application context per servlet context. The
 * page contexts a page opens on a thread are flushed and released when its service call ends.
 */
package weblogic.servlet.jsp;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

public class JspFactoryImpl extends JspFactory {

  private static final ThreadLocal<Deque<PageContextImpl>> OPEN = ThreadLocal.withInitial(ArrayDeque::new);

  /** Makes this factory the default one, unless one is set already. */
  public static synchronized void install() {
    if (JspFactory.getDefaultFactory() == null) {
      JspFactory.setDefaultFactory(new JspFactoryImpl());
    }
  }

  @Override
  public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response, String errorPageURL,
      boolean needsSession, int bufferSize, boolean autoflush) {
    PageContextImpl pageContext = new PageContextImpl();
    try {
      pageContext.initialize(servlet, request, response, errorPageURL, needsSession, bufferSize, autoflush);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    OPEN.get().push(pageContext);
    return pageContext;
  }

  @Override
  public void releasePageContext(PageContext pageContext) {
    if (OPEN.get().remove(pageContext)) {
      pageContext.release();
    }
  }

  @Override
  public JspEngineInfo getEngineInfo() {
    return new JspEngineInfo() {
      @Override
      public String getSpecificationVersion() {
        return "2.3";
      }
    };
  }

  @Override
  public JspApplicationContext getJspApplicationContext(ServletContext context) {
    String key = JspApplicationContextImpl.class.getName();
    synchronized (context) {
      JspApplicationContext applicationContext = (JspApplicationContext) context.getAttribute(key);
      if (applicationContext == null) {
        applicationContext = new JspApplicationContextImpl();
        context.setAttribute(key, applicationContext);
      }
      return applicationContext;
    }
  }

  static int openPageContexts() {
    return OPEN.get().size();
  }

  /** Ends the page contexts opened since {@code depth}; their output is flushed when the page completed. */
  static void closePageContexts(int depth, boolean flush) throws IOException {
    Deque<PageContextImpl> open = OPEN.get();
    while (open.size() > depth) {
      PageContextImpl pageContext = open.pop();
      if (flush) {
        pageContext.getOut().flush();
      }
      pageContext.release();
    }
  }
}
