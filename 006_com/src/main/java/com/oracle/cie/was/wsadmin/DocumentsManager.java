package com.oracle.cie.was.wsadmin;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasGeneratorHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.xml.configgroups.ClusterGroupType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;
import com.oracle.cie.was.jython.ConfigProxy;
import com.oracle.cie.was.util.TempFileHandler;
import com.oracle.cie.was.wsadmin.impl.RepositoryPI;
import com.oracle.cie.was.wsadmin.impl.RepositoryShell;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class Is responsible for: <br>
 * 1. Manages the scripts generated during template creation. <br>
 * 2. Manages the non-config files: copying config files and
 * jacl/jython scripts that are part of the template to appropriate location in
 * WAS repository.<br>
 * Different scopes (cell, node, cluster, server) determine the location in a
 * WAS repository the files are copied to.<br>
 *
 */
public class DocumentsManager  {
	private static final Log log = LogFactory.getLog(DocumentsManager.class);
	private static final String CLUSTER = "cluster";
	private static final String SERVER = "server";
	private static final String NODE = "node";
	private static final String CELL = "cell";

	/**
	 * Created lazily by getDocumentsManager, so all callers in one class loader share the same
	 * pending list and cached cell name.
	 */
	private static DocumentsManager instance = null;
	private boolean scriptedMode = false;
	private String cellName = null;
	// wsadmin scripts that are pending execution
	private List<Action> pendingSavesList = new ArrayList<Action>();

	private WsadminShellUser wsadminShellUser  = new WsadminShellUserImpl();

	/**
	 * Inside wsadmin, pending commands run through WSAdminExtension. Outside it, this registers a
	 * shell user so that each newly initialized wsadmin shell clears the cached cell name.
	 */
	private DocumentsManager()  {
		if (WSAdminExtension.isInsideWSadmin()) {
			scriptedMode = true;
			pendingSavesList.clear();
		}
		else {
			WsadminShellFactory.addWsadminShellInitUser(wsadminShellUser);
		}
	}

	/**
	 * getter to get an instance of DocumentsManager
	 * @return
	 */
	public static DocumentsManager getDocumentsManager() {
		if (instance == null) {
			instance = new DocumentsManager();
		}
		return instance;
	}

	/**
	 * reset the internal state
	 *
	 * @param shell
	 */
	private void reset(WsadminShell shell)  {
		// only the cached cell name is reset for now.
		cellName = null;
	}

	/**
	 * set the cell
	 *
	 * @param cellName
	 */
	public void setCellName(String cellName) {
		if (cellName == null) {
			throw new NullPointerException("Null Cell name specified");
		}
		this.cellName = cellName;
	}

	/**
	 * get the name of the cell this was session is controlling
	 *
	 * @return cell name
	 * @throws WsadminException
	 * @throws IOException
	 */
	public String getCellName() throws WsadminException, IOException {
		// The cell name is read from the repository once. It is then cached until setCellName
		// replaces it or a new shell init resets it.
		if (cellName == null) {
			Repository r = getRepository();
			cellName = r.readCellName();
			log.debug("CellName being used is " + cellName);
		}
		return cellName;
	}
	
	private void addDocScriptToPendingList(String script, File associatedFile) {
		pendingSavesList.add(new Action(script, associatedFile));
	}
	
	/**
	 * Pairs a queued wsadmin script with the local file it reads. isOK checks the file when
	 * commands are collected, not when they are queued.
	 */
	static class Action {
		private String command;
		private File associatedFile;
		
		public Action(String command, File associatedFile) {
			this.command = command;
			this.associatedFile = associatedFile;
		}
		
		public boolean isOK() {
			return associatedFile!=null && associatedFile.exists() && associatedFile.canRead();
		}
		
		public String getCommand() {
			return command;
		}
		
		public String getAssociatedFile() {
			return associatedFile!=null ? associatedFile.getAbsolutePath() : "null";
		}
	}
	
	/**
	 * erase any previously collection pending commands
	 */
	public void clearPendingCommands() {
		log.debug("clearing the list of pending commands");
		pendingSavesList.clear();
	}
	
