package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;

/**
 * Checks the name of a server: besides the checks of NameNoSpaceValidateListener, it must be
 * usable as the name of a configuration object and of the server's folder under the domain
 * (servers/NAME), so none of the characters in ILLEGAL_CHARACTERS and no control characters.
 */
public class WLSServerNameValidateListener extends NameNoSpaceValidateListener {

    /** Characters that a configuration object name may not hold. */
    public static final String ILLEGAL_CHARACTERS = ",=:*?\"<>|/\\";

    public WLSServerNameValidateListener() {
        super();
    }

    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
        throws ConfigPropertyVetoException {
        super.valueChanged(evt, aspect, oldVal, newVal);
        if (newVal != null) {
            checkObjectName((String) newVal, evt);
        }
    }

    /**
     * Refuses a name that holds one of ILLEGAL_CHARACTERS or a control character (message 64019,
     * with the name and the first such character).
     */
    static void checkObjectName(String name, ConfigPropertyChangeEvent evt) throws ConfigPropertyVetoException {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (ILLEGAL_CHARACTERS.indexOf(c) >= 0 || Character.isISOControl(c)) {
                throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(
                    DomainConstants.NAME_SPACE, "64019", name, String.valueOf(c)), evt);
            }
        }
    }
}
