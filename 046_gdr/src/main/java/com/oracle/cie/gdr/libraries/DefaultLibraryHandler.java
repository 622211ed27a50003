package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.LibraryEntry;
import com.oracle.cie.gdr.dao.cpd.Selection;
import com.oracle.cie.gdr.dao.ftr.FeatureLibrary;
import com.oracle.cie.gdr.dao.ftr.FeatureLibraryInclude;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.utils.FileUtils;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Default implementation of the <code>LibraryHandler</code> interface.
 * 
 * @see LibraryHandler
 */
public abstract class DefaultLibraryHandler implements LibraryHandler {

    /**
     * Logger used to record each exception thrown from this class just before it is rethrown.
     */
    private static final Logger _log = Logger.getLogger(DefaultLibraryHandler.class.getName());

    private Home _home;
    private LibraryInstallerWrapper _installerWrapper;
    /**
     * Passed unchanged to every entry-location and product-home lookup and to the processor pool.
     * Only setMode changes it.
     */
    private Mode mode;
    
    /**
     * Get the library type that the implementation can process.
     * 
     * @return The library type that the implementation can process.
     */
    @Override
    abstract public LibraryType getLibraryType();

    /**
     * Get the prefix used to represent the zip resource specified in the entry location.
     * 
     * @return The prefix used to represent the zip resource specified in the entry location.
     */
    abstract public String getEntryLocationPrefix();

    /**
     * Perform processing on a component library.
     * 
     * @param key
     *            The unique key representing the library.
     * @param target
     *            The library target being processed (i.e. a location to deploy the library to).
     * @param entryLocations
     *            The additional entry locations required for processing (e.g. Expanded files).
     * @param productHome
     *            The product home for the Component.
     * @throws LibraryHandlerException
     */
    abstract protected void processComponentLibrary(LibraryKey key, LibraryTarget target,
            Set<LibraryEntryLocation> entryLocations, String productHome) throws LibraryHandlerException;

    /**
     * Perform processing on a feature library.
     * 
     * @param key
     *            The unique key representing the library.
     * @param targetHolder
     *            The library target holder being processed (i.e. a location to deploy the library to).
     * @param entryLocations
     *            The additional entry locations required for processing (e.g. Expanded files).
     * @param productHome
     *            The product home for the Feature.
     * @throws LibraryHandlerException
     */
    abstract protected void processFeatureLibrary(LibraryKey key, LibraryTargetHolder targetHolder,
            Set<LibraryEntryLocation> entryLocations, String productHome) throws LibraryHandlerException;

    /**
     * Only the first path in the returned list is used when the jar is packaged inside a
     * FeatureSet library.
     */
    abstract public List<String> getAbsoluteComponentJarPaths(LibraryKey key, LibraryTarget target)
            throws LibraryHandlerException;

    /**
     * Only the first path in the returned list is used when this FeatureSet's jar is packaged
     * inside another FeatureSet.
     */
    abstract public List<String> getAbsoluteFeaturesetJarPaths(LibraryKey key, LibraryTargetHolder holder) 
            throws LibraryHandlerException;

      
    /**
     * Decides which component and FeatureSet keys handle acts on. Keys of other types are passed
     * over without error.
     */
    abstract public boolean isSupportedLibraryType(LibraryType type);
    
    /**
     * Clean the library directory.
     * 
     * @param libFile
     *            The library directory to clean.
     * @throws LibraryHandlerException
     */
    public void cleanLibraryDirectory(File libFile) throws LibraryHandlerException {
        // make sure only one thread cleans the directory
        synchronized (libFile) {
            // mkdirs returns false both on failure and when the directory already exists, so only
            // a parent that is still missing counts as an error.
            if (!libFile.getParentFile().mkdirs()) {
                if (!libFile.getParentFile().exists()) {
                    throw new LibraryHandlerException("Failed to create parent directory " + libFile.getParentFile());
                }
            }
            // An existing jar is removed so the library is written from scratch. A failed delete
            // aborts with an exception.
            if (libFile.exists()) {
                if (!libFile.delete()) {
                    throw new LibraryHandlerException("Failed to delete existing Jar: " + libFile.getAbsolutePath());
                }
            }
        }
    }

