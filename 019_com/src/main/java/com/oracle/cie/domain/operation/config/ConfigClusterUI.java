/*
 * Adds user-interface behaviour to the cluster table. Multicast address and port are disabled
 * whenever a row's messaging mode is unicast, both for rows built from the existing domain and for
 * newly added rows. validate adds a front-end check before the inherited per-row validation.
 * updateContents clears the multicast values of unicast rows before delegating to the
 * ConfigCluster update.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.event.aspect.ConfigPropertyChangeEvent;

import java.util.ArrayList;

/**
 * ConfigCluster UI
 */
public class ConfigClusterUI extends ConfigCluster {
    public ConfigClusterUI(DomainTemplate model) {
        super(model);
    }

    /**
     * Applies the unicast check to the first aspect of every initial row, so the enabled state
     * matches the loaded mode.
     */
    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        ArrayList<ConfigAspect[]> clusterAspects = super.createInitialSimpleAspects(); 
        for (Object object : clusterAspects) {
            ConfigAspect[] clusterAspect = (ConfigAspect[]) object;
            checkUnicast(clusterAspect[0]);
        }
        return clusterAspects;
    }
    
    /**
     * Applies the check to every aspect of the new row, not only the first.
     */
    protected ConfigAspect[] createNewSimpleConfigAspects() {
        ConfigAspect[] clusterAspects = super.createNewSimpleConfigAspects(); 
        for (ConfigAspect clusterAspect : clusterAspects) {
            checkUnicast(clusterAspect);
        }
        return clusterAspects;
    }

    /**
     * Only the exact string "unicast" disables the fields; a null or any other mode leaves both
     * enabled.
     */
    private void checkUnicast(ConfigAspect clusterAspect) {
        String mode = clusterAspect.getString("ClusterMessagingMode");
        boolean unicast = "unicast".equals(mode);
        clusterAspect.setEnabled("MulticastAddress", !unicast);
        clusterAspect.setEnabled("MulticastPort", !unicast);
    }

    @Override
    public void validate(int row) throws ConfigAspectValidateException {
        // A row whose cluster aspect is null is not validated at all, including the inherited
        // checks.
        ConfigAspect[] aspects = getConfigAspects(row);
        ConfigAspect aspect = aspects[0];
        if (aspect == null)
            return;
        // The event reports the front-end host as changing from null to its current value and only
        // carries context for the exception.
        ConfigPropertyChangeEvent evt = new ConfigPropertyChangeEvent(aspects[0], 
                WLSAspectTypeMap.FRONTEND_HOST, null, aspects[0].getValue(WLSAspectTypeMap.FRONTEND_HOST, false));
        // Rejects a row that has a front-end host but whose HTTP and HTTPS front-end ports are
        // each either null or the Integer.valueOf(0) instance.
        if (aspects[0].getValue(WLSAspectTypeMap.FRONTEND_HOST, false) != null &&
            (Integer.valueOf(0) == aspect.getValue(WLSAspectTypeMap.FRONTEND_HTTP_PORT, false) ||
             null == aspect.getValue(WLSAspectTypeMap.FRONTEND_HTTP_PORT, false)) &&
            (Integer.valueOf(0) == aspect.getValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT, false) ||
             null == aspect.getValue(WLSAspectTypeMap.FRONTEND_HTTPS_PORT, false))) {
            ConfigPropertyVetoException cpve =  new ConfigPropertyVetoException(ResourceBundleManager.
                    getPublishedMessage(DomainConstants.NAME_SPACE,"61021", new Object[0]), evt);
            // Both port properties are attached, so the error is associated with each of them and
            // not only with the host.
            cpve.addAssociatedAspectProperty(aspect, WLSAspectTypeMap.FRONTEND_HTTP_PORT);
            cpve.addAssociatedAspectProperty(aspect, WLSAspectTypeMap.FRONTEND_HTTPS_PORT);
            throw new ConfigAspectValidateException(cpve.getAspect(), cpve.getProperty(), 
                    cpve.getPublishedMessage(), cpve.getAssociatedAspectProperties());
        }
        super.validate(row);
    }    
    
    protected void updateContents() {
        ArrayList<ConfigAspect[]> clusterAspects = getConfigAspects();    
        for (Object object : clusterAspects) {
            ConfigAspect[] clusterAspect = (ConfigAspect[]) object;
            String mode = clusterAspect[0].getString("ClusterMessagingMode");
            // Example: a row in unicast mode has its multicast address and port set to null, while
            // a row in multicast mode keeps them.
            if ("unicast".equals(mode)) {
                // enable the multicast fields so their values can be cleared, then disable them again
                clusterAspect[0].setEnabled("MulticastAddress", true);
                clusterAspect[0].setEnabled("MulticastPort", true);
                clusterAspect[0].setValue("MulticastAddress", null);
                clusterAspect[0].setValue("MulticastPort", null);
                clusterAspect[0].setEnabled("MulticastAddress", false);
                clusterAspect[0].setEnabled("MulticastPort", false);
            }
        }
        // Runs after the clearing so that the inherited update sees the cleared multicast values.
        super.updateContents();
    }
}
