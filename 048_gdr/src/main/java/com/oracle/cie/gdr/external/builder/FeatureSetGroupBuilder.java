package com.oracle.cie.gdr.external.builder;

import java.util.List;

/**
 * A feature set group of a distribution: its name, display name and feature set references.
 */
public interface FeatureSetGroupBuilder
{
    String getName();

    String getDisplayName();

    List<FeatureSetReferenceBuilder> getFeatusetRefeneces();

    void setFeatusetRefeneces(List<FeatureSetReferenceBuilder> references);
}
