package com.oracle.cie.domain.jdbc;

/**
 * The data source aspect glue of JdbcXBeanAspectHelper under the name the flavour's domain
 * generator calls it by (the PointBase database name without its additional URL parameters).
 */
public class WlsJdbcXBeanAspectHelper extends JdbcXBeanAspectHelper {
}
