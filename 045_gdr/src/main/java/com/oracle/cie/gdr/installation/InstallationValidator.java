/*
 * Checks, before anything is installed, that a set of chosen feature sets can go into a
 * distribution target and an optional home. The constructors all chain to the five-argument one,
 * and the static validate overloads just build an instance and call validate(). validate() rejects
 * a null target or an empty selection. It then runs three steps in order: the federated home
 * parent check, dependency resolution through a feature selection target, and
 * validateInstallation. validateInstallation covers compatibility with installed distributions,
 * the directory mappings of components, and whether anything is left to install. Each failure is
 * logged through Logger.throwing and thrown, so the first failing step stops the rest; validate()
 * does not call validatePackage or validateLanguages.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.FeatureCompatibility;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.external.FederatedRelationship;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.utils.DistributionCompatibilityException;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.utils.InstallationValidationException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A validator for performing preinstall validations of the installation.
 */
public class InstallationValidator
{
  /**
   * Shared by all instances; failures are recorded with throwing() just before each exception is
   * raised, and java.util.logging logs those entries at FINER.
   */
  private static final Logger _log = Logger.getLogger(InstallationValidator.class.getName());
  
  /**
   * Every later step reads the target; validate() refuses to run when it is null.
   */
  private DistributionTarget _distributionTarget;
  private Set<FeatureSet> _selectedFeatures;
  private Home _home;
  /**
   * Optional: when null, validateComponents returns at once and getSelectedComponents yields an
   * empty set.
   */
  private ComponentLoader _componentLoader;
  /**
   * Optional override; when null, validateComponents uses the distribution target's own directory
   * map.
   */
  private DirectoryMap _directoryMap;

  /**
   * Constructor.
   * 
   * @param distributionLoader
   * @param selectedFeatures
   */
  public InstallationValidator(DistributionLoader distributionLoader,
                               Set<FeatureSet> selectedFeatures)
  {
    // With no home, getInstalledFeatureSets and getInstalledDistributions return null, so the
    // federated check and the compatibility check both do nothing.
    this(distributionLoader, selectedFeatures, null);
  }

  /**
   * Constructor.
   * 
   * @param distributionLoader
   * @param selectedFeatures
   * @param home
   */
  public InstallationValidator(DistributionLoader distributionLoader,
                               Set<FeatureSet> selectedFeatures,
                               Home home)
  {
    // A null loader becomes a null target here instead of failing, so the caller gets validate()'s
    // "distribution target provided was null" error rather than a NullPointerException.
    this((distributionLoader != null ?
        distributionLoader.getDistributionTarget() : null),
        selectedFeatures, home);
  }

  /**
   * Constructor.
   * 
   * @param distributionTarget
   * @param selectedFeatures
   * @param home
   */
  public InstallationValidator(DistributionTarget distributionTarget,
                               Set<FeatureSet> selectedFeatures,
                               Home home)
  {
    // No component loader is passed down, so component directory checks are skipped for instances
    // built this way.
    this(distributionTarget, selectedFeatures, null, home);
  }
  
  /**
   * Constructor.
   * 
   * @param distributionTarget
   * @param selectedFeatures
   * @param componentLoader
   * @param home
   */
  public InstallationValidator(DistributionTarget distributionTarget,
                               Set<FeatureSet> selectedFeatures,
                               ComponentLoader componentLoader,
                               Home home)
  {
    // A null directory map makes validateComponents fall back to the target's map.
    this(distributionTarget, selectedFeatures, componentLoader, null, home);
  }

  /**
   * Constructor.
   * 
   * @param distributionTarget
   * @param selectedFeatures
   * @param componentLoader
   * @param directoryMap
   * @param home
   */
  public InstallationValidator(DistributionTarget distributionTarget,
      Set<FeatureSet> selectedFeatures,
      ComponentLoader componentLoader,
      DirectoryMap directoryMap,
      Home home)
  {
    this._distributionTarget = distributionTarget;
    // The caller's set is kept by reference, not copied, so later changes the caller makes to it
    // are seen by every validation step.
    this._selectedFeatures = selectedFeatures;
    this._componentLoader = componentLoader;
    this._directoryMap = directoryMap;
    this._home = home;
  }

