/*
 * Edits domain servers as table rows: either every server or only the managed ones, chosen by
 * includeAdminServer. In each row, aspect 0 is the server and aspect 1 its SSL aspect, and a third
 * aspect, when present, can carry a ServerGroup value. updateContents replaces the domain's server
 * array with the rows and puts back the admin server when the table leaves it out. It attaches SSL
 * only where it is enabled, then updates config group selections and migratable targets. Cloned
 * and new rows get default listen ports and lose their cluster, machine and similar ties.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.PortDefaults;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.event.aspect.HostValueValidateListener;
import com.oracle.cie.domain.event.aspect.SSLDefaultPortSetter;
import com.oracle.cie.domain.event.aspect.SSLEnabledValueListener;
import com.oracle.cie.domain.event.aspect.ServerValueCombinationValidateListener;
import com.oracle.cie.domain.event.aspect.WLSServerNameValidateListener;
import com.oracle.cie.domain.event.operation.AutoDeployServerOperationListener;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;

import java.util.ArrayList;

/**
 * Server config operation
 */
public class ConfigServer extends HTableEditOperation {

	/**
	 * When false, the table lists only managed servers and its path is H_MANAGED_SERVER, which
	 * getUniqueExclusiveValues tests.
	 */
	private boolean _includeAdminServer;

	public ConfigServer(Template template, boolean includeAdminServer) {
		// A null path means the domain's own server list, which the table uses when the admin
		// server is included.
		super(template, template.getDomainConfig(), (includeAdminServer ? null : OperationType.H_MANAGED_SERVER),
				ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.SERVER));
		_includeAdminServer = includeAdminServer;

		// The combination checks get !_includeAdminServer, which is true when the admin server is
		// not in the table. The listen port check is registered twice, each time as a new
		// listener, first with 0 and then with 1 as the first index.
		ServerValueCombinationValidateListener combListener = new ServerValueCombinationValidateListener(
			WLSAspectTypeMap.LISTEN_ADDRESS, !_includeAdminServer);
		registerListener(combListener, 0, 1);
		combListener = new ServerValueCombinationValidateListener(WLSAspectTypeMap.LISTENPORT, !_includeAdminServer);
		registerListener(combListener, 0, 1);
		combListener = new ServerValueCombinationValidateListener(WLSAspectTypeMap.LISTENPORT, !_includeAdminServer);
		registerListener(combListener, 1, 1);

		registerListener(new HostValueValidateListener(
			WLSAspectTypeMap.LISTEN_ADDRESS, true, false, true), 0, 1);
		registerListener(new SSLDefaultPortSetter(this), 1, 0);
		registerListener(new SSLEnabledValueListener(), 1, 0);
		registerListener(new WLSServerNameValidateListener(), 0, 1);

