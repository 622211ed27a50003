/*
 * A WebSphere custom service that, at startup, reads config-was-online.xml from the profile's cell
 * configuration and installs the resource adapters it assigns to the local node. For adapters that
 * target other nodes, it listens on the deployment manager MBean for "process running"
 * notifications from node agents and installs them on that node. An install resolves the node and
 * server configuration objects, has an AdminOperations MBean on the target node build the adapter
 * attributes from the RAR and extract the archive, creates the adapter and its connection
 * factories, then saves the session. After each install, the processor marks the adapter INSTALLED
 * and the XML file is rewritten. initialize must run first: it sets the processor, the other-node
 * list and the map of archives already extracted per node, which later installs read and update.
 */
package com.oracle.cie.was.config.online;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.runtime.CustomService;
import com.ibm.ws.management.AdminHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.xml.transform.TransformerException;

public class ConfigWasOnlineCustomService implements CustomService, NotificationListener {
	private AdminService _adminService;
	/**
	 * Deployment manager MBean the listener is attached to; stays null when no listener was
	 * registered, which shutdown relies on.
	 */
	private ObjectName _notifiedObject;
	private String _cellName = null;
	private static final String PROCESSNAME = "processName";
	private static final String NODEAGENT = "nodeagent";
	private static final String NODENAME = "nodeName";
	private static final String RUNNING = "websphere.process.running";

	/**
	 * Set only when the XML file exists; the lists and map below are filled from it in initialize.
	 */
	ConfigWasOnlineProcessor _onlineProcessor = null;
	List<J2CResourceAdapter> _installableRAs = null;
	List<J2CResourceAdapter> _otherNodeRAList = null;
	/**
	 * Other-node adapters already handled, so later notifications skip them.
	 */
	List<J2CResourceAdapter> _appliedRAList = new ArrayList<J2CResourceAdapter>();
	private File _configWasOnlineFile = null;

	ConfigWasOnlineLogger _logger = new ConfigWasOnlineLogger(this.getClass()
			.getName());
	/**
	 * Maps an adapter name to the node names where its archive has already been extracted.
	 * installResourceAdapter consults it to extract at most once per node, and adds the node after
	 * a successful save.
	 */
	Map<String, Set<String>> _installedRaToNodeSetMap = null;

	public void initialize(Properties props) throws Exception {

		_adminService = AdminServiceFactory.getAdminService();

		// The cell name is used both in the file path and in every configuration containment path
		// built later.
		_cellName = _adminService.getCellName();
		String currentNode = _adminService.getNodeName();
		_logger.log(Level.INFO, "initialize", "currentNode : " + currentNode);

		// Find Location of config-was-online file
		String profileDir = System.getProperty("user.install.root");
		_logger.log(Level.INFO, "initialize", "ProfileDir: " + profileDir);

		// For cell "c1" this resolves to
		// <user.install.root>/config/cells/c1/oracle/was-online/config-was-online.xml.
		String configRelWasOnline = "config/cells/" + _cellName + "/oracle/"
				+ "was-online/config-was-online.xml";

		_configWasOnlineFile = new File(profileDir, configRelWasOnline);

		// Returning here leaves the processor and lists null and registers no listener, so
		// handleNotification never runs without them.
		if (!_configWasOnlineFile.exists()) {
			_logger.log(Level.INFO, "initialize", _configWasOnlineFile
					.getAbsolutePath()
					+ " does not exist.");
			return;
		}

		_onlineProcessor = new ConfigWasOnlineProcessor(_configWasOnlineFile);
		_installedRaToNodeSetMap = _onlineProcessor.getRaToInstalledNodeMap();
		// A null map is replaced with an empty one so installResourceAdapter can get and put
		// without null checks.
		if (_installedRaToNodeSetMap == null) {
			_installedRaToNodeSetMap = new HashMap<String, Set<String>>();
		}
		// Install Resource Adapter for the local Node
		List<J2CResourceAdapter> localNodeRAList = _onlineProcessor
				.getInstallableResourceAdapterList(currentNode, true);
		installRAsForLocalNode(localNodeRAList, currentNode);

		// Query the InstallableResourceAdaptersList again
		// as we want to get only the other node ones.
		_otherNodeRAList = _onlineProcessor
				.getInstallableResourceAdapterList(currentNode, false);

		// A listener is registered only when some adapter targets another node. A registration
		// failure is logged and startup continues without it.
		if (_otherNodeRAList != null && !_otherNodeRAList.isEmpty()) {
			try {
				registerNotificationListener();
			} catch (Exception e) {

				_logger.log(Level.SEVERE, "initialize",
						"Failed to register notification listener", e);
			}

		}
	}

