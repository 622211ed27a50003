package com.oracle.cie.wizard.internal.engine;

import com.oracle.cie.wizard.WizardConfiguration;

import java.util.Map;

/**
 * A wizard configuration that is read from command line arguments or from an option map.
 * WizardController uses the first provider of this service, or else DefaultWizardConfiguration.
 */
public interface WizardConfigurationLoader extends WizardConfiguration
{
  /**
   * Reads options (-name value or -name=value) and arguments from a command line.
   */
  public void setCommandLineArguments(String[] args);

  /**
   * Reads options from a map of option names (with or without a leading '-') to values.
   */
  public void setOptions(Map<String, String> options);
}
