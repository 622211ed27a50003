/*
 * Stand-in for the application server's page context of compiled pages: the page's scoped
 * attributes, its writer (a ByteWriter over the response) and the stack of body buffers that
 * tags push, its ELContext, and forward/include/error handling.
 */
package weblogic.servlet.jsp;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;
import javax.servlet.jsp.tagext.BodyContent;

@SuppressWarnings("deprecation")
public class PageContextImpl extends PageContext {

  private Servlet servlet;
  private ServletRequest request;
  private ServletResponse response;
  private HttpSession session;
  private String errorPageURL;
  private JspWriter out;
  private final Deque<JspWriter> outs = new ArrayDeque<>();
  private final Map<String, Object> pageAttributes = new HashMap<>();
  private ELContext elContext;

  @Override
  public void initialize(Servlet servlet, ServletRequest request, ServletResponse response, String errorPageURL,
      boolean needsSession, int bufferSize, boolean autoFlush) throws IOException {
    this.servlet = servlet;
    this.request = request;
    this.response = response;
    this.errorPageURL = errorPageURL;
    if (needsSession && request instanceof HttpServletRequest) {
      session = ((HttpServletRequest) request).getSession(true);
    }
    out = new JspWriterImpl(response, bufferSize, autoFlush);
    pageAttributes.put(PAGE, servlet);
    pageAttributes.put(PAGECONTEXT, this);
    pageAttributes.put(REQUEST, request);
    pageAttributes.put(RESPONSE, response);
    pageAttributes.put(CONFIG, getServletConfig());
    pageAttributes.put(APPLICATION, getServletContext());
    pageAttributes.put(OUT, out);
    if (session != null) {
      pageAttributes.put(SESSION, session);
    }
  }

  @Override
  public void release() {
    while (!outs.isEmpty()) {
      popBody();
    }
    pageAttributes.clear();
    elContext = null;
  }

  @Override
  public HttpSession getSession() {
    if (session == null && request instanceof HttpServletRequest) {
      session = ((HttpServletRequest) request).getSession(false);
    }
    return session;
  }

  @Override
  public Object getPage() {
    return servlet;
  }

  @Override
  public ServletRequest getRequest() {
    return request;
  }

  @Override
  public ServletResponse getResponse() {
    return response;
  }

  @Override
  public Exception getException() {
    Object e = request.getAttribute(EXCEPTION);
    return e instanceof Exception ? (Exception) e : null;
  }

  @Override
  public ServletConfig getServletConfig() {
    return servlet.getServletConfig();
  }

  @Override
  public ServletContext getServletContext() {
    return getServletConfig().getServletContext();
  }

  @Override
  public void forward(String relativeUrlPath) throws ServletException, IOException {
    out.clearBuffer();
    request.getRequestDispatcher(resolve(relativeUrlPath)).forward(request, response);
  }

  @Override
  public void include(String relativeUrlPath) throws ServletException, IOException {
    include(relativeUrlPath, true);
  }

  @Override
  public void include(String relativeUrlPath, boolean flush) throws ServletException, IOException {
    if (flush && !(out instanceof BodyContent)) {
      out.flush();
    }
    request.getRequestDispatcher(resolve(relativeUrlPath)).include(request, response);
  }

  /** A path without a leading slash is taken relative to the page's own folder. */
  private String resolve(String path) {
    if (path.startsWith("/") || !(request instanceof HttpServletRequest)) {
      return path;
    }
    HttpServletRequest http = (HttpServletRequest) request;
    String current = (String) http.getAttribute("javax.servlet.include.servlet_path");
    if (current == null) {
      current = http.getServletPath();
    }
    return current.substring(0, current.lastIndexOf('/') + 1) + path;
  }

  @Override
  public void handlePageException(Exception e) throws ServletException, IOException {
    handlePageException((Throwable) e);
  }

  @Override
  public void handlePageException(Throwable t) throws ServletException, IOException {
    if (t == null) {
      throw new NullPointerException("null Throwable");
    }
    if (errorPageURL != null && !errorPageURL.isEmpty()) {
      request.setAttribute(EXCEPTION, t);
      request.setAttribute("javax.servlet.error.exception", t);
      request.setAttribute("javax.servlet.error.request_uri", ((HttpServletRequest) request).getRequestURI());
      forward(errorPageURL);
      return;
    }
    if (t instanceof IOException) {
      throw (IOException) t;
    }
    if (t instanceof ServletException) {
      throw (ServletException) t;
    }
    if (t instanceof RuntimeException) {
      throw (RuntimeException) t;
    }
    if (t instanceof Error) {
      throw (Error) t;
    }
    throw new ServletException(t);
  }

  @Override
  public JspWriter getOut() {
    return out;
  }

  @Override
  public BodyContent pushBody() {
    outs.push(out);
    out = new BodyContentImpl(out);
    pageAttributes.put(OUT, out);
    return (BodyContent) out;
  }

  @Override
  public JspWriter popBody() {
    out = outs.pop();
    pageAttributes.put(OUT, out);
    return out;
  }

  @Override
  public void setAttribute(String name, Object value) {
    setAttribute(name, value, PAGE_SCOPE);
  }

