package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;

/**
 * Checks the server name prefix of a dynamic cluster: the names of its servers start with it, so
 * it is checked as a server name is (no spaces, no characters that an object name may not hold).
 */
public class DynamicServerNamePrefixValidateListener extends NameNoSpaceValidateListener {

    public DynamicServerNamePrefixValidateListener(String propertyName) {
        super(propertyName);
    }

    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
        throws ConfigPropertyVetoException {
        super.valueChanged(evt, aspect, oldVal, newVal);
        if (newVal != null) {
            WLSServerNameValidateListener.checkObjectName((String) newVal, evt);
        }
    }
}