    @Override
    public void handle(LibraryTargetHolder holder) throws GdrException {
        if (holder == null) {
            // Fatal if we get here because we don't know what the target is
            GdrException ex = new LibraryHandlerException("The library target holder provided was null.");
            _log.throwing(this.getClass().getName(), "handle", ex);
            throw ex;
        }

        // Components are handled before FeatureSets. Each pass only acts on keys accepted by
        // isSupportedLibraryType.
        handleComponents(holder);
        handleFeaturesets(holder);
        
    }

    private void handleComponents(LibraryTargetHolder holder) throws GdrException, LibraryHandlerException {
        
        for (LibraryKey key : holder.getLibraryKeys()) {
            List<LibraryTarget> targets = holder.getLibraryTargets(key);
            // A key is skipped when it has no targets, when its type is none, or when its
            // visibility is none.
            if (targets != null && !targets.isEmpty()) {
                if (!key.getType().isNone()) {
                    for (LibraryTarget target : targets) {
                        // If the type of the key matches the handler's type, process the library.
                        if (isSupportedLibraryType(key.getType())) {
                            if (!key.getVisibility().isNone()) {
                                // Get a set of entry locations included with the entry.
                                Set<LibraryEntryLocation> entryLocations = target.getEntryLocations(mode);
                                // While regenerating, skip libraries that don't need to be rebuilt
                                if (LibraryRegenerationHelper.isRegenerateState()
                                        && (target.getType().equals(LibraryType.manifest) || !containsModifiedFile(entryLocations))
                                        && !target.needsRegeneration()) {
                                    // Skipped only when all three hold: regeneration is running,
                                    // the target is a manifest or none of its entry files changed,
                                    // and the target is not flagged for regeneration. Outside
                                    // regeneration every library is processed.
                                    continue;
                                }
                                getAbsoluteComponentJarPaths(key, target);
                                if (isThreadable()) {
                                    // processes the jars in parallel
                                    LibraryProcessorManager.addComponentLibrary(getHome(), getInstallerWrapper(), mode, getLibraryType(), key,
                                            target, entryLocations, target.getProductHome(mode));
                                } else {
                                    // Sequential path: the jar paths are taken out of the
                                    // processor pool first, then the library is built on this
                                    // thread.
                                    LibraryProcessorManager.removeLibraryFromPool(getAbsoluteComponentJarPaths(key, target));
                                    // forward the jar to the library processor one by one
                                    processComponentLibrary(key, target, entryLocations, target.getProductHome(mode));
                                }
                            }
                        }

                    }
                }
            }
        }
        
    }

    /**
     * FeatureSet counterpart of handleComponents. There is no target-list, type-none or visibility
     * filter here; only the supported-type check applies.
     */
    private void handleFeaturesets(LibraryTargetHolder holder) throws GdrException, LibraryHandlerException {
        for (LibraryKey key : holder.getFeatureLibraryKeys()) {
            if (isSupportedLibraryType(key.getType())) {

                // Get a set of entry locations included with the library.
                Set<LibraryEntryLocation> entryLocations = this.getFeatureLibraryEntryLocations(holder, key);
                FeatureLibrary library = holder.getFeatureLibrary(key);
                String productHome = holder.getProductHome(library, mode);
                
                // While regenerating, skip libraries that don't need to be rebuilt
                if (LibraryRegenerationHelper.isRegenerateState()
                        && (!containsModifiedFile(entryLocations) || key.getType().equals(LibraryType.manifest))
                        && !holder.needsRegeneration()) {
                    // Same skip rule as for components, except the manifest test uses the key's
                    // type rather than a target's type.
                    continue;
                }
                getAbsoluteFeaturesetJarPaths(key, holder);
                if (isThreadable()) {
                    // processes the jars in parallel
                    LibraryProcessorManager.addFeatureSetLibrary(getHome(), getInstallerWrapper(), mode, getLibraryType(), key,
                            holder, entryLocations, productHome);
                } else {
                    LibraryProcessorManager.removeLibraryFromPool(getAbsoluteFeaturesetJarPaths(key, holder));
                    // process the jar one by one
                    processFeatureLibrary(key, holder, entryLocations, productHome);
                }

            }
        }
    }
    
