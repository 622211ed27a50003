package com.oracle.cie.domain.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.DynamicConfigAspect;
import com.oracle.cie.domain.aspect.HashMapConfigAspectObject;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * W-JDBC-DS: a template's data source (an Oracle service URL with user SCOTT in its driver
 * properties) is read into the model the data source screen edits, switched to the MySQL driver
 * with another host, port, database and credentials: the driver class, URL, password and user
 * property that WlsDatasourceInfo.commit then writes back into the data source's driver params
 * (the write itself goes through the WLS XMLBeans aspects of the domain core). The configuration
 * here is built of dynamic aspects; decomposeURL reads any ConfigAspect.
 */
public class DatasourceEditTest {

  private static HashMapConfigAspectObject object(String type, Object... namesAndValues) {
    HashMapConfigAspectObject o = new HashMapConfigAspectObject(type);
    for (int i = 0; i < namesAndValues.length; i += 2) {
      o.addElement((String) namesAndValues[i], namesAndValues[i + 1]);
    }
    return o;
  }

  /** A JDBC system resource of a template's configuration. */
  private static ConfigAspect jdbcSystemResource() {
    HashMapConfigAspectObject user = object("JDBCProperty", WLSAspectTypeMap.NAME, "user", WLSAspectTypeMap.VALUE, "SCOTT");
    HashMapConfigAspectObject driverParams = object("JDBCDriverParams",
        WLSAspectTypeMap.DRIVERNAME, "oracle.jdbc.OracleDriver",
        WLSAspectTypeMap.URL, "jdbc:oracle:thin:@//dbhost:1521/orcl",
        WLSAspectTypeMap.PASSWORD_ENCRYPTED, "tiger",
        WLSAspectTypeMap.PROPERTIES, object("JDBCProperties", WLSAspectTypeMap.PROPERTY, new Object[] {user}));
    HashMapConfigAspectObject dataSource = object("JdbcDataSource",
        WLSAspectTypeMap.NAME, "appDS",
        WLSAspectTypeMap.JDBC_DRIVER_PARAMS, driverParams);
    return new DynamicConfigAspect(object("JDBCSystemResource",
        WLSAspectTypeMap.NAME, "appDS",
        WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE, dataSource));
  }

  private static ConfigAspect driverParams(ConfigAspect resource) {
    return resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE)
        .getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
  }

  @Test
  void readsAndEditsADataSource() {
    ConfigAspect driverParams = driverParams(jdbcSystemResource());
    assertEquals("user=SCOTT", JdbcXBeanAspectHelper.parseProperties(driverParams.getValue(WLSAspectTypeMap.PROPERTIES)));
    DBConfigurator configurator = DBConfigurator.createDBConfigurator(false, false, false);
    DatasourceXBeanAspectHelper.decomposeURL(driverParams, configurator);

    DatabaseModel model = configurator.getSelectedDB();
    assertEquals("Oracle", configurator.getSelectedVendor());
    assertEquals("dbhost", model.getDbmsHost());
    assertEquals("1521", model.getDbmsPort());
    assertEquals("orcl", model.getDbmsName());
    assertEquals("SCOTT", model.getUsername());

    for (String id : configurator.getDBInfoMap().keySet()) {
      if ("com.mysql.cj.jdbc.Driver".equals(configurator.getDBInfoMap().get(id).getDbClass())) {
        configurator.setSelectedDriverID(id);
      }
    }
    configurator.setSelectedVendor("MySQL");
    model = configurator.getSelectedDB();
    model.setDbmsHost("localhost");
    model.setDbmsPort("3306");
    model.setDbmsName("appdb");
    model.setUsername("cietest");
    model.setPassword("cietest");

    // the values WlsDatasourceInfo.commit writes into the data source's driver params
    assertEquals("com.mysql.cj.jdbc.Driver", model.getDbClass());
    assertEquals("jdbc:mysql://localhost:3306/appdb", model.getUrl());
    assertEquals("cietest", model.getPassword());
    assertEquals("cietest", model.getKnownProperties().getProperty("user"));
  }

  @Test
  void keepsACommaInADriverPropertyValue() {
    HashMapConfigAspectObject hosts = object("JDBCProperty", WLSAspectTypeMap.NAME, "hosts", WLSAspectTypeMap.VALUE, "db1:1521,db2:1521");
    HashMapConfigAspectObject user = object("JDBCProperty", WLSAspectTypeMap.NAME, "user", WLSAspectTypeMap.VALUE, "SCOTT");
    ConfigAspect driverParams = new DynamicConfigAspect(object("JDBCDriverParams",
        WLSAspectTypeMap.PROPERTIES, object("JDBCProperties", WLSAspectTypeMap.PROPERTY, new Object[] {hosts, user})));
    Map<String, String> props = JdbcXBeanAspectHelper.parseProperties(driverParams.getValue(WLSAspectTypeMap.PROPERTIES), null);
    assertEquals("db1:1521,db2:1521", props.get("hosts"));
    assertEquals("SCOTT", props.get("user"));
  }
}
