/*
 * Keeps component definition metadata and registry component entries in step with patches applied
 * to or removed from a home. Upgrade patches get a merged definition built from the previous
 * definition plus the upgrade's file maps. Each merge is saved as a merged cache under the
 * version's "patches" directory, as a default upgrade file and as a per-patch upgrade file, so a
 * rollback can restore the previous patch's copy. For update patches,
 * processComponentUpdatePatches rebuilds each changed component's merged cache from the patches'
 * xdiff files and file maps, then registers replacement-in-use scripts. removeComponentUpdatePatch
 * deletes a patch's directories and reruns that rebuild, and separate static methods add or remove
 * patch sessions on registry component entries.
 */
package com.oracle.cie.gdr.patch;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.xmldiff.XmlDiffApplicator;
import com.oracle.cie.common.xmldiff.XmlDiffException;
import com.oracle.cie.common.xmldiff.XmlDiffTree;
import com.oracle.cie.common.xmldiff.XmlDiffTreeFilter;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.carbdiff.Strategy;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.rgy.ComponentInfo;
import com.oracle.cie.gdr.dao.rgy.SessionAction;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.services.PatchTrackerService;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.utils.PatchScriptHandler;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchCheckResults;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.glcm.opatch.common.api.Result;

/**
 * Handler used to process component specific meta data for patching.
 */
public class ComponentMetaDataPatchHandler extends SharedPatchMetaDataHandler<ComponentInfo> {
  private static final Logger _log = Logger.getLogger(ComponentMetaDataPatchHandler.class.getName());

  /**
   * Taken from the home's class loader in the constructor; every instance method resolves archive
   * directories and reads and saves definitions through it.
   */
  private ComponentHelper _componentHelper;
  /**
   * May be null; getProcessedPatchComponents then falls back to the patch's own component list
   * filtered by what is installed.
   */
  private PatchCheckResults _patchCheckResults;

  /**
   * Creates the component meta data handler.
   * @param patchHandler controlling patch handler instance.
   * @param patch patch being processed
   * @param activityCheckResults patch activity check results
   */
  public ComponentMetaDataPatchHandler(InternalPatchHandler patchHandler, Patch patch, PatchCheckResults activityCheckResults) {
    super(patchHandler, patch);
    _componentHelper = ComponentHelper.getInstance(patchHandler.getHome().getClassLoader());
    _patchCheckResults = activityCheckResults;
  }

  /**
   * Retrieve the patch activity check results.
   * @return patch activity check results.
   */
  public PatchCheckResults getPatchCheckResults() {
    return _patchCheckResults;
  }

