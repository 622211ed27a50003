/*
 * Holds the settings for generating a distribution: simple getters read external names, version
 * and description key from the property map. validateGenerationProperty also parses
 * feature-set-group values into lists of FeatureSetReferenceBuilder, and directory-mapping values
 * into ordered sets of directories per symbol. Both results are kept in maps that accumulate
 * across calls and are exposed by getFeatureSetGroups and getDirectorySymbols.
 */
package com.oracle.cie.gdr.generation;

import com.oracle.cie.gdr.external.builder.BuilderException;
import com.oracle.cie.gdr.external.builder.FeatureSetReferenceBuilder;
import com.oracle.cie.gdr.external.builder.impl.FeatureSetReferenceBuilderImp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DistributionGenerationConfig extends GenerationConfig
{

    /**
     * Keyed by the whole "name:display" group header, each mapped to that group's feature
     * references in input order.
     */
    private Map <String, List <FeatureSetReferenceBuilder>> _featureSetGroups; 
    /**
     * Maps each directory symbol to its directories in first-seen order, merged across every
     * mapping value parsed.
     */
    private Map <String, Set <String>> _directorySymbols;

    public DistributionGenerationConfig(String defaultName, Map <String, String> props) throws BuilderException
    {
        super(defaultName, props);
        // A superclass constructor that calls the overridden validateGenerationProperty runs
        // before this body. The parse methods create the maps lazily in that case, and these null
        // checks keep the entries they stored.
        if (_featureSetGroups == null)
        {
            _featureSetGroups = new HashMap <> ();
        }
        if (_directorySymbols == null)
        {
            _directorySymbols = new HashMap <> ();
        }
    }

    /**
     * Get corresponding generation type
     */
    protected GenerationType getGenerationType()
    {
        return GenerationType.DISTRIBUTION;
    }
    
    public String getExternalName()
    {
        return getGenerationProperty(GenerationProperty.DISTRIBUTION_EXTERNAL_NAME);
    }
    public String getExternalNameKey()
    {
        return getGenerationProperty(GenerationProperty.DISTRIBUTION_EXTERNAL_NAME_KEY);
    }
    public String getExternalShortName()
    {
        return getGenerationProperty(GenerationProperty.DISTRIBUTION_EXTERNAL_SHORT_NAME);
    }
    public String getExternalShortNameKey()
    {
        return getGenerationProperty(GenerationProperty.DISTRIBUTION_EXTERNAL_SHORT_NAME_KEY);
    }
    public String getExternalVersion()
    {
        return getGenerationProperty(GenerationProperty.DISTRIBUTION_EXTERNAL_VERSION);
    }
    public String getDesciptionKey()
    {
        return getGenerationProperty(GenerationProperty.DISTRIBUTION_DESCRIPTION_KEY);
    }
    public List <String> getRootMappingSymbols()
    {
        return createListFromString(getGenerationProperty(GenerationProperty.DISTRIBUTION_MAPPING_ROOT),",");
    }
    public Map <String, List <FeatureSetReferenceBuilder>> getFeatureSetGroups()
    {
        return _featureSetGroups;
    }
    public Map <String, Set<String>> getDirectorySymbols()
    {
        return _directorySymbols;
    }    
    
    
    /**
     * Only the feature-set-group and directory-mapping properties are parsed; every value,
     * including those two, is returned unchanged.
     */
    protected String validateGenerationProperty(String property, String value) throws BuilderException
    {
        String errorMessage = null;
        
        if (property.equalsIgnoreCase(GenerationProperty.DISTRIBUTION_FEATURESET_GROUPS.getName()) ||
            property.equalsIgnoreCase(GenerationProperty.DISTRIBUTION_INTERNAL_FEATURESET_GROUP_FEATURES.getName()))
        {
            errorMessage = parseFeaturesetGroups(value);
        }
        else if (property.equalsIgnoreCase(GenerationProperty.DISTRIBUTION_INTERNAL_DIRECTORY_MAPPINGS.getName())
                   || property.equalsIgnoreCase(GenerationProperty.DISTRIBUTION_DIRECTORY_MAPPINGS.getName()))
        {
            errorMessage = parseDirectoryMapping(value);
        }
        
        if (errorMessage != null)
        {
            throw new BuilderException(errorMessage);
        }
        return value;
    }
    

    /**
     * Always returns null, so directory mappings never cause a validation error; malformed parts
     * just produce odd keys or values.
     */
    private String parseDirectoryMapping(String value)
    {
        if (_directorySymbols == null)
        {
            _directorySymbols = new HashMap <> ();
        }
        // The separator is a pattern, "]" then optional spaces then a comma, so
        // "root:[a,b],lib:[c]" yields "root:[a,b" and "lib:[c]".
        Set <String> directorySymbols = createSetFromString(value
                                                            , "]\\s*,");
        for (String directorySymbol : directorySymbols)
        {
            String[] nameValues = directorySymbol.split(":\\s*\\[");
            // Values for a symbol seen before, in this or an earlier value, are merged into its
            // existing set; the LinkedHashSet drops repeats and keeps first-seen order.
            Set <String> values = _directorySymbols.get(nameValues[0]);
            if (values == null)
            {
                values = new LinkedHashSet <> ();
                _directorySymbols.put(nameValues[0], values);
            }
            // "sym:[]" or an entry without "[" registers the symbol with no directories.
            if (nameValues.length > 1 && !nameValues[1].trim().equals("]"))
            {
                // Only the last entry still carries its closing "]", which is trimmed here.
                if (nameValues[1].endsWith("]"))
                {
                    nameValues[1] = nameValues[1].substring(0, nameValues[1].length() - 1);
                }
                values.addAll(Arrays.asList(nameValues[1].split(",")));    
            }
        }
        return null;
    }

    /**
     * Expects entries like "g1:Group One:[f1:1.0:[required:true],f2:2.0]]". It returns an error
     * message for malformed input or null on success, and groups stored before an error stay in
     * the map.
     */
    private String parseFeaturesetGroups(String featureSetGroups) throws BuilderException
    {
        if (_featureSetGroups == null)
        {
            _featureSetGroups = new HashMap <> ();
        }
        
        // Splitting on "]]," removes the double bracket from every group but the last, so only the
        // last one needs the check below.
        String[] featGroups = featureSetGroups.split("\\s*]\\s*]\\s*,");
        
        //last one in the group must end with ]]
        String lastGroup = featGroups[featGroups.length -1];
        if (!lastGroup.endsWith("]]"))
        {
            return "The FeatureSetGroupName:FeatureSetGroupDisplay-Name:" +
                    "[Feature-Name:Feature_version:[Property:Value]] string provided " +
                    "was not in the expected format : " + featureSetGroups;
        }
        //Trim two last sqaure brackets "]]"
        featGroups[featGroups.length -1] = lastGroup.substring(0 , lastGroup.length() - 2);
        
        for (String group : featGroups)
        {
            // The limit of 2 splits only at the first ":[", giving the header "g1:Group One" and
            // the feature list, whose own ":[" stay intact.
            String[] groupNameFeatRefs = group.split(":\\s*\\[", 2);
            if (groupNameFeatRefs.length != 2)
            {
                return "The FeatureSetGroupName:FeatureSetGroupDisplay-Name:" +
                        "[Feature-Name:Feature_version:[Property:Value]] string provided " +
                        "was not in the expected format : " + featureSetGroups;
            }
            
            // The header must be exactly a name and a display name.
            if (groupNameFeatRefs[0].split(":").length != 2)
            {
                return "The FeatureSetGroupName:FeatureSetGroupDisplay-Name:" +
                        "[Feature-Name:Feature_version:[Property:Value]] string provided " +
                        "was not in the expected format : " + featureSetGroups;
            }
            
            // Splitting on "]," separates features: "f1:1.0:[required:true" and "f2:2.0".
            String[] featRefs = groupNameFeatRefs[1].split("]\\s*\\,");
            List <FeatureSetReferenceBuilder> featSetRefBuilderList = new ArrayList<>();
            
            for (String featRef : featRefs)
            {
                // A feature without "[" has no attributes and keeps the builder's defaults.
                String[] nameVersionAttributes = featRef.split(":\\s*\\[");
                
                String [] nameVersion = nameVersionAttributes[0].split(":");
                
                if (nameVersion.length != 2)
                {
                    return "The FeatureSetGroupName:FeatureSetGroupDisplay-Name:" +
                            "[Feature-Name:Feature_version:[Property:Value]] string provided " +
                            "was not in the expected format : " + featureSetGroups;
                }
                FeatureSetReferenceBuilder featureReference = new FeatureSetReferenceBuilderImp(nameVersion[0], nameVersion[1]);
                
                if (nameVersionAttributes.length == 2)
                {
                    String[] attributes = nameVersionAttributes[1].split(",");
                    for (String attribute : attributes)
                    {
                        String[] attNameValue = attribute.split(":");
                        if (attNameValue.length != 2)
                        {
                            return "The FeatureSetGroupName:FeatureSetGroupDisplay-Name:" +
                                    "[Feature-Name:Feature_version:[Property:Value]] string provided " +
                                    "was not in the expected format : " + featureSetGroups;
                        }
                        // Every attribute value must be true or false in any case, and this is
                        // checked before the name; the value is passed on as written.
                        if(!attNameValue[1].toLowerCase().matches("true|false"))
                        {
                            return "Boolean value was expected for attribute" +attNameValue[0] + 
                                    " While trying to process the property :" + featureSetGroups;
                        }
                        
                        switch (attNameValue[0].toLowerCase())
                        {
                            case "external" : featureReference.setExternal(attNameValue[1]);
                                              break;
                                              
                            case "required" : featureReference.setRequired(attNameValue[1]);
                                              break;
                                              
                            case "selected" : featureReference.setSelected(attNameValue[1]);
                                              break;
                            
                            case "visible"  : featureReference.setVisible(attNameValue[1]);
                                              break;
                                              
                            case "generic"  : featureReference.setGeneric(attNameValue[1]);
                                              break;
                            
                            default :  return "Attribute " +attNameValue[0] + 
                                       " was not recognized while trying to process the property :" + 
                                       featureSetGroups;
                        }
                    }
                }
                featSetRefBuilderList.add(featureReference);
            }
            // A later value with the same header replaces that group's list instead of merging
            // into it.
            _featureSetGroups.put(groupNameFeatRefs[0], featSetRefBuilderList);
        }
        return null;
    }        
}
