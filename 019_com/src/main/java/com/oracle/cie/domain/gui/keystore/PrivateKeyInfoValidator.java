/*
 * Checks the private-key entries stored under a key aspect: the key file, its password and the
 * identity certificate. Each validate method throws ConfigAspectValidateException carrying the
 * aspect, the attribute that failed and a published message. validate calls all three per aspect
 * and turns the first failure into false.
 */
package com.oracle.cie.domain.gui.keystore;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.security.PasswordHelper;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

public class PrivateKeyInfoValidator {

	GUITaskContext _context;
	 
	String _namespace;
	
	Template _template;
	
	/**
	 * Maps a key aspect to the array of private-key aspects to check for it, stored as given by
	 * the caller.
	 */
	Map<ConfigAspect, ConfigAspect[]> _pkMap;
	
	protected static final Logger s_logger = 
		Logger.getLogger(TrustCertificateValidator.class.getName());
	
	public PrivateKeyInfoValidator(GUITaskContext context, 
			 String namespace, 
			 Template template,
			 Map<ConfigAspect, ConfigAspect[]> map) {
		_context = context;
		_namespace = namespace;
		_template = template;
		_pkMap = map;
	}
	
    /**
     * Passes only when File.exists reports the path present, which is true for directories as well
     * as files. Otherwise message 60957 from `_namespace`, with the location as its argument, is
     * thrown against PRIVATE_KEY_LOCATION.
     */
    public void validatePrivateKeyLocation(ConfigAspect pkAspect, 
    		String location) throws ConfigAspectValidateException {
    	File f = new File(location);
    	if (location != null && f.exists())
    		return;
    	else {
    		PublishedMessage msg =
                _context.getPublishedMessage(_namespace, "60957",
                                             new Object[] { location });
            throw new ConfigAspectValidateException(pkAspect,
            		                                WLSAspectTypeMap.PRIVATE_KEY_LOCATION,
                                                    msg);    	    		
    	}
    }
    
    /**
     * A null password fails with message 60958 from `_namespace`. A non-null one must also satisfy
     * PasswordHelper's new password constraints, or message 60455 from DomainConstants.NAME_SPACE
     * is thrown. Both failures are tied to PRIVATE_KEY_PASSWORD.
     */
    public void validatePrivateKeyPassword(ConfigAspect pkAspect, 
    		String password) throws ConfigAspectValidateException {
    	if (password == null) {
    		PublishedMessage msg =
                _context.getPublishedMessage(_namespace, "60958",
                                             new Object[] {  });
            throw new ConfigAspectValidateException(pkAspect,
            		                                WLSAspectTypeMap.PRIVATE_KEY_PASSWORD,
                                                    msg);    	    		
    	}    	
    	// Check with domain password constraints
    	if (PasswordHelper.validateWithNewPasswordConstraints(password) == false) {
    		PublishedMessage msg =
                ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                		                                  "60455",
                                                         new Object[] {  });
            throw new ConfigAspectValidateException(pkAspect,
            		                                WLSAspectTypeMap.PRIVATE_KEY_PASSWORD,
                                                    msg);    	    		    		
    	}
    }

    /**
     * Same existence check as the private key location, reporting message 60959 against
     * IDENTITY_CERTIFICATE_LOCATION.
     */
    public void validateIdentityCertificateLocation(ConfigAspect pkAspect, 
    		String location) throws ConfigAspectValidateException {
    	File f = new File(location);
    	if (location != null && f.exists())
    		return;
    	else {
    		PublishedMessage msg =
                _context.getPublishedMessage(_namespace, "60959",
                                             new Object[] { location });
            throw new ConfigAspectValidateException(pkAspect,
            		WLSAspectTypeMap.IDENTITY_CERTIFICATE_LOCATION,
                                                    msg);    	    		
    	}
    }

    
    /**
     * Checks each aspect under key in order: key location, then password, then certificate
     * location. The first failure returns false and its message is dropped. The method returns
     * true only when every aspect passes, including when the array is empty. Values are read with
     * getValue(..., false) and converted with toString before any check.
     */
    public boolean validate(ConfigAspect key) {
    	ConfigAspect[] aspects = _pkMap.get(key);
    	for (ConfigAspect aspect: aspects) {
    		String pkLoc = aspect.getValue(WLSAspectTypeMap.PRIVATE_KEY_LOCATION, false).toString();        	
    		String password = aspect.getValue(WLSAspectTypeMap.PRIVATE_KEY_PASSWORD, false).toString();  
    		String icLoc = aspect.getValue(WLSAspectTypeMap.IDENTITY_CERTIFICATE_LOCATION, false).toString();        	    		    		
        	try {
				validatePrivateKeyLocation(aspect, pkLoc);
				validatePrivateKeyPassword(aspect, password);
				validateIdentityCertificateLocation(aspect, icLoc);
			} catch (Exception e) {
				return false;
			} 
    	}
		return true;    		
    }		
}