  /**
   * Collects the upgrade definitions shipped by this patch, finds the installed registry entries
   * they match, and moves those entries to the upgrade's patch level. It then merges each upgrade
   * definition with the component version's current base definition and writes the result to three
   * files. If no processed component ships an upgrade definition, the registry and files are left
   * untouched.
   */
  @Override
  public void applyUpgradePatches() throws GdrException, IOException, DataHandlerException {
    // process component dependencies
    List<PatchInventory.Component> patchComponents = getProcessedPatchComponents(getPatch(), getPatchCheckResults(), getPatchHandler().getHome());
    if (patchComponents == null || patchComponents.isEmpty()) { // nothing to process
      return;
    }

    MetaDataHome metaDataHome = getPatchHandler().getHome().getMetaDataHome();

    // load the patch component files
    Set<Component> upgradeComponents = new HashSet<Component>();
    // Each processed component has its upgrade definition looked up under <archive
    // dir>/upgrades/<patch UPI>/; components whose patch carries no such file are skipped.
    for (PatchInventory.Component patchComponent : patchComponents) {
      // skip the metadata component
      if (!("oracle.nextgen.metadata".equals(patchComponent.getName()))) {
        File patchCompDefFile = new File(
          _componentHelper.getComponentArchiveDir(metaDataHome.getGdrMetaDataHome(), patchComponent.getName(), patchComponent.getVersion()),
          File.separator + "upgrades" + File.separator + getPatch().getPatchUpi() + File.separator +
            ComponentHelper.getComponentDefFileName());
        if (patchCompDefFile.exists()) {
          upgradeComponents.add(_componentHelper.getRootWrapper(patchCompDefFile));
        }
      }
    }
    if (upgradeComponents.isEmpty()) { // nothing to process
      return;
    }

    // A copy of the registry entries across all distributions of the locked registry, which every
    // upgrade component below searches.
    List<ComponentInfo> allComponentInfos =
      new ArrayList<ComponentInfo>(getRegistryHelper().getComponentInfos(getPatchHandler().getLockedRegistry().getDistributions()));

    for (Component upgradeComponent: upgradeComponents) {
      // The version is passed with dots escaped so it is matched literally, as in a regular
      // expression: "12.2.1" becomes "12\.2\.1" and cannot match, for example, "12x2x1".
      List<ComponentInfo> matchingInfos = getMatchingInstalledRegistryInfos(
        allComponentInfos, upgradeComponent.getName(),
        upgradeComponent.getVersion().replace(".", "\\."));
      if (matchingInfos.isEmpty()) {
        // no matching component installed
        continue;
      }

      // apply to the matching entries
      Map<SessionInfo, ComponentInfo> updatedComponentInfos =
        applyPatchRegistryInfo(matchingInfos, upgradeComponent.getVersion(), upgradeComponent.getPatchLevel());

      if (updatedComponentInfos.isEmpty()) // nothing to process
        continue;

      // update the entries
      for (Map.Entry<SessionInfo,ComponentInfo> entry : updatedComponentInfos.entrySet()) {
        // The session gets the old patch level only when the entry had a non-blank one, so a first
        // upgrade leaves the session's previous level unset; the entry and its session both take
        // the upgrade's level.
        String patchLevel = upgradeComponent.getPatchLevel();
        String previousPatchLevel = entry.getValue().getPatchLevel();
        if (!StringUtil.isNullOrEmpty(previousPatchLevel, true)) {
          entry.getKey().setPreviousPatchLevel(previousPatchLevel);
        }
        entry.getValue().setPatchLevel(patchLevel);
        entry.getKey().setPatchLevel(patchLevel);
      }

      // merge upgrades
      File componentVersionDir = _componentHelper.getComponentArchiveDir(metaDataHome.getGdrMetaDataHome(),
        upgradeComponent.getName(), upgradeComponent.getVersion());

      // With no patch id the name is "upgrade-<def file name>"; it holds the most recent upgrade
      // and is preferred as the base, so successive upgrades build on each other rather than on
      // the shipped definition.
      File upgradeCompDefFile = getUpgradeCompDefFile(componentVersionDir, null);
      File origCompDefFile; // original definition from either upgrade or base version
      if (upgradeCompDefFile.exists())
        origCompDefFile = upgradeCompDefFile;
      else
        origCompDefFile = new File(componentVersionDir, ComponentHelper.getComponentDefFileName());
      Component previousCompDef = _componentHelper.getRootWrapper(origCompDefFile);

      // The previous definition's file maps come first and the upgrade's are appended, and the
      // upgrade component is then given the combined list, so it becomes the full merged
      // definition that is saved.
      List<FileMap> fileMaps = previousCompDef.getFileMaps();
      fileMaps.addAll(upgradeComponent.getFileMaps());
      upgradeComponent.setFileMaps(fileMaps);

      // save changes
      File componentPatchDir = new File(componentVersionDir, "patches");
      File mergedCompDefFile = new File(componentPatchDir, ComponentHelper.getComponentDefFileName());
      // Three copies are written: the merged cache in the "patches" directory, the default upgrade
      // file that the next upgrade reads as its base, and a patch-id copy that
      // rollbackUpgradePatches restores when a later upgrade is rolled back.
      _componentHelper.save(upgradeComponent, mergedCompDefFile);
      _componentHelper.save(upgradeComponent, upgradeCompDefFile); // save upgrades separately
      // save upgrades separately with patch id:
      _componentHelper.save(upgradeComponent, getUpgradeCompDefFile(componentVersionDir, getPatch().getPatchUpi()));
    }
  }

