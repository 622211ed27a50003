package com.oracle.cie.wizard.domain.silent.tasks;

/**
 * Setters for properties that control the behaviour of the DetermineScriptCountForSelectedComponentsTask class.
 */
public interface DetermineScriptCountForSelectedComponentsTaskProperties
{
  /**
   * Setter for the key used by the task implementation to store the script count in the objstore.
   *
   * @param key
   */
  public void setStorageKey(String key);

  /**
   * Setter for the key used by the task implementation to pull the collection of URI/component name pairs from the
   * objstore.
   *
   * @param key
   */
  public void setComponentsKey(String key);
}
