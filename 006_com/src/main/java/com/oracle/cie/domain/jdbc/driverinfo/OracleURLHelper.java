package com.oracle.cie.domain.jdbc.driverinfo;

/**
 * Thin-driver URLs of a single database: SIDHelper for an instance (jdbc:oracle:thin:@host:port:SID),
 * ServiceHelper for a service (jdbc:oracle:thin:@//host:port/service).
 */
public abstract class OracleURLHelper extends JDBCURLHelper {

  public static class SIDHelper extends OracleURLHelper {
    @Override
    protected String getURLPattern() {
      return "jdbc:oracle:thin:@{DbmsHost}:{DbmsPort}:{DbmsName}";
    }
  }

  public static class ServiceHelper extends OracleURLHelper {
    @Override
    protected String getURLPattern() {
      return "jdbc:oracle:thin:@//{DbmsHost}:{DbmsPort}/{DbmsName}";
    }
  }
}