    /**
     * Collects entry locations for every include of the key's FeatureSet. The LinkedHashSet keeps
     * first-seen order and drops any location equal to one already collected.
     */
    public Set<LibraryEntryLocation> getFeatureLibraryEntryLocations(LibraryTargetHolder holder, LibraryKey key) 
            throws GdrException {
        Set<LibraryEntryLocation> entryLocations = new LinkedHashSet<LibraryEntryLocation>();

        FeatureLibrary library = holder.getFeatureLibrary(key);
        List<FeatureLibraryInclude> includes = library.getIncludes();
        for (FeatureLibraryInclude include: includes) {
            // Get the allowed versions for the current include
            LibraryVersion version = getIncludeVersion(include, key.getType(), holder);
            // Used to check for cycles in the FeatureSet dependency graph
            Map<FeatureLibraryInclude, Set<FeatureLibraryInclude>> cycleCheck = 
                    new HashMap<FeatureLibraryInclude, Set<FeatureLibraryInclude>>();
            // Used to check for cycles across library targets
            Map<FeatureLibraryInclude, Set<LibraryTargetHolder>> globalCycleCheck = 
                    new HashMap<FeatureLibraryInclude, Set<LibraryTargetHolder>>();
            // Both cycle maps are fresh for each top-level include. Cycles are therefore only
            // detected within one include's expansion, and a holder visited under one include is
            // visited again under the next.
            getLibraryTargetEntryLocations(key.getType(), include, version, holder, entryLocations, cycleCheck, globalCycleCheck);
        }

        return entryLocations;
    }

