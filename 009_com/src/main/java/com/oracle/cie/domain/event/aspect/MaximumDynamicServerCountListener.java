/*
 * When the maximum dynamic server count changes, reruns JMS targeting for the parent cluster if
 * the count drops to zero or rises from zero. The new count is always copied into
 * DYNAMIC_CLUSTER_SIZE.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

public class MaximumDynamicServerCountListener extends ConfigAspectValueListener {

    public MaximumDynamicServerCountListener() {
        super(WLSAspectTypeMap.MAXIMUM_DYNAMIC_SERVER_COUNT);
    }

    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect,
            Object oldVal, Object newVal) throws ConfigPropertyVetoException {
        Template _template = _operation.getTemplate();
        Integer count = (Integer) (((Number) newVal).intValue());
        Integer oldCount = (Integer) (((Number) oldVal).intValue());

        // Example: going from 3 to 0 or from 0 to 2 retargets, but going from 2 to 5 does not;
        // going from 0 to 0 also retargets because count is 0.
        if (count == 0 || (count > 0 && oldCount == 0)) {
            ConfigAspect cluster = _operation.getParent();
            WLSJmsHelper.processJmsTargeting(_template, cluster);
        }
        aspect.setValue(WLSAspectTypeMap.DYNAMIC_CLUSTER_SIZE, count);
    }
}
