package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * What the library handling needs of an installation (or of a regeneration of a home's
 * libraries): the home, its feature sets and components, and the library targets.
 */
public interface InstallerWrapper
{
    Map<FeatureSet, LibraryTargetHolder> getLibraryTargets()
        throws GdrException, DataHandlerException, DependencyException, IOException;

    void addExtraFilesToDeInstallInfo(String name, String version, Collection<File> files, boolean isFeature)
        throws GdrException, DataHandlerException, IOException;

    Home getHome();

    Set<FeatureSet> getFeatureSets();

    Set<Component> getComponents(FeatureSet feature) throws GdrException, IOException, DataHandlerException;

    Set<FeatureSet> getSelectedFeatures();
}
