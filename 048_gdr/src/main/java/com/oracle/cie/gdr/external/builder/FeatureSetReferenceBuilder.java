package com.oracle.cie.gdr.external.builder;

/**
 * A feature set reference of a feature set group of a distribution.
 */
public interface FeatureSetReferenceBuilder extends BuilderReference
{
    String getExternal();

    void setExternal(String value);

    String getRequired();

    void setRequired(String value);

    String getSelected();

    void setSelected(String value);

    String getVisible();

    void setVisible(String value);

    String getGeneric();

    void setGeneric(String value);
}
