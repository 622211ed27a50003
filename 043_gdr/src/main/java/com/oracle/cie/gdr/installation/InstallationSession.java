package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.session.CommonSession;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A session that installs into a home: what it installs (its distribution target, selected
 * feature sets and their components) and where (the directory map).
 */
public abstract class InstallationSession extends CommonSession
{
    public InstallationSession(MetaDataHome metaDataHome, File homeDir, Set<Integer> platforms, Set<Integer> locales)
        throws GdrException, IOException, DataHandlerException
    {
        super(metaDataHome, homeDir, platforms, locales);
    }

    private InstallerInfo _installerInfo;

    /**
     * @return the installer information of the distribution, null when there is none.
     */
    public abstract InstallerDistributionInfo getInstallerDistributionInfo();

    /**
     * @return the installer information of the ship home the session installs from, null when
     * there is none.
     */
    public InstallerInfo getInstallerInfo()
    {
        return _installerInfo;
    }

    public void setInstallerInfo(InstallerInfo installerInfo)
    {
        _installerInfo = installerInfo;
    }

    /**
     * The session's distribution is not loaded from a meta-data home.
     */
    @Override
    public DistributionLoader getDistributionLoader()
    {
        return null;
    }

    @Override
    public FeatureSelectionTarget getFeatureSelectionTarget()
    {
        return FeatureSelectionTargetFactory.getFeatureSelectionTarget(getDistributionTarget().getFeatureSets(),
                                                                       getHome() != null ? getHome().getInstalledFeatures() : null);
    }

    /**
     * @throws GdrException always: the session's selection is fixed when it is made.
     */
    @Override
    public void setSelectedFeatures(Set<Reference> featureReferences) throws GdrException, DependencyException
    {
        throw new GdrException("The feature set selection of " + getClass().getSimpleName() + " is fixed when it is made.");
    }

    /**
     * Marks the feature sets and components that the home holds already as installed.
     */
    protected void setInstallationStates(Map<FeatureSet, Collection<Component>> componentsMap)
    {
        if (getHome() == null)
        {
            return;
        }
        for (Map.Entry<FeatureSet, Collection<Component>> entry : componentsMap.entrySet())
        {
            FeatureSet feature = entry.getKey();
            feature.setStatus(getHome().isFeatureInstalled(feature.getName(), feature.getVersion()) ? Status.installed
                                                                                                       : Status.notinstalled);
            for (Component component : entry.getValue())
            {
                component.setStatus(getHome().isComponentInstalled(component.getName(), component.getVersion())
                                    ? Status.installed : Status.notinstalled);
            }
        }
    }

    public abstract DirectoryMap getDirectoryMap();

    /**
     * Checks that the selected feature sets and their prerequisites can be selected together
     * with what the home holds.
     *
     * @throws DependencyException when the selection does not satisfy the dependencies.
     * @throws GdrException when the installation would not be valid in the home.
     */
    public void validateInstallation() throws DependencyException, GdrException
    {
        FeatureSelectionTarget target = getFeatureSelectionTarget();
        for (FeatureSet feature : getSelectedFeatures())
        {
            if (!target.isSelected(feature) && !target.isInstalled(feature))
            {
                target.selectWithPrerequisites(feature, true);
            }
        }
    }

    /**
     * Reads the home's state again (after an installation changed it).
     */
    public void reload() throws GdrException, IOException, DataHandlerException
    {
        if (getHome() != null)
        {
            getHome().refresh();
        }
    }
}
