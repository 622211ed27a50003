/*
 * Checks a patch against a home and then applies or rolls it back, for both update patches and
 * upgrade patches. getPatchCheckResults gives each patch component a Result: for apply it compares
 * versions with the installed components, and for rollback it compares them with the registry
 * component-info entries recorded for the patch. processPatch refuses to run if any result is a
 * failure. Otherwise it drives the metadata handlers, commits the registry, updates product
 * variables, runs string substitution or restores template backups, and regenerates libraries. The
 * locked registry, the registry session, the created-file set and a component archive cache live
 * in fields that are shared across these calls and with the handlers that receive this object.
 * When a step fails, the registry is restored from a copy taken up front and the recorded created
 * files are deleted.
 */
package com.oracle.cie.gdr.patch;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.DummyHome;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.common.NLS;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Stringsubs;
import com.oracle.cie.gdr.dao.cpd.StringsubsDefinition;
import com.oracle.cie.gdr.dao.cpd.StringsubsFileEntry;
import com.oracle.cie.gdr.dao.cpd.StringsubsGroup;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.rgy.BaseInfoReference;
import com.oracle.cie.gdr.dao.rgy.ComponentInfo;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.dao.rgy.SessionAction;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.external.LibraryGenerator;
import com.oracle.cie.gdr.external.impl.LibraryGeneratorImpl;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.RegenerationHelper;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.libraries.LibraryException;
import com.oracle.cie.gdr.services.ProductFamilyService;
import com.oracle.cie.gdr.services.VariableResolverService;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.utils.LocalizedGdrException;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.glcm.opatch.common.api.BasePatchFactory;
import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchCheckResults;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.glcm.opatch.common.api.PatchSubType;
import oracle.glcm.opatch.common.api.Result;

/**
 * Handles the application of feature sets and components 
 * to an existing GDR home.
 */
public class PatchHandlerImpl implements InternalPatchHandler
{
  private static final Logger _log = Logger.getLogger(PatchHandlerImpl.class.getName());

  /**
   * Set once by the constructor, which rejects null, so every later getHome() call has a home to
   * work on.
   */
  private Home _home;
  /**
   * Lazily locked registry. Null means this object holds no lock; unlockRegistry resets it to null
   * so that the next getLockedRegistry call locks again.
   */
  private Registry _lockedRegistry;
  /**
   * Cached after the first getRegistrySession call. Its action is fixed by that first call, and
   * later requests must ask for the same action.
   */
  private SessionInfo _registrySession;
  /**
   * Files recorded through addCreatedFile while a patch is processed; revertChanges deletes each
   * one if processing fails.
   */
  private Set<File> _createdFiles = new HashSet<File>();
  /**
   * Optional. When it is null, variable initialisation and backup permission fixing are skipped
   * wherever they would otherwise run.
   */
  private StringSubsEnvHandler _stringSubsEnvHandler;
  /**
   * Component archives keyed by a name/version QuickReference. executeStringSubs and
   * updateProductVars share it, so an archive loaded by one is reused by the other within the same
   * run.
   */
  private Map<Reference,Component> _componentCache = new HashMap<Reference,Component>();

  /**
   * Resolves the directory through Home.getHome and delegates, so a null result reaches the null
   * check in the other constructor.
   */
  public PatchHandlerImpl(File home) throws GdrException, IOException, DataHandlerException
  {
    this(Home.getHome(home)); 
  }

  /**
   * A null home fails at once with LocalizedGdrException 70001 and is logged through
   * Logger.throwing, so no later method has to guard against it.
   */
  public PatchHandlerImpl(Home home) throws GdrException
  {
    if (home == null)
    {
      LocalizedGdrException ex = new LocalizedGdrException("70001");
      _log.throwing(PatchHandlerImpl.class.getName(), "PatchHandlerImpl", ex);
      throw ex;
    }
    _home = home;
  }

  public Home getHome()
  {
    return _home;
  }

  public StringSubsEnvHandler getStringSubsEnvHandler()
  {
    return _stringSubsEnvHandler;
  }

  public void setStringSubsEnvHandler(StringSubsEnvHandler stringSubsEnvHandler)
  {
    _stringSubsEnvHandler = stringSubsEnvHandler;
  }

  /**
   * The first call locks the registry through the home and caches it. Later calls return the same
   * object until unlockRegistry clears it. Any failure while locking is wrapped in 70014.
   */
  public Registry getLockedRegistry() throws GdrException
  {
    if (_lockedRegistry == null)
    {
      try
      {
        _lockedRegistry = getHome().lockRegistry();
      }
      catch (Exception e)
      {
        LocalizedGdrException ex = new LocalizedGdrException("70014", e, getHome());
        _log.throwing(PatchHandlerImpl.class.getName(), "processPatch", ex);
        throw ex;
      }
    }
    return _lockedRegistry;
  }

  /**
   * With persistChanges true, the home's unlockRegistry is used so the changes are committed. With
   * false, releaseRegistryLock drops the lock. Both paths wrap failures in 70015.
   */
  protected void unlockRegistry(boolean persistChanges) throws GdrException
  { 
    if (_lockedRegistry != null)
    {
      // The field is cleared before the home is asked to unlock, so even if the unlock throws, the
      // next getLockedRegistry call locks afresh instead of reusing a stale object.
      _lockedRegistry = null;
      // If the home no longer reports a lock, nothing is done and no error is raised.
      if (getHome().isRegistryLocked()) 
      {
        if (persistChanges)
        {
          try
          {
            getHome().unlockRegistry();
          }
          catch (Exception e)
          {
            LocalizedGdrException ex = new LocalizedGdrException("70015", e, getHome());
            _log.throwing(PatchHandlerImpl.class.getName(), "processPatch", ex);
            throw ex;
          }
        }
        else
        {
          try
          {
            getHome().releaseRegistryLock();
          }
          catch (Exception e)
          {
            LocalizedGdrException ex = new LocalizedGdrException("70015", e, getHome());
            _log.throwing(PatchHandlerImpl.class.getName(), "processPatch", ex);
            throw ex;
          }
        }
      }
    }
  }

  /**
   * Returns the field itself, so callers see and change the same set that revertChanges walks.
   */
  public Set<File> getCreatedFiles()
  {
    return _createdFiles;
  }

  /**
   * Null files are ignored, and a file added twice is kept once because the backing store is a
   * set.
   */
  public void addCreatedFile(File file)
  {
    if (file != null)
    {
      _createdFiles.add(file);
    }
  }

  /**
   * Defaults to the upgrade action. Callers that need another action must call the overload before
   * anything calls this one.
   */
  public SessionInfo getRegistrySession() throws GdrException
  {
    return getRegistrySession(SessionAction.upgrade);
  }

