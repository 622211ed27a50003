/*
 * Vetoes a new frontend HTTPS port of a cluster that lies outside 0 to 65535. The constructor
 * binds the listener to the frontend HTTPS port property, and valueChanged checks each new value,
 * throwing a ConfigPropertyVetoException that carries the published invalid-port message.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * The frontend HTTPS port of a cluster must be a port number; 0 (or none) means no frontend port.
 */
public class ClusterFrontendHTTPSPortValidateListener extends ConfigAspectValueListener {

    public ClusterFrontendHTTPSPortValidateListener() {
        super(WLSAspectTypeMap.FRONTEND_HTTPS_PORT);
    }

    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
        throws ConfigPropertyVetoException {
        if (newVal == null) {
            return;
        }
        // Any Number is accepted, and intValue truncates it, so 443.7 becomes 443 and passes.
        int port = ((Number) newVal).intValue();
        // 0 and 1 to 65535 pass, while -1 or 65536 are refused.
        if (port < 0 || port > 65535) {
            // The resource text under ERR_INVALID_PORT is the id of the published message, not the
            // message itself.
            String messageKey = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, StringUtil.ERR_INVALID_PORT);
            throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                messageKey, new Object[0]), evt);
        }
    }
}
