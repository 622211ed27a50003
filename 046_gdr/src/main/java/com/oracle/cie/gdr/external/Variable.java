package com.oracle.cie.gdr.external;

/**
 * A variable of a component.
 */
public interface Variable
{
}