  public DistributionTarget getDistributionTarget()
  {
    return _distributionTarget;
  }

  public Set<FeatureSet> getSelectedFeatures()
  {
    return _selectedFeatures;
  }

  public Home getHome()
  {
    return _home;
  }

  public static void validate(DistributionTarget distributionTarget,
                              Set<FeatureSet> selectedFeatures,
                              ComponentLoader componentLoader,
                              Home home)
    throws DependencyException,
           DistributionCompatibilityException,
           InstallationValidationException
  {
    // Same as the five-argument form, with the directory map left to the target's own.
    validate(distributionTarget, selectedFeatures, componentLoader, null, home);
  }

  public static void validate(DistributionTarget distributionTarget,
                              Set<FeatureSet> selectedFeatures,
                              ComponentLoader componentLoader,
                              DirectoryMap directoryMap,
                              Home home)
    throws DependencyException,
           DistributionCompatibilityException,
           InstallationValidationException
  {
    // A throwaway instance is enough because the validator keeps no state between calls beyond its
    // constructor arguments.
    new InstallationValidator(distributionTarget, selectedFeatures,
                              componentLoader, directoryMap, home).validate();
  }

  public void validate()
    throws DependencyException,
           DistributionCompatibilityException,
           InstallationValidationException
  {
    // Checked first because validateSomethingToInstall and validateComponents dereference the
    // target, for example in their error messages.
    if (getDistributionTarget() == null)
    {
      InstallationValidationException ex =
        new InstallationValidationException("The distribution target provided was null.");
      _log.throwing(InstallationValidator.class.getName(),
                    "validate",
                    ex);
      throw ex;
    }
    Set<FeatureSet> selectedFeatures = getSelectedFeatures();
    // Rejecting an empty set here gives a clear message; otherwise validateSomethingToInstall's
    // loop would never set its flag and it would report that everything is already installed.
    if (selectedFeatures == null || selectedFeatures.isEmpty())
    {
      InstallationValidationException ex =
        new InstallationValidationException("No feature sets were selected for installation.");
      _log.throwing(InstallationValidator.class.getName(),
                    "validate",
                    ex);
      throw ex;
    }
    // Order matters only for which error surfaces first: each step throws, so a federated home
    // mismatch hides any dependency or compatibility problem.
    validateFederatedHomes();
    validateDependencies();
    validateInstallation();
  }

  public Set<FeatureSet> getInstalledFeatureSets()
    throws InstallationValidationException
  {
    // Any exception from the home, checked or not, is wrapped so callers only see
    // InstallationValidationException; with no home the result is null rather than an empty set.
    try
    {
      return (getHome() != null ?
               getHome().getFederatedInstalledFeatures(FederatedRelationship.DIRECT_DEPENDENCY) : null);
    }
    catch(Exception e)
    {
      throw new InstallationValidationException(e);
    }
  }

  public Set<FeatureSet> getInstalledFeatureSets(DistributionTarget distributionTarget)
  {
    // Null-tolerant so callers may pass any element of getInstalledDistributions without checking
    // it.
    return (distributionTarget != null ?
            distributionTarget.getInstalledFeatureSets() : null);
  }

  public Collection<DistributionTarget> getInstalledDistributions()
  {
    return (getHome() != null ?
            getHome().getInstalledDistributions() : null);
  }

