/*
 * Tracks server-to-cluster membership across cluster table edits. At construction it rebuilds the
 * server-cluster assignment and keeps the cluster-to-servers mapping. After each edit it rebuilds
 * again, pushes the new mapping to config groups clustering and reports old against new mappings
 * to the template's auto deployer.
 */
package com.oracle.cie.domain.event.operation;

import com.oracle.cie.domain.WasConfigGroupsDeployer;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.ServerServerClusterAssignment;
import com.oracle.cie.domain.assignment.WasAssignmentTreeDefinition;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.Collection;
import java.util.Map;

public class AutoDeployClusterChangedListener extends
		HTableOperationListenerAdapter
{
	private WasTemplate _template;

	/**
	 * Captured once in the constructor and never refreshed, so every later edit is compared
	 * against the state when the listener was created.
	 */
	private Map<String, Collection<ConfigAspect>> _originalMappings;

	public AutoDeployClusterChangedListener(WasTemplate template)
	{
		_template = template;

		_template.clearAssignment(WasAssignmentTreeDefinition.SERVER_CLUSTER);

		AssignmentTree clusterAssignment = _template
				.getAssignment(WasAssignmentTreeDefinition.SERVER_CLUSTER);

		_originalMappings = ServerServerClusterAssignment
				.getClusterToServerMappings(clusterAssignment);
	}

	public void contentsUpdated(HTableEditOperation operation,
			HConfigAspectTableModel model, Collection<ConfigAspect[]> added,
			Collection<ConfigAspect[]> removed)
	{
		// Cleared first so the assignment read next is built from the edited table.
		_template.clearAssignment(WasAssignmentTreeDefinition.SERVER_CLUSTER);

		AssignmentTree clusterAssignment = _template
				.getAssignment(WasAssignmentTreeDefinition.SERVER_CLUSTER);

		Map<String, Collection<ConfigAspect>> newMappings = ServerServerClusterAssignment
				.getClusterToServerMappings(clusterAssignment);

		WasConfigGroupsDeployer.getInstance().updateConfigGroupsClustering(
				_template, newMappings);

		// Requires the template to have an auto deployer; config groups clustering is updated
		// before it is told.
		_template.getAutoDeployer().clusteringChanged(_originalMappings,
				newMappings);
	}
}
