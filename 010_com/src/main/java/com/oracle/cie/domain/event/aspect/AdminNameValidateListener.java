package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.security.UserNameHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

/**
 * Listener for validating an admin name or prefix when changed
 * appropriate UI form.
 *
 */
public class AdminNameValidateListener extends NameNoSpaceValidateListener {
    Log _log = LogFactory.getLog(AdminNameValidateListener.class);

    /**
     * Called whenever the property changes. Vetoes the change if the new
     * value is not a valid user name.
     *
     * @param evt the source of this event
     * @param aspect the aspect containing the property changed
     * @param oldVal the old val of the property changed
     * @param newVal the new val of the property changed
     */
    public void valueChanged(PropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
            throws PropertyVetoException {
        // The inherited check runs first, so if it vetoes, the user-name check below never runs
        // and its message is the one reported.
        super.valueChanged(evt, aspect, oldVal, newVal);
        String val = (String) newVal;
        _log.debug("val: " + val);

        // A null value passes; only a non-null name must satisfy the user-name rule, and a failing
        // name vetoes the change.
        if (val != null) {
            if (UserNameHelper.isValidName(val) == false) {
                String err = ResourceBundleManager.getString(
                            DomainConstants.NAME_SPACE,
                            "SchemaError.username.format-60001");
                throw new PropertyVetoException(err, evt);
            }
        }
    }
}
