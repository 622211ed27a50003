package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * Keys listed here are never shown as options, and their selection values are stored as false.
 */
public interface AdvancedConfigureGUITaskProperties

{

/**
 * <p>Sets a comma delimited string of keys that must be excluded from the options.</p>
 *
 * <p><b>Use:</b><br>
 * <pre>
 *    &lt;element exclude-keys="JDBC"&lt;/element&gt;
 * </pre>
 *
 * <p>In this example, if a selectable item such as 
 * <pre>
 *   &lt;selectable-items label="JDBC DataSource"
 *                        selection-key="JDBC"
 *                        instructions="Select to configure jdbc datasources."/&gt;
 * </pre>
 * is available as an option from the wizard.xml, it will be skipped when displaying options.
 * </p>
 */

	public void setExcludeKeys(String excludeKeys);
}
