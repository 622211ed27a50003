package com.oracle.cie.wizard.event;

import com.oracle.cie.wizard.tasks.TraversalMode;
import com.oracle.cie.wizard.wcf.TaskEntry;

/**
 * Told each time the wizard runs a task of the workflow.
 */
public interface WizardTaskActionListener {

    public void taskPerformed(TaskEntry entry, TraversalMode mode);
}
