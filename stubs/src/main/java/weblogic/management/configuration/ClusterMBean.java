/*
 * Stand-in for the cluster's configuration MBean (weblogic.management.configuration.ClusterMBean).
 */
package weblogic.management.configuration;

public interface ClusterMBean extends ConfigurationMBean {
}
