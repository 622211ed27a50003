/*
 * Checked exception that the bootstrap code throws on failure, carrying its own message, a wrapped
 * underlying cause, or both.
 */
package com.oracle.cie.repository.bootstrap;

public class RepoBootstrapException extends Exception
{

  public RepoBootstrapException()
  {
    super();
  }

  public RepoBootstrapException(String message)
  {
    super(message);
  }

  public RepoBootstrapException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public RepoBootstrapException(Throwable cause)
  {
    super(cause);
  }
}
