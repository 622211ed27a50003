/*
 * Runs one install or deinstall session over a single distribution. It loads the distribution's
 * feature sets and install types and builds a feature selection target from them. Callers then
 * choose an install type and, for a custom type, individual feature sets. init runs a fixed
 * sequence: installation status, install types, selection target, then install-type validation;
 * setHome repeats that sequence without reloading types and clears the chosen type.
 * validateInstallTypes picks a default install type and flags each type's compatibility and
 * installed state. getSelectedFeatures reads the ordered result back with dummy features removed,
 * and the mode fixed in init steers most branches.
 */
package com.oracle.cie.gdr.session;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.dbd.InstallType;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.external.InstallTypeSelector;
import com.oracle.cie.gdr.external.Session;
import com.oracle.cie.gdr.external.impl.InstallTypeImpl;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The loader and mode are fixed once init finishes. The selection target is rebuilt on every home
 * change, while the install-type set is loaded only once.
 */
public class DistributionSessionImpl extends BaseSession implements Session, DistributionSession
{
   private static final Logger _log = Logger.getLogger(DistributionSessionImpl.class.getName());

   /**
    * Assigned in init and checked there for null, so every later method can dereference it without
    * a check.
    */
   protected DistributionLoader  _distributionLoader;
   /**
    * Replaced on each buildFeatureSelectionTarget call, so a reference taken before setHome points
    * at the discarded target.
    */
   protected FeatureSelectionTarget   _featureSelectionTarget;

   /**
    * Assigned at the start of init before anything that reads it; the install and deinstall
    * branches throughout the class test it.
    */
   protected Mode            _mode;
   /**
    * Recomputed only by validateInstallTypes in install mode. It can stay null when no type is
    * flagged default and no selector supplied one.
    */
   private InstallType _defaultInstallType;
   /**
    * Filled lazily by loadInstallTypes and never reloaded, so setHome revalidates the same
    * InstallType objects.
    */
   private Set<InstallType> _installTypes;
   /**
    * Stays null until setInstallType succeeds in install mode, and setHome sets it back to null.
    */
   private InstallType _selectedInstallType = null;

   /**
    *
    * @param home
    * @param metaDataHome
    * @param distributionReference
    * @param mode
    * @throws GdrException
    * @throws IOException
    * @throws DataHandlerException
    */
   public DistributionSessionImpl(Home home, MetaDataHome metaDataHome,
                                  Reference distributionReference, Mode mode) throws GdrException, IOException, DataHandlerException
   {
      // The base class must hold the metadata home before init runs, because init passes
      // getMetaDataHome() to the loader factory.
      super(metaDataHome, home, null, null);
      // A null distribution makes init look the distribution up by the reference's name and
      // version.
      init(distributionReference, null, mode);
   }

   /**
    *
    * @param home
    * @param metaDataHome
    * @param distribution
    * @param mode
    * @throws GdrException
    * @throws IOException
    * @throws DataHandlerException
    */
   public DistributionSessionImpl(Home home, MetaDataHome metaDataHome, Distribution distribution, Mode mode)
      throws GdrException, IOException, DataHandlerException
   {
      super(metaDataHome, home, null, null);
      // A null reference makes init build the loader directly from this Distribution object.
      init(null, distribution, mode);
   }

   /**
    * The order matters. Installation status must reflect the new home before the target is built,
    * since building reads feature status and the home's installed features. Validation then needs
    * the fresh target.
    */
   public void setHome(Home home) throws GdrException
   {
      super.setHome(home);
      setInstallationStatus();
      buildFeatureSelectionTarget();
      validateInstallTypes();
      // The old choice was applied to the discarded target, so it is cleared here.
      // initDefaultInstallType or setInstallType will pick again against the new one.
      _selectedInstallType = null; // we will select again when needed.
   }

   public DistributionLoader getDistributionLoader()
   {
      return _distributionLoader;
   }

   public FeatureSelectionTarget getFeatureSelectionTarget()
   {
      return _featureSelectionTarget;
   }

   public boolean isInstallTypeSet()
   {
      return (_selectedInstallType != null);
   }

   public InstallType getSelectedInstallType()
   {
      return _selectedInstallType;
   }

