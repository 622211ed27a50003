package com.oracle.cie.wizard.domain.silent.tasks;

/**
 * Both keys name objstore entries in the task's namespace. execute reads them, so they must be
 * populated first.
 */
public interface AddApplicationTemplatesTaskProperties
{

  /**
   * Setter for the key that references the templates that will be added in objstore during the prepare phase.
   *
   * @param key
   */
  public void setApplicationTemplatesListKey(String key);

  /**
   * Setter for the key that references the loaded components that need to be marked in objstore during the prepare
   * phase.
   *
   * @param key
   */
  public void setComponentsListKey(String key);
}
