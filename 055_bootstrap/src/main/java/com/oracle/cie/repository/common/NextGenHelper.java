package com.oracle.cie.repository.common;

import com.oracle.cie.rest.RestHandler;

/**
 * Reaches the artifact repositories through a repository client (RestHandler) for the tools that
 * work on component archives.
 */
public class NextGenHelper
{
  private final RestHandler _restHandler;

  NextGenHelper(RestHandler restHandler)
  {
    _restHandler = restHandler;
  }

  public RestHandler getRestHandler()
  {
    return _restHandler;
  }
}
