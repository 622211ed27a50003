/*
 * Table edit operation over the domain's servers: it shows the admin server, disabled and with its
 * name locked, plus the application servers, hiding every clustered server that is not the first
 * member of a cluster. Listeners registered in the constructor check names and node names, and an
 * auto-deploy listener is added when the template has a deployer. _appServers remembers which
 * servers were shown, so updateContents can tell a row deleted from the table from a server that
 * was never shown. It then merges the table back into the full server list, applies default ports
 * and stores the result. createInitialSimpleAspects appends to the list that
 * getUniqueExclusiveValues(NAME) creates, so that call must come first.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WasAutoDeployer;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.WasPortDefaults;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectBuilder;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;
import com.oracle.cie.domain.event.aspect.ListValueValidateListener;
import com.oracle.cie.domain.event.aspect.NameNoSpaceValidateListener;
import com.oracle.cie.domain.event.aspect.WasDefaultPortSetter;
import com.oracle.cie.domain.event.operation.WasAutoDeployServerOperationListener;
import com.oracle.cie.domain.event.operation.NodeNameValueListener;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.ArrayList;
import java.util.List;

public class ConfigServer extends HTableEditOperation {
	/**
	 * Servers shown when the table was built, admin server included; updateContents drops any of
	 * these missing from the table.
	 */
	private List<ConfigAspect> _appServers;
	/**
	 * Names a server may not take: cluster names, plus the names of non-application servers and
	 * hidden cluster members.
	 */
	private ArrayList<String> _uniqueExclusiveValues;

	public ConfigServer(Template template) {
		super(template, template.getDomainConfig(), "config/" + WasAspectTypeMap.SERVER,
				ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WasAspectTypeMap.SERVER));
		_appServers = new ArrayList<ConfigAspect>();
		NameNoSpaceValidateListener vl = new NameNoSpaceValidateListener();
		registerListener(vl, 0, 1);
		registerListener(new WasDefaultPortSetter(getTemplate()), 0, 0);
		// The allowed node names are computed once, here, from the template.
		registerListener(new ListValueValidateListener(WasAspectTypeMap.NODE_NAME,
				WasConfigHelper.getAvailableNodes(template)), 0, 1);
		registerListener(new NodeNameValueListener(), 0, 2);
		WasAutoDeployer deployer = getTemplate().getAutoDeployer();
		if (deployer != null) {
			addHTableOperationListener(new WasAutoDeployServerOperationListener(deployer));
		}
	}

	@Override
	public WasTemplate getTemplate() {
		return (WasTemplate) super.getTemplate();
	}

	protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
		ConfigAspect[] servers = getTemplate().getServers();
		ConfigAspect[] clusters = getTemplate().getClusters();
		ConfigAspect adminServer = getTemplate().getAdminServer();
		// Reset so a repeated call does not keep servers from an earlier build.
		_appServers = new ArrayList<ConfigAspect>();
		if (adminServer != null) {
			adminServer.setEnabled(false);
			adminServer.setEditable(WasAspectTypeMap.NAME, false);
			_appServers.add(adminServer);
		}
		for (ConfigAspect server : servers) {
			String name = server.getString(WasAspectTypeMap.NAME);
			if (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(server)) {
				// The admin server was already added above, so it is not listed twice.
				if (server.equals(adminServer))
					continue;
				// Example: cluster C has first member s1, and s1 and s2 both carry a cluster name;
				// s1 is shown, while s2 is hidden and its name reserved.
				if (server.getString(WasAspectTypeMap.CLUSTER_NAME) != null && clusters != null
						&& clusters.length > 0) {
					boolean initialClusterMember = false;
					for (ConfigAspect cluster : clusters) {
						if (name.equals(cluster.getString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER))) {
							initialClusterMember = true;
							break;
						}
					}

					if (!initialClusterMember) {
						_uniqueExclusiveValues.add(name);
						continue;
					}
				}

				_appServers.add(server);
			} else {
				// Non-application servers are never shown, but their names stay reserved.
				_uniqueExclusiveValues.add(name);
			}
		}

		ConfigAspect appSeversArray[] = (ConfigAspect[]) _appServers.toArray(new ConfigAspect[_appServers.size()]);
		// Servers already in the unmodified config get their name and node locked before the rows
		// are built.
		processPropertiesForModification(appSeversArray);
		return WasXBeanConfigAspectBuilder.getInstance().createServerSimpleAspects(appSeversArray, null);
	}

	protected ConfigAspect[] createNewSimpleConfigAspects() {
		ConfigAspect serverAspect = ConfigAspectManager.getAspectBuilder().createAspect(
				WasAspectTypeMap.SERVER, 2);
		// A new row starts as an application server with the placeholder name "_sample".
		serverAspect.setString(WasAspectTypeMap.NAME, "_sample");
		serverAspect.setString(WasAspectTypeMap.SERVER_TYPE, "APPLICATION_SERVER");
		return WasXBeanConfigAspectBuilder.getInstance().createServerSimpleAspect(serverAspect, null);
	}

	protected ConfigAspect[] createClonedSimpleConfigAspects(int row) {
		ConfigAspect clone[] = super.createClonedSimpleConfigAspects(row);
		// The copy drops id, node, cluster and listener address so it shares no identity or
		// placement with its source, and name and node are unlocked even if the source's were
		// locked.
		clone[0].setString(WasAspectTypeMap.ID, null);
		clone[0].setString(WasAspectTypeMap.NODE_NAME, null);
		clone[0].setString(WasAspectTypeMap.CLUSTER_NAME, null);
		clone[0].setBeanValue(WasAspectTypeMap.LISTENER_ADDRESS, null);
		clone[0].setEditable(WasAspectTypeMap.NAME, true);
		clone[0].setEditable(WasAspectTypeMap.NODE_NAME, true);
		return clone;
	}

	private void processPropertiesForModification(ConfigAspect[] aspects) {
		ConfigAspect domainConfig = getTemplate().getUnmodifiedConfig("config");
		ConfigAspect[] servers = domainConfig.getBeanValueArray(WasAspectTypeMap.SERVER);
		for (ConfigAspect aspect : aspects) {
			// Locks go on the unfiltered aspect, which is the one compared against the unmodified
			// servers.
			aspect = aspect.getUnfilteredAspect();
			if (WasConfigHelper.isAspectExist(servers, aspect)) {
				aspect.setEditable(WasAspectTypeMap.NAME, false);
				aspect.setEditable(WasAspectTypeMap.NODE_NAME, false);
			}
		}

	}

	/**
	 * Rebuilds the whole server list in template order: an application server found in the table
	 * is kept; one shown initially but now gone from the table is dropped; one never shown, such
	 * as a hidden cluster member, is kept. Non-application servers are always kept, and table rows
	 * matching no existing server are new and go at the end.
	 */
	protected void updateContents() {
		ConfigAspect allServers[] = getTemplate().getServers();
		ArrayList<ConfigAspect> servers = new ArrayList<ConfigAspect>();
		ArrayList<ConfigAspect> serverAspectsFromModel = new ArrayList<ConfigAspect>();
		for (ConfigAspect serverArray[] : getConfigAspects())
			serverAspectsFromModel.add(serverArray[0]);

		for (ConfigAspect server : allServers) {
			if (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(server)) {
				boolean found = false;
				for (ConfigAspect s : serverAspectsFromModel) {
					// Matching is by reference, not equals.
					if (server == s.getUnfilteredAspect()) {
						servers.add(server.getUnfilteredAspect());
						// Removing inside the loop is followed at once by break, so iteration
						// stops; whatever is left over afterwards is a new row.
						serverAspectsFromModel.remove(s);
						found = true;
						break;
					}
				}

				// servers shown in the table but removed from it are dropped
				if (!found) {
					for (ConfigAspect s : _appServers) {
						if (server == s.getUnfilteredAspect()) {
							found = true;
							break;
						}
					}

				}
				// Still not found means the server was never in the table, so it is kept
				// unchanged.
				if (!found)
					servers.add(server);
			} else {
				servers.add(server);
			}
		}

		if (!serverAspectsFromModel.isEmpty()) {
			for (ConfigAspect s : serverAspectsFromModel) {
				ConfigAspect aspect = s.getUnfilteredAspect();
				servers.add(aspect);
			}

		}
		ConfigAspect[] serversArray = servers.toArray(new ConfigAspect[servers.size()]);
		WasPortDefaults defaults = new WasPortDefaults(getTemplate());
		for (ConfigAspect server : serversArray) {
			// Each application server gets default ports computed against the full array, so the
			// other servers are taken into account.
			if (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(server))
				defaults.setDefaultPorts(server.getUnfilteredAspect(), serversArray);
		}

		getTemplate().getDomainConfig().setBeanValueArray(WasAspectTypeMap.SERVER, serversArray);
	}

	/**
	 * Returns the names a server name may not take, currently the cluster names of the parent
	 * domain; the list is rebuilt on each call, discarding names added earlier. Any column other
	 * than NAME gives null.
	 */
	protected ArrayList<String> getUniqueExclusiveValues(String name) {
		if (WasAspectTypeMap.NAME.equals(name)) {
			_uniqueExclusiveValues = new ArrayList<String>();
			ConfigAspect domain = getParent();
			ConfigAspect clusters[] = domain.getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);
			for (ConfigAspect cluster : clusters)
				_uniqueExclusiveValues.add(cluster.getString(WasAspectTypeMap.NAME));

			return _uniqueExclusiveValues;
		} else {
			return null;
		}
	}
}
