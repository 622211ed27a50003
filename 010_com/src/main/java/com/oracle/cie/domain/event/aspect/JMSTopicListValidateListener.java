package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The JMS topic of a distributed topic member must be one of the topics of the domain's JMS servers.
 */
public class JMSTopicListValidateListener extends ListValueValidateListener {

    public JMSTopicListValidateListener() {
        super("JMSTopic");
    }

    /**
     * The names of the topics of all JMS servers;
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
            for (ConfigAspect topic : server.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC)) {
                names.add(topic.getString(WLSAspectTypeMap.NAME));
            }
        }
        return names;
    }
}
