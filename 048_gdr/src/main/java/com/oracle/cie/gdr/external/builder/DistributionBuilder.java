package com.oracle.cie.gdr.external.builder;

import java.io.File;
import java.util.List;

/**
 * Builds a distribution definition: its names, feature set groups and directory mappings.
 */
public interface DistributionBuilder
{
    String getName();

    String getVersion();

    void setDescriptionKey(String value);

    void setExternalName(String value);

    void setExternalNameKey(String value);

    void setExternalShortName(String value);

    void setExternalShortNameKey(String value);

    void setExternalVersion(String value);

    FeatureSetGroupBuilder addFeatureSetGroup(String name, String displayName);

    /**
     * Maps a directory (relative to the home) to the symbols that name it.
     */
    void addMapping(String directory, List<String> symbols);

    /**
     * Saves the definition below the meta-data root (distributions/&lt;name&gt;_&lt;version&gt;.xml).
     */
    void save(File gdrRoot) throws BuilderException;
}
