package com.oracle.cie.gdr.external.builder;

/**
 * A section of the installer parameters (oraparam) of a distribution info: its properties.
 */
public interface SectionBuilder
{
    String getName();

    /**
     * @param add whether the values are added to those the installer has (else they replace them)
     */
    void addProperty(String name, String[] values, boolean add);

    java.util.Map<String, String[]> getProperties();

    boolean isAdd(String name);
}
