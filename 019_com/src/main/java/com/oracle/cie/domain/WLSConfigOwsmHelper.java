package com.oracle.cie.domain;

import com.oracle.cie.domain.info.OwsmInfoImpl;
import com.oracle.cie.external.domain.info.OwsmInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The policy (OWSM) configuration of a WebLogic domain, as its generation left it in
 * init-info/config-owsm-resources.xml.
 */
public class WLSConfigOwsmHelper extends ConfigOwsmHelper {

  /**
   * The OWSM templates and files of the domain; empty when the domain has no
   * config-owsm-resources.xml.
   */
  public static OwsmInfo getOwsmInfo(String domainDir, DomainInfo domainInfo) throws IOException {
    File resources = new File(domainDir, "init-info" + File.separator + CONFIG_OWSM_RES_XML);
    if (!resources.isFile()) {
      return new OwsmInfoImpl(null, domainInfo);
    }
    return convertToOwsmInfo(new FileInputStream(resources), domainInfo);
  }
}