    /**
     * Iterates through the potential include targets of the given type collecting entry locations.
     * 
     * @param include
     * @param version
     * @param holder
     * @param entryLocations
     * @throws GdrException
     */
    protected void getLibraryTargetEntryLocations(LibraryType type, FeatureLibraryInclude include, 
            LibraryVersion version, LibraryTargetHolder holder, 
            Set<LibraryEntryLocation> entryLocations, 
            Map<FeatureLibraryInclude, Set<FeatureLibraryInclude>> cycleCheck, 
            Map<FeatureLibraryInclude, Set<LibraryTargetHolder>> globalCycleCheck) throws GdrException {
        
        // A null type, include name or version makes the call a no-op, including the dependency
        // and global traversal below.
        if (type != null && include.getName() != null && version != null) {
            if (!include.isFeature()) {
                // Process components
                Collection<LibraryKey> compKeys = holder.getLibraryKeys(include.getName());
                if (compKeys != null && !compKeys.isEmpty()) {
                    for (LibraryKey compKey: compKeys) {
                        // Check if the versions match, or the handler is ignoring include versions, or the 
                        // key is ignoring versions
                        if (isValidVersion(compKey.getLibraryVersion(), version, 
                                compKey.getIgnoreVersion(), include.getIgnoreVersion())) {
                            // An exploded match contributes the component's own entry locations.
                            // The continue then skips the unexploded check, so the key is not
                            // added both ways.
                            if (isValidExplodeType(compKey.getType(), type, include.getExplode())) {
                                for (LibraryTarget target : holder.getLibraryTargets(compKey)) {
                                    // All entry locations are included in the file, so no need to process
                                    // the component containing the explode symbol
                                    entryLocations.addAll(target.getEntryLocations(mode));
                                }
                                continue;
                            }

                            // The jar itself is added when the types match and the include is not
                            // exploded, or when a manifest include ignores type on either the key
                            // or the include.
                            if (isValidUnexplodeType(compKey.getType(), type, 
                                    compKey.getIgnoreType(), include.getIgnoreType(), include.getExplode())) {
                                // Otherwise the jar is included in a zip file, no need to process it
                                for (LibraryTarget target : holder.getLibraryTargets(compKey)) {
                                    // Get the full jar file location from the absolute path and strip the 
                                    // common base path
                                    String filePath = 
                                            getAbsoluteComponentJarPaths(compKey, target).get(0);
                                    // Example: with home /h, separator / and jar path
                                    // /h/lib/a.jar, relativePath is lib/a.jar. With product home
                                    // p, stagePath is /h/p/lib/a.jar before formatPath.
                                    // Pattern.quote keeps the home path literal in the regex, for
                                    // example Windows backslashes. replaceFirst strips only the
                                    // first occurrence.
                                    String productHome = target.getProductHome(mode);
                                    String relativePath = FileUtils.formatPath(filePath.replaceFirst(
                                            Pattern.quote(this._home.toString() + File.separator), ""), "/");
                                    String stagePath = FileUtils.formatPath(
                                            this._home.toString() + File.separator + productHome + File.separator + relativePath, "/");
                                    // The entry names the jar itself, with explode and
                                    // includeParent both off.
                                    LibraryEntry entry = new LibraryEntry();
                                    entry.setName(relativePath);
                                    entry.setExplode(false);
                                    entry.setIncludeParent(false);
                                    LibraryEntryLocation entryLocation = new LibraryEntryLocation(entry, target, relativePath,
                                            stagePath, productHome);
                                    entryLocations.add(entryLocation);
                                }
                            }

                        }

                    }
                }               
            } else {
                // Process FeatureSets
                Collection<LibraryKey> featureKeys = holder.getFeatureLibraryKeys(include.getName());
                if (featureKeys != null && !featureKeys.isEmpty()) {
                    for (LibraryKey featureKey: featureKeys) {
                        // Check if the versions match, or the handler is ignoring include versions, or the 
                        // key is ignoring versions
                        if (isValidVersion(featureKey.getLibraryVersion(), version, 
                                featureKey.getIgnoreVersion(), include.getIgnoreVersion())) {
                            // The target here is the FeatureSet definition, not a LibraryTarget.
                            // Its includes drive the recursion below.
                            FeatureLibrary target = holder.getFeatureLibrary(featureKey);
                            if (isValidExplodeType(featureKey.getType(), type, include.getExplode())) {
                                // All entry locations are included in the file, so no need to process
                                // the FeatureSet containing the explode symbol
                                // Iterate through all the includes without processing the FeatureSet
                                for (FeatureLibraryInclude newInclude: target.getIncludes()) {
                                    // Check for cycles in the FeatureSet dependency graph
                                    updateCycleCheck(cycleCheck, include, newInclude, holder);
                                    // updateCycleCheck runs before recursing, so a cyclic include
                                    // throws instead of recursing without end. Each nested
                                    // include's version is resolved against the current holder,
                                    // and the same cycle maps are shared.
                                    LibraryVersion newVersion = getIncludeVersion(newInclude, type, holder);
                                    getLibraryTargetEntryLocations(type, newInclude, newVersion, holder, 
                                            entryLocations, cycleCheck, globalCycleCheck);
                                }
                                continue;
                            }

                            if (isValidUnexplodeType(featureKey.getType(), type, 
                                    featureKey.getIgnoreType(), include.getIgnoreType(), include.getExplode())) {
                                // Otherwise the jar is included in a zip file, no need to process it
                                // Get the full jar file location from the absolute path and strip the 
                                // common base path
                                String filePath = 
                                        getAbsoluteFeaturesetJarPaths(featureKey, holder).get(0);
                                String productHome = holder.getProductHome(target, mode);
                                String relativePath = FileUtils.formatPath(filePath.replaceFirst(
                                        Pattern.quote(this._home.toString() + File.separator), ""), "/");
                                String stagePath = FileUtils.formatPath(
                                        this._home.toString() + File.separator + productHome + File.separator + relativePath, "/");
                                LibraryEntry entry = new LibraryEntry();
                                entry.setName(relativePath);
                                entry.setExplode(false);
                                entry.setIncludeParent(false);
                                // FeatureSet locations carry no LibraryTarget, hence the null
                                // target.
                                LibraryEntryLocation entryLocation = new LibraryEntryLocation(entry, null, relativePath,
                                        stagePath, productHome);
                                entryLocations.add(entryLocation);
                            }
                        }

                    }
                }               
            }
            
            // Process the dependencies if not global
            if (!include.isGlobal()) {
                // Non-global includes also search this holder's dependencies, depth first, with
                // the same include, version and cycle maps.
                Set<LibraryTargetHolder> childDeps = holder.getDependencies();
                if (childDeps != null && !childDeps.isEmpty()) {
                    for (LibraryTargetHolder childDep: childDeps) {
                        getLibraryTargetEntryLocations(type, include, version, childDep, entryLocations, cycleCheck, 
                                globalCycleCheck);
                    }
                }               
            // Otherwise iterate through all components/FeatureSets in the home
            } else {
                // Global includes search every holder known to the installer instead of the
                // dependencies.
                getGlobalLibraryTargetEntryLocations(type, include, version, entryLocations, cycleCheck, globalCycleCheck);
            }
        }
    }

