package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.gdr.helpers.GdrHelper;

import java.io.File;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Where the resource bundle of a meta-data object is (a resource jar), and the helper that
 * loads it.
 */
public class ResourceBundleInfo
{
    private final File _resourceLocation;
    private final String _name;
    private final String _version;
    private final GdrHelper<?> _helper;

    public ResourceBundleInfo(File resourceLocation, String name, String version, GdrHelper<?> helper)
    {
        _resourceLocation = resourceLocation;
        _name = name;
        _version = version;
        _helper = helper;
    }

    /**
     * @return the resource jar.
     */
    public File getResourceLocation()
    {
        return _resourceLocation;
    }

    public String getName()
    {
        return _name;
    }

    public String getVersion()
    {
        return _version;
    }

    /**
     * @return the bundle, or null when it cannot be loaded.
     */
    public ResourceBundle getResourceBundle()
    {
        return _helper.loadResourceBundle(_resourceLocation, _name, _version);
    }

    /**
     * @return the text of the key in the bundle of the info; the default value when there is
     * no info, no key, no bundle or no such key.
     */
    public static String getLocalizedString(ResourceBundleInfo info, String key, String defaultValue)
    {
        if (info == null || key == null)
        {
            return defaultValue;
        }
        ResourceBundle bundle = info.getResourceBundle();
        if (bundle == null)
        {
            return defaultValue;
        }
        try
        {
            return bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
            return defaultValue;
        }
    }
}
