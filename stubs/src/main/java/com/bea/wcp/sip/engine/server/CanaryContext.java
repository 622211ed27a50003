/*
 * Part of the plain SIP container stand-in (see SipService): one deployed SIP application. It reads
 * the application's WEB-INF/sip.xml (context and init parameters, servlets, servlet-mapping rules
 * or a main servlet, listeners, login-config), creates and initializes the servlets, publishes the
 * SipFactory, TimerService, SipSessionsUtil and TransportUtil in the servlet context (which it
 * shares with the application's HTTP part in Jetty), and hands received messages to its servlets.
 */
package com.bea.wcp.sip.engine.server;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.sip.Address;
import javax.servlet.sip.ServletTimer;
import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.SipSessionsUtil;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.TimerListener;
import javax.servlet.sip.TimerService;
import javax.servlet.sip.URI;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.bea.wcp.sip.WlssSipSessionsUtil;
import com.bea.wcp.sip.security.internal.SipSecurityManager;
import com.bea.wcp.sip.util.TransportUtil;

public class CanaryContext {
  private final String name;
  private final SipService container;
  final int port;
  private final ServletContext servletContext;
  private final Map<String, Servlet> servlets = new LinkedHashMap<String, Servlet>();
  /** servlet-mapping rules in order: servlet name and pattern element (null: main servlet, takes all). */
  final List<Object[]> mappings = new ArrayList<Object[]>();
  private final List<Object> listeners = new ArrayList<Object>();
  private final Map<String, SipApplicationSessionImpl> appSessions = new ConcurrentHashMap<String, SipApplicationSessionImpl>();
  private final Map<String, SipApplicationSessionImpl> keyed = new ConcurrentHashMap<String, SipApplicationSessionImpl>();
  private final SipFactoryImpl factory = new SipFactoryImpl(this);
  private LoginConfig loginConfig;
  private SipSecurityManager securityManager;
  /** servlet names under a security-constraint, with the roles allowed. */
  final Map<String, List<String>> constrained = new LinkedHashMap<String, List<String>>();
  private boolean started;

  CanaryContext(SipService container, String name, int port, ServletContext servletContext) {
    this.container = container;
    this.name = name;
    this.port = port;
    this.servletContext = servletContext;
  }

  public String getName() { return name; }
  public ServletContext getServletContext() { return servletContext; }
  public SipFactory getSipFactory() { return factory; }
  public boolean isStarted() { return started; }
  public LoginConfig getLoginConfig() { return loginConfig; }
  public SipSecurityManager getSecurityManager() { return securityManager; }
  SipService container() { return container; }
  boolean hasServlet(String servletName) { return servlets.containsKey(servletName); }

  String contactURI() {
    return "sip:localhost:" + port;
  }

  String defaultHandler() {
    return mappings.isEmpty() ? servlets.keySet().iterator().next() : (String) mappings.get(0)[0];
  }

