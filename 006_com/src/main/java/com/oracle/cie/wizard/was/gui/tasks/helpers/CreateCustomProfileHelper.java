/*
 * Creates a remote custom profile, federates it into an existing Deployment Manager cell given by
 * host, port and admin user, starts its node agent, and loads the profile as a domain template.
 * The manager settings are read once in the constructor and checked in canExecute; execute uses
 * them without checking again. Each step starts a ManageProfiles process and polls its
 * ProcessController every 500 ms while a ProgressMeter ticks: 0–30 for create, 30–60 for federate,
 * 60–80 for the node agent and 80–100 for the read. Each outcome is verified through
 * ProfileRegistry or listener flags. Any failed check, exception or background read failure sets
 * failureMessage, which makes execute return false.
 */
package com.oracle.cie.wizard.was.gui.tasks.helpers;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainInfo;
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
 * Helper class used to create a custom profile and federate it into an existing Deployment Manager cell.
 */
public class CreateCustomProfileHelper extends InitProfileHelper {

    private static final Log log = LogFactory.getLog(CreateCustomProfileHelper.class);
    
    /**
     * Deployment Manager connection settings, filled from objectStore in the constructor. The null
     * and -1 initial values are replaced there.
     */
    private String dmgrHostName = null;
    private int dmgrPort = -1;
    private String dmgrAdminUser = null;
    
    public CreateCustomProfileHelper(IControllerProxy proxy, String namespace) {
        super("CreateCustomProfileHelper.name", proxy, namespace);
        dmgrHostName = (String)objectStore.retrieveObject("WAS_DMGR_HOST_NAME");
        // Integer.parseInt throws NumberFormatException when the stored port is absent or not a
        // number, so such a value fails construction rather than reaching canExecute. A parsed 0
        // or negative port is left for canExecute to reject.
        dmgrPort = Integer.parseInt((String)objectStore.retrieveObject("WAS_DMGR_PORT"));
        dmgrAdminUser = (String)objectStore.retrieveObject("WAS_ADMIN_USER_NAME");
    }

    /**
     * Runs the inherited checks first. It then rejects a null or empty host, a port of 0 or less,
     * and a null or empty admin user, in that order, setting failureMessage only for the first
     * failing check. For example, a set host with port 0 fails at the port check, and the user is
     * never examined.
     */
    @Override
    public boolean canExecute() {
        if (!super.canExecute()) {
            return false;
        }
        if ((dmgrHostName == null) || "".equals(dmgrHostName)) {
            failureMessage = proxy.getI18nString(namespace, "InitProfileHelper.dmgr.host.not.set");
            return false;
        }
        if (dmgrPort <= 0) {
            failureMessage = proxy.getI18nString(namespace, "InitProfileHelper.dmgr.port.not.set");
            return false;
        }
        if ((dmgrAdminUser == null) || "".equals(dmgrAdminUser)) {
            failureMessage = proxy.getI18nString(namespace, "InitProfileHelper.dmgr.admin.user.not.set");
            return false;
        }
        return true;
    }
    
