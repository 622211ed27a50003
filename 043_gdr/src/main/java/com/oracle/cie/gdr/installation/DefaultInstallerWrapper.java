/*
 * Adapts an Installer to the InstallerWrapper interface by forwarding each call to it unchanged.
 * When the wrapped installer is null, every getter returns null and addExtraFilesToDeInstallInfo
 * does nothing, so callers must handle null results instead of an exception.
 */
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

public class DefaultInstallerWrapper implements InstallerWrapper {

    /**
     * May be null; every method checks it before forwarding.
     */
    private Installer _installer;
    
    public DefaultInstallerWrapper(Installer installer) {
        _installer = installer;
    }
    /*
     * (non-Javadoc)
     * 
     * @see com.oracle.cie.gdr.installation.Installer#getLibraryTargets()
     */
    @Override
    public Map<FeatureSet, LibraryTargetHolder> getLibraryTargets() throws GdrException,
            DataHandlerException, DependencyException, IOException {
        // Returns null with no installer. Any exception from the installer passes through
        // unchanged.
        return _installer != null ? _installer.getLibraryTargets() : null;
    }

    @Override
    public void addExtraFilesToDeInstallInfo(String name, String version, Collection<File> files,
            boolean isFeature) throws GdrException {
        if(_installer != null) {
            // With no installer the files are silently dropped.
            _installer.addExtraFilesToDeInstallInfo(name, version, files, isFeature);
        }
        
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.gdr.installation.InstallerWrapper#getHome()
     */
    @Override
    public Home getHome() {
        return _installer != null ? _installer.getHome() : null;
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.gdr.installation.InstallerWrapper#getFeatureSets()
     */
    @Override
    public Set<FeatureSet> getFeatureSets() {
        return _installer != null ? _installer.getFeatureSets() : null;
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.gdr.installation.InstallerWrapper#getComponents(com.oracle.cie.gdr.dao.ftr.FeatureSet)
     */
    @Override
    public Set<Component> getComponents(FeatureSet feature) {
        // Forwards the feature as given; any null handling is left to the installer.
        return _installer != null ? _installer.getComponents(feature) : null;
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.gdr.installation.InstallerWrapper#getSelectedFeatures()
     */
    @Override
    public Set<FeatureSet> getSelectedFeatures() {
        return _installer != null ? _installer.getSelectedFeatures() : null;
    }
}
