/*
 * Part of the plain SIP container stand-in (see SipService): a name-addr or addr-spec header value
 * ("Name <sip:u@h>;tag=x", "sip:u@h;expires=60") or the wildcard "*". Parameter values keep their
 * quotes as received.
 */
package com.bea.wcp.sip.engine.server;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.sip.Address;
import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.URI;

public class AddressImpl implements Address {
  private String displayName;
  private URI uri;
  private boolean wildcard;
  private LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

  public AddressImpl(URI uri, String displayName) {
    this.uri = uri;
    this.displayName = displayName;
  }

  public static AddressImpl parse(String text) throws ServletParseException {
    String s = text.trim();
    if (s.equals("*")) {
      AddressImpl a = new AddressImpl(null, null);
      a.wildcard = true;
      return a;
    }
    int lt = s.indexOf('<');
    String rest;
    AddressImpl a;
    if (lt >= 0) {
      int gt = s.indexOf('>', lt);
      if (gt < 0) {
        throw new ServletParseException("Missing '>' in " + text);
      }
      String name = s.substring(0, lt).trim();
      if (name.startsWith("\"") && name.endsWith("\"") && name.length() > 1) {
        name = name.substring(1, name.length() - 1);
      }
      a = new AddressImpl(SipURIImpl.parse(s.substring(lt + 1, gt)), name.isEmpty() ? null : name);
      rest = s.substring(gt + 1);
    } else {
      int semi = s.indexOf(';');
      a = new AddressImpl(SipURIImpl.parse(semi < 0 ? s : s.substring(0, semi)), null);
      rest = semi < 0 ? "" : s.substring(semi);
    }
    parseParams(rest, a.params);
    return a;
  }

  /** Reads ";a=b;c" into the map, a ';' inside double quotes staying in its value. */
  static void parseParams(String text, Map<String, String> into) {
    StringBuilder cur = null;
    boolean quoted = false;
    for (int i = 0; i <= text.length(); i++) {
      char c = i < text.length() ? text.charAt(i) : ';';
      if (c == '"') {
        quoted = !quoted;
      }
      if (c == ';' && !quoted) {
        if (cur != null && cur.toString().trim().length() > 0) {
          String p = cur.toString().trim();
          int eq = p.indexOf('=');
          into.put(eq < 0 ? p : p.substring(0, eq).trim(), eq < 0 ? "" : p.substring(eq + 1).trim());
        }
        cur = new StringBuilder();
      } else if (cur != null) {
        cur.append(c);
      }
    }
  }

  /** Writes ";a=b;c"; a value holding ';', ',' or a space goes in double quotes. */
  static void appendParams(StringBuilder b, Map<String, String> params) {
    for (Map.Entry<String, String> p : params.entrySet()) {
      b.append(';').append(p.getKey());
      String v = p.getValue();
      if (v != null && !v.isEmpty()) {
        boolean quote = !v.startsWith("\"") && (v.indexOf(';') >= 0 || v.indexOf(',') >= 0 || v.indexOf(' ') >= 0);
        b.append('=').append(quote ? "\"" + v + "\"" : v);
      }
    }
  }

  public String getDisplayName() { return displayName; }
  public void setDisplayName(String name) { displayName = name; }
  public URI getURI() { return uri; }
  public void setURI(URI uri) { this.uri = uri; }
  public boolean isWildcard() { return wildcard; }
  public String getParameter(String name) { return params.get(name); }
  public Iterator<String> getParameterNames() { return params.keySet().iterator(); }
  public void setParameter(String name, String value) { params.put(name, value == null ? "" : value); }
  public void removeParameter(String name) { params.remove(name); }

  public Set<Map.Entry<String, String>> getParameters() {
    Set<Map.Entry<String, String>> set = new HashSet<Map.Entry<String, String>>();
    for (Map.Entry<String, String> e : params.entrySet()) {
      set.add(new AbstractMap.SimpleImmutableEntry<String, String>(e));
    }
    return set;
  }

  public int getExpires() {
    String e = params.get("expires");
    return e == null ? -1 : Integer.parseInt(e.trim());
  }

  public void setExpires(int seconds) {
    if (seconds < 0) {
      params.remove("expires");
    } else {
      params.put("expires", String.valueOf(seconds));
    }
  }

  public float getQ() {
    String q = params.get("q");
    return q == null ? -1.0f : Float.parseFloat(q);
  }

  /**
   * Any q other than -1.0 is stored as given, even one outside 0 to 1. The SIP Servlet API's
   * Address.setQ throws IllegalArgumentException for such a value.
   */
  public void setQ(float q) {
    if (q == -1.0f) {
      params.remove("q");
    } else {
      params.put("q", String.valueOf(q));
    }
  }

  public String getValue() {
    if (wildcard) {
      return "*";
    }
    return (displayName == null ? "" : "\"" + displayName + "\" ") + "<" + uri + ">";
  }

  public void setValue(String value) {
    try {
      AddressImpl a = parse(value);
      displayName = a.displayName;
      uri = a.uri;
      wildcard = a.wildcard;
    } catch (ServletParseException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  @Override
  public AddressImpl clone() {
    AddressImpl copy = new AddressImpl(uri == null ? null : uri.clone(), displayName);
    copy.wildcard = wildcard;
    copy.params = new LinkedHashMap<String, String>(params);
    return copy;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder(getValue());
    appendParams(b, params);
    return b.toString();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AddressImpl && toString().equals(o.toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }
}
