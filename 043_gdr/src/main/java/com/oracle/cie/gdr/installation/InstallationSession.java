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
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.session.CommonSession;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashSet;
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
        // the selected feature sets are items too where the distribution target does not hold
        // them (a feature archive's feature sets going into an installed distribution)
        Set<FeatureSet> features = new LinkedHashSet<FeatureSet>(getDistributionTarget().getFeatureSets());
        features.addAll(getSelectedFeatures());
        return FeatureSelectionTargetFactory.getFeatureSelectionTarget(features,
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

    /**
     * @return the ship home the session installs from.
     */
    public File getShipHomeDir()
    {
        return getMetaDataHome().getSrchome();
    }

    /**
     * @return null: an installation session installs no external distributions (as its installers).
     */
    public Map<ExternalFeatureReference, List<Reference>> getExternalDistributions()
    {
        return null;
    }

    /**
     * The selection of an installation session is fixed when it is made: it offers no install types.
     */
    public Set<InstallType> getInstallTypes()
    {
        return Collections.emptySet();
    }

    public InstallType getDefaultInstallType()
    {
        return null;
    }

    public InstallType getInstallType()
    {
        return null;
    }

    /**
     * @throws GdrException always: the session offers no install types.
     */
    public void setInstallType(InstallType installType) throws DependencyException, GdrException
    {
        throw new GdrException("The feature set selection of " + getClass().getSimpleName() + " is fixed when it is made.");
    }

    /**
     * @throws GdrException always: the directory map of the session is given when it is made.
     */
    public void setAuxiliaryDirectoryMap(String directoryMapName) throws GdrException
    {
        throw new GdrException("The directory map of " + getClass().getSimpleName() + " is fixed when it is made.");
    }

    public Set<FeatureSet> getCurrentlySelectedFeatures()
    {
        return getSelectedFeatures();
    }

    /**
     * @return the space the selected feature set of this reference and its components take in the
     * home, 0 when it is not selected.
     */
    public long getFeatureSize(Reference fsRef)
    {
        for (FeatureSet feature : getSelectedFeatures())
        {
            if (feature.getName().equals(fsRef.getName()) && feature.getVersion().equals(fsRef.getVersion()))
            {
                Set<Component> components = getComponentLoader().getComponents(feature);
                return ComponentHelper.getInstance().getRequiredSpace(getHome(), components) +
                       FeatureSetHelper.getInstance().getRequiredSpace(getHome(), Collections.singleton(feature), components);
            }
        }
        return 0;
    }

    /**
     * @return the space the selected feature sets and their components take in the home.
     */
    public long getTotalInstallationSize()
    {
        Set<Component> components = getComponentLoader().getComponents();
        return ComponentHelper.getInstance().getRequiredSpace(getHome(), components) +
               FeatureSetHelper.getInstance().getRequiredSpace(getHome(), getSelectedFeatures(), components);
    }
}
