/*
 * Part of the plain SIP container stand-in (see SipService): one SIP dialog of an application, as
 * user agent (caller or callee) or as a proxy on the path. It keeps the tags, CSeq, remote target
 * and route set, and builds the requests sent in the dialog.
 */
package com.bea.wcp.sip.engine.server;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.sip.Address;
import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.URI;
import javax.servlet.sip.ar.SipApplicationRoutingRegion;

public class SipSessionImpl implements SipSession {
  final String id = UUID.randomUUID().toString();
  final CanaryContext app;
  final SipApplicationSessionImpl appSession;
  private final long created = System.currentTimeMillis();
  private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();
  String callId;
  String localTag = Long.toHexString(Double.doubleToLongBits(Math.random()));
  String remoteTag;
  Address localParty;
  Address remoteParty;
  URI remoteTarget;
  List<String> routeSet = new ArrayList<String>();
  int localCseq;
  int rseq;
  String handler;
  State state = State.INITIAL;
  boolean valid = true;
  private ProxyImpl proxy;

  SipSessionImpl(CanaryContext app, SipApplicationSessionImpl appSession) {
    this.app = app;
    this.appSession = appSession;
    appSession.add(this);
  }

  static boolean createsDialog(String method) {
    return "INVITE".equals(method) || "SUBSCRIBE".equals(method) || "REFER".equals(method);
  }

  boolean isProxy() {
    return proxy != null;
  }

  ProxyImpl getProxy() {
    return proxy;
  }

  void setProxy(ProxyImpl proxy) {
    this.proxy = proxy;
  }

  /** The callee's side of a dialog, from the request that starts it. */
  void initFromIncoming(SipServletRequestImpl req) throws Exception {
    callId = req.getCallId();
    remoteParty = req.getFrom();
    remoteTag = remoteParty.getParameter("tag");
    localParty = req.getTo();
    localParty.setParameter("tag", localTag);
    Address contact = req.getAddressHeader("Contact");
    remoteTarget = contact == null ? null : contact.getURI();
    for (ListIterator<String> it = req.getHeaders("Record-Route"); it.hasNext();) {
      routeSet.add(it.next());
    }
  }

  /** The caller's side: a new Call-ID and From tag. */
  void initAsCaller(Address from, Address to) {
    callId = UUID.randomUUID().toString() + "@localhost";
    localParty = (Address) from.clone();
    localParty.setParameter("tag", localTag);
    remoteParty = (Address) to.clone();
    remoteParty.removeParameter("tag");
  }

  /**
   * The session of the dialog with that remote tag: a forked INVITE gets answers from several
   * branches, each with its own tag and dialog, held in sessions of the same application session.
   */
  SipSessionImpl forRemoteTag(String tag) {
    for (Iterator<?> it = appSession.getSessions(); it.hasNext();) {
      SipSessionImpl s = (SipSessionImpl) it.next();
      if (callId.equals(s.callId) && tag.equals(s.remoteTag)) {
        return s;
      }
    }
    return derive();
  }

  /** A new session of the same application session for another branch of a forked INVITE. */
  private SipSessionImpl derive() {
    SipSessionImpl d = new SipSessionImpl(app, appSession);
    d.callId = callId;
    d.localTag = localTag;
    d.localParty = localParty;
    d.remoteParty = (Address) remoteParty.clone();
    d.localCseq = localCseq;
    d.handler = handler;
    d.attributes.putAll(attributes);
    app.container().addDialog(app, d);
    return d;
  }

  /** The caller learns the dialog from a 101-299 answer to its dialog-creating request. */
  void updateFromResponse(SipServletResponseImpl res) throws Exception {
    int status = res.getStatus();
    String tag = res.tag("To");
    if (status <= 100 || status >= 300 || tag == null || !createsDialog(res.getMethod())) {
      return;
    }
    if (state == State.CONFIRMED && !res.getMethod().equals("INVITE")) {
      return;
    }
    remoteTag = tag;
    remoteParty = res.getTo();
    Address contact = res.getAddressHeader("Contact");
    if (contact != null) {
      remoteTarget = contact.getURI();
    }
    routeSet = new ArrayList<String>();
    for (ListIterator<String> it = res.getHeaders("Record-Route"); it.hasNext();) {
      routeSet.add(0, it.next());
    }
    state = status < 200 ? State.EARLY : State.CONFIRMED;
  }

