/*
 * Stand-in for the configuration MBean of a persistent store
 * (weblogic.management.configuration.PersistentStoreMBean): a file or JDBC store, as the offline
 * shell looks a store up by name (ScriptProxyFactory); what a JMS server names in its
 * PersistentStore attribute.
 */
package weblogic.management.configuration;

public interface PersistentStoreMBean extends ConfigurationMBean {
}
