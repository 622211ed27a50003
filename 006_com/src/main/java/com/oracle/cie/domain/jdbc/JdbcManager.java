package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.gui.jdbc.connection.ConnectionTestHandler;
import com.oracle.cie.domain.gui.jdbc.connection.WlsConnectionTestHandler;

/**
 * Hands the JDBC screens and helpers the server flavour's parts of the data source model: the
 * data source info, database configurator and RAC model they create, the connection test
 * handler, the instance helper (passwords, reading a template's data sources) and the product
 * alias whose driver catalog (resources/config-<alias>/jdbc/jdbcdrivers.xml) they read.
 */
public class JdbcManager {
  private static JdbcManager s_manager = null;

  private final WlsDBHelper _dbHelper = new WlsDBHelper();

  public static synchronized JdbcManager getManagerInstance() {
    if (s_manager == null) {
      s_manager = new JdbcManager();
    }
    return s_manager;
  }

  public String getProductAlias() {
    return "wls";
  }

  public DatasourceInfo getDatasourceInfo() {
    return new WlsDatasourceInfo();
  }

  public DBConfigurator getDBConfigurator() {
    return new WlsDBConfigurator();
  }

  public RacDatabaseModel getRacDatabaseModel() {
    return new RacDatabaseModelImpl();
  }

  public ConnectionTestHandler getConnectionTestHandler() {
    return WlsConnectionTestHandler.getInstance();
  }

  public WlsDBHelper getInstanceDBHelper() {
    return _dbHelper;
  }
}
