package com.oracle.cie.domain.jdbc.driverinfo;

/**
 * One instance of a multi-instance (RAC) database, for a member of a multi data source, with the
 * performance settings (e.g. "(FAILOVER=ON)(LOAD_BALANCE=ON)") after the address.
 */
public class OracleRACJDBC4DriverURLHelper extends JDBCURLHelper {
  @Override
  protected String getURLPattern() {
    return "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST={DbmsHost})(PORT={DbmsPort}))"
           + "{PerformanceSettings}(CONNECT_DATA=(SERVICE_NAME={ServiceName})(INSTANCE_NAME={DbmsName})))";
  }
}
