/*
 * Creates a WebSphere cell by running profile-management processes one after another, then loads
 * the resulting profile as a domain template. On a base installation it creates one application
 * server profile. Otherwise it creates a Deployment Manager profile; on ND it also starts that
 * manager, creates a local custom profile, federates it, stops the manager and starts the custom
 * profile's node agent. Each step starts a process through ManageProfiles and polls its
 * ProcessController every 500 ms while a ProgressMeter advances the bar over that step's own
 * slice. After each step it checks a ProfileRegistry or the step's listener flags; a failed check
 * or an exception sets failureMessage, reports it through updateStatus and returns false at once.
 */
package com.oracle.cie.wizard.was.gui.tasks.helpers;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.was.profiles.ManageProfiles;
import com.oracle.cie.was.profiles.ManageProfilesData;
import com.oracle.cie.was.util.ProcessController;
import com.oracle.cie.was.util.ProfileRegistry;
import com.oracle.cie.was.util.ProgressMeter;
import com.oracle.cie.was.util.Security;
import com.oracle.cie.wizard.IControllerProxy;

import java.io.File;

/**
 * Helper class used to create a new cell.
 * On a base installation a single application server profile is created; otherwise a Deployment Manager
 * profile is created together with a custom profile that is federated into it.
 */
public class CreateCellHelper extends InitProfileHelper {

    private static final Log log = LogFactory.getLog(CreateCellHelper.class);
    
    public CreateCellHelper(IControllerProxy proxy, String namespace) {
        super("CreateCellHelper.name", proxy, namespace);
    }
    
