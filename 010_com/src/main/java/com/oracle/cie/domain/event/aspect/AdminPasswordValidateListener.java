package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.security.PasswordHelper;


/**
 * Listener for validating the admin passwords
 */
public class AdminPasswordValidateListener extends ConfigAspectValueListener {

    public AdminPasswordValidateListener() {
        super(WLSAspectTypeMap.PASSWORD);
    }

    /**
     * Called whenever a value of the aspect changes.
     *
     * @param evt the source of this event
     * @param aspect the aspect containing the property changed
     * @param oldVal the old value of the property changed
     * @param newVal the new value of the property changed
     */
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect,
            Object oldVal, Object newVal) throws ConfigPropertyVetoException {

        // The new value goes to the password constraints as given, with no null or empty filtering
        // here. Any value that fails them vetoes the change with the password-format message.
        if (!PasswordHelper.validateWithNewPasswordConstraints(newVal)) {
            PublishedMessage err = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60455");
            throw new ConfigPropertyVetoException(err, evt);
        }
    }
}
