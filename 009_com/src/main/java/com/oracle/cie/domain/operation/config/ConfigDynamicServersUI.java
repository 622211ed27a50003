/*
 * Presents dynamic servers per cluster: rows are built from every cluster in the domain config.
 * Each row array holds the cluster at index 0 and its dynamic servers aspect at index 1. Index 2
 * holds an aspect that updateContents checks for the CLUSTER type and the DynamicCluster flag.
 * updateContents writes each row back to its cluster. When the flag is on, it links the chosen
 * server template to the cluster, copies the cluster size into the maximum server count and raises
 * the size cap if needed; when the flag is off, it removes the dynamic servers. JMS targeting is
 * redone for each cluster whenever the dynamic cluster status was modified.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigDynamicServerGroup;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.event.aspect.DynamicClusterEnableListener;
import com.oracle.cie.domain.event.aspect.DynamicServerNamePrefixValidateListener;

import java.util.ArrayList;
import java.util.logging.Level;

public class ConfigDynamicServersUI extends ConfigDynamicServers {
    public ConfigDynamicServersUI(Template t) {
        // Uses the domain-level setup of ConfigDynamicServers, then adds an enable listener and a
        // prefix validation on top of its listeners.
        super(t);

        registerListener(new DynamicClusterEnableListener(), 2, 0);
        registerListener(new DynamicServerNamePrefixValidateListener(WLSAspectTypeMap.SERVER_NAME_PREFIX), 1, 1);
    }

    @Override
    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        ConfigAspect[] clusters = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        return WLSXBeanConfigAspectBuilder.getInstance().createDynamicServerUISimpleAspects(clusters, getTemplate());
    }

    @Override
    protected void updateContents() {
        ArrayList<ConfigAspect[]> clusterAspects = getConfigAspects();

        for (ConfigAspect[] c : clusterAspects) {
            // The edited dynamic servers aspect is attached before the type check, so each row's
            // cluster receives it whatever the third aspect holds.
            c[0].setBeanValue(WLSAspectTypeMap.DYNAMIC_SERVERS, c[1]);
            if ( WLSAspectTypeMap.CLUSTER.equals(c[2].getTypeName()) ) {
                // Unboxing requires DynamicCluster to hold a non-null Boolean.
                boolean clusterType = (Boolean)c[2].getValue(WLSAspectTypeMap.DYNAMIC_CLUSTER);
                
                String serverTemplate = (String)c[1].getValue(WLSAspectTypeMap.SERVER_TEMPLATE);

                ConfigAspect dynSvr = c[0].getBeanValue(WLSAspectTypeMap.DYNAMIC_SERVERS);

                if ( clusterType ) {
                    if(serverTemplate != null) {
                        //associate the cluster with the selected server template
                        ConfigAspect[] serverTemplates = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER_TEMPLATE);
                        for(ConfigAspect svrTemplate : serverTemplates) {
                            // Every server template whose name matches gets this cluster's name in
                            // its CLUSTER attribute; templates with other names are left as they
                            // are.
                            if (svrTemplate.getValue(WLSAspectTypeMap.NAME).equals(serverTemplate)) {
                                svrTemplate.setValue(WLSAspectTypeMap.CLUSTER, c[0].getValue(WLSAspectTypeMap.NAME));
                            }
                        }
                    }

                    // If no DynamicServers bean is attached, for instance because c[1] was null, a
                    // fresh aspect is created and attached to the cluster.
                    if ( dynSvr == null ) {
                        dynSvr = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.DYNAMIC_SERVERS, 2);
                        c[0].setBeanValue(WLSAspectTypeMap.DYNAMIC_SERVERS, dynSvr);
                    }
                    // The maximum server count is copied from the dynamic cluster size on every
                    // update.
                    dynSvr.setValue(WLSAspectTypeMap.MAXIMUM_DYNAMIC_SERVER_COUNT, dynSvr.getValue(WLSAspectTypeMap.DYNAMIC_CLUSTER_SIZE));
                    
 
                    // 800 is the cap used when MAX_DYNAMIC_CLUSTER_SIZE is null or cannot be read;
                    // any exception while reading it keeps this default.
                    int maxDynamicClusterSize = 800;
                    try {
                        Integer maxVal = (Integer) dynSvr.getValue(WLSAspectTypeMap.MAX_DYNAMIC_CLUSTER_SIZE, false);
                        if(maxVal != null)
                            maxDynamicClusterSize = maxVal;
                    } catch(Exception ex) {
                        //Not setting max cluster size
                    }

                    int changedMaxSrvrCnt = 0;
                    Object newVal = dynSvr.getValue(WLSAspectTypeMap.DYNAMIC_CLUSTER_SIZE);
                    if(newVal != null)
                        changedMaxSrvrCnt = (Integer)newVal;

                    // The cap only grows. For example, with a cap of 800 and a size of 1000, the
                    // cap becomes 1000, while a size of 500 leaves it unchanged.
                    if(changedMaxSrvrCnt > maxDynamicClusterSize) {
                        dynSvr.setValue(WLSAspectTypeMap.MAX_DYNAMIC_CLUSTER_SIZE, changedMaxSrvrCnt);
                        s_logger.log(Level.FINE, "Setting Maximum dynamic cluster size to "+changedMaxSrvrCnt);
                    }
                } else {
                    // Turning the flag off detaches the dynamic servers bean, including the one
                    // attached at the top of this loop.
                    if ( dynSvr != null ) {
                        c[0].setBeanValue(WLSAspectTypeMap.DYNAMIC_SERVERS, null);
                    }
                }
            }

            //targeting of system jms resources and saf agents
            if (ConfigDynamicServerGroup.getInstance().isDynamicClusterStatusModified() )
                WLSJmsHelper.processJmsTargeting(getTemplate(), c[0]);
         }
    }
}
