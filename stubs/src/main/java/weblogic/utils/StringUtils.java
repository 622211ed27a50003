/*
 * Stand-in for the server's string helpers (weblogic.utils.StringUtils): the members its callers
 * use.
 */
package weblogic.utils;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {

  private StringUtils() {
  }

  /** Splits at every occurrence of the character; empty pieces are kept. */
  public static String[] split(String s, char c) {
    List<String> parts = new ArrayList<String>();
    int start = 0;
    for (int i = s.indexOf(c); i >= 0; i = s.indexOf(c, start)) {
      parts.add(s.substring(start, i));
      start = i + 1;
    }
    parts.add(s.substring(start));
    return parts.toArray(new String[0]);
  }

  /** The text of an object, "" for null. */
  public static String valueOf(Object o) {
    return o == null ? "" : o.toString();
  }

  /** Replaces every occurrence of {@code from} in {@code s} by {@code to}. */
  public static String replaceGlobal(String s, String from, String to) {
    if (s == null || from.isEmpty()) {
      return s;
    }
    return s.replace(from, to);
  }
}
