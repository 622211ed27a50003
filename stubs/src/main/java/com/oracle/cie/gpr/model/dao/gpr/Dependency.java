/*
 * Stand-in for the product registry library (the registry.xml of a product home: products, their
 * releases, install directories and components), read with the JDK's DOM parser.
 */
package com.oracle.cie.gpr.model.dao.gpr;

/** A reference to a product's components: product, release and component (optionally regular expressions). */
public class Dependency {
  private String _product;
  private String _component;
  private String _release;
  private boolean _releaseRegex;
  private boolean _componentRegex;

  public String getProduct() {
    return _product;
  }

  public void setProduct(String product) {
    _product = product;
  }

  public String getComponent() {
    return _component;
  }

  public void setComponent(String component) {
    _component = component;
  }

  public String getRelease() {
    return _release;
  }

  public void setRelease(String release) {
    _release = release;
  }

  public boolean isReleaseRegex() {
    return _releaseRegex;
  }

  public void setReleaseRegex(boolean regex) {
    _releaseRegex = regex;
  }

  public boolean isComponentRegex() {
    return _componentRegex;
  }

  public void setComponentRegex(boolean regex) {
    _componentRegex = regex;
  }

  /** The dependency as text, for the log. */
  public String getDataHandler() {
    return "product=" + _product + " release=" + _release + (_releaseRegex ? " (regex)" : "")
        + " component=" + _component + (_componentRegex ? " (regex)" : "");
  }
}
