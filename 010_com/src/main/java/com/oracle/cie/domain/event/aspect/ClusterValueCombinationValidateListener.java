package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Two clusters that talk multicast may not share a multicast address and port: a change of the
 * address or the port (the property) is checked against the other clusters of the operation.
 * Clusters in unicast mode, and clusters without a multicast address, are not compared.
 */
public class ClusterValueCombinationValidateListener extends ConfigAspectValueListener {

    public static final String MULTICAST_ADDRESS = "MulticastAddress";
    public static final String MESSAGING_MODE = "ClusterMessagingMode";

    public ClusterValueCombinationValidateListener(String property) {
        super(property);
    }

    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
        throws ConfigPropertyVetoException {
        // The changed value takes the place of its stored one.
        Object address = MULTICAST_ADDRESS.equals(_propertyName) ? newVal : aspect.getValue(MULTICAST_ADDRESS, false);
        Object port = WLSAspectTypeMap.MULTICAST_PORT.equals(_propertyName) ? newVal
            : aspect.getValue(WLSAspectTypeMap.MULTICAST_PORT, false);
        if (!isMulticast(aspect) || address == null || port == null) {
            return;
        }
        for (ConfigAspect peer : getPeers(aspect)) {
            if (isMulticast(peer) && address.equals(peer.getValue(MULTICAST_ADDRESS, false))
                && port.equals(peer.getValue(WLSAspectTypeMap.MULTICAST_PORT, false))) {
                throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                    "60160", aspect.getString(WLSAspectTypeMap.NAME, false), address, port,
                    peer.getString(WLSAspectTypeMap.NAME, false)), evt);
            }
        }
    }

    private static boolean isMulticast(ConfigAspect cluster) {
        return !"unicast".equals(cluster.getString(MESSAGING_MODE, false));
    }
}
