/*
 * Supplies CommonInstaller with what to install, all read from the installation session. The
 * distribution and feature sets come from the session's distribution target. The selected sets and
 * the component map come from the session's component loader, and the selected sets are sorted
 * into disk order. saveHomeMetadata writes the distribution, feature sets and components into an
 * inventory directory.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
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

/**
 * Installs the feature sets an installation session selected from its distribution into the
 * session's home, and keeps the distribution's meta-data in the home's inventory.
 */
public class DistributionInstaller extends CommonInstaller
{
    private static final Logger _log = Logger.getLogger(DistributionInstaller.class.getName());

    public DistributionInstaller(InstallationSession installationSession, Map<String, String> variableMap)
        throws IOException, DataHandlerException, GdrException
    {
        super(installationSession, variableMap);
    }

    @Override
    public Map<ExternalFeatureReference, List<Reference>> getExternalDistributions()
    {
        // Null means this installer reports no external distributions.
        return null;
    }

    @Override
    public Set<FeatureSet> getSelectedFeatures()
    {
        // The session's selection is sorted on each call, using the same component map that
        // getComponentsMap returns.
        return FeatureSetHelper.getInstance().getSortedByDiskOrder(getInstallationSession().getSelectedFeatures(),
                                                                    getComponentsMap());
    }

    @Override
    public Map<FeatureSet, Collection<Component>> getComponentsMap()
    {
        return getInstallationSession().getComponentLoader().getComponentsMap();
    }

    @Override
    public Distribution getDistribution()
    {
        return getInstallationSession().getDistributionTarget().getDistribution();
    }

    @Override
    public Set<FeatureSet> getFeatureSets()
    {
        return getInstallationSession().getDistributionTarget().getFeatureSets();
    }

    /**
     * Saves the distribution, its feature sets and their components in the directory (a home's
     * inventory).
     */
    @Override
    public void saveHomeMetadata(File dir) throws GdrException, DataHandlerException, IOException
    {
        // An existing directory is used as is; otherwise mkdirs creates it with any missing
        // parents. Only when that fails is the error logged and thrown, before anything is
        // written.
        if (!dir.isDirectory() && !dir.mkdirs())
        {
            GdrException ex = new GdrException("Directory specified did not exist and could not be created: " + dir);
            _log.throwing(DistributionInstaller.class.getName(), "saveHomeMetadata", ex);
            throw ex;
        }
        // The distribution and the feature sets each go to a subdirectory named by their helper,
        // while components are saved in the ship home layout rooted at dir itself.
        DistributionHelper.getInstance().saveDistribution(getDistribution(), new File(dir, DistributionHelper.DISTRIBUTIONS_DIR));
        FeatureSetHelper.getInstance().saveFeatureSets(getFeatureSets(), new File(dir, FeatureSetHelper.FEATURE_SETS_DIR), true);
        ComponentHelper.getInstance().saveComponentsInShipHomeStructure(dir, true, getComponentLoaderComponents());
    }

    private Collection<Component> getComponentLoaderComponents()
    {
        return getInstallationSession().getComponentLoader().getComponents();
    }
}