  /**
   * Undoes applyUpgradePatches for each registry entry this patch touched: the entry's patch level
   * goes back to the level of the latest remaining upgrade session, or null if none remains. The
   * merged cache, default upgrade file and this patch's upgrade file are deleted, and the previous
   * upgrade's patch-id copy, if any, takes their place.
   */
  @Override
  public void rollbackUpgradePatches() throws GdrException, IOException, DataHandlerException {
    List<ComponentInfo> componentInfosForPatch =
      getRegistryHelper().getComponentInfosForPatch(getPatchHandler().getLockedRegistry(), getPatch().getPatchUpi());

    // Only entries returned here are processed; an empty result means the registry holds nothing
    // for this patch and no files are touched.
    List<RolledBackRegistryInfo> rolledBack = rollbackPatchRegistryInfo(componentInfosForPatch);
    if (rolledBack.isEmpty())
      return;

    for (RolledBackRegistryInfo info : rolledBack) {
      ComponentInfo componentInfo = info.getRegistryInfo();
      // get previous upgrade
      SessionInfo previousUpgrade = null;
      String previousPatchId = null;
      // The sessions are read in sorted order, so the last upgrade session is taken as the most
      // recent one still recorded.
      List<SessionInfo> previousUpgrades = getRegistryHelper().filterSessionInfos(componentInfo.getSortedSessions(), SessionAction.upgrade); // ordered record
      if (!previousUpgrades.isEmpty()) {
        previousUpgrade = previousUpgrades.get(previousUpgrades.size() - 1);
        previousPatchId = previousUpgrade.getOriginatingPatchId();
      }
      String patchLevel = previousUpgrade != null ? previousUpgrade.getPatchLevel() : null;
      componentInfo.setPatchLevel(patchLevel);

      File componentVersionDir = _componentHelper.getComponentArchiveDir(getPatchHandler().getHome().getMetaDataHome().getGdrMetaDataHome(),
        componentInfo.getName(), componentInfo.getVersion());

      // merged component definition
      File componentPatchDir = new File(componentVersionDir, "patches");
      File mergedCompDefFile = new File(componentPatchDir, ComponentHelper.getComponentDefFileName());
      // Delete results are not checked, so a file that is already missing does not stop the
      // rollback.
      mergedCompDefFile.delete();

      // component upgrade default
      File upgradeCompDefFile = getUpgradeCompDefFile(componentVersionDir, null);
      upgradeCompDefFile.delete();

      // component upgrade for the patch
      getUpgradeCompDefFile(componentVersionDir, getPatch().getPatchUpi()).delete();

      // previous upgrade
      if (!StringUtil.isNullOrEmpty(previousPatchId, true)) {
        // When the earlier upgrade's patch-id copy exists, it becomes both the merged cache and
        // the default upgrade base again. Otherwise both stay deleted and later reads fall back to
        // the shipped definition in the version directory.
        File previousUpgradeCompDefFile = getUpgradeCompDefFile(componentVersionDir, previousPatchId);
        if (previousUpgradeCompDefFile.exists()) {
          // copy this back as default
          FileCopy.copy(previousUpgradeCompDefFile, mergedCompDefFile);
          FileCopy.copy(previousUpgradeCompDefFile, upgradeCompDefFile);
        }
      }
    }
  }

  /**
   * Builds "<patchId>-upgrade-<def file name>", or "upgrade-<def file name>" when the id is null
   * or blank; for patch "P1" and definition name D this gives "P1-upgrade-D".
   */
  private static File getUpgradeCompDefFile(File componentVersionDir, String patchId) {
    String name = (!StringUtil.isNullOrEmpty(patchId, true) ? patchId + "-" : "") + "upgrade-" +
      ComponentHelper.getComponentDefFileName();
    return new File(componentVersionDir, name);
  }

