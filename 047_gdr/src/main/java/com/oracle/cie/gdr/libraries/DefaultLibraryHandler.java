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

/**
 * Default implementation of the LibraryHandler interface.
 * 
 */
public abstract class DefaultLibraryHandler
    implements LibraryHandler {

  /**
   * Logging instance
   */
  private static final Logger _log =
    Logger.getLogger(DefaultLibraryHandler.class.getName());

  /**
   * Set only through the setters. The home is used without a null check when unexploded includes
   * are turned into relative paths, and the mode is passed to every entry-location lookup, so both
   * must be set before handle runs.
   */
  private Home _home;
  private LibraryInstallerWrapper _installerWrapper;
  private Mode mode;

  /**
   * {@inheritDoc}
   */
  @Override
  public abstract LibraryType getLibraryType();

  /**
   * Gets the dictionary key for storing an entry location.
   * 
   * @return The entry location dictionary key for the handler.
   */
  public abstract String getEntryLocationPrefix();

  /**
   * Determines whether the given library type is handled by this handler.
   * 
   * @param      processType       The library type to check.
   * 
   * @return     Whether the library type is supported.
   */
  public abstract boolean isSupportedLibraryType(LibraryType processType);

  /**
   * Process a component library. This is implemented by each library type.
   * 
   * @param      componentKey      The key for the library stored in the
   *                              LibraryTarget.
   * @param      target            The library target.
   * @param      entryLocations    The entry locations associated with the
   *                               library.
   * @param      productHome       The ProductHome associated with this library.
   * 
   * @throws     com.oracle.cie.gdr.libraries.LibraryHandlerException
   *                               Thrown when a processing error occurs.
   */
  protected abstract void processComponentLibrary(
    LibraryKey componentKey,
    LibraryTarget target,
    Set<LibraryEntryLocation> entryLocations,
    final String productHome)
      throws LibraryHandlerException;

  /**
   * Process a featureset library. This is implemented by each library type.
   * 
   * @param      librariesKey      The key for the library stored in the
   *                               featureset.
   * @param      featureSet        The featureset that contains the library.
   * @param      entryLocations    The entry locations associated with the
   *                               library.
   * @param      productHome       The ProductHome associated with this library.
   * 
   * @throws     com.oracle.cie.gdr.libraries.LibraryHandlerException
   *                               Thrown when a processing error occurs.
   */
  protected abstract void processFeatureLibrary(
    LibraryKey librariesKey,
    LibraryTargetHolder featureSet,
    Set<LibraryEntryLocation> entryLocations,
    final String productHome)
      throws LibraryHandlerException;

  /**
   * Gets the absolute path to the components JAR.
   * 
   * @param      componentKey         The library key of the component.
   * @param      target               The library target for the component.
   * 
   * @return     A collection of absolute paths for the jar.
   * @throws     com.oracle.cie.gdr.libraries.LibraryHandlerException
   *               Thrown when a processing error occurs.
   */
  public abstract List<String> getAbsoluteComponentJarPaths(
    final LibraryKey componentKey,
    final LibraryTarget target)
      throws LibraryHandlerException;

  /**
   * Gets the absolute path(s) to the featureset JARs that comprise the passed
   * in featureset LibraryKey.  Note that it is possible that a featureset
   * results in the combination of multiple JARs (e.g. exploded jars).
   * 
   * @param      librariesKey         The LibraryKey that represents the path
   *                                  to the featureset.
   * @param      featureSet           The featureset for the given
   *                                  LibraryKey.
   * 
   * @return     A Collection of absolute paths that this featureset resolves to.
   * @throws     com.oracle.cie.gdr.libraries.LibraryHandlerException  
   *               Thrown when a processing error occurs.
   */
  public abstract List<String> getAbsoluteFeaturesetJarPaths(
    final LibraryKey librariesKey,
    final LibraryTargetHolder featureSet)
      throws LibraryHandlerException;

  /**
   * Handles the component and featureset libraries of the given holder.
   * 
   * @param      featureSet           The LibraryTargetHolder object corresponding to the
   *                                  featureset that is being handled.
   *                                 
   * @throws     GdrException         When an error occurs during handling.
   */
  @Override
  public void handle(
    final LibraryTargetHolder featureSet)
      throws GdrException {

    // Verify FeatureSet.
    if (featureSet == null) {
      // A null holder is logged through the logger's throwing call and then raised, so nothing is
      // processed for it.
      GdrException ex =
        new LibraryHandlerException("The library target holder provided " +
          "was null.");
      _log.throwing(this.getClass().getName(), "handle", ex);
      throw ex;
    }

    // Handle component libraries.
    this.handleComponents(featureSet);

    // Handle featureset libraries.
    this.handleFeaturesets(featureSet);

  }

  /**
   * Runs before handleFeaturesets, so component libraries are queued or processed before
   * featureset libraries.
   */
  private void handleComponents(final LibraryTargetHolder featureSet)
      throws GdrException, LibraryHandlerException {
    
    // Get the required libraries from the FeatureSet
    Collection<LibraryKey> keys = featureSet.getLibraryKeys();

    // Iterate over the library keys.
    for (LibraryKey key : keys) {

      // Get the component targets for the component in order to retrieve the entry locations
      List<LibraryTarget> targets = featureSet.getLibraryTargets(key);

      // Make sure the key and targets are both non-null and non-empty.
      if ((targets != null) &&
        (!targets.isEmpty()) &&
        (!key.getType().isNone())) {
        for (LibraryTarget target : targets) {

          // Validate the FeatureSet's component.

          if (!(this.isSupportedLibraryType(key.getType())
            && !key.getVisibility().isNone())) {
            // The check uses only the key, not the target. Keys of a type this handler does not
            // support, or with no visibility, are skipped for every target.
            continue;
          }

          // Get the entry locations for this target.
          Set<LibraryEntryLocation> entryLocations =
            target.getEntryLocations(this.mode);

          // If we are in the REGENERATE state then only regenerate if the library
          // has been modified.
          if ((LibraryRegenerationHelper.isRegenerateState()) &&
              (target.getType().equals(LibraryType.manifest) ||
              !containsModifiedFile(entryLocations))) {

            // We need to regenerate the library if the target requires it. If this is always
            // false, then we can continue so as not to update the library.
            if (!target.needsRegeneration()) {
              // Only in the regenerate state does a target get skipped, and only when it is a
              // manifest or none of its entry locations is modified, and it does not need
              // regeneration. Outside that state every supported target is processed.
              continue;
            }
          }

          // Resolve the jar paths before processing.
          this.getAbsoluteComponentJarPaths(key,
            target);

          // Verify the JAR.
          if (this.isThreadable()) {
              // When threadable, the library is handed to the manager with the home, wrapper, mode
              // and type captured here, for processing later rather than now.
              LibraryProcessorManager.addComponentLibrary(
                      this.getHome(),
                      this.getInstallerWrapper(),
                      this.mode,
                      this.getLibraryType(),
                      key,
                      target,
                      entryLocations,
                      target.getProductHome(this.mode));
          }
          else {
              // On the synchronous path the jar paths are resolved again and passed to the
              // manager's pool removal, then the library is processed in this thread.
              LibraryProcessorManager.removeLibraryFromPool(
                      this.getAbsoluteComponentJarPaths(key,
                          target));

              // Update the JAR.
              this.processComponentLibrary(key,
                target,
                entryLocations,
                target.getProductHome(this.mode));
          }
        }
      }
    }
  }

  /**
   * Featureset libraries are skipped only when the type is unsupported, or when, in the regenerate
   * state, the library is a manifest or unmodified and the holder itself does not need
   * regeneration.
   */
  private void handleFeaturesets(final LibraryTargetHolder featureSet)
    throws GdrException, LibraryHandlerException {

    // Get the required libraries from the FeatureSet
    Collection<LibraryKey> featureLibraryKeys =
      featureSet.getFeatureLibraryKeys();

    // Iterate over the library keys.
    for (LibraryKey featureLibraryKey : featureLibraryKeys) {

      // Validate the FeatureSet's featureset.
      if (!(this.isSupportedLibraryType(featureLibraryKey.getType()))) {
        continue;
      }

      // The entry locations are resolved before the regeneration check because the modified-file
      // test runs on them.
      Set<LibraryEntryLocation> entryLocations =
        this.getFeatureLibraryEntryLocations(featureSet,
          featureLibraryKey);

      // Get the target for this featureset
      FeatureLibrary featureLibrary =
        featureSet.getFeatureLibrary(featureLibraryKey);

      String productHome =
        featureSet.getProductHome(featureLibrary, this.mode);

      // If we are in the REGENERATE state, then only regenerate if the library
      // has been modified and if the featureset does not need regeneration.
      if (LibraryRegenerationHelper.isRegenerateState() &&
        (!this.containsModifiedFile(entryLocations) ||
        featureLibraryKey.getType().equals(LibraryType.manifest)) &&
        !featureSet.needsRegeneration()) {

        // There is nothing to update, so continue on.
        continue;
      }

      // Resolve the jar paths before processing.
      this.getAbsoluteFeaturesetJarPaths(featureLibraryKey,
        featureSet);

      if (this.isThreadable()) {
          LibraryProcessorManager.addFeatureSetLibrary(
                  this.getHome(),
                  this.getInstallerWrapper(),
                  this.mode,
                  this.getLibraryType(),
                  featureLibraryKey,
                  featureSet,
                  entryLocations,
                  productHome);
      }
      else {
          LibraryProcessorManager.removeLibraryFromPool(
                  this.getAbsoluteFeaturesetJarPaths(featureLibraryKey,
                      featureSet));

          // Update the JAR.
          this.processFeatureLibrary(featureLibraryKey,
            featureSet,
            entryLocations,
            productHome);
      }
    }
  }

  /**
   * Resolves the includes within the featureset library to determine the entry locations
   * that will be associated with the library during packaging. The entry locations are
   * kept in the order in which they were resolved.
   * 
   * @param      featureSet        The featureset that contains the library.
   * @param      librariesKey      The key for the library stored in the
   *                               featureset.
   * 
   * @return     A Set of the resolved entry locations.
   * @throws     GdrException             Thrown when a processing error occurs.
   */
  public Set<LibraryEntryLocation> getFeatureLibraryEntryLocations(
    final LibraryTargetHolder featureSet,
    final LibraryKey librariesKey)
      throws GdrException {
    
    // A LinkedHashSet keeps entry locations in resolution order and drops repeat adds by the set's
    // equality, so an entry reached through several includes appears once.
    Set<LibraryEntryLocation> entryLocations =
      new LinkedHashSet<LibraryEntryLocation>();

    FeatureLibrary featureLibrary =
      featureSet.getFeatureLibrary(librariesKey);

    // Process the includes.
    List<FeatureLibraryInclude> includes =
      featureLibrary.getIncludes();

    // The two cycle maps are created fresh for each top-level include. Cycle tracking covers one
    // include's expansion and is not shared with sibling includes.
    for (FeatureLibraryInclude include : includes) {

      // Get the version, either specified or looked up from the featureset
      LibraryVersion version =
        this.getIncludeVersion(include,
          librariesKey.getType(),
          featureSet);

      // Map that keeps of track of all the include names in order to verify that
      // a cyclic include does not exist
      Map<FeatureLibraryInclude, Set<FeatureLibraryInclude>> cycleCheck =
        new HashMap<FeatureLibraryInclude, Set<FeatureLibraryInclude>>();

      // Map that keeps track of all the global dependencies that have been processed.
      Map<FeatureLibraryInclude, Set<LibraryTargetHolder>> globalCycleCheck =
        new HashMap<FeatureLibraryInclude, Set<LibraryTargetHolder>>();

      // Process the include by resolving the include to a true entry location
      // or its dependencies.
      this.getLibraryTargetEntryLocations(librariesKey.getType(),
                                          include,
                                          version,
                                          featureSet,
                                          entryLocations,
                                          cycleCheck,
                                          globalCycleCheck);
    }

    return entryLocations;
  }

  /**
   * Resolves the includes within the featureset library to determine the entry locations
   * that will be associated with the library during packaging.
   * 
   * @param      type              The library type being resolved.
   * @param      include           The include to resolve.
   * @param      version           The version of the include.
   * @param      featureSet        The holder in which the include is resolved.
   * @param      entryLocations    The set of entry locations for the libraries
   *                               exploded components or configurations.
   * @param      cycleCheck        Map that keeps track of the includes
   *                               processed for inclusion to make sure there
   *                               are no cyclic includes.
   * @param      globalCycleCheck  Map that keeps track to verify no cycle between
   *                               global features exist.
   * 
   * @throws     GdrException        Thrown when a processing error occurs.
   */
  protected void getLibraryTargetEntryLocations(
    final LibraryType type,
    final FeatureLibraryInclude include,
    final LibraryVersion version,
    LibraryTargetHolder featureSet,
    Set<LibraryEntryLocation> entryLocations,
    Map<FeatureLibraryInclude, Set<FeatureLibraryInclude>> cycleCheck,
    Map<FeatureLibraryInclude, Set<LibraryTargetHolder>> globalCycleCheck)
      throws GdrException {

    // A null type, include name or version contributes nothing. It also stops the dependency and
    // global walk below for this call.
    if ((type == null) || (include.getName() == null) || (version == null)) {
      return;
    }

    // If this include is a component, try to resolve the exact location of the include
    if (!include.isFeature()) {

      // Get all library keys that match the include name
      Collection<LibraryKey> compKeys =
        featureSet.getLibraryKeys(include.getName());

      if ((compKeys != null) && (!compKeys.isEmpty())) {

        // Loop through all the applicable library keys
        for (LibraryKey compKey : compKeys) {
          // Verify that the versions match
          if (!isValidVersion(compKey.getLibraryVersion(),
                              version,
                              compKey.getIgnoreVersion(),
                              include.getIgnoreVersion(),
                              featureSet.getFeature().isSingleton())) {
            // Keys whose version does not match are skipped, unless an ignore flag or a singleton
            // feature lifts the check (see isValidVersion).
            continue;
          }

          // Verify that the component is a part of the entry location. This means that the it
          // is explodable by the complying with the requested type or is contained within the
          // entry location. If the component is not invoked as a part of the exploding procedure,
          // then it must be a manifest exploding all the time.
          if (isValidExplodeType(compKey.getType(), type, include.getExplode())) {
            // Every target of a matching key contributes its entry locations, not just the first.
            List<LibraryTarget> compTargets = featureSet.getLibraryTargets(compKey);
            // Grab the entry locations for each target of this key
            for (LibraryTarget compTarget : compTargets) {
              entryLocations.addAll(compTarget.getEntryLocations(this.mode));
            }
          }
          else if (isValidUnexplodeType(compKey.getType(),
                                        type,
                                        compKey.getIgnoreType(),
                                        include.getIgnoreType(),
                                        include.getExplode())) {
            // The include refers to the component as a whole library rather
            // than to its exploded contents.
            List<LibraryTarget> compTargets = featureSet.getLibraryTargets(compKey);
            // Grab the entry locations for each target of this key
            for (LibraryTarget compTarget : compTargets) {
              // Get the path of the component jar.
              String filePath = this.getAbsoluteComponentJarPaths(compKey,
                compTarget).get(0);

              // Get the product home
              String productHome = compTarget.getProductHome(this.mode);
              // Get relative path within the foundation directory
              String relativePath =
                FileUtils.formatPath(
                  filePath.replaceFirst(
                    (this._home.toString() + File.separator).replaceAll("\\\\",
                                                                        "\\\\\\\\"),
                    ""),
                  "/");
              // Form the stage path
              String stagePath =
                FileUtils.formatPath(
                  this._home.toString() +
                    File.separator +
                    productHome +
                    File.separator +
                    relativePath,
                  "/");

              // Create a new entry for the path
              LibraryEntry entry = new LibraryEntry();
              // Only the first resolved jar path is used. The name is that path with the home
              // prefix removed. For example, home /h and jar /h/lib/a.jar with product home p give
              // lib/a.jar, and stage path /h/p/lib/a.jar. The home is escaped for backslashes
              // only, because replaceFirst reads it as a regular expression.
              entry.setName(relativePath);
              // The component is embedded as one unexploded file, with no parent directory
              // entries.
              entry.setExplode(false);
              entry.setIncludeParent(false);

              // Create an entry location
              LibraryEntryLocation entryLocation =
                new LibraryEntryLocation(entry,
                  compTarget,
                  relativePath,
                  stagePath,
                  productHome);

              entryLocations.add(entryLocation);
            }
          }
        }
      }
    }
    // Otherwise, attempt to resolve all the libraries or features used by the included feature
    else {
      // Get all library keys that match the include name
      Collection<LibraryKey> featureKeys =
        featureSet.getFeatureLibraryKeys(include.getName());

      // A feature include with no matching featureset keys adds nothing here, but the dependency
      // or global walk below still runs.
      if ((featureKeys != null) && (!featureKeys.isEmpty())) {

        // Loop through all the applicable library keys
        for (LibraryKey featureKey : featureKeys) {

          // Verify that the versions match
          if (!isValidVersion(featureKey.getLibraryVersion(),
                              version,
                              featureKey.getIgnoreVersion(),
                              include.getIgnoreVersion(),
                              featureSet.getFeature().isSingleton())) {
            continue;
          }

          // Get the library given the key
          FeatureLibrary target = featureSet.getFeatureLibrary(featureKey);

          // Verify that the feature is a part of the entry location. This means that the it
          // is explodable by the complying with the requested type or is contained within the
          // entry location. If the target is not invoked as a part of the exploding procedure,
          // then it must be a manifest exploding all the time.
          if (isValidExplodeType(featureKey.getType(), type, include.getExplode())) {

            // Process its includes.
            for (FeatureLibraryInclude newInclude : target.getIncludes()) {

              // This way we know if we have a cyclic include as well as keep track of which every
              // include name has been seen
              this.updateCycleCheck(cycleCheck, include, newInclude, featureSet);

              // Get the new version
              LibraryVersion newVersion =
                this.getIncludeVersion(newInclude,
                  type,
                  featureSet);

              // Each nested include gets its own version lookup against the same holder. The cycle
              // check just before this call is what bounds the recursion on include cycles.
              this.getLibraryTargetEntryLocations(type,
                                                  newInclude,
                                                  newVersion,
                                                  featureSet,
                                                  entryLocations,
                                                  cycleCheck,
                                                  globalCycleCheck);
            }
          }
          else if (isValidUnexplodeType(featureKey.getType(),
                                        type,
                                        featureKey.getIgnoreType(),
                                        include.getIgnoreType(),
                                        include.getExplode())) {

            // Every exception in this block is rethrown as a LibraryHandlerException. That
            // includes a failed handler cast and an empty path list.
            try {
              // The include refers to the feature library as a whole
              // rather than to its exploded contents.
              String filePath = null;
              // When the feature key has the requested type, this handler resolves the path
              // itself. Otherwise the handler of the key's type is used.
              if (type.equals(featureKey.getType())) {
                filePath = this.getAbsoluteFeaturesetJarPaths(featureKey,
                                                              featureSet).get(0);
              } else {
                // The other handler is given this handler's home and installer wrapper first, so
                // its paths are resolved against the same home.
                LibraryHandler libHandler = featureKey.getType().getHandler();
                // The handler of another library type is expected to be a JarLibraryHandler
                ((JarLibraryHandler)libHandler).setHome(this.getHome());
                ((JarLibraryHandler)libHandler).setInstallerWrapper(this.getInstallerWrapper());
                filePath =
                    ((JarLibraryHandler)libHandler).getAbsoluteFeaturesetJarPaths(featureKey,
                                                                         featureSet).get(0);
              }

              // Get the product home
              String productHome = featureSet.getProductHome(target, this.mode);
              // Get relative path within the foundation directory
              String relativePath =
                FileUtils.formatPath(
                  filePath.replaceFirst(
                    (this._home.toString() + File.separator).replaceAll("\\\\",
                                                                        "\\\\\\\\"),
                    ""),
                  "/");
              // Form the stage path
              String stagePath =
                FileUtils.formatPath(
                  this._home.toString() +
                    File.separator +
                    productHome +
                    File.separator +
                    relativePath,
                  "/");

              // Create a new entry for the path
              LibraryEntry entry = new LibraryEntry();
              // Same path rule as for components. For example, home /h and jar /h/f/x.jar with
              // product home p give name f/x.jar and stage /h/p/f/x.jar.
              entry.setName(relativePath);
              entry.setExplode(false);
              entry.setIncludeParent(false);

              // Create an entry location
              LibraryEntryLocation entryLocation =
                new LibraryEntryLocation(entry,
                  null,
                  relativePath,
                  stagePath,
                  productHome);

              entryLocations.add(entryLocation);
            } catch (Exception e) {
              throw new LibraryHandlerException(e);
            }
          }
        }
      }
    }
    // Check to see if this a global include, if so, call the method
    // that will process all the global dependencies. If not, it is
    // a simple dependency so process all
    if (!include.isGlobal()) {
      // A non-global include is searched again in each direct dependency of the holder,
      // recursively through their dependencies, with the same include and version.
      Set<LibraryTargetHolder> childDeps =
        featureSet.getDependencies();
      if ((childDeps != null) && (!childDeps.isEmpty())) {
        for (LibraryTargetHolder childDep : childDeps) {
          // Process the dependency in order to process its local
          // dependencies and so on
          this.getLibraryTargetEntryLocations(type,
                                              include,
                                              version,
                                              childDep,
                                              entryLocations,
                                              cycleCheck,
                                              globalCycleCheck);
        }
      }
    } else {
      // A global include is searched across every holder known to the installer wrapper instead of
      // the holder's dependencies.
      getGlobalLibraryTargetEntryLocations(type,
                                           include,
                                           version,
                                           entryLocations,
                                           cycleCheck,
                                           globalCycleCheck);
    }
  }

  /**
   * True when the key has the requested type or none, and the include explodes or the requested
   * type is manifest. For example, a manifest include of a none-typed key is true even with
   * explode off.
   */
  private static boolean isValidExplodeType(LibraryType keyType, LibraryType includeType, boolean explode) {
    return ((keyType.equals(includeType) || keyType.isNone()) &&
            (explode || includeType.equals(LibraryType.manifest)));
    
  }
  
  /**
   * Checked only after the explode test fails. True when the types match and explode is off, or
   * when the requested type is manifest and either ignore-type flag is set, whatever the key type.
   */
  private static boolean isValidUnexplodeType(LibraryType keyType,
                                              LibraryType includeType,
                                              boolean ignoreInclude,
                                              boolean ignoreLibrary,
                                              boolean explode) {
    return ((keyType.equals(includeType) && !explode) ||
            (includeType.equals(LibraryType.manifest) &&
             (ignoreInclude || ignoreLibrary)));
  }
  
  /**
   * Any ignore flag or a singleton feature accepts every version. Otherwise the key's version must
   * equal the include's, and the key version must be non-null.
   */
  public static boolean isValidVersion(LibraryVersion keyVersion, LibraryVersion includeVersion, boolean ignoreInclude, boolean ignoreLibrary, boolean isSingleton) {
    return (keyVersion.equals(includeVersion) ||
            ignoreInclude ||
            ignoreLibrary ||
            isSingleton);
  }
  
  /**
   * Resolves the global includes within the feature to determine the entry locations
   * that will be associated with the library during packaging.
   * 
   * @param      type              The library type being resolved.
   * @param      include           The include to resolve.
   * @param      version           The version of the include.
   * @param      entryLocations    The set of entry locations for the libraries
   *                               exploded components or configurations.
   * @param      cycleCheck        Map that keeps track of the includes
   *                               processed for inclusion to make sure there
   *                               are no cyclic includes.
   * @param      globalCycleCheck  Map that keeps track to verify no cycle between
   *                               global features exist.
   * 
   * @throws     GdrException        Thrown when a processing error occurs.
   */
  private void getGlobalLibraryTargetEntryLocations(
    final LibraryType type,
    final FeatureLibraryInclude include,
    final LibraryVersion version,
    Set<LibraryEntryLocation> entryLocations,
    Map<FeatureLibraryInclude, Set<FeatureLibraryInclude>> cycleCheck,
    Map<FeatureLibraryInclude, Set<LibraryTargetHolder>> globalCycleCheck)
      throws GdrException {

    // Grab the installer
    try {
      LibraryInstallerWrapper installerWrapper =
                  this.getInstallerWrapper();
      // With no installer wrapper, or with no targets, a global include resolves to nothing.
      Map<FeatureSet, LibraryTargetHolder> globalTargets =
        installerWrapper != null ? installerWrapper.getLibraryTargets() : null;
      if ((globalTargets != null) &&
        (!globalTargets.isEmpty())) {
        // The set for this include is read once, before the loop. Each holder is added to the live
        // map before recursing, so nested global lookups of the same include skip holders already
        // entered.
        Set<LibraryTargetHolder> globalCheck =
          globalCycleCheck.get(include);
        for (LibraryTargetHolder holder : globalTargets.values()) {
          if ((globalCheck == null) ||
            (!globalCheck.contains(holder))) {
            if (globalCheck == null) globalCycleCheck.put(include,
              new HashSet<LibraryTargetHolder>());

            LibraryTargetHolder globalTargetHolder =
              holder;
            globalCycleCheck.get(include).add(globalTargetHolder);

            // Process the dependency in order to process its local
            // dependencies and so on
            this.getLibraryTargetEntryLocations(type,
              include,
              version,
              globalTargetHolder,
              entryLocations,
              cycleCheck,
              globalCycleCheck);
          }
        }
      }
    } catch (DependencyException e) {
      // The checked exceptions from the wrapper are logged and rethrown as
      // LibraryHandlerException, so callers only see GdrException types.
      LibraryHandlerException ex = new LibraryHandlerException(e);
      _log.throwing(this.getClass().getName(),
        "getGlobalLibraryTargetEntryLocations",
        ex);
      throw ex;
    }
    catch (IOException e) {
      LibraryHandlerException ex = new LibraryHandlerException(e);
      _log.throwing(this.getClass().getName(),
        "getGlobalLibraryTargetEntryLocations",
        ex);
      throw ex;
    }
    catch (DataHandlerException e) {
      LibraryHandlerException ex = new LibraryHandlerException(e);
      _log.throwing(this.getClass().getName(),
        "getGlobalLibraryTargetEntryLocations",
        ex);
      throw ex;
    }
  }

  /**
   * Records that an include pulls in a new include and fails on a cyclic include.
   * 
   * @param cycleCheck   Map keeps track of all includes pulled in by each include.
   * @param include      The include being processed.
   * @param newInclude   The include pulled in by the include being processed.
   * @param holder       The holder whose feature is reported on a cycle.
   * 
   * @throws GdrException   Thrown when a cyclic include is found.
   */
  private void updateCycleCheck(final Map<FeatureLibraryInclude,
          Set<FeatureLibraryInclude>> cycleCheck,
          final FeatureLibraryInclude include,
          final FeatureLibraryInclude newInclude,
          final LibraryTargetHolder holder)
      throws GdrException {

    // If the include and the new include are equal, there is a cyclic include
    if (include.equals(newInclude)) {
      // Throw an error, cannot have the same include name twice in a cycle
      LibraryHandlerException e =
        new LibraryHandlerException("There's a cyclic include in FeatureSet " +
          holder.getFeature());
      // An include that pulls in itself is a cycle of length one and is rejected at once.
      _log.throwing(this.getClass().getName(), "updateCycleCheck", e);
      throw e;
    }

    // If this is the first entry of the cyclic include, then add it to the map
    if (!cycleCheck.containsKey(include)) {
      Set<FeatureLibraryInclude> deps =
        new HashSet<FeatureLibraryInclude>();
      deps.add(newInclude);
      cycleCheck.put(include,
        deps);
    } else {
      // Add the entry to the map
      cycleCheck.get(include).add(newInclude);
    }

    // The above entry addition only updates one of the dependencies, since
    // the component map is initiated from the component's includes,
    // therefore the parent or include may not have the head of the cycle,
    // to resolve this a sweep of the cyclemap must be done to ensure that
    // the cyclic entry is complete
    for (Map.Entry<FeatureLibraryInclude,
                Set<FeatureLibraryInclude>> mapEntry :
         cycleCheck.entrySet()) {
      // If the new include is already in the list, we also know that one of the
      // new includes includes this list
      if (mapEntry.getValue().contains(include)) {
        // Check for a cycle, we don't case if the value contained in the key
        // or key is in the entry value
        if (mapEntry.getKey().equals(newInclude)) {
          // Throw an error, cannot have the same include name twice in a cycle
          GdrException e =
            new GdrException("There's a cyclic include in FeatureSet " +
              holder.getFeature());
          _log.throwing(this.getClass().getName(),
            "updateCycleCheck",
            e);
          throw e;
        }
        // Only the value sets are changed during the iteration, not the map's keys, so the
        // entry-set walk stays valid.
        cycleCheck.get(mapEntry.getKey()).add(newInclude);
      }
    }
  }

  /**
   * Gets the version of the specified include, or the highest matching
   * featureset library version if the include has none.
   * 
   * @param      include              The include whose version is needed.
   * @param      type                 The library type to match.
   * @param      holder               The holder whose featureset libraries are searched.
   * 
   * @return     The LibraryVersion to be used.
   */
  protected LibraryVersion getIncludeVersion(final FeatureLibraryInclude include,
                                             final LibraryType type,
                                             LibraryTargetHolder holder) {

    // Let's get the version of the specified component
    LibraryVersion version = new LibraryVersion();

    // If the version specified in the manifest is null or empty,
    // then select the highest matching version
    if (StringUtil.isNullOrEmpty(include.getVersion(), true)) {
      // Without an explicit version, only the holder's featureset library keys are searched, even
      // for a component include.
      Collection<LibraryKey> componentKeys = holder.getFeatureLibraryKeys();
      for (LibraryKey key : componentKeys) {
        LibraryVersion defaultVersion = key.getLibraryVersion();

        // The comparison uses >=, so on equal versions the later key wins. A requested type of
        // none matches keys of any type. If no key matches, the default-constructed version is
        // returned.
        if ((defaultVersion.compareTo(version) >= 0) &&
            ((key.getType().equals(type) || type.equals(LibraryType.none)))) {
          version = defaultVersion;
        }
      }
    } else {
      // An explicit version string always wins over any lookup.
      version = new LibraryVersion(include.getVersion());
    }

    return version;
  }

  /**
   * 
   * 
   * @return      The instance of Home.
   */
  public Home getHome() {
    return _home;
  }

  /**
   * 
   * 
   * @param       home             The instance of Home.
   */
  public void setHome(final Home home) {
    _home = home;
  }

  /**
   * 
   * 
   * @return      The instance of Installer, or null if there is no installer wrapper.
   */
  public Installer getInstaller() {
    LibraryInstallerWrapper installerWrapper = this.getInstallerWrapper();
    // Returns null rather than failing when no wrapper is set.
    return installerWrapper != null ? installerWrapper.getInstaller() : null;
  }

  /**
   * 
   * 
   * @return      The installer wrapper.
   */
  public LibraryInstallerWrapper getInstallerWrapper() {
    return this._installerWrapper;
  }

  /**
   * 
   * 
   * @param       installerWrapper The installer wrapper.
   */
  public void setInstallerWrapper(
      final LibraryInstallerWrapper installerWrapper) {
    this._installerWrapper = installerWrapper;
  }

  /**
   * 
   * @return the mode
   */
  public Mode getMode() {
    return mode;
  }

  /**
   * 
   * @param mode the mode to set
   */
  public void setMode(Mode mode) {
    this.mode = mode;
  }

  /**
   * Determines whether the library being updated corresponds to the files that
   * are being modified.
   * 
   * @param entryLocations The library entries to include
   * 
   * @return Whether the entry locations contain a modified file.
   * 
   * @throws {@link GdrException} When an error occurs while checking for modified files.
   */
  protected boolean containsModifiedFile(final Set<LibraryEntryLocation> entryLocations)
    throws GdrException {
    // Outside the regenerate state this is always false, whatever the input. A null or empty set
    // is also false.
    if (LibraryRegenerationHelper.isRegenerateState()) {
      if (entryLocations != null && entryLocations.size() > 0) {
        for (LibraryEntryLocation entryLocation : entryLocations) {
          // Check to see if the entry location corresponds with a modified
          // entry.

          File entryLocationPath = new File(entryLocation.getFullPath());
          // Modified files are keyed by the File of the entry's full path. The value is the set of
          // changed jar entry names.
          if (LibraryRegenerationHelper.getInstance().getModifiedFiles()
            .containsKey(entryLocationPath)) {
            // Check to see if this specific entry is being modified, but only
            // if the selectors are being used.

            Set<String> jarEntries = LibraryRegenerationHelper.getInstance()
              .getModifiedFiles().get(entryLocationPath);

            // If there are no jar entries, or no selectors, then we can just
            // assume that we are updating the jar.
            if (jarEntries.isEmpty() || entryLocation.getIncludes().isEmpty()) {
              // A modified file with no recorded entries, or an entry location with no selectors,
              // counts as modified as a whole.
              return true;
            }

            // If we are still here, then there are selectors and jar entries.
            // Let's iterate over the selectors and see if any of them are specified
            for (Selection include : entryLocation.getIncludes()) {
              // Otherwise only a selector whose name matches a changed jar entry counts.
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
   * Gets the file of the entry location.
   * 
   * @param      entryLocation        The entry location to be retrieved.
   * @param      home                 The home used in install and de-install mode.
   * @param      mode                 The current mode.
   * 
   * @return     A File instance of the entry location in the home for install and
   *             de-install mode, otherwise in stage.
   */
  public static File getEntryLocationFile(LibraryEntryLocation entryLocation, Home home, Mode mode) {

    File libFile = null;
    // In install and de-install modes the full path is resolved under the home. In any other mode
    // the stage path is used as given.
    if (mode.isInstallMode() || mode.isDeInstallMode())
      libFile = new File(home.getHome(), entryLocation.getFullPath());
    else
      libFile = new File(entryLocation.getStagePath());

    return libFile;
  }

  /**
   * Creates the directory (if necessary) and deletes the file
   * specified.
   *
   * @param libFile The file to be regenerated.
   */
  public void cleanLibraryDirectory(File libFile)
          throws LibraryHandlerException {
      // The lock is on this File object. Callers holding different File instances for the same
      // path do not exclude each other.
      synchronized (libFile) {
          // Delete the current jar if it's there.

          if (!libFile.getParentFile().mkdirs() &&
              !libFile.getParentFile().exists())
          {
              throw new LibraryHandlerException("Failed to create parent directory " +
                      libFile.getParentFile());
          }

          // A missing file is fine. An existing file that cannot be deleted raises an error
          // instead of being written over.
          if (libFile.exists() && !libFile.delete()) {
              throw new LibraryHandlerException("Failed to delete existing Jar: " +
                      libFile.getAbsolutePath());
          }
      }
  }

  /**
   * False here, so handle always processes synchronously unless a subclass overrides this.
   */
  public boolean isThreadable() {
      return false;
  }
}
