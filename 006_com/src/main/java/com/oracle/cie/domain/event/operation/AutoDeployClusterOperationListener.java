/*
 * Forwards cluster table edits to the auto deployer: for added and for removed rows it takes the
 * first aspect of each row and passes the list in one call. Null or empty collections produce no
 * call, and additions are reported before removals.
 */
package com.oracle.cie.domain.event.operation;

import com.oracle.cie.domain.WasAutoDeployer;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 
 *         AutoDeployClusterOperationListener informs the AutoDeployer about any
 *         added/removed clusters
 * 
 */
public class AutoDeployClusterOperationListener extends
		HTableOperationListenerAdapter
{
	private WasAutoDeployer _deployer;

	public AutoDeployClusterOperationListener(WasAutoDeployer deployer)
	{
		_deployer = deployer;
	}

	public void contentsUpdated(HTableEditOperation operation,
			HConfigAspectTableModel model, Collection<ConfigAspect[]> added,
			Collection<ConfigAspect[]> removed)
	{
		if (added != null && added.size() > 0)
		{
			ArrayList<ConfigAspect> aspects = new ArrayList<ConfigAspect>();

			// Only element 0 of each row is used, so a row {a, b} contributes just a.
			for (ConfigAspect[] aspectArr : added)
				aspects.add(aspectArr[0]);

			_deployer.clustersAdded(aspects);
		}

		if (removed != null && removed.size() > 0)
		{
			Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();

			for (ConfigAspect[] aspectArr : removed)
				aspects.add(aspectArr[0]);

			_deployer.clustersRemoved(aspects);
		}
	}
}
