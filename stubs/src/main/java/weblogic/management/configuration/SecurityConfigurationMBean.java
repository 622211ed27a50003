/*
 * Stand-in for the domain's security configuration MBean
 * (weblogic.management.configuration.SecurityConfigurationMBean): the node manager credentials
 * that the offline shell's createDomain sets; the shell's proxy handler writes them into the
 * domain configuration.
 */
package weblogic.management.configuration;

public interface SecurityConfigurationMBean extends ConfigurationMBean {
  void setNodeManagerUsername(String name);

  void setNodeManagerPasswordEncrypted(String password);
}