	public void shutdown() {
		try {
			if (_notifiedObject != null) {
				_adminService.removeNotificationListener(_notifiedObject, this);
		}
		} catch (Exception e) {
			_logger.log(Level.SEVERE, "shutdown",
					"Failed to remove notification listener", e);
		}
	}

	/**
	 * Installs each adapter on the given node, using its own Session that the finally block always
	 * discards. A failure on one adapter is logged and the loop moves on to the next.
	 */
	private void installRAsForLocalNode(
			List<J2CResourceAdapter> localNodeRAList, String node) {
		if (localNodeRAList == null || localNodeRAList.isEmpty()) {
			_logger.log(Level.INFO, "installRAsForLocalNode", " no local nodes");
			return;
		}

		for (J2CResourceAdapter j2cRa : localNodeRAList) {
			Session session = new Session();
			try {
				ConfigService configService = ConfigServiceFactory
						.getConfigService();
				ObjectName serverObj = null;
				String server = j2cRa.getTarget().getServer();
				// Find the server ObjectName in the configuration for the
				// specified node
				try {
					serverObj = getServerObjectName(configService, session,
							_cellName, node, server);
				} catch (Exception e) {
					_logger.log(Level.WARNING,
							"installRAsForLocalNode", "Cell=" + _cellName + ":Node=" + node + ":Server " + server
									+ " not found", e);
				}

				// This continue still runs the finally block, so the session is discarded. The
				// adapter is not marked installed.
				if (serverObj == null) {
					continue;
				}
				// An adapter already present under the server is not installed again, but is still
				// marked INSTALLED in the file.
				if (!raExists(configService, session, serverObj, j2cRa
						.getName()))
				{
				installResourceAdapter(configService, _adminService, session,
						_cellName, node, server, j2cRa.getArchivePath(), j2cRa
								.getFactoryList(), j2cRa.getName());
				_logger.log(Level.INFO, "installRAsForLocalNode",
						"Successfully installed Resource Adapter....." + j2cRa.getName());
				}

				// Set the RA to installed status.
				_onlineProcessor.setStatusToResourceAdapterElement(j2cRa,
						J2CResourceAdapter.Status.INSTALLED);

				try {
					// The file is rewritten after every adapter, so it records progress even if a
					// later adapter fails.
					updateConfigFiles();
				} catch (IOException ioe) {
					_logger.log(Level.SEVERE, "installRAsForLocalNode",
							"Failed to update the Resource Adapter Status", ioe);
				} catch (TransformerException tfe) {
					_logger.log(Level.SEVERE, "installRAsForLocalNode",
							"Failed to update the Resource Adapter Status", tfe);
				}
			} catch (Exception e) {
				_logger.log(Level.SEVERE, "installRAsForLocalNode",
						"Failed to install Resource Adapter....." + j2cRa.getName(), e);
			} finally {
				discardSession(session);
			}

		}

	}

