/*
 * Vetoes name changes for OHS system components: when the name property changes on an aspect whose
 * component type is OHS in any case, the new name is checked against a reserved list and then a
 * pattern, and a ConfigPropertyVetoException carrying a published message rejects it.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * This class provides validations for common name for system components
 *
 *
 */
public class SystemComponentNameValidateListener extends ConfigAspectValueListener {    
    // Names that are not allowed for OHS instances.
    private static final String[] ILLEGAL_OHS_INSTANCE_NAMES = {
        "mbeans",
        "domain_bak",
        "instances",
        "AdminServer",
        "AdminServerTag" 
    };

    /**
     * Listens to the property named by AspectTypeMap.NAME; the other constructor lets a caller
     * pick a different property.
     */
    public SystemComponentNameValidateListener() {
        super(AspectTypeMap.NAME);
    }

    @SuppressWarnings("unused")
    public SystemComponentNameValidateListener(String propertyName) {
        super(propertyName);
    }

    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
            throws ConfigPropertyVetoException {
        String newName = (String) newVal;

        // A cleared name is not checked, and neither is any component whose type is not OHS.
        if (newName == null) {
            return;
        }
        
        String newComponentType = (String)aspect.getValue(WLSAspectTypeMap.COMPONENT_TYPE, false);
        boolean isOHS  = "OHS".equalsIgnoreCase(newComponentType);
        if(isOHS) {
            validateOHSInstanceName((String)newVal, evt);
        }
    }    

    @SuppressWarnings({ "unused" })
    public void validateOHSInstanceName(String name, ConfigPropertyChangeEvent evt)
        throws ConfigPropertyVetoException {
        // Reserved names match ignoring case, so "adminserver" or "MBEANS" is rejected with
        // message 60179 before the pattern is tried.
        for (String bad : ILLEGAL_OHS_INSTANCE_NAMES) {
            if (bad.equalsIgnoreCase(name)) {
                throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60179", new Object[] {name}), evt);
            } 
        }
        
        /* The name must start with a letter, contain only letters (either case), digits, '_' or '-',
         * and be at most 30 characters long.
         */
        if (! name.matches("\\p{Alpha}[_\\-\\p{Alpha}\\p{Digit}]*") || name.length() > 30) {
            // Reached when the name breaks the pattern or is over 30 characters: "1web" fails
            // because it starts with a digit, "web.1" because of the dot, and a 31-letter name
            // because of its length.
            throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60180", new Object[] {name}), evt);
        }
    }
    
}
