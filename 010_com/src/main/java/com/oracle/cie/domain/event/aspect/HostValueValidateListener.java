package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectHelper;


/**
 * Listener for validating listen address, cluster address properties value when changed in
 * appropriate UI form.
 */
public class HostValueValidateListener extends ConfigAspectValueListener {
    /**
     * _allowMultiple accepts a comma-separated list; _isMulticast is passed to host validation.
     */
    private boolean _allowMultiple;
    private boolean _isMulticast;
    // whether an all-local address may be given as the only address
    private boolean _allowAllLocalAddress;


    public HostValueValidateListener(String propertyName, boolean allowMultiple, boolean isMulticast,
            boolean allowAllLocalAddress) {
        super(propertyName);

        _allowMultiple = allowMultiple;
        _isMulticast = isMulticast;
        _allowAllLocalAddress = allowAllLocalAddress;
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

        // A null value is accepted.
        if (newVal == null) {
            return;
        }

        String str = (String)newVal;
        PublishedMessage err = isValid(str);
        if (err != null) {
            throw new ConfigPropertyVetoException(err, evt);
        }
    }

    private PublishedMessage isValid(String str) {
        if (_allowMultiple) {
            // No split limit, so trailing empty entries are dropped. For example, "a,b," gives two
            // entries, and "," gives none and is rejected as an empty list.
            String[] array = str.split("\\p{Space}*+,\\p{Space}*+");
            if ((array.length == 0) && (str.length() != 0)) {
                return ResourceBundleManager.getPublishedMessage(
                        DomainConstants.DOMAIN_NAMESPACE, "60063", new Object[0]);
            }

            // When all-local addresses are not allowed, such an entry falls through to ordinary
            // host validation.
            if (_allowAllLocalAddress) {
                // check all addresses
                for (int i = 0; i < array.length; i++) {
                    // An all-local address is accepted only as the sole entry, and is then not
                    // validated further. "X, host" is rejected when X is all-local.
                    if (WLSAspectHelper.isAllLocalAddress(array[i])) {
                        if (array.length != 1) {
                            return ResourceBundleManager.getPublishedMessage(
                                    DomainConstants.NAME_SPACE,
                                    "60062", new Object[0]);
                        } else {
                            return null;
                        }
                    }
                }
            }

            // check other addresses
            String err = null;
            for (int i = 0; i < array.length; i++) {
                err = StringUtil.validateHost(array[i], _isMulticast);
                if (err != null) {
                    // The lookup is applied twice: the first result is the id of the published
                    // message.
                    err = ResourceBundleManager.getString(
                            DomainConstants.NAME_SPACE,
                            err);
                    return ResourceBundleManager.getPublishedMessage(
                            DomainConstants.NAME_SPACE,
                            err, new Object[0]);
                }
            }
            return null;
        }

        // In single-value mode the whole string is validated as one host, and all-local addresses
        // get no special treatment.
        String msg = StringUtil.validateHost(str, _isMulticast);
        if (msg != null) {
            msg = ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE,
                    msg);
            return ResourceBundleManager.getPublishedMessage(
                    DomainConstants.NAME_SPACE,
                    msg, new Object[0]);
        }
        return null;
    }



}
