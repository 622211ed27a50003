/*
 * Keeps ConfigDynamicServerGroup in step with renames. When the watched property (NAME by default)
 * changes on an aspect held in column 0 or column 1 of the edit table, it finds that aspect's row
 * and passes the row's column 0 aspect, with the new and old names, to setDynamicServerGroup.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.ConfigDynamicServerGroup;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.operation.HTableEditOperation;

public class DynamicServerGroupListener extends ConfigAspectValueListener {

    public DynamicServerGroupListener() {
        super(AspectTypeMap.NAME);
    }

    public DynamicServerGroupListener(String propertyName) {
        super(propertyName);
    }

    /**
     * When Managed Server name value is changed, this method is called.
     */
    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt,
            ConfigAspect aspect, Object oldVal, Object newVal)
            throws ConfigPropertyVetoException {

        String newName = (String) newVal;
        String oldName = (String) oldVal;
        ConfigAspect clusterAspect = null;
        HTableEditOperation op = (HTableEditOperation) _operation;

        for (int i = 0; i < op.size(); i++) {
            ConfigAspect[] aspects = op.getConfigAspects(i);
            // A match in either column 0 or column 1 is reported against the column 0 aspect of
            // the same row.
            if (aspects[0].equals(aspect) || aspects[1].equals(aspect)) {
                clusterAspect = aspects[0];
                break;
            }
        }

        // If no row holds the aspect, nothing is recorded.
        if (clusterAspect != null) {
            ConfigDynamicServerGroup.getInstance().setDynamicServerGroup(
                    clusterAspect, newName, oldName);
        }
    }
}
