/*
 * Stand-in for the product registry library (the registry.xml of a product home: products, their
 * releases, install directories and components), read with the JDK's DOM parser.
 */
package com.oracle.cie.gpr.model.dao.reg;

import java.util.ArrayList;
import java.util.List;

/** The products of a home, in the registry's order. */
public class Registry {
  private final List<Product> _products = new ArrayList<Product>();

  public List<Product> getProducts() {
    return _products;
  }
}
