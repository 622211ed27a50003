package com.oracle.cie.gdr.helpers;

import com.oracle.cie.gdr.dao.rvd.ReleaseVersion;

/**
 * Helper for release version files (release-version.xml) of the GDR.
 */
public class ReleaseVersionHelper extends GdrHelper<ReleaseVersion>
{
    /** The namespace of the rvd schema */
    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/rvd";
    /** The root element of a rvd file */
    public static final String ROOT_ELEMENT = "release-version-ref";
    /** The directory holding the files */
    public static final String DIRECTORY = "release";

    private static ReleaseVersionHelper _instance = null;

    public static synchronized ReleaseVersionHelper getInstance()
    {
        if (_instance == null)
        {
            _instance = new ReleaseVersionHelper(null);
        }
        return _instance;
    }

    public static ReleaseVersionHelper getInstance(ClassLoader classLoader)
    {
        return classLoader == null ? getInstance() : new ReleaseVersionHelper(classLoader);
    }

    private ReleaseVersionHelper(ClassLoader classLoader)
    {
        super(ReleaseVersion.class, classLoader);
    }

    @Override
    public String getNamespace()
    {
        return NAMESPACE;
    }

    @Override
    public String getRootElement()
    {
        return ROOT_ELEMENT;
    }

    @Override
    public String getPath()
    {
        return DIRECTORY;
    }
}
