/*
 * Builds the libraries declared for one feature set's library target holder, handling component
 * libraries first and feature-set libraries second. For each key the subclass supports, it gathers
 * the entry locations. In regeneration state it skips a library when nothing relevant changed.
 * Otherwise it either queues the work with LibraryProcessorManager or processes it inline through
 * the subclass's process methods. Feature-set entry locations come from a recursive walk of
 * includes that follows nested feature includes, the holder's dependencies or, for global
 * includes, the installer wrapper's holders, with two maps limiting repeated visits. Home,
 * installer wrapper and mode are read throughout, so they are set through the setters before
 * handle runs.
 */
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
 * Subclasses supply the library type, the supported-type test, the jar path calculations and the
 * two process methods; the traversal, skip rules and path building here are shared by all of them.
 */
public abstract class DefaultLibraryHandler implements LibraryHandler {

  /**
   * Used only to record exceptions through throwing just before they are rethrown.
   */
  private static final Logger _log = Logger.getLogger(DefaultLibraryHandler.class.getName());

  /**
   * Its string form plus a separator is stripped from absolute jar paths to get relative paths,
   * and prefixed again with a product home to build stage paths.
   */
  private Home _home;

  /**
   * Supplies the installer and the global library targets walked for global includes; when null,
   * getInstaller returns null and global includes add nothing.
   */
  private LibraryInstallerWrapper _installerWrapper;

  /**
   * Passed to every entry-location and product-home lookup and to the processor manager, so the
   * same mode governs the whole run.
   */
  private Mode mode;

  @Override
  public abstract LibraryType getLibraryType();

  public abstract String getEntryLocationPrefix();

  public abstract boolean isSupportedLibraryType(LibraryType libraryType);

  protected abstract void processComponentLibrary(LibraryKey libraryKey, LibraryTarget libraryTarget,
                                                  Set<LibraryEntryLocation> entryLocations, String productHome)
      throws LibraryHandlerException;

  protected abstract void processFeatureLibrary(LibraryKey libraryKey, LibraryTargetHolder targetHolder,
                                                Set<LibraryEntryLocation> entryLocations,
                                                String productHome)
      throws LibraryHandlerException;

  public abstract List<String> getAbsoluteComponentJarPaths(LibraryKey key, LibraryTarget target)
      throws LibraryHandlerException;

  public abstract List<String> getAbsoluteFeaturesetJarPaths(LibraryKey key, LibraryTargetHolder targetHolder)
      throws LibraryHandlerException;

  /**
   * Returning true makes handle queue libraries with LibraryProcessorManager instead of processing
   * them inline.
   */
  public boolean isThreadable() {
    return false;
  }

  /**
   * Core Library Handler - calls out to all method implementors to perform operations on the
   * Feature Library.  The Entry locations are obtained and the Component and Featureset Libraries
   * are then handled in their respective methods either queuing or calling {@link #processComponentLibrary} and
   * {@link #processFeatureLibrary}
   *
   * @param holder library target holder (feature)
   * @throws GdrException
   */

  @Override
  public void handle(LibraryTargetHolder holder) throws GdrException {

    // Fails fast with a logged LibraryHandlerException instead of letting the two passes
    // dereference a null holder.
    if (holder == null) {
      GdrException ex = new LibraryHandlerException("The library target holder provided was null.");
      _log.throwing(getClass().getName(), "handle", ex);
      throw ex;
    }

    // Component libraries are handled before feature-set libraries.
    handleComponents(holder);

    handleFeaturesets(holder);

  }

