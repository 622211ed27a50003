/*
 * Checks that every trust-certificate aspect stored under a key has a LOCATION naming an existing
 * path. validateLocation throws ConfigAspectValidateException with message 60956, and validate
 * turns the first such failure into false.
 */
package com.oracle.cie.domain.gui.keystore;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

public class TrustCertificateValidator {

	GUITaskContext _context;
	 
	String _namespace;
	
	Template _template;
	
	Map<ConfigAspect, ConfigAspect[]> _tcMap;
	
	protected static final Logger s_logger = 
		Logger.getLogger(TrustCertificateValidator.class.getName());
	
	public TrustCertificateValidator(GUITaskContext context, 
			 String namespace, 
			 Template template,
			 Map<ConfigAspect, ConfigAspect[]> map) {
		_context = context;
		_namespace = namespace;
		_template = template;
		_tcMap = map;
	}
    
    /**
     * Passes when File.exists is true, which also holds for directories. Otherwise the location is
     * passed as the message argument.
     */
    public void validateLocation(ConfigAspect tcAspect, String location) throws ConfigAspectValidateException {
    	File f = new File(location);
    	if (location != null && f.exists())
    		return;
    	else {
    		PublishedMessage msg =
                _context.getPublishedMessage(_namespace, "60956",
                                             new Object[] { location });
            throw new ConfigAspectValidateException(tcAspect,
                                                    WLSAspectTypeMap.LOCATION,
                                                    msg);    	    		
    	}
    }

    /**
     * Stops at the first failing aspect. The method returns true when all pass or the array for
     * key is empty. Any Exception from the check counts as failure.
     */
    public boolean validate(ConfigAspect key) {
    	ConfigAspect[] aspects = _tcMap.get(key);
    	for (ConfigAspect aspect: aspects) {
    		String loc = aspect.getValue(WLSAspectTypeMap.LOCATION, false).toString();        	
        	try {
				validateLocation(aspect, loc);
			} catch (Exception e) {
				return false;
			} 
    	}
		return true;    		
    }		
}
