/*
 * Holds one process-wide set of WebSphere configuration models: up to four root aspects (cell,
 * config, jms, jdbc), each built on demand, plus a cache that maps ids to the aspects created for
 * them. Callers first build trees with createConfigTypes, passing parent ids cached by earlier
 * calls. They then override values with setConfigAttribute(s) or addConfigAttribute, and finally
 * read each root back, often as a serialized string. Ids are reduced by parseId both when cached
 * and when looked up, so a full id and its "(cells...)" part find the same aspect.
 */
package com.oracle.cie.was.jython;

import com.oracle.cie.domain.WasTemplateBuilder;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * A singleton that will track ConfigAspect instances created from the parsing
 * of templates and/or the parsing of WebSphere configuration data.
*/
public class WasConfig implements Serializable {

    /**
     * Shared instance handed out by getInstance; static fields are not part of the serialized
     * form, so setSerializedWasConfig assigns it explicitly.
     */
    private static transient WasConfig _instance;
    private ConfigAspect _configWasCell;
    private ConfigAspect _configWas;
    private ConfigAspect _configWasJms;
    private ConfigAspect _configWasJdbc;
    
    // Transient members are not serialized.
    private transient String _lineSep = System.getProperty("line.separator");
    /**
     * Maps ids reduced by parseId to their aspects; a repeated id replaces the earlier entry while
     * both aspects stay in their parents. Being transient, it is empty after deserialization, so
     * ids cached before marshalling can no longer be looked up.
     */
    private transient Map<String, ConfigAspect> _idToAspectCache = 
        new HashMap<String, ConfigAspect>();
    
    // ------------------- Singleton pattern code --------------------------- //

    private WasConfig() {}
    
    /**
     * Builds the instance lazily on first call; after reset the next call starts with no roots and
     * no cached ids.
     */
    public static WasConfig getInstance() {
        if (_instance == null) {
            _instance = new WasConfig();
        }
        return _instance;
    }
    
    public static boolean hasInstance() {
        return (_instance != null);
    }

    public static void reset() {
        _instance = null;
    }

    public static String getSerializedWasConfig() throws IOException {
        return Serializer.marshall(WasConfig.getInstance());
    }
    
    /**
     * Replaces the singleton with the unmarshalled one. The separator and cache are transient and
     * not carried in the serialized form, so they are set again here before any split or lookup
     * uses them.
     */
    public static void setSerializedWasConfig(String wasConfig) 
      throws ClassNotFoundException, IOException {
        _instance = (WasConfig)Serializer.unmarshall(wasConfig);
        if (_instance == null) {
            throw new IOException("Unmarshalled WasConfig instance was null.");
        }
        _instance._lineSep = System.getProperty("line.separator");
        _instance._idToAspectCache = new HashMap<String, ConfigAspect>();
    }
    
    // -------------------- Begin public methods ---------------------------- //
    
    /* API to create config types */

    public void createConfigTypes(String schema, String parentId, String type, 
                                  String ids) {
        createConfigTypes(schema, parentId, type, null, ids);
    }

    public void createConfigTypes(String schema, String parentId, String type, 
                                  String elementName, String ids) {
        // A null, empty or all-blank ids string is rejected before any parent is resolved or
        // aspect created.
        if (ids == null || ids.trim().length() < 1) {
            throw new IllegalArgumentException("A valid id must be provided " +
              "when creating config types. [schema=" + schema + " parentId=" +
               parentId + " type=" + type + " elementName=" + elementName +
               "]");
        }
        ConfigAspect parentAspect = null;
        // A null parentId attaches children to the schema's root, creating it if needed; otherwise
        // the parent must already be cached under the same reduced id, or addBeanValue below is
        // called on null and throws.
        if (parentId == null) {
            parentAspect = getRootAspectBasedOnSchema(schema);
        }
        else {
            parentAspect = _idToAspectCache.get(parseId(parentId));
        }
        if (elementName == null) {
            elementName = type;
        }
        
        // One aspect per line, split on the platform line separator, so "(cells/a)" and
        // "(cells/b)" joined by it yield two sibling children under the same element name, which
        // defaults to the type.
        String[] idsArray = ids.split(_lineSep);
        for (String id : idsArray) {
            // Reduce the id to its "(cells...)" portion
            id = parseId(id);
            ConfigAspect aspect = ConfigAspectManager.getAspectBuilder().
              createAspect(ConfigAspectManager.getTypeBuilder().
                             create(schema, type));
            // If the config type has an id parameter, set it
            if (aspect.contains(WasAspectTypeMap.ID)) {
                aspect.setString(WasAspectTypeMap.ID, id);
            }
            
            _idToAspectCache.put(id, aspect);
            parentAspect.addBeanValue(elementName, aspect);
        }
    }
    
    /* API to initialize the resource-adapter section of config */
    
