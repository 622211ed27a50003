/*
 * Part of the plain SIP container stand-in (see SipService): a SIP request, either received by an
 * application (it can answer it with createResponse or proxy it with getProxy) or created by one
 * (it sends it with send).
 */
package com.bea.wcp.sip.engine.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.AsyncContext;
import javax.servlet.DispatcherType;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.sip.Address;
import javax.servlet.sip.AuthInfo;
import javax.servlet.sip.B2buaHelper;
import javax.servlet.sip.Proxy;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.TooManyHopsException;
import javax.servlet.sip.URI;
import javax.servlet.sip.ar.SipApplicationRoutingDirective;
import javax.servlet.sip.ar.SipApplicationRoutingRegion;

/**
 * Answers a received request by copying Via, From, Call-ID and CSeq into the response, plus
 * Record-Route for statuses 101 to 299, and by adding a To tag from the session. A request created
 * by an application goes to the container reached through its session's application.
 */
public class SipServletRequestImpl extends SipServletMessageImpl implements SipServletRequest {
  private final String method;
  private URI requestURI;
  boolean initial;
  boolean incoming;
  boolean finalResponseSent;
  ProxyImpl proxy;
  Address poppedRoute;
  int selection = -1;

  SipServletRequestImpl(String method, URI requestURI) {
    this.method = method;
    this.requestURI = requestURI;
  }

  @Override
  String startLine() {
    return method + " " + requestURI + " SIP/2.0";
  }

  @Override
  public String getMethod() { return method; }
  public URI getRequestURI() { return requestURI; }
  public void setRequestURI(URI uri) { requestURI = uri; }
  public boolean isInitial() { return initial; }
  public Address getPoppedRoute() { return poppedRoute; }
  public Address getInitialPoppedRoute() { return poppedRoute; }

  public int getMaxForwards() {
    String mf = getHeader("Max-Forwards");
    return mf == null ? -1 : Integer.parseInt(mf.trim());
  }

  public void setMaxForwards(int n) { setHeader("Max-Forwards", String.valueOf(n)); }

  public void pushRoute(SipURI uri) { addHeaderFirst("Route", "<" + uri + ">"); }
  public void pushRoute(Address address) { addHeaderFirst("Route", address.toString()); }

  public SipServletResponse createResponse(int status) {
    return createResponse(status, null);
  }

  public SipServletResponse createResponse(int status, String reason) {
    if (!incoming || "ACK".equals(method)) {
      throw new IllegalStateException("Not a received request that takes a response: " + method);
    }
    SipServletResponseImpl res = new SipServletResponseImpl(status, reason == null ? SipServletResponseImpl.reasonFor(status) : reason);
    for (String[] h : headers) {
      String n = h[0];
      if (n.equalsIgnoreCase("Via") || n.equalsIgnoreCase("From") || n.equalsIgnoreCase("Call-ID") || n.equalsIgnoreCase("CSeq")
          || (n.equalsIgnoreCase("Record-Route") && status > 100 && status < 300)) {
        res.addHeader(n, h[1]);
      }
    }
    String to = getHeader("To");
    if (status > 100 && tag("To") == null && session != null) {
      to = to + ";tag=" + session.localTag;
    }
    res.setHeader("To", to);
    if (status > 100 && status < 300 && SipSessionImpl.createsDialog(method) && session != null && !session.isProxy()) {
      res.setHeader("Contact", "<" + session.app.contactURI() + ">");
    }
    res.request = this;
    res.session = session;
    res.localPort = localPort;
    return res;
  }

  public void send() throws IOException {
    if (committed) {
      throw new IllegalStateException("Request already sent");
    }
    committed = true;
    session.app.container().sendRequest(this, session.app, null);
  }

  public Proxy getProxy() throws TooManyHopsException {
    return getProxy(true);
  }

