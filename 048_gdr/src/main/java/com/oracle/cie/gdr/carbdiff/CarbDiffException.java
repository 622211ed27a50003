package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.gdr.utils.GdrException;

/**
 * A failure while building the difference of two component archives.
 */
public class CarbDiffException extends GdrException
{
  public CarbDiffException(String message)
  {
    super(message);
  }

  public CarbDiffException(Throwable cause)
  {
    super(cause);
  }

  public CarbDiffException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
