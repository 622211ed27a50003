package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.security.PasswordHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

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
    public void valueChanged(PropertyChangeEvent evt, ConfigAspect aspect,
                    Object oldVal, Object newVal)
        throws PropertyVetoException {

        // The new value goes to the password constraints as given, with no null or empty filtering
        // here. Any value that fails them vetoes the change with the password-format message.
        if (!PasswordHelper.validateWithNewPasswordConstraints(newVal)) {
            String errMessage = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Password.format.error-60455");
            throw new PropertyVetoException(errMessage, evt);
        }
    }
}
