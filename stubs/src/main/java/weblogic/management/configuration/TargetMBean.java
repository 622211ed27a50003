/*
 * Stand-in for the configuration MBean of a deployment target
 * (weblogic.management.configuration.TargetMBean): a server, cluster, JMS server or migratable
 * target, as the offline shell looks a target up by name (ScriptProxyFactory); what a deployment,
 * store or JMS server names in its Targets attribute.
 */
package weblogic.management.configuration;

public interface TargetMBean extends ConfigurationMBean {
}
