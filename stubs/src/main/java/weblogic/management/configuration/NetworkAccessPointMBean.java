/*
 * Stand-in for the server's network channel configuration
 * (weblogic.management.configuration.NetworkAccessPointMBean).
 */
package weblogic.management.configuration;

public interface NetworkAccessPointMBean {
  String getName();

  String getProtocol();

  int getListenPort();
}
