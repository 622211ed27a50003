package com.oracle.cie.gdr.external;

/**
 * An install type of a distribution, as handed to an {@link InstallTypeSelector}.
 */
public interface InstallType
{
    /**
     * @return the install type's name.
     */
    String getName();
}
