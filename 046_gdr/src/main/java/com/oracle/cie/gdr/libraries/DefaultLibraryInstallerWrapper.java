/*
 * Adapts an Installer to the LibraryInstallerWrapper interface by forwarding each query to it. The
 * wrapped installer may be null: getInstaller then returns null, and the three data getters return
 * null instead of calling through. Callers such as the library handlers must therefore check for
 * null results.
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
 * The default implementation of the <code>LibraryInstallerWrapper</code> interface.
 * 
 * @see LibraryInstallerWrapper
 */
public class DefaultLibraryInstallerWrapper implements LibraryInstallerWrapper {
    
    private Installer _installer;
    
    /**
     * Constructs the wrapper with the supplied <code>Installer</code>.
     * 
     * @param installer
     *            The <code>Installer</code> to wrap.
     */
    public DefaultLibraryInstallerWrapper(Installer installer) {
        _installer = installer;
    }
    
    @Override
    public Installer getInstaller() {
        return _installer;
    }
    
    @Override
    public Map<FeatureSet, LibraryTargetHolder> getLibraryTargets() throws GdrException, 
        DataHandlerException, DependencyException, IOException {
        // Any checked exception thrown by the installer while building the targets propagates
        // unchanged to the caller.
        return _installer != null ? _installer.getLibraryTargets() : null;
    }
    
    @Override
    public Set<Component> getComponents() {
        return _installer != null ? _installer.getComponents() : null;
    }
    
    @Override
    public File getHomeDir() {
        return _installer != null ? _installer.getHomeDir() : null;
    }
    
}