    /**
     * Determines if the include within the expanded allows contents of the include to be added to the jar.
     * 
     * @param keyType
     * @param includeType
     * @param explode
     * @return
     */
    private static boolean isValidExplodeType(LibraryType keyType, LibraryType includeType, boolean explode) {
        // The include type has to match the key type, unless the key type is unspecified.
        // In addition the include must include the explode symbol, or be of type
        // manifest, which allows it to be processed by the expand handler.
        return (keyType.equals(includeType) || keyType.isNone()) && 
                (explode || includeType.equals(LibraryType.manifest));
    }

    /**
     * Determines if the include within the expanded or zip allows the include's jar itself to be added.
     * 
     * @param keyType
     * @param includeType
     * @param explode
     * @return
     */
    private static boolean isValidUnexplodeType(LibraryType keyType, LibraryType includeType, boolean ignoreInclude,
            boolean ignoreLibrary, boolean explode) {
        // Either the types match and the include is not exploded, or a manifest include
        // ignores the type on the key or on the include.
        return (keyType.equals(includeType) && !explode) || 
                 includeType.equals(LibraryType.manifest) && (ignoreInclude || ignoreLibrary);
    }

    /**
     * Determine if the FeatureSet dependency versions should be processed.
     * 
     * @param keyVersion
     * @param includeVersion
     * @param ignoreInclude
     * @param ignoreLibrary
     * @return
     */
    private static boolean isValidVersion(LibraryVersion keyVersion, LibraryVersion includeVersion, 
            boolean ignoreInclude, boolean ignoreLibrary) {
        // Either ignore flag accepts any version. Otherwise the versions must be equal.
        return keyVersion.equals(includeVersion) || ignoreInclude || ignoreLibrary;
    }