  /** The callee's dialog state follows what it answers. */
  void confirmedByOwnResponse(SipServletResponseImpl res) {
    int status = res.getStatus();
    if (status > 100 && status < 200 && state == State.INITIAL) {
      state = State.EARLY;
    } else if (status >= 200 && status < 300) {
      state = State.CONFIRMED;
    } else if (status >= 300 && state != State.CONFIRMED) {
      state = State.TERMINATED;
    }
  }

  public SipServletRequest createRequest(String method) {
    if (!valid) {
      throw new IllegalStateException("Session invalidated");
    }
    return newInDialogRequest(method, ++localCseq);
  }

  SipServletRequestImpl newInDialogRequest(String method, int cseq) {
    URI target = remoteTarget != null ? remoteTarget.clone() : remoteParty.getURI().clone();
    SipServletRequestImpl req = new SipServletRequestImpl(method, target);
    req.setHeader("From", localParty.toString());
    req.setHeader("To", remoteParty.toString());
    req.setHeader("Call-ID", callId);
    req.setHeader("CSeq", cseq + " " + method);
    req.setHeader("Max-Forwards", "70");
    for (String route : routeSet) {
      req.addHeader("Route", route);
    }
    if (createsDialog(method)) {
      req.setHeader("Contact", "<" + app.contactURI() + ">");
    }
    req.session = this;
    return req;
  }

  public SipApplicationSession getApplicationSession() { return appSession; }
  public String getCallId() { return callId; }
  public long getCreationTime() { return created; }
  public String getId() { return id; }
  /**
   * Always the creation time in this stub; the servlet API reports the last time the session was
   * accessed, so this value never moves.
   */
  public long getLastAccessedTime() { return created; }
  public Address getLocalParty() { return localParty; }
  public Address getRemoteParty() { return remoteParty; }
  public ServletContext getServletContext() { return app.getServletContext(); }
  public State getState() { return state; }
  public boolean isValid() { return valid; }
  public Object getAttribute(String name) { return attributes.get(name); }
  public Enumeration<String> getAttributeNames() { return Collections.enumeration(attributes.keySet()); }
  public void setAttribute(String name, Object value) { attributes.put(name, value); }
  public void removeAttribute(String name) { attributes.remove(name); }
  /**
   * Always false in this stub, and the setter below ignores its argument; in the servlet API
   * invalidate-when-ready defaults to true and can be changed.
   */
  public boolean getInvalidateWhenReady() { return false; }
  public void setInvalidateWhenReady(boolean b) { }
  public boolean isReadyToInvalidate() { return state == State.TERMINATED; }
  /**
   * Null in this stub; the servlet API gives the routing region the application was invoked in for
   * this session.
   */
  public SipApplicationRoutingRegion getRegion() { return null; }
  /**
   * Null in this stub, where the servlet API gives the subscriber URI the application was invoked
   * for.
   */
  public URI getSubscriberURI() { return null; }
  /**
   * Both overloads ignore the address in this stub, so requests of the session never change their
   * outbound interface.
   */
  public void setOutboundInterface(InetAddress address) { }
  public void setOutboundInterface(InetSocketAddress address) { }

  public void setHandler(String name) throws ServletException {
    if (!app.hasServlet(name)) {
      throw new ServletException("No servlet named " + name + " in " + app.getName());
    }
    handler = name;
  }

  public void invalidate() {
    if (!valid) {
      throw new IllegalStateException("Session already invalidated");
    }
    valid = false;
    state = State.TERMINATED;
    app.container().removeDialog(this);
    appSession.remove(this);
  }

  @Override
  public String toString() {
    return "SipSession[" + id + " " + callId + " " + state + "]";
  }
}
