package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.gpr.model.GprModelFactory;
import com.oracle.cie.gpr.model.RegistryException;
import com.oracle.cie.gpr.model.dao.reg.InstallInfo;
import com.oracle.cie.gpr.model.dao.reg.Product;
import com.oracle.cie.gpr.model.dao.reg.Registry;
import com.oracle.cie.gpr.model.dao.reg.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the product install directories that the product registry of a home lists. The first
 * installed product of the registry is the base product; the default template is the core
 * template that GlobalTemplateCat.CORE_TEMPLATE_NAME_PROP names.
 */
class BEAInstDirLocator implements InstallDirLocator {
  private static final Log s_log = LogFactory.getLog(BEAInstDirLocator.class);

  private final Registry _registry;

  /**
   * @param home the home that holds the registry
   * @throws RegistryException when the home has no readable registry
   */
  BEAInstDirLocator(final File home) throws RegistryException {
    _registry = GprModelFactory.getFactory().getRegistryHandler(home).getRegistry();
  }

  public List<File> getProductInstalDirs() {
    List<File> dirs = new ArrayList<File>();
    for (Product prod : installedProducts()) {
      File dir = CatUtils.getFile(prod.getInstallInfo().getInstallDir());
      if (dir.isDirectory() && !dirs.contains(dir)) {
        dirs.add(dir);
      } else if (s_log.isDebugEnabled()) {
        s_log.debug("Skipping " + prod.getName() + " at " + dir);
      }
    }
    return dirs;
  }

  /** The install information of the base product, null if no product is installed. */
  public InstallInfo getBaseProdInfo() {
    List<Product> prods = installedProducts();
    return prods.isEmpty() ? null : prods.get(0).getInstallInfo();
  }

  public String getDefaultTemplateName() {
    return System.getProperty(GlobalTemplateCat.CORE_TEMPLATE_NAME_PROP);
  }

  public Registry getRegistry() {
    return _registry;
  }

  private List<Product> installedProducts() {
    List<Product> prods = new ArrayList<Product>();
    for (Product prod : _registry.getProducts()) {
      if (prod.getStatus() == Status.installed) {
        prods.add(prod);
      }
    }
    return prods;
  }
}
