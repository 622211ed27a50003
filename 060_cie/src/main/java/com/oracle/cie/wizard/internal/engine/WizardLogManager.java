package com.oracle.cie.wizard.internal.engine;

import com.oracle.cie.wizard.WizardException;

import java.util.logging.Level;

/**
 * WizardLogManager interface handles all logging activity. Every wizard 
 * currently uses the default logging file handler to manage it's log. The 
 * classes which implement this interface can overwrite any of the method and 
 * are recommended to use java.util.logging framework.
 *
 */
public interface WizardLogManager
{
  /**
   * Method is invoked by WizardController when a wizard was requested to 
   * be started for execution with log manager. This methods is expected to 
   * set up logger property file and setup all logging action.
   * @throws WizardException
   */
  public void setupLogging() 
    throws WizardException;

  /**
   * Describe the log destination. This is used for information/messaging as 
   * to the user where the log would be found. 
   * @return the log destination
   */
  public String getLogDestination();

  /**
   * Returns the level at which the wizard is logging
   * @return java.util.logging.Level log level
   */
  Level getLoggerLevel();

  /**
   * Set the level at which the wizard should log
   * @param level
   */
  void setLoggerLevel(Level level);
}
