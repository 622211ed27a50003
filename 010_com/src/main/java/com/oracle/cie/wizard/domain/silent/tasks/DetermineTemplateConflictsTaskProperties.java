package com.oracle.cie.wizard.domain.silent.tasks;

/**
 * Setter declaration for properties used by the DetermineTemplateConflictsTask class.
 */
public interface DetermineTemplateConflictsTaskProperties
{
  /**
   * Setter for the key that is used to reference the current application template. This value is used to determine
   * whether any conflicts currently exist between this template and the primary/domain template.
   *
   * @param key
   */
  public void setApplicationTemplateKey(String key);

  /**
   * Setter for the key that references conflict data to be populated by the conflict-evaluating logic.
   *
   * @param key
   */
  public void setConflictMapKey(String key);
}