  /**
   * The first call builds the session from the locked registry, locking it if needed. For example,
   * calling this with upgrade and later with patch throws GdrException, because the cached session
   * keeps the action of the first call.
   */
  public SessionInfo getRegistrySession(SessionAction sessionAction) throws GdrException
  {
    if (_registrySession == null)
    {
      _registrySession = RegistryHelper.getInstance(getHome().getClassLoader()).getRegistrySession(getLockedRegistry(), sessionAction);
    }
    else if (_registrySession.getAction() != sessionAction)
    {
      throw new GdrException("Attempt to obtain registry session with session action " + sessionAction + " when existing session already exists with action " + _registrySession.getAction());
    }

    return _registrySession;
  }

  /**
   * A null patch fails with 70002. Otherwise the rollback flag picks which comparison is run:
   * against installed components, or against the registry entries recorded for the patch.
   */
  public PatchCheckResults getPatchCheckResults(Patch patch, boolean rollback) throws GdrException
  {
    if (patch == null)
    {
      LocalizedGdrException ex = new LocalizedGdrException("70002");
      _log.throwing(PatchHandlerImpl.class.getName(), "getPatchCheckResults", ex);
      throw ex;
    }

    if (!rollback) 
    {
      return getApplyPatchCheckResults(patch);
    }
    else
    {
      return getRollbackPatchCheckResults(patch);
    }
  }
  
  private PatchCheckResults getApplyPatchCheckResults(Patch patch)
  {  
    // Starts from the factory's result container for this patch; a result is filled in for each
    // component below.
    PatchCheckResults results = BasePatchFactory.instance().getPatchCheckResults(patch);
    // Upgrade patches may move a component forward in patch level, while other patches must match
    // the installed patch level exactly; getApplyVersionCompareResult uses this flag.
    final boolean upgradePatch = (patch.getPatchSubType() == PatchSubType.UPGRADE);
    final List<PatchInventory.Component> patchComponents = patch.getComponents();
    
    if (patchComponents != null && !patchComponents.isEmpty())
    {
      // When DummyHome holds cached bootstrap components for this home's path, they are used in
      // place of the home's installed component set.
      Set<ComponentReference> installedComponents = DummyHome.getInstance().hasCachedBootstrapComponents(_home.getHome()) ? DummyHome.getInstance().getCachedBootstrapComponents(_home.getHome()) : getHome().getInstalledComponents();
      Result result;
      String details;

      PatchInventory.Component metaDataComponent = null;
      boolean componentsWillBeProcessed = false;
      
      for (PatchInventory.Component patchComponent : patchComponents)
      {
        //the metadata component should be resolved last (based upon the result of the other components being processed)
        if ("oracle.nextgen.metadata".equals(patchComponent.getName()))
        {
          metaDataComponent = patchComponent;
          continue;
        }
          
        // Matches by exact component name only, so several installed versions of one component can
        // all be compared.
        List<ComponentReference> matchingInstalledComponents = getMatchingComponentRefs(patchComponent.getName(), installedComponents);
        
        //if no matches can be found then the component cannot be patched
        if (matchingInstalledComponents.isEmpty()) 
        {
          // A missing component is an error only when the patch marks it required; otherwise it is
          // ignored.
          result = (patchComponent.isRequired()) ? Result.ERR_NOT_FOUND : Result.IGNORE_NOT_FOUND;
          details = NLS.getPublishedMessage("26001", patchComponent.getName(), getVersionDescription(patchComponent), patch.getPatchUpi(), getHome());
        }
        else
        {
          //attempt to derive a higher level result from all installed matches
          List<Result> componentResults = new ArrayList<Result>();
          for (ComponentReference compRef : matchingInstalledComponents)
          {
            componentResults.add(getApplyVersionCompareResult(patchComponent, compRef, upgradePatch));
          }

          // Each installed match gets its own result, and Result.getHighLevelResult reduces the
          // list to one.
          final Result componentCheckResult = Result.getHighLevelResult(componentResults);
          // indexOf picks the first installed match whose own result equals the combined one, and
          // that reference is the one named in the message.
          final ComponentReference compRef = matchingInstalledComponents.get(componentResults.indexOf(componentCheckResult));

          // On a mismatch, an upgrade patch reports the mismatch itself. A non-upgrade patch turns
          // it into not-found (an error if the component is required, ignored otherwise). Both use
          // message 26002.
          if (componentCheckResult.isVersionMismatch())
          {
            if (upgradePatch)
            {
              result = componentCheckResult;
              details = NLS.getPublishedMessage("26002", compRef.getName(), getVersionDescription(compRef), getVersionDescription(patchComponent), patch.getPatchUpi());
            }
            else
            {
              result = (patchComponent.isRequired()) ? Result.ERR_NOT_FOUND : Result.IGNORE_NOT_FOUND;
              details = NLS.getPublishedMessage("26002", compRef.getName(), getVersionDescription(compRef), getVersionDescription(patchComponent), patch.getPatchUpi());
            }
          }
          else if (componentCheckResult.isProcessingNotRequired())
          {
            result = componentCheckResult;
            details = NLS.getPublishedMessage("26003", compRef.getName(), getVersionDescription(compRef), getVersionDescription(patchComponent), patch.getPatchUpi());
          }
          else 
          {
            // The combined result is kept as is. Upgrade and non-upgrade patches use different
            // messages, 26004 and 26005, which take their arguments in a different order.
            result = componentCheckResult;
            if (upgradePatch)
            {
              details = NLS.getPublishedMessage("26004", compRef.getName(), getVersionDescription(compRef), getHome(), getVersionDescription(patchComponent), patch.getPatchUpi());
            }
            else
            {
              details = NLS.getPublishedMessage("26005", compRef.getName(), getVersionDescription(compRef), getVersionDescription(patchComponent), getHome(), patch.getPatchUpi());
            }
          }
        }
        
        // One processable component is enough for the metadata component, resolved after the loop,
        // to be processed too.
        if (!componentsWillBeProcessed && result.isProcessComponent())
        {
          componentsWillBeProcessed = true;
        }
        
        // The result is stored against the patch component, not the installed reference, so a
        // failure refers back to the patch entry.
        results.setResult(patchComponent, result, details);
      }
      
      //resolve the metadata component last
      if (metaDataComponent != null)
      {
        //the metadata component should only be processed if other components will be processed (otherwise it should be ignored)
        results.setResult(metaDataComponent, (componentsWillBeProcessed ? Result.PROCESS_COMPONENT : Result.PROCESSING_NOT_REQUIRED), null);
      }
    }
    
    return results;
  }
  
