package com.oracle.cie.common;

/**
 * Something known by a name and a version (a template, an installed component ...).
 */
public interface VersionRef {

    String getName();

    String getVersion();
}
