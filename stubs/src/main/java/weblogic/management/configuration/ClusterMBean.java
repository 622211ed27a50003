/*
 * Stand-in for the cluster's configuration MBean (weblogic.management.configuration.ClusterMBean):
 * in the offline shell the cluster address and the proxy server of the cluster's HTTP proxy
 * application, which the shell's proxy handler answers from the domain configuration.
 */
package weblogic.management.configuration;

public interface ClusterMBean extends TargetMBean {
  String getClusterAddress();

  void setClusterAddress(String address);

  ServerMBean getProxyServer();

  void setProxyServer(ServerMBean server);
}
