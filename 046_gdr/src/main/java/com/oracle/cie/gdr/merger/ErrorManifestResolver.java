package com.oracle.cie.gdr.merger;

/**
 * The default manifest resolver: different values of an attribute are an error.
 */
public class ErrorManifestResolver implements IManifestConflictResolver
{
    public String resolve(String attributeName, String value, String otherValue) throws MergeException
    {
        throw new MergeException("Conflicting values of the manifest attribute " + attributeName + ": \"" + value
                                 + "\" and \"" + otherValue + "\"");
    }
}
