/*
 * Runs the cluster edit table. The constructor registers validation listeners for the multicast
 * address and port, cluster address, name, and frontend host and ports. Per-cluster aspect arrays
 * are built either from the domain's existing cluster beans or from a fresh placeholder cluster,
 * and cluster names may not reuse the domain or server names. updateContents first runs the
 * superclass step. Then, when the template's config groups define dynamic server groups, it
 * reconciles each cluster's chosen dynamic server group with the group the engine has recorded: it
 * creates dynamic servers for a newly chosen group and drops associations that are no longer
 * selected. Any reconciliation change ends in one assignment-service event and commit.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigDynamicServerGroup;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.assignment.ExternalAssignmentEvent;
import com.oracle.cie.domain.event.aspect.ClusterAddressValidateListener;
import com.oracle.cie.domain.event.aspect.ClusterFrontendHTTPPortValidateListener;
import com.oracle.cie.domain.event.aspect.ClusterFrontendHTTPSPortValidateListener;
import com.oracle.cie.domain.event.aspect.ClusterFrontendHostValidateListener;
import com.oracle.cie.domain.event.aspect.ClusterNameValidateListener;
import com.oracle.cie.domain.event.aspect.ClusterValueCombinationValidateListener;
import com.oracle.cie.domain.event.aspect.HostValueValidateListener;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;

public class ConfigCluster extends HDomainConfig {
    public ConfigCluster(DomainTemplate d) {
        super(d, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.CLUSTER));

        // This host check is keyed by the literal attribute name "MulticastAddress" rather than by
        // a WLSAspectTypeMap constant.
        HostValueValidateListener vl1 = new HostValueValidateListener("MulticastAddress", false, true, false);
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

    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        return WLSXBeanConfigAspectBuilder.getInstance().createClusterSimpleAspects(getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CLUSTER), getTemplate());
    }

    protected ConfigAspect[] createNewSimpleConfigAspects() {
        // The new cluster gets the placeholder name "_sample" before the builder wraps it, so the
        // builder always sees a named cluster.
        ConfigAspect aspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.CLUSTER, 2);
        aspect.setString(WLSAspectTypeMap.NAME, "_sample");
        return WLSXBeanConfigAspectBuilder.getInstance().createClusterSimpleAspect(aspect, getTemplate());
    }

    @Override
    protected ArrayList<String> getUniqueExclusiveValues(String attribute) {
        if (WLSAspectTypeMap.NAME.equals(attribute)) {
            ArrayList<String> list = new ArrayList<>();
            // Cluster names must not repeat the domain name or any name in the domain's SERVER
            // array. For example, domain 'base' with servers 'admin' and 'ms1' gives [base, admin,
            // ms1].
            list.add(getTemplate().getDomainConfig().getString(WLSAspectTypeMap.NAME));
            ConfigAspect[] servers = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
            for (int i=0; i<servers.length; i++) {
                list.add(servers[i].getString(WLSAspectTypeMap.NAME));
            }
            return list;
        } else {
            return null;
        }
    }

    @Override
    protected void updateContents() {
        Arrays.asList( getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CLUSTER));
        // The superclass step runs first, and the reconciliation below then reads the aspect
        // arrays from getConfigAspects.
        super.updateContents();
        ArrayList<ConfigAspect[]> assocs = getConfigAspects();

        boolean isDynamicClusterConfigChanged = false;

        for (Object obj: assocs) {
            ConfigAspect[] clusterAspect = (ConfigAspect[])obj;
            // A cluster is skipped when there is no config-groups engine, when the engine has no
            // dynamic server groups, or when its array has no second aspect holding
            // DynamicServerGroup.
            ConfigGroupsEngine cge = getTemplate().getConfigGroups();
            if(cge != null && cge.hasDynamiceServerGroups() && clusterAspect.length >1) {
                String clusterName = clusterAspect[0].getString(WLSAspectTypeMap.NAME);
                String dynamicServerGroup = clusterAspect[1].getString("DynamicServerGroup");
                String oldDynamicServerGroup = cge.getAssociatedDynamicClusterServerGroupName(clusterName);
                // The dynamic-cluster setting is updated whenever either the new or the old group
                // is set, which covers selection, change and removal. When both are null, nothing
                // is touched.
                if( dynamicServerGroup != null || oldDynamicServerGroup != null) {   //Change the dynamic cluster bit
                    ConfigDynamicServerGroup.getInstance().setDynamicServerGroup(clusterAspect[0].getUnfilteredAspect(), dynamicServerGroup, oldDynamicServerGroup);
                }
                
                //Deal with the dynamic group related changes
                if( dynamicServerGroup != null) {
                    // Re-selecting the same group does nothing here; only a different group builds
                    // new dynamic servers.
                    if(!dynamicServerGroup.equals(oldDynamicServerGroup)) {
                        ServerGroupType sgt = cge.getServerGroup(dynamicServerGroup);
                        // An unknown group name makes getServerGroup return null, which leaves the
                        // cluster unchanged and does not raise the change flag.
                        if(sgt != null) {
                           ConfigAspect dynSvr = ConfigManager.getConfigGroupsDeployer().createDynamicServer(clusterAspect[0], getTemplate(), sgt);
                           clusterAspect[0].setBeanValue(WLSAspectTypeMap.DYNAMIC_SERVERS, dynSvr);
                           // The old association is removed before the new one is set, so the
                           // engine maps the cluster name to the new group alone.
                           cge.deAssociateDynamicClusterServerGroupName(clusterName);
                           cge.setAssociatedDynamicClusterServerGroupName(clusterName, sgt);
                           isDynamicClusterConfigChanged = true;
                        }
                    }
                } else { //The server group has been de associated remove the dynamic associations
                    // The flag is OR-ed with the removal result. A cluster with no old association
                    // does not trigger a commit by itself, but an earlier change in the loop still
                    // does.
                    isDynamicClusterConfigChanged |= cge.deAssociateDynamicClusterServerGroupName(clusterName);
                }
            }
        }
        
        // One event and one commit cover every cluster changed in the loop. A commit failure is
        // logged and rethrown as a RuntimeException.
        if(isDynamicClusterConfigChanged) {
            AssignmentService assignmentService = ConfigManager.getConfigSessionFactory().getSession().getAssignmentService();
            assignmentService.processExternalAssignmentEventReceived(new ExternalAssignmentEvent());

            try {
                assignmentService.commit();
            } catch ( AssignmentServiceException ase ) {
                String msg = "Error in commiting assignment service operation:" + ase.getMessage();
                _logger.log(Level.SEVERE, msg, ase);
                throw new RuntimeException(msg);
            }
        }
    }
}
