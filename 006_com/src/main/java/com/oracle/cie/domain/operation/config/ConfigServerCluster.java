/*
 * Table of the domain's server clusters, built by the base class from its cluster type. The
 * first-cluster-member column only accepts server names that were not clustered when the operation
 * was constructed. Clusters already in the unmodified config have their name and first member
 * locked, and a cluster name may not match any server name. On update, after the base class writes
 * the clusters, each cluster's first member server gets the cluster's name and the cluster takes
 * that server's node.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WasAutoDeployer;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.event.aspect.ListValueValidateListener;
import com.oracle.cie.domain.event.operation.AutoDeployClusterChangedListener;
import com.oracle.cie.domain.event.operation.AutoDeployClusterOperationListener;

import java.util.ArrayList;

public class ConfigServerCluster extends HDomainConfig {
	public ConfigServerCluster(Template template) {	
		super(template,ConfigAspectManager.getTypeBuilder()
				.getClassFromTypeName(WasAspectTypeMap.SERVER_CLUSTER));
    	// The list of non-clustered servers is taken once here and is not refreshed later.
    	registerListener(new ListValueValidateListener(WasAspectTypeMap.FIRST_CLUSTER_MEMBER,WasConfigHelper.getNonClusteredServerNames(template)), 
    			0, 1);
    	WasAutoDeployer deployer = getTemplate().getAutoDeployer();
		// Both auto-deploy listeners are added only when the template has a deployer.
		if(deployer != null){
	        addHTableOperationListener(new AutoDeployClusterChangedListener(getTemplate()));
	        addHTableOperationListener(new AutoDeployClusterOperationListener(deployer));
		}
	}

	@Override
	public WasTemplate getTemplate(){
		return (WasTemplate)super.getTemplate();
	}
	
	@Override
	protected ArrayList<ConfigAspect[]> createInitialSimpleAspects(){
		ArrayList<ConfigAspect[]> clusters = super.createInitialSimpleAspects();
		if(clusters != null && !clusters.isEmpty())
			processPropertiesForModification(clusters);
		return clusters;
	}
	
	private void processPropertiesForModification(ArrayList<ConfigAspect[]> aspects){
		ConfigAspect domainConfig = getTemplate().getUnmodifiedConfig("config");
		ConfigAspect[] clusters = domainConfig.getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);
		for(ConfigAspect[] a : aspects){
			// Only the first aspect of each row is checked, in its unfiltered form, against the
			// unmodified clusters.
			ConfigAspect aspect = a[0].getUnfilteredAspect();
			if(WasConfigHelper.isAspectExist(clusters, aspect)){
				aspect.setEditable(WasAspectTypeMap.NAME, false);
				aspect.setEditable(WasAspectTypeMap.FIRST_CLUSTER_MEMBER, false);
			}
		}
	}		
	
	@Override
	protected ArrayList<String> getUniqueExclusiveValues(String name){
		if(WasAspectTypeMap.NAME.equals(name)){
			ArrayList<String> list = new ArrayList<String>();
			// Server names are read from the current domain config, so servers added during this
			// session count too.
			ConfigAspect[] servers = getTemplate().getDomainConfig().getBeanValueArray(WasAspectTypeMap.SERVER);
			for(ConfigAspect server: servers){
				list.add(server.getString(WasAspectTypeMap.NAME));
			}
			return list;
		}
		return null;
	}
	
	@Override
	protected void updateContents() {
		// The base class writes the clusters first; this method then links servers to them.
		super.updateContents();
		ArrayList<ConfigAspect> clusterAspectsFromModel = new ArrayList<ConfigAspect>();
		for (ConfigAspect clusterArray[] : getConfigAspects())
			clusterAspectsFromModel.add(clusterArray[0]);
		
		ConfigAspect allServers[] = getTemplate().getServers();
		for(ConfigAspect cluster:clusterAspectsFromModel){
			// Example: cluster C1 with first member s1 on node n1 sets s1's cluster name to C1 and
			// C1's first-member node to n1. Only the first server with that name is used, and
			// without a match nothing changes.
			String clusterMember = cluster.getString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER);
			if(clusterMember != null){
				String clusterName = cluster.getString(WasAspectTypeMap.NAME);
				for(ConfigAspect server: allServers){
					if(clusterMember.equals(server.getString(WasAspectTypeMap.NAME))){
						server.setString(WasAspectTypeMap.CLUSTER_NAME, clusterName);
						String node = server.getString(WasAspectTypeMap.NODE_NAME);
						cluster.setString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER_NODE, node);
						break;
					}
				}
			}
			
		}
	}

}
