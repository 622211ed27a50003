package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

/**
 * Listener for validating the cluster address property value when changed
 * appropriate UI form.
 */
public class ClusterAddressValidateListener extends ConfigAspectValueListener {
    public ClusterAddressValidateListener() {
        super("ClusterAddress");
    }

    /**
     * Called whenever a value of the aspect changes.
     *
     * @param evt source of event
     * @param aspect the aspect containing the value changed event
     * @param oldVal the old value of the property changed
     * @param newVal the new value of the property changed
     */
    public void valueChanged(PropertyChangeEvent evt, ConfigAspect aspect,
            Object oldVal, Object newVal) throws PropertyVetoException {

        if (newVal == null) {
            return;
        }
        String str = (String)newVal;
        // A null or empty address list is accepted.
        if (str.length() == 0) {
            return;
        }
        // Splits on commas and swallows whitespace around them. Limit -1 keeps empty entries, so
        // "a,,b" or a trailing comma sends an empty entry on to validation.
        String[] array = str.split("\\p{Space}*+,\\p{Space}*+", -1);
        String err = null;
        for (int i = 0; i < array.length; i++) {
            // Entries containing a colon are validated as host:port, and all others as a bare
            // host.
            if (array[i].indexOf(':') != -1) {
                err = StringUtil.validateHostAndPort(array[i], false);
            } else {
                err = StringUtil.validateHost(array[i], false);
            }
            if (err != null) {
                err = ResourceBundleManager.getString(
                        DomainConstants.NAME_SPACE,
                        err);
                // The lookup is applied twice: the first result serves as the key for the second.
                err = ResourceBundleManager.getString(
                        DomainConstants.NAME_SPACE,
                        err);
                throw new PropertyVetoException(err, evt);
            }
        }
    }
}
