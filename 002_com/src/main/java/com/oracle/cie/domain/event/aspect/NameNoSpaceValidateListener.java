package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;


/**
 * A listener to check if an object name has space in it. This value change 
 * listener is normally attached to NAME property of the config aspect.
 */
public class NameNoSpaceValidateListener extends ConfigAspectValueListener {
    public NameNoSpaceValidateListener() {
        super(AspectTypeMap.NAME);
    }

    public NameNoSpaceValidateListener(String propertyName) {
        super(propertyName);
    }

    /**
     * Null is accepted. Any other value must be a String or the cast throws.
     */
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) throws ConfigPropertyVetoException {
        if ( newVal == null ) return;

        String str = (String)newVal;
        // 32 is the space character. Only that character is rejected, so tabs and other whitespace
        // pass.
        if ( str.indexOf(32) != -1 ) {
            PublishedMessage err = ResourceBundleManager.getPublishedMessage(
                DomainConstants.NAME_SPACE, "64012", new Object[0]);
            throw new ConfigPropertyVetoException(err, evt);
        }
    }

}
