package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * Configuration setters for TableEditPropertiesGUITask. Flags arrive as strings read with
 * StringUtil.isTrueOrYes, and types is a comma-separated list of operation types.
 */
public interface TableEditPropertiesGUITaskProperties
{
    
    /**
     * Sets the list of operations to show in this task.
     * @param types One or more operation types
     */
    public void setTypes(String types);
    
    /**
     * Sets the flag whether to enable the advanced button
     * @param enableAdvanced
     */
    public void setEnableAdvanced(String enableAdvanced);
    
    /**
     * Sets the flag whether to show the 'Tabbed' view by default
     * @param showTabbedInitial
     */
    
    public void setShowTabbedInitial(String showTabbedInitial);

    /**
     * Sets the flag whether the table has a fixed size
     * @param show
     */
    
    public void setFixedSize(String show);
    
    /**
     * Sets the flag whether to show cloning buttons
     * @param show
     */
    
    public void setEnableCloning(String show);
    
}
