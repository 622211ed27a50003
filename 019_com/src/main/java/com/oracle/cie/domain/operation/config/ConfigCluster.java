/*
 * Edits the domain's clusters as a multi-row table in which each row holds its cluster aspect at
 * position 0. The constructor registers validators for the multicast address, cluster address,
 * multicast port, name, and front-end host and ports. getUniqueExclusiveValues lists the names a
 * cluster name is checked against. updateContents lets the inherited update apply the rows, then
 * puts each newly added cluster that has no Coherence cluster assignment into one.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.CoherenceHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.event.aspect.ClusterAddressValidateListener;
import com.oracle.cie.domain.event.aspect.ClusterFrontendHTTPPortValidateListener;
import com.oracle.cie.domain.event.aspect.ClusterFrontendHTTPSPortValidateListener;
import com.oracle.cie.domain.event.aspect.ClusterFrontendHostValidateListener;
import com.oracle.cie.domain.event.aspect.ClusterNameValidateListener;
import com.oracle.cie.domain.event.aspect.ClusterValueCombinationValidateListener;
import com.oracle.cie.domain.event.aspect.HostValueValidateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class ConfigCluster extends HDomainConfig {
    
    public ConfigCluster(DomainTemplate model) {
        super(model, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.CLUSTER));

        HostValueValidateListener vl1 = new HostValueValidateListener("MulticastAddress", false, true, false) ;
        registerListener(vl1, 0, 1);
        
        ClusterAddressValidateListener vl2 = new ClusterAddressValidateListener();
        registerListener(vl2, 0, 1);
        
        ClusterValueCombinationValidateListener vl4 = new ClusterValueCombinationValidateListener(WLSAspectTypeMap.MULTICAST_PORT);
        registerListener(vl4, 0, 1);
        
        ClusterNameValidateListener vl5 = new ClusterNameValidateListener();
        registerListener(vl5, 0, 1);
        
        ClusterFrontendHostValidateListener vl6 = new ClusterFrontendHostValidateListener();
        registerListener(vl6, 0, 1);
        
        ClusterFrontendHTTPPortValidateListener vl7 = new ClusterFrontendHTTPPortValidateListener();
        registerListener(vl7, 0, 1);

        ClusterFrontendHTTPSPortValidateListener vl8 = new ClusterFrontendHTTPSPortValidateListener();
        registerListener(vl8, 0, 1);
        
    }
    
    /**
     * For NAME, returns the domain name followed by every server name in the domain; other
     * properties get null.
     */
    protected ArrayList<String> getUniqueExclusiveValues(String property) {
        if (WLSAspectTypeMap.NAME.equals(property)) {
            ArrayList<String> list = new ArrayList<String>();
            list.add(getTemplate().getDomainConfig().getString(WLSAspectTypeMap.NAME));
            
            ConfigAspect[] servers = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
            for (ConfigAspect cfg : servers) {
                list.add(cfg.getString(WLSAspectTypeMap.NAME));
            }  
            
            return list;
            
        }
        return null;        
    }
    
    protected void updateContents() {
        // add new clusters to coherence cluster
        Collection<ConfigAspect> origClusters = Arrays.asList(getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CLUSTER));
        // The cluster list is captured before super.updateContents applies the rows, so clusters
        // that existed before this edit can be told apart from new ones by contains, which
        // compares with the aspects' equals.
        super.updateContents(); 
        // Each row is an aspect array, and only element 0, the cluster itself, is examined.
        ArrayList<ConfigAspect[]> clusterAspects = getConfigAspects();    
        for (Object object : clusterAspects) {
            ConfigAspect[] clusterAspect = (ConfigAspect[]) object;
            // check if current cluster assigned to coherence cluster
            ConfigAspect coherenceCluster = WLSAssignmentTreeHelper.getInstance().getCoherenceCluster(
                    getTemplate(), clusterAspect[0], WLSAssignmentTreeDefinition.CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
            // Example: with clusters A and B already present and C added, C is deployed if it has
            // no Coherence assignment, while an unassigned A is left as it is because it is in the
            // original list.
            if (coherenceCluster == null && !origClusters.contains(clusterAspect[0])) {
                Collection<ConfigAspect> clustersAsspect = new ArrayList<ConfigAspect>();
                clustersAsspect.add(clusterAspect[0]);
                // Deployment happens one cluster at a time, each passed in its own single-element
                // collection.
                CoherenceHelper.deployClusterToCoherenceCluster(getTemplate(), clustersAsspect);
            }
        }
    }
}