  /**
   * A component key is processed only when it has at least one target, its type is not none, the
   * subclass supports its type and its visibility is not none; each such target is then handled on
   * its own.
   */
  private void handleComponents(LibraryTargetHolder holder) throws GdrException, LibraryHandlerException {

    for (LibraryKey key : holder.getLibraryKeys()) {

      List<LibraryTarget> targets = holder.getLibraryTargets(key);

      if (targets != null && !targets.isEmpty() && !key.getType().isNone()) {
        for (LibraryTarget target : targets) {
          if (isSupportedLibraryType(key.getType()) && !key.getVisibility().isNone()) {
            Set<LibraryEntryLocation> entryLocations = target.getEntryLocations(mode);


            // In regeneration state a target is skipped when it does not need regeneration and
            // either it is a manifest target or none of its entry locations holds a modified file.
            // Example: a jar target with no modified entry and needsRegeneration false is skipped,
            // while the same target with one modified entry is rebuilt. Outside regeneration state
            // nothing is skipped.
            if (LibraryRegenerationHelper.isRegenerateState()
                && (((target.getType().equals(LibraryType.manifest))
                     || (!containsModifiedFile(entryLocations))) && !target.needsRegeneration())) {
              continue;
            }
            // called ahead of processing; the returned paths are not used here
            getAbsoluteComponentJarPaths(key, target);


            // The threaded path passes all context the manager needs to run the job later. The
            // inline path first removes this library's jar paths from the manager's pool and then
            // processes it directly.
            if (isThreadable()) {
              LibraryProcessorManager.addComponentLibrary(getHome(), getInstallerWrapper(), mode, getLibraryType(),
                                                          key, target, entryLocations, target.getProductHome(mode));
            } else {
              LibraryProcessorManager.removeLibraryFromPool(getAbsoluteComponentJarPaths(key, target));
              processComponentLibrary(key, target, entryLocations, target.getProductHome(mode));
            }
          }
        }
      }
    }

  }

  /**
   * Same flow as handleComponents, but for feature-set keys: entry locations come from resolving
   * the feature library's includes, and the skip rule uses the key's type and the holder's
   * needsRegeneration flag.
   */
  private void handleFeaturesets(LibraryTargetHolder holder) throws GdrException, LibraryHandlerException {

    for (LibraryKey key : holder.getFeatureLibraryKeys()) {
      if (isSupportedLibraryType(key.getType())) {
        // Entry locations are resolved before the skip test, so include errors surface even for a
        // library that is then skipped.
        Set<LibraryEntryLocation> entryLocations = getFeatureLibraryEntryLocations(holder, key);

        FeatureLibrary library = holder.getFeatureLibrary(key);
        String productHome = holder.getProductHome(library, mode);

        // Skipped in regeneration state when the holder needs no regeneration and either no entry
        // location holds a modified file or the key is a manifest library.
        if (LibraryRegenerationHelper.isRegenerateState()
            && (((!containsModifiedFile(entryLocations)) || key.getType().equals(LibraryType.manifest))
                && !holder.needsRegeneration())) {
          continue;
        }

        // called ahead of processing; the returned paths are not used here
        getAbsoluteFeaturesetJarPaths(key, holder);

        if (isThreadable()) {
          LibraryProcessorManager.addFeatureSetLibrary(getHome(), getInstallerWrapper(), mode, getLibraryType(),
                                                       key, holder, entryLocations, productHome);
        } else {
          LibraryProcessorManager.removeLibraryFromPool(getAbsoluteFeaturesetJarPaths(key, holder));
          processFeatureLibrary(key, holder, entryLocations, productHome);
        }
      }
    }

  }

