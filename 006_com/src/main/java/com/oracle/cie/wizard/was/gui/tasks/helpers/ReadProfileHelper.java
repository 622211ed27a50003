/*
 * Reads an existing WebSphere profile directory into a domain template on a worker thread, while
 * the calling thread drives a time-based progress bar. The constructor takes the selected profile
 * path and profile object from the domain object store. canExecute should pass before execute
 * runs, because execute builds a File from the path. On success, the template and the profile
 * directory are stored in the controller under the helper's namespace, and the applied-templates
 * flag is set or removed. On failure, failureMessage is filled in, and execute blocks until the
 * worker ends, returning true only if failureMessage is still null.
 */
package com.oracle.cie.wizard.was.gui.tasks.helpers;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.was.util.ProfileRegistry;
import com.oracle.cie.was.util.ProgressMeter;
import com.oracle.cie.was.wsadmin.ShellWrapperException;
import com.oracle.cie.wizard.IControllerProxy;

import java.io.File;

/**
 * Implementation of the InitProfileHelper to read an existing profile
 * and store the resulting template in the controller.
 */
public class ReadProfileHelper extends InitProfileHelper {

    private static final Log log = LogFactory.getLog(ReadProfileHelper.class);
    /**
     * Read once in the constructor and may stay null, which canExecute rejects.
     */
    private String selectedProfilePath;
    /**
     * Used only to choose the expected duration of the progress meter; when null, the shorter
     * duration applies.
     */
    private ProfileRegistry.Profile selectedProfile;
    /**
     * Written by the worker thread and shown by execute after the thread ends; it stays null if
     * the build throws, and then the final status update does nothing.
     */
    private String statusMessage;

    /**
     * Creates a helper to assist the Read Profile Task. It
     * gets the values it needs from the parent controller.
     * @param proxy The controller from which some values can be obtained
     * @param namespace The namespace to use
     */
    public ReadProfileHelper(IControllerProxy proxy, String namespace) {
        super("ReadProfileHelper.name", proxy, namespace);
        Object obj = objectStore.retrieveObject("SELECTED_WAS_PROFILE_PATH");
        if (obj != null) {
            this.selectedProfilePath = (String)obj;
        } else {
            log.warn("No WAS profile selected");
        }
        obj = objectStore.retrieveObject("SELECTED_WAS_PROFILE");
        if (obj != null) {
            this.selectedProfile = (ProfileRegistry.Profile)obj;
        } else {
            log.warn("WAS profile has not been set");
        }
    }

    @Override
    public boolean canExecute() {
        // The base checks for WAS_HOME and MW_HOME run first, so their messages win over the
        // profile check.
        if (!super.canExecute()) {
            return false;
        }
        // Make sure we have a selected profile
        if (selectedProfilePath == null) {
            // Only the path is required here; a missing profile object only affects the progress
            // estimate.
            failureMessage = "No WebSphere profile selected";
            return false;
        }
        return true;
    }

    @Override
    public boolean execute() {
        final File profileDir = new File(this.selectedProfilePath);
        Thread process = new Thread() {
            public void run() {
                try {
                    updateStatus(getOperationName());
                    addDetail("Profile path is " + profileDir.getAbsolutePath());
                    // A null template is treated as a load failure rather than an exception, and
                    // both paths set failureMessage.
                    Template domainTemplate = ConfigManager.getTemplateBuilder().buildTemplate(0,
                                                                                               TemplateInfoHolder.createNew(profileDir));
                    if (domainTemplate != null) {
                        proxy.storeObject(namespace,"TEMPLATE",domainTemplate);
                        proxy.storeObject(namespace,"TemplateSelectionTask.directory", profileDir);
                        proxy.storeObject(namespace,"TemplateSelectionTask.dir.selected.dir", profileDir);
                        statusMessage = proxy.getI18nString(namespace, "ReadProfileHelper.loaded");
                        DomainInfo domainInfo = domainTemplate.getDomainInfo();
                        TemplateInfoHolder[] holders = domainInfo.getApplicationTemplateInfo();
                        // Flag whether application templates are already applied
                        if(holders!=null && holders.length  >0){
                            // Any application template info marks the templates as already
                            // applied; otherwise the flag is removed so a value left by an earlier
                            // read does not persist.
                            proxy.storeObject(namespace,"com.oracle.cie.templates.applied", "true");
                        } else {
                            proxy.removeObject(namespace,"com.oracle.cie.templates.applied");
                        }
                    } else {
                        statusMessage = proxy.getI18nString(namespace, "ReadProfileHelper.load.error") + "\n  " + profileDir.getAbsolutePath();
                        failureMessage = statusMessage;
                    }
                } catch(Throwable ex) {
                    log.warn("Exception while "+getOperationName(), ex);
                    failureMessage = proxy.getI18nString(namespace, "ReadProfileHelper.load.error");
                    failureMessage += "\n  ";
                    failureMessage += profileDir.getAbsolutePath();
                    failureMessage += "\n  ";
                    // The reason is taken from a ShellWrapperException thrown directly or as the
                    // immediate cause, preferring its connection error over its message; other
                    // exceptions report only the path.
                    ShellWrapperException wse = null;
                    if (ex instanceof ShellWrapperException) {
                        wse = (ShellWrapperException)ex;
                    } else if (ex.getCause() instanceof ShellWrapperException) {
                        wse = (ShellWrapperException)ex.getCause();
                    }
                    String reason = null;
                    if (wse != null) {
                        reason = wse.getConnectionError();
                        if (reason == null) {
                            reason = wse.getMessage();
                        }
                        if (reason != null) {
                            failureMessage += reason;
                        }
                    }
                    updateStatus(failureMessage);
                }
            }
        };
        process.start();
        // Expected duration used by the time-based progress bar
        ProgressMeter meter = null;
        // Remotely federated profiles expect 4 × 60 × 1000 = 240000 ms, and others expect 90000
        // ms, so the bar advances by elapsed time rather than real progress.
        if (selectedProfile != null && selectedProfile.isRemotelyFederatedProfile()) {
            meter = new ProgressMeter(0, 100, 1000 * 4 * 60); // 4 minutes
        } else {
            meter = new ProgressMeter(0, 100, 1000 * 1 * 90); // 1.5 minutes
        }
        // Polls every 500 ms and blocks the caller until the worker ends; an interrupt is ignored
        // and polling continues.
        while (process.isAlive()) {
            setProgress((int)meter.tick());
            try { Thread.sleep(500L); } catch (InterruptedException ix) {}
        }
        updateStatus(statusMessage);
        setProgress(100);
        progressBar.repaint();
        // Success means neither the null-template branch nor the exception handler set
        // failureMessage.
        return (this.failureMessage == null);
    }

}
