/*
 * Stand-in for the base interface of the server's configuration MBeans
 * (weblogic.management.configuration.ConfigurationMBean): every configuration object has a name.
 * The offline scripting shell builds its proxies over these interfaces (WLSTHelper.makeClass);
 * the proxy's handler answers each getter and setter from the domain configuration.
 */
package weblogic.management.configuration;

public interface ConfigurationMBean {
  String getName();

  void setName(String name);
}
