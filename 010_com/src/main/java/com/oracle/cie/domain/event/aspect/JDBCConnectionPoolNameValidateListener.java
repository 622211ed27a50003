package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A property that names a JDBC connection pool (a data source's pool, a JDBC store's pool) must name one of the domain's connection pools.
 */
public class JDBCConnectionPoolNameValidateListener extends ListValueValidateListener {

    public JDBCConnectionPoolNameValidateListener(String property) {
        super(property);
    }

    /**
     * The names of the domain's JDBC connection pools;
     * null when the listener belongs to no operation, which refuses every value.
     */
    @Override
    protected Collection<String> getAvailableValues(ConfigAspect aspect) {
        if (_operation == null) {
            return null;
        }
        ConfigAspect domain = _operation.getTemplate().getDomainConfig();
        Collection<String> names = new ArrayList<String>();
        for (ConfigAspect pool : domain.getBeanValueArray(WLSAspectTypeMap.JDBC_CONNECTIONPOOL)) {
            names.add(pool.getString(WLSAspectTypeMap.NAME));
        }
        return names;
    }
}
