package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An installation into a home, driven step by step: the installation, each feature set, each
 * component and each component target are started (the answer says whether its files must be
 * put in place) and completed; completing records them in the home.
 */
public interface Installer
{
    Home getHome();

    File getHomeDir();

    Set<FeatureSet> getFeatureSets();

    Set<FeatureSet> getSelectedFeatures();

    Set<Component> getComponents();

    Set<Component> getComponents(FeatureSet feature);

    Map<FeatureSet, LibraryTargetHolder> getLibraryTargets()
        throws DependencyException, IOException, DataHandlerException, GdrException;

    void addExtraFilesToDeInstallInfo(String name, String version, Collection<File> files, boolean isFeature)
        throws GdrException;

    /**
     * @return the distributions each external feature set reference may come from; null when the
     *         installation has none.
     */
    Map<ExternalFeatureReference, List<Reference>> getExternalDistributions();

    void startInstall() throws GdrException;

    void completeInstall() throws GdrException;

    boolean startFeatureInstall(FeatureSet feature) throws GdrException;

    void completeFeatureInstall(FeatureSet feature) throws GdrException;

    boolean startComponentInstall(Component component) throws GdrException;

    void completeComponentInstall(Component component) throws GdrException;

    boolean startComponentTargetInstall(ComponentTarget target) throws GdrException;

    void completeComponentTargetInstall(ComponentTarget target) throws GdrException;
}
