/*
 * Declares no members. DeploymentManagerInfoGUITask implements it without gaining any methods.
 */
package com.oracle.cie.wizard.was.gui.tasks;

public interface DeploymentManagerInfoGUITaskProperties {
}
