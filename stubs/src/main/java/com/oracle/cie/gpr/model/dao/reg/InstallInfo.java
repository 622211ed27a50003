/*
 * Stand-in for the product registry library (the registry.xml of a product home: products, their
 * releases, install directories and components), read with the JDK's DOM parser.
 */
package com.oracle.cie.gpr.model.dao.reg;

import java.io.File;

/** Where a product release is installed. */
public class InstallInfo {
  private final File _installDir;

  InstallInfo(String installDir) {
    _installDir = new File(installDir);
  }

  public File getInstallDir() {
    return _installDir;
  }
}
