/*
 * Removes selected feature sets of one installed distribution from a home in two calls that must
 * come in order. startDeInstall validates the removal and sets a flag. completeDeInstall requires
 * that flag, decrements reference counts and only then removes what no longer has references.
 * Feature-set counts are handled first, and components are loaded only for the feature sets whose
 * count fell below 1. The deinstall information in the inventory directory is updated along the
 * way and saved at the end, and the registry is edited under its lock.
 */
package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;
import com.oracle.cie.gdr.installation.ReferenceCounter;
import com.oracle.cie.gdr.installation.ReferenceCounter.RefType;
import com.oracle.cie.gdr.orchestration.InstallActionHelper;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Removes installed feature sets of one distribution from a home, the counterpart of an installer:
 * started (the removal is validated against what the rest of the home needs), then completed (each
 * feature set whose reference count drops to 0 is taken out of the registry; its components whose
 * count drops to 0 lose their files and deinstall-info entries). Run by the InstallActionExecutor.
 */
public class DeInstaller
{
    private static final Logger _log = Logger.getLogger(DeInstaller.class.getName());

    private final Home _home;
    private final DistributionTarget _distributionTarget;
    /**
     * Keeps the order of the references given to the constructor and drops a feature set that is
     * already present by its equals; every later loop runs in this order.
     */
    private final Set<FeatureSet> _selectedFeatures = new LinkedHashSet<FeatureSet>();
    /**
     * True between a successful startDeInstall and a successful completeDeInstall; it keeps the
     * two calls from running out of order.
     */
    private boolean _started;

    /**
     * @param home the home
     * @param distributionName the installed distribution the feature sets belong to
     * @param distributionVersion its version
     * @param featureRefs the installed feature sets to remove
     * @throws GdrException when the distribution or a feature set is not installed in the home
     */
    public DeInstaller(Home home, String distributionName, String distributionVersion, Set<Reference> featureRefs)
        throws GdrException
    {
        _home = home;
        // Resolved once here; a missing distribution fails construction, so later methods can rely
        // on a non-null target.
        _distributionTarget = home.getInstalledDistribution(distributionName, distributionVersion);
        if (_distributionTarget == null)
        {
            throw new GdrException("The distribution " + distributionName + " " + distributionVersion +
                                   " is not installed in " + home.getHome());
        }
        for (Reference ref : featureRefs)
        {
            // Each reference must name an installed feature set; one unknown reference fails the
            // whole constructor, even after earlier ones were added.
            FeatureSet feature = home.getInstalledFeature(ref);
            if (feature == null)
            {
                throw new GdrException("The feature set " + ref + " is not installed in " + home.getHome());
            }
            _selectedFeatures.add(feature);
        }
    }

    public Home getHome()
    {
        return _home;
    }

    public File getHomeDir()
    {
        return _home.getHome();
    }

    public Set<FeatureSet> getSelectedFeatures()
    {
        return _selectedFeatures;
    }

    /**
     * Checks that no installed feature set that stays needs one of the selected ones.
     *
     * @throws GdrException when the distribution's meta-data cannot be read
     * @throws DependencyException when the removal breaks a dependency
     */
    public void validate() throws GdrException, DependencyException
    {
        DistributionLoader loader;
        try
        {
            loader = DistributionLoaderFactory.getDistributionLoader(_home.getMetaDataHome(),
                                                                     _distributionTarget.getDistribution());
        }
        catch (IOException | DataHandlerException e)
        {
            throw new GdrException(e);
        }
        // Any DependencyException passes straight through to the caller.
        DeInstallationValidator.validate(loader, _selectedFeatures, _home);
    }

    public void startDeInstall() throws GdrException
    {
        if (_started)
        {
            throw new GdrException("The deinstallation was already started.");
        }
        try
        {
            validate();
        }
        catch (DependencyException e)
        {
            // Turns a dependency failure into a GdrException that names the selected sets;
            // _started stays false, so completeDeInstall will refuse to run.
            throw new GdrException("The feature sets " + _selectedFeatures + " cannot be removed: " + e.getMessage(), e);
        }
        _started = true;
    }

