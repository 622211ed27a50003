/*
 * Stand-in for a JDBC system resource's configuration MBean
 * (weblogic.management.configuration.JDBCSystemResourceMBean): the data source that the offline
 * shell's create('name', 'JDBCSystemResource') adds, over which the shell builds its proxy
 * (WLSTHelper.makeClass); the proxy's handler answers it from the domain configuration. Its
 * targets, source path and descriptor file name are those of every system resource
 * (SystemResourceMBean, generated from the schema).
 */
package weblogic.management.configuration;

public interface JDBCSystemResourceMBean extends SystemResourceMBean {
}
