package com.oracle.cie.wizard.help;

/**
 * Shows the wizard's help. ConfigureHelpTask makes one (by class name, with a no-argument
 * constructor), initializes it and hands it to the wizard window, whose Help button asks it to
 * show the help of the current screen.
 */
public interface HelpProvider
{
  /**
   * @param helpJarName the name of the help jar
   * @param helpSetName the name of the help set in the jar
   * @param helpJarLoc the jar: URL of the folder that holds the help jar
   * @throws HelpProviderException if the help cannot be loaded
   */
  public void init(String helpJarName, String helpSetName, String helpJarLoc)
    throws HelpProviderException;

  /**
   * @param helpId the help topic; the wizard passes the name of the current task
   */
  public void showHelp(String helpId);
}
