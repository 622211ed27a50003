package com.oracle.cie.wizard.event;

import com.oracle.cie.wizard.wcf.TaskEntry;

/**
 * Told each time the workflow moves to another entry.
 */
public interface WizardWorkflowListener {

    public void currentEntryChanged(TaskEntry oldEntry, TaskEntry newEntry);
}
