/*
 * Setters for DomainTemplateSelectionConsoleTask's default template name and target type.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public abstract interface DomainTemplateSelectionConsoleTaskProperties
{
  public abstract void setDefaultTemplateName(String defaultTemplateName);

  public abstract void setType(String type);
}
