/*
 * Stand-in for the product registry library (the registry.xml of a product home: products, their
 * releases, install directories and components), read with the JDK's DOM parser.
 */
package com.oracle.cie.gpr.model;

/** A registry that cannot be found or read. */
public class RegistryException extends Exception {
  public RegistryException(String message, Throwable cause) {
    super(message, cause);
  }
}