  public void validateFederatedHomes()
  throws InstallationValidationException
  {
    Home home = getHome();
    // Non-federated homes and a missing home pass without any check.
    if (home != null && home.isFederatedHome())
    {
      File homeParentDir = getHomeParent(home);

      // Each direct-dependency federated home must resolve to the same parent directory as this
      // home. For example, parents P and P pass, while P and Q throw on that federated home. The
      // comparison uses File.equals, which compares the path names as given.
      for (Home federatedHome : home.getDirectDependencyFederatedHomes(false))
      {
        File fhParentDir = getHomeParent(federatedHome);
        if (!fhParentDir.equals(homeParentDir))
        {
          InstallationValidationException ex =
            new InstallationValidationException("The home \"" + home + "\" does not share the same parent directory as the federated home \"" + federatedHome + "\"");
          _log.throwing(InstallationValidator.class.getName(),
                        "validateFederatedHomes",
                        ex);
          throw ex;
        }
      }
    }
  }
  
  /**
   * Turns the IOException from resolving a parent into the validator's own exception, keeping it
   * as the cause and logging it.
   */
  private File getHomeParent(Home home)
      throws InstallationValidationException
    {
      try
      {
        return home.getHomeParent();
      }
      catch (IOException e)
      {
        InstallationValidationException ex =
          new InstallationValidationException("Failed to resolve parent directory for home: " + home, e);
        _log.throwing(InstallationValidator.class.getName(),
                      "getHomeParent",
                      ex);
        throw ex;
      }
    }

  public void validateDependencies()  throws DependencyException, InstallationValidationException
  {
    // The installed sets come from the home and may be null when there is none; the factory
    // receives them as they are.
    FeatureSelectionTarget selectionTarget =
        FeatureSelectionTargetFactory.getFeatureSelectionTarget(getSelectedFeatures(),
                                                                getInstalledFeatureSets());
    List<FeatureSet> ordered = selectionTarget.getOrderedItems();
    // Walks the items in the order the selection target returns them. Any item that is neither
    // installed nor selected is selected with its prerequisites; a DependencyException raised
    // there propagates and ends validation.
    for (FeatureSet feature : ordered)
    {
      if (!selectionTarget.isInstalled(feature) && !selectionTarget.isSelected(feature))
      {
        selectionTarget.selectWithPrerequisites(feature, true);
      }
    }
  }

  /**
   * Validates that the feature sets are compatible.
   *
   * Fails if there are any conflicts; ie if Feature A conflicts with Feature B.
   */
  public void validatePackage()
    throws DistributionCompatibilityException
  {
    DistributionTarget distTarget = getDistributionTarget();
    Map<DistributionTarget,Collection<FeatureCompatibility>> incompatible =
      new HashMap<DistributionTarget,Collection<FeatureCompatibility>>();
    // The target's feature sets are compared with themselves, so each pair is checked in both
    // orders and each set against itself. For example, three sets give nine PACKAGE_SHIPHOME
    // checks.
    Collection<FeatureCompatibility> features =
      getIncompatibleFeatures(distTarget.getFeatureSets(),
                              distTarget.getFeatureSets(),
                              Mode.PACKAGE_SHIPHOME);
    // The map can hold at most this one entry, keyed by the target, and the exception is raised
    // only when it is present.
    if (features != null && !features.isEmpty())
    {
      incompatible.put(distTarget, features);
    }
    if (!incompatible.isEmpty())
    {
      DistributionCompatibilityException ex =
        new DistributionCompatibilityException(distTarget, incompatible);
      _log.throwing(InstallationValidator.class.getName(),
                    "validatePackage",
                    ex);
      throw ex;
    }
  }

  /**
   * Validates the feature sets are compatible with those already installed,
   * that the components can be mapped to their directories, and that there
   * is something left to install.
   */
  public void validateInstallation()
    throws DistributionCompatibilityException, InstallationValidationException
  {
    // Compatibility is checked before component mappings, and the "something to install" check
    // comes last, so a conflict is reported before any mapping error.
    validateFeatureCompatibility();
    try
    {
      validateComponents();
    }
    catch(InstallationValidationException e)
    {
      // Passed through unchanged; only other GdrException types are wrapped, with a message naming
      // the component step.
      throw e;
    }
    catch(GdrException e)
    {
      throw new InstallationValidationException("Failed while attempting to validate components.", e);
    }
    validateSomethingToInstall();
  }

