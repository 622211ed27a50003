/*
 * Vetoes a property value that appears in a fixed set of excluded values or, when peer checking is
 * on, in the same property of peer aspects supplied by the registered operation. An array value is
 * checked element by element, and each peer's value may be a single object or an array. The first
 * clash throws the same veto message whatever its source.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;

import java.util.Collection;

public class UniqueValueValidateListener extends ConfigAspectValueListener {

    private Collection<String> _exclusiveValues;
    private boolean _checkPeers;

    public UniqueValueValidateListener(String propertyName) {
        // Peer checking defaults to on in the two shorter constructors.
        this(propertyName, null, true);
    }

    public UniqueValueValidateListener(String propertyName, Collection<String> exclusiveValues) {
        this(propertyName, exclusiveValues, true);
    }

    public UniqueValueValidateListener(String propertyName, Collection<String> exclusiveValues, boolean checkPeers) {
        super(propertyName);
        _exclusiveValues = exclusiveValues;
        _checkPeers = checkPeers;
    }

    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) throws ConfigPropertyVetoException {

        if ( newVal == null ) return;

        Object[] newValArray;
        // A non-array value is wrapped in a one-element array so that single and multiple values
        // share the loop below.
        if (newVal.getClass().isArray()) {
            newValArray = (Object[])newVal;
        } else {
            newValArray = new Object[1];
            newValArray[0] = newVal;
        }

        for (Object val : newValArray) {
            // check if it exists in the exclusive values
            if ( _exclusiveValues != null &&
                _exclusiveValues.contains(val) ) {
                throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(
                    DomainConstants.NAME_SPACE, "64015", new Object[0]), evt);
            }

            // check if it exists in the peers
            if ( _checkPeers ) {
                // getPeers is empty when no operation is set, so in that case only the excluded
                // values are checked.
                Collection<ConfigAspect> peers = getPeers(aspect);
                for (ConfigAspect peer : peers) {
                    Object peerVal = peer.getValue(_propertyName,false);
                    // skip peers without a value
                    if (peerVal == null) {
                        continue;
                    }
                    // Example: a new value {"a","b"} checked against a peer holding {"b"} passes
                    // "a" and then vetoes on "b". A peer holding "b" as a plain value vetoes the
                    // same way.
                    if (peerVal.getClass().isArray()) {
                        Object[] peerValArray = (Object[])peerVal; 
                        for (Object peerValue : peerValArray) {  
                            if ( val.equals(peerValue) ) {
                                throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(
                    DomainConstants.NAME_SPACE, "64015", new Object[0]), evt);
                            }
                        }
                    } else {
                        if ( val.equals(peerVal) ) {
                            throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(
                    DomainConstants.NAME_SPACE, "64015", new Object[0]), evt);
                        }
                    }
                }
            }
        }
    }

}