   /**
    * @return A Set of FeatureSet objects
    */
   public Set<FeatureSet> getSelectedFeatures()
   {
      FeatureSelectionTarget featureSelectionTarget = getFeatureSelectionTarget();
      Set<FeatureSet> selectedFeatures;
      if (_mode.isDeInstallMode())
      {
         selectedFeatures = new LinkedHashSet<FeatureSet>(FeatureSetHelper.getInstance().swapSupersededFeatureSets(featureSelectionTarget.getOrderedUnSelection()));
      }
      else
      {
         selectedFeatures = new LinkedHashSet<FeatureSet>();
         Set<FeatureSet> targetSelectedFeatures = new LinkedHashSet<FeatureSet>(featureSelectionTarget.getOrderedSelection());

         List<FeatureSet> orderedFeatures = featureSelectionTarget.getOrderedItems();
         // A list is used so that indexOf and get can return the distribution's own instance that
         // equals the ordered item.
         ArrayList<FeatureSet> distributionFeatures = new ArrayList<FeatureSet>(getDistributionLoader().getFeatureSets());
         int index;
         for(FeatureSet orderedFeature:orderedFeatures)
         {
            index = distributionFeatures.indexOf(orderedFeature);
            // The index test drops items the distribution does not list; the contains test drops
            // items the target has not selected.
            if (index > -1 && targetSelectedFeatures.contains(orderedFeature))
            {
               selectedFeatures.add(distributionFeatures.get(index));
            }
         }
      }

      // Both branches pass through this step, so dummy feature sets never reach callers.
      removeDummyFeatures(selectedFeatures);

      return selectedFeatures;
   }

