/*
 * Relays server table edits to the auto deployer in a fixed order: additions, clones, removals,
 * cloned targeting, then config groups changes. Rows are reduced to the unfiltered form of their
 * first aspect. The deployer's assignment trees are saved at construction and after each edit, so
 * cloned servers copy the targeting that held before this edit.
 */
package com.oracle.cie.domain.event.operation;

import com.oracle.cie.domain.WasAutoDeployer;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WasAutoDeployServerOperationListener extends
		HTableOperationListenerAdapter
{
	private WasAutoDeployer _deployer;

	/**
	 * Assignment trees as of the end of the previous edit, read by cloneServerTargeting.
	 */
	private Map<String[], AssignmentTree> _origAssTrees;

	public WasAutoDeployServerOperationListener(WasAutoDeployer deployer)
	{
		_deployer = deployer;

		updateOriginalAssignmentTrees();
	}

	private void updateOriginalAssignmentTrees()
	{
		_origAssTrees = _deployer.getAssignmentTrees();
	}
	
	public void contentsUpdated(HTableEditOperation operation,
			HConfigAspectTableModel model, Collection<ConfigAspect[]> added,
			Map<ConfigAspect[], ConfigAspect[]> cloned,
			Collection<ConfigAspect[]> removed)
	{
		if (added != null && added.size() > 0)
		{
			ArrayList<ConfigAspect> aspects = new ArrayList<ConfigAspect>();

			for (ConfigAspect[] aspectArr : added)
			{
				aspects.add(aspectArr[0].getUnfilteredAspect());
			}

			_deployer.serversAdded(aspects);
		}

		// Maps each clone's unfiltered aspect to its original's, and stays empty when nothing was
		// cloned.
		Map<ConfigAspect, ConfigAspect> clonedServers = new HashMap<ConfigAspect, ConfigAspect>();
		if (cloned != null && cloned.size() > 0)
		{
			for (ConfigAspect[] clonedArr : cloned.keySet())
			{
				ConfigAspect[] originalArr = cloned.get(clonedArr);

				clonedServers.put(clonedArr[0].getUnfilteredAspect(),
						originalArr[0].getUnfilteredAspect());
			}
		}
		
		if (!clonedServers.isEmpty())
			_deployer.serversCloned(clonedServers);

		if (removed != null && removed.size() > 0)
		{
			Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();

			for (ConfigAspect[] aspectArr : removed)
			{
				// A removed cluster member is reported separately and ends processing.
				if (aspectArr[0].contains(WasAspectTypeMap.SERVER_CLUSTER)
						&& aspectArr[0]
								.getString(WasAspectTypeMap.SERVER_CLUSTER) != null)
				{
					_deployer.clusteredServersDeleted();
					return;
				}
				else
					aspects.add(aspectArr[0].getUnfilteredAspect());
			}

			_deployer.serversRemoved(aspects);
		}

		if (!clonedServers.isEmpty())
			_deployer.cloneServerTargeting(clonedServers, _origAssTrees);

		// collect configGroups changes and process them together
		_deployer.processConfigGroupsChanges(model.getConfigAspects());

		// Has to come at the end.
		updateOriginalAssignmentTrees();

	}
}
