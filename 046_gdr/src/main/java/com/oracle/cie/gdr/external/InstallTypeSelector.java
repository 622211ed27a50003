package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.Set;

/**
 * Presents an interface to get a user-selected install type.
 */
public interface InstallTypeSelector {

    /**
     * Gets the custom install type from the user, or null if there is no
     * custom type.
     * 
     * @param registeredInstallTypes the set of registered install types
     * @param userSelectableDirectory the directory that can be selected by the
     *        user for install type processing
     * @return The custom install type, or null
     */
    InstallType getCustomInstallType(Set<InstallType> registeredInstallTypes, File userSelectableDirectory) throws GdrException;

    /**
     * @return the install types that may be installed over the given directory (the default one
     *         among them); empty or null when none is.
     */
    Set<InstallType> getCompatibleInstallTypes(Set<InstallType> registeredInstallTypes, File userSelectableDirectory) throws GdrException;
}