   /**
    * @param featureRefs A Set of Reference objects of features to be
    * selected.
    * @throws GdrException
    * @throws DependencyException
    */
   public void setSelectedFeatures(Set<Reference> featureRefs) throws GdrException, DependencyException
   {
      // An empty set is rejected just like null, so callers cannot use this method to clear every
      // selection.
      if (featureRefs == null || featureRefs.isEmpty())
      {
         GdrException ex = new GdrException(
            "The feature references provided were null or empty.");
         _log.throwing(DistributionSessionImpl.class.getName(),
                       "setSelectedFeatures", ex);
         throw ex;
      }

      InstallType selectedInstallType = getSelectedInstallType();
      // _selectedInstallType is only assigned in install mode, so this check also rejects every
      // call made outside install mode.
      if (selectedInstallType == null || !selectedInstallType.isCustom())
      {
         throw new GdrException("Feature sets cannot be selected if a custom install type has not been set.");
      }

      FeatureSelectionTarget featureSelectionTarget = getFeatureSelectionTarget();
      List<FeatureSet> allOrderedFeatures = featureSelectionTarget.getOrderedItems();
      ArrayList<FeatureSet> distributionFeatures = new ArrayList<FeatureSet>(getDistributionLoader().getFeatureSets());
      LinkedHashSet<FeatureSet> orderedDistributionFeatureSets = new LinkedHashSet<FeatureSet>();
      LinkedHashSet<FeatureSet> visibleFeatures = new LinkedHashSet<FeatureSet>();
      int index;

      //  Find the features in this distribution, in the right order
      for(FeatureSet orderedFeature:allOrderedFeatures)
      {
         index = distributionFeatures.indexOf(orderedFeature);
         if (index > -1)
         {
            FeatureSet featureSet = distributionFeatures.get(index);
            if (featureSet.isVisible()) visibleFeatures.add(featureSet);
            if (!featureSet.isExternal()) orderedDistributionFeatureSets.add(featureSet);
         }
      }

      //  Find the ordered feature references that are to be selected
      LinkedHashSet<FeatureSet> orderedFeatureSetSelections = new LinkedHashSet<FeatureSet>();
      // copy into a new set, as we will modify it in the below loops.
      Set<Reference> featureRefsCopy = new LinkedHashSet<Reference>(featureRefs);
      String name;
      String version;
      // A reference matches on exact name and version equality, and a null name or version on the
      // reference throws NullPointerException. After a visible match the inner loop breaks, so
      // each distribution feature set consumes at most one reference.
      for(FeatureSet featureSet:orderedDistributionFeatureSets)
      {
         name = featureSet.getName();
         version = featureSet.getVersion();
         for (Iterator<Reference> it = featureRefsCopy.iterator(); it.hasNext();)
         {
            Reference featureRef = it.next();
            if (featureRef.getName().equals(name) && featureRef.getVersion().equals(version))
            {
               // only add features that are visible for selection.
               if (featureSet.isVisible())
               {
                  orderedFeatureSetSelections.add(featureSet);
                  it.remove();
                  // the matching feature set has been added, so stop looking for it.
                  break;
               }
               // An invisible match is logged and its reference removed without breaking. Because
               // it is removed, it never reaches the "Unable to locate" error below.
               _log.warning("The feature set specified was not visible and hence was excluded from explicit selection " +
                            featureRef);

               // remove the ref from our selections as we don't need it.
               it.remove();
            }
         }
      }

      /*
       * If we have any refs remaining then we could not locate a match.
       */
      if (!featureRefsCopy.isEmpty())
      {
         throw new GdrException(
            "Unable to locate feature set(s) for selection " + featureRefsCopy);
      }

      /*
       * Clear earlier selections of visible feature sets before applying the requested selections.
       */

      for(FeatureSet featureSet:visibleFeatures)
      {
         boolean isSelected = featureSelectionTarget.isSelected(featureSet);
         boolean isInstalled = featureSelectionTarget.isInstalled(featureSet);
         if (_mode.isDeInstallMode())
         {
            if (!isSelected && isInstalled)
            {
               featureSelectionTarget.selectWithPrerequisites(featureSet);
            }
         }
         else
         {
            if (isSelected && !isInstalled)
            {
               featureSelectionTarget.unselectWithDependents(featureSet);
            }
         }
      }
      // The requested sets are applied in target order. Install mode selects those neither
      // selected nor installed, and deinstall mode unselects those both selected and installed.
      for(FeatureSet featureSet:orderedFeatureSetSelections)
      {
         _log.fine("Selecting feature set " + featureSet);
         boolean isSelected = featureSelectionTarget.isSelected(featureSet);
         boolean isInstalled = featureSelectionTarget.isInstalled(featureSet);
         if (_mode.isDeInstallMode())
         {
            if (isSelected && isInstalled)
            {
               featureSelectionTarget.unselectWithDependents(featureSet);
            }
         }
         else
         {
            if (!isSelected && !isInstalled)
            {
               featureSelectionTarget.selectWithPrerequisites(featureSet);
            }
         }
      }

      //  Now we need to check that all the selectable items which should have been
      //  selected are actually selected
      for(FeatureSet featureSet:orderedFeatureSetSelections)
      {
         if (!featureSelectionTarget.isSelected(featureSet) &&
             !featureSelectionTarget.isInstalled(featureSet))
         {
            throw new GdrException(
               "The feature set specified for selection was not selected " +
               featureSet);
         }
      }
   }

