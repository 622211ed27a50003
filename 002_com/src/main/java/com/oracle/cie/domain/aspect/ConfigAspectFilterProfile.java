/*
 * Builds, at class load, a shared map of named filter profiles that say which elements and
 * attributes of each config type are shown and whether they can be edited. loadProfiles always
 * creates empty "Simple", "Advanced" and "All" profiles, then reads the filter XML from the class
 * path and adds Type and Definition records for each profile in it, skipping the reserved
 * "Advanced" and "All". Lookups go through getProfile, which falls back to "All", and the query
 * methods treat a type the profile does not define as unfiltered and editable. A profile holds
 * Type entries keyed by type name, and each Type keeps its element and attribute Definitions in
 * document order.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.dao.tree.TreeDataHandlerSpiImpl;
import com.oracle.cie.common.tree.Tree;
import com.oracle.cie.common.tree.XMLTreeData;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Container for config aspect filter definitions which define element and
 * attribute level filters based on the filter profile
 *
 * <profile name="{profile}">
 * <type name="{TypeName}">
 * <element editable="true">{elementName}</element>
 * <attribute editable="false">{attributeName}</attribute>
 * </type>
 * </profile>
 *
 * <profile name="Simple">
 * <type name="{TypeName}">
 * <element>{elementName}</element>
 * <element>{elementName}</element>
 * <attribute>{attributeName}</attribute>
 * </type>
 * </profile>
 *
 */
public class ConfigAspectFilterProfile {
    /**
     * Not a full path: loadProfiles puts the type builder's schema location in front of it before
     * asking the class loader for the resource.
     */
    public static String CONFIG_ASPECT_FILTER_XML = "config-aspect-filter.xml";
    public static String CONFIG_ASPECT_FILTER_NAMESPACE = "http://xmlns.oracle.com/cie/config/aspect-filter";
    public static String CONFIG_ASPECT_FILTER_ELEMENT = "config-aspect-filter";
    public static String PROFILE_ELEMENT = "profile";
    public static String TYPE_ELEMENT = "type";
    public static String ELEMENT_ELEMENT = "element";
    public static String ATTRIBUTE_ELEMENT = "attribute";
    public static String NAME_ATTRIBUTE = "name";
    public static String EDITABLE_ATTRIBUTE = "editable";

    private static final Log _log =
        LogFactory.getLog(ConfigAspectFilterProfile.class);

    /**
     * "Advanced" and "All" are reserved: loadProfiles ignores any XML definition for them, so they
     * stay empty and every query against them reports no types and everything editable.
     */
    public static String SIMPLE_PROFILE = "Simple";
    public static String ADVANCED_PROFILE = "Advanced";
    public static String ALL_PROFILE = "All";

    private String _name;
    private Map<String, Type> _types = new HashMap<String, Type>();

    /**
     * Filled once during static initialisation of this class; if loading fails it still holds the
     * three built-in profiles, so lookups keep working.
     */
    public static Map<String, ConfigAspectFilterProfile> _profiles =
        loadProfiles();

