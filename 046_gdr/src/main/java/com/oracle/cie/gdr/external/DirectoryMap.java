package com.oracle.cie.gdr.external;

/**
 * The directory map of a distribution (the directories its symbols map to).
 */
public interface DirectoryMap
{
}