   /**
    * Default selection and compatibility marking run only in install mode with a non-empty type
    * set. The installed and fully-installed flags at the end are computed in every mode whenever
    * types exist.
    */
   public void validateInstallTypes() throws GdrException
   {
      if (_mode.isInstallMode() && _installTypes != null && !_installTypes.isEmpty())
      {
         // Reset so that a default chosen against a previous home does not survive a setHome.
         _defaultInstallType = null;
         // Call the external selector for default install types.
         String selectorClass = DefaultOraparamIni.getOraparamProfileString("CUSTOM_INSTALL_TYPE_SELECTOR", null);
         // The external selector runs only when the oraparam profile names a class and a home
         // directory is known.
         if (!StringUtil.isNullOrEmpty(selectorClass) && getHomeDir() != null)
         {
            try
            {
               // Class.newInstance needs an accessible no-arg constructor. Its three checked
               // failures are only logged below, which leaves _defaultInstallType null so the
               // standard path runs. A GdrException thrown inside this try still propagates.
               Class selectorType = Class.forName(selectorClass);
               InstallTypeSelector selector = (InstallTypeSelector) selectorType.newInstance();
               com.oracle.cie.gdr.external.InstallType externalInstallType = selector.getCustomInstallType(getExternalInstallTypes(_installTypes), getHomeDir());
               Set<com.oracle.cie.gdr.external.InstallType> compatibleInstallTypes = selector.getCompatibleInstallTypes(getExternalInstallTypes(_installTypes), getHomeDir());

               // The selector's answers must agree. A non-empty compatible set requires a default
               // contained in it, and an empty or null set forbids a default.
               if (compatibleInstallTypes != null && !compatibleInstallTypes.isEmpty())
               {
                  if (externalInstallType == null)
                  {
                     throw new GdrException("A default InstallType must be provided by selector class " + selectorClass + " if there are compatible InstallTypes");
                  }

                  if (!compatibleInstallTypes.contains(externalInstallType))
                  {
                     throw new GdrException("The default InstallType " + externalInstallType + " is not included in the compatible InstallTypes selected by class " + selectorClass);
                  }
               }
               else
               {
                  if (externalInstallType != null)
                  {
                     throw new GdrException("There are no compatible Install Types for the default InstallType " + externalInstallType + selectorClass);
                  }
               }

               if (externalInstallType != null)
               {
                  // The cast expects the selector to return InstallTypeImpl instances, such as
                  // those built by getExternalInstallTypes, so the wrapped internal type can be
                  // recovered.
                  _defaultInstallType = ((InstallTypeImpl)externalInstallType).getInstallType();
               }

               // A null compatible set is treated as empty, so in that case every install type is
               // flagged incompatible.
               Set<InstallType> internalTypes = getInternalInstallTypes(compatibleInstallTypes != null ? compatibleInstallTypes : new HashSet<com.oracle.cie.gdr.external.InstallType>());

               for (InstallType installType : _installTypes)
               {
                  if (!internalTypes.contains(installType))
                  {
                     installType.setIncompatible("Install type not compatible with this Oracle Home");
                  }
                  else
                  {
                     installType.setIncompatible(null);
                  }
               }
            }
            catch (ClassNotFoundException ex)
            {
               _log.warning("A problem occured when loading the custom install type selector.");
            }
            catch (InstantiationException ex)
            {
               _log.warning("A problem occured when loading the custom install type selector.");
            }
            catch (IllegalAccessException ex)
            {
               _log.warning("A problem occured when loading the custom install type selector.");
            }
         }
      
         // Call standard default install type selector.
         if (_defaultInstallType == null || StringUtil.isNullOrEmpty(selectorClass))
         {
            // The first type flagged isDefault in the set's iteration order wins.
            for(InstallType installType : _installTypes)
            {
               if (installType.isDefault())
               {
                  if (_log.isLoggable(Level.FINEST))
                  {
                     _log.log(Level.FINEST, "The default install-type defined for distribution " +
                                            getDistributionLoader() + " is " + installType);
                  }
                  _defaultInstallType = installType;
                  break;
               }
            }

            // Each type is applied to the target in turn, and a DependencyException flags it
            // incompatible. If a failing type is flagged default, the next compatible type in
            // iteration order becomes the default. For example, with [T1 default, T2, T3], T1
            // failing and T2 succeeding, the default becomes T2. If no compatible type follows,
            // the failing type stays the default.
            boolean needNewDefault = false;
            for(InstallType installType : _installTypes)
            {
               try
               {
                  getFeatureSelectionTarget().setInstallType(installType);

                  if (_log.isLoggable(Level.FINEST))
                  {
                     _log.log(Level.FINEST, "The install-type " + installType + " in " +
                                            "distribution " + getDistributionLoader() +
                                            " as compatible with the home " + getHome());
                  }
                  installType.setIncompatible(null);
                  if (needNewDefault)
                  {
                     _defaultInstallType = installType;
                     needNewDefault = false;
                     if (_log.isLoggable(Level.FINE))
                     {
                        _log.log(Level.FINE, "Changed default install-type " +
                                             "to " + installType + " for distribution " +
                                             getDistributionLoader());
                     }
                  }
               }
               catch (DependencyException e)
               {
                  if (_log.isLoggable(Level.FINE))
                  {
                     _log.log(Level.FINE, "Setting install-type " + installType + " in " +
                                          "distribution " + getDistributionLoader() +
                                          " as incompatible due to " + e.getMessage());
                  }
                  installType.setIncompatible(e.getMessage());
                  if (installType.isDefault())
                  {
                     needNewDefault = true;
                  }
               }
            }
         }
         // The trials leave the last type's selection applied to the target, so everything is
         // unselected before any real choice is made.
         getFeatureSelectionTarget().unselectAll();
      }
      if (_installTypes != null && !_installTypes.isEmpty())
      {
         // The same feature set collection is used to compute both flags for every install type.
         Set<FeatureSet> features = getDistributionLoader().getFeatureSets();
         for(InstallType installType : _installTypes)
         {
            installType.setInstalled(isInstallTypeInstalled(installType, features));
            installType.setFullyInstalled(isInstallTypeFullyInstalled(installType, features));
         }
      }
   }

