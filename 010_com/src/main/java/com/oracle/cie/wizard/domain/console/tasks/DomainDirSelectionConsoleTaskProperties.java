/*
 * Lets DomainDirSelectionConsoleTask receive a default template name through a setter.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public interface DomainDirSelectionConsoleTaskProperties {
  void setDefaultTemplateName(String name);
}