    /**
     * Blocks the caller until every step and the profile read have finished. The steps run in
     * order, and the first failure skips the rest.
     */
    @Override
    public boolean execute() {
        ManageProfilesData customProfileData;
        try {
            updateStatus(getOperationName());
            String step = proxy.getI18nString(namespace, "CreateCustomProfileHelper.step.create.profile") + wasHome;
            log.debug(step);
            // The remote custom profile is given the Deployment Manager host, port, user and
            // decrypted password directly, instead of a local ManageProfilesData as in the cell
            // case.
            customProfileData = new ManageProfilesData(wasHome, "REMOTE_CUSTOM_PROFILE");
            customProfileData.setDeploymentManagerData(dmgrHostName, dmgrPort, dmgrAdminUser, 
                                                       Security.getDecryptedValue("WAS_ADMIN_PASSWORD"));
            // Node and profile names are optional; missing entries leave them unset in the profile
            // data.
            Object obj = objectStore.retrieveObject("WAS_APP_SERVER_NODE_NAME");
            if (obj != null) {
                String nodeName = (String)obj;
                customProfileData.setNodeName(nodeName);            
            }
            obj = objectStore.retrieveObject("WAS_APP_SERVER_PROFILE_NAME");
            if (obj != null) {
                String profileName = (String)obj;
                customProfileData.setProfileName(profileName);            
            }
            ManageProfiles customProfiles = new ManageProfiles(wasHome, customProfileData);
            // Profile creation owns 0 to 30 of the bar, and its loop checks only isRunning.
            ProcessController processController = customProfiles.create(new ManageProfilesListenerImpl(step));
            ProgressMeter pm = new ProgressMeter(0, 30, 2 * 60 * 1000);
            while (processController.isRunning()) {
                setProgress((int)pm.tick());
                Thread.sleep(500);                
                if (log.isTraceEnabled()) {
                    log.trace("waiting for Custom Profile to be created");
                }
            }
            ProfileRegistry profileRegistry = 
                new ProfileRegistry((String)objectStore.retrieveObject("WAS_HOME"));
            // Creation counts as successful only if the registry knows the profile path, whatever
            // the process exit was.
            if (!profileRegistry.profileExists(new File(customProfileData.getProfilePath()))) {
                String message = proxy.getI18nString(namespace, "CreateCustomProfileHelper.step.create.profile.error") + 
                                 customProfileData.getProfilePath();
                log.error(message);
                updateStatus(message);
                failureMessage = message;
                return false;
            }
            
            // The new custom profile becomes the selected WAS profile before federation starts, so
            // it remains selected even if federation or the node agent start fails.
            ProfileRegistry.Profile createdProfile = 
                new ProfileRegistry.Profile(customProfileData.getProfileName(),
                                            customProfileData.getProfilePath(),
                                            customProfileData.getProfileTemplate());
            // Store the newly created profile as the selected WAS profile
            objectStore.storeObject("SELECTED_WAS_PROFILE_PATH", customProfileData.getProfilePath());
            objectStore.storeObject("SELECTED_WAS_PROFILE", createdProfile);

            step = proxy.getI18nString(namespace, "CreateCustomProfileHelper.step.created.profile");
            updateStatus(step);
            setProgress(pm.getRangeEnd());
            log.debug(step);
            // Federate custom profile
            step = proxy.getI18nString(namespace, "CreateCustomProfileHelper.step.federate.profile");
            log.debug(step);
            ManageProfilesListenerImpl federationListener = new ManageProfilesListenerImpl(step);
            processController = customProfiles.federate(federationListener);
            pm = new ProgressMeter(30, 60, 2 * 60 * 1000);
            // Waits for the process to end and for the listener to report it stopped before
            // isNodeFederated is read.
            while (processController.isRunning() || !federationListener.isProcessStopped()) {
                setProgress((int)pm.tick());
                Thread.sleep(500);                
                if (log.isTraceEnabled()) {
                    log.trace("waiting for Custom Profile to be federated");
                }
            }
            if (!federationListener.isNodeFederated()) {
                String message = proxy.getI18nString(namespace, "CreateCustomProfileHelper.step.federated.profile.error") + 
                                 customProfileData.getProfilePath();
                log.error(message);
                updateStatus(message);
                failureMessage = message;
                return false;
            }
            step = proxy.getI18nString(namespace, "CreateCustomProfileHelper.step.federated.profile");
            updateStatus(step);
            setProgress(pm.getRangeEnd());
            log.debug(step);
            // Start the node agent of the Custom Profile
            step = proxy.getI18nString(namespace, "CreateCustomProfileHelper.step.start.node.agent");
            log.debug(step);
            ManageProfilesListenerImpl startNodeAgentListener = new ManageProfilesListenerImpl(step);
            // The node agent start takes 60 to 80, and success comes from the listener's
            // isServerStarted.
            processController = customProfiles.startNodeAgent(startNodeAgentListener);
            pm = new ProgressMeter(60, 80, 1 * 60 * 1000);
            while (processController.isRunning() || !startNodeAgentListener.isProcessStopped()) {
                setProgress((int)pm.tick());
                Thread.sleep(500);                
                if (log.isTraceEnabled()) {
                    log.trace("waiting for Node Agent to be started");
                }
            }
            if (!startNodeAgentListener.isServerStarted()) {
                String message = proxy.getI18nString(namespace, "CreateCustomProfileHelper.step.start.node.agent.error") + 
                                 customProfileData.getProfilePath();
                log.error(message);
                updateStatus(message);
                failureMessage = message;
                return false;
            }
            step = proxy.getI18nString(namespace, "CreateCustomProfileHelper.step.started.node.agent");
            updateStatus(step);
            setProgress(pm.getRangeEnd());
            log.debug(step);                
        } catch (Exception e) {
            // Any exception, including interruption of the sleeps, ends the run with
            // failureMessage built from the exception's message.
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
                        customProfileData.getProfilePath();
                    updateStatus(statusMessage);
                    Template domainTemplate = ConfigManager.getTemplateBuilder().buildTemplate(0,
                        TemplateInfoHolder.createNew(
                            new File(customProfileData.getProfilePath())));
                    if (domainTemplate != null) {
                        proxy.storeObject(namespace, "TEMPLATE", domainTemplate);
                        proxy.storeObject(namespace,
                            "TemplateSelectionTask.directory",
                            customProfileData.getProfilePath());
                        proxy.storeObject(namespace, "TemplateSelectionTask.dir.selected.dir",
                            customProfileData.getProfilePath());
                        statusMessage = proxy.getI18nString(namespace,
                            "ReadProfileHelper.loaded");
                        
                        // Record whether the domain contains application templates
                        DomainInfo di = domainTemplate.getDomainInfo();
                        TemplateInfoHolder[] tih = di.getApplicationTemplateInfo();
                        if (tih != null && tih.length > 0)
                            proxy.storeObject(namespace, 
                                              "com.oracle.cie.templates.applied", 
                                              Boolean.TRUE.toString());
                        else
                            proxy.removeObject(namespace, 
                                               "com.oracle.cie.templates.applied");
                        
                    }
                    else {
                        statusMessage = proxy.getI18nString(namespace,
                            "ReadProfileHelper.load.error") + "\n  " +
                            customProfileData.getProfilePath();
                        failureMessage = statusMessage;
                    }
                    updateStatus(statusMessage);
                } catch (Throwable e) {
                    // Throwable is caught so any failure in this thread ends up in failureMessage
                    // and the status line.
                    String message = "Exception while reading Profile data " + e.getMessage();
                    log.error(message, e);
                    failureMessage = message;
                    updateStatus(message);                        
                }                
            }
        };
        th.start();
        // The read gets 80 to 100 with a third argument of 4 * 60 * 1000 = 240000, twice the
        // 120000 used after cell creation.
        ProgressMeter pm = new ProgressMeter(80, 100, 4 * 60 * 1000);        
        // Sleep interruptions are ignored, so the loop waits until the reading thread actually
        // ends.
        while (th.isAlive()) {
            setProgress((int)pm.tick());
            try {
                Thread.sleep(500);
            } catch (InterruptedException ie) {}
        }        
        setProgress(100);
        progressBar.repaint();

        // Returns true only if neither a step nor the read set failureMessage.
        return (failureMessage == null);
    }
    
}
