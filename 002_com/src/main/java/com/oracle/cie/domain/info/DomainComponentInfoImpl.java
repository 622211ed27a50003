/*
 * Adapts one installed-component record of DomainInfo to DomainComponentInfo, passing each getter
 * straight through and reporting its product home as the Oracle home.
 */
package com.oracle.cie.domain.info;

import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.external.domain.info.DomainComponentInfo;

import java.io.File;

public class DomainComponentInfoImpl implements DomainComponentInfo {
    
  private DomainInfo.InstallCompInfo tmplHolder = null;   
  
  /**
  * Constructor.
  * @param tmplhold  InstallCompInfo
  */ 
  DomainComponentInfoImpl(DomainInfo.InstallCompInfo tmplhold) {
      tmplHolder = tmplhold;
  }
  
  public String getVersion()
  {
    return tmplHolder.getVersion();
  }
  
  public String getName()
  {
      return tmplHolder.getName();
  }
  
  public File getOraHome()
  {
      return tmplHolder.getProductHome();
  }

}
