package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;


/**
 * Listener for validating an class name property value when changed
 * appropriate UI form.
 */
public class ClassNameValidateListener extends ConfigAspectValueListener {
    public ClassNameValidateListener(String property) {
        super(property);
    }

    /**
     * Called whenever a value of the aspect changes.
     *
     * @param evt source of event
     * @param aspect the aspect containing the value changed event
     * @param oldVal the old value of the property changed
     * @param newVal the new value of the property changed
     */
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect,
            Object oldVal, Object newVal) throws ConfigPropertyVetoException {

        // A null value is accepted without checks.
        if (newVal == null) {
            return;
        }
        String str = (String)newVal;
        // Limit -1 keeps trailing empty parts. So "a.b.", ".a", "a..b" and an empty string all
        // yield an empty segment and are vetoed.
        String[] array = str.split("\\.", -1);
        PublishedMessage err = null;
        for (int i = 0; i < array.length; i++) {
            if (array[i].length() == 0) {
                err = ResourceBundleManager.getPublishedMessage(
                        DomainConstants.NAME_SPACE, "60058");
                throw new ConfigPropertyVetoException(err, evt);
            }
            // Only the space character is rejected here; other whitespace is not checked.
            if (array[i].indexOf(' ') != -1) {
                err = ResourceBundleManager.getPublishedMessage(
                        DomainConstants.NAME_SPACE, "60052");
                throw new ConfigPropertyVetoException(err, evt);
            }
        }
    }
}
