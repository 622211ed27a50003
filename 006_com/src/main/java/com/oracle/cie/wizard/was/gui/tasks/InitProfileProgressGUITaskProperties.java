package com.oracle.cie.wizard.was.gui.tasks;

/**
 * InitProfileProgressGUITaskProperties.
 */
public interface InitProfileProgressGUITaskProperties {
}
