/*
 * Keeps the registry and reference-count bookkeeping for one installation run, while subclasses
 * supply the distribution, the selected features, the feature-to-component map and the metadata
 * saving. startInstall writes the pending registry entries into a locked side file,
 * "registry.pre". Matching start/complete calls for each feature set, component and component
 * target then open and close per-item reference counters. completeInstall (or installPatches for
 * patch-only runs) applies the same session to the locked live registry and merges the de-install
 * info. Every step after startInstall first checks the started flag. The three counter maps hold
 * counters that are open between a start call and its completion, and completeInstall refuses to
 * run while any counter is still open.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.FileLockService;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.di.Property;
import com.oracle.cie.gdr.dao.di.Section;
import com.oracle.cie.gdr.dao.di.Sections;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.dao.rgy.ComponentInfo;
import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.PatchInfo;
import com.oracle.cie.gdr.dao.rgy.ProductFamily;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.dao.rgy.SessionAction;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.dao.rgy.TargetInfo;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.PatchHelper;
import com.oracle.cie.gdr.installation.ReferenceCounter.RefType;
import com.oracle.cie.gdr.libraries.LibraryProcessor;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.maven.PomProcessor;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract base for installers. The fields keep per-run state: the started flag, the registry
 * session created by startInstall, the pre-registry length recorded after it was saved, the open
 * reference counters keyed by the item being installed, the feature sets queued for
 * post-processing, and the library targets, which are computed lazily. Because this state lives in
 * the instance, one instance runs one installation at a time, and completeInstall clears the run
 * state so a new startInstall can follow.
 */
public abstract class CommonInstaller implements Installer {

    /**
     * The log.
     */
    private static final Logger _log = Logger.getLogger(CommonInstaller.class.getName());

    /**
     * The installation session.
     */
    protected InstallationSession _installationSession;

    /**
     * The de-install info.
     */
    private DeInstallInfo _deInstallInfo;

    /**
     * The pre-registry length before it's cleared.
     */
    private long _preRegistryLength = -1l;

    /**
     * Determines if the installation was started.
     */
    private boolean _installationStarted;

    /**
     * The current registry session.
     */
    private SessionInfo _registrySession;

    /**
     * The feature set reference counters by feature.
     */
    private Map<FeatureSet, ReferenceCounter> _featureRefCounters =
        new HashMap<FeatureSet, ReferenceCounter>();

    /**
     * The component reference counters by component.
     */
    private Map<Component, ReferenceCounter> _componentRefCounters =
        new HashMap<Component, ReferenceCounter>();

    /**
     * The component target reference counters by component target.
     */
    private Map<ComponentTarget, ReferenceCounter> _componentTargetRefCounters =
        new HashMap<ComponentTarget, ReferenceCounter>();

    /**
     * The features that have been installed and need to be processed for post install.
     */
    private Set<FeatureSet> _installedFeatureSets = new LinkedHashSet<FeatureSet>();

    /**
     * The library targets.
     */
    private Map<FeatureSet, LibraryTargetHolder> _libraryTargets;

    /**
     * Class constructor.
     * 
     * @param installationSession The installation session.
     * @param variableMap The variables to resolve at creation time.
     * 
     * @throws IOException
     * @throws DataHandlerException
     */
    public CommonInstaller(InstallationSession installationSession,
                           Map<String, String> variableMap)
        throws IOException, DataHandlerException, GdrException {

        // The session is checked first because the next step dereferences it to reach the variable
        // resolver. Failing here leaves no instance behind.
        if (installationSession == null) {
            GdrException ex = new GdrException("The InstallationSession provided was null.");
            _log.throwing(CommonInstaller.class.getName(), "CommonInstaller", ex);
            throw ex;
        }

        _installationSession = installationSession;
        // The variables are handed to the session's shared resolver service at construction. Later
        // lookups through getServiceHolder, such as POM_OVERWRITE in processPostFeatureOperation,
        // read from that same service.
        installationSession.getServiceHolder().getVariableResolverService().set(variableMap);
    }
    
    /**
     * Returns the _installationSession.
     * 
     * @return The _installationSession.
     */
    public InstallationSession getInstallationSession() {
        return _installationSession;
    }

    /**
     * Returns the field itself, so callers see feature sets that completeFeatureInstall adds
     * later, in the order they were added, because the set is a LinkedHashSet.
     */
    public Set<FeatureSet> getPostProcessFeatures() {
        return _installedFeatureSets;
    }

    /**
     * Utility method for convenience.
     * 
     * @return The InstallationSession getMetaDataHome()
     */
    public MetaDataHome getMetaDataHome() {
        // The convenience accessors below all go through getInstallationSession() or getHome(), so
        // they reflect whatever home and session the installation session currently holds,
        // including after the reload at the end of completeInstall.
        return getInstallationSession().getMetaDataHome();
    }

    /**
     * Utility method for convenience.
     * 
     * @return MetaDataHome.getComponentMetaDataHome()
     */
    public File getMetaDataHomeDir() {
        return getMetaDataHome().getComponentMetaDataHome();
    }

    /**
     * Utility method for convenience.
     * 
     * @return The InstallationSession getHome()
     */
    public Home getHome() {
        return getInstallationSession().getHome();
    }

    /**
     * Utility method for convenience.
     * 
     * @return Home.getHome()
     */
    public File getHomeDir() {
        return getHome().getHome();
    }

    /**
     * Utility method for convenience.
     * 
     * @return The InstallationSession getServiceHolder();
     */
    public ServiceHolder getServiceHolder() {
        return getInstallationSession().getServiceHolder();
    }

    /**
     * Utility method for convenience.
     * 
     * @return Home.getRegistry()
     */
    public Registry getRegistry() {
        // This is the home's live registry. startInstall copies its data handler to seed an empty
        // pre-registry, and completeInstall and installPatches lock it through Home.lockRegistry
        // rather than using this accessor.
        return getHome().getRegistry();
    }

    /**
     * Utility method for convenience.
     * 
     * @return The Home getRegistryFile().
     */
    public File getRegistryFile() {
        return getHome().getRegistryFile();
    }

    /**
     * Returns the _deInstallInfo.  
     * @return The de-install info.
     */
    public DeInstallInfo getDeInstallInfo() {
        // Created on first use and then cached, so entries added by completeComponentInstall and
        // addExtraFilesToDeInstallInfo build up on one object until completeInstall saves it
        // merged into the de-install file.
        if (_deInstallInfo == null) {
            _deInstallInfo = DeInstallInfoHelper.getInstance().getRootWrapper();
        }
        return _deInstallInfo;
    }

    /**
     * Returns the features selected for install.
     * 
     * @return The feature sets.
     */
    public abstract Set<FeatureSet> getSelectedFeatures();

    /**
     * Returns the component set map.
     * 
     * @return The component set map.
     */
    public abstract Map<FeatureSet, Collection<Component>> getComponentsMap();

    /**
     * Called by startInstall with the home's inventory directory while the pre-registry lock is
     * held and before the pre-registry is read, so subclasses can write metadata that later steps
     * rely on.
     */
    public abstract void saveHomeMetadata(File inventoryDirectory) throws GdrException,
                                                                          DataHandlerException,
                                                                          IOException;

    /**
     * Returns the Distribution in this Installation.
     * 
     * @return The Distribution in this Installation.
     */
    public abstract Distribution getDistribution();