    public void createResourceAdapterConfigTypes(String schema, String filePath) {
        // Parses the file, takes its resource-adapter array and sets it on the schema's root,
        // replacing any array there. Every exception, including a missing file or unknown schema,
        // is swallowed, so a failure before the final set leaves the root unchanged.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            
            ConfigAspect ca = WasTemplateBuilder.parseConfig(fis);
            ConfigAspect[] ras = ca.getBeanValueArray(
                                   WasAspectTypeMap.RESOURCE_ADAPTER);
            ConfigAspect parentAspect = getRootAspectBasedOnSchema(schema);
            parentAspect.setBeanValueArray(WasAspectTypeMap.RESOURCE_ADAPTER, 
                                           ras);
        } catch (Exception e) {
            // Errors are ignored
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e1) {}
            }
        }
    }
    
    /* APIs to override config values derived from templates */

    public void setConfigAttributes(String id, String attribs) {
        // Find the config type in our aspect cache and update the attributes.
        ConfigAspect aspect = _idToAspectCache.get(parseId(id));
        
        // The aspect must already be cached under this id; attribs holds one "[name value]" entry
        // per line, as read by parseAttributes.
        Map<String, String> attribMap = parseAttributes(attribs);
        
        String[] aspectAttribs = aspect.getAttributeNames();
        // Names match the aspect's attribute names case-insensitively and are written with the
        // aspect's spelling; unknown names, the id attribute and "[]" values are dropped silently.
        for (String attrib : attribMap.keySet()) {
            if (attrib.equalsIgnoreCase(WasAspectTypeMap.ID)) {
                // Skip the id attribute, we don't ever want/need to overwrite that here
                continue;
            }
            for (String aspectAttrib : aspectAttribs) {
                if (aspectAttrib.equalsIgnoreCase(attrib)) {
                    String value = attribMap.get(attrib);
                    
                    // Some values from the python code will have quotes around them.
                    // Chop these off so they don't eat up Boolean.parseBoolean.
                    if (value.startsWith("\"")) {
                        // First and last characters are both removed, so "\"true\"" becomes true
                        // and parses as Boolean true instead of false.
                        value = value.substring(1, value.length() - 1);
                    }
                    
                    aspect.setValue(aspectAttrib, getTypedValue(
                      aspect.getValueType(aspectAttrib),
                      value));
                    // Found the attribute - break out of the inner for loop
                    break;
                }
            }
        }
    }

    public void setConfigAttribute(String id, String attribName, String attribValue) {
        // Find the config type in our aspect cache and update the attribute.
        ConfigAspect aspect = _idToAspectCache.get(parseId(id));
        
        // Unlike setConfigAttributes, the name is used exactly as given, and the id attribute may
        // be set too.
        Class valueType = aspect.getValueType(attribName);
        if (attribValue.startsWith("\"")) {
            attribValue = attribValue.substring(1, attribValue.length() - 1);
        }
        aspect.setValue(attribName, getTypedValue(valueType, attribValue));
    }

    public void addConfigAttribute(String id, String attribName, String attribValue) {
        // Find the config type in our aspect cache and update the attribute.
        ConfigAspect aspect = _idToAspectCache.get(parseId(id));

        Class valueType = aspect.getValueType(attribName);
        // Appends to a multi-valued attribute instead of replacing it; surrounding quotes are
        // kept, unlike setConfigAttribute.
        aspect.addValue(attribName, getTypedValue(valueType, attribValue));
    }

    /**
     * A utility method to parse out the id to be filed into the config model
     */
    public static String parseId(String id) {
        if (id != null) {
            // Keeps the text from the last "(" to the last ")" when that "(" begins "(cells"; e.g.
            // "srv1(cells/c1/nodes/n1|server.xml#Server_1)" gives
            // "(cells/c1/nodes/n1|server.xml#Server_1)". Null, ids without "(", and ids whose last
            // "(" starts otherwise come back unchanged.
            int idStart = id.lastIndexOf('(');
            if (idStart >= 0) {
                if (id.startsWith("(cells", idStart)) {
                    int idEnd = id.lastIndexOf(")");
                    if (idEnd > idStart) {
                        return id.substring(idStart, idEnd + 1);
                    }
                }
            }
        }
        return id;
    }
    
    /**
     * Primitive and boxed classes are treated alike, e.g. int.class with "9080" gives Integer
     * 9080; bad numbers throw NumberFormatException, BigInteger values outside the long range
     * throw too, and unlisted types get the string itself.
     */
    public static Object getTypedValue(Class valueType, String value) {
        if (String.class.equals(valueType)) {
            return value;
        }
        if (Boolean.class.equals(valueType) || boolean.class.equals(valueType)) {
            return Boolean.parseBoolean(value);
        }
        if (Integer.class.equals(valueType) || int.class.equals(valueType)) {
            return Integer.parseInt(value);
        }
        if (Long.class.equals(valueType) || long.class.equals(valueType)) {
            return Long.parseLong(value);
        }
        if (Short.class.equals(valueType) || short.class.equals(valueType)) {
            return Short.parseShort(value);
        }
        if (Float.class.equals(valueType) || float.class.equals(valueType)) {
            return Float.parseFloat(value);
        }
        if (Double.class.equals(valueType) || double.class.equals(valueType)) {
            return Double.parseDouble(value);
        }
        if (Byte.class.equals(valueType) || byte.class.equals(valueType)) {
            return Byte.parseByte(value);
        }
        if (BigInteger.class.equals(valueType)) {
            return BigInteger.valueOf(Long.parseLong(value));
        }
        
        // Default will be String
        return value;
    }
    
    /**
     * Each line must look like "[name value]": the name runs from the second character to the
     * first space, the value from after that space to just before the last character. "[enabled
     * true]" gives enabled -> true, "[ports []]" is skipped, and a line without a space throws
     * StringIndexOutOfBoundsException.
     */
    private Map<String, String> parseAttributes(String attribsString) {
        Map<String, String> attribs = new HashMap<String, String>();
        
        String[] attribSplit = attribsString.split(_lineSep);
        
        for (String attrib : attribSplit) {
            int spaceIndex = attrib.indexOf(' ');
            String name = attrib.substring(1, spaceIndex);
            String value = attrib.substring(spaceIndex + 1, attrib.length() - 1);
            
            // Ignore empty list values, it'll show up as an empty array in the config model
            if (!value.equals("[]")) {
                attribs.put(name, value);
            }
        }
        
        return attribs;
    }
    
    private ConfigAspect getRootAspectBasedOnSchema(String schema) {
        // Only "cell", "config", "jms" and "jdbc" are accepted; each root is built once and the
        // same object is returned afterwards, and any other name throws IllegalArgumentException.
        if ("cell".equals(schema)) {
            if (_configWasCell == null) {
                _configWasCell = ConfigAspectManager.getAspectBuilder().
                  createAspect(ConfigAspectManager.getTypeBuilder().
                    createConfigType(WasAspectTypeMap.WAS_CELL));
            }
            return _configWasCell;
        }
        if ("config".equals(schema)) {
            if (_configWas == null) {
                _configWas = ConfigAspectManager.getAspectBuilder().
                  createAspect(ConfigAspectManager.getTypeBuilder().
                    createConfigType(WasAspectTypeMap.WAS_CONFIG)); 
            }
            return _configWas;
        }
        if ("jms".equals(schema)) {
            if (_configWasJms == null) {
                _configWasJms = ConfigAspectManager.getAspectBuilder().
                  createAspect(ConfigAspectManager.getTypeBuilder().
                    createConfigType(WasAspectTypeMap.WAS_JMS)); 
            }
            return _configWasJms;
            
        }
        if ("jdbc".equals(schema)) {
            if (_configWasJdbc == null) {
                _configWasJdbc = ConfigAspectManager.getAspectBuilder().
                  createAspect(ConfigAspectManager.getTypeBuilder().
                    createConfigType(WasAspectTypeMap.WAS_JDBC)); 
            }
            return _configWasJdbc;
        }
        throw new IllegalArgumentException("Encountered unrecognized schema: " 
                                           + schema);
    }

    public ConfigAspect getConfigWasCell() {
        return _configWasCell;
    }

    public void setConfigWasCell(ConfigAspect configWasCell) {
        this._configWasCell = configWasCell;
    }
    
    public String getConfigWasCellSerialized() throws IOException {
        return Serializer.marshall(getConfigWasCell());
    }
    
    public void setConfigWasCellSerialized(String configWasCell) 
      throws ClassNotFoundException, IOException {
        // Replaces the cell root directly; the id cache is not updated, so ids inside the restored
        // tree cannot be looked up.
        _configWasCell = (ConfigAspect)Serializer.unmarshall(configWasCell);
    }

    public ConfigAspect getConfigWas() {
        return _configWas;
    }

    public String getConfigWasSerialized() throws IOException {
        return Serializer.marshall(getConfigWas());
    }

    public ConfigAspect getConfigWasJms() {
        return _configWasJms;
    }

    public String getConfigWasJmsSerialized() throws IOException {
        return Serializer.marshall(getConfigWasJms());
    }

    public ConfigAspect getConfigWasJdbc() {
        return _configWasJdbc;
    }

    public String getConfigWasJdbcSerialized() throws IOException {
        return Serializer.marshall(getConfigWasJdbc());    
    }
    
    /* Utility methods */
    
    public static String getResourceAsString(String resourcePath) 
      throws IOException{
        // Reads the resource through this class's loader and ends every line with '\n' whatever
        // its original line endings; an empty resource gives "", and the resource must exist on
        // that class path.
        String resourceString = "";

        InputStream is = WasConfig.class.getClassLoader().
          getResourceAsStream(resourcePath);
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);

        String input;
        
        while ((input = br.readLine()) != null) {
            resourceString = resourceString + input + '\n';
        }
        br.close();
        return resourceString;    
    }
}
