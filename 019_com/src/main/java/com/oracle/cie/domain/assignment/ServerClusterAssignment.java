/*
 * Assigns managed servers to clusters through the cluster property, with the WLS auto-deployer
 * called around each batch of accepted changes. The source tree holds only managed servers and the
 * destination tree is a flat list of clusters. After each single assignment is saved, the server
 * is undeployed from its own coherence cluster system resource when both the server and the target
 * cluster have one, so that coherence targeting can be redone from the new cluster layout.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Logger;

public class ServerClusterAssignment extends PropertyAssignment {
	protected final Logger s_logger = Logger
			.getLogger(ServerClusterAssignment.class.getName());

	public ServerClusterAssignment(Template template) {
		super(template, 0,
				WLSAssignmentTreeDefinition.SERVER_CLUSTER, false,
				WLSAssignmentTreeDefinition.CLUSTER_PROPERTY);
	}

	@Override
	public DomainTemplate getTemplate() {
		return (DomainTemplate) super.getTemplate();
	}

	@Override
	public void acceptChanges(Collection alreadyAffected) {
		// The deployer is fetched once and used both before and after super, so both calls go to
		// the same instance.
		final WLSAutoDeployer deployer = getTemplate()
				.getAutoDeployer();
		// clusteringChanged is called before the assignment changes are applied, and
		// executeScripts after them, so the deployer sees the change both before and after it is
		// made.
		if (deployer != null)
			deployer.clusteringChanged();

		super.acceptChanges(alreadyAffected);

		if (deployer != null)
			deployer.executeScripts();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Tree createSourceTree(Tree destination) {
		// Only managed servers are offered, so the admin server can never be placed in a cluster
		// through this tree.
		final ConfigAspect[] servers = getTemplate().getManagedServers();
		final Tree serversTree = WLSAssignmentTreeHelper.getInstance()
				.createTree(
						ResourceBundleManager.getString(
								DomainConstants.NAME_SPACE, "Server"), servers);

		return serversTree;

	}

	public Tree createDestinationTree() {
		final ConfigAspect domainConfig = getTemplate().getDomainConfig();

		final ConfigAspect[] clusters = domainConfig
				.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
		// createTree gives a flat list of clusters directly under the root, with no group level
		// between them.
		Tree root = WLSAssignmentTreeHelper.getInstance().createTree(
				ResourceBundleManager
						.getString(DomainConstants.NAME_SPACE, "Cluster"),
				clusters);
		return root;
	}

	/**
	 * Delete the assignment of servers to coherence cluster system resources as
	 * it need be re-assigned based on the cluster tree movements
	 */
	@Override
	public void saveAssigned(Tree source, Tree destination) {
		// The base assignment is saved first, so the server's cluster property is already set when
		// coherence membership is looked at.
		super.saveAssigned(source, destination);

		// Both keys are cast to ConfigAspect; a node with a null key skips the coherence work
		// entirely.
		ConfigAspect server = (ConfigAspect) source.getKey();
		ConfigAspect cluster = (ConfigAspect) destination.getKey();
		if (server != null) {
			ConfigAspect coherenceClusterForServer = WLSAssignmentTreeHelper
					.getInstance().getCoherenceCluster(getTemplate(),
							server,
							WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
			ConfigAspect coherenceClusterForCluster = WLSAssignmentTreeHelper
					.getInstance().getCoherenceCluster(getTemplate(),
							cluster,
							WLSAssignmentTreeDefinition.CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
			// Undeploying happens only when the server already has a coherence cluster and the
			// target cluster has one too; if either is missing, the server keeps its current
			// coherence targeting.
			if (coherenceClusterForServer != null
					&& coherenceClusterForCluster != null) {

				// removing server only from its coherence cluster
				Collection<ConfigAspect> coherenceAsspect = new ArrayList<ConfigAspect>();
				// Only the server's own coherence cluster is undeployed from; the cluster's
				// coherence cluster is used only as the condition above.
				coherenceAsspect.add(coherenceClusterForServer);
				Collection<ConfigAspect> deployAspects = new ArrayList<ConfigAspect>();
				deployAspects.add(server);
				// The assignment tree is passed along so the undeploy is made through the
				// server-to-coherence-cluster assignment itself.
				AssignmentTree assignmentTree = getTemplate().getAssignment(
						WLSAssignmentTreeDefinition.SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
				AutoDeployer.undeployAspectsFromTargets(coherenceAsspect,
						deployAspects, assignmentTree);
			}
		}
	}

}
