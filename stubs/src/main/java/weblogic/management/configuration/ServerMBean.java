/*
 * Stand-in for the server's configuration MBean (weblogic.management.configuration.ServerMBean):
 * name, cluster weight and network channels; in the offline scripting shell also the listen
 * address and port and the server's cluster, which the shell's proxy handler answers from the
 * domain configuration (the default bodies are never reached through a proxy).
 */
package weblogic.management.configuration;

public interface ServerMBean {
  String getName();

  int getClusterWeight();

  NetworkAccessPointMBean[] getNetworkAccessPoints();

  default void setName(String name) {
    throw new UnsupportedOperationException("setName");
  }

  default int getListenPort() {
    throw new UnsupportedOperationException("getListenPort");
  }

  default void setListenPort(int port) {
    throw new UnsupportedOperationException("setListenPort");
  }

  default String getListenAddress() {
    throw new UnsupportedOperationException("getListenAddress");
  }

  default void setListenAddress(String address) {
    throw new UnsupportedOperationException("setListenAddress");
  }

  default ClusterMBean getCluster() {
    throw new UnsupportedOperationException("getCluster");
  }
}
