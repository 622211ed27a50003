package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 *
 * This class is used to check PointBase DB type
 * and get PointBase init file
 */

public class PointbaseHelper {

  private static final Log _logger = LogFactory.getLog(PointbaseHelper.class);
  public static final String POINTBASE_INI_FILE = "pointbase.ini";
  public static final String DATABASE_HOME = "database.home";

  /**
   * Matches when the database type derived from the connection's driver equals "pointbase",
   * ignoring case.
   */
  public static boolean isPointbase(JDBCConnectionInfo connInfo) {
    return ("pointbase".equalsIgnoreCase(
                            JDBCHelper.getDatabaseType(connInfo.getDriver())));
  }

  /**
   * Get the Properties for the pointbase.ini file.
   * @param pbInitFile PointBase.ini file.
   * @return Properties from the init file.
   */
  public static Properties getPointbaseInitFile(File pbInitFile) {
    // An unreadable or missing file yields an empty Properties object rather than an exception.
    // The failure is logged only at debug level, and errors on close are ignored.
    Properties pointbaseInit = new Properties();
    FileInputStream is = null;

    try {
      is = new FileInputStream(pbInitFile);
      pointbaseInit.load(is);
    } catch (IOException iox) {
      _logger.debug("Can not load " + pbInitFile, iox);

    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (Exception x) {
          // ignore
        }
      }
    }
    return pointbaseInit;
  }
}
