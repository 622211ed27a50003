/*
 * Stand-in for the product registry library (the registry.xml of a product home: products, their
 * releases, install directories and components), read with the JDK's DOM parser.
 */
package com.oracle.cie.gpr.model.dao.reg;

/** A component of a product release; a nested component's name is its path ("a/b"). */
public class Component {
  private final Product _product;
  private final String _name;
  private final String _version;

  public Component(Product product, String name, String version) {
    _product = product;
    _name = name;
    _version = version;
  }

  public String getName() {
    return _name;
  }

  /** product:release:component */
  public String getId() {
    return _product.getName() + ":" + _product.getRelease() + ":" + _name;
  }

  /** A component has the status of its product release. */
  public Status getStatus() {
    return _product.getStatus();
  }
}