	/**
	 * Reacts only to "process running" notifications from a node agent. For each pending
	 * other-node adapter whose target node matches the notifying node, it installs the adapter on
	 * its server, records it as applied and rewrites the XML file.
	 */
	public void handleNotification(Notification ntfyObj, Object handback) {
		_logger
				.log(Level.INFO, "handleNotification",
						"***************************************************");
		_logger
				.log(Level.INFO, "handleNotification",
						"* Notification received at " + new Date().toString());
		_logger.log(Level.INFO, "handleNotification", "* type            = "
				+ ntfyObj.getType());
		_logger.log(Level.INFO, "handleNotification", "* message         = "
				+ ntfyObj.getMessage());
		_logger.log(Level.INFO, "handleNotification", "* source          = "
				+ ntfyObj.getSource());
		_logger.log(Level.INFO, "handleNotification", "* seqNum          = "
				+ Long.toString(ntfyObj.getSequenceNumber()));
		_logger.log(Level.INFO, "handleNotification", "* timeStamp       = "
				+ new Date(ntfyObj.getTimeStamp()));
		_logger.log(Level.INFO, "handleNotification", "* userData        = "
				+ ntfyObj.getUserData());
		_logger.log(Level.INFO, "handleNotification", "* userData class  = "
				+ (ntfyObj.getUserData() == null ? null : ntfyObj.getUserData().getClass().getName()));
		_logger
				.log(Level.INFO, "handleNotification",
						"***************************************************");

		String messageType = ntfyObj.getType();

		// Checking the Properties type first makes the cast below safe; other notification types
		// are ignored.
		if (!(ntfyObj.getUserData() instanceof Properties)
				|| !messageType.equalsIgnoreCase(RUNNING)) {

			_logger.log(Level.FINE, "handleNotification",
					"The userdata is not of Properties type");

			return;
		}

		Properties props = (Properties) ntfyObj.getUserData();
		String processName = props.getProperty(PROCESSNAME);
		String nodeName = props.getProperty(NODENAME);
		_logger.log(Level.INFO, "handleNotification", "nodeName: " + nodeName);

		// Only node agent processes trigger installs; processName is compared case-insensitively.
		if (processName == null || nodeName == null
				|| !processName.equalsIgnoreCase(NODEAGENT)) {

			_logger.log(Level.FINE, "handleNotification",
					"The notification is not from nodeagent");

			return;
		}

		ConfigService configService = ConfigServiceFactory.getConfigService();

		// Non-null here because the listener is only registered when this list is non-empty.
		for (J2CResourceAdapter j2cRA : _otherNodeRAList) {

			if (_appliedRAList.contains(j2cRA)) {
				continue;
			}

			Target target = j2cRA.getTarget();
			String node = target.getNode();
			String server = target.getServer();
			String cluster = target.getCluster();

			Session session = new Session();
			try {
				/**
				 * Check if this is cluster or not.
				 */
				_logger.log(Level.INFO, "handleNotification", "node: " + node);
				// Only node+server targets are installed; a cluster-only target just logs a
				// warning and stays pending.
				if (node != null && server != null) {
					// Adapters for other nodes wait for their own node agent's notification.
					if (!nodeName.equals(node)) {
						continue;
					}

					ObjectName serverObj = null;

					// Find the server ObjectName in the configuration for the
					// specified node
					try {
						serverObj = getServerObjectName(configService, session,
								_cellName, node, server);
					} catch (Exception e) {
						_logger.log(Level.WARNING,
								"handleNotification", "Cell=" + _cellName + ":Node=" + node + ":Server " + server
										+ " not found", e);
					}

					// An unresolved server leaves the adapter out of _appliedRAList, so a later
					// notification retries it.
					if (serverObj == null) {
						continue;
					}

					if (!raExists(configService, session, serverObj, j2cRA
							.getName())) {
					installResourceAdapter(configService, _adminService,
							session, _cellName, node, server, j2cRA
									.getArchivePath(), j2cRA.getFactoryList(),
							 j2cRA.getName());
					_logger.log(Level.INFO, "handleNotification",
							"Successfully installed the Resource Adapter");
					}

					// Keep track of RA that has been applied here so that it
					// can be
					// removed from being processed in the subsequent
					// notifications.
					_appliedRAList.add(j2cRA);
					// Set the RA to installed status.
					_onlineProcessor.setStatusToResourceAdapterElement(j2cRA,
							J2CResourceAdapter.Status.INSTALLED);
					try {
						updateConfigFiles();
					} catch (IOException ioe) {
						_logger.log(Level.SEVERE, "handleNotification",
								"Failed to update the Resource Adapter Status",
								ioe);
					} catch (TransformerException tfe) {
						_logger.log(Level.SEVERE, "handleNotification",
								"Failed to update the Resource Adapter Status",
								tfe);
					}
				} else if (cluster != null) {
					_logger
							.log(Level.WARNING, "handleNotification",
									"Resource Adapter configuration for cluster is not supported.");
				}
			} catch (Exception e) {
				_logger.log(Level.SEVERE, "handleNotification",
						"Failed to install the Resource Adapter", e);
			} finally {
				discardSession(session);
			}
		}

}

