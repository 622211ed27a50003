package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * Properties used by the DomainEnvironment panel
 */
public interface DomainEnvironmentGUITaskProperties {
}