   /**
    * Each internal type is wrapped for the external selector API. The result is a HashSet, so the
    * order of _installTypes is not kept.
    */
   private Set<com.oracle.cie.gdr.external.InstallType> getExternalInstallTypes(Set<InstallType> installTypes)
   {
      Set<com.oracle.cie.gdr.external.InstallType> externalTypes = new HashSet<com.oracle.cie.gdr.external.InstallType>();
      for (InstallType installType: installTypes)
      {
         externalTypes.add(new InstallTypeImpl(installType));
      }
      return externalTypes;
   }

   /**
    * Unwraps the selector's results. Every element must be an InstallTypeImpl, or the cast throws
    * ClassCastException.
    */
   private Set<InstallType> getInternalInstallTypes(Set<com.oracle.cie.gdr.external.InstallType> installTypes)
   {
      Set<InstallType> internalTypes = new HashSet<InstallType>();
      for (com.oracle.cie.gdr.external.InstallType installType : installTypes)
      {
         internalTypes.add(((InstallTypeImpl)installType).getInstallType());
      }
      return internalTypes;
   }

   /**
    * Returns false for a null type, a null or empty full-feature list, or null features. Otherwise
    * every distribution feature set matching one of the type's full-feature references must report
    * isFullyInstalled. Sets that match no reference are ignored, so the result is true even when
    * no set matches at all.
    */
   private boolean isInstallTypeFullyInstalled(InstallType installType, Set<FeatureSet> features)
   {
      Set<FeatureSetReference> refs = installType != null ? installType.getFullFeatures() : null;
      if (refs != null && !refs.isEmpty() && features != null)
      {
         FeatureSetReference installTypeRef;
         for (FeatureSet feature : features)
         {
            installTypeRef = null;
            for (FeatureSetReference ref : refs)
            {
               if (feature.matchesReference(ref))
               {
                  installTypeRef = ref;
                  break;
               }
            }
            if (installTypeRef != null)
            {
               if (!feature.isFullyInstalled())
               {
                  return false;
               }
            }
         }
         return true;
      }
      return false;
   }

   /**
    * Uses the same null and empty rules as isInstallTypeFullyInstalled, but with a wider rule for
    * which sets count. A matched set counts when the type is custom or its reference is selected.
    * An unmatched set counts when it is selected or required. Each counted set must have an
    * installed status. For example, a custom type counts every matched set regardless of the
    * reference's flag.
    */
   private boolean isInstallTypeInstalled(InstallType installType, Set<FeatureSet> features)
   {
      Set<FeatureSetReference> refs = installType != null ? installType.getFullFeatures() : null;
      if (refs != null && !refs.isEmpty() && features != null)
      {
         FeatureSetReference installTypeRef;
         for (FeatureSet feature : features)
         {
            installTypeRef = null;
            for (FeatureSetReference ref : refs)
            {
               if (feature.matchesReference(ref))
               {
                  installTypeRef = ref;
                  break;
               }
            }
            if ((installTypeRef != null && (installType.isCustom() || installTypeRef.isSelected())) ||
                (installTypeRef == null && (feature.isSelected() || feature.isRequired())))
            {
               if (!feature.getStatus().isInstalled())
               {
                  return false;
               }
            }
         }      
         return true;
      }
      return false;     
   }

