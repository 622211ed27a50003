/*
 * Extends BuilderReferenceImpl, which takes the name and version, with five per-reference
 * settings. They are kept as plain strings exactly as given, with no parsing or checks.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.gdr.external.builder.FeatureSetReferenceBuilder;

/**
 * A feature set reference of a feature set group of a distribution.
 */
public class FeatureSetReferenceBuilderImp extends BuilderReferenceImpl implements FeatureSetReferenceBuilder
{
    /**
     * Because these are strings, each one is null until its setter is called, which keeps an unset
     * value distinct from any text such as "false".
     */
    private String _external;
    private String _required;
    private String _selected;
    private String _visible;
    private String _generic;

    public FeatureSetReferenceBuilderImp(String name, String version)
    {
        super(name, version);
    }

    public String getExternal()
    {
        return _external;
    }

    public void setExternal(String value)
    {
        _external = value;
    }

    public String getRequired()
    {
        return _required;
    }

    public void setRequired(String value)
    {
        _required = value;
    }

    public String getSelected()
    {
        return _selected;
    }

    public void setSelected(String value)
    {
        _selected = value;
    }

    public String getVisible()
    {
        return _visible;
    }

    public void setVisible(String value)
    {
        _visible = value;
    }

    public String getGeneric()
    {
        return _generic;
    }

    public void setGeneric(String value)
    {
        _generic = value;
    }
}