  private PatchCheckResults getRollbackPatchCheckResults(Patch patch)
  {
    PatchCheckResults results = BasePatchFactory.instance().getPatchCheckResults(patch);
    
    //Step 1 - attempt to locate registered component information for the specified patch
    
    RegistryHelper registryHelper = RegistryHelper.getInstance(getHome().getClassLoader());
    // Looks up the component-info entries that the registry links to this patch's UPI.
    List<ComponentInfo> componentInfosForPatch = registryHelper.getComponentInfosForPatch(getHome().getRegistry(), patch.getPatchUpi());

    if (componentInfosForPatch.isEmpty())
    {
      //this should not normally happen (unless the registry was edited manually)
      //if no results can be found then we will try to load all components specified in the patch and then perform a version compare
      _log.warning("Unable to locate any component-info entries in registry which correspond to the specified patch " + patch.getPatchUpi());
      // Fallback: every installed component-info entry whose name and version match a patch
      // component is added to the list used in the step below.
      Collection<ComponentInfo> installedComponentInfos = registryHelper.getInstalledComponentInfos(getHome().getRegistry());
      for (PatchInventory.Component patchComponent : patch.getComponents()) 
      {
        componentInfosForPatch.addAll(registryHelper.getComponentInfos(installedComponentInfos, patchComponent.getName(), patchComponent.getVersion(), false));
      }
    }
    
    //Step 2 - compare component info entries with specified patch components

    final boolean upgradePatch = (patch.getPatchSubType() == PatchSubType.UPGRADE);
    // Rollback reads the component list a second time here because the fallback above may have run
    // over it already.
    final List<PatchInventory.Component> patchComponents = patch.getComponents();
    
    if (patchComponents != null && !patchComponents.isEmpty())
    {
      Result result;
      String details;

      PatchInventory.Component metaDataComponent = null;
      boolean componentsWillBeProcessed = false;
      
      for (PatchInventory.Component patchComponent : patchComponents)
      {
        // Reset for each component, so a null result after the checks means no check failed and
        // the component can be processed.
        result = null;
        details = null;

        //the metadata component should be resolved last (based upon the result of the other components being processed)
        if ("oracle.nextgen.metadata".equals(patchComponent.getName()))
        {
          metaDataComponent = patchComponent;
          continue;
        }

        // Narrows the entries for this patch down to those with this component's name and version.
        Collection<ComponentInfo> componentInfos = registryHelper.getComponentInfos(componentInfosForPatch, patchComponent.getName(), patchComponent.getVersion(), false);

        // Nothing matched, so the component is ignored with message 26006 rather than failed. A
        // partly rolled-back patch can legitimately lack entries.
        if (componentInfos.isEmpty())
        {
          //if no components can be found then log a warning (we won't fail since this might be an already partially rollback)
          result = Result.IGNORE_NOT_FOUND;
          details = NLS.getPublishedMessage("26006", patchComponent.getName(), getVersionDescription(patchComponent), patch.getPatchUpi(), getHome());
        }
        else
        {
          //verify that the patch level matches (error if no match for any component-info entry)
          for (ComponentInfo componentInfo : componentInfos)
          {
            // Any entry whose recorded patch level differs from the patch's level sets
            // VERSION_MISMATCH. For example, a recorded level "2" against a patch level "1"
            // compares non-zero and blocks rollback.
            int compareResult = comparePatchLevels(componentInfo.getPatchLevel(), patchComponent.getPatchLevel());
            if (compareResult != 0)
            {
              //patch levels do not match
              result = Result.VERSION_MISMATCH;
              details = NLS.getPublishedMessage("26007", patchComponent.getName(), getVersionDescription(patchComponent), patch.getPatchUpi(), getHome());
            }
          }
          
          //for upgrade patches validate that there is not a more recent rollbackable upgrade patch 
          if (result == null && upgradePatch)
          {
            // For each matching entry, any later upgrade or patch session recorded on that entry
            // blocks rollback with 26008.
            for (ComponentInfo componentInfo : componentInfos)
            {
              List<String> supersedingPatches = getSupersedingPatches(componentInfo, patch, registryHelper);
              
              if (!supersedingPatches.isEmpty())
              {
                result = Result.VERSION_MISMATCH;
                details = NLS.getPublishedMessage("26008", patchComponent.getName(), getVersionDescription(patchComponent), getHome(), supersedingPatches, patch.getPatchUpi());
              }
            }
            
            //error if there is a newer feature-set containing this component also using this patch
            List<FeatureInfo> featureInfosForPatch = registryHelper.getFeatureInfosForPatch(getHome().getRegistry(), patch.getPatchUpi());
            // Feature-set entries are looked up once per component, not per entry, so a
            // superseding session on any feature set tied to this patch marks every non-metadata
            // component still open as mismatched (26009).
            for (FeatureInfo featureInfo : featureInfosForPatch)
            {
              List<String> supersedingPatches = getSupersedingPatches(featureInfo, patch, registryHelper);
              
              if (!supersedingPatches.isEmpty())
              {
                result = Result.VERSION_MISMATCH;
                details = NLS.getPublishedMessage("26009", patchComponent.getName(), getVersionDescription(patchComponent), getHome(), supersedingPatches, patch.getPatchUpi());
              }
            }
          }
          
          // No check set a result, so the component is rolled back with message 26010.
          if (result == null)
          {
            result = Result.PROCESS_COMPONENT;
            details = NLS.getPublishedMessage("26010", patchComponent.getName(), getVersionDescription(patchComponent), patch.getPatchUpi(), getHome());
          }
        }
        
        // As in the apply check, one processable component is enough to let the metadata component
        // be processed.
        if (!componentsWillBeProcessed && result.isProcessComponent())
        {
          componentsWillBeProcessed = true;
        }
        
        results.setResult(patchComponent, result, details);
      }
      
      //resolve the metadata component last
      if (metaDataComponent != null)
      {
        //the metadata component should only be processed if other components will be processed (otherwise it should be ignored)
        results.setResult(metaDataComponent, (componentsWillBeProcessed ? Result.PROCESS_COMPONENT : Result.PROCESSING_NOT_REQUIRED), null);
      }
    }
    
    return results;    
  }
  
  /**
   * Collects the patch ids of sessions that came after this patch on the given registry entry, so
   * rollback can refuse when a later patch still depends on it.
   */
  private List<String> getSupersedingPatches(BaseInfoReference baseInfoReference, Patch patch, RegistryHelper registryHelper)
  {
    List<String> supersedingPatches = new ArrayList<String>();
    
    List<SessionInfo> sortedSessionInfos = baseInfoReference.getSortedSessions();
    SessionInfo currentPatchSession = registryHelper.getSessionInfoForPatch(sortedSessionInfos, patch.getPatchUpi());
    // If the entry has no session for this patch, IllegalStateException is thrown. It is not
    // caught by getRollbackPatchCheckResults, so it reaches the caller of getPatchCheckResults.
    if (currentPatchSession == null)
    {
      throw new IllegalStateException("Unable to locate session info for patch " + patch.getPatchUpi());
    }
    int currentPatchSessionId = currentPatchSession.getId();
    
    // Only upgrade and patch sessions count. Other session actions are ignored even when their id
    // is higher.
    List<SessionInfo> patchSessions = registryHelper.filterSessionInfos(sortedSessionInfos, SessionAction.upgrade, SessionAction.patch);
    
    for (SessionInfo sessionInfo : patchSessions)
    {
      // A higher session id is treated as later. With sessions 3, 5 and 7 and the current patch at
      // 5, only the patch ids of session 7 are returned.
      if (sessionInfo.getId() > currentPatchSessionId)
      {
        //it is possible that the session contains multiple patch information so for the purpose of reporting the schema and associated patch ids will be combined and reported directly
        supersedingPatches.add(sessionInfo.getPatchIds());
      }
    }
    
    return supersedingPatches;
  }
  