  @Override
  public void setAttribute(String name, Object value, int scope) {
    if (value == null) {
      removeAttribute(name, scope);
      return;
    }
    switch (scope) {
    case PAGE_SCOPE:
      // A null name is stored here under a null key, whereas JspContext.setAttribute throws
      // NullPointerException for a null name.
      pageAttributes.put(name, value);
      break;
    case REQUEST_SCOPE:
      request.setAttribute(name, value);
      break;
    case SESSION_SCOPE:
      session().setAttribute(name, value);
      break;
    case APPLICATION_SCOPE:
      getServletContext().setAttribute(name, value);
      break;
    default:
      throw new IllegalArgumentException("Invalid scope " + scope);
    }
  }

  @Override
  public Object getAttribute(String name) {
    return getAttribute(name, PAGE_SCOPE);
  }

  @Override
  public Object getAttribute(String name, int scope) {
    switch (scope) {
    case PAGE_SCOPE:
      return pageAttributes.get(name);
    case REQUEST_SCOPE:
      return request.getAttribute(name);
    case SESSION_SCOPE:
      return session().getAttribute(name);
    case APPLICATION_SCOPE:
      return getServletContext().getAttribute(name);
    default:
      throw new IllegalArgumentException("Invalid scope " + scope);
    }
  }

  @Override
  public Object findAttribute(String name) {
    Object value = pageAttributes.get(name);
    if (value == null) {
      value = request.getAttribute(name);
    }
    if (value == null && getSession() != null) {
      value = session.getAttribute(name);
    }
    if (value == null) {
      value = getServletContext().getAttribute(name);
    }
    return value;
  }

  @Override
  public void removeAttribute(String name) {
    pageAttributes.remove(name);
    request.removeAttribute(name);
    if (getSession() != null) {
      session.removeAttribute(name);
    }
    getServletContext().removeAttribute(name);
  }

  @Override
  public void removeAttribute(String name, int scope) {
    switch (scope) {
    case PAGE_SCOPE:
      pageAttributes.remove(name);
      break;
    case REQUEST_SCOPE:
      request.removeAttribute(name);
      break;
    case SESSION_SCOPE:
      session().removeAttribute(name);
      break;
    case APPLICATION_SCOPE:
      getServletContext().removeAttribute(name);
      break;
    default:
      throw new IllegalArgumentException("Invalid scope " + scope);
    }
  }

  @Override
  public int getAttributesScope(String name) {
    if (pageAttributes.containsKey(name)) {
      return PAGE_SCOPE;
    }
    if (request.getAttribute(name) != null) {
      return REQUEST_SCOPE;
    }
    if (getSession() != null && session.getAttribute(name) != null) {
      return SESSION_SCOPE;
    }
    return getServletContext().getAttribute(name) != null ? APPLICATION_SCOPE : 0;
  }

  @Override
  public Enumeration<String> getAttributeNamesInScope(int scope) {
    switch (scope) {
    case PAGE_SCOPE:
      return Collections.enumeration(pageAttributes.keySet());
    case REQUEST_SCOPE:
      return request.getAttributeNames();
    case SESSION_SCOPE:
      return session().getAttributeNames();
    case APPLICATION_SCOPE:
      return getServletContext().getAttributeNames();
    default:
      throw new IllegalArgumentException("Invalid scope " + scope);
    }
  }

  private HttpSession session() {
    if (getSession() == null) {
      throw new IllegalStateException("The page has no session");
    }
    return session;
  }

  @Override
  public ELContext getELContext() {
    if (elContext == null) {
      elContext = ((JspApplicationContextImpl) JspFactory.getDefaultFactory().getJspApplicationContext(getServletContext()))
          .createELContext(this);
    }
    return elContext;
  }

  /** The JSP 2.0 evaluator, handed on to the page's ELContext. */
  @Override
  public ExpressionEvaluator getExpressionEvaluator() {
    return new ExpressionEvaluator() {
      @Override
      public javax.servlet.jsp.el.Expression parseExpression(final String expression, final Class expectedType,
          javax.servlet.jsp.el.FunctionMapper fMapper) {
        // Parsing is put off until evaluate, so a malformed expression fails only then rather than
        // in parseExpression, and the function mapper passed in is ignored.
        return new javax.servlet.jsp.el.Expression() {
          @Override
          public Object evaluate(VariableResolver vResolver) throws ELException {
            // The VariableResolver passed in is ignored, and names resolve through the page's
            // ELContext.
            return ELHelper.evaluate(expression, expectedType, PageContextImpl.this, null);
          }
        };
      }

      @Override
      public Object evaluate(String expression, Class expectedType, VariableResolver vResolver,
          javax.servlet.jsp.el.FunctionMapper fMapper) throws ELException {
        // Both the VariableResolver and the function mapper passed in are ignored. Failures
        // surface as the unchecked javax.el.ELException, not the declared
        // javax.servlet.jsp.el.ELException.
        return ELHelper.evaluate(expression, expectedType, PageContextImpl.this, null);
      }
    };
  }

  @Override
  public VariableResolver getVariableResolver() {
    return name -> getELContext().getELResolver().getValue(getELContext(), null, name);
  }
}
