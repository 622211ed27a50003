package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.dbd.InstallType;
import com.oracle.cie.gdr.dao.di.DistributionInfo;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.DistributionInfoHelper;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.utils.OraparamException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A distribution of a meta-data home with what it loads: its feature sets (and, when asked,
 * the feature sets they depend on), its target, its patches and its distribution info.
 */
public class DistributionLoader
{
    private static final Logger _log = Logger.getLogger(DistributionLoader.class.getName());

    private final MetaDataHome _metaDataHome;
    private final Distribution _distribution;
    private final FeatureLoader _featureLoader;
    private final DistributionTarget _distributionTarget;
    private PatchLoader _patchLoader;
    private DistributionInfo _distributionInfo;
    private boolean _distributionInfoLoaded;

    /**
     * @param discoverDependencies whether the feature sets the distribution's feature sets depend
     * on are loaded too.
     */
    public DistributionLoader(MetaDataHome metaDataHome, Distribution distribution, boolean discoverDependencies)
        throws GdrException, IOException, DataHandlerException
    {
        _metaDataHome = metaDataHome;
        _distribution = distribution;
        Set<FeatureSetReference> refs = DistributionHelper.getInstance(metaDataHome.getClassLoader())
                                                          .getFeatureSetReferences(distribution, false);
        _featureLoader = new FeatureLoader(metaDataHome, refs, null, discoverDependencies);
        _distributionTarget = new DistributionTarget(distribution, _featureLoader.getFeatureSets());
    }

    public MetaDataHome getMetaDataHome()
    {
        return _metaDataHome;
    }

    public Distribution getDistribution()
    {
        return _distribution;
    }

    public String getDistributionName()
    {
        return _distribution.getName();
    }

    public String getDistributionVersion()
    {
        return _distribution.getVersion();
    }

    public FeatureLoader getFeatureLoader()
    {
        return _featureLoader;
    }

    /**
     * @return the feature sets of the distribution (a set of the caller's own).
     */
    public Set<FeatureSet> getFeatureSets()
    {
        return new LinkedHashSet<FeatureSet>(_featureLoader.getFeatureSets());
    }

    public DistributionTarget getDistributionTarget()
    {
        return _distributionTarget;
    }

    public DirectoryMap getDirectoryMap()
    {
        return _distribution.getDirectoryMap();
    }

    public Set<InstallType> getInstallTypes()
    {
        return new LinkedHashSet<InstallType>(_distribution.getInstallType());
    }

    /**
     * @return the patches of the meta-data home (read on first use).
     */
    public PatchLoader getPatchLoader() throws GdrException
    {
        if (_patchLoader == null)
        {
            _patchLoader = new PatchLoader(_metaDataHome);
        }
        return _patchLoader;
    }

    /**
     * @return the distribution info of the distribution, null when the home holds none.
     */
    public DistributionInfo getDistributionInfo() throws OraparamException
    {
        if (!_distributionInfoLoaded)
        {
            _distributionInfoLoaded = true;
            DistributionInfoHelper helper = DistributionInfoHelper.getInstance(_metaDataHome.getClassLoader());
            try
            {
                File file = helper.getDistributionInfoFile(_metaDataHome.getGdrMetaDataHome(), getDistributionName(),
                                                           getDistributionVersion());
                _distributionInfo = helper.getDistributionInfo(file);
            }
            catch (FileNotFoundException e)
            {
                _log.log(Level.FINE, "No distribution info for " + this, e);
            }
        }
        return _distributionInfo;
    }

    /**
     * Saves the distribution (as &lt;name&gt;_&lt;version&gt;.xml) in the directory.
     */
    public void saveDistribution(File dir) throws DataHandlerException, GdrException
    {
        DistributionHelper.getInstance(_metaDataHome.getClassLoader()).saveDistribution(_distribution, dir);
    }

    @Override
    public String toString()
    {
        return getDistributionName() + " " + getDistributionVersion();
    }
}
