/*
 * Holds the settings for creating one server profile of a fixed kind and turns them into a
 * command-line argument list. The constructor picks a default profile name from a ProfileRegistry
 * and a template directory under the installation home, both chosen by type. Setters then add
 * names and admin credentials. For the two custom types, a setDeploymentManagerData overload
 * supplies the deployment manager host and port that fillArguments and
 * fillArgumentsForFederatingNode emit; if it is not called, these are null and 0. Both fill
 * methods log the list at debug level before any credential value is appended.
 */
package com.oracle.cie.was.profiles;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.was.util.ProfileRegistry;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Properties;

public class ManageProfilesData {
	
	private static final Log log = LogFactory.getLog(ManageProfilesData.class);

	/**
	 * The constructor and fillArguments compare type against these four values with equals, so no
	 * other string is accepted.
	 */
	public static final String DEPLOYMENT_MANAGER_TYPE = "DEPLOYMENT_MANAGER_PROFILE",
		CUSTOM_TYPE_LOCAL = "LOCAL_CUSTOM_PROFILE", CUSTOM_TYPE_REMOTE = "REMOTE_CUSTOM_PROFILE", 
		APPLICATION_SERVER_TYPE = "APPLICATION_SERVER_TYPE";
	
	/**
	 * Assigned only in the constructor; it selects the template directory, the default profile
	 * name and the branch in fillArguments.
	 */
	private String type;
	/**
	 * The profiles, profileTemplates and samples directories are all resolved beneath this root.
	 */
	private File wasHome;

	private String cellName;
	private String nodeName;
	private String serverName;
	private String profileName;
	private File profileTemplate;

	/**
	 * The admin credentials are emitted only for the deployment manager and application server
	 * types, and the password doubles as the samples password.
	 */
	private String adminUserName;
	private String adminPassword;
	
	public ManageProfilesData(String wasHomeLocation, String type) 
		throws ManageProfilesException, WsadminException {
		this.type = type;

		this.wasHome =  new File(wasHomeLocation);
		// For example, DEPLOYMENT_MANAGER_TYPE gives the template
		// <wasHome>/profileTemplates/management and the registry's default deployment manager
		// profile name.
		if (DEPLOYMENT_MANAGER_TYPE.equals(type)) {
			ProfileRegistry pr = new ProfileRegistry(wasHome);
			profileName = pr.getDefaultDmgrProfileName();
			this.profileTemplate = new File(wasHome, "profileTemplates" + File.separator + "management");
		} else if (CUSTOM_TYPE_LOCAL.equals(type)) {
			ProfileRegistry pr = new ProfileRegistry(wasHome);
			profileName = pr.getDefaultCustomProfileName();
			this.profileTemplate = new File(wasHome, "profileTemplates" + File.separator + "managed");
		} else if (CUSTOM_TYPE_REMOTE.equals(type)) {
			ProfileRegistry pr = new ProfileRegistry(wasHome);
			profileName = pr.getDefaultCustomProfileName();
			this.profileTemplate = new File(wasHome, "profileTemplates" + File.separator + "managed");
		} else if (APPLICATION_SERVER_TYPE.equals(type)) {
			ProfileRegistry pr = new ProfileRegistry(wasHome);
        	profileName = pr.getDefaultApplicationServerProfileName();
        	profileTemplate =	new File(wasHome, "profileTemplates" + File.separator + "default");

		} else {
			// A null type also lands here, because equals called on a constant with a null
			// argument is false.
			throw new ManageProfilesException("Unknown type specified : " + type);
		}
		
	}
	
	public void setCellName(String cellName) {
		// A null or blank value is logged and ignored, so the previous value stays; for the
		// profile name, that is the registry default.
		if (null == cellName || "".equals(cellName.trim())) {
			log.warn("Invalid value passed for cell name : " + cellName);
		} else {
		   	this.cellName = cellName.trim();
		}
	}
	
	public void setNodeName(String nodeName) {
		if (null == nodeName || "".equals(nodeName.trim())) {
			log.warn("Invalid value passed for node name : " + nodeName);
		} else {
		   	this.nodeName = nodeName.trim();
		}
		
	}
	
