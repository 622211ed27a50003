package com.oracle.cie.gdr.external;

/**
 * A patch applied to a component.
 */
public interface Patch
{
}
