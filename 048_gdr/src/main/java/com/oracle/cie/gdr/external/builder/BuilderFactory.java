/*
 * Static entry point that hands out a new feature set or component builder for a name and version.
 * Each call creates a fresh builder, so nothing is shared between callers.
 */
package com.oracle.cie.gdr.external.builder;

import com.oracle.cie.gdr.external.builder.impl.ComponentBuilderImpl;
import com.oracle.cie.gdr.external.builder.impl.FeatureSetBuilderImpl;

/**
 * Gives the builders of feature set and component definitions.
 */
public final class BuilderFactory
{
    /**
     * Private so the class is used only through its static methods.
     */
    private BuilderFactory()
    {
    }

    public static FeatureSetBuilder getFeatureSetBuilder(String name, String version)
    {
        return new FeatureSetBuilderImpl(name, version);
    }

    public static ComponentBuilder getComponentBuilder(String name, String version)
    {
        return new ComponentBuilderImpl(name, version);
    }
}