    /**
     * Runs the include against each installer-wide holder. A holder is recorded in
     * globalCycleCheck before recursing, so re-entering for the same include skips it. Without an
     * installer wrapper, or with no targets, nothing happens.
     */
    private void getGlobalLibraryTargetEntryLocations(LibraryType type, FeatureLibraryInclude include,
            LibraryVersion version, Set<LibraryEntryLocation> entryLocations, 
            Map<FeatureLibraryInclude, Set<FeatureLibraryInclude>> cycleCheck, 
            Map<FeatureLibraryInclude, Set<LibraryTargetHolder>> globalCycleCheck) throws GdrException {

        try {
            LibraryInstallerWrapper installerWrapper = getInstallerWrapper();
            Map<FeatureSet, LibraryTargetHolder> globalTargets = 
                    installerWrapper != null ? installerWrapper.getLibraryTargets() : null;
            if (globalTargets != null && !globalTargets.isEmpty()) {
                Set<LibraryTargetHolder> globalCheck = globalCycleCheck.get(include);
                for (LibraryTargetHolder holder: globalTargets.values()) {
                    if (globalCheck == null || !globalCheck.contains(holder)) {
                        if (globalCheck == null) {
                            globalCycleCheck.put(include, new HashSet<LibraryTargetHolder>());
                        }
                        globalCycleCheck.get(include).add(holder);
                        getLibraryTargetEntryLocations(type, include, version, holder, entryLocations, cycleCheck, globalCycleCheck);
                    }
                }
            }
        } catch (DependencyException e) {
            // Each of the three checked failures is wrapped as a LibraryHandlerException and
            // logged before it is rethrown.
            LibraryHandlerException ex = new LibraryHandlerException(e);
            _log.throwing(this.getClass().getName(), "getGlobalLibraryTargetEntryLocations", ex);
            throw ex;
        } catch (IOException e) {
            LibraryHandlerException ex = new LibraryHandlerException(e);
            _log.throwing(this.getClass().getName(), "getGlobalLibraryTargetEntryLocations", ex);
            throw ex;
        } catch (DataHandlerException e) {
            LibraryHandlerException ex = new LibraryHandlerException(e);
            _log.throwing(this.getClass().getName(), "getGlobalLibraryTargetEntryLocations", ex);
            throw ex;
        }
    }
    
    /**
     * cycleCheck maps each include to every include reachable from it. Example: after A includes B
     * the map is {A:[B]}. When B then includes A, entry A contains B and its key equals the new
     * include, so a GdrException is thrown.
     */
    private void updateCycleCheck(Map<FeatureLibraryInclude, Set<FeatureLibraryInclude>> cycleCheck, 
            FeatureLibraryInclude include, FeatureLibraryInclude newInclude, LibraryTargetHolder holder) throws GdrException {
        // Check for cycles
        if (include.equals(newInclude)) {
            // A FeatureSet including itself is rejected immediately.
            LibraryHandlerException e = new LibraryHandlerException("There's a cyclic include in " +
                    "FeatureSet " + holder.getFeature());
            _log.throwing(this.getClass().getName(), "updateCycleCheck", e);
            throw e;
        }
        
        if (!cycleCheck.containsKey(include)) {
            Set<FeatureLibraryInclude> deps = new HashSet<FeatureLibraryInclude>();
            deps.add(newInclude);
            cycleCheck.put(include, deps);
        } else {
           cycleCheck.get(include).add(newInclude);
        }
        
        // Keeps the map transitive: every include that already reaches include now also reaches
        // newInclude. Only the value sets change while iterating entrySet; the map's keys stay the
        // same.
        for (Map.Entry<FeatureLibraryInclude, Set<FeatureLibraryInclude>> mapEntry: cycleCheck.entrySet()) {
            if (mapEntry.getValue().contains(include)) {
                if (mapEntry.getKey().equals(newInclude)) {
                    GdrException e = new GdrException("There's a cyclic include in FeatureSet " +
                            holder.getFeature());
                    _log.throwing(this.getClass().getName(), "updateCycleCheck", e);
                    throw e;
                }
                cycleCheck.get(mapEntry.getKey()).add(newInclude);
            }
        }
    }

