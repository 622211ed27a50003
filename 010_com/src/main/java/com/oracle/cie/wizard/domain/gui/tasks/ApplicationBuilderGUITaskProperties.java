/*
 * Marker interface for ApplicationBuilderGUITask; declares no methods.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface ApplicationBuilderGUITaskProperties {
   
}
