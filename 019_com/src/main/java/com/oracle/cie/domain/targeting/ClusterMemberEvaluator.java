package com.oracle.cie.domain.targeting;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSConfigGroupsDeployer;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

/**
 * This evaluator handles the "Special Case" targeting for singleton services and jms Delivery Mechanisms,
 * which may be targeted to a Cluster or to a ManagedServer
 *  
 */
public class ClusterMemberEvaluator implements TargetingEvaluator {

	private DomainTemplate _template;
	
	public ClusterMemberEvaluator(DomainTemplate template) {
		this._template = template;
	}
	
	@Override
	public boolean shouldTarget(ConfigAspect sourceAspect, ConfigAspect targetAspect, 
			 		String oldTarget, AssignmentTree assignment) {
		
		String targetType = WLSConfigGroupsDeployer.getAspectType(targetAspect);
		
		// Only server targets are evaluated. Any other target type, a cluster included, is never
		// targetable here.
		if (WLSAspectTypeMap.SERVER.equals(targetType)) {
			String cluster = targetAspect.getString(WLSAspectTypeMap.CLUSTER);
			
			//if this member has not been assigned to a cluster it is not targetable
			if (null == cluster || cluster.length() <= 0) return false;
			
			String serverName = targetAspect.getString(WLSAspectTypeMap.NAME);
			// Targets are read from the resolved aspect rather than the source, because the source
			// may be a mapped type whose own properties lack them.
			ConfigAspect actualAspect = 
				ConfigManager.getConfigGroupsDeployer().resolveMapType(_template, sourceAspect);
			
			//lookup the targets for the resource and see if it contains this managed server or its cluster
			//if it does evaluate to targetable
			String targets = WLSAspectHelper.getProperty(actualAspect, WLSAspectTypeMap.TARGETS);
			
			// Targets are a comma-separated list. Entries are compared exactly as split, with no
			// trimming. A null or empty list leaves the set empty, so nothing matches.
			Collection<String> aspectTargets = new HashSet<>();
			if (null != targets && targets.length() > 0)
				aspectTargets.addAll(Arrays.asList(targets.split(",")));
			
			// A server qualifies if either its cluster or its own name is listed. For example,
			// targets "c1,ms9" match server ms1 in cluster c1.
			if (aspectTargets.contains(cluster) || aspectTargets.contains(serverName))
				return true;
			
		} 
		
		return false;
	}

}