  static Element parse(InputStream sipXml) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    return dbf.newDocumentBuilder().parse(sipXml).getDocumentElement();
  }

  /** The context-param entries of sip.xml, set on the servlet context before it starts. */
  static Map<String, String> contextParams(Element root) {
    Map<String, String> params = new LinkedHashMap<String, String>();
    for (Element p : children(root, "context-param")) {
      params.put(text(p, "param-name"), text(p, "param-value"));
    }
    return params;
  }

  /** Reads the rest of sip.xml and starts the application's SIP servlets. */
  void load(Element root) throws Exception {
    servletContext.setAttribute(SipFactory.class.getName(), factory);
    servletContext.setAttribute(TimerService.class.getName(), new Timers());
    servletContext.setAttribute(SipSessionsUtil.class.getName(), new SessionsUtil());
    servletContext.setAttribute(TransportUtil.TRANSPORT_UTIL, (TransportUtil) () -> new SipURI[] {factory.createSipURI(null, "localhost:" + port)});

    Map<String, Element> defs = new LinkedHashMap<String, Element>();
    for (Element s : children(root, "servlet")) {
      defs.put(text(s, "servlet-name"), s);
    }
    for (Element m : children(root, "servlet-mapping")) {
      mappings.add(new Object[] {text(m, "servlet-name"), first(m, "pattern")});
    }
    for (Element sel : children(root, "servlet-selection")) {
      mappings.add(new Object[] {text(sel, "main-servlet"), null});
    }
    for (Element lc : children(root, "login-config")) {
      loginConfig = new LoginConfig(text(lc, "auth-method"), text(lc, "realm-name"));
    }
    for (Element sc : children(root, "security-constraint")) {
      List<String> roles = new ArrayList<String>();
      for (Element ac : children(sc, "auth-constraint")) {
        for (Element r : children(ac, "role-name")) {
          roles.add(r.getTextContent().trim());
        }
      }
      for (Element rc : children(sc, "resource-collection")) {
        for (Element sn : children(rc, "servlet-name")) {
          constrained.put(sn.getTextContent().trim(), roles);
        }
      }
    }
    ClassLoader loader = CanaryContext.class.getClassLoader();
    for (Map.Entry<String, Element> d : defs.entrySet()) {
      Servlet servlet = (Servlet) loader.loadClass(text(d.getValue(), "servlet-class")).getDeclaredConstructor().newInstance();
      servlets.put(d.getKey(), servlet);
    }
    for (Element l : children(root, "listener")) {
      String cls = text(l, "listener-class");
      Object listener = null;
      for (Servlet s : servlets.values()) {
        if (s.getClass().getName().equals(cls)) {
          listener = s;
        }
      }
      listeners.add(listener != null ? listener : loader.loadClass(cls).getDeclaredConstructor().newInstance());
    }
    securityManager = new SipSecurityManager(this);
    for (Map.Entry<String, Element> d : defs.entrySet()) {
      Servlet servlet = servlets.get(d.getKey());
      inject(servlet);
      servlet.init(new Config(d.getKey(), d.getValue()));
    }
    started = true;
  }

  void stop() {
    started = false;
    for (SipApplicationSessionImpl as : new ArrayList<SipApplicationSessionImpl>(appSessions.values())) {
      if (as.isValid()) {
        as.invalidate();
      }
    }
    for (Servlet s : servlets.values()) {
      s.destroy();
    }
  }

  /** Sets @Resource fields of the container's types. */
  private void inject(Object target) throws IllegalAccessException {
    for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if (f.isAnnotationPresent(Resource.class)) {
          Object value = servletContext.getAttribute(f.getType().getName());
          if (value != null) {
            f.setAccessible(true);
            f.set(target, value);
          }
        }
      }
    }
  }

  /** True when the pattern of a servlet-mapping rule takes the request (null: always). */
  static boolean matches(Element pattern, SipServletRequest req) {
    if (pattern == null) {
      return true;
    }
    for (Element cond : children(pattern, null)) {
      return eval(cond, req);
    }
    return false;
  }

  private static boolean eval(Element cond, SipServletRequest req) {
    String op = cond.getTagName();
    List<Element> kids = children(cond, null);
    switch (op) {
      case "and":
        for (Element k : kids) {
          if (!eval(k, req)) {
            return false;
          }
        }
        return true;
      case "or":
        for (Element k : kids) {
          if (eval(k, req)) {
            return true;
          }
        }
        return false;
      case "not":
        return !eval(kids.get(0), req);
      case "exists":
        return value(text(cond, "var"), req) != null;
      case "equal":
      case "contains": {
        String v = value(text(cond, "var"), req);
        String want = text(cond, "value");
        if (v == null) {
          return false;
        }
        if ("true".equals(cond.getAttribute("ignore-case"))) {
          v = v.toLowerCase();
          want = want.toLowerCase();
        }
        return op.equals("equal") ? v.equals(want) : v.contains(want);
      }
      default:
        throw new IllegalArgumentException("Unknown servlet-mapping condition " + op);
    }
  }

  /** request.method, request.uri[.scheme|.user|.host|.port|.param.x], request.from|to[.uri...|.display-name]. */
  private static String value(String var, SipServletRequest req) {
    String[] p = var.split("\\.");
    Object cur;
    int i = 2;
    switch (p[1]) {
      case "method": return req.getMethod();
      case "uri": cur = req.getRequestURI(); break;
      case "from": cur = req.getFrom(); break;
      case "to": cur = req.getTo(); break;
      default: return null;
    }
    while (i < p.length && cur != null) {
      String part = p[i++];
      if (cur instanceof Address) {
        cur = part.equals("display-name") ? ((Address) cur).getDisplayName() : part.equals("uri") ? ((Address) cur).getURI() : null;
      } else if (cur instanceof URI) {
        URI u = (URI) cur;
        if (part.equals("scheme")) cur = u.getScheme();
        else if (part.equals("param") && i < p.length) cur = u.getParameter(p[i++]);
        else if (u instanceof SipURI && part.equals("user")) cur = ((SipURI) u).getUser();
        else if (u instanceof SipURI && part.equals("host")) cur = ((SipURI) u).getHost();
        else if (u instanceof SipURI && part.equals("port")) cur = String.valueOf(((SipURI) u).getPort());
        else cur = null;
      } else {
        cur = null;
      }
    }
    return cur == null ? null : cur.toString();
  }

  /** Gives a received request to its session's servlet; an unanswered failure gets a 500. */
  void dispatchRequest(SipServletRequestImpl req) {
    Servlet servlet = servlets.get(req.session.handler);
    try {
      if (req.initial && constrained.containsKey(req.session.handler)
          && !securityManager.authenticate(req, constrained.get(req.session.handler))) {
        return;
      }
      servlet.service(req, null);
    } catch (Throwable t) {
      t.printStackTrace();
      if (!req.finalResponseSent && req.proxy == null && !"ACK".equals(req.getMethod())) {
        try {
          req.createResponse(500, String.valueOf(t.getMessage()).replace('\r', ' ').replace('\n', ' ')).send();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  void dispatchResponse(SipServletResponseImpl res) {
    try {
      servlets.get(res.session.handler).service(null, res);
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  void addApplicationSession(SipApplicationSessionImpl as) { appSessions.put(as.getId(), as); }
  void removeApplicationSession(SipApplicationSessionImpl as) { appSessions.remove(as.getId()); keyed.values().remove(as); }

  SipApplicationSessionImpl applicationSessionByKey(String key, boolean create) {
    SipApplicationSessionImpl as = keyed.get(key);
    if (as == null && create) {
      as = new SipApplicationSessionImpl(this);
      keyed.put(key, as);
    }
    return as;
  }

  /**
   * A timer goes to the application's TimerListener; where several servlets are listeners, to the
   * one that handles a SIP session of the timer's application session.
   */
  private void fire(ServletTimerImpl timer, boolean repeating) {
    timer.fired(repeating);
    TimerListener target = null;
    for (Object l : listeners) {
      if (l instanceof TimerListener && target == null) {
        target = (TimerListener) l;
      }
    }
    for (java.util.Iterator<?> it = timer.getApplicationSession().getSessions(); it.hasNext();) {
      Object handler = servlets.get(((SipSessionImpl) it.next()).handler);
      if (handler instanceof TimerListener && listeners.contains(handler)) {
        target = (TimerListener) handler;
      }
    }
    if (target != null) {
      try {
        target.timeout(timer);
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  static List<Element> children(Element parent, String tag) {
    List<Element> list = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && (tag == null || tag.equals(((Element) n).getTagName()))) {
        list.add((Element) n);
      }
    }
    return list;
  }

  private static Element first(Element parent, String tag) {
    List<Element> l = children(parent, tag);
    return l.isEmpty() ? null : l.get(0);
  }

  private static String text(Element parent, String tag) {
    Element e = first(parent, tag);
    return e == null ? null : e.getTextContent().trim();
  }

  /** The login-config of sip.xml. */
  public static final class LoginConfig {
    private final String authMethod;
    private final String realmName;

    LoginConfig(String authMethod, String realmName) {
      this.authMethod = authMethod;
      this.realmName = realmName;
    }

    public String getAuthMethod() { return authMethod; }
    public String getRealmName() { return realmName; }
  }

  private final class Config implements ServletConfig {
    private final String servletName;
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    Config(String servletName, Element def) {
      this.servletName = servletName;
      for (Element p : children(def, "init-param")) {
        params.put(text(p, "param-name"), text(p, "param-value"));
      }
    }

    public String getServletName() { return servletName; }
    public ServletContext getServletContext() { return servletContext; }
    public String getInitParameter(String n) { return params.get(n); }
    public Enumeration<String> getInitParameterNames() { return Collections.enumeration(params.keySet()); }
  }

  private final class Timers implements TimerService {
    /**
     * The persistent flag is ignored. A timer made here lives only in the scheduler, while the
     * standard TimerService keeps a persistent timer across a restart of the server.
     */
    public ServletTimer createTimer(SipApplicationSession as, long delay, boolean persistent, Serializable info) {
      ServletTimerImpl t = new ServletTimerImpl((SipApplicationSessionImpl) as, info, delay);
      t.future = container.schedule(() -> fire(t, false), delay, -1, false);
      return t;
    }

    /**
     * Here too the persistent flag is ignored. Each run first moves nextRun one period ahead and
     * then fires the timer as repeating.
     */
    public ServletTimer createTimer(SipApplicationSession as, long delay, long period, boolean fixedDelay, boolean persistent, Serializable info) {
      ServletTimerImpl t = new ServletTimerImpl((SipApplicationSessionImpl) as, info, delay);
      t.future = container.schedule(() -> {
        t.nextRun = System.currentTimeMillis() + period;
        fire(t, true);
      }, delay, period, fixedDelay);
      return t;
    }
  }

  private final class SessionsUtil implements WlssSipSessionsUtil {
    public SipApplicationSession getApplicationSessionById(String id) { return appSessions.get(id); }
    public SipApplicationSession getApplicationSessionByKey(String key, boolean create) { return applicationSessionByKey(key, create); }
    /**
     * This always gives null. The standard SipSessionsUtil returns the session that a Join or
     * Replaces header of the given session's request names.
     */
    public SipSession getCorrespondingSipSession(SipSession session, String headerName) { return null; }
  }
}
