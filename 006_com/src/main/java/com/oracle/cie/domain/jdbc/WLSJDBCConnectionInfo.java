/*
 * Builds connection settings from a data source's config aspect, taking driver params from the
 * aspect or its nested resource datasource bean, then copying driver name, URL, parsed properties
 * and encrypted password onto the base fields.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.Map;
import java.util.Properties;

/**
 * The connection settings of a JDBC data source of the configuration: driver, URL, properties
 * and password of its driver params.
 */
public class WLSJDBCConnectionInfo extends JDBCConnectionInfo {

  public WLSJDBCConnectionInfo(ConfigAspect datasourceAspect) {
    super(null, null);
    ConfigAspect driverParams = datasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
    // Falls back to the params nested under the resource datasource bean when the aspect has none
    // directly.
    if (driverParams == null && datasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE) != null) {
      driverParams = datasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE)
                                     .getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
    }
    // Without driver params, every field stays as the super call left it.
    if (driverParams == null) {
      return;
    }
    setDriver(driverParams.getString(WLSAspectTypeMap.DRIVERNAME));
    setURL(driverParams.getString(WLSAspectTypeMap.URL));
    Properties props = new Properties();
    Map<String, String> table = JdbcXBeanAspectHelper.parseProperties(driverParams.getValue(WLSAspectTypeMap.PROPERTIES), null);
    if (table != null) {
      props.putAll(table);
    }
    // Set after putAll, so the encrypted password replaces any "password" entry from the parsed
    // properties.
    if (driverParams.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED) != null) {
      props.setProperty("password", driverParams.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED));
    }
    setProperties(props);
  }
}
