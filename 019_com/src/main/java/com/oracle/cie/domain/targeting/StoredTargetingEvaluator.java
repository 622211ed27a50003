package com.oracle.cie.domain.targeting;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSConfigGroupsDeployer;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

/**
 * This evaluator handles stored targeting by server name scenarios
 */
public class StoredTargetingEvaluator implements TargetingEvaluator {
	
	private DomainTemplate _template;

	public StoredTargetingEvaluator(DomainTemplate template) {
		this._template = template;
	}


	/**
	 * Returns true whenever no stored-targeting rule applies. That covers a source that is neither
	 * imported nor in a domain directory, no stored engine, and an aspect that is not an
	 * app/service group member.
	 */
	@Override
	public boolean shouldTarget(ConfigAspect sourceAspect, ConfigAspect targetAspect,
	  String oldTarget, AssignmentTree assignment) {

		String targetType = WLSConfigGroupsDeployer.getAspectType(targetAspect);

		//imported resources follow their stored targets where those targets are present
		if (DomainHelper.isResourceImported(sourceAspect, _template)) {
			// An imported resource whose stored target still exists follows a name match against
			// that target. Without a present target, only cluster targets are checked; any other
			// target falls through to true.
			if (DomainHelper.isResourceImportedAndTargetPresent(sourceAspect, _template)) {
				return DomainHelper.isStoredTargetByNameMatch(sourceAspect, oldTarget, targetAspect,
																										 _template);
			} else if (WLSAspectTypeMap.CLUSTER.equals(targetType))
				return shouldCluster(sourceAspect, targetAspect, oldTarget);

		} else if (_template.isDomainDirectory()) {

			ConfigGroupsEngine origStored = _template.getStoreTargetingForOrigAppAndSvc();
			if (origStored != null) {

				//the source aspect may be a jms Bean so lookup the actual aspect to get its name
				ConfigAspect actualAspect =
				  ConfigManager.getConfigGroupsDeployer().resolveMapType(_template, sourceAspect);

				//determine the aspectType (since it could now be a JMSBean or JMSModule)
				String aspectType = WLSConfigGroupsDeployer.getAspectType(actualAspect);
				String aspectName = actualAspect.getString(WLSAspectTypeMap.NAME);

				// This check runs before the group-membership test, so in this branch cluster
				// targets are always decided by shouldCluster.
				if (WLSAspectTypeMap.CLUSTER.equals(targetType))
					return shouldCluster(sourceAspect, targetAspect, oldTarget);

				if (origStored.isAppServiceGroupMember(aspectType, aspectName)) {
					// The admin server is decided by the stored admin flag, not by the stored
					// server list.
					if (targetAspect.getString(WLSAspectTypeMap.NAME).
					  equals(_template.getAdminServer().getString(WLSAspectTypeMap.NAME)))
						return origStored.
						  isAdminServerTargetedAppServiceGroupMember(aspectType, aspectName);

					Collection<String> servers = origStored.getTargetedServersForAppSvc(aspectType, aspectName);
					// The stored server list is used only when it is non-empty and the template
					// reports those servers present. Otherwise the target is rejected.
					if (!servers.isEmpty() && _template.isTargetPresent(servers.toArray(new String[servers.size()])))
						return servers.contains(targetAspect.getString(WLSAspectTypeMap.NAME));
					else
						return false;
				}
			}
		}

		return true;
	}




	/**
	 * True only when the source's targets list either the old target or this cluster, and the old
	 * target is a server assigned to this cluster. For example, targets "c1", old target "ms1" and
	 * ms1 in c1 gives true.
	 */
	private boolean shouldCluster(ConfigAspect sourceAspect, ConfigAspect clusterAspect,
																String oldTarget) {

		String targets = WLSAspectHelper.getProperty(sourceAspect, WLSAspectTypeMap.TARGETS);
		Collection<String> aspectTargets = new HashSet<>();
		if (null != targets && targets.length() > 0)
			aspectTargets.addAll(Arrays.asList(targets.split(",")));

		//see if this cluster is listed in the targets
		String targetName = clusterAspect.getString(WLSAspectTypeMap.NAME);

		// A null old target never matches a server name, so the result is false.
		if (aspectTargets.contains(oldTarget) || aspectTargets.contains(targetName)) {
			//check whether the old target is one of the servers assigned to this cluster
			AssignmentTree serverCluster = _template.getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);
			Tree clusterDest = serverCluster.getDestinationTree(clusterAspect);
			//get all Servers assigned to this cluster
			Collection<ConfigAspect> servers = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(clusterDest);
			for (ConfigAspect server : servers) {
				if (server.getString(WLSAspectTypeMap.NAME).equals(oldTarget)) {
					return true;
				}
			}
		}
		return false;
	}
}
