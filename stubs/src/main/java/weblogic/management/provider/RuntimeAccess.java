/*
 * Stand-in for the server's runtime access (weblogic.management.provider.RuntimeAccess): this
 * server's configuration - settings weblogic.Name (default "sipserver") and weblogic.ClusterWeight
 * (default 100), no extra network channels - and its runtime, which tells listeners of property
 * changes.
 */
package weblogic.management.provider;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import weblogic.management.configuration.NetworkAccessPointMBean;
import weblogic.management.configuration.ServerMBean;

public class RuntimeAccess {
  private final ServerMBean server = new ServerMBean() {
    public String getName() { return System.getProperty("weblogic.Name", "sipserver"); }
    public int getClusterWeight() { return Integer.getInteger("weblogic.ClusterWeight", 100); }
    public NetworkAccessPointMBean[] getNetworkAccessPoints() { return new NetworkAccessPointMBean[0]; }
  };
  private final ServerRuntime runtime = new ServerRuntime();

  public ServerMBean getServer() {
    return server;
  }

  public ServerRuntime getServerRuntime() {
    return runtime;
  }

  /** The server's runtime MBean. */
  public static final class ServerRuntime {
    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

    public void addPropertyChangeListener(PropertyChangeListener l) {
      listeners.addPropertyChangeListener(l);
    }

    public void firePropertyChange(String name, Object oldValue, Object newValue) {
      listeners.firePropertyChange(name, oldValue, newValue);
    }
  }
}
