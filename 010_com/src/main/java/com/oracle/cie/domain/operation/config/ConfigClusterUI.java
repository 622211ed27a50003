/*
 * Adds UI handling of the cluster messaging mode to the cluster operation. Multicast address and
 * port are disabled whenever ClusterMessagingMode is exactly "unicast", both for rows loaded at
 * start and for newly added rows. A registered listener updates them when the mode changes later.
 * Before the base class stores the rows, updateContents clears those two values on unicast
 * clusters.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.event.aspect.ClusterMessageModeListener;

import java.util.ArrayList;

/**
 * WLS Cluster operation specially for UI
 */
public class ConfigClusterUI extends ConfigCluster {
	
    private static final Log log = LogFactory.getLog(ConfigClusterUI.class);
    
    public ConfigClusterUI(DomainTemplate domainTemplate) {
        super(domainTemplate);
        //adjust if multicast address/port should be enable or disable when cluster message mode changed
        ClusterMessageModeListener messageModeListener = new ClusterMessageModeListener();
        // Keeps the enabled state of the multicast fields in step with later mode edits.
        registerListener(messageModeListener, 0, 0);
    }
    
    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        ArrayList<ConfigAspect[]> clusterAspects = super.createInitialSimpleAspects();
  
        for (Object clusterAspect : clusterAspects) {
            // Only element 0 of each initial row is checked, as the cluster aspect.
            checkUnicast(((ConfigAspect[])clusterAspect)[0]);
        }
        
        return clusterAspects;
    }
    
    protected ConfigAspect[] createNewSimpleConfigAspects() {
        ConfigAspect[] clusterAspects = super.createNewSimpleConfigAspects();
        
        // Unlike the initial rows, every aspect of a new row is checked.
        for (ConfigAspect clusterAspect : clusterAspects) {
            checkUnicast(clusterAspect);
        }

        return clusterAspects;
    }
    
    private void checkUnicast(ConfigAspect clusterAspect) {
        String mode = (String) clusterAspect.getString("ClusterMessagingMode");
        // Any mode other than exactly "unicast", including null, leaves both multicast fields
        // enabled.
        boolean unicast = "unicast".equals(mode);
        clusterAspect.setEnabled("MulticastAddress", !unicast);
        clusterAspect.setEnabled("MulticastPort", !unicast);
    }
    
    protected void updateContents() {
    	ArrayList<ConfigAspect[]> clusterAspects = getSimpleTableModel().getConfigAspects();
    	for(Object    clusterAspectObject : clusterAspects){
    		ConfigAspect[] clusterAspect = (ConfigAspect[]) clusterAspectObject;
    		String mode = (String)clusterAspect[0].getString("ClusterMessagingMode");
    		
    		//the multicast address and port values are cleared for a unicast cluster
    		if("unicast".equals(mode)) {
                // enable, clear, then disable again
    			clusterAspect[0].setEnabled("MulticastAddress", true);
        		clusterAspect[0].setEnabled("MulticastPort", true);
        		
    			// Clearing before super.updateContents means a unicast cluster is stored without a
    			// multicast address or port.
    			clusterAspect[0].setValue("MulticastAddress", null);
        		clusterAspect[0].setValue("MulticastPort", null);
        		
        		clusterAspect[0].setEnabled("MulticastAddress", false);
        		clusterAspect[0].setEnabled("MulticastPort", false);
    		}
    	}
    	// Base-class update runs last, so it sees the cleared values.
    	super.updateContents();
    }

}