	/**
	 * get the list of pending commands
	 * 
	 * @return
	 */
	public String getPendingCommands() {
		// Commands whose file is missing or unreadable are dropped with a warning, not returned.
		// Each kept command ends with a newline, and an empty list gives "".
		log.debug("getPendingCommands >");
		StringBuffer buf = new StringBuffer();
		for (Action action : pendingSavesList) {
			if (action.isOK()) {
				buf.append(action.getCommand()).append("\n");
			}
			else {
				log.warn("File associated with command " + 
						action.getCommand() + 
						" not found: " + 
						action.getAssociatedFile());				
			}
		}
		log.debug("getPendingCommands <");
		return buf.toString();
	}
	
	/**
	 * check if there are any pending commands
	 * @return
	 */
	public boolean hasPendingCommands() {
		return !pendingSavesList.isEmpty();
	}
	
	/**
	 * execute any pending commands.<br>
	 * Inside wsadmin the commands are executed directly, otherwise they are
	 * invoked through the cached wsadmin shell.
	 * @throws WsadminException if no wsadmin session is available
	 */
	public void save() throws IOException, WsadminException {
		log.debug("save >");
		if (!pendingSavesList.isEmpty()) {
			// The list is cleared before execution. If execution throws, or no shell is
			// initialized, the collected commands are not kept for another save.
			String script = getPendingCommands();
			clearPendingCommands();
			if (scriptedMode) {
				WSAdminExtension.exec(
						WsadminExceptionHelper.scriptedMode(script));
			}
			else {
				// running against an external WAS profile
			    if(!WsadminShellFactory.isWsadminShellInitialized())
			    {
			    	throw new WsadminException("wsadmin interface not available");
			    }
                else {
                	WsadminShellFactory.getCachedWsadminShell().invokeCommand(script);
                }
			}
		}
		log.debug("save <");
		return;
	}

	/**
	 * A new Repository is built on each call. In scripted mode it works in-process; otherwise it
	 * wraps the cached shell, and it throws if no shell is initialized.
	 */
	public Repository getRepository() throws WsadminException {
		if (scriptedMode) {
			return new RepositoryPI();
		}
		else {
		    if(!WsadminShellFactory.isWsadminShellInitialized())
		    {
		    	throw new WsadminException("wsadmin interface not available");
		    }
	        else {
	        	return new RepositoryShell(WsadminShellFactory.getCachedWsadminShell());
	        }
		}
	}

	public InputStream getInputStream(String fileName) throws WsadminException, IOException {
		// A null or blank name gives null rather than an exception, as does a document that does
		// not exist.
		if (fileName == null || "".equals(fileName.trim())) return null;
		Repository r = getRepository();
		if (r == null) {
    		throw new IOException("wsadmin interface not specified");
		}
		String name = getCellName();
		log.debug("Cell name: " + name);
		// The location is relative to the cell, under oracle/init-info. The name is trimmed, so "
		// a.xml " looks up "oracle/init-info/a.xml".
		String location = "oracle/init-info/" + fileName.trim();
		boolean exists = r.exists(name, null, null, location);
		log.debug("File: [" + fileName.trim() + "] found: " + exists);
		if (!exists) return null;
		// The document is extracted to a temp file and the stream is opened on that copy. The
		// caller must close it.
		File file = TempFileHandler.getTempFile("config-out-", ".tmp");
		log.debug("Extracting [" + fileName.trim() + "] to tmp file: " + file.getAbsolutePath());
		r.extract(name, null, null, location, file);
		return  new FileInputStream(file);
	}	
	
	/**
	 * get an output stream for writing to the specified file (relative to WAS
	 * specific location of /oracle/init-info/directory).
	 * <p>
	 * the engineer must remember to close the stream, otherwise once wsadmin
	 * has also closed the it's stream, the file being generated will be locked
	 * and will be unavailable for use.
	 * <p>
	 *
	 * @param fileName
	 *            to write to
	 * @return an OutputStream (used to generate the file) or null
	 */
	public OutputStream getOutputStream(String fileName)
			throws IOException, WsadminException {
		return getOutputStream(fileName, null);
	}

	/**
	 * For cell "c1" and fileName " a.xml ", the destination is "cells/c1/oracle/init-info/a.xml".
	 * Asking for the cell name may query the repository.
	 */
	public OutputStream getOutputStream(String fileName, File tmpFile)
			throws IOException, WsadminException {
		if (fileName == null || "".equals(fileName.trim())) return null;

		String name = getCellName();
		StringBuffer buf = new StringBuffer();
		buf.append("cells").append("/").append(name).append("/").append(
				"oracle").append("/").append("init-info").append("/");

		return getOutputStream(buf.toString(), fileName.trim(), tmpFile);
	}

