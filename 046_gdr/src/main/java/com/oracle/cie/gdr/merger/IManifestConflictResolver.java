package com.oracle.cie.gdr.merger;

/**
 * Settles a manifest attribute that the jars of a merged library give different values.
 */
public interface IManifestConflictResolver
{
    /**
     * @return the value to keep.
     */
    String resolve(String attributeName, String value, String otherValue) throws MergeException;
}