    public void completeDeInstall() throws GdrException
    {
        if (!_started)
        {
            throw new GdrException("The deinstallation was never started.");
        }
        try
        {
            List<FeatureSet> removedFeatures = new ArrayList<FeatureSet>();
            for (FeatureSet feature : _selectedFeatures)
            {
                ReferenceCounter counter = ReferenceCounter.getReferenceCounter(getHomeDir(), RefType.featuresets,
                                                                                feature.getName(), feature.getVersion());
                counter.decrement();
                // Below 1 means the feature set is removed. A count of 2 drops to 1 and the set is
                // kept, with its components, deinstall entries and registry entry untouched. A
                // count of 1 drops to 0 and the set is queued for removal.
                if (counter.getRefCount() < 1)
                {
                    removedFeatures.add(feature);
                }
                ReferenceCounter.releaseReferenceCounter(counter);
            }

            File deInstallInfoFile = DeInstallInfoHelper.getInstance().getDeInstallInfoFile(_home.getInventoryDirectory());
            // Without an existing file an empty DeInstallInfo is used, and it is still saved at
            // the end.
            DeInstallInfo deInstallInfo = deInstallInfoFile.isFile()
                ? DeInstallInfoHelper.getInstance().getDeInstallInfo(deInstallInfoFile) : new DeInstallInfo();

            if (!removedFeatures.isEmpty())
            {
                // Built only for the feature sets actually removed, in DEINSTALL mode, with the
                // distribution's directory map and no label map, so only their components are
                // visited.
                ComponentLoader loader = new ComponentLoader(_home.getMetaDataHome(), new ServiceHolder(), Mode.DEINSTALL,
                                                             new LinkedHashSet<FeatureSet>(removedFeatures),
                                                             _distributionTarget.getDirectoryMap(), (LabelMap) null);
                for (FeatureSet feature : removedFeatures)
                {
                    Collection<Component> components = loader.getComponentsMap().get(feature);
                    for (Component component : components)
                    {
                        ReferenceCounter counter = ReferenceCounter.getReferenceCounter(getHomeDir(), RefType.components,
                                                                                        component.getName(),
                                                                                        component.getVersion());
                        try
                        {
                            // A component whose count stays at 1 or more is left in place; only at
                            // 0 is it deinstalled, and its files are then dropped from the
                            // deinstall information.
                            counter.decrement();
                            if (counter.getRefCount() < 1)
                            {
                                _log.fine("Removing component " + component + " from " + getHomeDir());
                                InstallActionHelper.deInstallComponent(component, deInstallInfo, getHomeDir().toPath(), true);
                                DeInstallInfoHelper.getInstance().removeComponentFiles(deInstallInfo, _home, component);
                            }
                        }
                        finally
                        {
                            // Released in a finally, so a failing deinstall of one component still
                            // releases its counter before the exception leaves.
                            ReferenceCounter.releaseReferenceCounter(counter);
                        }
                    }
                    // Runs for every removed feature set, after all its components, even when each
                    // of them was kept.
                    DeInstallInfoHelper.getInstance().removeFeatureSetFiles(deInstallInfo, _home, feature);
                }

                // The registry changes only after the files, and only for removed feature sets; a
                // distribution left with no feature sets is taken out of the registry entirely.
                Registry registry = _home.lockRegistry();
                DistributionInfo distInfo = _home.getRegistryHelper().getDistributionInfo(registry,
                    _distributionTarget.getDistributionName(), _distributionTarget.getDistributionVersion());
                if (distInfo != null)
                {
                    distInfo.removeFeatures(removedFeatures);
                    if (distInfo.getFeatures() == null || distInfo.getFeatures().isEmpty())
                    {
                        registry.removeDistribution(distInfo);
                    }
                }
                _home.unlockRegistry();
            }
            // Saved whether or not any feature set was removed.
            DeInstallInfoHelper.getInstance().saveDeInstallInfo(deInstallInfo, deInstallInfoFile);
        }
        catch (GdrException e)
        {
            // A GdrException is rethrown unchanged and anything else is wrapped; after a failure
            // _started stays true, so completeDeInstall can be called again.
            throw e;
        }
        catch (Exception e)
        {
            throw new GdrException(e);
        }
        // Reset only on success, which lets a new startDeInstall run on this instance.
        _started = false;
    }
}