  public Proxy getProxy(boolean create) throws TooManyHopsException {
    if (proxy == null && create) {
      if (finalResponseSent) {
        throw new IllegalStateException("Request already answered");
      }
      if (getMaxForwards() == 0) {
        throw new TooManyHopsException();
      }
      proxy = new ProxyImpl(this);
    }
    return proxy;
  }

  public String getParameter(String name) { return requestURI.getParameter(name); }

  public Enumeration<String> getParameterNames() {
    Map<String, String> m = new HashMap<String, String>();
    for (java.util.Iterator<String> it = requestURI.getParameterNames(); it.hasNext();) {
      m.put(it.next(), "");
    }
    return Collections.enumeration(m.keySet());
  }

  public String[] getParameterValues(String name) { String v = getParameter(name); return v == null ? null : new String[] {v}; }

  public Map<String, String[]> getParameterMap() {
    Map<String, String[]> m = new HashMap<String, String[]>();
    for (java.util.Iterator<String> it = requestURI.getParameterNames(); it.hasNext();) {
      String n = it.next();
      m.put(n, new String[] {requestURI.getParameter(n)});
    }
    return m;
  }

  public ServletContext getServletContext() { return session == null ? null : session.app.getServletContext(); }
  public String getScheme() { return requestURI.getScheme(); }
  /**
   * Server and host names are fixed to localhost rather than taken from the connection.
   */
  public String getServerName() { return "localhost"; }
  public int getServerPort() { return localPort; }
  public String getRemoteHost() { return "localhost"; }
  public String getLocalName() { return "localhost"; }
  public Locale getLocale() { Locale l = getAcceptLanguage(); return l == null ? Locale.getDefault() : l; }
  /**
   * This gives only the single preferred locale, whereas the servlet API enumerates every
   * Accept-Language locale.
   */
  public Enumeration<Locale> getLocales() { return Collections.enumeration(Collections.singletonList(getLocale())); }
  public long getContentLengthLong() { return getContentLength(); }
  public DispatcherType getDispatcherType() { return DispatcherType.REQUEST; }
  public boolean isAsyncStarted() { return false; }
  public boolean isAsyncSupported() { return false; }

  /**
   * Each of these throws UnsupportedOperationException, including createCancel, addAuthHeader,
   * getB2buaHelper and pushPath, which the SIP Servlet API provides.
   */
  public ServletInputStream getInputStream() { throw unsupported("getInputStream"); }
  public BufferedReader getReader() { throw unsupported("getReader"); }
  public RequestDispatcher getRequestDispatcher(String path) { throw unsupported("getRequestDispatcher"); }
  public String getRealPath(String path) { throw unsupported("getRealPath"); }
  public AsyncContext startAsync() { throw unsupported("startAsync"); }
  public AsyncContext startAsync(ServletRequest req, ServletResponse res) { throw unsupported("startAsync"); }
  public AsyncContext getAsyncContext() { throw unsupported("getAsyncContext"); }
  public void addAuthHeader(SipServletResponse challenge, AuthInfo info) { throw unsupported("addAuthHeader"); }
  public void addAuthHeader(SipServletResponse challenge, String user, String password) { throw unsupported("addAuthHeader"); }
  public SipServletRequest createCancel() { throw unsupported("createCancel"); }
  public B2buaHelper getB2buaHelper() { throw unsupported("getB2buaHelper"); }
  public void pushPath(Address uri) { throw unsupported("pushPath"); }
  public SipApplicationRoutingRegion getRegion() { return null; }
  public URI getSubscriberURI() { return null; }
  public SipApplicationRoutingDirective getRoutingDirective() { return initial ? SipApplicationRoutingDirective.NEW : null; }
  public void setRoutingDirective(SipApplicationRoutingDirective d, SipServletRequest origRequest) { throw unsupported("setRoutingDirective"); }

  static UnsupportedOperationException unsupported(String what) {
    return new UnsupportedOperationException(what + " is not offered by the stand-in SIP container");
  }
}
