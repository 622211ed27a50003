/*
 * Declares the setters that configure TemplateLoaderGUITask's template type, input key and output
 * key.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * Property setters for {@link TemplateLoaderGUITask}.
 */

public interface TemplateLoaderGUITaskProperties 
{
    void setTemplateType(String type);
    void setInputKey(String inKey);
    void setOutputKey(String outKey);    
}
