/*
 * Part of the plain SIP container stand-in (see SipService): what requests and responses share -
 * ordered headers (compact names read as their long forms), the body, attributes, the session the
 * message belongs to, and the text form in which messages travel between the server's listeners.
 * Text bodies (text/*) read back as String, all others as byte[].
 */
package com.bea.wcp.sip.engine.server;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.sip.Address;
import javax.servlet.sip.Parameterable;
import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipSession;

/**
 * Holds headers as an ordered list of name/value pairs and looks them up case-insensitively with
 * compact names folded to long ones. decode picks the request or response subclass from the start
 * line, and encode writes the headers back out in list order. Only the attribute map is a
 * concurrent collection; headers and body sit in plain fields.
 */
public abstract class SipServletMessageImpl implements SipServletMessage {
  private static final String[][] COMPACT = {
    {"f", "From"}, {"t", "To"}, {"i", "Call-ID"}, {"m", "Contact"}, {"v", "Via"}, {"l", "Content-Length"},
    {"c", "Content-Type"}, {"k", "Supported"}, {"e", "Content-Encoding"}, {"o", "Event"}, {"x", "Session-Expires"}};

  protected final List<String[]> headers = new ArrayList<String[]>();
  protected byte[] content;
  protected final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();
  protected String characterEncoding;
  protected SipSessionImpl session;
  protected boolean committed;
  protected int localPort;
  protected Principal userPrincipal;
  protected Set<String> userRoles = Collections.emptySet();

  static String longName(String name) {
    for (String[] c : COMPACT) {
      if (c[0].equalsIgnoreCase(name)) {
        return c[1];
      }
    }
    return name;
  }

  private static boolean same(String a, String b) {
    return longName(a).equalsIgnoreCase(longName(b));
  }

  public String getHeader(String name) {
    for (String[] h : headers) {
      if (same(h[0], name)) {
        return h[1];
      }
    }
    return null;
  }

  public ListIterator<String> getHeaders(String name) {
    List<String> values = new ArrayList<String>();
    for (String[] h : headers) {
      if (same(h[0], name)) {
        values.add(h[1]);
      }
    }
    return values.listIterator();
  }

  public Iterator<String> getHeaderNames() {
    Set<String> names = new LinkedHashSet<String>();
    for (String[] h : headers) {
      names.add(longName(h[0]));
    }
    return names.iterator();
  }

  /** A null value removes the header. */
  public void setHeader(String name, String value) {
    // Unlike the SIP Servlet API, which throws IllegalArgumentException for system headers such as
    // From, To, Call-ID, CSeq and Via and IllegalStateException once the message is committed,
    // this stub makes neither check here nor in addHeader.
    int at = -1;
    for (int i = headers.size() - 1; i >= 0; i--) {
      if (same(headers.get(i)[0], name)) {
        headers.remove(i);
        at = i;
      }
    }
    if (value != null) {
      headers.add(at < 0 ? headers.size() : at, new String[] {longName(name), value});
    }
  }

  public void addHeader(String name, String value) {
    headers.add(new String[] {longName(name), value});
  }

  void addHeaderFirst(String name, String value) {
    int at = 0;
    for (int i = 0; i < headers.size(); i++) {
      if (same(headers.get(i)[0], name)) {
        at = i;
        break;
      }
      at = headers.size();
    }
    headers.add(at, new String[] {longName(name), value});
  }

  /** Removes and returns the first value of the header, or null. */
  String removeFirst(String name) {
    for (int i = 0; i < headers.size(); i++) {
      if (same(headers.get(i)[0], name)) {
        return headers.remove(i)[1];
      }
    }
    return null;
  }

  public void removeHeader(String name) {
    setHeader(name, null);
  }

  public Address getAddressHeader(String name) throws ServletParseException {
    String v = getHeader(name);
    return v == null ? null : AddressImpl.parse(v);
  }

  public ListIterator<Address> getAddressHeaders(String name) throws ServletParseException {
    List<Address> list = new ArrayList<Address>();
    for (ListIterator<String> it = getHeaders(name); it.hasNext();) {
      list.add(AddressImpl.parse(it.next()));
    }
    return list.listIterator();
  }

  public void addAddressHeader(String name, Address addr, boolean first) {
    if (first) {
      addHeaderFirst(name, addr.toString());
    } else {
      addHeader(name, addr.toString());
    }
  }

