/*
 * Stand-in for the console's cross-site-scripting guard: text from a request is escaped before a
 * page writes it into HTML.
 */
package com.bea.console.utils;

public final class XSSUtils {

  private XSSUtils() {
  }

  /** The text with &, <, >, " and ' as character references; null stays null. */
  public static String encode(String s) {
    if (s == null) {
      return null;
    }
    StringBuilder out = new StringBuilder(s.length());
    for (char c : s.toCharArray()) {
      switch (c) {
      case '&': out.append("&amp;"); break;
      case '<': out.append("&lt;"); break;
      case '>': out.append("&gt;"); break;
      case '"': out.append("&quot;"); break;
      case '\'': out.append("&#39;"); break;
      default: out.append(c);
      }
    }
    return out.toString();
  }
}
