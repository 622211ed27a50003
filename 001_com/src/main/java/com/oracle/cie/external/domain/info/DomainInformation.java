package com.oracle.cie.external.domain.info;

import com.oracle.cie.domain.DomainConfigException;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Top level interface for reading information about a Domain.
 */
public interface DomainInformation
{
  /**
   * Get the list of ORACLE_HOME paths
   * @return List<File>
   */
  public List<File> getOraHomes();
  
  /**
   * Get a map of component index name (ViewObject)
   * to it's version string value
   * @return Map<String,String>
   */
  public Map<String,String> getOUIComponentInfo();
  
  /**
   * Get a list of extension templates included in the domain
   * @return List<DomainTemplateInfo>
   */
  public List<DomainTemplateInfo> getDomainTemplateInfo();
  
  /**
   * Get informaton about the components included in the domain
   * @return List<DomainComponentInfo>
   */
  public List<DomainComponentInfo> getDomainComponentInfo();
  
  /**
   * Get a URL that indicates the location of the Admin server in the 
   * domain.
   * 
   * @return A URL to the location of the Admin server
   */
  public URL getAdminServerURL() throws DomainConfigException;
  
  /**
   * Getting the name of the domain
   * @return String
   */
  public String getDomainName();
  
  /**
   * Getting the full path to the domain directory
   * @return String
   */
  public String getDomainPath();

  /**
   * Get the full path to the MW_Home
   * @return String
   */
  public String getMWHome();

  /**
   * Get OWSM-specific information about the domain.
   * @return OwsmInfo
   */
  public OwsmInfo getOwsmInfo();

  /**
   * Get a list of functions that this domain supports, independent 
   * of the individual components.
   * @return List<String> representing each function
   */
  public List<String> getFunctions();

  /**
   * Determine if this Domain is managed
   * @return true if managed, false otherwise
   */

   public boolean isManagedDomain() throws DomainInfoException;
}
