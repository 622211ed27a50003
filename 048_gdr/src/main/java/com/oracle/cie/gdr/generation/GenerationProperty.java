/*
 * Lists every recognised description property, pairing the name written in the description with
 * the generation type it belongs to. GenerationConfig registers the properties of one type, plus
 * the generic Name and Version, as the only keys a configuration accepts. Subclasses then read
 * values through these constants. Several names, such as Description, Singleton, Pom-Gen,
 * Library-Type and Platforms, recur under different types, so a name alone does not identify a
 * constant.
 */
package com.oracle.cie.gdr.generation;

import java.util.ArrayList;
import java.util.List;

public enum GenerationProperty {
  /**
   * values(type) never returns GENERIC entries for any other type, which is why GenerationConfig
   * registers these two separately.
   */
  GENERIC_NAME("Name",GenerationType.GENERIC),
  GENERIC_VERSION("Version",GenerationType.GENERIC),
  COMPONENT_SYMBOL("Symbol",GenerationType.COMPONENT),
  COMPONENT_PAYLOAD("Payload",GenerationType.COMPONENT),
  COMPONENT_SINGLETON("Singleton",GenerationType.COMPONENT),
  COMPONENT_POMGEN("Pom-Gen",GenerationType.COMPONENT),
  COMPONENT_BOOTSTRAP("Bootstrap",GenerationType.COMPONENT),
  COMPONENT_REPLICABLE("Replicable",GenerationType.COMPONENT),
  /**
   * Casing differs from the feature set's "Library-Name", but GenerationConfig compares names
   * ignoring case, so only the letters matter.
   */
  COMPONENT_LIBRARY_NAME("Library-name",GenerationType.COMPONENT),
  COMPONENT_LIBRARY_TYPE("Library-Type",GenerationType.COMPONENT),
  COMPONENT_LIBRARY_ENTRIES("Library-Entries",GenerationType.COMPONENT),
  COMPONENT_DESCRIPTION("Description",GenerationType.COMPONENT),
  COMPONENT_DESCRIPTION_KEY("Description-Key",GenerationType.COMPONENT),  
  COMPONENT_VARIABLES("Variables",GenerationType.COMPONENT),
  COMPONENT_PLATFORMS("Platforms",GenerationType.COMPONENT),
  COMPONENT_LOCALES("Locales",GenerationType.COMPONENT),
  COMPONENT_STRINGSUBS_FILES("Stringsubs-Files",GenerationType.COMPONENT),
  COMPONENT_STRINGSUBS_CHANGE_PAIRS("Stringsubs-Change-Pairs",GenerationType.COMPONENT),
  
  /**
   * FeatureSetGenerationConfig checks the format of several of these entries and parses
   * Dependencies, Library-Includes and Components into lists.
   */
  FEATURESET_DISPLAY_NAME("Display-Name",GenerationType.FEATURESET),
  FEATURESET_DISPLAT_NAME_KEY("Display-Name-Key",GenerationType.FEATURESET),
  FEATURESET_DESCRIPTION("Description",GenerationType.FEATURESET),
  FEATURESET_lIBRARY_NAME("Library-Name",GenerationType.FEATURESET),
  FEATURESET_LIBRARY_TYPE("Library-Type",GenerationType.FEATURESET),
  FEATURESET_lIBRARY_INCLUDES("Library-Includes",GenerationType.FEATURESET),
  FEATURESET_LIBRARY_LOCATION("Library-Location",GenerationType.FEATURESET),
  FEATURESET_LIBRARY_VISIBILITY("Library-Visibility",GenerationType.FEATURESET),
  FEATURESET_LIBRARY_SUPRESS_VERSION("Library-Suppress-Version",GenerationType.FEATURESET),
  FEATURESET_LIBRARY_SUPPRESS_PREFIX("Library-Suppress-Prefix",GenerationType.FEATURESET),
  FEATURESET_LIBRARY_IGNORE_VERSION("Library-Ignore-Version",GenerationType.FEATURESET),
  FEATURESET_MULTI_VERSION("Multi-Version",GenerationType.FEATURESET),
  FEATURESET_CONSUMPTION_TYPE("Consumption-Type",GenerationType.FEATURESET),
  FEATURESET_THIRD_PARTY("Third-Party",GenerationType.FEATURESET),
  FEATURESET_TYPE("Type",GenerationType.FEATURESET),
  FEATURESET_SUB_TYPE("Sub-Type",GenerationType.FEATURESET),
  FEATURESET_SINGLETON("Singleton",GenerationType.FEATURESET),
  FEATURESET_POMGEN("Pom-Gen",GenerationType.FEATURESET),
  FEATURESET_DEPENDENCIES("Dependencies",GenerationType.FEATURESET),
  FEATURESET_DESCRIPTION_KEY("Description-Key",GenerationType.FEATURESET),
  FEATURESET_COMPONENTS("Components",GenerationType.FEATURESET),

