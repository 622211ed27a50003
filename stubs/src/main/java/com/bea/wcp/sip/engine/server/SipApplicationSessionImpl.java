/*
 * Part of the plain SIP container stand-in (see SipService): an application session, holding the
 * SIP sessions and timers of one call or registration of an application, and its attributes.
 */
package com.bea.wcp.sip.engine.server;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.sip.ServletTimer;
import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.URI;

public class SipApplicationSessionImpl implements SipApplicationSession {
  private final String id = UUID.randomUUID().toString();
  private final CanaryContext app;
  private final long created = System.currentTimeMillis();
  private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();
  private final Map<String, SipSessionImpl> sessions = new LinkedHashMap<String, SipSessionImpl>();
  final Map<String, ServletTimerImpl> timers = new ConcurrentHashMap<String, ServletTimerImpl>();
  private boolean valid = true;

  SipApplicationSessionImpl(CanaryContext app) {
    this.app = app;
    app.addApplicationSession(this);
  }

  /** The application this session belongs to. */
  public CanaryContext getContext() {
    return app;
  }

  synchronized void add(SipSessionImpl s) { sessions.put(s.id, s); }
  synchronized void remove(SipSessionImpl s) { sessions.remove(s.id); }

  public String getId() { return id; }
  public String getApplicationName() { return app.getName(); }
  public long getCreationTime() { return created; }
  /**
   * Always gives the creation time, unlike SipApplicationSession, which gives the last time an
   * event occurred on the session.
   */
  public long getLastAccessedTime() { return created; }
  public long getExpirationTime() { return 0; }
  /**
   * Sets no expiry here, so the session never times out and the given minutes come back as if
   * granted, where the interface sets the session's time of expiry.
   */
  public int setExpires(int minutes) { return minutes; }
  public boolean isValid() { return valid; }
  public Object getAttribute(String name) { return attributes.get(name); }
  public Iterator<String> getAttributeNames() { return new ArrayList<String>(attributes.keySet()).iterator(); }
  public void setAttribute(String name, Object value) { attributes.put(name, value); }
  public void removeAttribute(String name) { attributes.remove(name); }
  public synchronized Iterator<?> getSessions() { return new ArrayList<SipSession>(sessions.values()).iterator(); }

  public Iterator<?> getSessions(String protocol) {
    return "SIP".equals(protocol) ? getSessions() : new ArrayList<Object>().iterator();
  }

  public synchronized SipSession getSipSession(String sessionId) { return sessions.get(sessionId); }
  public Object getSession(String sessionId, Protocol protocol) { return protocol == Protocol.SIP ? getSipSession(sessionId) : null; }
  public ServletTimer getTimer(String timerId) { return timers.get(timerId); }
  public Collection<ServletTimer> getTimers() { return new ArrayList<ServletTimer>(timers.values()); }
  public boolean getInvalidateWhenReady() { return false; }
  public void setInvalidateWhenReady(boolean b) { }
  public boolean isReadyToInvalidate() { return sessions.isEmpty(); }
  public void encodeURI(URI uri) { uri.setParameter("wlsscid", id); }
  public URL encodeURL(URL url) { throw SipServletRequestImpl.unsupported("encodeURL"); }

  /** Ends the session's timers and SIP sessions. */
  public void invalidate() {
    if (!valid) {
      throw new IllegalStateException("Application session already invalidated");
    }
    valid = false;
    for (ServletTimerImpl t : new ArrayList<ServletTimerImpl>(timers.values())) {
      t.cancel();
    }
    ArrayList<SipSessionImpl> all;
    synchronized (this) {
      all = new ArrayList<SipSessionImpl>(sessions.values());
    }
    for (SipSessionImpl s : all) {
      if (s.valid) {
        s.invalidate();
      }
    }
    app.removeApplicationSession(this);
  }
}
