/*
 * Part of the plain SIP container stand-in (see SipService): sip:/sips: URIs and, for any other
 * scheme, an opaque URI with parameters. Flag parameters (";lr", ";gr") read as "". Two URIs are
 * equal when their texts are, the scheme and host compared without case.
 */
package com.bea.wcp.sip.engine.server;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.URI;

public class SipURIImpl implements SipURI {
  private String scheme;
  private String user;
  private String password;
  private String host;
  private int port = -1;
  private LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
  private LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

  SipURIImpl(String scheme, String user, String host) {
    this.scheme = scheme;
    this.user = user;
    this.host = host;
  }

  /** Parses a sip: or sips: URI; other schemes give an OpaqueURI. */
  public static URI parse(String text) throws ServletParseException {
    String s = text.trim();
    int colon = s.indexOf(':');
    if (colon <= 0) {
      throw new ServletParseException("Not a URI: " + text);
    }
    String scheme = s.substring(0, colon).toLowerCase();
    String rest = s.substring(colon + 1);
    if (!scheme.equals("sip") && !scheme.equals("sips")) {
      OpaqueURI uri = new OpaqueURI(scheme);
      int semi = rest.indexOf(';');
      uri.body = semi < 0 ? rest : rest.substring(0, semi);
      if (semi >= 0) {
        AddressImpl.parseParams(rest.substring(semi), uri.params);
      }
      return uri;
    }
    SipURIImpl uri = new SipURIImpl(scheme, null, null);
    int q = rest.indexOf('?');
    if (q >= 0) {
      for (String h : rest.substring(q + 1).split("&")) {
        int eq = h.indexOf('=');
        uri.headers.put(eq < 0 ? h : h.substring(0, eq), eq < 0 ? "" : h.substring(eq + 1));
      }
      rest = rest.substring(0, q);
    }
    int at = rest.lastIndexOf('@');
    if (at >= 0) {
      String userInfo = rest.substring(0, at);
      int pc = userInfo.indexOf(':');
      uri.user = pc < 0 ? userInfo : userInfo.substring(0, pc);
      uri.password = pc < 0 ? null : userInfo.substring(pc + 1);
      rest = rest.substring(at + 1);
    }
    int semi = rest.indexOf(';');
    String hostPort = semi < 0 ? rest : rest.substring(0, semi);
    if (semi >= 0) {
      AddressImpl.parseParams(rest.substring(semi), uri.params);
    }
    int pc = hostPort.lastIndexOf(':');
    if (pc > 0 && hostPort.indexOf(']') < pc) {
      try {
        uri.port = Integer.parseInt(hostPort.substring(pc + 1));
      } catch (NumberFormatException e) {
        throw new ServletParseException("Bad port in " + text);
      }
      hostPort = hostPort.substring(0, pc);
    }
    if (hostPort.isEmpty()) {
      throw new ServletParseException("No host in " + text);
    }
    uri.host = hostPort;
    return uri;
  }

  public String getScheme() { return scheme; }
  public boolean isSipURI() { return true; }
  public String getUser() { return user; }
  public void setUser(String user) { this.user = user; }
  public String getUserPassword() { return password; }
  public void setUserPassword(String password) { this.password = password; }
  public String getHost() { return host; }
  public void setHost(String host) { this.host = host; }
  public int getPort() { return port; }
  public void setPort(int port) { this.port = port; }
  public boolean isSecure() { return "sips".equals(scheme); }
  public void setSecure(boolean secure) { scheme = secure ? "sips" : "sip"; }
  public String getParameter(String name) { return params.get(name); }
  public Iterator<String> getParameterNames() { return params.keySet().iterator(); }
  public void setParameter(String name, String value) { params.put(name, value == null ? "" : value); }
  public void removeParameter(String name) { params.remove(name); }
  public String getHeader(String name) { return headers.get(name); }
  public Iterator<String> getHeaderNames() { return headers.keySet().iterator(); }
  public void setHeader(String name, String value) { headers.put(name, value); }
  public void removeHeader(String name) { headers.remove(name); }
  public boolean getLrParam() { return params.containsKey("lr"); }
  public void setLrParam(boolean lr) { if (lr) params.put("lr", ""); else params.remove("lr"); }
  public String getMAddrParam() { return params.get("maddr"); }
  public void setMAddrParam(String maddr) { setParameter("maddr", maddr); }
  public String getMethodParam() { return params.get("method"); }
  public void setMethodParam(String method) { setParameter("method", method); }
  public String getTransportParam() { return params.get("transport"); }
  public void setTransportParam(String transport) { setParameter("transport", transport); }
  public int getTTLParam() { String t = params.get("ttl"); return t == null ? -1 : Integer.parseInt(t); }
  public void setTTLParam(int ttl) { setParameter("ttl", String.valueOf(ttl)); }
  public String getUserParam() { return params.get("user"); }
  public void setUserParam(String user) { setParameter("user", user); }

  @Override
  public SipURIImpl clone() {
    try {
      SipURIImpl copy = (SipURIImpl) super.clone();
      copy.params = new LinkedHashMap<String, String>(params);
      copy.headers = new LinkedHashMap<String, String>(headers);
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder(scheme).append(':');
    if (user != null) {
      b.append(user);
      if (password != null) {
        b.append(':').append(password);
      }
      b.append('@');
    }
    b.append(host);
    if (port > 0) {
      b.append(':').append(port);
    }
    AddressImpl.appendParams(b, params);
    String sep = "?";
    for (Map.Entry<String, String> h : headers.entrySet()) {
      b.append(sep).append(h.getKey()).append('=').append(h.getValue());
      sep = "&";
    }
    return b.toString();
  }

  private String key() {
    SipURIImpl c = clone();
    c.scheme = scheme.toLowerCase();
    c.host = host == null ? null : host.toLowerCase();
    return c.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Only another SipURIImpl can be equal, and the comparison is on the rendered text with just
    // the scheme and host lowered. Parameter order, user case and escaping therefore all count:
    // ";lr;transport=udp" and ";transport=udp;lr" are unequal here. The servlet API instead
    // compares SIP URIs by the rules of RFC 3261, where parameter order does not matter.
    return o instanceof SipURIImpl && key().equals(((SipURIImpl) o).key());
  }

  @Override
  public int hashCode() {
    return key().hashCode();
  }

  /** A URI of another scheme (tel:, urn:, ...): its text after the scheme, and parameters. */
  static final class OpaqueURI implements URI {
    private final String scheme;
    private String body;
    private LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

    OpaqueURI(String scheme) {
      this.scheme = scheme;
    }

    public String getScheme() { return scheme; }
    public boolean isSipURI() { return false; }
    public String getParameter(String name) { return params.get(name); }
    public Iterator<String> getParameterNames() { return params.keySet().iterator(); }
    public void setParameter(String name, String value) { params.put(name, value == null ? "" : value); }
    public void removeParameter(String name) { params.remove(name); }

    @Override
    public OpaqueURI clone() {
      OpaqueURI copy = new OpaqueURI(scheme);
      copy.body = body;
      copy.params = new LinkedHashMap<String, String>(params);
      return copy;
    }

    @Override
    public String toString() {
      StringBuilder b = new StringBuilder(scheme).append(':').append(body);
      AddressImpl.appendParams(b, params);
      return b.toString();
    }

    @Override
    public boolean equals(Object o) {
      // Compares the whole text without case, user part and parameter order included, rather than
      // by the comparison rules of the URI's own scheme.
      return o instanceof OpaqueURI && toString().equalsIgnoreCase(o.toString());
    }

    @Override
    public int hashCode() {
      return toString().toLowerCase().hashCode();
    }
  }
}
