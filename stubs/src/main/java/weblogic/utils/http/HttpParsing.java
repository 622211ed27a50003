/*
 * Stand-in for the server's HTTP parsing helpers (weblogic.utils.http.HttpParsing): the compiled
 * pages build the URI of an included page with its query parameters.
 */
package weblogic.utils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class HttpParsing {

  private HttpParsing() {
  }

  /**
   * The page followed by its parameters as a query string; each parameter is a {name, value}
   * pair, both encoded in {@code encoding}. A page that has a query already gets the parameters
   * appended to it.
   */
  public static String makeURI(String page, String[][] params, String encoding) throws UnsupportedEncodingException {
    StringBuilder uri = new StringBuilder(page);
    char separator = page.indexOf('?') < 0 ? '?' : '&';
    for (String[] param : params) {
      uri.append(separator).append(URLEncoder.encode(param[0], encoding)).append('=')
          .append(URLEncoder.encode(param[1] == null ? "" : param[1], encoding));
      separator = '&';
    }
    return uri.toString();
  }
}