  /**
   * Returns VERSION_MISMATCH unless the base version strings are equal and the patch level rule
   * below allows processing.
   */
  private Result getApplyVersionCompareResult(PatchInventory.Component patchComponent, ComponentReference installedComponent, boolean upgradePatch)
  {
    Result result = Result.VERSION_MISMATCH;

    String patchesCompVer = patchComponent.getVersion();

    if (patchesCompVer.equals(installedComponent.getVersion())) 
    {
      // A positive value means the patch's level is newer than the installed one.
      int patchLevelCompare = comparePatchLevels(patchComponent.getPatchLevel(), installedComponent.getPatchLevel());

      // Upgrade: an equal level means nothing to do, and a newer level means process. An older
      // patch level leaves the mismatch. For example, installed level 1 with patch level 2 gives
      // PROCESS_COMPONENT.
      if (upgradePatch)
      {
        if (patchLevelCompare == 0)
        {
          result = Result.PROCESSING_NOT_REQUIRED;
        }
        else if (patchLevelCompare > 0)
        {
          result = Result.PROCESS_COMPONENT;
        }
      }
      else //only process if the component matches at version and patch level
      {
        // Non-upgrade: only an exact level match is processed. The same level 1 against level 2
        // stays VERSION_MISMATCH.
        if (patchLevelCompare == 0)
        {
          result = Result.PROCESS_COMPONENT;
        }
      }
    }

    return result;
  }
  
  /**
   * Returns 0 if the two patch levels match, > 0 if patchLevelA is newer than patchLevelB or < 0 if patchLevelA is older than patchLevelB.
   * Null or empty patch levels will be treated as 0.
   */
  private int comparePatchLevels(String patchLevelA, String patchLevelB)
  {
    // A missing level becomes "0", so a blank level and "0" compare as equal and a blank level
    // sorts below any positive level. The strings are compared as Version objects.
    Version patchComponentPatchLevelVersion = new Version(StringUtil.isNullOrEmpty(patchLevelA, true) ? "0" : patchLevelA);
    Version installedComponentPatchLevelVersion = new Version(StringUtil.isNullOrEmpty(patchLevelB, true) ? "0" : patchLevelB);
    return patchComponentPatchLevelVersion.compareTo(installedComponentPatchLevelVersion);
  }

  /**
   * Exact, case-sensitive name comparison. A null name or a null set gives an empty list, which
   * the caller treats as not installed.
   */
  private List<ComponentReference> getMatchingComponentRefs(String name, Set<ComponentReference> components) 
  {
    List<ComponentReference> matches = new ArrayList<ComponentReference>();

    if (name != null && components != null)
    {
      for (ComponentReference comp : components)
      {
        if (name.equals(comp.getName()))
        {
          matches.add(comp);
        }
      }
    }

    return matches;
  }

  private String getVersionDescription(ComponentReference componentReference)
  {
    return getVersionDescription(componentReference.getVersion(), componentReference.getPatchLevel());
  }

  private String getVersionDescription(PatchInventory.Component patchComponent)
  {
    return getVersionDescription(patchComponent.getVersion(), patchComponent.getPatchLevel());
  }

  /**
   * Appends the localised patch level label only when a patch level is present. For example,
   * "12.2.1" with level "3" becomes "12.2.1", the label, then "3".
   */
  private String getVersionDescription(String baseVersion, String patchLevel)
  {
    String versionDescription = baseVersion;

    if (!StringUtil.isNullOrEmpty(patchLevel, true))
    {
      versionDescription += (" " + NLS.getString("PatchHandlerImpl.patch.level") + " " + patchLevel);
    }

    return versionDescription;
  }
  
