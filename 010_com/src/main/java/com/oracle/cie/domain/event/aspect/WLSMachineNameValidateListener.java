package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;

/**
 * Checks the name of a machine: besides the checks of NameNoSpaceValidateListener, it must be usable
 * as the name of a configuration object (see WLSServerNameValidateListener.ILLEGAL_CHARACTERS).
 */
public class WLSMachineNameValidateListener extends NameNoSpaceValidateListener {

    public WLSMachineNameValidateListener() {
        super();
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