  DISTRIBUTION_INFO_GENERATE_DEFAULT_ORAPARAM("Generate-Default-Oraparam",GenerationType.DISTRIBUTION_INFO),
  DISTRIBUTION_INFO_PLATFORMS("Platforms",GenerationType.DISTRIBUTION_INFO),
  DISTRIBUTION_INFO_SECTIONS("Sections",GenerationType.DISTRIBUTION_INFO),
  DISTRIBUTION_INFO_SECTION("Section",GenerationType.DISTRIBUTION_INFO),
  DISTRIBUTION_INFO_SECTION_ADD("Section-Add",GenerationType.DISTRIBUTION_INFO),
  DISTRIBUTION_INFO_PRODUCT_FAMILIES("Product-Families",GenerationType.DISTRIBUTION_INFO),
  DISTRIBUTION_INFO_SHIPHOME_PROPERTIES("Shiphome-Properties",GenerationType.DISTRIBUTION_INFO),
  
  DISTRIBUTION_EXTERNAL_NAME("External-Name",GenerationType.DISTRIBUTION),
  DISTRIBUTION_EXTERNAL_NAME_KEY("External-Name-Key",GenerationType.DISTRIBUTION),
  DISTRIBUTION_EXTERNAL_SHORT_NAME("External-Short-Name",GenerationType.DISTRIBUTION),
  DISTRIBUTION_EXTERNAL_SHORT_NAME_KEY("External-Short-Name-Key",GenerationType.DISTRIBUTION),
  DISTRIBUTION_DESCRIPTION_KEY("Description-Key",GenerationType.DISTRIBUTION),
  DISTRIBUTION_FEATURESET_GROUPS("Feature-Set-Groups",GenerationType.DISTRIBUTION),
  DISTRIBUTION_DIRECTORY_MAPPINGS("Directory-Mappings",GenerationType.DISTRIBUTION),
  DISTRIBUTION_MAPPING_ROOT("Root-Mapping",GenerationType.DISTRIBUTION),
  DISTRIBUTION_INTERNAL_FEATURESET_GROUP_FEATURES("Internal-FeatureSet-Group-Features",GenerationType.DISTRIBUTION),
  DISTRIBUTION_INTERNAL_DIRECTORY_MAPPINGS("Internal-Directory-Mappings",GenerationType.DISTRIBUTION),
  DISTRIBUTION_EXTERNAL_VERSION("External-Version",GenerationType.DISTRIBUTION);
  

  /**
   * This is the key under which GenerationConfig stores the value, and both stores and lookups
   * ignore case.
   */
  private String name;
  private GenerationType type;

  GenerationProperty (String name, GenerationType type) {
    this.name = name;
    this.type = type;
  }

  public GenerationType getGenerationType() {
    return type;
  }
  public String getName() {
    return name; 
  }

  /**
   * Scans all constants on each call and returns a new list of those whose type equals the
   * argument, in declaration order. FEATURESET yields the 21 feature set entries; a type with no
   * entries, or null, yields an empty list.
   */
  public static List<GenerationProperty> values (GenerationType type) {
    List<GenerationProperty> valueList = new ArrayList<GenerationProperty>();
    for(GenerationProperty propety : GenerationProperty.values()) {
      if(propety.getGenerationType().equals(type)) {
        valueList.add(propety);
      }
    }
    return valueList;
  }
}
