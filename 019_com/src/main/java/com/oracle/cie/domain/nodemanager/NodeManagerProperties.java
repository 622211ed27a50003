/*
 * Keeps one process-wide set of node manager properties, read through the class loader from
 * resources/config-wls/nodemanager/nodemanager.properties. Every accessor loads lazily and tries
 * the load again on each call until one load has succeeded. Values set before that stay in the
 * same Properties object, and the file's values replace any with the same key.
 * getNodeManagerConfigAspect copies the properties into a typed config aspect and keeps only the
 * keys that the aspect already knows.
 */
package com.oracle.cie.domain.nodemanager;

import com.oracle.cie.domain.ConfigHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.xml.nodemanager.properties.NMPropertiesType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Holds the properties for nodemanager.properties
 */
public class NodeManagerProperties
{
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static NodeManagerProperties _nodeManager         = null;
    private Properties                   _properties          = null;
    private ConfigAspect                 _nmProperties        = null;
    private static final String          NODE_MANAGER_PROPERTIES = "nodemanager.properties";
    private static final String          NODE_MANAGER_PROPERTIES_PATH = "resources/config-wls/nodemanager/";
    /**
     * Set only after the resource was found and read without error; while it is false, every
     * accessor calls loadProperties again.
     */
    private boolean                      _loadedProperties    = false;

    private NodeManagerProperties()
    {

    }

    public static NodeManagerProperties getInstance()
    {
        if (_nodeManager == null)
            _nodeManager = new NodeManagerProperties();
        return _nodeManager;
    }

    public void setProperty(String propertyName, String propertyValue)
    {
        if (_properties == null || !_loadedProperties)
            _properties = getNodeManagerProperties();
        _properties.setProperty(propertyName, propertyValue);
    }

    public String getProperty(String propertyName)
    {
        if (_properties == null || !_loadedProperties)
            _properties = getNodeManagerProperties();
        return _properties.getProperty(propertyName);
    }

    public Properties getNodeManagerProperties()
    {
        if (_properties == null || !_loadedProperties)
            loadProperties();
        return _properties;
    }

    public ConfigAspect getNodeManagerConfigAspect()
    {
        if (_properties == null || !_loadedProperties)
            loadProperties();

        // The aspect is built once from an empty NMPropertiesType document, then refreshed from
        // the properties on every call.
        if (_nmProperties == null)
            _nmProperties = ConfigAspectManager.getAspectBuilder().createAspect(NMPropertiesType.Factory.newInstance());

        for (Map.Entry<Object, Object> set : _properties.entrySet())
        {
            // Property keys the aspect does not already contain are skipped, so extra entries
            // never become new attributes.
            if (!_nmProperties.contains(set.getKey().toString()))
                continue;
            // Each raw value is parsed from its string form into the attribute's declared type
            // before it is stored.
            Object value = ConfigHelper.getTypedValue(_nmProperties.getValueType(set.getKey().toString()), String.valueOf(set.getValue()));
            _nmProperties.setValue(set.getKey().toString(), value);
        }
        return _nmProperties;
    }

    private void loadProperties()
    {

        // The existing object is reused, so a later load keeps earlier setProperty values unless
        // the file defines the same key.
        if (_properties == null)
            _properties = new Properties();

        InputStream is = null;
        try
        {
            // A missing resource yields a null stream: nothing is loaded, no error is printed, and
            // the flag stays false.
            if ( (is = NodeManagerProperties.class.getClassLoader().getResourceAsStream(NODE_MANAGER_PROPERTIES_PATH + NODE_MANAGER_PROPERTIES)) != null)
            {
                _properties.load(is);
                _loadedProperties = true;
            }
        }
        catch (IOException e)
        {
            // Read errors are only printed to standard error; callers get the Properties object as
            // it stands.
            System.err.println("Exception while loading nodemanager properties: " + e);
        }
        finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (Exception ex){/*do nothing*/}
            }
        }
    }
}
