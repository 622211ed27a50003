package com.oracle.cie.gdr.external;

/**
 * A file map of a component (the files it puts below the directory of one symbol).
 */
public interface FileMap
{
}