	/**
	 * this is an internal method.
	 *
	 * @param wasCellPath
	 * @param fileName
	 * @param tmpFile
	 * @return
	 * @throws IOException
	 * @throws WsadminException
	 */
	private OutputStream getOutputStream(String wasCellPath, String fileName, File tmpFile)
			throws IOException, WsadminException {
		if (fileName == null || "".equals(fileName.trim())) {
			return null;
		}

		if (!wasCellPath.endsWith("/")) {
			wasCellPath = wasCellPath + "/";
		}

		// Just add the destination file name to the cell path
		// Don't worry if it exists on disk. if generating a script
		// it won't exist where its going!
		String destination = wasCellPath + fileName.trim();

		// A supplied tmpFile is reused only if it already exists. Otherwise a fresh temp file
		// receives the content.
		if (tmpFile==null || !tmpFile.exists()) {
			tmpFile = TempFileHandler.getTempFile("config-in-", ".tmp");
		}

		// The save command is queued before the stream is returned but only runs on save. The
		// caller must finish writing and close the stream before save is called.
		String command = Repository.getDocumentSaveCommand(
				tmpFile.getAbsolutePath(), destination);
		addDocScriptToPendingList(command, tmpFile);

		return new FileOutputStream(tmpFile);
	}

	/**
	 * Tokens in src are substituted first, so the existence check applies to the substituted path.
	 * src may be a single file or a directory tree.
	 */
	public void copyFile(String src, String scope, String wasRelativeDir,
			String configGroup, ConfigProxy.TemplateProxy templateProxy,
			IObjectStore objectStore)
			throws WsadminException, IOException {

		log.debug("copyFile, substituting path:" + src);
		// replace tokens in the path with values
		src = WasGeneratorHelper.substituteWAS(src, objectStore);
		log.debug("copyFile, substituted path:" + src);
		File file = new File(src);
		if (!file.exists()) {
			log.warn("could not copy, file not found:" + src);
			throw new WsadminException("file not found " + src);
		}

		// The scope check here is case-sensitive, so "Cell" is rejected even though
		// copyFileInternal compares some scopes ignoring case.
		if (!CELL.equals(scope) && !NODE.equals(scope)
				&& !CLUSTER.equals(scope) && !SERVER.equals(scope)) {
			log.warn("could not copy, scope has not been specifed.");
			throw new WsadminException(
					"could not copy, scope has not been specifed.");
		}

		String path = wasRelativeDir != null ? wasRelativeDir : "";
		if (path.startsWith(".") || path.startsWith("/") || path.startsWith("\\")) {
			log.warn("wasRelativeDir should not start with '.' or '/' or '\\' : " + wasRelativeDir);
			throw new WsadminException("wasRelativeDir [" + wasRelativeDir + "] should not start with '.' or '/' or '\\\\'");
		}
		if (path.endsWith(".") || path.endsWith("/") || path.endsWith("\\")) {
			log.warn("wasRelativeDir should not end with '.' or '/' or '\\' : " + wasRelativeDir);
			throw new WsadminException("wasRelativeDir [" + wasRelativeDir + "] should not end with '.' or '/' or '\\\\'");
		}

		// With wasRelativeDir "lib/ext" and file "a.jar" the path is "lib/ext/a.jar". A null or
		// empty dir gives just "a.jar", and a directory source gets "lib/ext/" as its prefix.
		if (!"".equals(path)) path += "/";
		if (file.isDirectory()) {
			copyDirInternal(file, scope, path, configGroup, templateProxy);
		}
		else {
			path += file.getName();
			copyFileInternal(file, scope, path, configGroup, templateProxy);
		}
	}

