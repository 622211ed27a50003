/*
 * Stand-in for the server's configuration MBean (weblogic.management.configuration.ServerMBean):
 * name, cluster weight and network channels.
 */
package weblogic.management.configuration;

public interface ServerMBean {
  String getName();

  int getClusterWeight();

  NetworkAccessPointMBean[] getNetworkAccessPoints();
}
