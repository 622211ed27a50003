/*
 * Stand-in for the server's web-archive entry (weblogic.servlet.internal.WarSource): its URL.
 */
package weblogic.servlet.internal;

import java.net.URL;

public class WarSource {
  private final URL url;

  WarSource(URL url) {
    this.url = url;
  }

  public URL getURL() {
    return url;
  }
}
