/*
 * Setter contract for a template-selection task's default name, template type, directory and tree
 * root text.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface TemplateSelectionGUITaskProperties {
  void setDefaultTemplateName(String val);
  void setTemplateType(String type);
  void setDir(String val);
  void setTreeRootText(String val);
}
