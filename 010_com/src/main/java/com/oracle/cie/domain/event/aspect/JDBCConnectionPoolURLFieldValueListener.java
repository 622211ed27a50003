package com.oracle.cie.domain.event.aspect;

/**
 * Listener that recomposes a connection pool's JDBCUrl and KnownProperties when one of its URL
 * fields changes (the pool's URL has the data source's field names).
 */
public class JDBCConnectionPoolURLFieldValueListener extends JdbcDataSourceURLFieldValueListener {

    public JDBCConnectionPoolURLFieldValueListener(String property) {
        super(property);
    }
}
