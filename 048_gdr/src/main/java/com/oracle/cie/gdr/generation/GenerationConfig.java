/*
 * Holds the properties of one generation description in a map keyed by name regardless of case.
 * The constructor registers Name, Version and every property of the subclass's generation type
 * with a null value, and then applies the supplied map. Only registered names are accepted, and
 * each value goes through the subclass's validateGenerationProperty before it is stored.
 * Subclasses read values through getGenerationProperty and can use the string-splitting helpers.
 */
package com.oracle.cie.gdr.generation;

import com.oracle.cie.gdr.external.builder.BuilderException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class GenerationConfig {
  /**
   * With case-insensitive ordering, "library-type" finds "Library-Type", and a lookup of a
   * property not registered for this type returns null.
   */
  private Map<String, String> _configGenerationProperties =  new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER); 
  protected File _sourceDirectory;

  protected abstract GenerationType getGenerationType();
  protected abstract String validateGenerationProperty(String property, String value) throws BuilderException;

  public GenerationConfig (String defaultName, Map<String, String> props) throws BuilderException {
    this(defaultName, props, null);
  }

  public GenerationConfig (String defaultName, Map<String, String> props, File sorceDirectory) throws BuilderException {
    this._sourceDirectory = sorceDirectory;
    // Registration must come first, because overrideGenerationPropery rejects keys not already in
    // the map; both steps call subclass methods before the subclass constructor body runs.
    initGenerationProperties();
    overrideGenerationProperties (defaultName, props);
  }

  private void overrideGenerationProperties(String defaultName, Map<String, String> props)throws BuilderException {
    for (Map.Entry<String, String> prop : props.entrySet()) {
      String propValue = prop.getValue();
      if(propValue != null) {
        // replaceAll treats defaultName as a replacement string, so "$" or "\" in it has special
        // meaning.
        propValue = propValue.replaceAll("@defaultName@", defaultName); 
      }
      overrideGenerationPropery(prop.getKey(), propValue);
    }
  }

  private void initGenerationProperties() {
    setGenerationProperty(GenerationProperty.GENERIC_NAME, null);
    setGenerationProperty(GenerationProperty.GENERIC_VERSION, null);
    for(GenerationProperty property : GenerationProperty.values(getGenerationType())) {
      setGenerationProperty(property,null);
    }
  }

  public void overrideGenerationPropery(String key, String value) throws BuilderException  {
    if (_configGenerationProperties.containsKey(key)) {
      // Calling this after construction re-validates the value; for a feature set's list
      // properties, the parse methods also replace the parsed list.
      setGenerationProperty(key,validateGenerationProperty(key,value.trim())); 
    } else {
      throw new BuilderException("Failure while trying to create a " + getGenerationType() +
                                 " generation configuration due to the attribute \"" + key +
                                 "\" with value \"" + value + "\" is not valid.");
    }
  }

  public final String getVersion() {
    return getGenerationProperty(GenerationProperty.GENERIC_VERSION);
  }

  public final String getName() {
    return getGenerationProperty(GenerationProperty.GENERIC_NAME);
  }

  protected String getGenerationProperty(GenerationProperty property) {
    return _configGenerationProperties.get(property.getName());
  }

  private void setGenerationProperty(GenerationProperty property, String value) {
    this.setGenerationProperty(property.getName(), value);
  }

  private void setGenerationProperty(String property, String value) {
    _configGenerationProperties.put(property,value);
  }

  /**
   * Generate a map from a string based on the delimiters provided.
   */
  protected Map<String, String> createMapFromString (String mapString, String entryDelimiter, String keValueDelimiter) {
    // Delimiters are regular expressions. An entry that does not split into exactly two parts is
    // dropped, a repeated key keeps its last value, and input order is preserved: ";" and "=" turn
    // "a=1;b=2;c" into {a=1, b=2}.
    Map<String, String> map = new LinkedHashMap<String, String>();
    if (mapString != null && mapString.trim().length() > 0) {
      String[] keyValueStrings = mapString.split(entryDelimiter);
      for(String keyValueString: keyValueStrings) {
        String[] keyValue = keyValueString.split(keValueDelimiter);
        if(keyValue.length == 2) {
          map.put(keyValue[0], keyValue[1]);
        }
      }
    }
    return map;
  }

  protected Set<String> createSetFromString (String setString, String delimiter) {
    // Duplicates collapse and order is lost; nothing is trimmed, so "a, b" holds "a" and " b".
    // Null or blank input gives an empty set.
    Set<String> set = new HashSet<String>();
    if (setString != null && setString.trim().length() > 0) {
      set = new HashSet<String>(Arrays.asList(setString.split(delimiter)));
    }
    return set;
  }

  protected List<String> createListFromString (String listString, String delimiter) {
    List<String> list = new ArrayList<String>();
    if (listString != null && listString.trim().length() > 0) {
      list = new ArrayList<String>(Arrays.asList(listString.split(delimiter)));
    }
    return list;
  }
}