  /**
   * Perform processing for all applied component update patches.
   * @param patchHandler
   * @return collection of the updated components.
   * @throws GdrException
   * @throws IOException
   * @throws DataHandlerException
   */
  public static Map<String, Set<Component>> processComponentUpdatePatches(InternalPatchHandler patchHandler)
    throws GdrException, IOException, DataHandlerException {
    // Collected across every component version: the definitions of not-applied patches, keyed by
    // patch id, and the ids of removed patches. Both are handed to processReplacementInUsePatches
    // once the walk ends.
    ComponentHelper componentHelper = ComponentHelper.getInstance(patchHandler.getHome().getClassLoader());
    Map<String, Collection<Component>> notAppliedPatchComponents = new LinkedHashMap<String, Collection<Component>>();
    final Set<String> removedPatches = new LinkedHashSet<String>();

    // Result map from patch id to the components whose definitions were rebuilt while that patch
    // was not yet marked applied; insertion order follows the walk.
    Map<String, Set<Component>> affectedComponents = new LinkedHashMap<String, Set<Component>>();

    // Walks <component metadata home>/<ship home path>/<component name>/<version>/patches;
    // listFiles returns null on an unreadable directory, which each level checks.
    File componentsDir = new File(patchHandler.getHome().getMetaDataHome().getComponentMetaDataHome(),
                                  componentHelper.getShipHomePath());
    if (componentsDir.exists()) {
      File[] componentNameDirs = componentsDir.listFiles(new FileFilter() {
          @Override
          public boolean accept(File pathname) {
            return pathname.isDirectory();
          }
      });
      if (componentNameDirs != null && componentNameDirs.length > 0) {
        for (File componentNameDir : componentNameDirs) {
          File[] componentVersionDirs = componentNameDir.listFiles(new FileFilter() {
              @Override
              public boolean accept(File pathname) {
                return pathname.isDirectory();
              }
          });
          if (componentVersionDirs != null && componentVersionDirs.length > 0) {
            for (File componentVersionDir : componentVersionDirs) {
              File componentPatchDir = new File(componentVersionDir, "patches");
              if (componentPatchDir.exists()) {
                // check status changes
                PatchTrackerService tracker =
                  PatchTrackerService.getPatchApplicationTrackerService(componentPatchDir);
                // Components whose tracker reports no status change keep their merged cache as it
                // is and add nothing to the result.
                if (tracker.statusChanged()) {
                  // The statuses are copied before resetStatuses below, because the rebuild and
                  // the affected-component list both depend on the state that held before the
                  // reset.
                  Map<String, PatchTrackerService.PatchStatus> originalPatchStatuses =
                    new LinkedHashMap<String, PatchTrackerService.PatchStatus>(tracker.getPatchStatuses());
                  File mergedCompDefFile = new File(componentPatchDir, ComponentHelper.getComponentDefFileName());
                  File upgradeCompDefFile = getUpgradeCompDefFile(componentVersionDir, null);
                  File origCompDefFile; // definition for the original component
                  if (upgradeCompDefFile.exists())
                    origCompDefFile = upgradeCompDefFile;
                  else
                    origCompDefFile = new File(componentVersionDir, ComponentHelper.getComponentDefFileName());
                  // load the original definition (original component entry or upgrade base)
                  Component originalCompDef = componentHelper.getRootWrapper(origCompDefFile);

                  // The old merged cache is removed so the rebuild starts from the base
                  // definition; if it exists but cannot be deleted, the whole walk stops with an
                  // IOException.
                  tracker.resetStatuses();
                  if (mergedCompDefFile.exists() && !mergedCompDefFile.delete())
                    throw new IOException("Unable to delete patched component definition cache xml file " + mergedCompDefFile);

                  Collection<File> xmlDiffs = new ArrayList<File>();
                  Map<String, File> patchCompDefFiles = new LinkedHashMap<String, File>();
                  Set<String> patchIds = tracker.getPatchIds();
                  // Removed patches give no diffs or file maps to the rebuild and are only
                  // recorded so their remove scripts can be registered.
                  for (String patchId : patchIds) {
                    if (tracker.isPatchRemoved(patchId)) {
                      removedPatches.add(patchId);
                      continue;
                    }

                    File patchIdDir = tracker.getPatchIdDir(patchId);
                    if (patchIdDir.exists()) {
                      // Only regular files ending in ".xdiff" are taken; their order follows the
                      // tracker's patch id order, then the order listFiles returns.
                      File[] xmlDiffFiles = patchIdDir.listFiles(new FileFilter() {
                          @Override
                          public boolean accept(File pathname) {
                            return pathname.isFile() && pathname.getName().endsWith(".xdiff");
                          }
                      });
                      if (xmlDiffFiles != null && xmlDiffFiles.length > 0)
                        Collections.addAll(xmlDiffs, xmlDiffFiles);

                      File patchCompDef = new File(patchIdDir, ComponentHelper.getComponentDefFileName());
                      if (patchCompDef.exists())
                        patchCompDefFiles.put(patchId, patchCompDef);
                    }
                  }

                  // merge diffs and apply to original definition
                  if (!xmlDiffs.isEmpty()) {
                    XmlDiffTree[] xmlDiffTrees = new XmlDiffTree[xmlDiffs.size()];
                    int x = 0;
                    for (File xmlDiffFile : xmlDiffs) {
                      xmlDiffTrees[x] = XmlDiffTree.load(xmlDiffFile, patchHandler.getHome().getClassLoader());
                      x++;
                    }
                    try {
                      // A single diff tree is applied as is; two or more are first merged into one
                      // tree.
                      XmlDiffTree mergedDiffTree =
                        xmlDiffTrees.length == 1 ? xmlDiffTrees[0] : XmlDiffTree.merge(xmlDiffTrees);
                      if (_log.isLoggable(Level.FINEST))
                        _log.finest("Applying merged diff tree to " + originalCompDef + " component : " + mergedDiffTree);
                      XmlDiffTreeFilter xmldiffTreeFilter = null;
                      // A failure to build the default filter is only logged, and the diff is then
                      // applied with a null filter.
                      try {
                        xmldiffTreeFilter = componentHelper.getDefaultXmlDiffTreeFilter(null);
                      } catch (GdrException e) {
                        _log.log(Level.WARNING,e.getMessage(),e);
                      }
                      // The diff changes the in-memory base definition, which is then written out
                      // as the merged cache; the base file itself is not rewritten.
                      XmlDiffApplicator.applyDiff(originalCompDef.getDataHandler(), mergedDiffTree, xmldiffTreeFilter);
                    } catch (XmlDiffException e) {
                      throw new GdrException("Failed to apply xml diff to component definition " + origCompDefFile, e);
                    }
                    componentHelper.save(originalCompDef, mergedCompDefFile);
                  }

                  // copy file maps from all component update files for
                  // applied patches and add to merged component definition
                  Component mergedCompDef = null;
                  // Each remaining patch's own definition contributes file maps. Patches whose
                  // status before the reset was not applied also have that definition kept for
                  // replacement-in-use script generation.
                  if (!patchCompDefFiles.isEmpty()) {
                    List<FileMap> patchFileMaps = new ArrayList<FileMap>();
                    // merge the component.xml of each patch
                    for (Map.Entry<String, File> entry : patchCompDefFiles.entrySet()) {
                      String patchId = entry.getKey();
                      File patchCompDefFile = entry.getValue();
                      Component patchCompDef = componentHelper.getRootWrapper(patchCompDefFile);
                      patchFileMaps.addAll(patchCompDef.getFileMaps());
                      if (originalPatchStatuses.get(patchId).isNotApplied()) {
                        Collection<Component> components = notAppliedPatchComponents.get(patchId);
                        if (components == null) {
                          components = new ArrayList<Component>();
                          notAppliedPatchComponents.put(patchId, components);
                        }
                        components.add(patchCompDef);
                      }
                    }

                    if (!patchFileMaps.isEmpty()) {
                      // The merged cache exists here only if diffs were applied above; otherwise
                      // the file maps are added to a fresh copy of the base definition.
                      if (mergedCompDefFile.exists())
                        mergedCompDef = componentHelper.getRootWrapper(mergedCompDefFile);
                      else
                        mergedCompDef = componentHelper.getRootWrapper(origCompDefFile);

                      List<FileMap> mergedFileMaps = mergedCompDef.getFileMaps();
                      mergedFileMaps.addAll(patchFileMaps);
                      mergedCompDef.setFileMaps(mergedFileMaps);

                      componentHelper.save(mergedCompDef, mergedCompDefFile);
                    }
                  } // end : if (!patchCompDefFiles.isEmpty())

                  // Every patch whose pre-reset status was not applied lists this component.
                  // Removed patches are included, since their status came from the copy taken
                  // before the reset. The recorded definition is the one carrying the merged file
                  // maps, otherwise the base definition holding any applied diffs.
                  for (Map.Entry<String, PatchTrackerService.PatchStatus> entry : originalPatchStatuses.entrySet()) {
                    if (!entry.getValue().isApplied()) {
                      String patchId = entry.getKey();
                      Set<Component> affected = affectedComponents.get(patchId);
                      if (affected == null) {
                        affected = new LinkedHashSet<Component>();
                        affectedComponents.put(entry.getKey(), affected);
                      }
                      if (mergedCompDef != null)
                        affected.add(mergedCompDef);
                      else
                        affected.add(originalCompDef);
                    }
                  }

                  // record the status changes
                  tracker.patchesApplied(); // save
                }
              }
            }
          }
        }
      }
    }

    //process replace in use conflict
    processReplacementInUsePatches(patchHandler, notAppliedPatchComponents, removedPatches);

    // Empty when no tracker reported a change.
    return affectedComponents;
  }

