/*
 * Launches WebSphere command scripts for one profile: creating it, starting or stopping its
 * Deployment Manager, federating its node, or starting its Node Agent. Each method picks the .bat
 * script on Windows or the .sh script elsewhere, builds an argument list with the script first,
 * and starts it with that script's bin directory as working directory. The started process, the
 * listener and the profile data are returned together as a ProcessController without waiting for
 * exit. Profile creation and federation run scripts from WAS_HOME; the other three run scripts
 * from the profile path.
 */
package com.oracle.cie.was.profiles;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.was.util.ProcessController;
import com.oracle.cie.was.util.impl.ProcessControllerImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * manage profile execution wrapper, can create profiles, federate nodes, start & stop the Deployment Manager
 * and start the Node Agent
 */
public class ManageProfiles {
	private static final Log log = LogFactory.getLog(ManageProfiles.class);
	private File wasHome = null;
    private ManageProfilesData profileData;
	/**
	 * constructor
	 * @param wasHome, the WAS_HOME path
	 * @param profileData, the profile data
	 * @throws ManageProfilesException
	 */
	public ManageProfiles(String wasHome, ManageProfilesData profileData) throws ManageProfilesException {
		// The WAS_HOME directory must exist and the profile data must pass checkIsValid, so no
		// script is launched with an invalid setup.
		this.wasHome = new File(wasHome);
        this.profileData = profileData;
		if(!this.wasHome.exists()){
			throw new ManageProfilesException("WAS_HOME not found:"+this.wasHome.getAbsolutePath());
		}
        profileData.checkIsValid();
	}
	
	/**
	 * create a profile
     * @param listener to be notified of start, progress, exit
	 * @return The ProcessController
	 * @throws ManageProfilesException
	 */
	public ProcessController create(ManageProfilesListener listener) throws ManageProfilesException{
		// Backslashes in WAS_HOME become forward slashes before the platform separator is
		// appended, e.g. "C:\WAS" on Windows gives "C:/WAS\bin\manageprofiles.bat" and "/opt/was"
		// elsewhere gives "/opt/was/bin/manageprofiles.sh".
		String manageprofiles = wasHome.getAbsolutePath().replace('\\', '/')+File.separator+"bin"+File.separator;
		if (ComdevHelper.cIsWin32 || ComdevHelper.cIsWin64) {
			manageprofiles += "manageprofiles.bat";
		} else {
			manageprofiles +="manageprofiles.sh";
		}
		
		ArrayList<String> args = new ArrayList<String>();
		args.add(manageprofiles);
        // The script path must stay the first element, since ProcessBuilder runs the first entry
        // as the command and passes the options the profile data appends as its arguments.
        profileData.fillArguments(args);
		if(log.isInfoEnabled()){
			StringBuffer sb = new StringBuffer();
			sb.append("create ").append(profileData.getType());
		}
		try{
			log.debug("starting the create profile process");
			ProcessBuilder pb = new ProcessBuilder(args);
			// Running from WAS_HOME/bin matches where the script itself lives.
			File cwd = new File(wasHome, "bin");
			pb.directory(cwd);
			Process p = pb.start();
            // pb.start returns as soon as the process is launched, so the caller gets the
            // controller while the script is still running.
            return new ProcessControllerImpl(p, listener, profileData);
		}catch(IOException e1){
			log.warn("Exception while running manageProfiles", e1);
			// A launch failure, such as a missing or non-executable script, surfaces as
			// ManageProfilesException wrapping the IOException.
			throw new ManageProfilesException(e1);
		}
	}

	/**
	 * start the deployment manager in case of deployment manager profile
     * @param listener to be notified of exit(-code)
	 * @return The ProcessController
	 * @throws ManageProfilesException
	 */
	public ProcessController startDeploymentManager(ManageProfilesListener listener)throws ManageProfilesException{
		// The type comparison is exact and case-sensitive; a null or differently spelled type is
		// rejected like any other non-manager profile.
		if(!"DEPLOYMENT_MANAGER_PROFILE".equals(profileData.getType())){
			throw new ManageProfilesException("No Deployment Manager in Profile: "+profileData);
		}
        // Manager and node scripts come from the profile's own bin directory, not from WAS_HOME.
        String startDmgr = profileData.getProfilePath()+ File.separator +"bin"+File.separator;
        if (ComdevHelper.cIsWin32 || ComdevHelper.cIsWin64) {
			startDmgr += "startManager.bat";
		} else {
			startDmgr +="startManager.sh";
		}
        
        ArrayList<String> args = new ArrayList<String>();
		args.add(startDmgr);
		if(log.isInfoEnabled()){
			StringBuffer sb = new StringBuffer();
			sb.append("startDeploymentManager ").append(profileData.getType());
		}
		try{
			log.debug("starting the Deployment Manager");
			ProcessBuilder pb = new ProcessBuilder(args);
			File cwd = new File(profileData.getProfilePath(), "bin");
			pb.directory(cwd);
			Process p = pb.start();
            return new ProcessControllerImpl(p, listener, profileData);
		}catch(IOException e1){
			log.warn("Exception while running startDeploymentManager", e1);
			throw new ManageProfilesException(e1);
		}
	}
	
