package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.security.UserNameHelper;

/**
 * Listener class, used to verify the user name, in addition to the checks of
 * the NameNoSpaceValidateListener.
 */
public class AdminNameValidateListener extends NameNoSpaceValidateListener {
    
    Log _log = LogFactory.getLog(AdminNameValidateListener.class);
    
    public AdminNameValidateListener() {
        
    }
    
	public AdminNameValidateListener(String propertyName) {
		super(propertyName);
	}
	
    /**
     * Get the property value and validate if it is a valid UserName;
     * throws a ConfigPropertyVetoException otherwise.
     * @param evt
     * @param aspect
     * @param oldVal
     * @param newVal
     * @throws ConfigPropertyVetoException
     */
	@Override
	public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) throws ConfigPropertyVetoException {
	    // The base checks run first, so a value they reject is vetoed before the user-name rules
	    // are applied.
	    super.valueChanged(evt, aspect, oldVal, newVal);
	    //get the current value of the property.
	    String val = (String)newVal;
	    _log.debug("val: " + val);
	    // A null value passes here and is left to the base listener.
	    if (val == null) return;

	    if (!UserNameHelper.isValidName(val)) {
        	// Message 60001 takes no arguments, and the veto is raised with the originating event.
        	PublishedMessage err = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60001", new Object[0]);
        	throw new ConfigPropertyVetoException(err, evt);
        }
	}

}
