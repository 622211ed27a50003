/*
 * Empty interface implemented by OneClickInputGUITask, declaring no members.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface OneClickInputGUITaskProperties
{

}
