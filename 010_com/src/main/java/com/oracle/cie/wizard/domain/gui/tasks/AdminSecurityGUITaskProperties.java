/*
 * Lets setOptionalSecurityCheckBox be called through an interface type; AdminSecurityGUITask
 * implements it.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface AdminSecurityGUITaskProperties {
    public void setOptionalSecurityCheckBox(String checkBox);
}