  /**
   * Process replacement in use conflicts: registers apply scripts for the replacement in use
   * files of the given patches and remove scripts for the removed patches.
   * @param patchHandler
   * @param appliedPatches patch components for which apply scripts are generated and registered.
   * @param removedPatches patches for which existing remove scripts are registered.
   * @throws GdrException
   * @throws IOException
   */
  public static void processReplacementInUsePatches(InternalPatchHandler patchHandler, Map<String, Collection<Component>> appliedPatches, Set<String> removedPatches) throws GdrException, IOException {
    // For each patch, the file targets whose action maps to a replacement-in-use strategy are
    // gathered from the component targets created by that patch's own file maps. A non-empty set
    // yields one generated and registered apply script per patch.
    if(appliedPatches!=null && !appliedPatches.isEmpty()) {
      for (Map.Entry<String, Collection<Component>> entry : appliedPatches.entrySet()) {
        String patchId = entry.getKey();
        List<FileTarget> filesTargets = new ArrayList<FileTarget>();

        for (Component component : entry.getValue()) {
          // A null result means the component is not in any installed distribution, so it
          // contributes no targets.
          Collection<ComponentTarget> componentTargets = getComponentTargets(patchHandler.getHome(), component);
          if (componentTargets != null) {
            for (ComponentTarget componentTarget : componentTargets) {
              // Only targets from file maps marked as patch entries for this exact patch id count,
              // so targets from the base definition or from other patches are ignored.
              if (componentTarget.getComponentFileMap().isPatch()
                && componentTarget.getComponentFileMap().getPatch().equals(patchId)) {
                List<FileTarget> fileTargets = componentTarget.getFileTargets();
                for (FileTarget fileTarget : fileTargets) {
                  if (fileTarget.isFile()) {
                    // A null strategy means the action has no known strategy, and the target is
                    // skipped.
                    Strategy strategy = Strategy.getStrategy(fileTarget.getAction());
                    if (strategy != null && strategy.isReplacementInUse())
                      filesTargets.add(fileTarget);
                  }
                }
              }
            }
          }
        }
        if (!filesTargets.isEmpty()) {
          PatchScriptHandler patchScriptGenerator = new PatchScriptHandler(patchHandler.getHome().getHome(), patchId);
          patchScriptGenerator.generate(filesTargets);
          patchScriptGenerator.registerApplyScript();
        }
      }
    }
    // Removed patches get no new script; a remove script is registered only if one already exists
    // on disk for that patch id.
    if(removedPatches!=null && !removedPatches.isEmpty()) {
      for (String patchId : removedPatches) {
        PatchScriptHandler patchScriptGenerator = new PatchScriptHandler(patchHandler.getHome().getHome(), patchId);
        if(patchScriptGenerator.getRemoveScript().exists())
         patchScriptGenerator.registerRemoveScript();
      }
    }
  }

