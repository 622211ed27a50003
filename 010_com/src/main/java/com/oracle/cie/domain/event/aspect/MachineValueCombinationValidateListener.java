package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.operation.HTableEditOperation;

/**
 * The node managers of two machines may not listen on the same address and port: a change of the
 * listen address or port (the property) of a machine's node manager is checked against the node
 * managers of the other machines of the operation. A node manager without a listen address is not
 * compared.
 */
public class MachineValueCombinationValidateListener extends ConfigAspectValueListener {

    public MachineValueCombinationValidateListener(String property) {
        super(property);
    }

    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
        throws ConfigPropertyVetoException {
        Object address = WLSAspectTypeMap.LISTEN_ADDRESS.equals(_propertyName) ? newVal
            : aspect.getValue(WLSAspectTypeMap.LISTEN_ADDRESS, false);
        Object port = WLSAspectTypeMap.LISTENPORT.equals(_propertyName) ? newVal
            : aspect.getValue(WLSAspectTypeMap.LISTENPORT, false);
        if (address == null || address.toString().trim().length() == 0 || port == null
            || (_operation instanceof HTableEditOperation && !isRowOf((HTableEditOperation) _operation, aspect))) {
            // a copy of a node manager keeps the listeners of the table it was copied from; only
            // the table that holds it compares it with its current peers
            return;
        }
        for (ConfigAspect peer : getPeers(aspect)) {
            if (address.equals(peer.getValue(WLSAspectTypeMap.LISTEN_ADDRESS, false))
                && port.equals(peer.getValue(WLSAspectTypeMap.LISTENPORT, false))) {
                throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                    "60161", address, port), evt);
            }
        }
    }

    private static boolean isRowOf(HTableEditOperation table, ConfigAspect aspect) {
        for (ConfigAspect[] row : table.getConfigAspects()) {
            for (ConfigAspect a : row) {
                if (a.getUnfilteredAspect().equals(aspect.getUnfilteredAspect())) {
                    return true;
                }
            }
        }
        return false;
    }
}
