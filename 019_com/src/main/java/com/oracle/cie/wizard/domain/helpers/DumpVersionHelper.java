package com.oracle.cie.wizard.domain.helpers;

/**
 * Gives the version information of an application that DumpVersionsTask adds to the versions it
 * read from the manifests.
 */
public interface DumpVersionHelper
{
  /**
   * @return the lines to add, an empty string for none
   */
  public String getAdditionalVersionInfo();
}
