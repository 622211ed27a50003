package com.oracle.cie.gdr.external.builder;

import java.io.File;
import java.util.List;

/**
 * Builds a feature set definition: its names and kinds, components, library and the feature sets it needs.
 */
public interface FeatureSetBuilder
{
    String getName();

    String getVersion();

    void setDescriptionKey(String value);

    void setDescription(String value);

    void setDisplayName(String value);

    void setDisplayNameKey(String value);

    void setType(String value);

    void setSubType(String value);

    void setConsumptionType(String value);

    void setSingleton(String value);

    void setPomGen(String value);

    void setMultiVersion(String value);

    void setThirdParty(String value);

    void addComponents(List<BuilderReference> components);

    void addLibrary(FeatureLibraryBuilder library);

    /**
     * Adds feature sets that this one needs, all of them.
     */
    void addAndDependencies(List<BuilderReference> featureSets);

    /**
     * Saves the definition below the meta-data root (featuresets/&lt;name&gt;_&lt;version&gt;.xml) and, where it
     * needs feature sets, its dependency file (featuresets/dependencies).
     */
    void save(File gdrRoot) throws BuilderException;
}
