/*
 * Finds the test SQL for a JDBC driver class by scanning every vendor's driver entries in the
 * factory returned by JDBCHelper.getDriverInfoFactory() and returning the test SQL of the first
 * entry whose driver class name matches. Every failure path gives an empty string: no factory, no
 * match, or a failure during the scan. Exceptions and NoClassDefFoundError are logged before
 * returning.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoFactory;

public class DatasourceSQLTestHelper {

    protected static final Log s_logger = LogFactory.getLog(JDBCHelper.class);


    /**
     * Retrieves input test SQL for subject driver.
     * 
     * @param driver class name
     * @return input test SQL
     */
    public static String getDatabaseTest(String driver) {
        JDBCDriverInfoFactory jdbcFactory = JDBCHelper.getDriverInfoFactory();
        if (jdbcFactory != null) {
            try {
                String[] vendors = jdbcFactory.getDBMSVendorNames();
                for (int x = 0; x < vendors.length; x++) {
                    JDBCDriverInfo[] driversInfo = jdbcFactory.getDriverInfos(vendors[x]);
                    for (int y = 0; y < driversInfo.length; y++) {
                        String name = driversInfo[y].getDriverClassName();
                        // The comparison is made on the argument, so a null driver throws
                        // NullPointerException once the loop reaches an entry. The Exception
                        // handler catches that, logs it and returns "".
                        if (driver.equals(name)) {
                            return driversInfo[y].getTestSQL();
                        }
                    }
                }
                // Reached only when the scan finishes without a match, including when there are no
                // vendors or a vendor has no driver entries.
                return "";
            } catch (Exception e) {
                s_logger.error(e,e);
                return "";
            } catch (NoClassDefFoundError ncdfe) {
                s_logger.error(ncdfe,ncdfe);
                return "";
            }
        } else {
            return "";
        }
    }

}