	/**
	 * stop the deployment manager in case of deployment manager profile
     * @param listener to be notified of exit(-code)
	 * @return The ProcessController
	 * @throws ManageProfilesException
	 */
	public ProcessController stopDeploymentManager(ManageProfilesListener listener)throws ManageProfilesException{
		if(!"DEPLOYMENT_MANAGER_PROFILE".equals(profileData.getType())){
			throw new ManageProfilesException("No Deployment Manager in Profile: "+profileData);
		}
        String startDmgr = profileData.getProfilePath()+ File.separator +"bin"+File.separator;
        if (ComdevHelper.cIsWin32 || ComdevHelper.cIsWin64) {
			startDmgr += "stopManager.bat";
		} else {
			startDmgr +="stopManager.sh";
		}
        
        ArrayList<String> args = new ArrayList<String>();
		args.add(startDmgr);
		// The stop script receives the admin user name and password as plain command-line
		// arguments, in this order.
		args.add("-username");
		args.add(profileData.getAdminUserName());
		args.add("-password");
        args.add(profileData.getAdminPassword());
		if(log.isInfoEnabled()){
			StringBuffer sb = new StringBuffer();
			sb.append("stopDeploymentManager ").append(profileData.getType());
		}
		try{
			log.debug("stopping the Deployment Manager");
			ProcessBuilder pb = new ProcessBuilder(args);
			File cwd = new File(profileData.getProfilePath(), "bin");
			pb.directory(cwd);
			Process p = pb.start();
            return new ProcessControllerImpl(p, listener, profileData);
		}catch(IOException e1){
			log.warn("Exception while running stopDeploymentManager", e1);
			throw new ManageProfilesException(e1);
		}
	}
	
	/**
	 * federate the node of this profile (addNode)
     * @param listener to be notified of exit(-code)
	 * @return The ProcessController
	 * @throws ManageProfilesException
	 */
	public ProcessController federate(ManageProfilesListener listener) throws ManageProfilesException{
		// The reverse check of the manager methods: every type except the exact manager string,
		// including null, is allowed to federate.
		if("DEPLOYMENT_MANAGER_PROFILE".equals(profileData.getType())){
			throw new ManageProfilesException("Cannot federate Deployment Manager Profile");
		}
		String addNode = wasHome.getAbsolutePath().replace('\\', '/')+File.separator+"bin"+File.separator;
		if (ComdevHelper.cIsWin32 || ComdevHelper.cIsWin64) {
			addNode += "addNode.bat";
		} else {
			addNode +="addNode.sh";
		}
		
		ArrayList<String> args = new ArrayList<String>();
		args.add(addNode);
		// Federation uses its own argument set from the profile data, not the one used for profile
		// creation.
		profileData.fillArgumentsForFederatingNode(args);
		if(log.isInfoEnabled()){
			StringBuffer sb = new StringBuffer();
			sb.append("federate ").append(profileData.getType());
		}
		try{
			log.debug("starting the addNode process");
			ProcessBuilder pb = new ProcessBuilder(args);
			File cwd = new File(wasHome, "bin");
			pb.directory(cwd);
			Process p = pb.start();
            return new ProcessControllerImpl(p, listener, profileData);
		}catch(IOException e1){
			log.warn("Exception while running federate (addNode)", e1);
			throw new ManageProfilesException(e1);
		}
	}
	
	/**
	 * start Node Agent in case of a profile other than the deployment manager profile
     * @param listener to be notified of exit(-code)
	 * @return The ProcessController
	 * @throws ManageProfilesException
	 */
	public ProcessController startNodeAgent(ManageProfilesListener listener)throws ManageProfilesException{
		// Node Agent start is refused only for the Deployment Manager profile type.
		if("DEPLOYMENT_MANAGER_PROFILE".equals(profileData.getType())){
			throw new ManageProfilesException("No Node Agent in Profile: "+profileData);
		}
        String startDmgr = profileData.getProfilePath()+ File.separator +"bin"+File.separator;
        if (ComdevHelper.cIsWin32 || ComdevHelper.cIsWin64) {
			startDmgr += "startNode.bat";
		} else {
			startDmgr +="startNode.sh";
		}
        
        ArrayList<String> args = new ArrayList<String>();
		args.add(startDmgr);
		if(log.isInfoEnabled()){
			StringBuffer sb = new StringBuffer();
			sb.append("startNodeAgent ").append(profileData.getType());
		}
		try{
			log.debug("starting the Node Agent");
			ProcessBuilder pb = new ProcessBuilder(args);
			File cwd = new File(profileData.getProfilePath(), "bin");
			pb.directory(cwd);
			Process p = pb.start();
            return new ProcessControllerImpl(p, listener, profileData);
		}catch(IOException e1){
			log.warn("Exception while running startNodeAgent", e1);
			throw new ManageProfilesException(e1);
		}
	}
}