	/**
	 * used internally to copy files
	 * @param src
	 * @param scope
	 * @param wasRelativePath
	 * @param configGroup
	 * @param templateProxy
	 * @throws WsadminException
	 * @throws IOException
	 */
	private void copyFileInternal(File src, String scope, String wasRelativePath,
			String configGroup,	 ConfigProxy.TemplateProxy templateProxy)
			throws WsadminException, IOException {
		// The scope decides how many repository locations the file goes to. Each location gets its
		// own queued save command.
		if (templateProxy==null) {
			throw new WsadminException("TemplateProxy is not available");
		}

		List<String> locations = new ArrayList<String>();
		String cell = getCellName();
		// Cell scope places the file under "cells/<cell>/oracle/<path>". The other scopes place it
		// under node or server folders.
		if (CELL.equalsIgnoreCase(scope)) {
			locations.add("cells/" + cell + "/oracle/" + wasRelativePath);
		}
		else if (NODE.equals(scope) || SERVER.equals(scope)) {
			// copy w32 service or other server specific items to it's destination
			// for sync to take place
			ServerGroupType serverGroupType = templateProxy.getServerGroup(configGroup);
			// Both a null group name and a name the template does not know are rejected.
			if (configGroup==null || (serverGroupType==null)) {
				log.warn("specifed server-group not found." + configGroup);
				throw new WsadminException("specifed server-group not found: " + configGroup);
			}

			String server, node;
			// An admin-server group takes precedence over a deployment-manager group. Only groups
			// that are neither copy to every server aspect of the group.
			if (serverGroupType.getAdminServer()) {
				ConfigAspect adminServer = templateProxy.getAdminServer();
				server = adminServer.getString(WasAspectTypeMap.NAME);
				node = adminServer.getString(WasAspectTypeMap.NODE_NAME);
				if (NODE.equalsIgnoreCase(scope)) {
					locations.add("cells/" + cell + "/nodes/" + node + "/" + wasRelativePath);
				}
				else if (SERVER.equalsIgnoreCase(scope)) {
					locations.add("cells/" + cell + "/nodes/" + node + "/servers/" + server + "/" + wasRelativePath);
				}
			}
			else if (serverGroupType.getDeploymentManager()) {
				ConfigAspect deploymentManager = templateProxy.getDeploymentManger();	
				if (deploymentManager!=null) {
					server = deploymentManager.getString(WasAspectTypeMap.NAME);
					node = deploymentManager.getString(WasAspectTypeMap.NODE_NAME);
					if (NODE.equalsIgnoreCase(scope)) {
						locations.add("cells/" + cell + "/nodes/" + node + "/" + wasRelativePath);
					}
					else if (SERVER.equalsIgnoreCase(scope)) {
						locations.add("cells/" + cell + "/nodes/" + node + "/servers/" + server + "/" + wasRelativePath);
					}
				}
				else {
					// A missing deployment manager is only logged. No location is added, and no
					// error is raised.
					log.warn("Deployment manager not found. unable to copy files to it.");
				}				
			}
			else {
				Collection<ConfigAspect> serverAspects = templateProxy.getServerAspects(serverGroupType);
				if (serverAspects != null) {
					for (ConfigAspect serverAspect : serverAspects) {
						server = serverAspect.getString(WasAspectTypeMap.NAME);
						node = serverAspect.getString(WasAspectTypeMap.NODE_NAME);
						if (NODE.equalsIgnoreCase(scope)) {
							locations.add("cells/" + cell + "/nodes/" + node + "/" + wasRelativePath);
						}
						else if (SERVER.equalsIgnoreCase(scope)) {
								locations.add("cells/" + cell + "/nodes/" + node+ "/servers/" + server + "/" + wasRelativePath);
						}
					}
				}
				else {
					// no servers found for the server-group
					log.warn("Could not find servers for specifed server-group: " + configGroup);
				}
			}
		}
		else if (CLUSTER.equals(scope)) {

			ClusterGroupType clusterGroupType = templateProxy.getClusterGroup(configGroup);
			if (configGroup==null || clusterGroupType==null) {
				log.warn("specifed cluster-group not found." + configGroup);
				throw new WsadminException("specifed cluster-group not found: " + configGroup);
			}

			// step 1 find the cluster that this is intended for
			TargetNameType cluster = clusterGroupType.getClusterName();
			// step 2. for each of these get the servers
			ConfigAspect[] clusterConfigAspects = templateProxy.getClusters();
			// Every cluster whose name matches the group's cluster name is used. Cluster scope
			// places the file at server level in each member server's folder.
			for (ConfigAspect clusterAspect : clusterConfigAspects) {
				String clusterName = clusterAspect.getString(WasAspectTypeMap.NAME);
				if (cluster.getStringValue().equals(clusterName)) {
					// found the right one
					//step 3: copy to each of the servers of the cluster.
					Collection<ConfigAspect> servers = templateProxy
							.getServersForCluster(clusterAspect);
					if (servers!=null) {
						for (ConfigAspect server : servers) {
							String serverName = server.getString(WasAspectTypeMap.NAME);
							String nodeName = server.getString(WasAspectTypeMap.NODE_NAME);
							locations.add("cells/" + cell + "/nodes/" + nodeName + "/servers/" + serverName + "/" +  wasRelativePath);
						}
					}
				}
			}
		}
		else {
			throw new WsadminException("unknown scope specified: " + scope);
		}

		// No locations, such as a group with no servers, means nothing is queued and no error is
		// raised. All commands read the same source file.
		if (locations.size() > 0) {
			for (String location : locations) {
				String script = Repository.getDocumentSaveCommand(src.getAbsolutePath(), location);
				addDocScriptToPendingList(script, src);
			}
		}
	}

