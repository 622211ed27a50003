package com.oracle.cie.wizard.was.gui.tasks;

/**
 * InitProfileInfoGUITaskProperties.
 */
public interface InitProfileInfoGUITaskProperties {
}
