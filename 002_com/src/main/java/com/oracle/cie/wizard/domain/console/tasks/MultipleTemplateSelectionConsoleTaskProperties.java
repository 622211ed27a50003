/*
 * Setters that configure a template-selection task's mode and its proxy storage keys.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public interface MultipleTemplateSelectionConsoleTaskProperties
{
    public void setTemplateType(String type);
    public void setExtTemplatesListKey(String key);
    public void setComponentsListKey(String key);
}
