/*
 * Reacts to changes of the ENABLED property by passing the new Boolean to the inherited setEnabled
 * for LISTENPORT on the same aspect, so the listen port's state follows the flag.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

public class SSLEnabledValueListener extends ConfigAspectValueListener
{


    public SSLEnabledValueListener()
    {
        super(WLSAspectTypeMap.ENABLED);
    }

    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt, com.oracle.cie.domain.aspect.ConfigAspect aspect, Object oldVal, Object newVal)
            throws ConfigPropertyVetoException
    {
        Boolean enabled = (Boolean)newVal;
        setEnabled(aspect, WLSAspectTypeMap.LISTENPORT, enabled);
    }
}
