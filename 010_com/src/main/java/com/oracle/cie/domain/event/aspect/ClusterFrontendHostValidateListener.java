package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * The frontend host of a cluster, when given, must be a valid host name or address.
 */
public class ClusterFrontendHostValidateListener extends ConfigAspectValueListener {

    public ClusterFrontendHostValidateListener() {
        super(WLSAspectTypeMap.FRONTEND_HOST);
    }

    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
        throws ConfigPropertyVetoException {
        String host = (String) newVal;
        // A null or empty host means no frontend.
        if (host == null || host.length() == 0) {
            return;
        }
        String err = StringUtil.validateHost(host, false);
        if (err != null) {
            // err is a resource key whose text is the id of the published message.
            String messageKey = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, err);
            throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                messageKey, new Object[0]), evt);
        }
    }
}