    /**
     * Any failure while locating or opening the XML is logged, and the three empty built-in
     * profiles are returned, so a missing file leaves all filtering open rather than stopping
     * class initialisation.
     */
    public static Map<String, ConfigAspectFilterProfile> loadProfiles() {
        Map<String, ConfigAspectFilterProfile> profiles =
            new HashMap<String, ConfigAspectFilterProfile>();
        profiles.put(SIMPLE_PROFILE,
                     new ConfigAspectFilterProfile(SIMPLE_PROFILE));
        profiles.put(ADVANCED_PROFILE,
                     new ConfigAspectFilterProfile(ADVANCED_PROFILE));
        profiles.put(ALL_PROFILE,
                     new ConfigAspectFilterProfile(ALL_PROFILE));
        IDataHandler dataHandler;
        try {
            // For example, a schema location ending in a slash such as "schemas/" gives
            // "schemas/config-aspect-filter.xml"; no separator is inserted, so the location must
            // supply its own.
            String filterXml =
                ConfigAspectManager.getTypeBuilder().getSchemaLocation() +
                CONFIG_ASPECT_FILTER_XML;

            InputStream is =
                FilteredConfigAspect.class.getClassLoader().getResourceAsStream(filterXml);
            // A missing resource is turned into an exception here so that it goes through the same
            // logging and early return as a parse failure.
            if (is == null) {
                throw new NullPointerException("Unable to locate " + filterXml);
            }
            dataHandler =
                    TreeDataHandlerSpiImpl.getDataHandlerProvider(ConfigAspectFilterProfile.class.getClassLoader(),
                                                                  TreeDataHandlerSpiImpl.class.getName()).create(CONFIG_ASPECT_FILTER_NAMESPACE,
                                                                                                                 CONFIG_ASPECT_FILTER_ELEMENT,
                                                                                                                 is);

        } catch (Exception e) {
            _log.error("Error loading config aspect profiles.", e);
            return profiles;
        }

        IDataHandler[] profileHandlers =
            dataHandler.getComplexValue(PROFILE_ELEMENT);
        for (IDataHandler profileHandler : profileHandlers) {
            String profileName =
                (String)profileHandler.getAttributeValue(NAME_ATTRIBUTE);
            // Profiles without a name attribute, or with an empty one, are skipped along with
            // everything inside them.
            if (profileName != null && profileName.length() > 0) {
                if (ADVANCED_PROFILE.equals(profileName) ||
                    ALL_PROFILE.equals(profileName)) {
                    _log.warn("Ignoring definition for reserved profile " +
                              profileName);
                } else {
                    // A repeated profile name, or "Simple", reuses the profile already in the map,
                    // so the types from every matching profile element are merged into one
                    // profile.
                    ConfigAspectFilterProfile profile =
                        profiles.get(profileName);
                    if (profile == null) {
                        profile = new ConfigAspectFilterProfile(profileName);
                        profiles.put(profileName, profile);
                    }
                    IDataHandler[] typeHandlers =
                        profileHandler.getComplexValue(TYPE_ELEMENT);
                    for (IDataHandler typeHandler : typeHandlers) {
                        String typeName =
                            (String)typeHandler.getAttributeValue(NAME_ATTRIBUTE);
                        if (typeName != null && typeName.length() > 0) {
                            // Each type element starts a new Type; addType then replaces any
                            // earlier type of the same name in this profile, so for a duplicated
                            // type only its last definition counts.
                            Type type = new Type(typeName);
                            Tree typeTree = (Tree)typeHandler.getObject();
                            List<Tree> elementTrees =
                                typeTree.getSubTreesWithId(ELEMENT_ELEMENT);
                            if (elementTrees != null &&
                                !elementTrees.isEmpty()) {
                                for (Tree elementTree : elementTrees) {
                                    XMLTreeData treeData =
                                        (XMLTreeData)elementTree.getData();
                                    // The element name is the text content of the tag; empty or
                                    // missing text is skipped without a warning.
                                    String element = treeData.getText();
                                    if (element != null &&
                                        element.length() > 0) {
                                        String editable =
                                            treeData.getAttribute(EDITABLE_ATTRIBUTE);
                                        // Only the exact string "false" makes the entry read-only;
                                        // a missing attribute, "true" or "False" all give editable
                                        // true, because the comparison is case-sensitive.
                                        Definition definition =
                                            new Definition(element,
                                                           !"false".equals(editable));
                                        // A repeated name replaces the earlier definition but
                                        // keeps its original position in the LinkedHashMap.
                                        type.addElement(definition);
                                    }
                                }
                            }

                            List<Tree> attributeTrees =
                                typeTree.getSubTreesWithId(ATTRIBUTE_ELEMENT);
                            if (attributeTrees != null &&
                                !attributeTrees.isEmpty()) {
                                for (Tree attributeTree : attributeTrees) {
                                    XMLTreeData treeData =
                                        (XMLTreeData)attributeTree.getData();
                                    String attribute = treeData.getText();
                                    if (attribute != null &&
                                        attribute.length() > 0) {
                                        String editable =
                                            treeData.getAttribute(EDITABLE_ATTRIBUTE);
                                        Definition definition =
                                            new Definition(attribute,
                                                           !"false".equals(editable));
                                        type.addAttribute(definition);
                                    }
                                }
                            }

                            profile.addType(type);
                        }
                    }
                }
            }
        }

        return profiles;
    }

    /**
     * Any name not in the map, null included, yields the "All" profile, so callers never get null
     * while that entry is present.
     */
    public static ConfigAspectFilterProfile getProfile(String profileName) {
        if (!_profiles.containsKey(profileName)) {
            return _profiles.get(ALL_PROFILE);
        }
        return _profiles.get(profileName);
    }

    /**
     * For example, getProfile(ConfigAspect.ADVANCED) looks up "Advanced", while an out-of-range
     * value such as 7 falls to "All".
     */
    public static ConfigAspectFilterProfile getProfile(int profile) {
        String profileName = ALL_PROFILE;
        if (profile == ConfigAspect.SIMPLE) {
            profileName = SIMPLE_PROFILE;
        } else if (profile == ConfigAspect.ADVANCED) {
            profileName = ADVANCED_PROFILE;
        }
        return getProfile(profileName);
    }

    /**
     * Maps each type of the Simple profile to its attribute names only; element names are not
     * included. The map is rebuilt on each call.
     */
    public static Map<String, String[]> getSimpleNamesMap() {
        Map<String, String[]> simpleNamesMap =
            new HashMap<String, String[]>();
        ConfigAspectFilterProfile profile = getProfile(SIMPLE_PROFILE);
        for (String type : profile.getTypeNames()) {
            simpleNamesMap.put(type, profile.getAttributeNames(type));
        }
        return simpleNamesMap;
    }

