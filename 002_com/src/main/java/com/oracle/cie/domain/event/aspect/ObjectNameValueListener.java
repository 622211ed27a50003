package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;


/**
 * This listener is attached to the name value of a MO. The listener checks
 * if the object exists or not.
 */
public abstract class ObjectNameValueListener extends ConfigAspectValueListener {

    public ObjectNameValueListener() {
        super(AspectTypeMap.NAME);
    }

    public abstract void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) throws ConfigPropertyVetoException;

    /**
     * Returns false for a null array. Elements must be non-null, since each is compared with
     * item.equals.
     */
    protected boolean fromExisting(Object[] objs, Object obj) {
        boolean existing = false;
        if ( objs != null ) {
            for (Object item : objs) {
                if ( item.equals(obj) ) {
                    existing = true;
                    break;
                }
            }
        }
        return existing;
    }
    
}
