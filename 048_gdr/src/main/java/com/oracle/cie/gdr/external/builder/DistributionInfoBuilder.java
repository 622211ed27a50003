package com.oracle.cie.gdr.external.builder;

import java.io.File;
import java.util.List;

/**
 * Builds a distribution info: product families, the installer parameters (platforms, sections) and the
 * ship home properties.
 */
public interface DistributionInfoBuilder
{
    void setProductFamilies(List<String> productFamilies);

    /**
     * @param platforms platform names
     * @param generateDefaultOraparam "true": the installer parameters are written even where none are given
     */
    void setPlatforms(List<String> platforms, String generateDefaultOraparam) throws BuilderException;

    void addSection(SectionBuilder section);

    void addShiphomeProperty(String name, String[] values);

    /**
     * Saves the info below the meta-data root (distributions/info).
     */
    void save(File gdrRoot) throws BuilderException;
}
