/*
 * Stand-in for the product registry library (the registry.xml of a product home: products, their
 * releases, install directories and components), read with the JDK's DOM parser.
 */
package com.oracle.cie.gpr.model.dao.reg;

import com.oracle.cie.gpr.model.dao.gpr.Dependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Queries over a registry. */
public class RegistryHelper {
  private static final RegistryHelper HELPER = new RegistryHelper();

  public static RegistryHelper getHelper() {
    return HELPER;
  }

  /**
   * The components that a dependency names: its product by name, its release and component by
   * name or, where the dependency says so, by regular expression. An empty release or component
   * matches any.
   */
  public Collection<Component> getReferencedComponents(Registry registry, Dependency dep) {
    List<Component> found = new ArrayList<Component>();
    for (Product prod : registry.getProducts()) {
      if (!prod.getName().equals(dep.getProduct())
          || !matches(prod.getRelease(), dep.getRelease(), dep.isReleaseRegex())) {
        continue;
      }
      for (Component comp : prod.getComponents()) {
        if (matches(comp.getName(), dep.getComponent(), dep.isComponentRegex())) {
          found.add(comp);
        }
      }
    }
    return found;
  }

  private static boolean matches(String value, String wanted, boolean regex) {
    if (wanted == null || wanted.length() == 0) {
      return true;
    }
    return regex ? value.matches(wanted) : value.equals(wanted);
  }
}