  /**
   * This method obtains all of the Feature Library include entry locations and returns them.
   */
  public Set<LibraryEntryLocation> getFeatureLibraryEntryLocations(LibraryTargetHolder holder,
                                                                   LibraryKey key) throws GdrException {

    // Keeps entry locations in discovery order and ignores ones equal to locations already added
    // through another include path.
    Set<LibraryEntryLocation> entryLocations = new LinkedHashSet<LibraryEntryLocation>();

    FeatureLibrary library = holder.getFeatureLibrary(key);
    List<FeatureLibraryInclude> includes = library.getIncludes();
    for (FeatureLibraryInclude include : includes) {
      // The version is resolved once per top-level include and passed unchanged into the searches
      // of dependency and global holders.
      LibraryVersion version = getIncludeVersion(include, key.getType(), holder);

      // Both maps are fresh for each top-level include, so cycle tracking and visited global
      // holders only span the tree under that one include.
      Map<FeatureLibraryInclude, Set<FeatureLibraryInclude>> cycleCheck =
          new HashMap<FeatureLibraryInclude, Set<FeatureLibraryInclude>>();

      Map<FeatureLibraryInclude, Set<LibraryTargetHolder>> globalCycleCheck =
          new HashMap<FeatureLibraryInclude, Set<LibraryTargetHolder>>();


      // Any failure, including runtime exceptions, is wrapped with the include, library and
      // feature names so the message points at the failing definition.
      try {
        getLibraryTargetEntryLocations(key.getType(), include, version, holder, entryLocations,
                                       cycleCheck, globalCycleCheck);
      } catch (Exception e) {
        GdrException e2 = new GdrException("A failure occurred while processing the include \""
                                           + include.getName() + "\" defined in the \"" + library
                                           + "\" library from the \"" + holder.getFeature().toString(false)
                                           + "\" feature set.", e);
        _log.throwing(getClass().getName(), "getFeatureLibraryEntryLocations", e2);
        throw e2;
      }
    }
    return entryLocations;
  }

