/*
 * Installs component archives from a ComponentArchiveInstallationSession. The constructor hands
 * the session to CommonInstaller, keeps a typed reference to it and validates the installation at
 * once, so an invalid session makes construction throw. The loaders, feature sets, component map
 * and distribution are all read from the session. saveHomeMetadata writes the generated
 * distribution, the feature sets and the components under a given directory.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class ComponentArchiveInstaller extends CommonInstaller {

    private static final Logger _log = Logger.getLogger(ComponentArchiveInstaller.class.getName());

    private ComponentArchiveInstallationSession _componentArchiveInstallationSession;
    
    public ComponentArchiveInstaller(ComponentArchiveInstallationSession installerSession, 
                                     Map<String, String> variableMap) throws IOException, DataHandlerException, GdrException, DependencyException {
        super(installerSession, variableMap);
        // Stored before validation runs on it. If validation throws, the constructor fails and no
        // installer is returned.
        _componentArchiveInstallationSession = installerSession;
        
        // validate the installation before proceeding
        _componentArchiveInstallationSession.validateInstallation();
    }
    
    public ComponentArchiveInstallationSession getComponentArchiveInstallationSession() {
        return _componentArchiveInstallationSession;
    }
    
    public FeatureLoader getFeatureLoader() {
        return getComponentArchiveInstallationSession().getFeatureLoader();
    }
    
    public ComponentLoader getComponentLoader() {
        return getComponentArchiveInstallationSession().getComponentLoader();
    }
    
    @Override
    public Map<ExternalFeatureReference, List<Reference>> getExternalDistributions() {
        // No external distributions apply to a generated distribution; this returns null rather
        // than an empty map.
        return null;
    }

    @Override
    public Set<FeatureSet> getSelectedFeatures() {
        // Orders the loaded feature sets by disk order, using the component map from the session's
        // component loader.
        return FeatureSetHelper.getInstance().getSortedByDiskOrder(getFeatureSets(),
                getComponentsMap());
    }
    
    @Override
    public Map<FeatureSet, Collection<Component>> getComponentsMap() {
        return getComponentLoader().getComponentsMap();
    }

    /**
     * Saves metadata to disk.
     * 
     * This will write out 
     * 
     * - Feature sets
     * - Distributions
     * - Components
     * 
     * @param dir
     * @throws GdrException
     * @throws DataHandlerException
     * @throws IOException
     */
    @Override
    public void saveHomeMetadata(File dir) throws GdrException, DataHandlerException,
            IOException {
    
    
        // create metadata
        if (!dir.exists() && !dir.mkdirs()) {
            // Raised when the directory is missing and mkdirs fails to create it.
            GdrException ex = new GdrException("Directory specified did not exist and could not be created: "
                            + dir);
            _log.throwing(ComponentArchiveInstaller.class.getName(), "saveHomeMetadata", ex);
            throw ex;
        }
        // Catches a path that already exists but is a regular file.
        if (!dir.isDirectory()) {
            GdrException ex = new GdrException("Directory specified was not a directory: "
                            + dir);
            _log.throwing(ComponentArchiveInstaller.class.getName(), "saveHomeMetadata", ex);
            throw ex;
        }
     
        // write out the distribution
        File distributionDir = new File(dir, "distributions");    
        // The distribution goes into the "distributions" subdirectory under a file name derived by
        // DistributionHelper from the distribution itself.
        DistributionHelper.getInstance().save(getDistribution(), new File(distributionDir, 
            DistributionHelper.getInstance().getDistributionFileName(getDistribution())));
    
        // write the feature sets
        File featuresDir = new File(dir, "featuresets");    
        // Feature sets, including any generated one, are saved under the "featuresets"
        // subdirectory.
        getFeatureLoader().saveFeatures(featuresDir);
    
        // write the components
        ComponentHelper.getInstance().saveComponentsInShipHomeStructure(dir,
                true, getComponentLoader().getComponents());
    }
    
    @Override
    public Distribution getDistribution() {
        // This is the generated distribution built in the session's init, not one read from disk.
        return getComponentArchiveInstallationSession().getDistributionTarget().getDistribution();
    }    
    
    @Override
    public Set<FeatureSet> getFeatureSets() {
        return getFeatureLoader().getFeatureSets();
    }
    
    @Override
    protected void updateRegistry(Registry registry, SessionInfo session) throws GdrException {
        // Delegates to the three-argument overload of the base class, always passing true.
        super.updateRegistry(registry, session, true);
    }

}
