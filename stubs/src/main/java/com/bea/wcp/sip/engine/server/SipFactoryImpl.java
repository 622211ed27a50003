/*
 * Part of the plain SIP container stand-in (see SipService): an application's SipFactory - URIs,
 * addresses, application sessions and new requests (each in a new caller-side SIP session).
 */
package com.bea.wcp.sip.engine.server;

import javax.servlet.sip.Address;
import javax.servlet.sip.AuthInfo;
import javax.servlet.sip.Parameterable;
import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.URI;

public class SipFactoryImpl implements SipFactory {
  private final CanaryContext app;

  SipFactoryImpl(CanaryContext app) {
    this.app = app;
  }

  public URI createURI(String uri) throws ServletParseException {
    return SipURIImpl.parse(uri);
  }

  /** A host given as "host:port" sets the port too. */
  public SipURI createSipURI(String user, String host) {
    try {
      return (SipURI) SipURIImpl.parse("sip:" + (user == null ? "" : user + "@") + host);
    } catch (ServletParseException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  public Address createAddress(String address) throws ServletParseException {
    return AddressImpl.parse(address);
  }

  public Address createAddress(URI uri) {
    return new AddressImpl(uri.clone(), null);
  }

  public Address createAddress(URI uri, String displayName) {
    return new AddressImpl(uri.clone(), displayName);
  }

  public SipApplicationSession createApplicationSession() {
    return new SipApplicationSessionImpl(app);
  }

  public SipApplicationSession createApplicationSessionByKey(String key) {
    return app.applicationSessionByKey(key, true);
  }

  public SipServletRequest createRequest(SipApplicationSession appSession, String method, Address from, Address to) {
    SipSessionImpl s = new SipSessionImpl(app, (SipApplicationSessionImpl) appSession);
    s.initAsCaller(from, to);
    s.handler = app.defaultHandler();
    return firstRequest(s, method, to.getURI().clone());
  }

  public SipServletRequest createRequest(SipApplicationSession appSession, String method, String from, String to) throws ServletParseException {
    return createRequest(appSession, method, AddressImpl.parse(from), AddressImpl.parse(to));
  }

  public SipServletRequest createRequest(SipApplicationSession appSession, String method, URI from, URI to) {
    return createRequest(appSession, method, createAddress(from), createAddress(to));
  }

  /**
   * A new request like orig in a new SIP session of orig's application session: its headers and
   * body, but new tags, CSeq, Via and Contact, and a new Call-ID unless sameCallId.
   */
  public SipServletRequest createRequest(SipServletRequest orig, boolean sameCallId) {
    SipServletRequestImpl o = (SipServletRequestImpl) orig;
    SipSessionImpl s = new SipSessionImpl(app, o.session.appSession);
    s.initAsCaller(o.getFrom(), o.getTo());
    if (sameCallId) {
      s.callId = o.getCallId();
    }
    s.handler = o.session.handler;
    SipServletRequestImpl req = firstRequest(s, o.getMethod(), o.getRequestURI().clone());
    for (String[] h : o.headers) {
      String n = h[0];
      if (!(n.equalsIgnoreCase("Via") || n.equalsIgnoreCase("Route") || n.equalsIgnoreCase("Record-Route") || n.equalsIgnoreCase("From")
          || n.equalsIgnoreCase("To") || n.equalsIgnoreCase("Call-ID") || n.equalsIgnoreCase("CSeq") || n.equalsIgnoreCase("Contact")
          || n.equalsIgnoreCase("Max-Forwards"))) {
        req.addHeader(n, h[1]);
      }
    }
    req.content = o.content == null ? null : o.content.clone();
    return req;
  }

  private SipServletRequestImpl firstRequest(SipSessionImpl s, String method, URI requestURI) {
    SipServletRequestImpl req = new SipServletRequestImpl(method, requestURI);
    s.localCseq = 1;
    req.setHeader("From", s.localParty.toString());
    req.setHeader("To", s.remoteParty.toString());
    req.setHeader("Call-ID", s.callId);
    req.setHeader("CSeq", "1 " + method);
    req.setHeader("Max-Forwards", "70");
    if (SipSessionImpl.createsDialog(method)) {
      req.setHeader("Contact", "<" + app.contactURI() + ">");
    }
    req.session = s;
    req.initial = true;
    app.container().addDialog(app, s);
    return req;
  }

  /**
   * Throws here, where SipFactory gives a new AuthInfo to hold credentials for requests the
   * application sends.
   */
  public AuthInfo createAuthInfo() { throw SipServletRequestImpl.unsupported("createAuthInfo"); }
  public Parameterable createParameterable(String s) throws ServletParseException { return AddressImpl.parse(s); }
}