  /**
   * Protected method called by {@link #getFeatureLibraryEntryLocations(LibraryTargetHolder, LibraryKey)} which actually
   * traverses Featureset Includes and aggregates their entry locations.  Uses Featureset Level and Include Level
   * dep checking via {@link FeatureLibraryInclude#isGlobal()}.
   *
   * @param version     include version
   * @param holder      library target holder
   * @param entries     entries to to aggregate to be copied into the final library for a given key.
   * @param cycleCheck  map of include dependencies in a given feature
   * @param globalCheck map of encountered feature sets in featureset terms
   * @throws GdrException
   */
  protected void getLibraryTargetEntryLocations(LibraryType type,
                                                FeatureLibraryInclude include,
                                                LibraryVersion version,
                                                LibraryTargetHolder holder,
                                                Set<LibraryEntryLocation> entries,
                                                Map<FeatureLibraryInclude, Set<FeatureLibraryInclude>> cycleCheck,
                                                Map<FeatureLibraryInclude, Set<LibraryTargetHolder>> globalCheck)
      throws GdrException {

    // With no type, include name or version, the include contributes nothing and no dependency or
    // global holder is searched.
    if (type != null && include.getName() != null
        && version != null) {
      // Component include: each holder key with the include's name that passes the version check
      // either has its targets' entry locations merged in (exploded) or gets one jar entry per
      // target (unexploded).
      if (!include.isFeature()) {
        Collection<LibraryKey> compKeys = holder.getLibraryKeys(include.getName());
        if (compKeys != null && !compKeys.isEmpty()) {
          for (LibraryKey compKey : compKeys) {
            // Versions must match unless the key or the include sets its ignore-version flag.
            if (isValidVersion(compKey.getLibraryVersion(), version,
                               compKey.getIgnoreVersion(), include.getIgnoreVersion())) {
              // Exploded: every entry location of every target of the key is added to this
              // library.
              if (isValidExplodeType(compKey.getType(), type, include.getExplode())) {
                for (LibraryTarget target : holder.getLibraryTargets(compKey)) {
                  entries.addAll(target.getEntryLocations(mode));
                }
              } else if (isValidUnexplodeType(compKey.getType(),
                                              type,
                                              compKey.getIgnoreType(),
                                              include.getIgnoreType(),
                                              include.getExplode(),
                                              !compKey.getVisibility().isNone())) {

                // Unexploded: the first absolute jar path of each target becomes one entry.
                // Example: with home /h, jar /h/lib/a.jar and product home p, relativePath is
                // lib/a.jar and stagePath is /h/p/lib/a.jar, both formatted with forward slashes.
                for (LibraryTarget target : holder.getLibraryTargets(compKey)) {
                  String filePath = getAbsoluteComponentJarPaths(compKey, target).get(0);
                  String productHome = target.getProductHome(mode);                 
                  // Pattern.quote makes the home prefix match literally, since replaceFirst treats
                  // its first argument as a regular expression.
                  String relativePath = FileUtils.formatPath(filePath.replaceFirst(
                      Pattern.quote(_home.toString() + File.separator), ""), "/");
                  String stagePath = FileUtils.formatPath(_home.toString() + File.separator + productHome
                                                          + File.separator + relativePath, "/");

                  // Describes the jar itself as a single entry named by its relative path, with
                  // explode and include-parent both false.
                  LibraryEntry entry = new LibraryEntry();
                  entry.setName(relativePath);
                  entry.setExplode(false);
                  entry.setIncludeParent(false);
                  LibraryEntryLocation entryLocation = new LibraryEntryLocation(entry, target, relativePath, stagePath,
                                                                                productHome, holder.getHome());
                  entries.add(entryLocation);
                }
              } else if (!include.getExplode() && compKey.getVisibility().isNone()) {
                GdrException e = new GdrException("The library include \"" + include.getName() + "\" is not supported"
                                                  + " with the explode value of false defined because the included " +
                                                  "library is not visible.");
                _log.throwing(getClass().getName(), "getLibraryTargetEntryLocations", e);
                throw e;
              }
            }
          }
        }
      } else {
        // Feature include: matching feature-set keys are either expanded by recursing into their
        // own includes or, when not exploded, referenced as one jar.
        Collection<LibraryKey> featureKeys = holder.getFeatureLibraryKeys(include.getName());
        if (featureKeys != null && !featureKeys.isEmpty()) {
          for (LibraryKey featureKey : featureKeys) {
            if (isValidVersion(featureKey.getLibraryVersion(), version,
                               featureKey.getIgnoreVersion(), include.getIgnoreVersion())) {

              FeatureLibrary target = holder.getFeatureLibrary(featureKey);
              // Each nested include is recorded in the cycle map before the recursion, so a chain
              // leading back to an earlier include throws instead of recursing without end. Nested
              // versions are resolved again against this holder's keys.
              if (isValidExplodeType(featureKey.getType(), type, include.getExplode())) {
                for (FeatureLibraryInclude newInclude : target.getIncludes()) {
                  updateCycleCheck(cycleCheck, include, newInclude, holder);

                  LibraryVersion newVersion = getIncludeVersion(newInclude, type, holder);
                  getLibraryTargetEntryLocations(type, newInclude, newVersion, holder,
                                                 entries, cycleCheck, globalCheck);
                }
              } else if (isValidUnexplodeType(featureKey.getType(),
                                              type,
                                              featureKey.getIgnoreType(),
                                              include.getIgnoreType(),
                                              include.getExplode(),
                                              !featureKey.getVisibility().isNone())) {


                try {
                  String filePath;

                  // When the key's type is the requested type, this handler computes the jar path;
                  // otherwise the key type's own handler does, after being given this handler's
                  // home and installer wrapper.
                  if (type.equals(featureKey.getType())) {
                    filePath = getAbsoluteFeaturesetJarPaths(featureKey, holder).get(0);
                  } else {
                    LibraryHandler libHandler = featureKey.getType().getHandler();
                    ((JarLibraryHandler) libHandler).setHome(getHome());
                    ((JarLibraryHandler) libHandler).setInstallerWrapper(getInstallerWrapper());
                    filePath = ((JarLibraryHandler) libHandler).getAbsoluteFeaturesetJarPaths(featureKey, holder)
                        .get(0);
                  }
                  // The product home comes from the included feature library; no single
                  // LibraryTarget backs a feature-set jar, so the entry location below gets a null
                  // target.
                  String productHome = holder.getProductHome(target, mode);
                  String relativePath = FileUtils.formatPath(filePath.replaceFirst(
                      Pattern.quote(_home.toString() + File.separator), ""), "/");
                  String stagePath = FileUtils.formatPath(_home.toString() + File.separator + productHome
                                                          + File.separator + relativePath, "/");

                  LibraryEntry entry = new LibraryEntry();
                  entry.setName(relativePath);
                  entry.setExplode(false);
                  entry.setIncludeParent(false);
                  LibraryEntryLocation entryLocation = new LibraryEntryLocation(entry, null, relativePath, stagePath,
                                                                                productHome, holder.getHome());
                  entries.add(entryLocation);
                }
                catch (Exception e) {
                  throw new LibraryHandlerException(e);
                }
              } else if (!include.getExplode() && featureKey.getVisibility().isNone()) {
                GdrException e = new GdrException("The library include \"" + include.getName() + "\" is not supported"
                                                  + " with the explode value of false defined because the included " +
                                                  "library is not visible.");
                _log.throwing(getClass().getName(), "getLibraryTargetEntryLocations", e);
                throw e;
              }
            }
          }
        }
      }

      // The same include is then resolved in other holders. Non-global includes walk the holder's
      // direct dependencies, and each nested call repeats this step for its own dependencies.
      // Global includes walk the installer wrapper's holders instead.
      if (!include.isGlobal()) {
        Set<LibraryTargetHolder> childDeps = holder.getDependencies();
        if (childDeps != null && !childDeps.isEmpty()) {
          for (LibraryTargetHolder childDep : childDeps) {
            getLibraryTargetEntryLocations(type, include, version, childDep, entries, cycleCheck, globalCheck);
          }
        }
      } else {
        getGlobalLibraryTargetEntryLocations(type, include, version, entries, cycleCheck, globalCheck);
      }

    }
  }

