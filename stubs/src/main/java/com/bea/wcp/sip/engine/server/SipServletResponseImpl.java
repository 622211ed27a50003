/*
 * Part of the plain SIP container stand-in (see SipService): a SIP response, either created by an
 * application for a received request (send, sendReliably) or received for a request it sent or
 * proxied (createAck, createPrack).
 */
package com.bea.wcp.sip.engine.server;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.ServletOutputStream;
import javax.servlet.sip.Proxy;
import javax.servlet.sip.ProxyBranch;
import javax.servlet.sip.Rel100Exception;
import javax.servlet.sip.SipServletRequest;

import com.bea.wcp.sip.WlssSipServletResponse;

public class SipServletResponseImpl extends SipServletMessageImpl implements WlssSipServletResponse {
  private int status;
  private String reason;
  SipServletRequestImpl request;
  ProxyImpl proxy;
  ProxyImpl.Branch branch;

  SipServletResponseImpl(int status, String reason) {
    this.status = status;
    this.reason = reason;
  }

  static String reasonFor(int status) {
    switch (status) {
      case 100: return "Trying";
      case 180: return "Ringing";
      case 183: return "Session Progress";
      case 200: return "OK";
      case 400: return "Bad Request";
      case 401: return "Unauthorized";
      case 403: return "Forbidden";
      case 404: return "Not Found";
      case 408: return "Request Timeout";
      case 422: return "Session Interval Too Small";
      case 480: return "Temporarily Unavailable";
      case 481: return "Call/Transaction Does Not Exist";
      case 487: return "Request Terminated";
      case 500: return "Server Internal Error";
      case 503: return "Service Unavailable";
      default: return "";
    }
  }

  @Override
  String startLine() {
    return "SIP/2.0 " + status + " " + reason;
  }

  public int getStatus() { return status; }
  public void setStatus(int status) { setStatus(status, reasonFor(status)); }
  public void setStatus(int status, String reason) { this.status = status; this.reason = reason; }
  public String getReasonPhrase() { return reason; }
  public SipServletRequest getRequest() { return request; }
  public Proxy getProxy() { return proxy; }
  public ProxyBranch getProxyBranch() { return branch; }
  /**
   * Always false in this stub, even for a response that arrived on a proxy branch; the servlet API
   * returns true for an intermediate final response received on a ProxyBranch.
   */
  public boolean isBranchResponse() { return false; }

  public void send() throws IOException {
    if (committed) {
      throw new IllegalStateException("Response already sent");
    }
    if (status >= 200) {
      if (request.finalResponseSent) {
        throw new IllegalStateException("Request already answered");
      }
      request.finalResponseSent = true;
    }
    committed = true;
    if (session != null && !session.isProxy() && tag("To") != null && SipSessionImpl.createsDialog(getMethod())) {
      session.confirmedByOwnResponse(this);
    }
    session.app.container().sendResponse(this);
  }

  /** Adds Require: 100rel and the next RSeq, then sends; only for 101-199 answers to INVITE. */
  public void sendReliably() throws Rel100Exception {
    if (status <= 100 || status >= 200 || !"INVITE".equals(getMethod())) {
      throw new Rel100Exception(Rel100Exception.NOT_1XX);
    }
    addHeader("Require", "100rel");
    setHeader("RSeq", String.valueOf(++session.rseq));
    try {
      send();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The ACK for a 2xx to INVITE, in the dialog, with the INVITE's CSeq number. */
  public SipServletRequest createAck() {
    if (status < 200 || status >= 300 || !"INVITE".equals(getMethod())) {
      throw new IllegalStateException("ACK is created for 2xx answers to INVITE only");
    }
    return session.newInDialogRequest("ACK", getCSeqNumber());
  }

  /** The PRACK for a reliable provisional response: a new request in the early dialog with RAck. */
  public SipServletRequest createPrack() throws Rel100Exception {
    String rseq = getHeader("RSeq");
    if (status <= 100 || status >= 200 || rseq == null) {
      throw new Rel100Exception(Rel100Exception.NOT_100rel);
    }
    SipServletRequestImpl prack = (SipServletRequestImpl) session.createRequest("PRACK");
    prack.setHeader("RAck", rseq.trim() + " " + getCSeqNumber() + " " + getMethod());
    return prack;
  }

  /**
   * Throws in this stub, where the servlet API lists the realms named in the authentication
   * challenge headers of a 401 or 407 response.
   */
  public Iterator<String> getChallengeRealms() { throw SipServletRequestImpl.unsupported("getChallengeRealms"); }
  public ServletOutputStream getOutputStream() { throw SipServletRequestImpl.unsupported("getOutputStream"); }
  public PrintWriter getWriter() { throw SipServletRequestImpl.unsupported("getWriter"); }
  public void setContentLengthLong(long len) { }
  public void setBufferSize(int size) { }
  /**
   * Always 0 in this stub, and the buffer methods around it do nothing.
   */
  public int getBufferSize() { return 0; }
  public void flushBuffer() { }
  public void resetBuffer() { }
  public void reset() { }
  public void setLocale(Locale locale) { setContentLanguage(locale); }
  public Locale getLocale() { Locale l = getContentLanguage(); return l == null ? Locale.getDefault() : l; }
}
