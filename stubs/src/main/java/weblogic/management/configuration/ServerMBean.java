/*
 * Stand-in for the server's configuration MBean (weblogic.management.configuration.ServerMBean):
 * name, cluster weight and network channels; in the offline scripting shell also the listen
 * address and port, the server's cluster and machine, which the shell's proxy handler answers from
 * the domain configuration (the default bodies are never reached through a proxy). A server is a
 * target of deployments.
 */
package weblogic.management.configuration;

public interface ServerMBean extends TargetMBean {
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

  default void setCluster(ClusterMBean cluster) {
    throw new UnsupportedOperationException("setCluster");
  }

  default MachineMBean getMachine() {
    throw new UnsupportedOperationException("getMachine");
  }

  default void setMachine(MachineMBean machine) {
    throw new UnsupportedOperationException("setMachine");
  }
}
