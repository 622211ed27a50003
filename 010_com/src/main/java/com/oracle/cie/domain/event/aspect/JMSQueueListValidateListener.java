package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The JMS queue of a distributed queue member must be one of the queues of the domain's JMS servers.
 */
public class JMSQueueListValidateListener extends ListValueValidateListener {

    public JMSQueueListValidateListener() {
        super("JMSQueue");
    }

    /**
     * The names of the queues of all JMS servers;
     * null when the listener belongs to no operation, which refuses every value.
     */
    @Override
    protected Collection<String> getAvailableValues(ConfigAspect aspect) {
        if (_operation == null) {
            return null;
        }
        ConfigAspect domain = _operation.getTemplate().getDomainConfig();
        Collection<String> names = new ArrayList<String>();
        for (ConfigAspect server : domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)) {
            for (ConfigAspect queue : server.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE)) {
                names.add(queue.getString(WLSAspectTypeMap.NAME));
            }
        }
        return names;
    }
}