  /**
   * Validates that the feature sets (those that are being installed)
   * are compatible with the installed distributions.
   * 
   * Fails if there is a conflict, unless the system property
   * InstallationValidator.ignore.incompatible.features is set.
   */
  public void validateFeatureCompatibility()
          throws DistributionCompatibilityException
          {
    Collection<DistributionTarget> installedDists = getInstalledDistributions();
    // With no home or no installed distributions there is nothing to conflict with, and the method
    // returns without checking.
    if (installedDists != null && !installedDists.isEmpty())
    {
      Map<DistributionTarget,Collection<FeatureCompatibility>> incompatible =
          new HashMap<DistributionTarget,Collection<FeatureCompatibility>>();
      for (DistributionTarget installedDist : installedDists)
      {
          // Compares every selected feature with every feature set already installed in this
          // distribution, in INSTALL mode, and records only distributions with at least one
          // conflict.
          Collection<FeatureCompatibility> features =
                  getIncompatibleFeatures(getSelectedFeatures(),
                          getInstalledFeatureSets(installedDist),
                          Mode.INSTALL);
                  if (features != null && !features.isEmpty())
          {
            incompatible.put(installedDist, features);
          }
      }
      if (!incompatible.isEmpty())
      {
        DistributionCompatibilityException ex =
                new DistributionCompatibilityException(getDistributionTarget(), incompatible);
        _log.fine(ex.getLogMessage());
        // Boolean.getBoolean is true only when the property exists and equals "true", ignoring
        // case. In that case the conflict is logged as a warning and the method returns normally.
        if (!Boolean.getBoolean("InstallationValidator.ignore.incompatible.features"))
        {
          _log.throwing(InstallationValidator.class.getName(),
                  "validateFeatureCompatibility",
                  ex);
          throw ex;
        }
        else
        {
          _log.log(Level.WARNING, "Ignored incompatible features due to system property override.", ex);
        }
      }
    }
          }

  /**
   * Validates that there is something to install.
   *
   * If all of the selected feature sets have been fully installed
   * in the home, then fail.
   */
  public void validateSomethingToInstall() throws InstallationValidationException
  {
    Set<FeatureSet> selectedFeatures = getSelectedFeatures();
    // Needed here too, because this method is public and can be called without validate()'s
    // earlier check.
    if (selectedFeatures == null)
    {
      InstallationValidationException ex =
        new InstallationValidationException("The selected features provided was null.");
      _log.throwing(InstallationValidator.class.getName(),
                    "validateSomethingToInstall",
                    ex);
      throw ex;
    }
    boolean featureNotInstalled = false;
    // Stops at the first selected set that is not fully installed. For example, with A fully
    // installed and B not, the flag is set at B and the check passes; if both are fully installed
    // it throws.
    for (FeatureSet feature: selectedFeatures)
    {
      if (!feature.isFullyInstalled())
      {
        featureNotInstalled = true;
        break;
      }
    }
    if(!featureNotInstalled)
    {
      InstallationValidationException ex =
        new InstallationValidationException("All of feature sets selected for installation and their components have already been installed for the distribution " +
                                            getDistributionTarget().getDistribution() + " in the home directory " + getHome());
      _log.throwing(InstallationValidator.class.getName(),
                    "validateSomethingToInstall",
                    ex);
      throw ex;
    }
  }

