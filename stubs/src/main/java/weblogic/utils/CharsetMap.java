/*
 * Stand-in for the server's locale-to-charset table (weblogic.utils.CharsetMap). SIP text is UTF-8
 * (RFC 3261), so this stand-in gives UTF-8 for every locale.
 */
package weblogic.utils;

import java.util.Locale;

public final class CharsetMap {

  private CharsetMap() {
  }

  public static String getJavaFromLocale(Locale locale) {
    return "UTF-8";
  }
}