  /**
   * Example: explode true with key type jar and requested type jar gives true, as does a key of
   * type none; explode false always gives false.
   */
  private static boolean isValidExplodeType(LibraryType keyType, LibraryType includeType, boolean explode) {
    return explode && (keyType.equals(includeType) || keyType.isNone());
  }

  /**
   * True only for a visible target when either the include is not exploded and the types match, or
   * the requested type is manifest and either ignore-type flag is set. Example: a visible jar key,
   * requested manifest, explode true and the key's ignore-type set gives true.
   */
  private static boolean isValidUnexplodeType(LibraryType keyType,
                                              LibraryType includeType,
                                              boolean ignoreInclude,
                                              boolean ignoreLibrary,
                                              boolean explode,
                                              boolean targetVisible) {
    return targetVisible && ((!explode && keyType.equals(includeType)) ||
                             (includeType.equals(LibraryType.manifest) && (ignoreInclude || ignoreLibrary)));
  }

  /**
   * At both call sites the first flag is the key's ignore-version and the second the include's, so
   * either side can waive the equality check.
   */
  private static boolean isValidVersion(LibraryVersion keyVersion, LibraryVersion includeVersion,
                                        boolean ignoreInclude, boolean ignoreLibrary) {
    return keyVersion.equals(includeVersion) || ignoreInclude || ignoreLibrary;
  }

