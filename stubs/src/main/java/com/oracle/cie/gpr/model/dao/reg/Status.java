/*
 * Stand-in for the product registry library (the registry.xml of a product home: products, their
 * releases, install directories and components), read with the JDK's DOM parser.
 */
package com.oracle.cie.gpr.model.dao.reg;

/** The install status of a product release. */
public enum Status {
  installed, notInstalled;

  /** "installed" in any case is installed; anything else is not. */
  public static Status fromString(String s) {
    return "installed".equalsIgnoreCase(s) ? installed : notInstalled;
  }
}
