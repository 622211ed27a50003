/*
 * Builds a NextGenHelper, whose constructor is package-private, and rejects a null repository
 * client.
 */
package com.oracle.cie.repository.common;

import com.oracle.cie.rest.RestHandler;

/**
 * Creates the repository helper of a repository client.
 */
public final class NextGenHelperFactory
{
  private NextGenHelperFactory()
  {
  }

  public static NextGenHelper getNextGenHelper(RestHandler restHandler)
  {
    // A null client fails here at once, instead of later when a caller uses getRestHandler.
    if (restHandler == null)
    {
      throw new NullPointerException("The rest handler specified was null.");
    }
    return new NextGenHelper(restHandler);
  }
}
