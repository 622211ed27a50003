/*
 * Part of the plain SIP container stand-in (see SipService): a stateful proxy for one received
 * request. Each target gets a branch (a copy of the request with the target as request URI, one
 * hop less, and this server in Record-Route when asked); branches run in parallel. Provisional and
 * 2xx answers go upstream at once, the best other final answer when every branch is done; with
 * supervision the application sees each answer first. Requests later in a record-routed dialog
 * pass through the same way, one branch each.
 */
package com.bea.wcp.sip.engine.server;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.sip.Proxy;
import javax.servlet.sip.ProxyBranch;
import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.URI;

public class ProxyImpl implements Proxy {
  private final SipServletRequestImpl original;
  private final SipSessionImpl session;
  private final List<Branch> branches = new ArrayList<Branch>();
  private boolean recordRoute;
  private boolean recurse = true;
  private boolean supervised = true;
  private boolean stateful = true;
  private boolean parallel = true;
  private boolean noCancel;
  private int timeout = 180;
  private SipServletResponseImpl best;
  private boolean answered2xx;

  ProxyImpl(SipServletRequestImpl original) {
    this.original = original;
    this.session = original.session;
    if (original.initial) {
      session.setProxy(this);
    }
  }

  /** Forwards a request later in a dialog, supervised as the dialog's first request was. */
  static void forwardSubsequent(SipServletRequestImpl req) {
    ProxyImpl p = new ProxyImpl(req);
    p.supervised = req.session.getProxy().supervised;
    p.proxyTo(req.getRequestURI());
  }

  public void proxyTo(URI uri) {
    proxyTo(Collections.singletonList(uri));
  }

  public void proxyTo(List<? extends URI> uris) {
    createProxyBranches(uris);
    startProxy();
  }

  public List<ProxyBranch> createProxyBranches(List<? extends URI> targets) {
    List<ProxyBranch> created = new ArrayList<ProxyBranch>();
    for (URI target : targets) {
      Branch b = new Branch(target);
      branches.add(b);
      created.add(b);
    }
    return created;
  }

  public void startProxy() {
    for (Branch b : new ArrayList<Branch>(branches)) {
      if (!b.started) {
        b.start();
      }
    }
  }

  /** An answer that came back on one of the branches; its own Via is already gone. */
  void onResponse(Branch b, SipServletResponseImpl res) {
    int status = res.getStatus();
    if (status == 100) {
      return;
    }
    res.request = original;
    res.proxy = this;
    res.branch = b;
    res.session = session;
    b.response = res;
    if (status < 200) {
      supervise(res);
      forward(res);
      return;
    }
    b.done = true;
    if (status < 300) {
      answered2xx = true;
      supervise(res);
      forward(res);
      return;
    }
    if (best == null || rank(status) < rank(best.getStatus())) {
      best = res;
    }
    for (Branch other : branches) {
      if (!other.done) {
        return;
      }
    }
    if (!answered2xx && !original.finalResponseSent) {
      supervise(best);
      forward(best);
    }
  }

  private static int rank(int status) {
    return status >= 600 ? 0 : status;
  }

  private void supervise(SipServletResponseImpl res) {
    if (supervised) {
      session.app.dispatchResponse(res);
    }
  }

  private void forward(SipServletResponseImpl res) {
    if (res.getStatus() >= 200) {
      original.finalResponseSent = true;
    }
    res.committed = true;
    session.app.container().sendResponse(res);
  }

