/*
 * Guards the dynamic-server server template in the edit table. On each change it finds the row
 * whose column 1 is the changed aspect and reads the DYNAMIC_CLUSTER flag from that row's column 2
 * aspect. It vetoes a null new template while that flag is true.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.operation.HTableEditOperation;

/**
 * Vetoes clearing the server template of a dynamic server while its
 * dynamic cluster is enabled.
 */
public class DynamicServerServerTemplateValidateListener extends
        ConfigAspectValueListener {

    public DynamicServerServerTemplateValidateListener(String property) {
        super(property);
    }

    /**
     * When the server template value is changed, this method is called.
     */
    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt,
            ConfigAspect aspect, Object oldVal, Object newVal)
            throws ConfigPropertyVetoException {
        ConfigAspect clusterEnabledAspect = null;
        HTableEditOperation op = (HTableEditOperation) _operation;
        // Only the first row with this aspect in column 1 is used; if there is no such row, the
        // change passes unchecked.
        for (int i = 0; i < op.size(); i++) {
            ConfigAspect[] aspects = op.getConfigAspects(i);
            if (aspects[1].equals(aspect)) {
                clusterEnabledAspect = aspects[2];
                break;
            }
        }
        if (clusterEnabledAspect != null) {
            boolean dynamicClusterEnabled = ((Boolean)clusterEnabledAspect.getValue(
                    WLSAspectTypeMap.DYNAMIC_CLUSTER, false)).booleanValue();
            // This can only happen in wizard mode
            if (newVal == null && dynamicClusterEnabled) {
                // The message comes from the published resource bundle under key 62013, with the
                // new value (null here) as its argument.
                ConfigPropertyVetoException cpve = new ConfigPropertyVetoException(
                        ResourceBundleManager.getPublishedMessage(
                                DomainConstants.NAME_SPACE,
                                "62013",
                                new Object[] { newVal }), evt);
                // Both the template property and the cluster's ENABLED property are attached, so
                // the veto names the two values that conflict.
                cpve.addAssociatedAspectProperty(aspect,
                        WLSAspectTypeMap.SERVER_TEMPLATE);
                cpve.addAssociatedAspectProperty(clusterEnabledAspect,
                        WLSAspectTypeMap.ENABLED);
                throw cpve;
            }
        }
    }
}