    /**
     * Returns all instances for a Feature,
     * 
     * @param feature The feature to get a set of Components for.
     * @return The Component set.
     */
    public Set<Component> getComponents(FeatureSet feature) {
        // Copies the feature's collection into an insertion-ordered set, which drops duplicates by
        // equals. A feature that has no entry in the map yields an empty set, never null.
        Set<Component> components = new LinkedHashSet<Component>();
        Map<FeatureSet, Collection<Component>> componentsMap = getComponentsMap();
        Collection<Component> allComps = componentsMap.get(feature);

        if (allComps != null) {
            for (Component component : allComps) {
                components.add(component);
            }
        }

        return components;
    }

    /**
     * Returns all instances of all installed (selected) Components.
     * 
     * @return All instances of all installed Components.
     */
    public Set<Component> getComponents() {
        // Unions the component collections of every feature, so a component listed under two
        // features appears once. A null map yields an empty set.
        Set<Component> components = new LinkedHashSet<Component>();
        Map<FeatureSet, Collection<Component>> componentsMap = getComponentsMap();

        if (componentsMap != null) {
            for (Collection<Component> allComps : componentsMap.values()) {
                components.addAll(allComps);
            }
        }

        return components;
    }

    /**
     * Returns all Objects of all Components that have been selected and not fully installed.
     * 
     * @return All Objects of all selected not fully installed Components.
     */
    public Set<Component> getSelectedComponents() {
        // A feature that is already fully installed contributes nothing, even if one of its
        // components is not fully installed. Example: selected feature A is not fully installed
        // and has c1 (fully installed) and c2 (not fully installed); selected feature B is fully
        // installed and has c3 (not fully installed). The result is {c2}.
        Set<Component> components = new LinkedHashSet<Component>();
        Set<FeatureSet> features = getSelectedFeatures();

        for (FeatureSet feature : features) {
            if (!feature.isFullyInstalled()) {
                Set<Component> comps = getComponents(feature);
                if (comps != null && !comps.isEmpty()) {
                    for (Component comp : comps) {
                        if (!comp.isFullyInstalled()) {
                            components.add(comp);
                        }
                    }
                }
            }
        }

        return components;
    }

    public Map<FeatureSet, LibraryTargetHolder> getLibraryTargets() throws DependencyException,
                                                                           IOException,
                                                                           DataHandlerException,
                                                                           GdrException {

        // Computed once per installation run and reused by every processPostFeatureOperation call.
        // completeInstall sets it back to null so the next run recomputes it.
        if (_libraryTargets == null) {
            Set<FeatureSet> features = getSelectedFeatures();
            // The home's installed features are added to the selected set, so library targets are
            // resolved over both the newly selected features and those already in the home,
            // together with the distribution target's dummy external feature sets.
            features.addAll(getHome().getInstalledFeatures());

            _libraryTargets =
                    FeatureSetHelper.getInstance(getMetaDataHome().getClassLoader()).getLibraryTargets(features,
                                                                                                       getInstallationSession().getDistributionTarget().getDummyExternalFeatureSets(),
                                                                                                       getHome(),
                                                                                                       getComponentsMap(),
                                                                                                       getServiceHolder(),
                                                                                                       getInstallationSession().getDirectoryMap());
        }

        return _libraryTargets;
    }

    /**
     * Returns the total space required for the installation.
     * 
     * @return The total space required for the installation.
     */
    public long getRequiredSpace() {
        // The total is the component-level space of the selected components that are not fully
        // installed, plus the feature-level space that FeatureSetHelper computes for the selected
        // features and those same components. getSelectedComponents is evaluated once for each
        // term.
        return ComponentHelper.getInstance().getRequiredSpace(getHome(),
                                                              getSelectedComponents()) + FeatureSetHelper.getInstance().getRequiredSpace(getHome(),
                                                                                                                                         getSelectedFeatures(),
                                                                                                                                         getSelectedComponents());
    }

    /**
     * Returns the pre-registry file.
     * 
     * @return The pre-registry file.
     */
    public File getPreRegistryFile() {
        // The pre-registry lives next to the real registry in the inventory directory. It holds
        // the pending entries between startInstall and completeInstall, and its length is compared
        // against the value recorded in startInstall to decide whether it can be removed.
        return new File(getHome().getInventoryDirectory(), "registry.pre");
    }
    
    /**
     * Checks to make sure that the installation was started.
     * 
     * @throws GdrException
     */
    private void isInstallationStarted() throws GdrException {
        // Guard shared by every per-item step and by completeInstall. Any call made before
        // startInstall, or after completeInstall has reset the flag, fails here.
        if (!_installationStarted) {
            GdrException ex = new GdrException("The installation was not started.");
            _log.throwing(CommonInstaller.class.getName(), "isInstallationStarted", ex);
            throw ex;
        }
    }

    /**
     * Starts the installation process.
     * 
     * @throws GdrException
     */
    public void startInstall() throws GdrException {
        // A second startInstall without a completeInstall in between is rejected, because it would
        // replace the registry session that the pending counters and entries belong to.
        if (_installationStarted) {
            GdrException ex = new GdrException("The installation was already started.");
            _log.throwing(CommonInstaller.class.getName(), "startInstall", ex);
            throw ex;
        }

        File preRegistryFile = getPreRegistryFile();

        try {
            // getFileLock reports failure through its return value. Nothing has been written yet
            // at this point, so throwing leaves the home untouched.
            if (!FileLockService.getFileLock(preRegistryFile)) {
                GdrException ex = new GdrException("Unable to obtain lock on pre-registry.");
                _log.throwing(CommonInstaller.class.getName(), "startInstall", ex);
                throw ex;
            }

            try {
                // Home metadata is written before the pre-registry is read and updated, while the
                // lock is already held.
                saveHomeMetadata(getHome().getInventoryDirectory());
                RandomAccessFile raf = FileLockService.getRandomAccessFile(preRegistryFile);
                Registry preRegistry;

                // A non-empty pre-registry is read back and used as the base, so entries it
                // already holds are kept. An empty or new file is seeded with a copy of the live
                // registry's data, so the live registry object is not modified during this phase.
                if (raf.length() > 0) {
                    preRegistry = getHome().getRegistryHelper().getRegistry(raf);
                } else {
                    preRegistry = new Registry(getHome().getRegistry().getDataHandler().copy());
                }

                // The session is created against the pre-registry in INSTALL mode and kept in a
                // field. completeInstall and installPatches later apply this same session to the
                // live registry.
                _registrySession =
                        getHome().getRegistryHelper().getRegistrySession(preRegistry, Mode.INSTALL);

                // Writes this run's distribution, feature and component entries into the
                // pre-registry. Saving it afterwards and recording the file length lets
                // completeInstall tell whether anything else has written to the file since.
                // Example: a save leaves 4096 bytes, and if the file is still 4096 bytes at
                // completion it is discarded.
                updateRegistry(preRegistry, _registrySession);
                getHome().getRegistryHelper().save(preRegistry, raf);
                _preRegistryLength = preRegistryFile.length();
            } finally {
                // The lock is always released, even when saving fails, so the file is left
                // unlocked for a retry or for another installer.
                FileLockService.releaseFileLock(preRegistryFile);
            }
        } catch (IOException e) {
            // Both checked exceptions are wrapped. The started flag is still false at this point,
            // so startInstall can be called again after a failure.
            throw new GdrException(e);
        } catch (DataHandlerException e) {
            throw new GdrException(e);
        }

        // Set only after the pre-registry was saved, which makes the later steps' guard mean that
        // a session and a saved pre-registry exist.
        _installationStarted = true;
    }