  /**
   * Remove a component update patch if it has been applied.
   * @param patchHandler
   * @param patchId
   * @throws GdrException
   * @throws IOException
   * @throws DataHandlerException
   * @see #processComponentUpdatePatches(InternalPatchHandler)
   */
  public static void removeComponentUpdatePatch(InternalPatchHandler patchHandler, final String patchId)
    throws GdrException, IOException, DataHandlerException {
    // A null or empty id is rejected before any directory is touched.
    if (StringUtil.isNullOrEmpty(patchId)) {
      GdrException ex = new GdrException("The patch id specified was null or empty.");
      _log.throwing(PatchHandlerImpl.class.getName(), "removeComponentPatch", ex);
      throw ex;
    }

    boolean patchRemoved = false;

    File componentsDir = new File(patchHandler.getHome().getMetaDataHome().getComponentMetaDataHome(),
                                  ComponentHelper.getInstance(patchHandler.getHome().getClassLoader()).getShipHomePath());
    if (componentsDir.exists()) {
      File[] componentNameDirs = componentsDir.listFiles(new FileFilter() {
          @Override
          public boolean accept(File pathname) {
            return pathname.isDirectory();
          }
      });
      if (componentNameDirs != null && componentNameDirs.length > 0) {
        for (File componentNameDir : componentNameDirs) {
          File[] componentVersionDirs = componentNameDir.listFiles(new FileFilter() {
              @Override
              public boolean accept(File pathname) {
                return pathname.isDirectory();
              }
          });
          if (componentVersionDirs != null && componentVersionDirs.length > 0) {
            for (File componentVersionDir : componentVersionDirs) {
              File componentPatchDir = new File(componentVersionDir, "patches");
              if (componentPatchDir.exists()) {
                // check if patch exists
                File patchDir = new File(componentPatchDir, patchId);
                // The patch's directory is deleted under every component version that has one,
                // since a single patch can update several components.
                if (patchDir.exists()) {
                  Delete.delete(patchDir);
                  patchRemoved = true;
                }
              }
            }
          }
        }
      }
    }

    // The rebuild runs only when at least one patch directory was deleted; otherwise the metadata
    // is left as it was.
    if (patchRemoved) {
      processComponentUpdatePatches(patchHandler);
    }
  }

