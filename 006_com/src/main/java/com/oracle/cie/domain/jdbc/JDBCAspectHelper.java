package com.oracle.cie.domain.jdbc;

/**
 * The same glue as JdbcXBeanAspectHelper for the connection pools of older configurations
 * (JDBCConnectionPool: DriverName, URL, Properties), whose aspects and editors call it by this
 * name.
 */
public class JDBCAspectHelper extends JdbcXBeanAspectHelper {
}
