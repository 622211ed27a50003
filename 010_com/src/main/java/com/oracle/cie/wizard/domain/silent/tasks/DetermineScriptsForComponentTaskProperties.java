package com.oracle.cie.wizard.domain.silent.tasks;

/**
 * Setters for properties that control the behaviour of the DetermineScriptsForComponentTask class.
 */
public interface DetermineScriptsForComponentTaskProperties
{
  /**
   * Setter for the key used by the task implementation to store the script list in the objstore.
   *
   * @param key
   */
  public void setStorageKey(String key);

  /**
   * Setter for the key used by the task implementation to pull the URI/component name pair from the objstore.
   *
   * @param key
   */
  public void setComponentKey(String key);
}
