/*
 * Setter contract for the template-builder flag of the wizard-type choice task.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface WizardTypeGUITaskProperties {
  void setIsTemplateBuilder(String s);
}
