package com.oracle.cie.wizard.domain.console.tasks;

/**
 * <p>Specifies the attributes for the wizard type step.</p> 
 *
 * @see WizardTypeConsoleTask
 */

public interface WizardTypeConsoleTaskProperties 
{

/****************** Optional Attributes *********************/
    public void setIsTemplateBuilder(String isTemplateBuilder);
}
