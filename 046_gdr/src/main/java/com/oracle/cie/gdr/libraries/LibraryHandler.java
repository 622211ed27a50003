package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.utils.GdrException;

/**
 * Generates the libraries of one type for the feature sets of a home.
 */
public interface LibraryHandler
{
    LibraryType getLibraryType();

    /**
     * Generates the libraries of the holder's feature set.
     */
    void handle(LibraryTargetHolder holder) throws GdrException;
}