  public SipServletRequest getOriginalRequest() { return original; }
  public boolean getRecordRoute() { return recordRoute; }
  public void setRecordRoute(boolean rr) { recordRoute = rr; }
  public boolean getRecurse() { return recurse; }
  /**
   * Only stores the flag here: a 3xx answer counts as a plain final answer, where Proxy with
   * recursion on proxies to the Contact addresses that the 3xx lists.
   */
  public void setRecurse(boolean r) { recurse = r; }
  public boolean getSupervised() { return supervised; }
  public void setSupervised(boolean s) { supervised = s; }
  public boolean getStateful() { return stateful; }
  public void setStateful(boolean s) { stateful = s; }
  public boolean getParallel() { return parallel; }
  /**
   * Only stores the flag here: startProxy starts every branch at once whatever it says, unlike
   * Proxy, where false tries the targets one after another.
   */
  public void setParallel(boolean p) { parallel = p; }
  public boolean getNoCancel() { return noCancel; }
  public void setNoCancel(boolean n) { noCancel = n; }
  public int getProxyTimeout() { return timeout; }
  public void setProxyTimeout(int t) { timeout = t; }
  public int getSequentialSearchTimeout() { return timeout; }
  public void setSequentialSearchTimeout(int t) { timeout = t; }
  public boolean getAddToPath() { return false; }
  public void setAddToPath(boolean p) { }
  public SipURI getPathURI() { throw SipServletRequestImpl.unsupported("getPathURI"); }
  /**
   * Ignored here, where Proxy sends its branches out through the given interface.
   */
  public void setOutboundInterface(InetAddress a) { }
  public void setOutboundInterface(InetSocketAddress a) { }
  public List<ProxyBranch> getProxyBranches() { return new ArrayList<ProxyBranch>(branches); }

  public SipURI getRecordRouteURI() {
    try {
      return (SipURI) SipURIImpl.parse(session.app.contactURI() + ";lr");
    } catch (ServletParseException e) {
      throw new IllegalStateException(e);
    }
  }

  public ProxyBranch getProxyBranch(URI uri) {
    for (Branch b : branches) {
      if (b.target.equals(uri)) {
        return b;
      }
    }
    return null;
  }

  /**
   * Throws here, where Proxy cancels the proxy transaction and every branch still pending.
   */
  public void cancel() { throw SipServletRequestImpl.unsupported("Proxy.cancel"); }
  public void cancel(String[] protocol, int[] reasonCode, String[] reasonText) { cancel(); }

  /** One target of the proxy. */
  final class Branch implements ProxyBranch {
    private final URI target;
    private SipServletRequestImpl request;
    private SipServletResponseImpl response;
    private boolean started;
    private boolean done;

    Branch(URI target) {
      this.target = target;
    }

    ProxyImpl owner() {
      return ProxyImpl.this;
    }

    void start() {
      started = true;
      try {
        request = (SipServletRequestImpl) SipServletMessageImpl.decode(original.encode());
      } catch (ServletParseException e) {
        throw new IllegalStateException(e);
      }
      request.setRequestURI(target.clone());
      request.session = session;
      request.initial = original.initial;
      request.attributes.putAll(original.attributes);
      int mf = original.getMaxForwards();
      request.setMaxForwards(mf < 0 ? 69 : mf - 1);
      if (recordRoute && original.initial) {
        request.addHeaderFirst("Record-Route", "<" + getRecordRouteURI() + ">");
      }
      if ("ACK".equals(request.getMethod())) {
        done = true;
      }
      session.app.container().sendRequest(request, session.app, this);
    }

    int selection() {
      return original.selection;
    }

    public Proxy getProxy() { return ProxyImpl.this; }
    public SipServletRequest getRequest() { return request; }
    public SipServletResponse getResponse() { return response; }
    public boolean isStarted() { return started; }
    public boolean getRecordRoute() { return recordRoute; }
    public void setRecordRoute(boolean rr) { recordRoute = rr; }
    public boolean getRecurse() { return recurse; }
    public void setRecurse(boolean r) { recurse = r; }
    public SipURI getRecordRouteURI() { return ProxyImpl.this.getRecordRouteURI(); }
    public List<ProxyBranch> getRecursedProxyBranches() { return new ArrayList<ProxyBranch>(); }
    public int getProxyBranchTimeout() { return timeout; }
    /**
     * Ignored here, so the branch keeps reporting the proxy's timeout, unlike ProxyBranch, which
     * sets a timeout of the branch's own.
     */
    public void setProxyBranchTimeout(int t) { }
    public boolean getAddToPath() { return false; }
    public void setAddToPath(boolean p) { }
    public SipURI getPathURI() { throw SipServletRequestImpl.unsupported("getPathURI"); }
    public void setOutboundInterface(InetAddress a) { }
    public void setOutboundInterface(InetSocketAddress a) { }
    public void cancel() { throw SipServletRequestImpl.unsupported("ProxyBranch.cancel"); }
    public void cancel(String[] protocol, int[] reasonCode, String[] reasonText) { cancel(); }
  }
}