  /**
   * Gets only global Dependencies from the InstallerWrapper
   *
   * @param version     include version
   * @param entries     entries to to aggregate to be copied into the final library for a given key.
   * @param cycleCheck  map of include dependencies in a given feature
   * @param globalCheck map of encountered feature sets in featureset terms
   * @throws GdrException
   */
  private void getGlobalLibraryTargetEntryLocations(LibraryType type, FeatureLibraryInclude include,
                                                    LibraryVersion version, Set<LibraryEntryLocation> entries,
                                                    Map<FeatureLibraryInclude, Set<FeatureLibraryInclude>> cycleCheck,
                                                    Map<FeatureLibraryInclude, Set<LibraryTargetHolder>> globalCheck)
      throws GdrException {

    // Checked exceptions from reading the installer's library targets or from the recursive walk
    // are each wrapped in a logged LibraryHandlerException.
    try {
      LibraryInstallerWrapper installerWrapper = getInstallerWrapper();
      Map<FeatureSet, LibraryTargetHolder> globalTargets = installerWrapper != null
                                                           ? installerWrapper.getLibraryTargets() : null;

      if (globalTargets != null && !globalTargets.isEmpty()) {

        // globalCheck records, per include, the holders already visited. A holder in the set read
        // here is skipped, which keeps the global walk from re-entering holders, since each walked
        // holder comes back here for the same include.
        Set<LibraryTargetHolder> hgc = globalCheck.get(include);
        for (LibraryTargetHolder holder : globalTargets.values()) {
          if (hgc == null || !hgc.contains(holder)) {

            if (hgc == null) {
              globalCheck.put(include, new HashSet<LibraryTargetHolder>());
            }

            globalCheck.get(include).add(holder);
            getLibraryTargetEntryLocations(type, include, version, holder,
                                           entries, cycleCheck, globalCheck);

          }
        }
      }

    } catch (DependencyException e) {
      LibraryHandlerException ex = new LibraryHandlerException(e);
      _log.throwing(getClass().getName(), "getGlobalLibraryTargetEntryLocations", ex);
      throw ex;
    } catch (IOException e) {
      LibraryHandlerException ex = new LibraryHandlerException(e);
      _log.throwing(getClass().getName(), "getGlobalLibraryTargetEntryLocations", ex);
      throw ex;
    } catch (DataHandlerException e) {
      LibraryHandlerException ex = new LibraryHandlerException(e);
      _log.throwing(getClass().getName(), "getGlobalLibraryTargetEntryLocations", ex);
      throw ex;
    }
  }

  /**
   * Updates a feature max set mapping
   *
   * @param cycleCheck  the current cycle check - include instaces mapped to each other include instances
   * @param include     the current include we are looking at
   * @param newInclude  the include that the current include maps to
   * @param holder      the feature where these includes are
   * @throws GdrException if a cyclic include is detected this exception is thrown
   */
  private void updateCycleCheck(Map<FeatureLibraryInclude, Set<FeatureLibraryInclude>> cycleCheck,
                                FeatureLibraryInclude include,
                                FeatureLibraryInclude newInclude,
                                LibraryTargetHolder holder) throws GdrException {

    // An include that lists itself is an immediate cycle.
    if (include.equals(newInclude)) {
      LibraryHandlerException e = new LibraryHandlerException("There's a cyclic include in FeatureSet " +
                                                              holder.getFeature());
      _log.throwing(getClass().getName(), "updateCycleCheck", e);
      throw e;
    }

    // Records that include directly reaches newInclude.
    if (!cycleCheck.containsKey(include)) {
      Set<FeatureLibraryInclude> deps = new HashSet<FeatureLibraryInclude>();
      deps.add(newInclude);
      cycleCheck.put(include, deps);
    } else {
      cycleCheck.get(include).add(newInclude);
    }

    // Propagates reachability: every include that already reaches include now also reaches
    // newInclude, and if newInclude is one of them the chain closes a cycle. Example: with A
    // reaching B recorded, adding B to A finds A's set holding B and A equal to newInclude, so it
    // throws.
    for (Map.Entry<FeatureLibraryInclude, Set<FeatureLibraryInclude>> mapEntry : cycleCheck.entrySet()) {
      if (mapEntry.getValue().contains(include)) {
        if (mapEntry.getKey().equals(newInclude)) {
          GdrException e = new GdrException("There's a cyclic include in FeatureSet " + holder.getFeature());
          _log.throwing(getClass().getName(), "updateCycleCheck", e);
          throw e;
        }
        cycleCheck.get(mapEntry.getKey()).add(newInclude);
      }
    }
  }

