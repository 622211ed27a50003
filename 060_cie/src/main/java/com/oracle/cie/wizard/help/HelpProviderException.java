package com.oracle.cie.wizard.help;

/**
 * A help provider that cannot load its help.
 */
public class HelpProviderException extends Exception
{
  public HelpProviderException(String message)
  {
    super(message);
  }

  public HelpProviderException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