  /**
   * Returns the component targets for the component, loading from file maps if necessary.
   * @param home
   * @param component
   * @return the component targets, or null if the component is not installed
   * @throws GdrException
   */
  public static Collection<ComponentTarget> getComponentTargets(Home home, Component component) throws GdrException {
    Collection<ComponentTarget> componentTargets = component.getComponentTargets();
    // Targets are worked out once, in deinstall mode, from the merged directory maps of all
    // distributions holding the component. They are then cached on the component.
    // (a component read on its own holds an empty collection until its targets are set)
    if (componentTargets == null || componentTargets.isEmpty()) {
      Collection<DistributionTarget> distributionTargets = home.getInstalledDistributions(new ComponentReference(component.getName(), component.getVersion()));
      // Returns null when no installed distribution holds this name and version; the empty result
      // is not cached, so the next call looks again.
      if (distributionTargets == null || distributionTargets.isEmpty()) {
        // weird case
        return null;
      }
      List<DirectoryMap> directoryMaps = new ArrayList<DirectoryMap>();
      for (DistributionTarget distributionTarget: distributionTargets) {
        directoryMaps.add(distributionTarget.getDirectoryMap());
      }

      // Directory maps from all distributions holding the component are combined so the targets
      // cover every place it is installed.
      DirectoryMap directoryMap = DistributionHelper.getInstance(home.getClassLoader()).mergeDirectoryMaps(directoryMaps);
      componentTargets =
        FeatureSetHelper.getInstance(home.getClassLoader()).
          getComponentTargets(Mode.DEINSTALL, component, directoryMap, new ServiceHolder(), null);

      // Cached on the component, so later calls return these targets without touching the home
      // again.
      component.setComponentTargets(componentTargets);
    }
    return componentTargets;
  }

  /**
   * With check results, the components the results mark as PROCESS_COMPONENT are used. Without
   * them, the patch's own component list is used, with entries whose name and version are not
   * installed removed through the list's iterator. Callers treat a null or empty result as nothing
   * to do.
   */
  public static List<PatchInventory.Component> getProcessedPatchComponents(Patch patch, PatchCheckResults patchCheckResults, Home home) {
    List<PatchInventory.Component> patchComponents;

    if (patchCheckResults != null) {
      // get components processed from patch check results
      patchComponents = new ArrayList<PatchInventory.Component>();
      Set<ComponentCheckResult> processComponents = patchCheckResults.getComponentCheckResults(new Result[]{Result.PROCESS_COMPONENT});
      for (ComponentCheckResult result : processComponents) {
        patchComponents.add(result.getComponent());
      }
    } else {
      // just get the components from the patch and filter out those not installed
      patchComponents = patch.getComponents();
      Set<ComponentReference> installedComponetns = home.getInstalledComponents();
      Iterator<PatchInventory.Component> it = patchComponents.iterator();
      while (it.hasNext()) {
        PatchInventory.Component patchComponent = it.next();
        if (!installedComponetns.contains(
          new ComponentReference(patchComponent.getName(), patchComponent.getVersion())))
          it.remove();
      }
    }

    return patchComponents;
  }