  public void setAddressHeader(String name, Address addr) {
    setHeader(name, addr.toString());
  }

  public Address getFrom() {
    return parsed("From");
  }

  public Address getTo() {
    return parsed("To");
  }

  private Address parsed(String name) {
    try {
      return getAddressHeader(name);
    } catch (ServletParseException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  String tag(String name) {
    Address a = parsed(name);
    return a == null ? null : a.getParameter("tag");
  }

  public String getCallId() {
    return getHeader("Call-ID");
  }

  int getCSeqNumber() {
    String cseq = getHeader("CSeq").trim();
    return Integer.parseInt(cseq.substring(0, cseq.indexOf(' ')));
  }

  public int getExpires() {
    String e = getHeader("Expires");
    return e == null ? -1 : Integer.parseInt(e.trim());
  }

  public void setExpires(int seconds) {
    setHeader("Expires", String.valueOf(seconds));
  }

  public String getContentType() {
    return getHeader("Content-Type");
  }

  public void setContentType(String type) {
    setHeader("Content-Type", type);
  }

  public int getContentLength() {
    return content == null ? 0 : content.length;
  }

  /**
   * The argument is ignored, whereas the SIP Servlet API sets the Content-Length header from it.
   */
  public void setContentLength(int len) {
    // the length is the body's, written when the message is sent
  }

  public Object getContent() throws UnsupportedEncodingException {
    if (content == null) {
      return null;
    }
    String type = getContentType();
    if (type != null && type.toLowerCase().startsWith("text/")) {
      return new String(content, charset());
    }
    return content.clone();
  }

  public byte[] getRawContent() {
    return content == null ? null : content.clone();
  }

  public void setContent(Object value, String type) throws UnsupportedEncodingException {
    if (value == null) {
      content = null;
    } else if (value instanceof byte[]) {
      content = ((byte[]) value).clone();
    } else {
      content = value.toString().getBytes(charset());
    }
    setHeader("Content-Type", type);
  }

  private Charset charset() {
    return characterEncoding == null ? StandardCharsets.UTF_8 : Charset.forName(characterEncoding);
  }

  public String getCharacterEncoding() { return characterEncoding; }
  public void setCharacterEncoding(String enc) { characterEncoding = enc; }

  public Object getAttribute(String name) { return attributes.get(name); }
  public Enumeration<String> getAttributeNames() { return Collections.enumeration(attributes.keySet()); }
  public void setAttribute(String name, Object value) { attributes.put(name, value); }
  public void removeAttribute(String name) { attributes.remove(name); }

  public SipSession getSession() { return session; }
  /**
   * The create flag is ignored, so this gives null when there is no session, whereas the SIP
   * Servlet API creates a session when create is true; getApplicationSession(boolean) likewise
   * ignores its flag.
   */
  public SipSession getSession(boolean create) { return session; }
  public SipApplicationSession getApplicationSession() { return session == null ? null : session.getApplicationSession(); }
  public SipApplicationSession getApplicationSession(boolean create) { return getApplicationSession(); }

  public String getMethod() {
    String cseq = getHeader("CSeq");
    return cseq.substring(cseq.indexOf(' ') + 1).trim();
  }

  public boolean isCommitted() { return committed; }
  public String getProtocol() { return "SIP/2.0"; }
  /**
   * Transport, addresses and remote ports are fixed values here, whereas the SIP Servlet API
   * reports those of the connection the message actually used.
   */
  public String getTransport() { return "UDP"; }
  public String getInitialTransport() { return "UDP"; }
  public String getLocalAddr() { return "127.0.0.1"; }
  public int getLocalPort() { return localPort; }
  public String getRemoteAddr() { return "127.0.0.1"; }
  public int getRemotePort() { return -1; }
  public String getInitialRemoteAddr() { return "127.0.0.1"; }
  public int getInitialRemotePort() { return -1; }
  public String getRemoteUser() { return userPrincipal == null ? null : userPrincipal.getName(); }
  public Principal getUserPrincipal() { return userPrincipal; }
  public boolean isUserInRole(String role) { return userRoles.contains(role); }
  public boolean isSecure() { return false; }

  /** The authenticated user and the roles that the security realm gives it. */
  public void setUserPrincipal(Principal principal, Set<String> roles) { this.userPrincipal = principal; this.userRoles = roles; }

  public Locale getAcceptLanguage() { String l = getHeader("Accept-Language"); return l == null ? null : Locale.forLanguageTag(l.split(",")[0].trim()); }
  public Iterator<Locale> getAcceptLanguages() { List<Locale> l = new ArrayList<Locale>(); for (ListIterator<String> it = getHeaders("Accept-Language"); it.hasNext();) l.add(Locale.forLanguageTag(it.next().trim())); return l.iterator(); }
  public void addAcceptLanguage(Locale locale) { addHeader("Accept-Language", locale.toLanguageTag()); }
  public void setAcceptLanguage(Locale locale) { setHeader("Accept-Language", locale.toLanguageTag()); }
  public Locale getContentLanguage() { String l = getHeader("Content-Language"); return l == null ? null : Locale.forLanguageTag(l); }
  public void setContentLanguage(Locale locale) { setHeader("Content-Language", locale.toLanguageTag()); }
  /**
   * This always gives LONG, and setHeaderForm ignores its argument, so compact forms are never
   * written; the SIP Servlet API lets the form be chosen.
   */
  public HeaderForm getHeaderForm() { return HeaderForm.LONG; }
  public void setHeaderForm(HeaderForm form) { }
  public Parameterable getParameterableHeader(String name) throws ServletParseException { return getAddressHeader(name); }
  public ListIterator<? extends Parameterable> getParameterableHeaders(String name) throws ServletParseException { return getAddressHeaders(name); }
  public void setParameterableHeader(String name, Parameterable p) { setHeader(name, p.toString()); }
  public void addParameterableHeader(String name, Parameterable p, boolean first) { if (first) addHeaderFirst(name, p.toString()); else addHeader(name, p.toString()); }

  /** The start line: "METHOD uri SIP/2.0" or "SIP/2.0 status reason". */
  abstract String startLine();

  /** The message as it goes on the wire, Content-Length computed from the body. */
  byte[] encode() {
    StringBuilder b = new StringBuilder(startLine()).append("\r\n");
    for (String[] h : headers) {
      if (!h[0].equalsIgnoreCase("Content-Length")) {
        b.append(h[0]).append(": ").append(h[1]).append("\r\n");
      }
    }
    b.append("Content-Length: ").append(getContentLength()).append("\r\n\r\n");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] head = b.toString().getBytes(StandardCharsets.UTF_8);
    out.write(head, 0, head.length);
    if (content != null) {
      out.write(content, 0, content.length);
    }
    return out.toByteArray();
  }

  /** Reads a message in the form encode writes. */
  static SipServletMessageImpl decode(byte[] wire) throws ServletParseException {
    int end = -1;
    for (int i = 0; i + 3 < wire.length; i++) {
      if (wire[i] == '\r' && wire[i + 1] == '\n' && wire[i + 2] == '\r' && wire[i + 3] == '\n') {
        end = i;
        break;
      }
    }
    if (end < 0) {
      throw new ServletParseException("No end of headers");
    }
    String[] lines = new String(wire, 0, end, StandardCharsets.UTF_8).split("\r\n");
    SipServletMessageImpl m;
    if (lines[0].startsWith("SIP/2.0 ")) {
      String[] p = lines[0].split(" ", 3);
      m = new SipServletResponseImpl(Integer.parseInt(p[1]), p.length > 2 ? p[2] : "");
    } else {
      String[] p = lines[0].split(" ");
      m = new SipServletRequestImpl(p[0], SipURIImpl.parse(p[1]));
    }
    int length = 0;
    for (int i = 1; i < lines.length; i++) {
      int colon = lines[i].indexOf(':');
      String name = lines[i].substring(0, colon).trim();
      String value = lines[i].substring(colon + 1).trim();
      if (name.equalsIgnoreCase("Content-Length") || name.equalsIgnoreCase("l")) {
        length = Integer.parseInt(value);
      } else {
        m.addHeader(name, value);
      }
    }
    if (length > 0) {
      m.content = new byte[length];
      System.arraycopy(wire, end + 4, m.content, 0, length);
    }
    return m;
  }

  @Override
  public String toString() {
    return new String(encode(), StandardCharsets.UTF_8);
  }
}