	public void setProfileName(String profileName) {
		if (null == profileName || "".equals(profileName.trim())) {
			log.warn("Invalid value passed for profile name : " + profileName);
		} else {
		   	this.profileName = profileName.trim();
		}
		
	}

	/**
	 * Stored untrimmed and unchecked; fillArguments omits -serverName when it is null or empty.
	 */
	public void setServerName(String serverName) {
		this.serverName = serverName;
		
	}
	
	public String getAdminUserName() {
		return adminUserName;
	}

	public void setAdminUserName(String adminUserName) {
		this.adminUserName = adminUserName;
	}

	public String getAdminPassword() {
		return adminPassword;
	}

	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}

	public String getProfileName() {
		return profileName;
	}
	
	/**
	 * The profile name "AppSrv01" gives the absolute form of <wasHome>/profiles/AppSrv01.
	 */
	public String getProfilePath() {
		File p = new File(wasHome, "profiles" + File.separator + profileName);
		return p.getAbsolutePath();
	}
	
	public boolean areSamplesInstalled() {
		File samples = new File(wasHome, "samples");
		return (samples.exists() && samples.isDirectory()) ? true : false; 
	}

	public String getProfileTemplate() {
		return profileTemplate.getAbsolutePath();
	}
	
	/**
	 * Reads SOAP_CONNECTOR_ADDRESS from the deployment manager profile's properties/portdef.props.
	 * A value of "8879" returns 8879. A missing key leaves -1 and fails the positive check, and a
	 * non-numeric value throws NumberFormatException. Both are caught below, so the caller
	 * receives them wrapped with the generic message.
	 */
	private int getDeploymentManagerPort(ManageProfilesData dmgrProfileData) 
		throws ManageProfilesException {
		
		File portsFile = new File(dmgrProfileData.getProfilePath(),
				"properties" + File.separator + "portdef.props");
		// Checked before opening, so a missing file is reported with the profile path instead of
		// as a stream error.
		if (!portsFile.exists()) {
			throw new ManageProfilesException("No portdef.props in profile: " 
					+ dmgrProfileData.getProfilePath());
		}
		Properties props = new Properties();
		FileInputStream in = null;
		try {
			in = new FileInputStream(portsFile);
			props.load(in);

			Object portValue = props.get("SOAP_CONNECTOR_ADDRESS");
			int port = -1;
			if (portValue != null) {
				port = Integer.parseInt((String)portValue);
			} 
			if (port <= 0) {
				throw new ManageProfilesException("Unable to get Deployment Manager Port");
			}
			
			return port;
		} catch (Exception e) {
			log.warn("Error reading Deployment Manager Port", e);
			throw new ManageProfilesException("Error reading Deployment Manager Port", e);
		} finally {
			// The stream is closed whether or not parsing succeeded; a close failure is only
			// logged and does not replace the result.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					log.warn("Unable to close portdef.props", e);
				}
			}
		}
	}

	public void checkIsValid() throws ManageProfilesException {
		
	}
	
	/**
	 * Appends to the caller's list, starting with -create and -templatePath. The optional name
	 * flags are added only for non-empty values. Paths are emitted with backslashes turned into
	 * forward slashes.
	 */
	public void fillArguments(ArrayList<String> args) throws ManageProfilesException {
		args.add("-create");
		args.add("-templatePath");
		if (DEPLOYMENT_MANAGER_TYPE.equals(type)) {
			args.add(profileTemplate.getAbsolutePath().replace('\\', '/'));
			args.add("-serverType");
			args.add("DEPLOYMENT_MANAGER");
			args.add("-hostName");
			// The local machine's canonical name, or "localhost" if it cannot be resolved.
			args.add(getHostName());
			if (!StringUtil.isNullOrEmpty(cellName)) {
				args.add("-cellName");
				args.add(cellName);
			}
			if (!StringUtil.isNullOrEmpty(nodeName)) {
				args.add("-nodeName");
				args.add(nodeName);
			}
			if (!StringUtil.isNullOrEmpty(profileName)) {
				args.add("-profileName");
				args.add(profileName);
			}
			args.add("-profilePath");
			args.add(getProfilePath().replace('\\', '/'));
			// Admin security is always enabled for this type, so the credential pair appended
			// after the debug log is required.
			args.add("-enableAdminSecurity");
			args.add("true");
			
			// logged before the credentials are added
			if (log.isDebugEnabled()) {
				printArgs(args, " -adminUserName <username> -adminPassword <password>");
			}
			
			// Supply Admin UserName and Password
			args.add("-adminUserName");
			args.add(getAdminUserName());
			args.add("-adminPassword");
			args.add(getAdminPassword());

		} else  if (CUSTOM_TYPE_LOCAL.equals(type))
		{
			args.add(profileTemplate.getAbsolutePath().replace('\\', '/'));
			args.add("-hostName");
			args.add(getHostName());
			if (!StringUtil.isNullOrEmpty(nodeName)) {
				args.add("-nodeName");
				args.add(nodeName);
			}
			if (!StringUtil.isNullOrEmpty(profileName)) {
				args.add("-profileName");
				args.add(profileName);
			}
			args.add("-profilePath");
			args.add(getProfilePath().replace('\\', '/'));

			// configure for federating later
			args.add("-dmgrHost");
			// The host and port come from setDeploymentManagerData; without that call this adds
			// null and "0".
			args.add(deploymentManagerHostName);
			args.add("-dmgrPort");
			args.add(String.valueOf(deploymentManagerPort));
			args.add("-federateLater");
			args.add("true");

			if (log.isDebugEnabled()) {
				printArgs(args, null);
			}

		} else  if (CUSTOM_TYPE_REMOTE.equals(type))
		{
			// This produces the same arguments as the local custom branch.
			args.add(profileTemplate.getAbsolutePath().replace('\\', '/'));
			args.add("-hostName");
			args.add(getHostName());
			if (!StringUtil.isNullOrEmpty(nodeName)) {
				args.add("-nodeName");
				args.add(nodeName);
			}
			if (!StringUtil.isNullOrEmpty(profileName)) {
				args.add("-profileName");
				args.add(profileName);
			}
			args.add("-profilePath");
			args.add(getProfilePath().replace('\\', '/'));

			// configure for federating later
			args.add("-dmgrHost");
			args.add(deploymentManagerHostName);
			args.add("-dmgrPort");
			args.add(String.valueOf(deploymentManagerPort));
			args.add("-federateLater");
			args.add("true");

			if (log.isDebugEnabled()) {
				printArgs(args, null);
			}

		} else  if (APPLICATION_SERVER_TYPE.equals(type))
		{
			// The application server type is the only one that emits -serverName and may emit
			// -samplesPassword.
			args.add(profileTemplate.getAbsolutePath().replace('\\', '/'));
			args.add("-hostName");
			args.add(getHostName());
			if (!StringUtil.isNullOrEmpty(cellName)) {
				args.add("-cellName");
				args.add(cellName);
			}
			if (!StringUtil.isNullOrEmpty(nodeName)) {
				args.add("-nodeName");
				args.add(nodeName);
			}
			if (!StringUtil.isNullOrEmpty(profileName)) {
				args.add("-profileName");
				args.add(profileName);
			}
			if (!StringUtil.isNullOrEmpty(serverName)) {
				args.add("-serverName");
				args.add(serverName);
			}
			args.add("-profilePath");
			args.add(getProfilePath().replace('\\', '/'));
			args.add("-enableAdminSecurity");
			args.add("true");
			if (log.isDebugEnabled()) {
				printArgs(args, 
						" -adminUserName <username> -adminPassword <password> [-samplesPassword <password>]");
			}
			// The samples password reuses the admin password, and is added only when
			// <wasHome>/samples exists as a directory.
			if (areSamplesInstalled()) {
				log.debug("Samples are installed in WAS_HOME");
				args.add("-samplesPassword");
				args.add(getAdminPassword());
			} else {
				log.debug("Samples are not installed in WAS_HOME");
			}
			// Supply Admin UserName and Password
			args.add("-adminUserName");
			args.add(getAdminUserName());
			args.add("-adminPassword");
			args.add(getAdminPassword());

		} else {
			throw new ManageProfilesException("create called on unknown Profile Type: " + type);
		}
	}
	
	/**
	 * Emits the deployment manager host and port as leading positional values with no type check,
	 * followed by the profile and the deployment manager credentials. The password pair comes last
	 * so that it stays out of the debug log.
	 */
	public void fillArgumentsForFederatingNode(ArrayList<String> args) {
		args.add(deploymentManagerHostName);
		args.add(String.valueOf(deploymentManagerPort));
		args.add("-profileName");
		args.add(profileName);
		args.add("-username");
		args.add(deploymentManagerAdminUserName);
		args.add("-noagent");
		if (log.isDebugEnabled()) {
			printArgs(args, " -password <password>");
		}
		args.add("-password");
		args.add(deploymentManagerAdminPassword);
	}

	public String getType() {
		return type;
	}
	
    /**
     * InetAddress.getLocalHost throws UnknownHostException when the local name cannot be resolved;
     * the default then remains "localhost".
     */
    private String getHostName() {
    	String hostName = "localhost";
    	try {
    		InetAddress localHost = InetAddress.getLocalHost();
    		hostName = localHost.getCanonicalHostName();
    	} catch (UnknownHostException e) {
    		log.warn("Unable to get LocalHost name", e);
    	}
    	return hostName;
    }
    
    /**
     * These four fields are written only by the setDeploymentManagerData overloads, and each
     * overload guards its own custom type.
     */
    private String deploymentManagerHostName = null;
    private int deploymentManagerPort;
	private String deploymentManagerAdminUserName;
	private String deploymentManagerAdminPassword;

    /**
     * Reads the port from the given deployment manager profile, uses this machine's host name, and
     * copies that profile's admin credentials. The port is read first, so a read failure leaves
     * all four fields unchanged.
     */
    public void setDeploymentManagerData(ManageProfilesData dmgrProfileData) 
    	throws ManageProfilesException {
    
    	if (!CUSTOM_TYPE_LOCAL.equals(type)) {
    		throw new ManageProfilesException(
    				"setDeploymentManagerData(ManageProfilesData) " +
    				"should be called only on LOCAL_CUSTOM_PROFILE");
    	}
    	deploymentManagerPort = this.getDeploymentManagerPort(dmgrProfileData);
    	this.deploymentManagerHostName = this.getHostName();
    	deploymentManagerAdminUserName = dmgrProfileData.getAdminUserName();
    	deploymentManagerAdminPassword = dmgrProfileData.getAdminPassword();
    }

    /**
     * The given values are stored as-is, without range or null checks.
     */
    public void setDeploymentManagerData(String dmgrHostName, 
    		int dmgrPort, String dmgrAdminUserName, String dmgrAdminPassword) 
    	throws ManageProfilesException {
    
    	if (!CUSTOM_TYPE_REMOTE.equals(type)) {
    		throw new ManageProfilesException(
    				"setDeploymentManagerData(String, int, String, String) " +
    				"should be called only on REMOTE_CUSTOM_PROFILE");
    	}
    	deploymentManagerPort = dmgrPort;
    	this.deploymentManagerHostName = dmgrHostName;
    	deploymentManagerAdminUserName = dmgrAdminUserName;
    	deploymentManagerAdminPassword = dmgrAdminPassword;
    }

    /**
     * Joins the entries with single spaces and then appends the suffix. For example,
     * ["-create","x"] with suffix " -p <password>" logs "-create x  -p <password>". The suffix
     * shows placeholders for values that have not been appended yet, so the real credentials never
     * reach the log.
     */
    private void printArgs(ArrayList<String> args, String suffix) {
		StringBuffer sb = new StringBuffer();
		for (String arg : args) {
			sb.append(arg);
			sb.append(" "); 
		}
		if (suffix != null) {
			sb.append(suffix);
		}
		log.debug(sb);
	}

}
