package com.oracle.cie.repository.resolver;

/**
 * A version that could not be resolved against the repositories.
 */
public class RepositoryVersionResolverException extends Exception
{
  public RepositoryVersionResolverException(String message)
  {
    super(message);
  }

  public RepositoryVersionResolverException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