  /**
   * Apply all components or feature sets within the specified patch to the 
   * GDR home.
   */
  public void processPatch(Patch patch, boolean rollback, List<File> affectedFiles, PatchCheckResults patchCheckResults) throws GdrException
  {
    if (patch == null)
    {
      LocalizedGdrException ex = new LocalizedGdrException("70002");
      _log.throwing(PatchHandlerImpl.class.getName(), "processPatch", ex);
      throw ex;
    }

    // The checks are run again here when the caller did not pass results from an earlier check.
    if (patchCheckResults == null)
    {
      patchCheckResults = getPatchCheckResults(patch, rollback);
    }
    // Any failure stops processing before the registry is locked or copied, so nothing has to be
    // reverted.
    Set<ComponentCheckResult> failures = patchCheckResults.getFailureResults();
    if (!failures.isEmpty())
    {
      LocalizedGdrException ex = new LocalizedGdrException("70003", null, failures);
      _log.throwing(PatchHandlerImpl.class.getName(), "processPatch", ex);
      throw ex;
    }

    // Locks the registry and keeps a copy from before any change. revertChanges restores from it,
    // and string-sub restore on rollback reads the patch's entries from it.
    Registry unmodifiedRegistry = getLockedRegistry().copy();
    // Captures component states before metadata changes, so updateProductVars can compare old and
    // new product variables.
    Map<Reference,Component> previousComponentStates = ComponentMetaDataPatchHandler.loadCurrentComponents(this, patchCheckResults);

    //apply all changes
    try
    {

      // Update patch path: registry entries only. Unlike the upgrade path, it regenerates
      // libraries without checking the disable property.
      if (patch.getPatchSubType() != PatchSubType.UPGRADE)
      {
        processUpdatePatch(patch, patchCheckResults, rollback, RegenerationHelper.getInstance());
        unlockRegistry(true); //unlock registry and commit changes so that var regeneration can take place (necessary as the commands will internally attempt to read a new session)
        updateProductVars(patchCheckResults, previousComponentStates);
        if (!rollback)
        {
          executeStringSubs(patch, affectedFiles, patchCheckResults);
        }
        else
        {
          restoreStringSubsTemplateBackup(patch, patchCheckResults, unmodifiedRegistry);
        }    
        // Runs after string substitution, so any library built from affected files sees the
        // substituted contents.
        regenerateLibraries(patch, affectedFiles);
      }
      else //upgrade patch
      {
        //Step 1 - update all distribution meta-data
        if (!rollback)
        {
          try
          {
            applyDistributionUpgradePatches(patch);
          }
          catch (Exception e)
          {
            LocalizedGdrException ex = new LocalizedGdrException("70007", e, getHome());
            _log.throwing(PatchHandlerImpl.class.getName(), "processPatch", ex);
            throw ex;  
          }
        }
        else
        {
          try
          {
            rollbackDistributionUpgradePatches(patch);
          }
          catch (Exception e)
          {
            LocalizedGdrException ex = new LocalizedGdrException("70010", e, getHome());
            _log.throwing(PatchHandlerImpl.class.getName(), "processPatch", ex);
            throw ex;  
          }
        }

        //Step 2 - update all feature sets meta-data
        if (!rollback)
        {
          try
          {
            applyFeatureSetUpgradePatches(patch);
          }
          catch (Exception e)
          {
            LocalizedGdrException ex = new LocalizedGdrException("70008", e, getHome());
            _log.throwing(PatchHandlerImpl.class.getName(), "processPatch", ex);
            throw ex;  
          }
        }
        else
        {
          try
          {
            rollbackFeatureSetUpgradePatches(patch);
          }
          catch (Exception e)
          {
            LocalizedGdrException ex = new LocalizedGdrException("70011", e, getHome());
            _log.throwing(PatchHandlerImpl.class.getName(), "processPatch", ex);
            throw ex;  
          }
        }

        //Step 3 - update all components meta-data
        if (!rollback)
        {
          try
          {
            applyComponentUpgradePatches(patch, patchCheckResults);
          }
          catch (Exception e)
          {
            LocalizedGdrException ex = new LocalizedGdrException("70009", e, getHome());
            _log.throwing(PatchHandlerImpl.class.getName(), "processPatch", ex);
            throw ex;  
          }
        }
        else
        {
          try
          {
            rollbackComponentUpgradePatches(patch, patchCheckResults);
          }
          catch (Exception e)
          {
            LocalizedGdrException ex = new LocalizedGdrException("70012", e, getHome());
            _log.throwing(PatchHandlerImpl.class.getName(), "processPatch", ex);
            throw ex;    
          }
        }

        //Step 4 - update product var's if necessary
        unlockRegistry(true); //unlock registry and commit changes so that var regeneration can take place (necessary as the commands will internally attempt to read a new session)
        // Runs after the commit above, because the variable update reads the registry from a new
        // session.
        updateProductVars(patchCheckResults, previousComponentStates);

        //Step 5 - string subs and library generation
        if (!rollback)
        {
          executeStringSubs(patch, affectedFiles, patchCheckResults);
        }
        else
        {
          restoreStringSubsTemplateBackup(patch, patchCheckResults, unmodifiedRegistry);
        }

        // Starting the JVM with -DPatchHandlerImpl.disable.library.regen=true skips regeneration
        // for upgrade patches only.
        if (!Boolean.getBoolean("PatchHandlerImpl.disable.library.regen"))
        {
          regenerateLibraries(patch, affectedFiles);
        }
      }
    }
    catch (Exception e)
    {
      try
      {
        // Any failure in the steps, including the wrapped stage errors, lands here. A failure
        // during revert is logged and swallowed so that the original exception is the one
        // rethrown.
        _log.log(Level.SEVERE, "Patch processing failed, attempting to revert changes....", e);
        revertChanges(unmodifiedRegistry);
      }
      catch (Throwable t)
      {
        _log.log(Level.SEVERE, "Failed to revert patching changes.", t);
      }

      //throw the original exception
      throw e;
    }    
    finally
    {
      // On success the registry was already committed and the field cleared, so this only releases
      // a lock taken again later. After an early failure it drops the still-held lock without
      // persisting, which discards the uncommitted changes.
      try
      {
        unlockRegistry(false);
      }
      catch (GdrException e)
      {
        _log.log(Level.SEVERE, "Failed to unlock registry.", e);
      }
    }
  }

  private void revertChanges(Registry unmodifiedRegistry) throws GdrException
  {
    // A lock still held by this object means nothing was committed, and the finally block discards
    // those changes. Only after a commit is the registry locked again, its distributions and
    // sessions reset from the copy, and committed again.
    if (!getHome().isRegistryLocked() && unmodifiedRegistry != null) 
    {
      //reset any modifications made to the registry
      Registry registry = getLockedRegistry();
      registry.setDistributions(unmodifiedRegistry.getDistributions());
      registry.setSessions(unmodifiedRegistry.getSessions());
      unlockRegistry(true);
    }

    //delete any new files created during patch processing
    for (File file : getCreatedFiles())
    {
      // The result of delete is ignored, so a file that cannot be removed stays without any error.
      file.delete();
    }
  }

  /**
   * Registers or removes update patch entries based upon the specified component 
   * check results.
   * Warning in most cases this method is for internal usage only - use with caution.
   */
  public void processUpdatePatch(Patch patch, PatchCheckResults patchCheckResults, boolean rollback, RegenerationHelper libraryRegenerationHelper) throws GdrException
  {
    // The internal variant is used so the home is not refreshed in the middle of this sequence;
    // the component and feature-set registry entries are written just after.
    processUpdatePatch(patch.getPatchUpi(), rollback, libraryRegenerationHelper, true);
    if (!rollback)
    {
      ComponentMetaDataPatchHandler.applyUpdatePatchRegistryEntries(this, patch, patchCheckResults); //only process components in the patch not all components effected by the patch
      // Uses the feature sets that the helper recorded as modified in the call above, so that call
      // must come first.
      FeatureSetMetaDataPatchHandler.applyUpdatePatchRegistryEntries(this, patch, libraryRegenerationHelper.getModifiedFeatureSets()); //scan all modified feature sets to see if they are used by the patch (due to dependencies)
    }
    else
    {
      ComponentMetaDataPatchHandler.rollbackUpdatePatchRegistryEntries(this, patch);
      FeatureSetMetaDataPatchHandler.rollbackUpdatePatchRegistryEntries(this, patch);
    }
  }

  /**
   * Registers or removes update patch entries based upon the specified patch ID.
   */
  public void processUpdatePatch(String patchID, boolean rollback, RegenerationHelper regenerationHelper) throws GdrException
  {
    // External callers get a home refresh when the update scan changes anything, so stale
    // in-memory variables are not reused.
    processUpdatePatch(patchID, rollback, regenerationHelper, false);
  }

  /**
   * Apply scans feature-set and component update patches and records what changed in the
   * regeneration helper. Rollback removes the component and feature-set entries for the given
   * patch id. Failures are wrapped in 70005 and 70006.
   */
  private void processUpdatePatch(String patchID, boolean rollback, RegenerationHelper regenerationHelper, boolean internal) throws GdrException
  {
    if (!rollback)
    {
      try
      {
        Map<String,Set<FeatureSet>> affectedFeatures = FeatureSetMetaDataPatchHandler.processFeatureSetUpdatePatches(this);
        regenerationHelper.addModifiedFeatureSets(affectedFeatures);
        Map<String,Set<Component>> affectedComponents = ComponentMetaDataPatchHandler.processComponentUpdatePatches(this);    
        regenerationHelper.addModifiedComponents(affectedComponents);
        
        if (!internal && (!affectedFeatures.isEmpty() || !affectedComponents.isEmpty()))
        {
          //reload the home to get meta-data changes (also to clear out in-memory variables/ospaces that would be stale)
          _home.refresh();
        }
      }
      catch (Exception e)
      {
        LocalizedGdrException ex = new LocalizedGdrException("70005", e, getHome());
        _log.throwing(PatchHandlerImpl.class.getName(), "processUpdatePatch", ex);
        throw ex;
      }
    }
    else
    {
      try
      {
        ComponentMetaDataPatchHandler.removeComponentUpdatePatch(this, patchID);
        FeatureSetMetaDataPatchHandler.removeFeatureSetUpdatePatch(this, patchID);
      }
      catch (Exception e)
      {
        LocalizedGdrException ex = new LocalizedGdrException("70006", e, getHome());
        _log.throwing(PatchHandlerImpl.class.getName(), "processUpdatePatch", ex);
        throw ex;
      }
    }
  }

