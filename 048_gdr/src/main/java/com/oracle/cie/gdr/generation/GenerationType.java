package com.oracle.cie.gdr.generation;

/**
 * The kinds of definitions the meta-data generation makes; a generation property's prefix names its kind
 * (Distribution.External-Name, Component.Ids, ...). GENERIC holds the properties every kind has.
 */
public enum GenerationType {
  GENERIC("Generic"),
  DISTRIBUTION("Distribution"),
  DISTRIBUTION_INFO("DistributionInfo"),
  FEATURESET("FeatureSet"),
  COMPONENT("Component");

  private final String _name;

  GenerationType(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  /**
   * @return the kind a property prefix names (case is ignored); GENERIC for a prefix that names none
   */
  public static GenerationType getGenerationType(String name) {
    for (GenerationType type : values()) {
      if (type._name.equalsIgnoreCase(name)) {
        return type;
      }
    }
    return GENERIC;
  }

  @Override
  public String toString() {
    return _name;
  }
}
