package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A property that names a JMS template (a destination's template, a JMS server's temporary template) must name one of the domain's JMS templates.
 */
public class JMSTemplateListValidateListener extends ListValueValidateListener {

    public JMSTemplateListValidateListener(String property) {
        super(property);
    }

    /**
     * The names of the domain's JMS templates;
     * null when the listener belongs to no operation, which refuses every value.
     */
    @Override
    protected Collection<String> getAvailableValues(ConfigAspect aspect) {
        if (_operation == null) {
            return null;
        }
        ConfigAspect domain = _operation.getTemplate().getDomainConfig();
        Collection<String> names = new ArrayList<String>();
        for (ConfigAspect template : domain.getBeanValueArray(WLSAspectTypeMap.JMS_TEMPLATE)) {
            names.add(template.getString(WLSAspectTypeMap.NAME));
        }
        return names;
    }
}
