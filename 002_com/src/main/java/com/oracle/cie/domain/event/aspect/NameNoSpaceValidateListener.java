package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

/**
 * A listener to check if an object name has space in it. This value change 
 * listener is normally attached to NAME property of the config aspect.
 */
public class NameNoSpaceValidateListener extends ConfigAspectValueListener {
    public NameNoSpaceValidateListener() {
        super(AspectTypeMap.NAME);
    }

    /**
     * Null is accepted. Any other value must be a String or the cast throws.
     */
    public void valueChanged(PropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) throws PropertyVetoException {
        if ( newVal == null ) return;

        String str = (String)newVal;
        // 32 is the space character. Only that character is rejected, so tabs and other whitespace
        // pass.
        if ( str.indexOf(32) != -1 ) {
            String err = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "error.noSpaceChar-64012");
            throw new PropertyVetoException(err, evt);
        }
    }

}