  /**
   * For every registry entry matching a processed component's name and version, adds a patch
   * session carrying the patch's UPI and the component's version. The patch level is set only when
   * it is non-blank; otherwise the session keeps whatever level copy() produced.
   */
  public static void applyUpdatePatchRegistryEntries(InternalPatchHandler patchHandler, Patch patch, PatchCheckResults patchCheckResults)
    throws GdrException {
    // process component dependencies
    List<PatchInventory.Component> patchComponents = getProcessedPatchComponents(patch, patchCheckResults, patchHandler.getHome());
    if (patchComponents == null || patchComponents.isEmpty()) { // nothing to process
      return;
    }

    // add patches into the installed component version entries for the components
    // patch being applied
    RegistryHelper registryHelper = RegistryHelper.getInstance(patchHandler.getHome().getClassLoader());

    List<ComponentInfo> allComponentInfos =
      new ArrayList<ComponentInfo>(registryHelper.getComponentInfos(patchHandler.getLockedRegistry().getDistributions()));

    for (PatchInventory.Component patchComponent : patchComponents) {
      List<ComponentInfo> componentInfos = registryHelper.getComponentInfos(
        allComponentInfos, patchComponent.getName(),
        patchComponent.getVersion(), false);

      for (ComponentInfo componentInfo: componentInfos) {
        // Each entry receives its own result of copy() on the handler's patch session, so the
        // version and patch level set below apply to that entry's session alone.
        SessionInfo sessionInfo = patchHandler.getRegistrySession(SessionAction.patch).copy();
        sessionInfo.addPatchId(patch.getPatchUpi());
        sessionInfo.setVersion(patchComponent.getVersion());
        String patchLevel = patchComponent.getPatchLevel();
        if (!StringUtil.isNullOrEmpty(patchLevel, true))
          sessionInfo.setPatchLevel(patchLevel);

        componentInfo.addSession(
          sessionInfo, false);
      }
    }
  }

  /**
   * Removes from each entry linked to the patch every session whose action is patch and whose
   * patch id set contains this patch's UPI.
   */
  public static void rollbackUpdatePatchRegistryEntries(InternalPatchHandler patchHandler, Patch patch)
    throws GdrException {
    // remove patches in the session list
    RegistryHelper registryHelper = RegistryHelper.getInstance(patchHandler.getHome().getClassLoader());
    List<ComponentInfo> patchComponentInfos =
      registryHelper.getComponentInfosForPatch(patchHandler.getLockedRegistry(), patch.getPatchUpi());

    for (ComponentInfo componentInfo : patchComponentInfos) {
      List<SessionInfo> sessionInfos = componentInfo.getSessions();
      int originalSize = sessionInfos.size();
      Iterator<SessionInfo> it = sessionInfos.iterator();
      while (it.hasNext()) {
        SessionInfo sessionInfo = it.next();
        if (sessionInfo.getAction() == SessionAction.patch &&
          sessionInfo.getPatchIdsSet().contains(patch.getPatchUpi()))
          it.remove();
      }

      // The list is written back only when something was removed, so untouched entries are not
      // reset.
      if (originalSize != sessionInfos.size())
        componentInfo.setSessions(sessionInfos);
    }
  }

  /**
   * Maps each PROCESS_COMPONENT result's name and version to its component archive loaded from the
   * ship home under the metadata directory. The check results must not be null. A component that
   * fails to load is logged as a warning and left out of the map, so the map can hold fewer
   * entries than there are results.
   */
  public static Map<Reference, Component> loadCurrentComponents(
    InternalPatchHandler patchHandler, PatchCheckResults patchCheckResults)
    throws GdrException {
    Map<Reference, Component> patchedComponents = new HashMap<Reference, Component>();

    // load all processed component definition files
    Set<ComponentCheckResult> processedComponents =
      patchCheckResults.getComponentCheckResults(new Result[]{Result.PROCESS_COMPONENT});

    if (!processedComponents.isEmpty()) {
      ComponentHelper componentHelper =
        ComponentHelper.getInstance(patchHandler.getHome().getClassLoader());
      File metaDataDir = patchHandler.getHome().getMetaDataHome().getGdrMetaDataHome();

      for (ComponentCheckResult componentCheckResult : processedComponents) {
        PatchInventory.Component patchComponent = componentCheckResult.getComponent();
        Reference quickRef = new QuickReference(
          patchComponent.getName(), patchComponent.getVersion());
        try {
          Component component = componentHelper.getComponentArchiveFromShipHome(
            metaDataDir, quickRef);
          patchedComponents.put(quickRef, component);
        } catch (Exception e) {
          _log.log(Level.WARNING, "Failed to load component: " + quickRef, e);
        }
      }
    }

    return patchedComponents;
  }
}
