/*
 * Getters describing an existing domain: its name, path, middleware home, Oracle homes, installed
 * component and template details, and the admin server URL, which may throw DomainConfigException.
 */
package com.oracle.cie.external.domain.info;

import com.oracle.cie.domain.DomainConfigException;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface DomainInformation
{
  public java.util.List<File> getOraHomes();

  public java.util.Map<String, String> getOUIComponentInfo();

  public List<DomainTemplateInfo> getDomainTemplateInfo();

  public java.util.List<DomainComponentInfo> getDomainComponentInfo();

  public URL getAdminServerURL() throws DomainConfigException;

  public String getDomainName();

  public String getDomainPath();

  public String getMWHome();
}
