package com.oracle.cie.gdr.external;

/**
 * A permission a component sets on its files.
 */
public interface Permission
{
}