  /**
   * Builds one FeatureCompatibility per pair and keeps the failing ones. For example, two selected
   * sets against four target sets make eight checks. The result is a possibly empty list and never
   * null.
   */
  private Collection<FeatureCompatibility> getIncompatibleFeatures(Set<FeatureSet> selectedFeatures, 
                                                                   Set<FeatureSet> targetFeatures,
                                                                   Mode mode)
  {
    Collection<FeatureCompatibility> incompatible =
      new ArrayList<FeatureCompatibility>();
  
    for (FeatureSet feature : selectedFeatures)
    {
      for (FeatureSet targetFeature : targetFeatures)
      {
        FeatureCompatibility fc = new FeatureCompatibility(feature, targetFeature, mode);
        if (!fc.isCompatible())
        {
          incompatible.add(fc);
        }
      }
    }
    return incompatible;
  }
  
  
  public void validateComponents()
    throws GdrException
  {
    if (_componentLoader == null)
    {
      // nothing to validate against
      return;
    }
    
    // Reached only when a component loader is present; with no installed distributions there is
    // nothing to clash with, and the method returns.
    Collection<DistributionTarget> installedDistTargets =
        getHome().getInstalledDistributions();
      
    if (installedDistTargets == null || installedDistTargets.isEmpty())
    {
      // nothing to check against; installation should succeed
      return;
    }
    
    Set<Component> selectedComponents = getSelectedComponents();
    // The override map, if given, takes precedence over the target's own map for resolving symbols
    // of the components being installed.
    DirectoryMap dirMap = (_directoryMap != null ?
        _directoryMap : getDistributionTarget().getDirectoryMap());
    for (Component component : selectedComponents)
    {
      List<FileMap> fileMaps = component.getFileMaps();
      // Components without file maps have no directories to resolve and are skipped.
      if (fileMaps != null && !fileMaps.isEmpty())
      {
        boolean replicable = component.isReplicable();
        for (FileMap fileMap : fileMaps)
        {
          String symbol = fileMap.getSymbol();
          Collection<String> compRootDirs =
              DistributionHelper.getInstance().getRootDirsForSymbol(dirMap, symbol);
          // Each symbol must resolve to at least one root directory, and to exactly one unless the
          // component is replicable.
          if (compRootDirs == null || compRootDirs.isEmpty())
          {
            InstallationValidationException ex =
              new InstallationValidationException("Unable to locate directory mapping for component. component: [" + component + " symbol: [" + symbol + "] distribution: [" + getDistributionTarget() + "]");
            _log.throwing(InstallationValidator.class.getName(),
                          "validateComponents",
                          ex);
            throw ex;
          }
          if (compRootDirs.size() > 1 && !replicable)
          {
            InstallationValidationException ex =
              new InstallationValidationException("Component which is not replicable has symbol mapped to multiple directories." + " component: [" + component + "] symbol: [" + symbol + "] distribution: [" + getDistributionTarget() + "]");
            _log.throwing(InstallationValidator.class.getName(),
                          "validateComponents",
                          ex);
            throw ex;
          }
          // Lookup is by name and version only; Set.contains relies on ComponentReference's
          // equals, so the same component already present in any installed distribution triggers
          // the cross-check below.
          ComponentReference componentReference =
            new ComponentReference(component.getName(),
                                   component.getVersion());
          for (DistributionTarget distTarget : installedDistTargets)
          {
            Set<ComponentReference> installedDistComps =
              distTarget.getInstalledComponents();
            if (installedDistComps.contains(componentReference))
            {
              // the component has already been installed, so its symbol mappings should
              // match
              // check against the installed directory mapping then
              DirectoryMap installedDirMap = distTarget.getDirectoryMap();
              Collection<String> installedCompRootDirs =
                DistributionHelper.getInstance().getRootDirsForSymbol(installedDirMap, symbol);

              // The installed distribution's own map must also resolve the symbol, under the same
              // one-directory rule for non-replicable components.
              if (installedCompRootDirs == null || installedCompRootDirs.isEmpty())
              {
                InstallationValidationException ex =
                  new InstallationValidationException("Unable to locate directory mapping for component. component: [" + component + " symbol: [" + symbol + "] distribution: [" + distTarget + "]");
                _log.throwing(InstallationValidator.class.getName(),
                              "validateComponents",
                              ex);
                throw ex;
              }
              if (installedCompRootDirs.size() > 1 && !replicable)
              {
                InstallationValidationException ex =
                  new InstallationValidationException("Component which is not replicable has symbol mapped to multiple directories." + " component: [" + component + "] symbol: [" + symbol + "] distribution: [" + distTarget + "]");
                _log.throwing(InstallationValidator.class.getName(),
                              "validateComponents",
                              ex);
                throw ex;
              }
              // Both sides hold at most one directory here, so this demands that the same
              // directory is used. For example, new [d1] against installed [d1] passes, and
              // against installed [d2] it throws. Replicable components skip this check.
              if (!replicable && !installedCompRootDirs.containsAll(compRootDirs))
              {
                InstallationValidationException ex =
                  new InstallationValidationException("Component which is not replicable has symbol mapped to multiple directories in different distributions." + " component: [" + component + "] symbol: [" + symbol + "] distribution: [" + getDistributionTarget() + "] conflicting distribution: [" + distTarget + "]");
                _log.throwing(InstallationValidator.class.getName(),
                              "validateComponents",
                              ex);
                throw ex;
              }
            }
          }
        }
      }
    }
  }
  
  
  /**
   * Only logs and never throws. It returns early with no selection, and with no component loader
   * there are no components and nothing is logged.
   */
  public void validateLanguages()
  {
    _log.info("Validating components languages");
    if(_selectedFeatures==null)
      return;
    Set<Component> comps=getSelectedComponents();
    Set<String> allLangs=new HashSet<String>();
    // First pass: gathers the locales of every selected component and its extensions, lowercased
    // so that "EN" and "en" count as one language.
    for(Component c:comps)
    {
      List<FileMap> fileMaps=c.getFileMaps();
      if(fileMaps!=null)
      for(FileMap f:fileMaps)
      {
        Set<String> locs=f.getLocales();
        for(String l:locs)
          allLangs.add(l.toLowerCase());
      }
      if(c.getComponentExtensions()!=null)
      {
        for(Component e:c.getComponentExtensions())
        {
          fileMaps = e.getFileMaps();
          if(fileMaps!=null)
          for(FileMap f:fileMaps)
          {
            Set<String> locs=f.getLocales();
            for(String l:locs)
              allLangs.add(l.toLowerCase());
          } 
        }
      }
    }
    
  // Second pass: for each component, gathers its own and its extensions' locales and logs at FINE
  // each language from the first pass that it lacks. For example, X with {en, fr} and Y with {en}
  // log one line: Y lacks fr.
  for(Component c:comps)
  {
    Set<String> compLangs=new HashSet<String>();
    List<FileMap> fileMaps=c.getFileMaps();
    if(fileMaps!=null)
    for(FileMap f:fileMaps)
    {
      Set<String> locs=f.getLocales();
      for(String l:locs)
        compLangs.add(l.toLowerCase());
    }
    if(c.getComponentExtensions()!=null)
    {
      for(Component e:c.getComponentExtensions())
      {
        fileMaps = e.getFileMaps();
        if(fileMaps!=null)
        for(FileMap f:fileMaps)
        {
          Set<String> locs=f.getLocales();
          for(String l:locs)
            compLangs.add(l.toLowerCase());
        } 
      }
    }
    for(String l:allLangs)
    {
      if(!compLangs.contains(l))
        _log.fine("The component " + c.getName() + " does not contains language definition for " + l);
    }
  }
  }

  /**
   * Returns only components that still need installing, drawn from features that are not fully
   * installed. The set is empty when there is no component loader.
   */
  public Set<Component> getSelectedComponents()
  {
    // A LinkedHashSet keeps components in the order first met and drops a component shared by two
    // features, judged by Component equality.
    Set<Component> components = new LinkedHashSet<Component>();

    if (_componentLoader == null)
    {
      // nothing to do
      return components;
    }

    Set<FeatureSet> features = getSelectedFeatures();
    for (FeatureSet feature : features)
    {
      if (!feature.isFullyInstalled())
      {
        Set<Component> comps = _componentLoader.getComponents(feature);
        if (comps != null && !comps.isEmpty())
        {
          for (Component comp : comps)
          {
            // A fully installed component inside a partly installed feature is left out, so
            // validateComponents and validateLanguages ignore it.
            if (!comp.isFullyInstalled())
            {
              components.add(comp);
            }
          }
        }
      }
    }
    return components;
  }  
}
