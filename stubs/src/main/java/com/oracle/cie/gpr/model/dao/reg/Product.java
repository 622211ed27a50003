/*
 * Stand-in for the product registry library (the registry.xml of a product home: products, their
 * releases, install directories and components), read with the JDK's DOM parser.
 */
package com.oracle.cie.gpr.model.dao.reg;

import java.util.ArrayList;
import java.util.List;

/** One release of a product in the registry, with its components. */
public class Product {
  private final String _name;
  private final String _release;
  private final Status _status;
  private final InstallInfo _installInfo;
  private final List<Component> _components = new ArrayList<Component>();

  public Product(String name, String release, Status status, String installDir) {
    _name = name;
    _release = release;
    _status = status;
    _installInfo = new InstallInfo(installDir);
  }

  public String getName() {
    return _name;
  }

  public String getRelease() {
    return _release;
  }

  public Status getStatus() {
    return _status;
  }

  public InstallInfo getInstallInfo() {
    return _installInfo;
  }

  public List<Component> getComponents() {
    return _components;
  }
}
