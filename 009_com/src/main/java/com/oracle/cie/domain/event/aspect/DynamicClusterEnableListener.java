/*
 * Reacts when the dynamic cluster enabled flag is switched. It records in the shared
 * ConfigDynamicServerGroup instance that the dynamic cluster status was modified. It then finds
 * the edit-table row whose column 2 is the changed aspect and calls setEnabled with the new flag
 * for six dynamic-server properties of that row's column 1 aspect.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.ConfigDynamicServerGroup;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.operation.HTableEditOperation;

/**
 * Enable triggers other aspects' state in the wizard mode
 */
public class DynamicClusterEnableListener extends ConfigAspectValueListener {

    private Template _template;

    public DynamicClusterEnableListener() {
        super(WLSAspectTypeMap.DYNAMIC_CLUSTER);
    }

    /**
     * The listener handles ConfigPropertyChanges
     */
    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt,
            ConfigAspect aspect, Object oldVal, Object newVal)
            throws ConfigPropertyVetoException {

        // A null new value stays null and is passed on as is, and a value that is not a Boolean
        // fails this cast.
        Boolean enabled = (Boolean) newVal;

        // Set on every change, whether the flag turns on or off, and before the row lookup.
        ConfigDynamicServerGroup.getInstance().setDynamicClusterStatusModified(true);

        ConfigAspect serverAspect = null;


        HTableEditOperation op = (HTableEditOperation) _operation;
        // Stops at the first matching row; if no row matches, serverAspect is still null when it
        // is handed to setEnabled.
        for (int i = 0; i < op.size(); i++) {
            ConfigAspect[] aspects = op.getConfigAspects(i);
            if (aspects[2].equals(aspect)) {
                serverAspect = aspects[1];
                break;
            }
        }

        setEnabled(serverAspect, WLSAspectTypeMap.SERVER_NAME_PREFIX, enabled);
        setEnabled(serverAspect, WLSAspectTypeMap.MAXIMUM_DYNAMIC_SERVER_COUNT,
                enabled);
        setEnabled(serverAspect, WLSAspectTypeMap.CALCULATED_MACHINE_NAMES,
                enabled);
        setEnabled(serverAspect, WLSAspectTypeMap.CALCULATED_LISTEN_PORTS,
                enabled);
        setEnabled(serverAspect, WLSAspectTypeMap.SERVER_TEMPLATE, enabled);
        setEnabled(serverAspect,
                WLSAspectTypeMap.MACHINE_NAME_MATCH_EXPRESSION, enabled);
    }
}
