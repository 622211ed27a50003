package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * Property marker interface.
 */

public interface TemplateInfoEntryGUITaskProperties 
{

}
