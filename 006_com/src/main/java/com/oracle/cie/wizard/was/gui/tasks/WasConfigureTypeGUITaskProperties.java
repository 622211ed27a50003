package com.oracle.cie.wizard.was.gui.tasks;

/**
 * Properties interface for the {@link WasConfigureTypeGUITask} wizard step.
 */
public interface WasConfigureTypeGUITaskProperties
{
}
