package com.oracle.cie.gdr.external;

/**
 * A library (manifest, merged or client jar) a component defines.
 */
public interface Library
{
}
