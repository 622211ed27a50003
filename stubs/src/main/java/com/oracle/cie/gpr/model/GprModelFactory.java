/*
 * Stand-in for the product registry library (the registry.xml of a product home: products, their
 * releases, install directories and components), read with the JDK's DOM parser.
 */
package com.oracle.cie.gpr.model;

import java.io.File;

/** Hands out the registry handler of a home. */
public class GprModelFactory {
  private static final GprModelFactory FACTORY = new GprModelFactory();

  public static GprModelFactory getFactory() {
    return FACTORY;
  }

  /**
   * @param home the home that holds registry.xml
   * @throws RegistryException when the home has no readable registry.xml
   */
  public RegistryHandler getRegistryHandler(File home) throws RegistryException {
    return new RegistryHandler(new File(home, "registry.xml"));
  }
}