	/**
	 * Failures are only logged, so discarding never hides the exception that led to it.
	 */
	private void discardSession(Session session) {
		try {
			ConfigServiceFactory.getConfigService().discard(session);
		} catch (Exception e) {
			_logger.log(Level.WARNING, "discardSession",
					"Failed to discard the config session", e);
		}
	}

	/**
	 * Persists the status changes held in _onlineProcessor back to the same file read in
	 * initialize.
	 */
	private void updateConfigFiles() throws IOException, TransformerException {
		_logger
				.log(Level.INFO, "updateConfigFiles",
						"Updating config-was-online.xml file under was-online directory");

		_onlineProcessor.rewriteConfigFile(_configWasOnlineFile);

		_logger
				.log(Level.INFO, "updateConfigFiles",
						"Updated config-was-online.xml file under was-online directory");
	}

	/**
	 * Looks up the deployment manager MBean and listens to the first match with no filter. When
	 * none is found, _notifiedObject stays null and no notifications arrive.
	 */
	private void registerNotificationListener() throws Exception {
		ObjectName queryName = new ObjectName(
				"WebSphere:*,type=DeploymentManager,process=dmgr");

		Set names = _adminService.queryNames(queryName, null);

		if (!names.isEmpty()) {
			_notifiedObject = (ObjectName) names.iterator().next();
			_adminService.addNotificationListener(_notifiedObject, this, null,
					null);

		_logger.log(Level.INFO, "registerNotificationListener",
				"Registered notifcation listener......");

		} else {

			_logger.log(Level.INFO, "registerNotificationListener",
					"WARN: No MBean found for listening");

		}
	}

	/**
	 * Resolves a containment path such as "Cell=c1:Node=n1:Server=server1" and returns the first
	 * match. It throws rather than returning null when nothing matches.
	 */
	private ObjectName getServerObjectName(ConfigService configService,
			Session session, String cellName, String nodeName, String serverName)
			throws ConfigServiceException, ConnectorException {
		ObjectName[] serverMatches = null;
		String serverInfo = "Cell=" + cellName + ":" + "Node=" + nodeName
				+ ":" + "Server=" + serverName;
		serverMatches = configService.resolve(session, serverInfo);
		if (serverMatches.length == 0) {
			throw new ConfigServiceException("The server " + serverInfo
					+ " not found.");
		}
		return serverMatches[0];
	}

	/**
	 * Returns true when any J2CResourceAdapter under the server has a display-name key equal to
	 * raName, compared case-insensitively. Objects without that key never match.
	 */
	private boolean raExists(ConfigService configService, Session session,
			ObjectName server, String raName) throws ConfigServiceException,
			ConnectorException {
		// Query the existing resource Adapters.
		ObjectName pattern = ConfigServiceHelper.createObjectName(null,
				"J2CResourceAdapter");
		ObjectName[] j2CResourceAdapterObjectName = configService
				.queryConfigObjects(session, server, pattern, null);

		if (j2CResourceAdapterObjectName == null
				|| j2CResourceAdapterObjectName.length == 0) {
			return false;
		}

		
		for (ObjectName rAdapter : j2CResourceAdapterObjectName) {
			String name = rAdapter
					.getKeyProperty("_Websphere_Config_Data_Display_Name");
			_logger.log(Level.INFO, "raExists", "ResourceAdapterName -> "
					+ name);

			if (name != null && name.equalsIgnoreCase(raName)) {
				return true;
			}
		}

		return false;

	}

