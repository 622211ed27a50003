package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.xml.configxb.weblogic.x90.JdbcDataSourceType;

/**
 * The data source descriptor of one JDBC system resource, as the checks of an existing domain
 * against incoming resources (WlsDBHelper.getExcludedDatasources) compare them.
 */
public class JdbcResourceDatasourceHolder {
  private final JdbcDataSourceType _jdbcType;

  public JdbcResourceDatasourceHolder(JdbcDataSourceType jdbcType) {
    _jdbcType = jdbcType;
  }

  public JdbcDataSourceType getJdbcType() {
    return _jdbcType;
  }
}