  private void applyDistributionUpgradePatches(Patch patch) throws GdrException, IOException, DataHandlerException
  {
    // Each of these wrappers builds a new metadata handler over this object and the patch, then
    // runs one apply or rollback operation. Nothing is kept between calls.
    DistributionMetaDataPatchHandler distributionMetaDataPatchHandler = new DistributionMetaDataPatchHandler(this, patch);
    distributionMetaDataPatchHandler.applyUpgradePatches();
  }

  private void rollbackDistributionUpgradePatches(Patch patch) throws GdrException, IOException, DataHandlerException
  {
    DistributionMetaDataPatchHandler distributionMetaDataPatchHandler = new DistributionMetaDataPatchHandler(this, patch);
    distributionMetaDataPatchHandler.rollbackUpgradePatches();
  }

  private void applyFeatureSetUpgradePatches(Patch patch) throws GdrException, IOException, DataHandlerException
  {
    FeatureSetMetaDataPatchHandler featureSetMetaDataPatchHandler = new FeatureSetMetaDataPatchHandler(this, patch);
    featureSetMetaDataPatchHandler.applyUpgradePatches();
  }

  private void rollbackFeatureSetUpgradePatches(Patch patch) throws GdrException, IOException, DataHandlerException
  {
    FeatureSetMetaDataPatchHandler featureSetMetaDataPatchHandler = new FeatureSetMetaDataPatchHandler(this, patch);
    featureSetMetaDataPatchHandler.rollbackUpgradePatches();
  }

  private void applyComponentUpgradePatches(Patch patch, PatchCheckResults patchCheckResults) throws GdrException, IOException, DataHandlerException
  {
    // The component handler also gets the check results, so it can tell which patch components are
    // to be processed.
    ComponentMetaDataPatchHandler componentMetaDataPatchHandler = new ComponentMetaDataPatchHandler(this, patch, patchCheckResults);
    componentMetaDataPatchHandler.applyUpgradePatches();
  }

  private void rollbackComponentUpgradePatches(Patch patch, PatchCheckResults patchCheckResults) throws GdrException, IOException, DataHandlerException
  {
    ComponentMetaDataPatchHandler componentMetaDataPatchHandler = new ComponentMetaDataPatchHandler(this, patch, patchCheckResults);
    componentMetaDataPatchHandler.rollbackUpgradePatches();
  }
  
