/*
 * Vetoes giving a dynamic cluster a server template that another dynamic cluster already uses. The
 * first row of the edit operation decides the mode. Rows of three aspects go to wizardValidate,
 * which compares against the other rows of the table. Any other row width goes to wlstValidate,
 * which compares against the clusters stored in the domain configuration. An empty operation skips
 * both checks.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.operation.HTableEditOperation;

/**
 * Validates that a server template is used by only one dynamic cluster.
 * The wizard mode and the WLST mode are validated differently.
 */
public class ServerTemplateDynamicClusterValidateListener extends
        ConfigAspectValueListener {

    public ServerTemplateDynamicClusterValidateListener(String propertyName) {
        super(propertyName);
    }

    /**
     * When the server template value is changed, this method is called.
     */
    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt,
            ConfigAspect aspect, Object oldVal, Object newVal)
            throws ConfigPropertyVetoException {

        HTableEditOperation op = (HTableEditOperation) _operation;
        if (op.size() > 0) {
            ConfigAspect[] aspects = op.getConfigAspects(0);
            // Only the width of row 0 is inspected to pick the mode.
            if (aspects.length == 3) {
                wizardValidate(op, evt, aspect, newVal);
            } else {
                wlstValidate(evt, newVal);
            }
        }
    }

    /**
     * Validate ServerTemplate usage by cluster in the domain mode
     *
     * @param evt
     * @param newVal
     * @throws ConfigPropertyVetoException
     */
    private void wlstValidate(ConfigPropertyChangeEvent evt, Object newVal)
            throws ConfigPropertyVetoException {
        // Each cluster other than the operation's parent is checked only through the server
        // template of its first dynamic-servers entry. Clusters with no dynamic servers, or with
        // no template, are skipped.
        ConfigAspect[] clusters = getTemplate().getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.CLUSTER);
        for (ConfigAspect c : clusters) {
            if (!c.equals(_operation.getParent())) {
                ConfigAspect[] dynamicServers = c.getBeanValueArray(WLSAspectTypeMap.DYNAMIC_SERVERS);
                if (dynamicServers != null && dynamicServers.length > 0) {
                    Object serverTemplate = dynamicServers[0].getValue(WLSAspectTypeMap.SERVER_TEMPLATE);
                    if (serverTemplate != null) {
                        // A null newVal never equals the non-null stored template, so clearing the
                        // template is not vetoed here. Unlike the wizard veto, this one carries no
                        // associated aspect properties.
                        if (serverTemplate.equals(newVal)) {
                            ConfigPropertyVetoException cpve = new ConfigPropertyVetoException(
                                    ResourceBundleManager.getPublishedMessage(
                                            DomainConstants.NAME_SPACE,
                                            "62014",
                                            new Object[] { newVal }), evt);
                            throw cpve;
                        }
                    }
                }
            }
        }
    }

    /**
     * Validate ServerTemplate used by cluster to be unique for each cluster
     *
     * @param op
     * @param evt
     * @param aspect
     * @param newVal
     * @throws ConfigPropertyVetoException
     */
    private void wizardValidate(HTableEditOperation op,
            ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object newVal)
            throws ConfigPropertyVetoException {
        // Each row whose column 1 is not the changed aspect is compared by its column 1 server
        // template. Example: with rows A and B where B uses T1, setting A to T1 is vetoed with
        // both A and B attached, while setting A to T2 or to null passes.
        for (int i = 0; i < op.size(); i++) {
            ConfigAspect[] aspects = op.getConfigAspects(i);
            if (!aspects[1].equals(aspect)) {
                Object serverTemplate = aspects[1].getValue(
                        WLSAspectTypeMap.SERVER_TEMPLATE, false);
                if (newVal != null && newVal.equals(serverTemplate)) {
                    ConfigPropertyVetoException cpve = new ConfigPropertyVetoException(
                            ResourceBundleManager.getPublishedMessage(
                                    DomainConstants.NAME_SPACE,
                                    "62014",
                                    new Object[] { newVal }), evt);
                    cpve.addAssociatedAspectProperty(aspect,
                            WLSAspectTypeMap.SERVER_TEMPLATE);
                    cpve.addAssociatedAspectProperty(aspects[1],
                            WLSAspectTypeMap.SERVER_TEMPLATE);
                    throw cpve;
                }
            }
        }
    }
}
