/*
 * Stand-in for the domain's configuration MBean (weblogic.management.configuration.DomainMBean):
 * the object at the root of the offline shell.
 */
package weblogic.management.configuration;

public interface DomainMBean extends ConfigurationMBean {
}
