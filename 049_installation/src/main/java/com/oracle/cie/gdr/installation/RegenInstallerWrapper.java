/*
 * Answers queries about what is installed in a Home, apparently for deinstallation. It lists
 * installed feature sets, adding features chained from a federated home. It resolves each
 * feature's installed components, recomputing their targets in DEINSTALL mode. Component results
 * are memoised per feature in a cache that callers can pre-seed through addMetadataCache.
 * Recording extra files for deinstall is handed to DeInstallInfoHelper along with the home's
 * directory.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.external.FederatedRelationship;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RegenInstallerWrapper implements InstallerWrapper
{
    private static final Logger _log = 
        Logger.getLogger(RegenInstallerWrapper.class.getName());
    /**
     * Every query runs against this home; when it is null, getFeatureSets and uncached
     * getComponents calls return null.
     */
    private Home _home;
    /**
     * Maps each FeatureSet to its resolved installed components, using the FeatureSet's equals and
     * hashCode. Nothing shown ever removes an entry, so a feature is resolved only once for the
     * life of this wrapper.
     */
    private Map<FeatureSet, Collection<Component>>   _metadataCache =
        new HashMap<FeatureSet, Collection<Component>>();

    public RegenInstallerWrapper(Home home)
    {
        _home = home;
    }

    /**
     * @see com.oracle.cie.gdr.installation.InstallerWrapper#getLibraryTargets()
     */
    @Override
    public Map<FeatureSet, LibraryTargetHolder> getLibraryTargets() throws GdrException, 
                                                                      DataHandlerException, 
                                                                      DependencyException, 
                                                                      IOException
    {
        return null;
    }

    /**
     * @see com.oracle.cie.gdr.installation.InstallerWrapper#addExtraFilesToDeInstallInfo(java.lang.String, java.lang.String, java.util.Collection, boolean)
     */
    @Override
    public synchronized void addExtraFilesToDeInstallInfo(String name, 
                                                          String version, 
                                                          Collection<File> files,
                                                          boolean isFeature) throws GdrException, 
                                                                                    IOException, 
                                                                                    DataHandlerException
    {
        // Passes the home's directory from getHome() on _home, so files are recorded against this
        // installation rather than a federated one.
        DeInstallInfoHelper.getInstance().addExtraFilesToDeInstallInfo(_home.getHome(), 
                                                                       name,
                                                                       version,
                                                                       files,
                                                                       isFeature);
    }

    /**
     * @see com.oracle.cie.gdr.installation.InstallerWrapper#getHome()
     */
    @Override
    public Home getHome()
    {
        return _home;
    }

    /**
     * @see com.oracle.cie.gdr.installation.InstallerWrapper#getFeatureSets()
     */
    @Override
    public Set<FeatureSet> getFeatureSets()
    {
        Set<FeatureSet> installedItems = null;
        if (_home != null)
        {
            // Copies the home's installed features into a new set, so adding federated entries
            // below leaves the home's own collection unchanged.
            installedItems = new HashSet<FeatureSet>(_home.getInstalledFeatures());

            if (_home.isFederatedHome())
            {
                try
                {
                    // Only features reached through CHAINED_DEPENDENCY are added, and they are
                    // added as clones from FeatureSetHelper rather than the federated home's own
                    // objects.
                    installedItems.addAll(FeatureSetHelper.getInstance().
                        getClonedExternalFeatures(_home.getFederatedInstalledFeatures(FederatedRelationship.CHAINED_DEPENDENCY, false)));
                }
                catch (Exception e)
                {
                    // Any failure here is only logged, so the caller still gets the local features
                    // without the federated ones.
                    _log.log(Level.WARNING, "Failed to get installed feature sets.", e);
                }
            }
        }

        return installedItems;
    }

    /**
     * @see com.oracle.cie.gdr.installation.InstallerWrapper#getComponents(com.oracle.cie.gdr.dao.ftr.FeatureSet)
     */
    @Override
    public Set<Component> getComponents(FeatureSet feature) throws GdrException, 
                                                                   IOException, 
                                                                   DataHandlerException
    {
        // return a copy so that others don't overwrite our copy
        if (_metadataCache.containsKey(feature))
        {
            // A cache hit skips all lookups. The returned set is new, so callers can add or remove
            // members without changing the cache; the Component objects themselves are shared.
            return new HashSet<Component>(_metadataCache.get(feature));
        }
        
        // With no home, the method returns null below and stores nothing, so the next call tries
        // again.
        if (_home != null) 
        {
            List<ComponentReference>       compRefs = feature.getComponentReferences();
            Set<Component> comps = new HashSet<Component>();
    
            // The ServiceHolder is built from every platform id PlatformInfoHelper reports and is
            // shared by all components resolved in this call.
            Set<Integer> platIds = PlatformInfoHelper.getInstance().getPlatformIds();
            ServiceHolder serviceHolder  = new ServiceHolder(platIds, null, null);
            Home featureHome;
            // An external feature is resolved against the federated home that holds it, so its
            // components, metadata and distribution come from that home.
            if (feature.isExternal()) {
                featureHome = _home.getFeatureSetFederatedHome(feature, FederatedRelationship.CHAINED_DEPENDENCY);
            } else {
                // Normal feature
                featureHome = _home;
            }
    
            // TODO: This could return more than one dist target
            Collection<DistributionTarget> distributionTargets =
                    featureHome.getDistributionTargetsForFeature(feature);
            
            
            // Without a distribution there is no directory map to compute targets from, so the
            // call fails rather than returning components without targets.
            if (distributionTargets.isEmpty())
            {
                GdrException ex = new GdrException("Could not locate distribution which contained feature set " +
                                                   feature + " in home " + featureHome);
                _log.throwing(FeatureSetHelper.class.getName(), 
                              "getComponents", ex);
                throw ex;
            }
            // we don't need all the dist Targets since all that we eventually
            // want is the directory map
            DirectoryMap directoryMap = 
                distributionTargets.iterator().next().getDirectoryMap();
    
            // we only want installed components
            Set<ComponentReference> installedCompRefs = 
                                    featureHome.getInstalledComponents();
    
            // Walks the feature's own references in order, keeping only those the resolving home
            // lists as installed. For example, if a feature references A, B and C but only A and C
            // are installed, the result holds two components.
            for (ComponentReference compRef : compRefs)
            {
                if (installedCompRefs.contains(compRef))
                {
                    Component      comp;
                    // Loads the component's metadata in DEINSTALL mode from the metadata home of
                    // whichever home owns the feature.
                    comp = 
                        ComponentHelper.getInstance().getComponent(featureHome.getMetaDataHome(), 
                                                                   compRef, Mode.DEINSTALL);
                    // Targets are computed from the first distribution's directory map, so every
                    // component of this feature shares one map.
                    Collection<ComponentTarget> targets = 
                        FeatureSetHelper.getInstance().getComponentTargets(Mode.DEINSTALL, comp, directoryMap, serviceHolder);
                    
                    // "refresh" components with source targets which are present in this machine
                    comp.setComponentTargets(targets);
    
                    comps.add(comp);
                }
            }
            // Only successful resolutions are cached; a thrown exception leaves no entry, so the
            // next call tries again.
            _metadataCache.put(feature, comps);
            return new HashSet<Component>(comps);
            
        }
        return null;
    }

    /**
     * @see com.oracle.cie.gdr.installation.InstallerWrapper#getSelectedFeatures()
     */
    @Override
    public Set<FeatureSet> getSelectedFeatures()
    {
        // No separate selection is kept, so the selected features are exactly the installed ones,
        // federated features included.
        return getFeatureSets();
    }
    
    public void addMetadataCache(Map<FeatureSet, Collection<Component>>   metadataCache)
    {
        // Entries with the same feature replace existing ones. The collections are stored as
        // given, so changing them later changes what getComponents returns for those features.
        _metadataCache.putAll(metadataCache);
    }

}
