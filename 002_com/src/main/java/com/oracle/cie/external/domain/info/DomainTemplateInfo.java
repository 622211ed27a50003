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

  /**
   * The installed component the template belongs to (the first component it refers to), or null
   * for a template of no component (e.g. one a user made).
   */
  public DomainComponentInfo getDomainComponentInfo();
}