  /**
   * <p> Get the version of a particular include. </p>
   *
   * <p> If an explicit version is provided, use it. Otherwise, find the latest version among all keys from this
   * feature's library for the given library type. </p>
   */
  protected LibraryVersion getIncludeVersion(FeatureLibraryInclude include, LibraryType type,
                                             LibraryTargetHolder holder) {
    // Starts from a default-constructed version, which is returned as is when no key qualifies.
    LibraryVersion version = new LibraryVersion();
    // Without an explicit version, the highest version among feature keys of the requested type,
    // or of any type when the requested type is none, is taken; with >=, a later key of equal
    // version replaces an earlier one.
    if (StringUtil.isNullOrEmpty(include.getVersion(), true)) {
      for (LibraryKey key : holder.getFeatureLibraryKeys()) {
        LibraryVersion defaultVersion = key.getLibraryVersion();
        if (defaultVersion.compareTo(version) >= 0 && (key.getType().equals(
            type) || type.equals(LibraryType.none))) {
          version = defaultVersion;
        }
      }
    } else {
      version = new LibraryVersion(include.getVersion());
    }
    return version;
  }

  public Home getHome() {
    return _home;
  }

  public void setHome(final Home home) {
    this._home = home;
  }

  /**
   * Returns null when no installer wrapper has been set.
   */
  public Installer getInstaller() {
    LibraryInstallerWrapper installerWrapper = getInstallerWrapper();
    return installerWrapper != null ? installerWrapper.getInstaller() : null;
  }

  public LibraryInstallerWrapper getInstallerWrapper() {
    return _installerWrapper;
  }

  public void setInstallerWrapper(final LibraryInstallerWrapper installerWrapper) {
    this._installerWrapper = installerWrapper;
  }

  public Mode getMode() {
    return mode;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  /**
   * Reports changes only in regeneration state and returns false for null or empty input. A
   * location counts as modified when its full path is in the modified-files map and the recorded
   * jar entries are empty, the location has no include selections, or a selection names a recorded
   * entry. Example: recorded {a.class} with selections {b.class, a.class} gives true, and with
   * {b.class} alone gives false.
   */
  protected boolean containsModifiedFile(Set<LibraryEntryLocation> entryLocations) throws GdrException {

    if ((LibraryRegenerationHelper.isRegenerateState())
        && (entryLocations != null) && (entryLocations.size() > 0)) {

      for (LibraryEntryLocation entryLocation : entryLocations) {
        File entryLocationPath = new File(entryLocation.getFullPath());

        if (LibraryRegenerationHelper.getInstance().getModifiedFiles().containsKey(entryLocationPath)) {
          Set<String> jarEntries =
              LibraryRegenerationHelper.getInstance().getModifiedFiles().get(entryLocationPath);

          if (jarEntries.isEmpty() || entryLocation.getIncludes().isEmpty()) {
            return true;
          }

          for (Selection include : entryLocation.getIncludes()) {
            if (jarEntries.contains(include.getName())) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Gets the location of the entry location file.  Takes into account the
   * home and the current mode
   *
   * @return The location of the entry location file
   */
  public static File getEntryLocationFile(LibraryEntryLocation entryLocation, Home home, Mode mode) {
    // Install and deinstall modes resolve the full path under the home; every other mode uses the
    // stage path directly.
    if (mode.isInstallMode() || mode.isDeInstallMode()) {
      return new File(home.getHome(), entryLocation.getFullPath());
    } else {
      return new File(entryLocation.getStagePath());
    }
  }

  /**
   * Checks if the lib file is delete-able and that the parent directory exists (is created) if missing
   *
   * @throws LibraryHandlerException if a file cannot be deleted or the parent dir is not available
   */
  public void cleanLibraryDirectory(File libFile) throws LibraryHandlerException {
    // The lock is this File instance, so it excludes only other callers passing the same object.
    synchronized (libFile) {
      // mkdirs returns false when the directory already exists, so an error is raised only if the
      // parent is still missing afterwards.
      if (!libFile.getParentFile().mkdirs()) {
        if (!libFile.getParentFile().exists()) {
          throw new LibraryHandlerException("Failed to create parent directory " + libFile.getParentFile());
        }
      }

      // An existing file is removed before the library is written; a missing file is not an error.
      if (libFile.exists() && !libFile.delete()) {
        throw new LibraryHandlerException("Failed to delete existing Jar: " + libFile.getAbsolutePath());
      }
    }
  }

}
