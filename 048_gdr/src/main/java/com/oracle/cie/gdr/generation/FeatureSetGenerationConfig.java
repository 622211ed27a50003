/*
 * Checks and stores the properties of a feature set generation description and exposes them
 * through getters. The superclass constructor registers the accepted property names and passes
 * each supplied value to validateGenerationProperty. That method normalizes boolean and enumerated
 * values and parses the dependency, library include and component values into lists held here. The
 * constructor body then gives an empty list to each of those three properties that was not
 * supplied. Any rejected value surfaces as a BuilderException from the constructor.
 */
package com.oracle.cie.gdr.generation;

import com.oracle.cie.gdr.external.builder.BuilderException;
import com.oracle.cie.gdr.external.builder.BuilderReference;
import com.oracle.cie.gdr.external.builder.FeatureLibraryIncludeBuilder;
import com.oracle.cie.gdr.external.builder.impl.BuilderReferenceImpl;
import com.oracle.cie.gdr.external.builder.impl.FeatureLibraryIncludeBuilderImpl;
import com.oracle.cie.gdr.libraries.LibraryType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Content of the information file describing how to generate an fset.
 */
public class FeatureSetGenerationConfig extends GenerationConfig {
  /**
   * These three fields must keep no initializer: a field initializer runs after super(...) returns
   * and would discard the lists parsed inside the superclass constructor.
   */
  private List<BuilderReference> _dependencies;
  private List<FeatureLibraryIncludeBuilder> _libraryIncludes;
  private List<BuilderReference>        _components;

  public FeatureSetGenerationConfig(String defaultName, Map<String, String> props)
                            throws BuilderException {
    super(defaultName, props);

    // By now super(...) has validated every supplied property, so a list is still null only when
    // its property was absent.
    if (_dependencies == null) {
      _dependencies = new ArrayList<BuilderReference>();
    }

    if (_libraryIncludes == null) {
      _libraryIncludes = new ArrayList<FeatureLibraryIncludeBuilder>();
    }

    if (_components == null) {
      _components = new ArrayList<BuilderReference>();
    }
  }

  @Override
  protected GenerationType getGenerationType() {
    return GenerationType.FEATURESET;
  }

  @Override
  protected String validateGenerationProperty(String property, String value) throws BuilderException {
    // Checks and most stored values use the lowercased form, so "TRUE" passes the boolean test and
    // is stored as "true".
    String validValue = value.toLowerCase();
    String errorMessage = null;

    // Property names match ignoring case; these seven accept only true or false.
    if (property.equalsIgnoreCase(GenerationProperty.FEATURESET_MULTI_VERSION.getName()) ||
        property.equalsIgnoreCase(GenerationProperty.FEATURESET_POMGEN.getName()) ||
        property.equalsIgnoreCase(GenerationProperty.FEATURESET_THIRD_PARTY.getName()) ||
        property.equalsIgnoreCase(GenerationProperty.FEATURESET_SINGLETON.getName()) ||
        property.equalsIgnoreCase(GenerationProperty.FEATURESET_LIBRARY_SUPRESS_VERSION.getName()) ||
        property.equalsIgnoreCase(GenerationProperty.FEATURESET_LIBRARY_IGNORE_VERSION.getName()) ||
        property.equalsIgnoreCase(GenerationProperty.FEATURESET_LIBRARY_SUPPRESS_PREFIX.getName())) {
      if (!validValue.matches("true|false")) {
        errorMessage = "Invalid "+ property +" attribute value, a boolean value is expected";
      }
    } else if (property.equalsIgnoreCase(GenerationProperty.FEATURESET_CONSUMPTION_TYPE.getName())) {
      if (!validValue.matches("restricted|unrestricted")) {
        errorMessage = "Invalid "+ property +" attribute value. Expected values are: restricted or unrestricted.";
      }
    } else if (property.equalsIgnoreCase(GenerationProperty.FEATURESET_LIBRARY_TYPE.getName())) {
      // The pattern is built from the lowercased LibraryType names manifest, runtime, client and
      // mergedjar.
      if (!validValue.matches(LibraryType.manifest.name().toLowerCase() + "|" +
                              LibraryType.runtime.name().toLowerCase() + "|" +
                              LibraryType.client.name().toLowerCase() + "|" +
                              LibraryType.mergedJar.name().toLowerCase())) {
        errorMessage = "Invalid "+ property +" attribute value. Expected values are: manifest, runtime, interface, client or mergedjar.";
      }
      // mergedJar is the only value that regains upper case, so "MERGEDJAR" is stored as
      // "mergedJar" while the others stay lowercase.
      if (validValue.equalsIgnoreCase("mergedJar")) {
        validValue = "mergedJar";
      }
    } else if (property.equalsIgnoreCase(GenerationProperty.FEATURESET_DEPENDENCIES.getName())) {
      // Here, and in the includes and components branches, parsing uses the original value so list
      // entries keep their case, while the string stored for the property is the lowercased one.
      errorMessage = parseDependencies(value);
    } else if (property.equalsIgnoreCase(GenerationProperty.FEATURESET_LIBRARY_VISIBILITY.getName())) {
      if (!validValue.matches("public|internal")) {
        errorMessage = "Invalid "+ property +" attribute value. Expected values are: public or internal.";
      }
    } else if (property.equalsIgnoreCase(GenerationProperty.FEATURESET_lIBRARY_INCLUDES.getName())) {
      errorMessage = parseLibraryIncludes(value);
    } else if (property.equalsIgnoreCase(GenerationProperty.FEATURESET_COMPONENTS.getName())) {
      errorMessage = parseComponents(value);
    }else {
      // Properties with no check, such as Name, Version, Display-Name or Library-Location, are
      // stored as given, already trimmed by the caller.
      validValue = value;
    }

    // A parse error is reported as a message and turned into the exception here, so an invalid
    // value is never stored.
    if (errorMessage != null) {
      throw new BuilderException(errorMessage);
    }

    return validValue;
  }