    /**
     * Completes the installation.
     * 
     * @throws GdrException
     */
    public void completeInstall() throws GdrException {
        // Requires that startInstall succeeded and that completeInstall has not already reset the
        // run.
        isInstallationStarted();

        // Each start call must have been matched by its complete call, which removes the counter
        // from its map. Any counter left open means a feature, component or target was begun but
        // never finished, so the registry is not touched.
        if (!_featureRefCounters.isEmpty() || !_componentRefCounters.isEmpty() ||
            !_componentTargetRefCounters.isEmpty()) {
            GdrException ex =
                new GdrException("The feature or component installation was never finished.");
            _log.throwing(CommonInstaller.class.getName(), "completeInstall", ex);
            throw ex;
        }

        File preRegistryFile = getPreRegistryFile();

        try {
            // The pre-registry written by startInstall must still be present. If it has been
            // removed, completion stops before the live registry is locked.
            if (!preRegistryFile.exists()) {
                GdrException ex = new GdrException("The pre-registry does not exist.");
                _log.throwing(CommonInstaller.class.getName(), "completeInstall", ex);
                throw ex;
            }

            // The current length is read before any lock is taken. It is compared below with the
            // length startInstall recorded, to see whether another writer has changed the file in
            // between.
            long preRegistryLength = preRegistryFile.length();
            // The live registry is locked first and then the pre-registry. From here on, every
            // failure goes through the catch below, which drops the registry lock.
            Registry registry = getHome().lockRegistry();

            try {
                if (!FileLockService.getFileLock(preRegistryFile)) {
                    GdrException ex = new GdrException("Unable to obtain lock on pre-registry.");
                    _log.throwing(CommonInstaller.class.getName(), "completeInstall", ex);
                    throw ex;
                }

                // The session id from startInstall is set on the live registry before this run's
                // entries are written into it.
                registry.setSessions(_registrySession.getId());
                // The same entry-building logic that filled the pre-registry now updates the live
                // registry, so both end up with the same distribution, feature and component state
                // for this session.
                updateRegistry(registry, _registrySession);

                File deInstallInfoFile =
                    DeInstallInfoHelper.getInstance().getDeInstallInfoFile(getHome().getInventoryDirectory());
                // The de-install info gathered during the run is merged into the file in the
                // inventory directory, rather than replacing it.
                DeInstallInfoHelper.getInstance().saveMergedDeInstallInfo(getDeInstallInfo(),
                                                                          deInstallInfoFile);

                // The file is discarded only when startInstall recorded a length (the field is not
                // -1) and that length is unchanged. Example: recorded 4096 and now 4096 means it
                // is truncated and deleted; now 5120 means it is kept. Truncating before deleting
                // means that if the delete fails, the leftover file is empty, and the next
                // startInstall seeds from the live registry instead of reusing stale entries.
                if (_preRegistryLength > -1l && _preRegistryLength == preRegistryLength) {
                    RandomAccessFile raf = FileLockService.getRandomAccessFile(preRegistryFile);
                    raf.setLength(0);
                    FileLockService.releaseFileLock(preRegistryFile);
                    preRegistryFile.delete();
                } else {
                    FileLockService.releaseFileLock(preRegistryFile);
                }
            } catch (Throwable t) {
                // On a failure the lock is dropped without saving the partly updated registry.
                getHome().releaseRegistryLock();
                throw t;
            }
            // Reached only when everything above succeeded, so the registry is released through
            // unlockRegistry only on success. The session is then reloaded so later queries see
            // the updated registry.
            getHome().unlockRegistry();
            getInstallationSession().reload();
        } catch (IOException e) {
            // IOException and DataHandlerException are wrapped. The started flag stays true, so
            // the run's state is not cleared.
            throw new GdrException(e);
        } catch (DataHandlerException e) {
            throw new GdrException(e);
        }

        // The run state is cleared so a new startInstall is accepted and library targets are
        // recomputed. The pre-registry length recorded by this run is not reset here.
        _installationStarted = false;
        _registrySession = null;
        _libraryTargets = null;
    }

    /**
     * Starts installing a feature in installation.
     * 
     * @param feature The feature to install.
     * @return True if the feature (superceded) had not already been installed.  If true the
     * feature should be installed; otherwise it should only be registered as already being
     * installed.
     * @throws GdrException
     */
    public boolean startFeatureInstall(FeatureSet feature) throws GdrException {
        // Like every per-item step, this fails if the installation was not started.
        isInstallationStarted();

        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Starting feature install for " + feature);
        }

        // Only one open counter per feature is allowed. Starting the same feature twice without
        // completing it throws, and the first counter stays in the map.
        if (_featureRefCounters.get(feature) != null) {
            GdrException ex = new GdrException("Already installing feature: " + feature);
            _log.throwing(CommonInstaller.class.getName(), "startFeatureInstall", ex);
            throw ex;
        }

        // A superseded feature is counted under its superseded version, and any other feature
        // under its own version. The counter is opened against the home directory.
        String featureVersion =
            feature.isSuperseded() ? feature.getSupersededVersion() : feature.getVersion();
        ReferenceCounter refCounter =
            ReferenceCounter.getReferenceCounter(getHome().getHome(), RefType.featuresets,
                                                 feature.getName(), featureVersion);
        // The counter stays open in the map until completeFeatureInstall removes and releases it.
        // completeInstall refuses to run while it is still here.
        _featureRefCounters.put(feature, refCounter);

