package com.oracle.cie.gdr.dao.cmn;

/**
 * A {@link Reference} that only holds a name and a version, without an XML element behind it:
 * a cheap key for looking references up.
 */
public class QuickReference extends Reference
{
    private String _name;
    private String _version;

    public QuickReference(String name, String version)
    {
        super(null);
        _name = name;
        _version = version;
    }

    @Override
    public String getName()
    {
        return _name;
    }

    @Override
    public void setName(String name)
    {
        _name = name;
    }

    @Override
    public String getVersion()
    {
        return _version;
    }

    @Override
    public void setVersion(String version)
    {
        _version = version;
    }
}