	/**
	 * Creates the adapter and its connection factories in the session, then saves. Node and server
	 * must resolve first, or a ConfigServiceException is thrown before anything is created.
	 */
	private ObjectName installResourceAdapter(ConfigService configService,
			AdminService adminService, Session session, String cellName,
			String nodeName, String serverName, String archivePath,
			List<J2CConnectionFactory> j2cList, String raName)
			throws ConfigServiceException, ConnectorException,
			MalformedObjectNameException {
	
		// Find the node ObjectName in the configuration
		ObjectName[] nodeMatches = null;
		String nodeInfo = "Cell=" + cellName + ":" + "Node=" + nodeName;
		nodeMatches = configService.resolve(session, nodeInfo);
		if (nodeMatches.length == 0) {
			throw new ConfigServiceException("The node " + nodeInfo
					+ " not found.");
		}

		// Find the server ObjectName in the configuration
		ObjectName server = getServerObjectName(configService, session,
				cellName, nodeName, serverName);
		if (server == null) {
			String serverInfo = "Cell=" + cellName + ":" + "Node=" + nodeName
					+ ":" + "Server=" + serverName;
			throw new ConfigServiceException("The server " + serverInfo
					+ " not found.");
		}

		// Expand the first ${...} variable in the archive path
		int startIndex = archivePath.indexOf("${");
		int endIndex = archivePath.indexOf("}");

		// Only the first variable is expanded. For "${WAS_HOME}/rars/a.rar", startIndex is 0 and
		// endIndex is 10, so "${WAS_HOME}" is replaced by its expanded value and "/rars/a.rar" is
		// kept.
		if (startIndex >= 0 && endIndex >= 0) {
			String variableName = archivePath.substring(startIndex, endIndex + 1);
			archivePath = archivePath.substring(0,startIndex ) + getVariableValue(variableName) + archivePath.substring(endIndex+1);
		}
		_logger
				.log(Level.INFO, "installResourceAdapter", "archivePath: "
						+ archivePath);

		// The node's AdminOperations MBean reads the RAR and returns the attribute list used to
		// create the adapter; rar.name sets its name.
		String opName = "getResourceAdapterFromRAR";
		String[] sigs = { "java.lang.String", "java.util.Hashtable" };
		Hashtable options = new Hashtable();
		options.put("rar.name", raName);
		Object[] params = { archivePath, options };
		AttributeList raAttrList = (AttributeList) invoke(adminService,
				nodeName, opName, params, sigs);

		_logger.log(Level.INFO, "installResourceAdapter", "raAttrList: "
				+ raAttrList);

		Set<String> nodeSet = _installedRaToNodeSetMap.get(raName);
		if (nodeSet == null) {
			nodeSet = new HashSet<String>();
			_installedRaToNodeSetMap.put(raName, nodeSet);
		}

		_logger.log(Level.INFO, "installResourceAdapter", "nodeSet.contains("
				+ nodeName + "): " + nodeSet.contains(nodeName));

		// The archive is extracted only on the first install of this adapter name on this node.
		// The destination is the "archivePath" attribute from the returned list, not the source
		// path.
		if (!nodeSet.contains(nodeName)) {
			opName = "extractArchive";
			sigs = new String[] { "java.lang.String", "java.lang.String", "int" };

			String dest = null;
			try {
				dest = (String) ConfigServiceHelper.getAttributeValue(
						raAttrList, "archivePath");

				_logger.log(Level.INFO, "installResourceAdapter", "dest: "
						+ dest);
			} catch (AttributeNotFoundException ex) {
				// A missing destination attribute aborts the install as a ConfigServiceException.
				throw new ConfigServiceException(ex, "");
			}

			params = new Object[] { archivePath, dest, new Integer(0)};
			invoke(adminService, nodeName, opName, params, sigs);
		}
		// Create the J2CResourceAdapter in the configuration
		ObjectName ra = configService.createConfigData(session, server,
				"J2CResourceAdapter", null, raAttrList);

		// The factories are created under the new adapter in the same session, so the save below
		// commits them together.
		for (J2CConnectionFactory j2cf : j2cList) {
			configureJ2CConnectionFactory(j2cf, session, configService, ra,
					server);
		}

		// The node is recorded only after a successful save. If saving fails, the next attempt
		// extracts the archive again.
		configService.save(session, false);
		nodeSet.add(nodeName);
		return ra;

	}

