package com.oracle.cie.external.domain.info;

import java.io.File;

public abstract interface DomainTemplateInfo
{
  public abstract String getVersion();

  public abstract String getName();
  
  /**
   * Not marked abstract like the others, but interface methods are abstract either way.
   */
  public File getLocation();
}
