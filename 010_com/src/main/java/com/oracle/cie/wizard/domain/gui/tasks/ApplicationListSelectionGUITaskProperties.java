/*
 * Empty interface with no members, implemented by the application selection task.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface ApplicationListSelectionGUITaskProperties
{
}