  /**
   * Replaces the component list with one reference per comma-separated name:version pair;
   * "compA:1.0,compB:2.0" gives compA/1.0 and compB/2.0. Parts are not trimmed, so a space after a
   * comma becomes part of the next name. An entry without exactly two colon-separated parts
   * returns a message, and the entries added before it stay in the list.
   */
  private String parseComponents(String value) {
    _components = new ArrayList<BuilderReference>();
    String[] compNameVersion = value.split(",");
    for (String compNameVer : compNameVersion) {
      String[] compVer = compNameVer.split(":");
      if (compVer.length != 2) {
        return "Invalid Feature component declaration. Expected value is componentName:Version but it was: " + compNameVer;
      }
      _components.add(new BuilderReferenceImpl(compVer[0], compVer[1])); 
    }
    return null; 
  }

  /**
   * Each getter returns the stored string, or null when the property was not supplied.
   */
  public String getMultiVersion() {
    return getGenerationProperty(GenerationProperty.FEATURESET_MULTI_VERSION);
  }

  public String getPomGen() {
    return getGenerationProperty(GenerationProperty.FEATURESET_POMGEN);
  }

  public String getSingleton() {
    return getGenerationProperty(GenerationProperty.FEATURESET_SINGLETON);
  }

  public String getThirdParty() {
    return getGenerationProperty(GenerationProperty.FEATURESET_THIRD_PARTY);
  }   

  public String getConsumptionType() {
    return getGenerationProperty(GenerationProperty.FEATURESET_CONSUMPTION_TYPE);
  }

  public String getLibraryName() {
    return getGenerationProperty(GenerationProperty.FEATURESET_lIBRARY_NAME);
  }
  
  public String getLibraryType() {
    return getGenerationProperty(GenerationProperty.FEATURESET_LIBRARY_TYPE);
  }

  public String getLibrarySuppressPrefix() {
    return getGenerationProperty(GenerationProperty.FEATURESET_LIBRARY_SUPPRESS_PREFIX);
  }
  
  public String getLibrarySuppressVersion() {
    return getGenerationProperty(GenerationProperty.FEATURESET_LIBRARY_SUPRESS_VERSION);
  }  

  public String getLibraryLocation() {
    return getGenerationProperty(GenerationProperty.FEATURESET_LIBRARY_LOCATION);
  }

  public String getLibraryIgnoreVersion() {
    return getGenerationProperty(GenerationProperty.FEATURESET_LIBRARY_IGNORE_VERSION);
  }
  
  public String getLibraryVisibility() {
    return getGenerationProperty(GenerationProperty.FEATURESET_LIBRARY_VISIBILITY);
  }

  public String getDisplayName() {
    return getGenerationProperty(GenerationProperty.FEATURESET_DISPLAY_NAME);
  }

  public String getDisplayNameKey() {
    return getGenerationProperty(GenerationProperty.FEATURESET_DISPLAT_NAME_KEY);
  }

  public String getDescription() {
    return getGenerationProperty(GenerationProperty.FEATURESET_DESCRIPTION);
  }

  public String getDescriptionKey() {
    return getGenerationProperty(GenerationProperty.FEATURESET_DESCRIPTION_KEY);
  }
  
  public String getType() {
    return getGenerationProperty(GenerationProperty.FEATURESET_TYPE);
  }
  
  public String getSubType() {
    return getGenerationProperty(GenerationProperty.FEATURESET_SUB_TYPE);
  }  

  /**
   * Returns the field itself rather than a copy, so changes made by a caller show in this object;
   * it is non-null after construction.
   */
  public List<BuilderReference> getDependencies() {
    return _dependencies;
  }
 
  public List<FeatureLibraryIncludeBuilder> getLibraryIncludes() {
    return _libraryIncludes;
  }

  public List<BuilderReference> getComponents() {
    return _components;
  }