  private void executeStringSubs(Patch patch, List<File> affectedFiles, PatchCheckResults patchCheckResults) throws GdrException
  {
    //only components processed as part of this patch to string subs
    Set<ComponentCheckResult> processedComponents = patchCheckResults.getComponentCheckResults(new Result[]{Result.PROCESS_COMPONENT});
    // Nothing runs when no component is processed or when the caller passed no affected files.
    if (!processedComponents.isEmpty() && affectedFiles != null && !affectedFiles.isEmpty())
    {
      // Global variables are initialised at most once, and only after a component with string-sub
      // groups is found.
      boolean globalObjectStoreInitialized = false;
      Map<Component,List<StringsubsGroup>> stringSubGroupMap = new LinkedHashMap<Component,List<StringsubsGroup>>();

      Home home = getHome();
      
      VariableResolverService variableService = VariableResolverService.getVariableResolverService();

      ComponentHelper compHelper = ComponentHelper.getInstance(home.getClassLoader());
      File componentMetadataHome = home.getMetaDataHome().getComponentMetaDataHome();
      for (ComponentCheckResult componentCheckResult : processedComponents)
      {
        Component component;

        PatchInventory.Component patchComponent = componentCheckResult.getComponent();
        if ("oracle.nextgen.metadata".equals(patchComponent.getName()))
        {
          continue;
        }
        // The cache key is built from the patch's name and version, so the same key finds the
        // archive that updateProductVars loads later.
        Reference compRef = new QuickReference(patchComponent.getName(), patchComponent.getVersion());
        component = _componentCache.get(compRef);
        if (component == null)
        {
          try
          {
            // The archive is read from the home's component metadata location. A load failure is
            // logged and only that component is skipped.
            component = compHelper.getComponentArchiveFromShipHome(componentMetadataHome, compRef);
            _componentCache.put(compRef, component);
          }
          catch (Exception e)
          {
            _log.log(Level.WARNING, "Failed to load component: " + compRef, e);
            continue;
          }
        }

        Stringsubs componentStringSubs = component.getStringsubs();
        List<StringsubsGroup> stringSubsGroups = (componentStringSubs != null ? componentStringSubs.getGroups() : null);
        if (stringSubsGroups != null && !stringSubsGroups.isEmpty())
        {
          if (!globalObjectStoreInitialized)
          {
            if (getStringSubsEnvHandler() != null)
            {
              getStringSubsEnvHandler().initVariables(variableService.getGlobalObjectStore());
            }
            globalObjectStoreInitialized = true;
          }

          // Targets and component variables are set up before any entry name is resolved, so the
          // object store below can substitute the component's variables.
          component.setComponentTargets(ComponentMetaDataPatchHandler.getComponentTargets(home, component));
          IObjectStore componentObjectStore = variableService.getObjectStore(component.getNamespace());
          compHelper.initComponentVariables(Collections.singletonList(component), variableService);

          //ensure that all nesting home's are processed for values that may override the enclosing home
          Set<Home> fohSet = home.getAllFederatedHomes(true);
          for (Home foh : fohSet)
          {
            for (String productFamily : foh.getProductFamilies())
            {
              // Variables from every federated home are stored into the component's object store.
              componentObjectStore.storeAll(ProductFamilyService.getInstance().generateProductFamilyVariables(productFamily, foh.getHome().getAbsoluteFile()));
            }
          }

          //filter out files that will not be affected by this plan
          for (StringsubsGroup stringsubsGroup : stringSubsGroups)
          {
            //query the current string subs file entries under the context of the components respective variables
            Map<File,StringsubsFileEntry> patchedStringSubsFileEntries = new LinkedHashMap<File,StringsubsFileEntry>();
            List<StringsubsFileEntry> fileEntries = stringsubsGroup.getFileEntries();
            for (StringsubsFileEntry fileEntry : fileEntries)
            {
              // Entry names are resolved through the component's variables. The resulting File
              // must equal an entry in affectedFiles by path, not by canonical location.
              File stringSubFile = new File(componentObjectStore.substitute(fileEntry.getName()));
              if (affectedFiles.contains(stringSubFile))
              {
                // A later entry resolving to the same file replaces the earlier one but keeps its
                // first position in the map.
                patchedStringSubsFileEntries.put(stringSubFile, fileEntry);
              }
            }

            //only string subs the files specified in the list of affected files for this plan
            if (!patchedStringSubsFileEntries.isEmpty())
            {
              // The group's entries are replaced by only the matched ones, so string substitution
              // touches only files this patch affects.
              stringsubsGroup.setFileEntries(new ArrayList<StringsubsFileEntry>(patchedStringSubsFileEntries.values()));
              List<StringsubsGroup> groups = stringSubGroupMap.get(component);
              if (groups == null)
              {
                groups = new ArrayList<StringsubsGroup>();
                stringSubGroupMap.put(component, groups);
              }
              groups.add(stringsubsGroup);
            }
          }
        }
      }

      if (!stringSubGroupMap.isEmpty())
      {
        try
        {
          //keep a backup of the original templates as they currently exist
          File templatesLoc = new File(home.getInventoryDirectory(), "Templates");
          File templatesBackup = new File(home.getInventoryDirectory(), "Templates-Backup");
          File originalTemplatesBackup = new File(templatesBackup, "originals");
          // The originals snapshot is taken only when it does not exist yet, so the first patch
          // that runs string subs fixes it and later patches leave it unchanged.
          if (!originalTemplatesBackup.exists() && templatesLoc.isDirectory())
          {
            //keep copy of the original templates for backup purposes
            Map<File,File> filesCopied = copyDirectory(templatesLoc, originalTemplatesBackup);
            if (getStringSubsEnvHandler() != null)
            {
              getStringSubsEnvHandler().fixBackupPermissions(convertFileMapToStringPaths(filesCopied));
            }
          }

          //run string subs
          for (Map.Entry<Component,List<StringsubsGroup>> entry : stringSubGroupMap.entrySet())
          {
            //string subs the templates
            StringsubsDefinition stringSubsDefinition = ComponentHelper.getInstance(home.getClassLoader()).getStringsubsDefinition(entry.getKey(), entry.getValue());
            IObjectStore componentObjectStore = variableService.getObjectStore(entry.getKey().getNamespace());
            // stringsub returns the backup files it wrote. Their paths are expected to lie under
            // the templates location, which the relative-path step below relies on.
            Map<String,String> backupFiles = ComponentHelper.getInstance(home.getClassLoader()).stringsub(stringSubsDefinition, componentObjectStore, templatesLoc, home.getHome().getAbsolutePath());
            if (getStringSubsEnvHandler() != null)
            {
              getStringSubsEnvHandler().fixBackupPermissions(backupFiles);
            }

            //keep a backup of each file modified by this plan
            //ex: patchDir/patchUPI/componentName_CompVer/file structure
            File templatesBackupPatchDir = new File(templatesBackup, patch.getPatchUpi() + File.separator + entry.getKey().getName() + "_" + entry.getKey().getVersion());
            Map<String,String> patchBackupFiles = new HashMap<String,String>();
            for (String backupPath : backupFiles.values())
            {
              // The templates prefix and separator are stripped to get the relative path. For
              // example, Templates/a/b.xml becomes a/b.xml under
              // Templates-Backup/UPI/component_version.
              File patchDirBackupFile = new File(templatesBackupPatchDir, backupPath.substring(templatesLoc.getPath().length() + 1));
              // A backup already present for this patch and component is kept, so the earliest
              // copy from this patch survives a repeated run.
              if (!patchDirBackupFile.exists())
              {
                File backupFile = new File(backupPath);
                FileCopy.copy(backupFile, patchDirBackupFile);
                patchBackupFiles.put(backupPath, patchDirBackupFile.getAbsolutePath());
              }
            }

            if (getStringSubsEnvHandler() != null)
            {
              getStringSubsEnvHandler().fixBackupPermissions(patchBackupFiles);
            }
          }
        }
        catch (Exception e)
        {
          // Any failure in backup or substitution is wrapped in 70016 with the patch UPI, and
          // processPatch then reverts.
          LocalizedGdrException ex = new LocalizedGdrException("70016", e, getHome(), patch.getPatchUpi());
          _log.throwing(PatchHandlerImpl.class.getName(), "executeStringSubs", ex);
          throw ex;
        }
      }
    }
  }

  /**
   * Rollback counterpart of executeStringSubs: it copies per-patch template backups back over the
   * templates and deletes them. Failures are logged, not thrown.
   */
  private void restoreStringSubsTemplateBackup(Patch patch, PatchCheckResults patchCheckResults, Registry unmodifiedRegistry) 
  {
    //only components in the current patch that will be processed might need to have their template files restored
    RegistryHelper registryHelper = RegistryHelper.getInstance(getHome().getClassLoader());
    
    //derive the original patch component information from the pre-modified registry
    List<ComponentInfo> componentInfosForPatch = registryHelper.getComponentInfosForPatch(unmodifiedRegistry, patch.getPatchUpi());
    
    if (!componentInfosForPatch.isEmpty())
    {
      //only restoration of the templates is required
      File templatesLoc = new File(getHome().getInventoryDirectory(), "Templates");
      File templatesBackup = new File(getHome().getInventoryDirectory(), "Templates-Backup");

      //we only need to process the component that are being rolled back i.e. components with matching name/version that are not skipped by the patch
      Set<ComponentCheckResult> processResults = patchCheckResults.getComponentCheckResults(new Result[]{Result.PROCESS_COMPONENT});
      
      for (ComponentCheckResult result : processResults)
      {
        //determine the set of patch ids to attempt to restore template backup files (note that there is no real way to differentiate patches within a sesssion without individual patch session entry in the registry)
        Set<String> originalPatchIds = new HashSet<String>();
        
        PatchInventory.Component component = result.getComponent();
        List<ComponentInfo> matchingCompInfos = registryHelper.getComponentInfos(componentInfosForPatch, component.getName(), component.getVersion(), false);
        for (ComponentInfo matchingCompInfo : matchingCompInfos)
        {
          SessionInfo sessionInfo = registryHelper.getSessionInfoForPatch(matchingCompInfo, patch.getPatchUpi());
          // Backup folders are looked up by each session's originating patch id, and blank ids are
          // skipped.
          String originalPatchId = sessionInfo.getOriginatingPatchId();
          if (!StringUtil.isNullOrEmpty(originalPatchId, true))
          {
            originalPatchIds.add(originalPatchId);
          }
        }
        
        //restore the files if a corresponding backup folder exists for the specified patch id
        for(String patchId : originalPatchIds)
        {
          File templatesBackupPatchDir = new File(templatesBackup, patchId);
          File templatesBackupPatchCompDir = new File(templatesBackupPatchDir, component.getName() + "_" + component.getVersion());
          // A missing backup folder is not an error; that component's templates are simply left as
          // they are.
          if (templatesBackupPatchCompDir.isDirectory())
          {
            try 
            {
              // Backup files are copied over the current templates. The component's backup folder
              // is deleted only if the copy succeeded.
              Map<File,File> filesCopied = copyDirectory(templatesBackupPatchCompDir, templatesLoc);
              if (getStringSubsEnvHandler() != null)
              {
                getStringSubsEnvHandler().fixBackupPermissions(convertFileMapToStringPaths(filesCopied));
              }
              Delete.delete(templatesBackupPatchCompDir);
            } 
            catch (IOException e) 
            {
              // An IOException is only logged, so rollback continues and the backup folder stays
              // in place.
              _log.warning("Failed to restore string subs backup files from " + templatesBackupPatchCompDir + " to " + templatesLoc);
            }
            templatesBackupPatchDir.delete(); //will only delete if the folder is empty 
          }
        }
      }
    }
  }
  