	/**
	 * Walks the tree recursively, keeping its layout. With prefix "conf/", file "a.xml" maps to
	 * "conf/a.xml" and subdirectory "sub" gets the prefix "conf/sub/".
	 */
	private void copyDirInternal(File src, String scope, String wasRelativePath,
			String configGroup,	 ConfigProxy.TemplateProxy wasTemplateProxy)
			throws WsadminException, IOException {
		File[] files = src.listFiles();
		for (File f : files) {
			if (f.isFile()) {
				String relativePath = wasRelativePath + f.getName();
				copyFileInternal(f, scope, relativePath, configGroup, wasTemplateProxy);
			}
			else {
				String relativePath = wasRelativePath + f.getName() + "/";
				copyDirInternal(f, scope, relativePath, configGroup, wasTemplateProxy);
			}
		}
	}

	/**
	 * Register a file being added to the jar, so that it can be copied to the cell (if it isn't already there).
	 * <p>
	 * @param file file that being added to template (destination)
	 * @param wasRelativePath the relative path that we need this file to copied to.
	 * @param cell name of the cell the file is copied to.
	 */
	public void registerTemplateJarContent(File file, String wasRelativePath, String cell) {
		// Missing input is logged and ignored rather than thrown, so registration never interrupts
		// the caller.
		if (file==null) {
			log.warn("Unable to register template jar content because file was not provided.");
			return;
		}
		if (StringUtil.isNullOrEmpty(wasRelativePath)) {
			log.warn("Unable to register template jar content because was relative path was not provided.");
			return;			
		}
		if (StringUtil.isNullOrEmpty(cell)) {
			log.warn("Unable to register template jar content because cell was not provided.");
			return;						
		}
		// A path ending in "/" is skipped without a warning.
		if (wasRelativePath != null && !"".equals(wasRelativePath) && !wasRelativePath.endsWith("/")) {
			String destination = "cells/" + cell + "/oracle/" + wasRelativePath;
			String source = file.getAbsolutePath();
			// Backslashes become '/' so that a Windows path still works in the jython script on
			// other platforms.
			source = source.replace('\\', '/');

			log.debug("Copying file " + wasRelativePath + " from template to " + destination);

			StringBuffer buf = new StringBuffer();
			// Paths are wrapped in triple-quoted jython literals. The script has the same form as
			// Repository.getDocumentSaveCommand: check in if the document exists, otherwise create
			// it.
			String Q = "\"\"\"";
			buf.append("if AdminConfig.existsDocument(" + Q + destination + Q	+ "):")
				.append("\n");
			buf.append("  AdminConfig.checkin(" + Q + destination + Q + ", " + Q + source + Q + ", None)").append("\n");
			buf.append("else:")	.append("\n");
			buf.append("  AdminConfig.createDocument(" + Q + destination + Q + ", "+ Q + source + Q + ")").append("\n");

			log.debug("Copy command is \n" + buf.toString());
			addDocScriptToPendingList(buf.toString(), file);
		}
	}

	/**
	 * Resets the cached state whenever a wsadmin shell is initialized.
	 */
	public class WsadminShellUserImpl extends WsadminShellUser {
		/**
		 * Returns false so the reset runs on every shell initialization, not just the first.
		 */
		@Override
		public boolean isRunOnlyOnce() {
			// this needs to be reused
			return false;
		}
		@Override
		public void run(WsadminShell shell) {
			reset(shell);
		}
	}
}
