/*
 * Stand-in for the server's HTTP transport settings (weblogic.wsee.connection.transport.http.
 * HttpTransportInfo): the proxy to reach a WSDL or endpoint through, by default the one that the
 * http.proxyHost and http.proxyPort system properties name; null means a direct connection.
 */
package weblogic.wsee.connection.transport.http;

import java.net.InetSocketAddress;
import java.net.Proxy;

public class HttpTransportInfo
{
  public Proxy getProxy()
  {
    String host = System.getProperty("http.proxyHost");
    if (host == null || host.isEmpty()) {
      return null;
    }
    return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, Integer.getInteger("http.proxyPort", 80)));
  }
}