    /**
     * Blocks the calling thread until every step and the profile read have finished, sleeping in
     * polling loops. The steps run strictly in order, and the first failure stops the rest.
     */
    @Override
    public boolean execute() {
        // Declared outside the try so the reading thread after it can use it. The catch always
        // returns, so the variable is assigned once whenever control gets past the try.
        ManageProfilesData deploymentManagerProfileData;
        try {
            updateStatus(getOperationName());
            String step = "";
            log.debug(step);
            // The base check picks both the profile type and which store keys supply the names.
            // Every non-base install gets the Deployment Manager type here.
            if (webSphereVersion.isBase()) {
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.create.app.server.profile") + wasHome;
                deploymentManagerProfileData = new ManageProfilesData(wasHome, "APPLICATION_SERVER_TYPE");
            } else {
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.create.dmgr.profile") + wasHome;
                deploymentManagerProfileData = new ManageProfilesData(wasHome, "DEPLOYMENT_MANAGER_PROFILE");
            }
            // Set required properties
            deploymentManagerProfileData.setAdminUserName((String)objectStore.retrieveObject("WAS_ADMIN_USER_NAME"));
            // The password comes from Security.getDecryptedValue with the WAS_ADMIN_PASSWORD key,
            // unlike the user name, which is read directly from objectStore.
            deploymentManagerProfileData.setAdminPassword(Security.getDecryptedValue("WAS_ADMIN_PASSWORD"));
            // The cell name and the names below are optional. A missing entry leaves that setting
            // of the profile data unset.
            Object obj = objectStore.retrieveObject("WAS_CELL_NAME");
            if (obj != null) {
                String cellName = (String)obj;
                deploymentManagerProfileData.setCellName(cellName);            
            }
            // Base installs take node, profile and server names from the WAS_APP_SERVER_* keys.
            // Otherwise only the node and profile names come from the WAS_DMGR_* keys, and no
            // server name is set.
            if (webSphereVersion.isBase()) {
                // Set optional properties when provided
                obj = objectStore.retrieveObject("WAS_APP_SERVER_NODE_NAME");
                if (obj != null) {
                    String nodeName = (String)obj;
                    deploymentManagerProfileData.setNodeName(nodeName);            
                }
                obj = objectStore.retrieveObject("WAS_APP_SERVER_PROFILE_NAME");
                if (obj != null) {
                    String profileName = (String)obj;
                    deploymentManagerProfileData.setProfileName(profileName);            
                }
                obj = objectStore.retrieveObject("WAS_APP_SERVER_NAME");
                if (obj != null) {
                    String serverName = (String)obj;
                    deploymentManagerProfileData.setServerName(serverName);            
                }
            } else {
                // Set optional properties when provided
                obj = objectStore.retrieveObject("WAS_DMGR_NODE_NAME");
                if (obj != null) {
                    String nodeName = (String)obj;
                    deploymentManagerProfileData.setNodeName(nodeName);            
                }
                obj = objectStore.retrieveObject("WAS_DMGR_PROFILE_NAME");
                if (obj != null) {
                    String profileName = (String)obj;
                    deploymentManagerProfileData.setProfileName(profileName);            
                }
            }
            // Create the Deployment Manager Profile (or separate Application Server Profile)
            ManageProfiles deploymentManagerProfiles = new ManageProfiles(wasHome, deploymentManagerProfileData);
            // The returned controller is polled below until its process is no longer running.
            ProcessController processController = deploymentManagerProfiles.create(new ManageProfilesListenerImpl(step));
            ProgressMeter pm;
            // Base gets 0 to 90 of the bar, as it is the only process step, with a third argument
            // of 6 * 60 * 1000 = 360000. The non-base path gets 0 to 25 with 180000. The ND steps
            // then take 25–35, 35–60, 60–70, 70–80 and 80–90, and the read takes 90–100.
            if (webSphereVersion.isBase()) {
                pm = new ProgressMeter(0, 90, 6 * 60 * 1000);
            } else {
                pm = new ProgressMeter(0, 25, 3 * 60 * 1000);
            }
            // This loop checks only isRunning. The start, stop and federate loops below also wait
            // for their listener to report the process stopped.
            while (processController.isRunning()) {
                setProgress((int)pm.tick());
                Thread.sleep(500);                
                if (log.isTraceEnabled()) {
                    log.trace("waiting for Deployment Manager Profile to be created");
                }
            }
            // Success is judged by whether the new profile path is registered, not by how the
            // process ended. The registry is built from the WAS_HOME store entry, not from the
            // wasHome field.
            ProfileRegistry profileRegistry = 
                new ProfileRegistry((String)objectStore.retrieveObject("WAS_HOME"));
            if (!profileRegistry.profileExists(new File(deploymentManagerProfileData.getProfilePath()))) {
                String message;
                if (webSphereVersion.isBase()) {
                    message = proxy.getI18nString(namespace, "CreateCellHelper.step.create.app.server.profile.error");
                } else {
                    message = proxy.getI18nString(namespace, "CreateCellHelper.step.create.dmgr.profile.error");
                }
                message = message + deploymentManagerProfileData.getProfilePath();
                log.error(message);
                updateStatus(message);
                failureMessage = message;
                return false;
            }
            if (webSphereVersion.isBase()) {
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.created.app.server.profile");
            } else {
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.created.dmgr.profile");
            }
            updateStatus(step);
            setProgress(pm.getRangeEnd());
            log.debug(step);
            // Both selected-profile entries point at this first profile. In the ND case the custom
            // profile created later is therefore not the selected one, and it stays this way even
            // if a later step fails.
            ProfileRegistry.Profile  createdProfile = new ProfileRegistry.Profile(deploymentManagerProfileData.getProfileName(), 
                                                  deploymentManagerProfileData.getProfilePath(), 
                                                  deploymentManagerProfileData.getProfileTemplate());
            // Store the newly created profile as the selected WAS profile
            objectStore.storeObject("SELECTED_WAS_PROFILE_PATH", createdProfile.getPath());
            objectStore.storeObject("SELECTED_WAS_PROFILE", createdProfile);
            // Only ND runs the remaining steps. For a version that is neither base nor ND, the
            // method goes straight from the Deployment Manager profile to reading it.
            if (webSphereVersion.isND()) {
                // Start the Deployment Manager before federating the custom profile
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.start.dmgr");
                log.debug(step);
                ManageProfilesListenerImpl startDmgrListener = new ManageProfilesListenerImpl(step);
                processController = deploymentManagerProfiles.startDeploymentManager(startDmgrListener);
                pm = new ProgressMeter(25, 35, 1 * 60 * 1000);
                // Waits until the process has exited and the listener has also seen it stop. Only
                // then is the listener's isServerStarted flag read.
                while (processController.isRunning() || !startDmgrListener.isProcessStopped()) {
                    setProgress((int)pm.tick());
                    Thread.sleep(500);                
                    if (log.isTraceEnabled()) {
                        log.trace("waiting for Deployment Manager to start");
                    }
                }
                if (!startDmgrListener.isServerStarted()) {
                    String message = proxy.getI18nString(namespace, "CreateCellHelper.step.start.dmgr.error") + 
                                         deploymentManagerProfileData.getProfilePath();
                    log.error(message);
                    updateStatus(message);
                    failureMessage = message;
                    return false;
                }
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.started.dmgr");
                updateStatus(step);
                setProgress(pm.getRangeEnd());
                log.debug(step);
                // Create a Custom profile to hold the node agent
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.create.profile");
                log.debug(step);
                // The local custom profile reuses the application server node and profile-name
                // keys. In ND those keys therefore name the federated node rather than a
                // standalone server.
                ManageProfilesData customProfileData = new ManageProfilesData(wasHome, "LOCAL_CUSTOM_PROFILE");
                obj = objectStore.retrieveObject("WAS_APP_SERVER_NODE_NAME");
                if (obj != null) {
                    String nodeName = (String)obj;
                    customProfileData.setNodeName(nodeName);            
                }
                obj = objectStore.retrieveObject("WAS_APP_SERVER_PROFILE_NAME");
                if (obj != null) {
                    String profileName = (String)obj;
                    customProfileData.setProfileName(profileName);            
                }
                // Set required properties
                customProfileData.setDeploymentManagerData(deploymentManagerProfileData);
                // The Deployment Manager data was linked into customProfileData before this
                // ManageProfiles is built. That link lets create and federate refer to the profile
                // made above.
                ManageProfiles customProfiles = new ManageProfiles(wasHome, customProfileData);
                processController = customProfiles.create(new ManageProfilesListenerImpl(step));
                pm = new ProgressMeter(35, 60, 2 * 60 * 1000);
                while (processController.isRunning()) {
                    setProgress((int)pm.tick());
                    Thread.sleep(500);                
                    if (log.isTraceEnabled()) {
                        log.trace("waiting for Custom Profile to be created");
                    }
                }
                // Uses the same registry check as the first profile, reusing the registry built
                // earlier.
                if (!profileRegistry.profileExists(new File(customProfileData.getProfilePath()))) {
                    String message = proxy.getI18nString(namespace, "CreateCellHelper.step.create.profile.error") + 
                                     customProfileData.getProfilePath();
                    log.error(message);
                    updateStatus(message);
                    failureMessage = message;
                    return false;
                }
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.created.profile");
                updateStatus(step);
                setProgress(pm.getRangeEnd());
                log.debug(step);
                // Federate custom profile
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.federate.profile");
                log.debug(step);
                ManageProfilesListenerImpl federationListener = new ManageProfilesListenerImpl(step);
                processController = customProfiles.federate(federationListener);
                pm = new ProgressMeter(60, 70, 1 * 60 * 1000);
                while (processController.isRunning() || !federationListener.isProcessStopped()) {
                    setProgress((int)pm.tick());
                    Thread.sleep(500);                
                    if (log.isTraceEnabled()) {
                        log.trace("waiting for Custom Profile to be federated");
                    }
                }
                // Federation counts as done only when the listener reports the node as federated,
                // regardless of how the process exited.
                if (!federationListener.isNodeFederated()) {
                    String message = proxy.getI18nString(namespace, "CreateCellHelper.step.federate.profile.error") + 
                                     customProfileData.getProfilePath();
                    log.error(message);
                    updateStatus(message);
                    failureMessage = message;
                    return false;
                }
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.federated.profile");
                updateStatus(step);
                setProgress(pm.getRangeEnd());
                log.debug(step);                
                // Stop the Deployment Manager
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.stop.dmgr");
                log.debug(step);
                // The Deployment Manager is stopped after federation and before the node agent
                // starts. Its slice is 70 to 80, leaving 80 to 90 for the node agent.
                ManageProfilesListenerImpl stopDeploymentManagerListener = new ManageProfilesListenerImpl(step);
                processController = deploymentManagerProfiles.stopDeploymentManager(stopDeploymentManagerListener);
                pm = new ProgressMeter(70, 80, 1 * 60 * 1000);
                while (processController.isRunning() || !stopDeploymentManagerListener.isProcessStopped()) {
                    setProgress((int)pm.tick());
                    Thread.sleep(500);                
                    if (log.isTraceEnabled()) {
                        log.trace("waiting for Deployment Manager to stop");
                    }
                }
                if (!stopDeploymentManagerListener.isServerStopped()) {
                    String message = proxy.getI18nString(namespace, "CreateCellHelper.step.stop.dmgr.error") + 
                        deploymentManagerProfileData.getProfilePath();
                    log.error(message);
                    updateStatus(message);
                    failureMessage = message;
                    return false;
                }
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.stopped.dmgr");
                updateStatus(step);
                setProgress(pm.getRangeEnd());
                log.debug(step);
                // Start the node agent of the Custom Profile
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.start.node.agent");
                log.debug(step);
                ManageProfilesListenerImpl startNodeAgentListener = new ManageProfilesListenerImpl(step);
                // The node agent start is the last process step. Its range end of 90 matches the
                // base case's end, so both paths enter the read phase at the same bar position.
                processController = customProfiles.startNodeAgent(startNodeAgentListener);
                pm = new ProgressMeter(80, 90, 1 * 60 * 1000);
                while (processController.isRunning() || !startNodeAgentListener.isProcessStopped()) {
                    setProgress((int)pm.tick());
                    Thread.sleep(500);                
                    if (log.isTraceEnabled()) {
                        log.trace("waiting for Node Agent to be started");
                    }
                }
                if (!startNodeAgentListener.isServerStarted()) {
                    String message = proxy.getI18nString(namespace, "CreateCellHelper.step.start.node.agent.error") + 
                                     customProfileData.getProfilePath();
                    log.error(message);
                    updateStatus(message);
                    failureMessage = message;
                    return false;
                }
                step = proxy.getI18nString(namespace, "CreateCellHelper.step.started.node.agent");
                updateStatus(step);
                setProgress(pm.getRangeEnd());
                log.debug(step);                
            }
        } catch (Exception e) {
            // Any exception from a step ends the run here with the exception's message, including
            // an InterruptedException from the sleeps.
            String message = "Exception while " + getOperationName()
                                + "\n" + e.getMessage();
            log.error(message, e);
            failureMessage = message;
            updateStatus(message);
            return false;
        }
        // Read the profile if the profile could be created successfully.
        Thread th = new Thread() {
            @Override
            public void run() {
                try {
                    String statusMessage = proxy.getI18nString(namespace,
                        "ReadProfileHelper.load.text") + "  " +
                        deploymentManagerProfileData.getProfilePath();
                    updateStatus(statusMessage);
                    // Builds a domain template from the profile directory. A null result is
                    // treated as a read failure in the else branch.
                    Template domainTemplate = ConfigManager.getTemplateBuilder().buildTemplate(0,
                        TemplateInfoHolder.createNew(
                            new File(deploymentManagerProfileData.getProfilePath())));
                    if (domainTemplate != null) {
                        // On success the template is stored under the namespace, and the profile
                        // path is stored under both directory keys.
                        proxy.storeObject(namespace, "TEMPLATE", domainTemplate);
                        proxy.storeObject(namespace,
                            "TemplateSelectionTask.directory",
                            deploymentManagerProfileData.getProfilePath());
                        proxy.storeObject(namespace, "TemplateSelectionTask.dir.selected.dir",
                            deploymentManagerProfileData.getProfilePath());
                        statusMessage = proxy.getI18nString(namespace,
                            "ReadProfileHelper.loaded");
                    }
                    else {
                        statusMessage = proxy.getI18nString(namespace,
                            "ReadProfileHelper.load.error") + "\n  " +
                            deploymentManagerProfileData.getProfilePath();
                        failureMessage = statusMessage;
                    }
                    updateStatus(statusMessage);
                } catch (Throwable e) {
                    // Throwable is caught so that any failure inside this thread reaches
                    // failureMessage, which decides the return value.
                    String message = "Exception while reading Profile data " + e.getMessage();
                    log.error(message, e);
                    failureMessage = message;
                    updateStatus(message);                        
                }                
            }
        };
        th.start();
        ProgressMeter pm = new ProgressMeter(90, 100, 2 * 60 * 1000);        
        // Polls until the reading thread ends. Interruptions of the sleep are ignored, so the wait
        // continues until the thread finishes.
        while (th.isAlive()) {
            setProgress((int)pm.tick());
            try {
                Thread.sleep(500);
            } catch (InterruptedException ie) {}
        }        
        // Sets 100 even when the read failed, then repaints the bar directly.
        setProgress(100);
        progressBar.repaint();

        // Returns true only when failureMessage is still null. A failed read therefore returns
        // false even though the profiles were created.
        return (failureMessage == null);
    }
    
}
