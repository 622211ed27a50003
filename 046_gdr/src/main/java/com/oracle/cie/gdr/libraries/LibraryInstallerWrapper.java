/*
 * Gives the library handlers what they need of one installation: its installer, its home
 * directory, its components, and the library targets of each feature set, keyed by feature set.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * What the library handlers need of the installation whose libraries they generate.
 */
public interface LibraryInstallerWrapper
{
    Installer getInstaller();

    /**
     * Building this map can fail with any of the four declared exception types, which callers must
     * handle.
     */
    Map<FeatureSet, LibraryTargetHolder> getLibraryTargets()
        throws GdrException, DataHandlerException, DependencyException, IOException;

    Set<Component> getComponents();

    File getHomeDir();
}