  /**
   * Replaces the include list with one builder per include. For
   * "libA:[optional:true,global:false], libB:[explode:true]" the top split yields
   * "libA:[optional:true,global:false" and " libB:[explode:true]"; the second name keeps its
   * leading space. An include with no attribute list, such as "libC", gets a builder with its
   * default flags.
   */
  private String parseLibraryIncludes(String value) throws BuilderException {
    _libraryIncludes = new ArrayList<FeatureLibraryIncludeBuilder>();
    String[] includeStrings = value.split("]\\s*,");
    for (String include : includeStrings) {
      
      // value ->'[name]:[ignore-type:true], [name2]:[ignore-type:true]'      
      String[] includeNameIncludeAttributes = include.split(":\\s*\\[");
      FeatureLibraryIncludeBuilder includeBuilder = new FeatureLibraryIncludeBuilderImpl(includeNameIncludeAttributes[0]);

      // includeNameIncludeAttributes -> [name] and ignore-type:true] ignore-version:true]
      if(includeNameIncludeAttributes.length > 1 && includeNameIncludeAttributes[1].contains(":")) {
        // Attributes are split on bare commas, so a space after a comma becomes part of the next
        // name and fails the switch below.
        String[] attNameValue = includeNameIncludeAttributes[1].split(",");
        
        for(String attValue : attNameValue) {
          String[] attributeNameValue = attValue.split(":");
          // A malformed pair returns a message that the caller throws; a bad value or an unknown
          // name below throws at once, with no message.
          if(attributeNameValue.length != 2) {
            return "The IncludeName:[Attribute:Value] string provided was not in the expected format : " +
                include;
          }
          // The bracket survives only where the top split did not consume it, that is on the last
          // include.
          if(attributeNameValue[1].endsWith("]")) {
            attributeNameValue[1] = attributeNameValue[1].substring(0,attributeNameValue[1].length() -1);
          }
          
          // The value is not lowercased here, so "True" is rejected.
          if(!attributeNameValue[1].matches("true|false")) {
            throw new BuilderException();
          }

          // Names match ignoring case; a repeated attribute keeps its last value.
          switch (attributeNameValue[0].toLowerCase()) {
          case "ignore-type":
            includeBuilder.setIgnoreType(Boolean.valueOf(attributeNameValue[1]));
            break;
          case "ignore-version":
            includeBuilder.setIgnoreVersion(Boolean.valueOf(attributeNameValue[1]));
            break;
          case "optional":
            includeBuilder.setOptional(Boolean.valueOf(attributeNameValue[1]));
            break;
          case "explode":
            includeBuilder.setExplode(Boolean.valueOf(attributeNameValue[1]));
            break;
          case "global":
            includeBuilder.setGlobal(Boolean.valueOf(attributeNameValue[1]));
            break;
          default:
            throw new BuilderException();
          }
        }
      }
      _libraryIncludes.add(includeBuilder); 
    }
    return null;
  }

  /**
   * Builds the dependency list from comma-separated name:version or name:version:range entries.
   * Entries pass through a HashSet, so exact duplicates collapse and the list order is not the
   * input order. "foo:1.0:1.0+-2.0" gives foo/1.0 with an inclusive minimum 1.0 and a maximum 2.0.
   * A range part without "-" is ignored.
   */
  private String parseDependencies(String depencies) {
    _dependencies = new ArrayList<BuilderReference>();
    String errorString = null;

    Set<String> dependenciesSet = this.createSetFromString(depencies, ",");
    for(String dependency : dependenciesSet) {
      String[] nameVersion = dependency.split(":");
      // if the size is not 2 (name:version) or 3 (name:version:version-range) return a specific error
      if(nameVersion.length < 2 || nameVersion.length > 3){
        errorString = "The name:version[:version-range] string provided was not in the expected format : " +
            dependency;
        break;
      } else if(nameVersion[1].contains("-")) {
        errorString = "The name:version[:version-range] string provided was not in the expected format : " +
            dependency;
        break;
      }
           
      BuilderReference dependencyReference = new BuilderReferenceImpl(nameVersion[0],nameVersion[1]);
      if(nameVersion.length > 2 ) {
        String rangeString = nameVersion[2];
        if(rangeString.contains("-")) {
          // "1-2-3" or "1-" splits to the wrong count and returns at once.
          String[] ranges = rangeString.split("-");
          if(ranges.length != 2) {
            errorString = "The name:version[:version-range] string provided was not in the expected format : " +
                dependency;
            return errorString;
          }

          // A trailing "+" sets the inclusive flag and is removed from the stored bound; without
          // it the flag is left as the reference has it.
          if(ranges[0].endsWith("+")) {
            dependencyReference.setVersionRangeMinInclusive(true);
            ranges[0] = ranges[0].substring(0,ranges[0].length()-1);

          }
          if(ranges[1].endsWith("+")) {
            dependencyReference.setVersionRangeMaxInclusive(true);
            ranges[1] = ranges[1].substring(0,ranges[1].length()-1);
          }
  
          dependencyReference.setVersionRangeMin(ranges[0]);
          dependencyReference.setVersionRangeMax(ranges[1]);
        }

      }
      _dependencies.add(dependencyReference);
    }
    return errorString;
  }

}
