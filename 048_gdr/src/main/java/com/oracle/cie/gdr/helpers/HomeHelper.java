package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers that work out what is already installed in a home from its DistributionTarget.
 */
public class HomeHelper {

    /**
     * Get the preexisting/installed component versions stored in the target 
     * distributions for the given features.
     * 
     * @param installedDistribution
     * @param serviceHolder
     * @param metaDataHome meta data for the home of interest.
     * @return all components which are currently installed
     * @throws GdrException
     * @throws IOException
     * @throws DataHandlerException
     */
    public static Map<FeatureSet, Collection<Component>> getInstalledComponents( DistributionTarget installedDistribution, ServiceHolder serviceHolder, MetaDataHome metaDataHome ) 
                throws  GdrException, IOException, DataHandlerException 
    {
        // The loader runs in DEINSTALL mode over the installed feature sets and directory map,
        // with no label map.
        ComponentLoader componentLoader = 
                new ComponentLoader( metaDataHome, serviceHolder, Mode.DEINSTALL, installedDistribution.getFeatureSets(), installedDistribution.getDirectoryMap(), null, (LabelMap)null );
        
        return componentLoader.getComponentsMap();
    }

    /**
     * Gets the previously installed Featuresets. This additionally get all the dependencies of the 
     * installed Featuresets and adds them to newly added list of Featuresets.
     * 
     * 
     * @param installedDistribution
     * @param featureHelper
     * @param allFeaturesets
     * @return 
     * @throws GdrException
     * @throws IOException
     * @throws DataHandlerException
     */
    public static Set<FeatureSet> getInstalledFeaturesets( DistributionTarget installedDistribution, FeatureSetHelper featureHelper, Set<FeatureSet> allFeaturesets ) 
            throws GdrException, IOException, DataHandlerException 
    {
        Set<FeatureSet> installedFeaturesets = new HashSet();
        Set<FeatureSet> dependencyFeaturesets = new HashSet();
        // Copied into a list so indexOf can find the entry that equals an installed feature set
        // and return the instance from allFeaturesets.
        List<FeatureSet> allFeatureSetsList = new ArrayList<FeatureSet>( allFeaturesets );
        
        //for ALL Installed featuresets check if the matching featureset in allFeaturesets
        //is an upgrade and use it instead
        FeatureSet allInstalledFeatureSet;
        for (FeatureSet distInstalledFeatureset : installedDistribution.getInstalledFeatureSets()) {
            int index = allFeatureSetsList.indexOf(distInstalledFeatureset);
            if( index > -1 ){
                allInstalledFeatureSet = allFeatureSetsList.get(index);
                // The installed entry is replaced only when the matching entry from allFeaturesets
                // is an upgrade; otherwise the distribution's own instance is kept.
                if(allInstalledFeatureSet.isUpgrades()){
                    distInstalledFeatureset = allInstalledFeatureSet;
                }
            }
            installedFeaturesets.add( distInstalledFeatureset );
        }

        // Dependencies go into a separate set because installedFeaturesets is being iterated here,
        // and adding to it inside the loop would throw ConcurrentModificationException.
        for (FeatureSet featureset : installedFeaturesets) {
            getFeatureSetDependencies(featureset, allFeaturesets, installedFeaturesets, dependencyFeaturesets, featureHelper);
        }

        installedFeaturesets.addAll( dependencyFeaturesets );
        return installedFeaturesets;
    }

    /**
     * Gets the installed {@link FeatureSet} elements of the distribution, merging the upgrade
     * information of duplicate entries, and returns them as a set
     *
     * @param installedDists
     * @return
     * @throws GdrException 
     */
    private static Set<FeatureSet> getFeatures( DistributionTarget installedDists ) throws GdrException {
        // Duplicates are found by FeatureSet.equals and the first occurrence is kept. A later
        // duplicate that is not an upgrade is dropped. A later duplicate that is an upgrade adds
        // its upgrade to the kept entry when that has none.
        List<FeatureSet> installed = new ArrayList();
        List<FeatureSet> copied = new ArrayList();

        int index;
        FeatureSet existing;
        for (FeatureSet featureSet : installedDists.getInstalledFeatureSets()) {
            if ((index = installed.indexOf(featureSet)) > -1) {
                if (featureSet.isUpgrades()) {
                    existing = installed.get(index);
                    // The kept entry is swapped for its copy() before the first merge, and the
                    // copy is recorded so that further duplicates add to that same copy.
                    if (!copied.contains(existing)) {
                        FeatureSet copy = existing.copy();
                        copied.add(copy);
                        installed.remove(index);
                        installed.add(copy);
                        existing = copy;
                    }
                    //add upgrades (a feature set of this generation has at most one)
                    FeatureSet upgraded = featureSet.getUpgrades();
                    if (upgraded != null && existing.getUpgrades() == null) {
                        existing.setUpgrades(upgraded);
                    }
                }
            } else {
                installed.add(featureSet);
            }
        }
        // The result is a HashSet, so the order of the distribution is not kept.
        return new HashSet(installed);
    }



    /**
     * Depth-first walk over dependencies. A reference with no match in allFeaturesets is skipped
     * without error. Installed feature sets are not walked here, because the caller's loop already
     * visits each of them.
     */
    private static void getFeatureSetDependencies( FeatureSet featureset, Set<FeatureSet> allFeaturesets, Set<FeatureSet> installedFeaturesets,
            Set<FeatureSet> dependencyFeaturesets, FeatureSetHelper featureHelper ) throws GdrException, IOException, DataHandlerException {
        // For each dependency DependencyRef
        for ( DependencyRef depRef : featureHelper.getFeatureDependencies( featureset ) ) {
            // Find the matching FeatureSet
            FeatureSet dependency = featureHelper.getFeatureDependency(depRef, allFeaturesets);
            if(dependency != null && !installedFeaturesets.contains(dependency) && !dependencyFeaturesets.contains(dependency)) {
                // If a matching FeatureSet is found and not in locally stored feature-set, then find its dependent features.
                dependencyFeaturesets.add(dependency);
                getFeatureSetDependencies(dependency, allFeaturesets, installedFeaturesets, dependencyFeaturesets, featureHelper);
            }
        }
    }
}
