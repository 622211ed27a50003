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
}
