/*
 * Reads the version properties once, in the static initializer, through this class's own class
 * loader, and serves them through static getters. An IOException while reading fails class
 * initialization with an IllegalStateException.
 */
package com.oracle.cie.gdr;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The version and vendor of the installation repository library itself (written into component
 * definitions and archive manifests), from resources/gdr/version.properties.
 */
public final class Version
{
    public static final String VERSION_RESOURCE = "resources/gdr/version.properties";

    private static final Properties _props = new Properties();

    static
    {
        try (InputStream is = Version.class.getClassLoader().getResourceAsStream(VERSION_RESOURCE))
        {
            // When the resource is absent the stream is null, so loading is skipped and every
            // getter returns null.
            if (is != null)
            {
                _props.load(is);
            }
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Unable to read " + VERSION_RESOURCE, e);
        }
    }

    private Version()
    {
    }

    public static String getVersion()
    {
        return _props.getProperty("version");
    }

    public static String getVendor()
    {
        return _props.getProperty("vendor");
    }

    public static String getVendorId()
    {
        return _props.getProperty("vendor-id");
    }
}
