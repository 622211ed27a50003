/*
 * Holds the settings for generating distribution info. Keys of the form "property.section" are
 * turned into SectionBuilder entries, and the shiphome-properties value is parsed into a
 * name-to-values map during validation. After the superclass constructor has run, validateSections
 * makes the section map match the declared section list, removing undeclared sections and adding
 * empty ones for declared names that have none.
 */
package com.oracle.cie.gdr.generation;

import com.oracle.cie.gdr.external.builder.BuilderException;
import com.oracle.cie.gdr.external.builder.SectionBuilder;
import com.oracle.cie.gdr.external.builder.impl.SectionBuilderImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class DistributionInfoGenerationConfig extends GenerationConfig
{
    /**
     * Sections by name; getSections returns a copy of the values.
     */
    private Map <String, SectionBuilder> _sections;
    private Map <String, List <String>>  _shiphomeProps;
    
    public DistributionInfoGenerationConfig(String defaultName, Map <String, String> props) throws BuilderException
    {
        super(defaultName, props);
        // Overridden methods run from the superclass constructor may already have filled these
        // maps; creating them only when null keeps those entries.
        if (_sections == null)
        {
            _sections = new HashMap<>();
        }
        
        if (_shiphomeProps == null)
        {
            _shiphomeProps = new HashMap<>();
        }
                
        // Runs after the superclass constructor so that sections created during property loading
        // are reconciled with the declared list.
        validateSections();
    }
    
    private void validateSections() throws BuilderException
    {
        Set<String> sectionsDefined = createSetFromString(getGenerationProperty(GenerationProperty.DISTRIBUTION_INFO_SECTIONS), ",");

        // With declared {a,b} and existing {a,c}, section c is removed here and b is created
        // below. Removing each seen key leaves only the declared names that still lack a section.
        Iterator <Entry<String, SectionBuilder >>  it = _sections.entrySet().iterator();
        while (it.hasNext())
        {
            Entry <String, SectionBuilder> section = it.next();
            if (!sectionsDefined.contains(section.getKey()))
            {
                it.remove();
            }
            sectionsDefined.remove(section.getKey());
        }
        if (!sectionsDefined.isEmpty())
        {
            for (String section : sectionsDefined)
            {
                _sections.put(section,new SectionBuilderImpl(section));
            }
        }
    }
    
    /**
     * Get corresponding generation type
     */
    protected GenerationType getGenerationType()
    {
        return GenerationType.DISTRIBUTION_INFO;
    }
    
    /**
     * Keys of the form "property.section" are parsed as section properties,
     * all other keys are handled by the super implementation
     * 
     * @param key  Property key
     * @param value   Property value
     */
    public void overrideGenerationPropery(String key, String value) throws BuilderException
    {
        // For "prop.main" the property is "prop" and the section is "main"; any dotted parts after
        // the second are ignored.
        String[] propertyKeySection = key.split("\\.");
        
        //Check if the query is related to a section
        if (propertyKeySection.length > 1)
        {
            parseSection(propertyKeySection[0], propertyKeySection[1],value);
        }
        else
        {
            //Call super implementation if not
            super.overrideGenerationPropery(key, value);
        }
    }

    private void parseSection(String propertyName, String sectionName, String value) throws BuilderException
    {
        if (_sections == null)
        {
            _sections = new HashMap <> ();
        }
        // Only the section and section-add property names are accepted, compared ignoring case.
        if (!propertyName.equalsIgnoreCase(GenerationProperty.DISTRIBUTION_INFO_SECTION.getName())
                && !propertyName.equalsIgnoreCase(GenerationProperty.DISTRIBUTION_INFO_SECTION_ADD.getName()))
        {
            throw new BuilderException("Failure while trying to create a " + getGenerationType() + "  due to the property \"" + propertyName + "." + sectionName + "\" with value \"" + value + "\" is not recognized");
        }
        
        boolean sectionAdd = propertyName.equalsIgnoreCase(GenerationProperty.DISTRIBUTION_INFO_SECTION_ADD.getName());
        
        // An existing section is reused, so properties from several keys collect on one builder.
        SectionBuilder section = _sections.get(sectionName);
        if (section == null)
        {
            section = new SectionBuilderImpl(sectionName);
        }
        
        // Properties are parsed into a fresh map per value, so a name repeated within one value
        // keeps only its last list.
        Map <String, List <String>> secProperties = new HashMap <> ();
        
        parseProperies(value, secProperties);
        
        for (Entry<String, List <String>> property : secProperties.entrySet())
        {
            section.addProperty(property.getKey(), 
                                property.getValue().toArray(new String[property.getValue().size()]), 
                                sectionAdd);
        }
        _sections.put(sectionName, section);
    }
    
    
    /**
     * Parses "k:[a,b],m:[c]" into k to [a,b] and m to [c]. "name:[]" or a name without "[" maps to
     * an empty list, and the lists from Arrays.asList cannot grow.
     */
    private void parseProperies(String value, Map <String, List <String>> properties) throws BuilderException
    {
      String[] propertiesValues = value.split("]\\s*,");
      for (String propertyValue : propertiesValues)
      {
          List <String> values = new ArrayList<>();
          String[] nameValues = propertyValue.split(":\\s*\\[");
          if (nameValues.length > 1 && !nameValues[1].trim().equals("]"))
          {
              if (nameValues[1].endsWith("]"))
              {
                  nameValues[1] = nameValues[1].substring(0, nameValues[1].length() - 1);
              }
              values = Arrays.asList(nameValues[1].split(","));    
          }
          properties.put(nameValues[0], values);
      } 
    }

    public List <String> getProductFamilies()
    {
        return createListFromString(getGenerationProperty(GenerationProperty.DISTRIBUTION_INFO_PRODUCT_FAMILIES), ",");
    }
    
    public List <String> getPlatforms()
    {
        return createListFromString(getGenerationProperty(GenerationProperty.DISTRIBUTION_INFO_PLATFORMS), ",");
    }
    
    public Map <String, List <String>> getShiphomeProperties()
    {
        return _shiphomeProps;
    }
    
    public String getGenerateDefaultOraparam()
    {
        return getGenerationProperty(GenerationProperty.DISTRIBUTION_INFO_GENERATE_DEFAULT_ORAPARAM);
    }
    
    public List <SectionBuilder> getSections()
    {
        // The copy is in HashMap order, which is not the order in which the sections were
        // declared.
        return new ArrayList <> (_sections.values());
    }
    
    
    /**
     * Distribution Info specific property validations 
     **/
    protected String validateGenerationProperty(String property, String value)  throws BuilderException
    {
        String errorMessage = null;
        if  (property.equalsIgnoreCase(GenerationProperty.DISTRIBUTION_INFO_GENERATE_DEFAULT_ORAPARAM.getName()))
        {
            if(!value.toLowerCase().matches("true|false"))
            {
                errorMessage = "Invalid \"" + property + "\" attribute value, a boolean value is expected";
            }
        }
        if (property.equalsIgnoreCase(GenerationProperty.DISTRIBUTION_INFO_SHIPHOME_PROPERTIES.getName()))
        {
            // Each shiphome-properties value replaces the previous map instead of merging into it.
            _shiphomeProps = new HashMap <> ();
            parseProperies(value, _shiphomeProps);
        }
        
        if (errorMessage != null)
        {
            throw new BuilderException(errorMessage);
        }
        return value;
    }
}