    /**
     * Determines the version to use for an include. If the include specifies a version it is used, otherwise the
     * latest version among the holder's feature library keys of the matching type is picked.
     * 
     * @param include
     * @param holder
     * @return
     */
    protected LibraryVersion getIncludeVersion(FeatureLibraryInclude include, LibraryType type, LibraryTargetHolder holder) {
        // Starting value for the search. It is returned unchanged when the include has no version
        // and no key qualifies.
        LibraryVersion version = new LibraryVersion();
        if (!StringUtil.isNullOrEmpty(include.getVersion(), true)) {
            version = new LibraryVersion(include.getVersion());
        } else {
            for (LibraryKey key : holder.getFeatureLibraryKeys()) {
                LibraryVersion defaultVersion = key.getLibraryVersion();
                // >= lets a later key with an equal version replace an earlier one. The type test
                // is separate, so a higher version of another type does not raise the bar.
                // Example: keys X 2.0 of another type and Y 1.0 of the requested type yield 1.0.
                if (defaultVersion.compareTo(version) >= 0) {
                    if (key.getType().equals(type) || type.equals(LibraryType.none)) {
                        version = defaultVersion;
                    }
                }
            }
        }
        
        return version;
    }

    /**
     * Get the home to operate on.
     * 
     * @return The home to operate on.
     */
    public Home getHome() {
        return this._home;
    }

    /**
     * Set the home to operate on.
     * 
     * @param home
     *            The home to operate on.
     */
    public void setHome(Home home) {
        this._home = home;
    }

    /**
     * Get the reference to the current installation. {@link LibraryHandler}s may typically need access to this in order to leverage a
     * temporary folder, logging, etc.
     * 
     * @return Reference to the current installation, or null if there is no installer wrapper.
     */
    public Installer getInstaller() {
        LibraryInstallerWrapper installerWrapper = getInstallerWrapper();
        return installerWrapper != null ? installerWrapper.getInstaller() : null;
    }

    /**
     * Get a wrapper for the current installer.
     * 
     * @return A installer wrapper for the current installer.
     */
    public LibraryInstallerWrapper getInstallerWrapper() {
        return this._installerWrapper;
    }

    /**
     * Set the installer wrapper for the current installer.
     * 
     * @param installerWrapper
     *            A installer wrapper for the current installer.
     */
    public void setInstallerWrapper(LibraryInstallerWrapper installerWrapper) {
        this._installerWrapper = installerWrapper;
    }

    /**
     * @return mode
     */
    public Mode getMode() {
        return mode;
    }

    /**
     * @param mode
     *            Set mode
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }
    
    /**
     * When false, handle builds each library on the calling thread instead of queuing it with
     * LibraryProcessorManager.
     */
    public boolean isThreadable() {
        
        return false; // will be overridden by each class if needed
    }
     
    /**
     * Returns false outside regeneration and for a null or empty set. The handle passes use that
     * to skip unchanged libraries.
     */
    protected boolean containsModifiedFile(Set<LibraryEntryLocation> entryLocations) throws GdrException {
        // checks whether the components related comp.xml file has been modified, if so return true to regenerate the jar file
        if (LibraryRegenerationHelper.isRegenerateState() && entryLocations != null && entryLocations.size() > 0) {
            for (LibraryEntryLocation entryLocation : entryLocations) {
                File entryLocationPath = new File(entryLocation.getFullPath());
                // File.equals compares path strings, not resolved files, so a relative and an
                // absolute form of the same file do not match.
                if (LibraryRegenerationHelper.getInstance().getModifiedFiles().containsKey(entryLocationPath)) {
                    // all the entries from the comp.xml
                    Set<String> jarEntries = (Set<String>) LibraryRegenerationHelper.getInstance().getModifiedFiles().get(entryLocationPath);
                    // An empty entry set, or a location that selects no specific entries, counts
                    // as changed whenever its file changed.
                    if (jarEntries.isEmpty() || entryLocation.getIncludes().isEmpty()) {
                        return true; // global comps
                    } else {
                        for (Selection include : entryLocation.getIncludes()) {// Entries included in a component
                            if (jarEntries.contains(include.getName())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Install and de-install resolve the location's full path under the home directory. Every
     * other mode reads the staged path.
     */
    public static File getEntryLocationFile(LibraryEntryLocation entryLocation, Home home, Mode mode) {
        if (mode.isInstallMode() || mode.isDeInstallMode()) {
            return new File(home.getHome(), entryLocation.getFullPath());
        } else {
            return new File(entryLocation.getStagePath());
        }
    }

}