   public InstallType getDefaultInstallType()
   {
      return _defaultInstallType;
   }

   public Set<InstallType> getInstallTypes()
   {
      // Returns the session's own set, not a copy, so the InstallType objects reached through it
      // carry the flags that validateInstallTypes sets.
      return _installTypes;
   }

   public void initDefaultInstallType() throws DependencyException,GdrException
   {
      // Leaves an existing choice untouched. When no default was found, the null is passed on and
      // setInstallType throws GdrException.
      if (!isInstallTypeSet())
      {
         setInstallType(getDefaultInstallType());
      }
   }

   public void setInstallType(InstallType installType) throws GdrException, DependencyException
   {
      // Null is rejected in every mode before the mode check.
      if (installType == null)
      {
          GdrException ex = new GdrException(
             "The install-type was null. Provide a valid one.");
          _log.throwing(DistributionSessionImpl.class.getName(),
                        "setInstallType", ex);
          throw ex;
      }
      // Outside install mode the call does nothing but optionally log, and no type is recorded.
      if (_mode.isInstallMode())
      {
         if (_log.isLoggable(Level.FINE))
         {
            _log.fine("Setting install-type for " + getDistributionLoader() +
                  " to " + installType);
         }
         // Membership uses the set's equals and hashCode, so only a type equal to one loaded from
         // the distribution is accepted.
         if (installType != null && !_installTypes.contains(installType))
         {
            GdrException ex = new GdrException("The specified install-type " +
                                               installType + " did not exist in the distribution " +
                                               getDistributionLoader());
            _log.throwing(DistributionSessionImpl.class.getName(),
                          "setInstallType", ex);
            throw ex;
         }

         try
         {
            getFeatureSelectionTarget().setInstallType(installType);
         }
         catch (DependencyException e)
         {
            if (_log.isLoggable(Level.FINE))
            {
               _log.log(Level.FINE, "Failed to set install-type for " + getDistributionLoader() +
                     " to " + installType, e);
            }
            // Don't update the current install type selection if it wasn't successful
            throw e;
         }
         // Assigned only after the target accepted the type, so a failed attempt keeps the
         // previous choice.
         _selectedInstallType = installType;
      }
      else if (_log.isLoggable(Level.FINEST))
      {
         _log.finest("The install-type for " + getDistributionLoader() +
                     " not set to " + installType +
                     " because we are not in install mode.");
      }
   }

   /**
    * Removes in place through the iterator, so the collection must allow removal.
    * getSelectedFeatures always passes a fresh LinkedHashSet.
    */
   private void removeDummyFeatures(Collection<FeatureSet> features)
   {
      if (features != null && !features.isEmpty())
      {
         FeatureSet feature;
         for (Iterator<FeatureSet> it = features.iterator(); it.hasNext();)
         {
            feature = it.next();
            if (feature.isDummy())
            {
               it.remove();
            }
         }
      }
   }

   /**
    *
    * @param distributionReference
    * @param distribution
    * @param mode
    * @throws IOException
    * @throws DataHandlerException
    * @throws GdrException
    */
   protected void init(Reference distributionReference, Distribution distribution, Mode mode) throws IOException,
      DataHandlerException, GdrException
   {
      // Mode is checked and stored first because every later step branches on it.
      if (mode == null)
      {
         GdrException ex = new GdrException("The specified mode was null.");
         _log.throwing(DistributionSessionImpl.class.getName(), "init", ex);
         throw ex;
      }
      _mode = mode;

      if (distributionReference == null && distribution == null)
      {
         GdrException ex = new GdrException("The distribution provided was null");
         _log.throwing(DistributionSessionImpl.class.getName(), "init", ex);
         throw ex;
      }

      // When both arguments are given, the reference wins and the Distribution object is ignored.
      if (distributionReference != null)
      {
         _distributionLoader = DistributionLoaderFactory.getDistributionLoader
               (getMetaDataHome(), distributionReference.getName(), distributionReference.getVersion());
      }
      else
      {
         _distributionLoader = DistributionLoaderFactory.getDistributionLoader
               (getMetaDataHome(), distribution);
      }

      if (_distributionLoader == null)
      {
         GdrException ex = new GdrException("The distribution loader was not loaded properly.");
         _log.throwing(DistributionSessionImpl.class.getName(), "init", ex);
         throw ex;
      }

      // Must run before buildFeatureSelectionTarget, which in deinstall mode keeps only sets whose
      // status reports installed.
      setInstallationStatus();

      // Types must be loaded before validateInstallTypes reads _installTypes.
      loadInstallTypes();
      buildFeatureSelectionTarget();
      // do not use call setHome
      validateInstallTypes();
   }

