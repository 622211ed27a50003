package com.oracle.cie.domain.jdbc;

/**
 * The data sources of a template for the data source screens. commit() writes the edited
 * entries (name, driver, URL, user, password, properties) back into the template's JDBC system
 * resources.
 */
public class WlsDatasourceInfo extends DatasourceInfo {

  @Override
  public void commit() {
    new NormalDatasourceProcessor(this, getJdbcAspect()).processDatasourceAspect();
  }
}
