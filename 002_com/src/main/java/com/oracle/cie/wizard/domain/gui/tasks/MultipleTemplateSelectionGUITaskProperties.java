/*
 * Setter contract for a multiple template selection task. Every property, including the enabled
 * flags, is passed as a String.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface MultipleTemplateSelectionGUITaskProperties {

    public void setTemplateType(String type);
    public void setDir(String dir);
    public void setStandardOptionEnabled(String enabled);
    public void setCustomOptionEnabled(String enabled);
    public void setAllowEmptySelection(String enabled);
    public void setAlwaysSelectRequired(String enabled);
    public void setDefaultLabelKey(String key);
    public void setCustomLabelKey(String key);

}
