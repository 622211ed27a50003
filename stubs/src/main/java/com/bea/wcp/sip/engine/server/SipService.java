/*
 * A plain SIP container stand-in for the SIP server's engine (com.bea.wcp.sip.engine.server), which
 * no registry serves. It is not a SIP stack: it does the container's part for the applications of
 * one JVM. Each application (a folder with WEB-INF/sip.xml and/or WEB-INF/web.xml) is deployed on a
 * SIP port of localhost; several may share a port. Messages travel between the ports in their text
 * form, in-process, on one message thread that also runs the timers: requests go to the top Route
 * or else the request URI, responses back along Via. An initial request goes to the first
 * application on its port whose servlet-mapping takes it (after the one that sent it, when it comes
 * back to its own port); a request in a dialog goes to its session. Addresses other than localhost
 * are not reached (503). Outgoing messages lose their charging headers toward untrusted hosts. The HTTP part of the applications runs in Jetty, sharing their servlet
 * context. Settings: wlss.sip.apps ("folder@port,..."; a folder is on the class path or on disk,
 * several joined by '+'), wlss.http.port (HTTP on localhost; unset: none), wlss.jms.url (a
 * tcp://localhost:port URL: the server's JMS, an embedded ActiveMQ broker there, whose connection
 * factory is bound as weblogic.jms.ConnectionFactory). The naming service is the in-memory one of
 * weblogic.jndi unless java.naming.factory.initial says otherwise.
 */
package com.bea.wcp.sip.engine.server;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.servlet.sip.Address;
import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.URI;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.w3c.dom.Element;

import com.bea.wcp.sip.engine.server.setup.SipServer;
import com.bea.wcp.sip.management.internal.ExternalLoadBalancerRuntime;
import com.bea.wcp.sip.security.internal.ChargingHelper;

public class SipService {
  private final ScheduledExecutorService exec;
  private final Map<Integer, Listener> listeners = new ConcurrentHashMap<Integer, Listener>();
  private final Map<String, CanaryContext> apps = new ConcurrentHashMap<String, CanaryContext>();
  private final Server server = new Server();
  private org.eclipse.jetty.server.Server jetty;
  private ContextHandlerCollection contexts;
  private BrokerService broker;
  private volatile boolean running;

  public SipService() {
    ScheduledThreadPoolExecutor e = new ScheduledThreadPoolExecutor(1, r -> {
      Thread t = new Thread(r, "sip-server");
      t.setDaemon(true);
      return t;
    });
    e.setRemoveOnCancelPolicy(true);
    exec = e;
  }

  /** Starts the server as the kernel would, then waits until the JVM ends. */
  public static void main(String[] args) throws Exception {
    SipServer.theOne().start();
    Runtime.getRuntime().addShutdownHook(new Thread(() -> SipServer.theOne().stop()));
    Thread.currentThread().join();
  }

  public void start() throws Exception {
    if (System.getProperty(Context.INITIAL_CONTEXT_FACTORY) == null) {
      System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    }
    jetty = new org.eclipse.jetty.server.Server();
    String httpPort = System.getProperty("wlss.http.port");
    if (httpPort != null) {
      ServerConnector connector = new ServerConnector(jetty);
      connector.setHost("127.0.0.1");
      connector.setPort(Integer.parseInt(httpPort));
      jetty.addConnector(connector);
    }
    contexts = new ContextHandlerCollection();
    jetty.setHandler(contexts);
    jetty.start();
    String jmsUrl = System.getProperty("wlss.jms.url");
    if (jmsUrl != null) {
      broker = new BrokerService();
      broker.setPersistent(false);
      broker.setUseJmx(false);
      broker.addConnector(jmsUrl);
      broker.start();
      new InitialContext().rebind("weblogic.jms.ConnectionFactory", new ActiveMQConnectionFactory(jmsUrl));
    }
    running = true;
    String setting = System.getProperty("wlss.sip.apps", "");
    for (String entry : setting.split(",")) {
      if (entry.trim().isEmpty()) {
        continue;
      }
      String[] lp = entry.trim().split("@");
      String[] roots = lp[0].split("\\+");
      String name = roots[0].replaceAll("/+$", "");
      deploy(name.substring(name.lastIndexOf('/') + 1), lp.length > 1 ? Integer.parseInt(lp[1]) : 0, roots);
    }
  }