	/**
	 * When an interface is given, the factory is linked to the first ConnectionDefinition under
	 * the server whose connectionFactoryInterface equals it. With no match, the factory is created
	 * without a connectionDefinition.
	 */
	private void configureJ2CConnectionFactory(J2CConnectionFactory jcf,
			Session session, ConfigService configService, ObjectName ra,
			ObjectName server) throws ConnectorException,
			ConfigServiceException, MalformedObjectNameException {

		AttributeList attrs = new AttributeList();
		String connFactoryInterface = jcf.getConnFactoryInterface();
		if (connFactoryInterface != null) {
			ObjectName pattern = new ObjectName(
					"*:_Websphere_Config_Data_Type=ConnectionDefinition");
			ObjectName[] conDefs = configService.queryConfigObjects(session,
					server, pattern, null);
			ObjectName curConDef = null;
			if (conDefs != null) {
				for (ObjectName conDef : conDefs) {
					if (configService.getAttribute(session, conDef,
							"connectionFactoryInterface").equals(
							connFactoryInterface)) {
						attrs.add(new Attribute("connectionDefinition", conDef));
						break;
					}
				}
			}

		}
		attrs.add(new Attribute("name", jcf.getName()));
		attrs.add(new Attribute("jndiName", jcf.getJndiName()));

		ObjectName j2cRA = configService.createConfigData(session, ra,
				"J2CConnectionFactory", "J2CConnectionFactory", attrs);

		try {
			_logger.log(Level.INFO, "configureJ2CConnectionFactory",
					"setting maxConnecttions");
			// The pool's maxConnections is set to 100 by writing the modified list back. Any
			// failure is only logged and the factory remains.
			AttributeList cPool = (AttributeList) configService.getAttribute(
					session, j2cRA, "connectionPool");

			ConfigServiceHelper.setAttributeValue(cPool, "maxConnections",
					new Integer(100));
			configService.createConfigData(session, j2cRA, "connectionPool",
					"", cPool);
			_logger.log(Level.INFO, "configureJ2CConnectionFactory",
					"set maxConnecttions");
		} catch (Exception e) {
			_logger.log(Level.WARNING, "configureJ2CConnectionFactory",
					"Unable to set the maxConnections for connectionPool", e);
		}
	}

	/**
	 * Expands a ${...} variable through this process's AdminOperations MBean. On any failure it
	 * returns the input unchanged, so the archive path keeps the literal variable.
	 */
	private String getVariableValue(String variable) {
		{
			try {
				String processName = _adminService.getProcessName();
				Set result = _adminService.queryNames(new ObjectName(
						"*:*,type=AdminOperations,process=" + processName),
						null);
				return (String) _adminService.invoke(
						(ObjectName) result.iterator().next(),
						"expandVariable", new Object[] { variable },
						new String[] { "java.lang.String" });
			} catch (Exception e) {
				_logger.log(Level.SEVERE, "getVariableValue",
						"Failed to get the variable name", e);
				return variable;
			}
		}
	}

	/**
	 * Chooses an AdminOperations MBean on the node. A managed server targets its node agent,
	 * falling back to this process's name; an UnManagedProcess or AdminAgent takes any such MBean
	 * on the node. Every failure is wrapped in a ConfigServiceException.
	 */
	private Object invoke(AdminService adminService, String node,
			String operationName, Object[] params, String[] sigs)
			throws ConfigServiceException, ConnectorException {
		ObjectName pattern;
		Object result = null;

		try {
			if (!adminService.getProcessType().equals("UnManagedProcess")
					&& !adminService.getProcessType().equals("AdminAgent")) {
				String processName = AdminHelper.getInstance()
						.getNodeAgentName(node);

				if (processName == null) {
					processName = _adminService.getProcessName();
		}

				_logger.log(Level.INFO, "invoke", "processName: " + processName);
				pattern = new ObjectName("*:node=" + node + ",process="
						+ processName + ",type=AdminOperations,*");

			} else {
				_logger.log(Level.INFO, "invoke", "processType: "
						+ adminService.getProcessType());
				pattern = new ObjectName("*:node=" + node
						+ ",type=AdminOperations,*");

			}
			Set adminOps = adminService.queryNames(pattern, null);
			// With no matching MBean, the InstanceNotFoundException is wrapped by the catch below
			// like any other failure.
			if (adminOps.size() == 0)
				throw new InstanceNotFoundException(pattern.getCanonicalName());
			ObjectName adminOp = (ObjectName) adminOps.iterator().next();

			result = adminService.invoke(adminOp, operationName, params, sigs);

		} catch (Exception ex) {
			throw new ConfigServiceException(ex);
		}

		return result;
}
}
