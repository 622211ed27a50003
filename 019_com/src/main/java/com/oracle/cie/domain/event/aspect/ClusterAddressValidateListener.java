/*
 * Vetoes a cluster address value unless each comma-separated entry passes the host, or host and
 * port, checks.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigHelper;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Validate the cluster address.
 */
public class ClusterAddressValidateListener extends ConfigAspectValueListener {
    public ClusterAddressValidateListener() {
        super(WLSAspectTypeMap.CLUSTER_ADDRESS);
    }

    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) 
    throws ConfigPropertyVetoException {
    	// Null and empty values are accepted without any checks.
    	if(newVal == null) {
    		return;
    	}
    	String str = (String) newVal;
    	if(str.length() == 0) {
    		return;
    	}
    	
    	// Splits on commas with any surrounding whitespace; the limit of -1 keeps trailing empty
    	// entries, so "a,b," yields "a", "b" and "", and the empty entry is validated too.
    	String[] array = str.split("\\p{Space}*+,\\p{Space}*+", -1);
    	for(int i = 0; i < array.length; ++i) {
    		int count = ConfigHelper.countSimilarCharacter(array[i], ':');
    		String err;
    		// An entry with one colon must pass as host and port; with several colons it is tried
    		// as host and port first, then as a plain host.
    		if(array[i].indexOf(':') != -1) {
    			if(count == 1) {
    				err = StringUtil.validateHostAndPort(array[i], false);
    			} else {
    				err = StringUtil.validateHostAndPort(array[i], false);
    				if(err != null) {
    					err = StringUtil.validateHost(array[i], false);
    				}
    			}
    		} else {
				err = StringUtil.validateHost(array[i], false);
			}
    		if(err != null) {
    			// The validator returns a resource key whose text is the message key for the veto.
    			String messageKey = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, err);
            	throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
            			messageKey, new Object[0]), evt);
    		}
    	}
    }
}
