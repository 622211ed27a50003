package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The paging store of a JMS server must be one of the domain's file or JDBC stores.
 */
public class JMSServerPagingStoreValidateListener extends ListValueValidateListener {

    public JMSServerPagingStoreValidateListener() {
        super(WLSAspectTypeMap.PAGINGSTORE);
    }

    /**
     * The names of the domain's file stores and JDBC stores;
     * null when the listener belongs to no operation, which refuses every value.
     */
    @Override
    protected Collection<String> getAvailableValues(ConfigAspect aspect) {
        if (_operation == null) {
            return null;
        }
        ConfigAspect domain = _operation.getTemplate().getDomainConfig();
        Collection<String> names = new ArrayList<String>();
        for (ConfigAspect fileStore : domain.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE)) {
            names.add(fileStore.getString(WLSAspectTypeMap.NAME));
        }
        for (ConfigAspect jdbcStore : domain.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE)) {
            names.add(jdbcStore.getString(WLSAspectTypeMap.NAME));
        }
        return names;
    }
}
