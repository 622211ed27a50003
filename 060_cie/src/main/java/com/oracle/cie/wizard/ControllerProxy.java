package com.oracle.cie.wizard;

import com.oracle.cie.wizard.event.WizardStateChangeListener;
import com.oracle.cie.wizard.event.WizardTaskActionListener;
import com.oracle.cie.wizard.event.WizardWorkflowListener;
import com.oracle.cie.wizard.internal.engine.WizardLogManager;
import com.oracle.cie.wizard.wcf.TaskEntry;

import java.net.URL;
import java.util.List;

/**
 * This interface encapsulates access to the wizard controller.
 */
public interface ControllerProxy {

    /**
     * ConfigurationOption.getDescr and WizardCompletionInfo both read this namespace for localized
     * descriptions and return codes. getReturnCode returns an Integer that may be null;
     * WizardController.invokeWizardAndWait then uses the fatal error code. That method also waits
     * until getState reports WizardState.TERMINATED before it reads the return code, so an
     * implementation must reach that state for the waiting caller to return. setReturnCode takes a
     * primitive int, so this interface cannot reset the code to null. Workflow positions from
     * getCurrentWorkflowIndex and getTaskIndex are indexes into the list from getWorkflowEntries,
     * with getWorkflowSize as its length.
     */
    public static final String WIZARD_INTERNAL_NAMESPACE = "wizard-internal";
    /**
     * A different namespace from WIZARD_INTERNAL_NAMESPACE, so keys must be placed in the one the
     * reading code uses.
     */
    public static final String WIZARD_OPTIONS_NAMESPACE  = "wizard-options";

    /**
     * Gets the configuration used to initialize the wizard.
     * @return the wizard configuration
     */
    public WizardConfiguration getConfiguration();

    /**
     * Gets the wizard log manager.
     * @return the wizard log manager
     */
    public WizardLogManager getLogManager();

    /**
     * Gets the mode in which the wizard is running ({@code WizardMode}).
     * @return the wizard mode
     */
    public WizardMode getMode();

    /**
     * Gets the state of the wizard ({@code WizardState}).
     * @return the state of the wizard.
     */
    public WizardState getState();

    /**
     * Gets the wizard internal error cause.
     * @return the wizard internal error. 
     */
    public Throwable getErrorCause();

    /**
     * Gets the wizard return code.
     * @return the wizard return code.
     */
    public Integer getReturnCode();

    /**
     * Sets the wizard return code.
     * @param retCode the wizard return code
     */
    public void setReturnCode(int retCode);

    /**
     * Gets the wizard control file workflow entries.
     * @return the workflow entries.
     */
    public List<TaskEntry> getWorkflowEntries();

    /**
     * Gets a wizard control file workflow entry at position idx.
     * @return the workflow entry.
     */
    public TaskEntry getWorkflowEntryAt(int idx);

    /**
     * Gets the current wizard control file workflow entry.
     * @return the current wizard control file workflow entry.
     */
    public TaskEntry getCurrentWorkflowEntry();

    /**
     * Gets the size of the wizard control file workflow.
     * @return size of the wizard control file workflow.
     */
    public int getWorkflowSize();

    /**
     * Gets the current workflow index.
     * @return the current workflow index
     */
    public int getCurrentWorkflowIndex();

    /**
     * Gets the workflow index for the wizard control file task.
     * @return the workflow index for the wizard control file task.
     */
    public int getTaskIndex(TaskEntry task);

    /**
     * Gets value of workflow scoped property.
     * @param name argument name
     * @return property value or null value if no value is set.
     */
    public String getWorkflowProperty(String name);

    /**
     * Sets the value of a workflow scoped property
     * @param name the name of the property
     * @param value the value of the property
     */
    public void setWorkflowProperty(String name, String value);

    /**
     * Moves the workflow to a next task.
     * If allowed by the wizard steps will try to move to a task specified as
     * <code>next="taskId"</code> attribute in the wizard control file.
     * If the attribute is not specified sequential order of the tasks
     * will be used to determine the next task.
     */
    public void goNext();

    /**
     * Moves the workflow to a previous task. 
     */
    public void goPrevious();

    /**
     * Moves the workflow to a specific task entry.
     */
    public void goToTaskEntry(TaskEntry task);

    /**
     * Pauses the wizard.
     */
    public void suspend();

    /**
     * Resumes the wizard.
     */
    public void resume();

    /**
     * Finishes the execution of the wizard.
     */
    public void finish();

    /**
     * Cancels the execution of the wizard.
     */
    public void cancel();

    /**
     * Cancels the execution of the wizard.
     */
    public void cancel(int retCode);

    /**
     * Intentionaly errors the wizard.
     * @param retCode the return code 
     * @param cause the cause for the wizard failure
     */
    public void error(int retCode, Throwable cause);

    /**
     * Adds a <code>WizardStateChangeListener</code>.
     * @param listener wizard state change listener
     */
    public void addWizardStateChangeListener(WizardStateChangeListener listener);

    /**
     * Removes a <code>WizardStateChangeListener</code>.
     * @param listener wizard state change listener
     */
    public void removeWizardStateChangeListener(WizardStateChangeListener listener);

    /**
     * Adds a <code>WizardWorkflowListener</code>.
     * @param listener wizard workflow listener
     */
    public void addWizardWorkflowListener(WizardWorkflowListener listener);

    /**
     * Removes a <code>WizardWorkflowListener</code>.
     * @param listener wizard workflow listener
     */
    public void removeWizardWorkflowListener(WizardWorkflowListener listener);

    /**
     * Adds a <code>WizardTaskActionListener</code>.
     * @param listener wizard task listener
     */
    public void addWizardTaskActionListener(WizardTaskActionListener listener);

    /**
     * Removes a <code>WizardTaskActionListener</code>.
     * @param listener wizard task listener
     */
    public void removeWizardTaskActionListener(WizardTaskActionListener listener);

    /**
     * Gets the task class loader to be used to load wizard tasks.
     * 
     * @return the task class loader
     */
    public ClassLoader getTaskClassLoader();

    /**
     * Adds a URL to the task classpath.
     * @param jarToAdd the URL to add.
     */
    public void addJarToClassPath(URL jarToAdd);
}