    public ConfigAspectFilterProfile(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public boolean isSimpleProfile() {
        return SIMPLE_PROFILE.equals(_name);
    }

    public boolean isAdvancedProfile() {
        return ADVANCED_PROFILE.equals(_name);
    }

    public boolean isAllProfile() {
        return ALL_PROFILE.equals(_name);
    }

    public boolean hasType(String type) {
        return _types.containsKey(type);
    }

    /**
     * Gets all the defined types in the filter.
     * @return array of defined type names.
     */
    public String[] getTypeNames() {
        // Taken from a HashMap key set, so the order of type names is not defined.
        return _types.keySet().toArray(new String[_types.size()]);
    }

    /**
     * Returns null when the profile does not define the type, but an empty array when the type is
     * defined with no elements, so callers can tell "no filter" from "filter that shows none".
     */
    public String[] getElementNames(String typeName) {
        if (hasType(typeName)) {
            Map<String, Definition> elements =
                _types.get(typeName).getElements();
            if (elements == null || elements.isEmpty()) {
                return new String[0];
            }
            return elements.keySet().toArray(new String[elements.size()]);
        }
        return null;
    }

    /**
     * False both when the type is undefined and when the name is not listed; hasType tells the two
     * cases apart.
     */
    public boolean hasElementName(String typeName, String elementName) {
        if (hasType(typeName)) {
            Map<String, Definition> elements =
                _types.get(typeName).getElements();
            if (elements != null && !elements.isEmpty()) {
                return elements.containsKey(elementName);
            }
        }
        return false;
    }

    /**
     * Same null versus empty-array rule as getElementNames, applied to the attribute definitions;
     * names come back in document order.
     */
    public String[] getAttributeNames(String typeName) {
        if (hasType(typeName)) {
            Map<String, Definition> attributes =
                _types.get(typeName).getAttributes();
            if (attributes == null || attributes.isEmpty()) {
                return new String[0];
            }
            return attributes.keySet().toArray(new String[attributes.size()]);
        }
        return null;
    }

    public boolean hasAttributeName(String typeName, String attributeName) {
        if (hasType(typeName)) {
            Map<String, Definition> attributes =
                _types.get(typeName).getAttributes();
            if (attributes != null && !attributes.isEmpty()) {
                return attributes.containsKey(attributeName);
            }
        }
        return false;
    }

    /**
     * True unless the type is defined and lists this element with editable="false". For example,
     * with type T listing element a as false, ("T","a") is false, while ("T","b") and ("U","a")
     * are true.
     */
    public boolean isElementEditable(String typeName, String elementName) {
        return !hasType(typeName) ||
               isEditable(_types.get(typeName).getElements(), elementName);
    }

    public boolean isAttributeEditable(String typeName, String attributeName) {
        return !hasType(typeName) ||
               isEditable(_types.get(typeName).getAttributes(), attributeName);
    }

    /**
     * A null name, an empty map or an unlisted name all give true, so only an explicit definition
     * can make a property read-only.
     */
    private boolean isEditable(Map<String, Definition> definitions,
                               String name) {
        if (definitions != null && !definitions.isEmpty() && name != null) {
            Definition definition = definitions.get(name);
            if (definition != null) {
                return definition.isEditable();
            }
        }
        // If nothing is defined then default to editable = true
        return true;
    }

    /**
     * Keyed by type name, so a second Type with the same name replaces the first; null is ignored.
     */
    public void addType(Type type) {
        if (type != null) {
            _types.put(type.getName(), type);
        }
    }

    /**
     * One type's filter inside a profile; the LinkedHashMaps keep the order in which entries
     * appeared in the XML, and that order is what the name arrays return.
     */
    static class Type {
        String _name;
        Map<String, Definition> _elements =
            new LinkedHashMap<String, Definition>();
        Map<String, Definition> _attributes =
            new LinkedHashMap<String, Definition>();

        Type(String name) {
            _name = name;
        }

        public String getName() {
            return _name;
        }

        public Map<String, Definition> getElements() {
            return _elements;
        }

        public Map<String, Definition> getAttributes() {
            return _attributes;
        }

        void addElement(Definition definition) {
            _elements.put(definition.getName(), definition);
        }

        void addAttribute(Definition definition) {
            _attributes.put(definition.getName(), definition);
        }
    }

    /**
     * One listed element or attribute; editable defaults to true, but loadProfiles always sets it
     * through the constructor.
     */
    static class Definition {
        String _name;
        boolean _editable = true;

        Definition(String name, boolean editable) {
            _name = name;
            _editable = editable;
        }

        public String getName() {
            return _name;
        }

        public boolean isEditable() {
            return _editable;
        }
    }

}