        // Returns false only when the feature's status is installed and it is also fully
        // installed. In every other case the caller should lay the feature down.
        return !feature.getStatus().isInstalled() || !feature.isFullyInstalled();
    }

    /**
     * Completes installing a feature.
     * 
     * @param feature The feature to complete.
     * @throws GdrException
     */
    public void completeFeatureInstall(FeatureSet feature) throws GdrException {
        isInstallationStarted();

        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Completing feature install for " + feature);
        }

        // The counter is taken out of the map before any checks. If a later step throws, the
        // feature is no longer counted as in progress.
        ReferenceCounter refCounter = _featureRefCounters.remove(feature);

        if (refCounter == null) {
            GdrException ex = new GdrException("Not currently installing feature: " + feature);
            _log.throwing(CommonInstaller.class.getName(), "completeFeatureInstall", ex);
            throw ex;
        }

        // Queues the feature for post-processing when it is not superseded and either has no
        // references yet or is not fully installed. Example: a counter of 0 queues it, while a
        // counter of 2 on a fully installed feature does not.
        if (!feature.isSuperseded() &&
            (refCounter.getRefCount() < 1 || !feature.isFullyInstalled())) {
            _installedFeatureSets.add(feature);
        }

        // Counters change only for features whose status is not yet installed. An
        // already-installed feature just releases its counter at the end.
        if (!feature.getStatus().isInstalled()) {
            refCounter.increment();
            // The replaced feature sets of this feature drive the component and feature counter
            // transfers below.
            Collection<FeatureSet> replaces = feature.getReplaces();

            if (replaces != null && !replaces.isEmpty()) {
                Set<Component> components = this.getComponents(feature);

                if (components != null && !components.isEmpty()) {
                    for (Component component : components) {
                        // Each component of the new feature that has no replaces of its own gains
                        // one reference per replaced feature. Example: two replaced features give
                        // such a component +2. Components that have their own replaces are
                        // adjusted in completeComponentInstall instead.
                        if (!component.hasReplaces()) {
                            ReferenceCounter componentRefCounter =
                                ReferenceCounter.getReferenceCounter(getHome().getHome(),
                                                                     RefType.components,
                                                                     component.getName(),
                                                                     component.getVersion());

                            for (int x = 0; x < replaces.size(); x++) {
                                componentRefCounter.increment();
                            }

                            // Each component counter is released immediately after it is changed.
                            // Only the feature counter stays open until the end of the method.
                            ReferenceCounter.releaseReferenceCounter(componentRefCounter);
                        }
                    }
                }

                Collection<Component> removedComponents = feature.getRemovedComponents();

                // Components the feature removes have their counters forced to zero, whatever
                // their earlier count was.
                if (removedComponents != null && !removedComponents.isEmpty()) {
                    for (Component component : removedComponents) {
                        ReferenceCounter componentRefCounter =
                            ReferenceCounter.getReferenceCounter(getHome().getHome(),
                                                                 RefType.components,
                                                                 component.getName(),
                                                                 component.getVersion());
                        componentRefCounter.setRefCount(0);
                        ReferenceCounter.releaseReferenceCounter(componentRefCounter);
                    }
                }

                // The references of the replaced features move to the new one. Example: the
                // feature replaces A and B, so its own counter goes 0 to 1 for the install, then
                // to 3, while A and B each lose one reference.
                for (FeatureSet replacedFeature : replaces) {
                    refCounter.increment();

                    ReferenceCounter replacedRefCounter =
                        ReferenceCounter.getReferenceCounter(getHome().getHome(),
                                                             RefType.featuresets,
                                                             replacedFeature.getName(),
                                                             replacedFeature.getVersion());
                    replacedRefCounter.decrement();
                    ReferenceCounter.releaseReferenceCounter(replacedRefCounter);
                }
            }

            // For a superseded feature, each component of the superseded set that is marked
            // installed but is not among this feature's components gains one reference. The match
            // is by name only, so a component with the same name in another version counts as
            // found.
            if (feature.isSuperseded()) {
                FeatureSet superseded = feature.getSuperseded();
                List<ComponentReference> compRefs = superseded.getComponentReferences();

                if (compRefs != null && !compRefs.isEmpty()) {
                    Set<Component> components = this.getComponents(feature);

                    for (ComponentReference compRef : compRefs) {
                        if (compRef.getStatus().isInstalled()) {
                            boolean found = false;

                            for (Component component : components) {
                                if (component.getName().equals(compRef.getName())) {
                                    found = true;
                                    break;
                                }
                            }

                            if (!found) {
                                ReferenceCounter componentRefCounter =
                                    ReferenceCounter.getReferenceCounter(getHome().getHome(),
                                                                         RefType.components,
                                                                         compRef.getName(),
                                                                         compRef.getVersion());
                                componentRefCounter.increment();

                                ReferenceCounter.releaseReferenceCounter(componentRefCounter);
                            }
                        }
                    }
                }
            }
        }

        // Released on every path that gets this far, including features whose status was already
        // installed.
        ReferenceCounter.releaseReferenceCounter(refCounter);
    }

    /**
     * Processes the library targets for a feature set.
     * 
     * @param feature The feature set to process.
     * @throws GdrException
     */
    public void processPostFeatureOperation(FeatureSet feature) throws GdrException {
        isInstallationStarted();

        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Processing post feature operation for " + feature);
        }

        // Superseded features get no library or POM processing at all.
        if (!feature.isSuperseded()) {
            try {
                Map<FeatureSet, LibraryTargetHolder> libraryTargets = getLibraryTargets();
                LibraryTargetHolder holder = null;

                // When there are no library targets, library processing is skipped, but the POM
                // step below still runs with a null holder.
                if (libraryTargets != null && !libraryTargets.isEmpty()) {
                    holder = libraryTargets.get(feature);

                    // A non-empty target map that has no entry for this feature is treated as an
                    // error rather than skipped.
                    if (holder == null) {
                        throw new GdrException("Library target holder for feature set did not exist " +
                                               feature);
                    }

                    LibraryProcessor.process(holder, getHome(), this, Mode.INSTALL);
                }
                //Process the pom file
                boolean pomOverwrite =
                    Boolean.valueOf(getServiceHolder().getVariableResolverService().get("POM_OVERWRITE"));
                // Boolean.valueOf gives true only for "true" in any case, so an unset
                // POM_OVERWRITE (null) or any other value means false.
                PomProcessor.process(feature, getHome(), this, Mode.INSTALL,
                                     getInstallationSession().getDirectoryMap(), holder,
                                     pomOverwrite);

            } catch (GdrException e) {
                // GdrException passes through unchanged, while any other failure from the library
                // or POM processing is wrapped.
                throw e;
            } catch (Exception e) {
                throw new GdrException(e);
            }
        }
    }

    /**
     * Starts to install a component.
     * 
     * @param component The component to install.
     * @return True if the component (superceded) had not already been installed.  If true the
     * component should be installed; otherwise it should only be registered as already being
     * installed.
     * @throws GdrException
     */
    public boolean startComponentInstall(Component component) throws GdrException {
        // Same guard as the other per-item steps: it fails if startInstall has not run.
        isInstallationStarted();

        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Starting component install for " + component);
        }

        // One open counter per component. A repeated start without a completion throws.
        if (_componentRefCounters.get(component) != null) {
            GdrException ex = new GdrException("Already installing component: " + component);
            _log.throwing(CommonInstaller.class.getName(), "startComponentInstall", ex);
            throw ex;
        }

        // The counter key uses the superseded version for superseded components, as for features.
        // The counter is held in the map even when this method returns false, so
        // completeComponentInstall must still be called.
        String componentVersion =
            component.isSuperseded() ? component.getSupersededVersion() : component.getVersion();
        ReferenceCounter refCounter =
            ReferenceCounter.getReferenceCounter(getHome().getHome(), RefType.components,
                                                 component.getName(), componentVersion);
        _componentRefCounters.put(component, refCounter);

        boolean proceed = false;

        // Superseded or omitted components always return false and open no target counters.
        if (!component.isSuperseded() && !component.isOmitted()) {
            // A replicable component opens one extra counter per target, qualified by the target's
            // reference qualifier, and always proceeds. The local variable is reused, but the map
            // still holds the component-level counter opened above.
            if (component.isReplicable()) {
                Collection<ComponentTarget> targets = component.getComponentTargets();

                for (ComponentTarget target : targets) {
                    refCounter =
                            ReferenceCounter.getReferenceCounter(getHome().getHome(), RefType.components,
                                                                 component.getName(),
                                                                 component.getVersion(),
                                                                 target.getReferenceQualifier());
                    // Each target counter must be closed by completeComponentTargetInstall before
                    // completeComponentInstall, which throws if any is still open.
                    _componentTargetRefCounters.put(target, refCounter);
                }

                proceed = true;
            } else {
                // A non-replicable component proceeds when nothing references it yet, or when
                // ComponentHelper reports that a language still needs installing. Example: a
                // counter of 1 with no pending language returns false.
                boolean onlyLangInstall =
                    ComponentHelper.getInstance().hasLanguageToInstall(component, getHome());
                proceed = refCounter.getRefCount() < 1 || onlyLangInstall;
            }
        }

        return proceed;
    }

    /**
     * Completes installing a component.
     * 
     * @param component The component to install.
     * @throws GdrException
     */
    public void completeComponentInstall(Component component) throws GdrException {
        // Completes with no overwritten-file counts.
        completeComponentInstall(component, null);
    }

    /**
     * Completes installing a component.
     * 
     * @param component The Component.
     * @param overwritten The overwritten files with their reference counts.
     * @throws GdrException
     */
    public void completeComponentInstall(Component component,
                                         Map<String, Integer> overwritten) throws GdrException {
        isInstallationStarted();

        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Completing component install for " + component);
        }

        // The counter is removed from the map first, as in completeFeatureInstall.
        ReferenceCounter refCounter = _componentRefCounters.remove(component);

        if (refCounter == null) {
            GdrException ex = new GdrException("Not currently installing component: " + component);
            _log.throwing(CommonInstaller.class.getName(), "completeComponentInstall", ex);
            throw ex;
        }

        if (!component.isSuperseded()) {
            // The overwritten file reference counts, which may be null, are applied to the shared
            // de-install info with the true flag.
            DeInstallInfoHelper.getInstance().updateDeInstallRefCounts(getDeInstallInfo(),
                                                                       overwritten, true);

            //Should never have targets that were not installed
            if (component.isReplicable()) {
                // Every target counter opened in startComponentInstall must already be closed.
                // Otherwise the component is left incomplete and an exception is thrown.
                Collection<ComponentTarget> targets = component.getComponentTargets();

                for (ComponentTarget target : targets) {
                    if (_componentTargetRefCounters.get(target) != null) {
                        GdrException ex =
                            new GdrException("Component target installation was never completed: " +
                                             target);
                        _log.throwing(CommonInstaller.class.getName(),
                                      "completeComponentInstall", ex);
                        throw ex;
                    }
                }
            }

            Collection<Component> comps = new ArrayList<Component>();
            comps.add(component); //re-structure our passed-in singular component into a Collection of one
            try {
                // The component's metadata is written into the inventory directory through
                // ComponentHelper. Any failure there is wrapped as a GdrException.
                ComponentHelper.getInstance().saveComponentsInShipHomeStructure(getHome().getInventoryDirectory(),
                                                                                false, comps);
            } catch (Exception e) {
                throw new GdrException(e);
            }
        }

        // Same transfer as for features. A newly installed component gains one reference for
        // itself and one per replaced component, and each replaced component loses one. Example:
        // replacing X takes this counter from 0 to 2 and lowers X by 1.
        if (!component.getStatus().isInstalled()) {
            refCounter.increment();
            Collection<Component> replaces = component.getReplaces();

            if (replaces != null && !replaces.isEmpty()) {
                for (Component replacedComponent : replaces) {
                    refCounter.increment();

                    ReferenceCounter replacedRefCounter =
                        ReferenceCounter.getReferenceCounter(getHome().getHome(), RefType.components,
                                                             replacedComponent.getName(),
                                                             replacedComponent.getVersion());
                    replacedRefCounter.decrement();
                    ReferenceCounter.releaseReferenceCounter(replacedRefCounter);
                }
            }
        }

        // Released on every path that gets this far, including components that were already
        // installed.
        ReferenceCounter.releaseReferenceCounter(refCounter);
    }

    /**
     * Starts installing a component target.
     * 
     * @param target The component target to install.
     * @return True if the component (superceded) had not already been installed.  If true the
     * component target should be installed; otherwise it should only be registered as already being
     * installed.
     * @throws GdrException
     */
    public boolean startComponentTargetInstall(ComponentTarget target) throws GdrException {
        isInstallationStarted();

        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Starting component target install for " + target);
        }

        boolean proceed = true;
        Component component = target.getComponent();

        // Non-replicable components need no target counter and always proceed.
        if (component.isReplicable()) {
            ReferenceCounter refCounter = _componentTargetRefCounters.get(target);

            // A replicable component's target must have been opened by startComponentInstall.
            // Otherwise it cannot be tracked.
            if (refCounter == null) {
                GdrException ex =
                    new GdrException("Not currently installing component for target: " + target);
                _log.throwing(CommonInstaller.class.getName(), "startComponentTargetInstall", ex);
                throw ex;
            }

            // The target is laid down only when nothing references it yet.
            proceed = refCounter.getRefCount() < 1;
        }

        return proceed;
    }

    /**
     * Completes installing a component target.
     * 
     * @param target The component target to install.
     * @throws GdrException
     */
    public void completeComponentTargetInstall(ComponentTarget target) throws GdrException {
        isInstallationStarted();

        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Completing component target install for " + target);
        }

        Component component = target.getComponent();

        // Only replicable components have target counters. For any other component this call does
        // nothing.
        if (component.isReplicable()) {
            ReferenceCounter refCounter = _componentTargetRefCounters.remove(target);

            if (refCounter == null) {
                GdrException ex =
                    new GdrException("Not currently installing component target: " + target);
                _log.throwing(CommonInstaller.class.getName(), "completeComponentTargetInstall", ex);
                throw ex;
            }

            // A reference is added only when the component reference marks this target as not
            // installed, so re-registering an installed target leaves its count unchanged.
            if (component.getComponentReference().getComponentTargetStatus(target.getReferenceQualifier()).isNotInstalled()) {
                refCounter.increment();
            }

            ReferenceCounter.releaseReferenceCounter(refCounter);
        }
    }

    /**
     * Uses the subclass's distribution, component map and selected features, with dynamic set to
     * false. startInstall and completeInstall both use this overload.
     */
    protected void updateRegistry(Registry registry,
                                  SessionInfo session) throws GdrException {
        updateRegistry(registry, session, false);
    }

    /**
     * The dynamic flag only marks distribution, feature and component entries that this call newly
     * creates.
     */
    protected void updateRegistry(Registry registry, SessionInfo session,
                                  boolean dynamic) throws GdrException {
        updateRegistry(registry, session, getDistribution(), getComponentsMap(),
                       getSelectedFeatures(), dynamic);
    }

    /**
     * Writes one session's state into the given registry, which can be the pre-registry or the
     * live one. It finds or adds the distribution entry, then for each feature in the component
     * map it finds or adds feature and component entries. It sets their status from whether the
     * feature counts as selected, and records upgrade sessions for superseded and replaced items
     * found among the other distributions' installed entries.
     */
    protected void updateRegistry(Registry registry, SessionInfo session, Distribution distribution,
                                  Map<FeatureSet, Collection<Component>> compMap,
                                  Set<FeatureSet> selectedFeatures,
                                  boolean dynamic) throws GdrException {

        // Everything below is keyed on the distribution's name and version, so a null distribution
        // is rejected first.
        if (distribution == null) {
            throw new GdrException("The distribution provided was null.");
        }

        // An existing entry for this name and version just gains the session, while a new one is
        // added with it. In both cases the status is set to installed.
        DistributionInfo dinfo =
            getHome().getRegistryHelper().getDistributionInfo(registry, distribution.getName(),
                                                              distribution.getVersion());

        if (dinfo == null) {
            dinfo = registry.addDistribution(distribution, session, true);

            if (dynamic) {
                dinfo.setDynamic(true);
            }
        } else {
            dinfo.addSession(session);
        }

        dinfo.setStatus(Status.installed);
        List<DistributionInfo> distributionInfos = registry.getDistributions();

        //Remove this distribution from the list so only the other distributions' infos are fetched
        distributionInfos.remove(dinfo);

        // Only the other distributions' installed entries are searched when looking up superseding
        // and replaced items, because this distribution's entry was removed from the list first.
        Collection<ComponentInfo> otherInstalledComponentInfos =
            getHome().getRegistryHelper().getInstalledComponentInfos(distributionInfos);
        Collection<FeatureInfo> otherInstalledFeatureInfos =
            getHome().getRegistryHelper().getInstalledFeatureInfos(distributionInfos);
        // Stays empty unless the distribution info carries the property below.
        String skipNginst = "";

        com.oracle.cie.gdr.dao.di.DistributionInfo distInfo = null;

        // The distribution info used for the SKIP_NGINST_UPGRADE property and the product families
        // comes from the session's loader. Both steps are skipped when there is no loader or no
        // info.
        if (getInstallationSession() != null &&
            getInstallationSession().getDistributionLoader() != null) {
            distInfo = getInstallationSession().getDistributionLoader().getDistributionInfo();
        }

        // Scans every section named "Oracle" for the property. If it appears more than once, the
        // last value read wins.
        if (distInfo != null && distInfo.getSections() != null) {
            for (Sections sections : distInfo.getSections()) {
                for (Section section : sections.getSections()) {
                    if (section.getName().equals("Oracle")) {
                        for (Property property : section.getProperties()) {
                            if (property.getName().equals("SKIP_NGINST_UPGRADE"))
                                skipNginst = property.getValue();
                        }
                    }
                }
            }
        }

        // Product families are copied by name only, and they replace the distribution entry's list
        // whenever the info provides any.
        if (distInfo != null && distInfo.getProductFamilies() != null) {
            List<ProductFamily> productFamilies = new ArrayList<ProductFamily>();

            for (com.oracle.cie.gdr.dao.di.ProductFamily productFamily : distInfo.getProductFamilies()) {
                ProductFamily prodFamily = new ProductFamily();
                prodFamily.setName(productFamily.getName());
                productFamilies.add(prodFamily);
            }

            dinfo.setProductFamilies(productFamilies);
        }

        _log.fine("Registry phase. Contents of SKIP_NGINST_UPGRADE: " + skipNginst);
        List<FeatureInfo> finfos = dinfo.getFeatures();

        // Iterates over the features in the component map, not just the selected ones. A feature
        // named nginst_core is skipped entirely when SKIP_NGINST_UPGRADE parses as true ("TRUE"
        // counts, "yes" does not), so its entries keep whatever state the registry already had.
        for (FeatureSet feature : compMap.keySet()) {

            //Skip registry update of nginst_core if SKIP_NGINST_UPGRADE is set to true
            if (feature.getName().equals("nginst_core") && !StringUtil.isNullOrEmpty(skipNginst) &&
                Boolean.parseBoolean(skipNginst)) {
                _log.info("Skipping registry update of nginst_core featureset since SKIP_NGINST_UPGRADE is set to true");
                continue;
            }

            // Feature entries are matched by name and version within this distribution. A missing
            // entry is created and attached.
            FeatureInfo finfo =
                getHome().getRegistryHelper().getFeatureInfo(finfos, feature.getName(),
                                                             feature.getVersion());

            if (finfo == null) {
                finfo =
                        new FeatureInfo(getHome().getClassLoader(), feature.getName(), feature.getVersion());

                if (dynamic) {
                    finfo.setDynamic(true);
                }

                dinfo.addFeature(finfo);
            }

            // The singleton flag is only ever set here, never cleared.
            if (feature.isSingleton()) {
                finfo.setSingleton(true);
            }

            boolean installedBySameDist = false;
            // Checks whether any distribution target recorded in the home for this feature belongs
            // to this same distribution.
            for (DistributionTarget distTarget : getHome().getDistributionTargetsForFeature(feature)) {
                if (distTarget.getDistribution().equals(distribution))
                    installedBySameDist = true; //already installed by the same dist, so dont change the status.
            }

            boolean featureSelected = false;
            // A feature counts as selected when this run selected it, or when the home already has
            // it installed through this same distribution. Example: re-running a distribution that
            // installed feature F earlier keeps F's entries installed even if F is not selected
            // this time.
            if (selectedFeatures.contains(feature) ||
                    (getHome().getInstalledFeatures().contains(feature) && installedBySameDist))
                featureSelected = true;


            List<ComponentReference> compRefs = feature.getComponentReferences();
            List<ComponentInfo> cinfos = finfo.getComponents();
            Collection<Component> components = compMap.get(feature);

            for (ComponentReference compRef : compRefs) {

                // Component entries are looked up by the reference's original version, but a new
                // entry is created with the reference's current version.
                ComponentInfo cinfo =
                    getHome().getRegistryHelper().getComponentInfo(cinfos, compRef.getName(),
                                                                   compRef.getOriginalVersion(),
                                                                   true);

                if (cinfo == null) {
                    cinfo =
                            new ComponentInfo(getHome().getClassLoader(), compRef.getName(), compRef.getVersion());

                    if (dynamic) {
                        cinfo.setDynamic(true);
                    }

                    finfo.addComponent(cinfo);
                }

                // Finds the component instance matching this reference in the feature's
                // collection. When no instance matches, the entry is handled as not selected
                // below.
                Component component = ComponentHelper.getInstance().getComponent(components, compRef);

                if (component != null) {
                    if (component.isSingleton()) {
                        cinfo.setSingleton(true);
                    }
                }

                if (featureSelected && component != null) {
                    // A superseded component entry that is not already installed becomes upgraded.
                    // Example: an entry at 1.0 superseded by 1.1 gets original version 1.0 and
                    // version 1.1, plus an upgrade session recording 1.1 over 1.0. It takes its
                    // targets from the entry of that name and 1.1 in another distribution.
                    if (component.isSuperseded()) {
                        if (!cinfo.getStatus().isInstalled()) {
                            cinfo.setStatus(Status.upgraded);

                            String currentVersion = component.getSuperseded().getVersion();
                            String originalVersion = cinfo.getVersion();
                            cinfo.setOriginalVersion(originalVersion);
                            cinfo.setVersion(currentVersion);

                            SessionInfo upgradeSession = new SessionInfo(session.getDataHandler().copy());
                            upgradeSession.setAction(SessionAction.upgrade);
                            upgradeSession.setVersion(currentVersion);
                            upgradeSession.setPreviousVersion(originalVersion);
                            cinfo.addSession(upgradeSession);
                            ComponentInfo supersedingComponent =
                                getHome().getRegistryHelper().getComponentInfo(otherInstalledComponentInfos,
                                                                               compRef.getName(),
                                                                               currentVersion, false);
                            cinfo.setTargets(supersedingComponent.getTargets());
                        }
                    } else if (!component.isOmitted()) {
                        // A component that is not omitted is marked installed and gets the session
                        // only on its first installation. An omitted component skips status and
                        // targets but still goes through the replaces step below.
                        if (!cinfo.getStatus().isInstalled()) {
                            cinfo.setStatus(Status.installed);
                            cinfo.addSession(session);
                        }

                        // Target entries are found or created by reference qualifier, and each is
                        // marked installed with the session only once.
                        Collection<ComponentTarget> targets = component.getComponentTargets();

                        if (targets != null && !targets.isEmpty()) {
                            List<TargetInfo> tinfos = cinfo.getTargets();

                            for (ComponentTarget target : targets) {
                                TargetInfo tinfo =
                                    getHome().getRegistryHelper().getTargetInfo(tinfos,
                                                                                target.getReferenceQualifier());

                                if (tinfo == null) {
                                    tinfo = new TargetInfo(getHome().getClassLoader(), target);
                                    cinfo.addTarget(tinfo);
                                }

                                if (!tinfo.getStatus().isInstalled()) {
                                    tinfo.setStatus(Status.installed);
                                    tinfo.addSession(session);
                                }
                            }
                        }
                    }

                    Collection<Component> replaces = component.getReplaces();

                    if (replaces != null && !replaces.isEmpty()) {
                        // Each entry of a replaced component in the other distributions becomes
                        // upgraded to this component's version. It inherits the singleton flag,
                        // receives an upgrade session, and takes its targets from this component's
                        // entry.
                        for (Component replaced : replaces) {
                            List<ComponentInfo> replacedComponents =
                                getHome().getRegistryHelper().getComponentInfos(otherInstalledComponentInfos,
                                                                                replaced.getName(),
                                                                                replaced.getVersion(),
                                                                                false);

                            if (replacedComponents != null && !replacedComponents.isEmpty()) {
                                for (ComponentInfo replacedComponent : replacedComponents) {
                                    replacedComponent.setStatus(Status.upgraded);
                                    replacedComponent.setSingleton(component.isSingleton());

                                    String currentVersion = component.getVersion();
                                    String originalVersion = replacedComponent.getVersion();
                                    replacedComponent.setOriginalVersion(originalVersion);
                                    replacedComponent.setVersion(currentVersion);

                                    SessionInfo upgradeSession = new SessionInfo(session.getDataHandler().copy());
                                    upgradeSession.setAction(SessionAction.upgrade);
                                    upgradeSession.setVersion(currentVersion);
                                    upgradeSession.setPreviousVersion(originalVersion);
                                    replacedComponent.addSession(upgradeSession);

                                    replacedComponent.setTargets(cinfo.getTargets());
                                }
                            }
                        }
                    }
                } else {//not selected
                    // A component that is not selected, or that has no matching instance, is
                    // marked not installed.
                    if (!cinfo.getStatus().isNotInstalled()) {
                        cinfo.setStatus(Status.notinstalled);
                    }
                }
            }

            if (featureSelected) {
                // A superseded feature entry that is not yet installed is upgraded to the
                // superseding version, as for components, and its component list is then filled
                // from the superseding feature's entry.
                if (feature.isSuperseded()) {
                    if (!finfo.getStatus().isInstalled()) {
                        finfo.setStatus(Status.upgraded);

                        String currentVersion = feature.getSuperseded().getVersion();
                        String originalVersion = finfo.getVersion();
                        finfo.setOriginalVersion(originalVersion);
                        finfo.setVersion(currentVersion);

                        SessionInfo upgradeSession = new SessionInfo(session.getDataHandler().copy());
                        upgradeSession.setAction(SessionAction.upgrade);
                        upgradeSession.setVersion(currentVersion);
                        upgradeSession.setPreviousVersion(originalVersion);
                        finfo.addSession(upgradeSession);

                        //Prefer an installed, not upgraded entry; otherwise fall back to the first one
                        List<FeatureInfo> existingFeatures =
                            getHome().getRegistryHelper().getFeatureInfos(otherInstalledFeatureInfos,
                                                                          feature.getName(),
                                                                          currentVersion, false);
                        FeatureInfo supersedingFeature = null;

                        for (FeatureInfo existingFeature : existingFeatures) {
                            Status status = existingFeature.getStatus();

                            if (status.isInstalled() && !status.isUpgraded()) {
                                supersedingFeature = existingFeature;
                                break;
                            }
                        }

                        // If no entry of the superseding feature exists at all, the registry is
                        // inconsistent and the update fails.
                        if (supersedingFeature == null) {
                            if (existingFeatures.isEmpty()) {
                                throw new GdrException("Unable to locate superseding feature set info entry in registry for " +
                                                       finfo);
                            } else {
                                supersedingFeature = existingFeatures.iterator().next();
                            }
                        }

                        // Component entries of the superseding feature that the current entry does
                        // not already list (by equals) are appended to the current entry.
                        List<ComponentInfo> supersedingComponentInfos =
                            supersedingFeature.getComponents();
                        List<ComponentInfo> currentComponentInfos = finfo.getComponents();

                        for (ComponentInfo currentComponentInfo : currentComponentInfos) {
                            supersedingComponentInfos.remove(currentComponentInfo);
                        }

                        if (!supersedingComponentInfos.isEmpty()) {
                            for (ComponentInfo ci : supersedingComponentInfos) {
                                finfo.addComponent(ci);
                            }
                        }
                    }
                } else if (!finfo.getStatus().isInstalled()) {
                    // A plain feature that is not superseded is marked installed and gets the
                    // session only the first time.
                    finfo.setStatus(Status.installed);
                    finfo.addSession(session);
                }
            } else {//not-selected
                // A feature that does not count as selected is set to not installed whatever its
                // earlier status was.
                if (finfo.getStatus() != Status.notinstalled) {
                    finfo.setStatus(Status.notinstalled);
                }
            }

            // Each entry of a replaced feature in the other distributions becomes upgraded to this
            // feature's version. Example: replaced 1.0 by this 2.0 gives original 1.0 and version
            // 2.0, plus an upgrade session.
            Collection<FeatureSet> replaces = feature.getReplaces();

            if (replaces != null && !replaces.isEmpty()) {
                for (FeatureSet replaced : replaces) {
                    List<FeatureInfo> replacedFeatures =
                        getHome().getRegistryHelper().getFeatureInfos(otherInstalledFeatureInfos,
                                                                      replaced.getName(),
                                                                      replaced.getVersion(), false);

                    if (replacedFeatures != null && !replacedFeatures.isEmpty()) {
                        for (FeatureInfo replacedFeature : replacedFeatures) {
                            replacedFeature.setStatus(Status.upgraded);
                            replacedFeature.setSingleton(feature.isSingleton());

                            String currentVersion = feature.getVersion();
                            String originalVersion = replacedFeature.getVersion();
                            replacedFeature.setOriginalVersion(originalVersion);
                            replacedFeature.setVersion(currentVersion);

                            SessionInfo upgradeSession = new SessionInfo(session.getDataHandler().copy());
                            upgradeSession.setAction(SessionAction.upgrade);
                            upgradeSession.setVersion(currentVersion);
                            upgradeSession.setPreviousVersion(originalVersion);
                            replacedFeature.addSession(upgradeSession);

                            List<ComponentInfo> replacedComponentInfos =
                                replacedFeature.getComponents();
                            List<ComponentInfo> currentComponentInfos = finfo.getComponents();
                            Collection<Component> removedComponents = feature.getRemovedComponents();

                            // Components the replaced entry already lists are dropped from the
                            // current entry's list. Those that match a removed component by name
                            // and version are marked not installed, together with all their
                            // targets, and get a shared deinstall session.
                            for (ComponentInfo replacedComponentInfo : replacedComponentInfos) {
                                currentComponentInfos.remove(replacedComponentInfo);

                                if (removedComponents != null && !removedComponents.isEmpty()) {
                                    String name = replacedComponentInfo.getName();
                                    String version = replacedComponentInfo.getVersion();

                                    for (Component removedComponent : removedComponents) {
                                        if (name.equals(removedComponent.getName()) &&
                                            version.equals(removedComponent.getVersion())) {
                                            replacedComponentInfo.setStatus(Status.notinstalled);

                                            SessionInfo deinstallSession =
                                                new SessionInfo(session.getDataHandler().copy());
                                            deinstallSession.setAction(SessionAction.deinstall);
                                            replacedComponentInfo.addSession(deinstallSession);

                                            List<TargetInfo> replacedTargets =
                                                replacedComponentInfo.getTargets();

                                            for (TargetInfo replacedTarget : replacedTargets) {
                                                replacedTarget.setStatus(Status.notinstalled);
                                                replacedTarget.addSession(deinstallSession);
                                            }
                                        }
                                    }
                                }
                            }

                            // Whatever remains on the current feature entry's component list is
                            // appended to the replaced feature's entry.
                            if (!currentComponentInfos.isEmpty()) {
                                for (ComponentInfo ci : currentComponentInfos) {
                                    replacedFeature.addComponent(ci);
                                }
                            }
                        }
                    }
                }
            }
        }

        try {
            // After all entries are written, the session's federated homes are persisted. An
            // IOException becomes a GdrException with its own message.
            getHome().getRegistryHelper().persistSessionFederatedHomes(registry, getHome());
        } catch (IOException e) {
            throw new GdrException("Failed to persist this session's federated homes.", e);
        }
    }

    /**
     * Adds extra files associated with a component to the de-install info.
     * 
     * @param name The name of the item (component or feature).
     * @param version The version of the item.
     * @param files The files to update.
     * @param isFeature True if the item is a feature.
     * @throws GdrException
     */
    public void addExtraFilesToDeInstallInfo(String name, String version, Collection<File> files,
                                             boolean isFeature) throws GdrException {
        // Extra files can only be recorded during a started installation. They go into the shared
        // de-install info along with the home path.
        isInstallationStarted();
        DeInstallInfoHelper.getInstance().addExtraFilesToDeInstallInfo(getDeInstallInfo(),
                                                                       name, version, files,
                                                                       isFeature,
                                                                       getHomeDir().getPath());
    }

    /**
     * Patch-only completion. It skips the started-flag check but needs the registry session from
     * startInstall, and it applies only patch entries to the live registry. The pre-registry
     * cleanup runs after the registry is unlocked, and the registry file's lock is released at the
     * end. It returns true whenever no exception is thrown.
     */
    public boolean installPatches() throws GdrException {
        File registryFile = getRegistryFile();
        File preRegistryFile = getPreRegistryFile();

        try {
            if (!preRegistryFile.exists()) {
                GdrException ex = new GdrException("The pre-registry does not exist.");
                _log.throwing(CommonInstaller.class.getName(), "installPatches", ex);
                throw ex;
            }

            long preRegistryLength = preRegistryFile.length();
            Registry registry = getHome().lockRegistry();

            try {
                if (!FileLockService.getFileLock(preRegistryFile)) {
                    GdrException ex = new GdrException("Unable to obtain lock on pre-registry.");
                    _log.throwing(CommonInstaller.class.getName(), "installPatches", ex);
                    throw ex;
                }

                // The same session id is set on the live registry as in completeInstall before
                // patch entries are added.
                registry.setSessions(_registrySession.getId());
                updateRegistryForPatches(registry, _registrySession);
            } catch (Throwable t) {
                // On a failure the lock is dropped without saving the partly updated registry.
                getHome().releaseRegistryLock();
                throw t;
            }
            getHome().unlockRegistry();

            // Same discard rule as in completeInstall: the pre-registry is truncated and deleted
            // only if its length still matches the one startInstall recorded.
            if (_preRegistryLength > -1l && _preRegistryLength == preRegistryLength) {
                RandomAccessFile raf = FileLockService.getRandomAccessFile(preRegistryFile);
                raf.setLength(0);
                FileLockService.releaseFileLock(preRegistryFile);
                preRegistryFile.delete();
            } else {
                FileLockService.releaseFileLock(preRegistryFile);
            }

            FileLockService.releaseFileLock(registryFile);
        } catch (IOException e) {
            throw new GdrException(e);
        } catch (DataHandlerException e) {
            throw new GdrException(e);
        }

        // The started flag and session are cleared, but the library targets are kept, unlike in
        // completeInstall.
        _installationStarted = false;
        _registrySession = null;

        return true;
    }

    protected void updateRegistryForPatches(Registry registry, SessionInfo session) throws GdrException {
        updateRegistryForPatches(registry, session, getDistribution(), getComponentsMap());
    }

    /**
     * Adds patch entries only. Nothing happens if the distribution has no entry, and only features
     * and components whose entries are already installed receive patches.
     */
    protected void updateRegistryForPatches(Registry registry, SessionInfo session,
                                            Distribution distribution,
                                            Map<FeatureSet, Collection<Component>> compMap) throws GdrException {

        if (distribution == null) {
            throw new GdrException("The distribution provided was null.");
        }

        DistributionInfo dinfo =
            getHome().getRegistryHelper().getDistributionInfo(registry, distribution.getName(),
                                                              distribution.getVersion());

        if (dinfo != null) {
            List<FeatureInfo> finfos = dinfo.getFeatures();

            for (FeatureSet feature : compMap.keySet()) {
                // Feature entries are matched by name and version. Missing or not-installed
                // features are skipped rather than created.
                FeatureInfo finfo =
                    getHome().getRegistryHelper().getFeatureInfo(finfos, feature.getName(),
                                                                 feature.getVersion());

                if (null != finfo && finfo.getStatus().isInstalled()) {
                    List<ComponentReference> compRefs = feature.getComponentReferences();
                    List<ComponentInfo> cinfos = finfo.getComponents();
                    Collection<Component> components = compMap.get(feature);

                    for (ComponentReference compRef : compRefs) {
                        // Unlike updateRegistry, component entries are looked up here by the
                        // reference's current version.
                        ComponentInfo cinfo =
                            getHome().getRegistryHelper().getComponentInfo(cinfos, compRef.getName(),
                                                                           compRef.getVersion());
                        Component component = ComponentHelper.getInstance().getComponent(components, compRef);

                        if (null != component && cinfo.getStatus().isInstalled()) {
                            List<PatchInfo> pinfos = cinfo.getPatches();
                            Set<Patch> patches;

                            try {
                                // The patch set is read from the component metadata directory for
                                // every matching component, so each installed component receives
                                // every patch found there.
                                patches = PatchHelper.getInstance().getPatches(getMetaDataHomeDir());
                            } catch (Exception e) {
                                // Any failure while reading patches is reported as a GdrException
                                // with a fixed message.
                                GdrException ex =
                                    new GdrException("An error ocurred when retrieving patches.");
                                _log.throwing(CommonInstaller.class.getName(),
                                              "updateRegistryForPatches", ex);
                                throw ex;
                            }

                            for (Patch patch : patches) {
                                PatchInfo pinfo =
                                    getHome().getRegistryHelper().getPatchInfo(pinfos,
                                                                               patch.getPatchId());

                                // A patch is added once per component, keyed by its patch id.
                                // Patches the component entry already lists are left unchanged.
                                if (null == pinfo) {
                                    pinfo =
                                            new PatchInfo(getHome().getClassLoader(), patch.getPatchId());
                                    pinfo.setStatus(Status.installed);
                                    pinfo.addSession(session);
                                    cinfo.addPatch(pinfo);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
}