   protected void loadInstallTypes()
   {
      if (_installTypes == null)
      {
         _installTypes = getDistributionLoader().getInstallTypes();
      }
   }

   /**
    * Deinstall mode keeps only installed sets. Install mode adds the distribution target's dummy
    * external sets that the home does not already have. An optional profile switch drops
    * nginst_core. The home's installed sets are reduced to those outside this distribution. The
    * sets returned by the loader and the home are modified in place.
    */
   protected void buildFeatureSelectionTarget() throws GdrException
   {
      Set<FeatureSet> features = getDistributionLoader().getFeatureSets();
      Set<FeatureSet> installedFeatures = null;

      //  For uninstall we only want featuresets that are installed
      if (_mode.isDeInstallMode())
      {
         // Removal goes through the iterator, so the loader's set is filtered without a
         // concurrent-modification failure.
         for (Iterator<FeatureSet> it = features.iterator(); it.hasNext();)
         {
            FeatureSet feature = it.next();
            if (!feature.getStatus().isInstalled())
            {
               it.remove();
            }
         }
      }
      else
      {
         //  For install, collect the features installed in the home
         Home home = getHome();
         // With no home, no installed set is collected. Dummy sets are then added unfiltered, and
         // the factory receives null for installed features.
         installedFeatures = home != null ? home.getInstalledFeatures() : null;
         /*
          * Add the dummy external feature sets of the distribution target
          * to the features, except those already installed.
          */
         Set<FeatureSet> dummyFeatures = getDistributionLoader().getDistributionTarget().getDummyExternalFeatureSets();
         if (dummyFeatures != null)
         {
            // if dummy feature sets installed, we remove them so as not to re-install.
            if (installedFeatures != null && !installedFeatures.isEmpty())
            {
               // Dummy sets already in the home are dropped so they are not installed again.
               dummyFeatures.removeAll(installedFeatures);
            }
            features.addAll(dummyFeatures);
         }
      }

      // Test for upgrade of nginst, remove nginst from selection.
      String skipNginst = DefaultOraparamIni.getOraparamProfileString("SKIP_NGINST_UPGRADE", null);
      _log.fine("Contents of SKIP_NGINST_UPGRADE: " + skipNginst);
      // Only a profile value that Boolean.parseBoolean reads as true, together with a known home
      // directory, turns this on.
      if (!StringUtil.isNullOrEmpty(skipNginst) && Boolean.parseBoolean(skipNginst) && getHomeDir() != null)
      {
         _log.fine("Searching for nginst core featureset to remove.");
         for (FeatureSet feature : features)
         {
            // Only the first set named exactly nginst_core is removed. The break right after
            // removal stops the for-each before it touches the changed set.
            if (feature.getName().equals("nginst_core"))
            {
               _log.info("Skipping installation of nginst_core featureset since SKIP_NGINST_UPGRADE is set to true");
               features.remove(feature);
               break;
            }
         }
      }

      //  Drop installed features that are also features of this distribution
      if (installedFeatures != null && !installedFeatures.isEmpty())
      {
         // Afterwards installedFeatures holds only the home's sets that are not part of this
         // distribution.
         for (FeatureSet feature : features)
         {
            if (installedFeatures.contains(feature))
            {
               installedFeatures.remove(feature);
            }
         }
      }

      _featureSelectionTarget = FeatureSelectionTargetFactory.getFeatureSelectionTarget(features, installedFeatures, _mode);
   }
   
   protected void setInstallationStatus() throws GdrException
   {
      // Passes true for any mode other than install.
      RegistryHelper.getInstance().setInstallationStatus(getHome(), getDistributionLoader(), !_mode.isInstallMode());
   }
}