  private void updateProductVars(PatchCheckResults patchCheckResults, Map<Reference,Component> previousComponentStates)
  {
    // Starting the JVM with -DPatchHandlerImpl.disable.productVars.update=true skips this step.
    // Any failure inside is logged as a warning and does not fail the patch.
    if (!Boolean.getBoolean("PatchHandlerImpl.disable.productVars.update"))
    {
      Set<ComponentCheckResult> processedComponents = patchCheckResults.getComponentCheckResults(new Result[]{Result.PROCESS_COMPONENT});
      
      if (!processedComponents.isEmpty())
      {
        try 
        {
          Home home = getHome();
          Collection<DistributionTarget> distTargets = home.getInstalledDistributions();
          ComponentHelper compHelper = ComponentHelper.getInstance(home.getClassLoader());
          File componentMetadataHome = home.getMetaDataHome().getComponentMetaDataHome();
          for (DistributionTarget distTarget : distTargets)
          {
            // Each installed distribution is handled separately, and only its own installed
            // components are considered.
            Set<ComponentReference> compRefs = distTarget.getInstalledComponents();

            HashMap<Component,Component> components = new HashMap<Component,Component>();

            for (ComponentReference compRef : compRefs)
            {
              //filter to the components that are being processed
              for (ComponentCheckResult componentCheckResult : processedComponents)
              {   		    
                PatchInventory.Component patchComponent = componentCheckResult.getComponent();
                Reference quickRef = new QuickReference(patchComponent.getName(), patchComponent.getVersion());
                // Installed references are matched by equality with a name/version reference built
                // from the processed patch component.
                if (compRef.equals(quickRef))
                {
                  Component component = _componentCache.get(quickRef);
                  if (component == null)
                  {
                    try
                    {
                      component = compHelper.getComponentArchiveFromShipHome(componentMetadataHome, compRef);
                      _componentCache.put(quickRef, component);
                    }
                    catch (Exception e)
                    {
                      _log.log(Level.WARNING, "Failed to load component: " + quickRef, e);
                    }
                  }

                  //ensure that only components containing product variable data are processed for updating
                  Component previousComponentState = previousComponentStates.get(quickRef);
                  // A component is included if either its new or its previous state has product
                  // variables, so variables that were removed by the patch are still updated.
                  if ( (component != null && !component.getProductVariables().isEmpty()) || (previousComponentState != null && !previousComponentState.getProductVariables().isEmpty()) )
                  {
                    components.put(component, previousComponentState);
                  }

                  // After the first matching result, the remaining results are not checked for
                  // this installed reference.
                  break;
                }
              }	
            }

            if (!components.isEmpty())
            {
              // The map pairs each new component state with its previous state, for this
              // distribution's name and version.
              DistributionHelper.getInstance().updateProductVariables(home.getInventoryDirectory(), components, distTarget.getDistributionName(), distTarget.getDistributionVersion());
            }	               
          }
        } 
        catch (Exception e) 
        {
          _log.log(Level.WARNING, "Failed to update product variables.", e);
        }
      }
    }
  }
  
  /**
   * Turns a source-to-destination file map into absolute path strings for fixBackupPermissions. A
   * null map gives an empty map.
   */
  public static Map<String,String> convertFileMapToStringPaths(Map<File,File> map)
  {
    Map<String,String> stringMap = new HashMap<String,String>();
    
    if (map != null)
    {
      for (Map.Entry<File, File> entry : map.entrySet())
      {
        stringMap.put(entry.getKey().getAbsolutePath(), entry.getValue().getAbsolutePath());
      }
    }
    
    return stringMap;
  }

  public static Map<File,File> copyDirectory(File from, File to) throws IOException
  {
    return copyDirectory(from, to, null);
  }

  /**
   * Returns every regular file copied, mapped from source to destination; directories are not
   * included.
   */
  public static Map<File,File> copyDirectory(File from, File to, FileFilter filter) throws IOException
  {
    Map<File,File> filesCopied = new HashMap<File,File>();
    copyDirectory(from, to, filter, filesCopied);
    return filesCopied;
  }

  /**
   * Copies recursively, creating the target directory if needed. The filter also applies to
   * subdirectories, so a rejected directory is skipped whole. Copied files are recorded only when
   * filesCopied is not null.
   */
  public static void copyDirectory(File from, File to, FileFilter filter, Map<File,File> filesCopied) throws IOException
  {
    if (from == null || !from.isDirectory())
    {
      throw new IllegalArgumentException("You must provide a valid directory to copy from.");
    }

    if (to == null || (to.exists() && !to.isDirectory()))
    {
      throw new IllegalArgumentException("You must provide a valid directory to copy to.");
    }

    if (!to.exists())
    {
      to.mkdirs();
    }

    // listFiles returns null when the directory cannot be listed, and in that case nothing is
    // copied and no error is raised.
    File[] children = from.listFiles(filter);

    if (children != null)
    {
      for (File child : children)
      {
        if (child.isDirectory())
        {
          copyDirectory(child, new File(to, child.getName()), filter, filesCopied);
        }
        else
        {
          File dest = new File(to, child.getName());
          FileCopy.copy(child, dest);
          if (filesCopied != null)
          {
            filesCopied.put(child, dest);
          }
        }
      }
    }
  }
  
  /**
   * Every affected file starts with an empty name set. Regeneration runs only when the query finds
   * libraries that depend on those files.
   */
  private void regenerateLibraries(Patch patch, List<File> affectedFiles) throws LibraryException
  {
    Map<File,Set<String>> affectedFilesMap = new LinkedHashMap<File,Set<String>>();
    for (File affectedFile : affectedFiles)
    {
      affectedFilesMap.put(affectedFile, new LinkedHashSet<String>());
    }
    
    LibraryGenerator libraryGenerator = new LibraryGeneratorImpl(getHome().getHome());
    
    Set<File> librariesToRegenerate = libraryGenerator.queryLibraries(affectedFilesMap);
    if (!librariesToRegenerate.isEmpty())
    {
      libraryGenerator.regenerateLibrary(affectedFilesMap, patch.getPatchUpi(), false);
    }
  }
}
