/*
 * Stand-in for the product registry library (the registry.xml of a product home: products, their
 * releases, install directories and components), read with the JDK's DOM parser.
 */
package com.oracle.cie.gpr.model.dao.gpr;

/** Creates the registry's data objects. */
public class GlobalRegistryFactory {
  private static final GlobalRegistryFactory FACTORY = new GlobalRegistryFactory();

  public static GlobalRegistryFactory getFactory() {
    return FACTORY;
  }

  public Dependency getDependency() {
    return new Dependency();
  }
}
