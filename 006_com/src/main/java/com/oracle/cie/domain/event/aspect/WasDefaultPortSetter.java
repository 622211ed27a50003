/*
 * Listens for NODE_NAME changes on a server aspect and, when the server still uses the template's
 * default ports, rebuilds those ports for the new node. The listener address bean is cleared
 * first, then WasPortDefaults assigns fresh defaults from the template given at construction.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasPortDefaults;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;

/**
 * WasDefaultPortSetter sets the default port number for server aspects when NODE_NAME is updated.
 * 
 * 
 */
public class WasDefaultPortSetter extends ConfigAspectValueListener {

    private static final Log log = LogFactory.getLog(WasDefaultPortSetter.class);
    
    
    /**
     * Template that decides whether a server still has default ports and supplies the values for
     * the new ones.
     */
    private WasTemplate _wasTemplate;
    
    public WasDefaultPortSetter(WasTemplate wasTemplate) {
        super(WasAspectTypeMap.NODE_NAME);
        _wasTemplate = wasTemplate;
    }

    public void valueChanged(
        ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
            throws ConfigPropertyVetoException {
        
        String oldNodeName = (String) oldVal;
        String newNodeName = (String) newVal;
        
        // Skips the first assignment, where there is no old name, and updates that leave the name
        // unchanged; a null new name after a non-null old one still proceeds.
        if (oldNodeName == null || oldNodeName.equals(newNodeName)) {
            return;
        }

        // Replace the old default value with the new one.
        if(_wasTemplate.isServerContainsDefaultPorts(aspect))
        {
            // First remove Address
            ConfigAspect addr = aspect.getBeanValue(WasAspectTypeMap.LISTENER_ADDRESS);
            // Only an existing address is cleared, so a server without one goes straight to the
            // defaults.
            if (addr!=null)
                aspect.setBeanValue(WasAspectTypeMap.LISTENER_ADDRESS, null);
            
            WasPortDefaults portDefaults = new WasPortDefaults(_wasTemplate);
            // Now Add the correct Ports
            portDefaults.setDefaultPorts(aspect, null);
        }
    }
}