		WLSAutoDeployer deployer = getTemplate().getAutoDeployer();
		// The auto-deploy listener is added only when the template has a deployer.
		if( deployer != null ) {
			addHTableOperationListener(
				new AutoDeployServerOperationListener(deployer, _includeAdminServer, template));
		}
	}

	public DomainTemplate getTemplate() {
		// The cast holds only when the template passed to the constructor is a DomainTemplate.
		return (DomainTemplate) super.getTemplate();
	}

	protected void updateContents() {
		ConfigAspect adminServer = getTemplate().getAdminServer();

		ArrayList<ConfigAspect> servers = new ArrayList<ConfigAspect>();
		// When the admin server is not in the table, it goes first into the new array so that
		// replacing the whole array keeps it. For example, the admin server plus two managed rows
		// gives an array of three with the admin server first.
		if( !_includeAdminServer ) {
			if( adminServer != null ) {
				servers.add(adminServer);
			}
		}
		ArrayList<ConfigAspect[]> serverAspects = getConfigAspects();
		// handle SSL
		for (ConfigAspect[] as : serverAspects) {
			// A null ENABLED counts as off. An off row leaves whatever SSL bean the server already
			// holds as it is.
			Boolean sslEnabled = (Boolean) as[1].getValue(WLSAspectTypeMap.ENABLED);
			if (sslEnabled != null && sslEnabled) {
				as[0].setBeanValue(WLSAspectTypeMap.SSL, as[1]);
			}
			servers.add(as[0]);
		}
		ConfigAspect[] serverArray = new ConfigAspect[servers.size()];
		servers.toArray(serverArray);
		// This replaces the domain's whole server list with the array built above.
		getTemplate().getDomainConfig().setBeanValueArray(WLSAspectTypeMap.SERVER, serverArray);

		// After the write, any row whose server now holds a different SSL aspect is pointed at the
		// one the server holds.
		for (ConfigAspect[] as : serverAspects) {
			ConfigAspect ssl = as[0].getBeanValue(WLSAspectTypeMap.SSL);
			if (ssl != null && !ssl.equals(as[1])) {
				as[1] = ssl;
			}
		}
		// Config group selections are updated from the current rows, one call per row.
		for( ConfigAspect[] as : getConfigAspects() ) {
			ConfigManager.getConfigGroupsDeployer().updateConfigGroupsSelections(getTemplate(), as);
		}
		ConfigAspect[] clusters = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CLUSTER);
		// Migratable targets are handled only when the domain has a cluster array.
		if (clusters != null) {
			WLSJmsHelper.removeMigratableTarget(getTemplate(), clusters);
		}

	}

	/**
	 * For NAME, returns the names a server may not take: the domain name, every cluster name, and
	 * the admin server's name when only managed servers are edited. Any other attribute gets null.
	 */
	protected ArrayList<String> getUniqueExclusiveValues(String name) {
		if( WLSAspectTypeMap.NAME.equals(name) ) {
			ArrayList<String> list = new ArrayList<String>();
			ConfigAspect domain = getTemplate().getDomainConfig();
			list.add(domain.getString(WLSAspectTypeMap.NAME));
			ConfigAspect[] clusters = domain.getBeanValueArray(
					WLSAspectTypeMap.CLUSTER);
			if (OperationType.H_MANAGED_SERVER.equals(getPath()) ) {
				// not edit AdminServer
				ConfigAspect adminServer = getTemplate().getAdminServer();
				if( adminServer != null ) {
					list.add(adminServer.getString(WLSAspectTypeMap.NAME));
				}
			}
			for (ConfigAspect cluster : clusters) {
				list.add(cluster.getString(WLSAspectTypeMap.NAME));
			}
			return list;
		}
		return null;
	}

	protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
		// The source array matches the table's scope: every server in the domain, or only the
		// template's managed servers.
		ConfigAspect[] servers = (_includeAdminServer ? 
			getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)
			: getTemplate().getManagedServers());
		return WLSXBeanConfigAspectBuilder.getInstance().createServerSimpleAspects(servers, getTemplate());
	}

	/**
	 * The server group is copied from the source row first, and the SSL port is then re-derived.
	 * Next, cluster, machine, JTA migratable target and Coherence cluster are cleared, and the
	 * listen port is reset last.
	 */
	protected ConfigAspect[] createClonedSimpleConfigAspects(int row) {
		ConfigAspect[] clone = super.createClonedSimpleConfigAspects(row);
		setServerGroup(clone,row);
		fixSSLPort(clone);
		clone[0].setString(WLSAspectTypeMap.CLUSTER, null);
		clone[0].setString(WLSAspectTypeMap.MACHINE, null);
		clone[0].setBeanValue(WLSAspectTypeMap.JTA_MIGRATABLE_TARGET, null);
		clone[0].setString(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE, null);

		setDefaults(clone[0], this);

		return clone;
	}

	/**
	 * Scans the row's aspects in order and returns the first non-null attribute whose name matches
	 * "ServerGroup" ignoring case. If a matching attribute holds null, the scan moves on to the
	 * next aspect. The result is null when row is out of range or nothing matches.
	 */
	private Object getServerGroup(int row) {
		Object svrVal = null;

		if (this.getConfigAspects().size() > row) {
			ConfigAspect[] aspects = this.getConfigAspects().get(row);
			for (ConfigAspect ca : aspects) {
				String[] atts = ca.getAttributeNames();
				for (String att : atts) {
					if (att.equalsIgnoreCase("ServerGroup")) {
						svrVal = ca.getValue(att, false);
						break;
					}
				}
				if( svrVal != null ) {
					return svrVal;
				}
			}
		}   
		return svrVal;
	}

	private void setServerGroup(ConfigAspect[] clone,int row) {
		if (clone == null)
			return;
		// Only rows with a third aspect get the value, and a null server group leaves the clone's
		// value unchanged.
		if (clone.length > 2) {
			String[] attributeNames = clone[2].getAttributeNames();
			for (int i = 0; i < attributeNames.length; i++) {
				if (attributeNames[i].equalsIgnoreCase("ServerGroup")) {
					Object svrVal = getServerGroup(row);
					if( svrVal != null ) {
						clone[2].setValue(attributeNames[i], svrVal);
					}
				}
			}
		}
	}


	/**
	 * A new server starts named "_sample", with SSL off, no web server bean and a default listen
	 * port, before it is turned into a row.
	 */
	protected ConfigAspect[] createNewSimpleConfigAspects() {
		ConfigAspect serverAspect = ConfigAspectManager.getAspectBuilder().createAspect(
			WLSAspectTypeMap.SERVER, 2);
		serverAspect.setString(WLSAspectTypeMap.NAME, "_sample");	
		fixServer(serverAspect);
		setDefaults(serverAspect, this);

		ConfigAspect[] aspects = WLSXBeanConfigAspectBuilder.getInstance().createServerSimpleAspect(serverAspect, getTemplate());
		return aspects;
	}

	private void setDefaults(ConfigAspect serverAspect, ConfigServer configServer) {
		// Every call shown passes this as configServer.
		PortDefaults portDefaults = new PortDefaults(configServer.getTemplate());

		initSimpleTableModel();
		// The table model is initialised before the port lookup runs.
		int port = portDefaults.getDefaultListenPort(serverAspect, configServer);
		serverAspect.setValue(WLSAspectTypeMap.LISTENPORT, port);
	}

	/**
	 * Turns SSL off when the server has an SSL aspect, and always drops the web server bean.
	 */
	private static void fixServer(ConfigAspect server) {
		ConfigAspect ssl = server.getBeanValue(WLSAspectTypeMap.SSL);
		if (ssl != null) {
			ssl.setValue(WLSAspectTypeMap.ENABLED, false);
		}
		server.setBeanValue(WLSAspectTypeMap.WEBSERVER, null);
	}

	private void fixSSLPort(ConfigAspect[] clone) {
		ConfigAspect serverAspect = clone[0];
		ConfigAspect ssl = clone[1];
		// A row missing either aspect is left as it is.
		if (serverAspect == null || ssl == null) {
			return;
		}
		PortDefaults portDefaults = new PortDefaults(getTemplate());
		Boolean sslEnabled = (Boolean) ssl.getValue(WLSAspectTypeMap.ENABLED, false);
		// A new default SSL port is assigned only when SSL is enabled on the clone. Otherwise the
		// copied SSL port stays.
		if (sslEnabled) {
			int port = portDefaults.getDefaultSSLListenPort(serverAspect, this);
			ssl.setValue(WLSAspectTypeMap.LISTENPORT, port);
		}
	}
}
