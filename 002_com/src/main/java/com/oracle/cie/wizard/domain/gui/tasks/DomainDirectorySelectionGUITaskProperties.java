/*
 * Empty properties interface; the directory selection task exposes no configurable setters.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface DomainDirectorySelectionGUITaskProperties {
}