  public void shutdown() {
    running = false;
    for (CanaryContext app : apps.values()) {
      exec.execute(app::stop);
    }
    exec.shutdown();
    try {
      exec.awaitTermination(5, TimeUnit.SECONDS);
      if (jetty != null) {
        jetty.stop();
      }
      if (broker != null) {
        broker.stop();
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** The HTTP port Jetty listens on, or -1. */
  public int getHttpPort() {
    return jetty.getConnectors().length == 0 ? -1 : ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
  }

  public CanaryContext getApplication(String name) {
    return apps.get(name);
  }

  public Server getSipServer() {
    return server;
  }

  /** Deploys an application from its folders (class path or disk) on a SIP port (0: HTTP only). */
  public CanaryContext deploy(String name, int sipPort, String... roots) throws Exception {
    if (apps.containsKey(name)) {
      name = name + "-" + sipPort;
    }
    Resource[] resources = new Resource[roots.length];
    for (int i = 0; i < roots.length; i++) {
      // a class-path folder of that name that holds WEB-INF; else the first one; else a folder on disk
      for (URL url : java.util.Collections.list(SipService.class.getClassLoader().getResources(roots[i]))) {
        Resource r = Resource.newResource(url);
        if (resources[i] == null || (!resources[i].addPath("WEB-INF").exists() && r.addPath("WEB-INF").exists())) {
          resources[i] = r;
        }
      }
      if (resources[i] == null) {
        resources[i] = Resource.newResource(roots[i]);
      }
    }
    Resource base = resources.length == 1 ? resources[0] : new ResourceCollection(resources);
    Element sipXml = null;
    Resource sip = base.addPath("WEB-INF/sip.xml");
    if (sip.exists()) {
      try (InputStream in = sip.getInputStream()) {
        sipXml = CanaryContext.parse(in);
      }
    }
    WebAppContext web = new WebAppContext();
    web.setContextPath("/" + name);
    web.setBaseResource(base);
    web.setClassLoader(SipService.class.getClassLoader());
    web.setThrowUnavailableOnStartupException(true);
    if (sipXml != null) {
      for (Map.Entry<String, String> p : CanaryContext.contextParams(sipXml).entrySet()) {
        web.setInitParameter(p.getKey(), p.getValue());
      }
    }
    contexts.addHandler(web);
    if (!web.isStarted()) {
      web.start();
    }
    CanaryContext app = new CanaryContext(this, name, sipPort, web.getServletContext());
    apps.put(name, app);
    if (sipXml != null) {
      Element root = sipXml;
      Listener l = listeners.computeIfAbsent(sipPort, Listener::new);
      exec.submit(() -> {
        app.load(root);
        for (Object[] m : app.mappings) {
          l.routes.add(new Object[] {app, m[0], m[1]});
        }
        return null;
      }).get();
    }
    return app;
  }

  /**
   * Runs application work on the message thread, as work started by a message runs: messages it
   * sends are handled only after it returns. Gives the work's result or its failure.
   */
  public <T> T execute(java.util.concurrent.Callable<T> work) throws Exception {
    try {
      return exec.submit(work).get();
    } catch (java.util.concurrent.ExecutionException e) {
      throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
  }

  ScheduledFuture<?> schedule(Runnable task, long delay, long period, boolean fixedDelay) {
    Runnable safe = guarded(task);
    if (period < 0) {
      return exec.schedule(safe, delay, TimeUnit.MILLISECONDS);
    }
    return fixedDelay ? exec.scheduleWithFixedDelay(safe, delay, period, TimeUnit.MILLISECONDS)
        : exec.scheduleAtFixedRate(safe, delay, period, TimeUnit.MILLISECONDS);
  }

  private static Runnable guarded(Runnable task) {
    return () -> {
      try {
        task.run();
      } catch (Throwable t) {
        t.printStackTrace();
      }
    };
  }

  void addDialog(CanaryContext app, SipSessionImpl s) {
    Listener l = listeners.get(app.port);
    if (l != null) {
      l.dialogs.add(s);
    }
  }

  void removeDialog(SipSessionImpl s) {
    Listener l = listeners.get(s.app.port);
    if (l != null) {
      l.dialogs.remove(s);
    }
  }

  /** Sends a request from an application: owner is the proxy branch, or null for a user agent. */
  void sendRequest(SipServletRequestImpl req, CanaryContext sender, Object owner) {
    Listener from = listeners.get(sender.port);
    String branch = "z9hG4bK" + UUID.randomUUID().toString().replace("-", "");
    req.addHeaderFirst("Via", "SIP/2.0/UDP localhost:" + from.port + ";branch=" + branch);
    boolean ack = "ACK".equals(req.getMethod());
    if (!ack) {
      from.clientTx.put(branch, owner != null ? owner : req);
    }
    URI hop;
    try {
      String route = req.getHeader("Route");
      hop = route != null ? AddressImpl.parse(route).getURI() : req.getRequestURI();
    } catch (ServletParseException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
    if (hop instanceof SipURI) {
      ChargingHelper.filterHeaders(req, (SipURI) hop);
    }
    int sel = !req.initial ? -1 : owner instanceof ProxyImpl.Branch ? ((ProxyImpl.Branch) owner).selection() : from.indexOf(sender, req.session.handler);
    byte[] wire = req.encode();
    exec.execute(guarded(() -> {
      Listener to = localListener(hop);
      if (to == null) {
        if (!ack) {
          try {
            SipServletRequestImpl copy = (SipServletRequestImpl) SipServletMessageImpl.decode(wire);
            copy.incoming = true;
            handleResponse(from, (SipServletResponseImpl) copy.createResponse(503, "No server at " + hop));
          } catch (ServletParseException e) {
            e.printStackTrace();
          }
        }
        return;
      }
      try {
        handleRequest(to, (SipServletRequestImpl) SipServletMessageImpl.decode(wire), to == from ? sel : -1);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }));
  }

  /** Sends a response back to the port in its top Via. */
  void sendResponse(SipServletResponseImpl res) {
    if (res.session != null) {
      res.session.app.getSecurityManager().getChargingHelper().filter(res);
    }
    String via = res.getHeader("Via");
    int port = Integer.parseInt(via.substring(via.lastIndexOf(':', via.indexOf(';')) + 1, via.indexOf(';')).trim());
    byte[] wire = res.encode();
    exec.execute(guarded(() -> {
      Listener to = listeners.get(port);
      if (to != null) {
        try {
          handleResponse(to, (SipServletResponseImpl) SipServletMessageImpl.decode(wire));
        } catch (ServletParseException e) {
          throw new IllegalStateException(e);
        }
      }
    }));
  }

  private Listener localListener(URI uri) {
    if (!(uri instanceof SipURI)) {
      return null;
    }
    SipURI sip = (SipURI) uri;
    String host = sip.getHost().toLowerCase();
    if (!(host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]"))) {
      return null;
    }
    return listeners.get(sip.getPort() > 0 ? sip.getPort() : 5060);
  }

  private void handleRequest(Listener l, SipServletRequestImpl req, int routedPast) throws Exception {
    req.incoming = true;
    req.localPort = l.port;
    String route = req.getHeader("Route");
    if (route != null) {
      Address a = AddressImpl.parse(route);
      if (localListener(a.getURI()) == l) {
        req.removeFirst("Route");
        req.poppedRoute = a;
      }
    }
    boolean ack = "ACK".equals(req.getMethod());
    String toTag = req.tag("To");
    if (toTag != null) {
      SipSessionImpl s = l.findDialog(req.getCallId(), req.tag("From"), toTag);
      if (s == null) {
        if (!ack) {
          sendResponse((SipServletResponseImpl) req.createResponse(481));
        }
        return;
      }
      req.session = s;
      req.localPort = l.port;
      s.app.dispatchRequest(req);
      if (s.isProxy() && !req.finalResponseSent) {
        ProxyImpl.forwardSubsequent(req);
      }
      return;
    }
    if (ack) {
      return;
    }
    for (int i = routedPast + 1; i < l.routes.size(); i++) {
      Object[] r = l.routes.get(i);
      if (CanaryContext.matches((Element) r[2], req)) {
        CanaryContext app = (CanaryContext) r[0];
        SipSessionImpl s = new SipSessionImpl(app, new SipApplicationSessionImpl(app));
        s.initFromIncoming(req);
        s.handler = (String) r[1];
        req.session = s;
        req.initial = true;
        req.selection = i;
        l.dialogs.add(s);
        app.dispatchRequest(req);
        return;
      }
    }
    sendResponse((SipServletResponseImpl) req.createResponse(404));
  }

  private void handleResponse(Listener l, SipServletResponseImpl res) throws ServletParseException {
    res.localPort = l.port;
    String via = res.removeFirst("Via");
    String branch = via.substring(via.indexOf("branch=") + 7).split(";")[0].trim();
    Object owner = l.clientTx.get(branch);
    if (owner == null) {
      return;
    }
    boolean invite = "INVITE".equals(res.getMethod());
    if (res.getStatus() >= 300 || (res.getStatus() >= 200 && !invite)) {
      l.clientTx.remove(branch);
    }
    if (owner instanceof ProxyImpl.Branch) {
      ProxyImpl.Branch b = (ProxyImpl.Branch) owner;
      b.owner().onResponse(b, res);
      return;
    }
    if (res.getStatus() == 100) {
      return;
    }
    SipServletRequestImpl req = (SipServletRequestImpl) owner;
    SipSessionImpl s = req.session;
    String tag = res.tag("To");
    if (invite && res.getStatus() < 300 && tag != null && s.remoteTag != null && !tag.equals(s.remoteTag)) {
      s = s.forRemoteTag(tag);
    }
    res.request = req;
    res.session = s;
    try {
      s.updateFromResponse(res);
    } catch (Exception e) {
      throw new ServletParseException(e.getMessage());
    }
    s.app.dispatchResponse(res);
  }

  /** One SIP port of localhost: its applications' mapping rules, dialogs and client transactions. */
  private static final class Listener {
    final int port;
    final List<Object[]> routes = new CopyOnWriteArrayList<Object[]>();
    final List<SipSessionImpl> dialogs = new CopyOnWriteArrayList<SipSessionImpl>();
    final Map<String, Object> clientTx = new ConcurrentHashMap<String, Object>();

    Listener(int port) {
      this.port = port;
    }

    int indexOf(CanaryContext app, String servlet) {
      int any = -1;
      for (int i = 0; i < routes.size(); i++) {
        if (routes.get(i)[0] == app) {
          if (routes.get(i)[1].equals(servlet)) {
            return i;
          }
          any = any < 0 ? i : any;
        }
      }
      return any;
    }

    SipSessionImpl findDialog(String callId, String fromTag, String toTag) {
      SipSessionImpl proxy = null;
      for (SipSessionImpl s : dialogs) {
        if (!s.valid || !callId.equals(s.callId)) {
          continue;
        }
        if (s.isProxy()) {
          if (s.remoteTag != null && (s.remoteTag.equals(fromTag) || s.remoteTag.equals(toTag))) {
            proxy = s;
          }
        } else if (s.localTag.equals(toTag) && (s.remoteTag == null || s.remoteTag.equals(fromTag))) {
          return s;
        }
      }
      return proxy;
    }
  }

  /** The running server as the setup code sees it: its state and its load-balancer MBean. */
  public final class Server implements PropertyChangeListener {
    private final ExternalLoadBalancerRuntime loadBalancer = new ExternalLoadBalancerRuntime();

    public boolean isRunning() {
      return running;
    }

    public ExternalLoadBalancerRuntime getExternalLoadBalancerMBean() {
      return loadBalancer;
    }

    /** Server runtime property changes; this stand-in has no server state that follows them. */
    public void propertyChange(PropertyChangeEvent evt) {
    }
  }
}
