package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Library;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.ftr.FeatureLibrary;
import com.oracle.cie.gdr.dao.ftr.FeatureLibraryInclude;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class consolidates the libraries provided by the FeatureSet into
 * LibraryKey lists. FeatureLibraries and Components Libraries are included.
 * 
 */
public class LibraryTargetHolder
{
  private static final Logger _log = Logger.getLogger(LibraryTargetHolder.class
                                                       .getName());

  /**
   * The featureset.
   */
  private FeatureSet _feature;

  /**
   * The dependencies of this featureset.
   */
  private LinkedHashSet<LibraryTargetHolder> _dependencies;

  /**
   * The components of this featureset.
   */
  private Collection<Component> _components;

  /**
   * The mapping of LibraryKey to LibraryTarget.
   */
  private Map<LibraryKey, List<LibraryTarget>> _targets;

  /**
   * A mapping of the library key to the feature library.
   */
  private Map<LibraryKey, FeatureLibrary> _featureKeys;

  /**
   * The product home for the feature library.
   */
  private Map<FeatureLibrary, String> _featureLibraryProductHomes;

  /**
   * The directory map for determining the target location of a library.
   */
  private DirectoryMap _dirMap;

  /**
   * List of featureset jars associated with a library key.
   */
  private Map<LibraryKey, List<String>> _featureJarLocations;

  /**
   * Constructor to specify the feature to generate libraries for.
   * 
   * @param feature The featureset.
   * @param dependencies The feature set dependencies.
   * @param components The components included in this feature.
   * @param dirMap The directory map.
   */
  public LibraryTargetHolder(FeatureSet feature,
                             LinkedHashSet<LibraryTargetHolder> dependencies,
                             Collection<Component> components,
                             DirectoryMap dirMap)
  {
    _feature = feature;
    // Null dependencies or components become empty collections, so later loops need no null
    // checks.
    _dependencies =
      (dependencies != null) ? dependencies : new LinkedHashSet<LibraryTargetHolder>();
    _components =
      (components != null) ? components : new ArrayList<Component>();
    _dirMap = dirMap;
    _featureJarLocations = new LinkedHashMap<LibraryKey, List<String>>();
    // This must run last, after _components, _feature and _dirMap are assigned, because each
    // LibraryTarget is built with _dirMap.
    buildLibraryTargets();
  }

  /**
   * Retrieve the feature set associated with this target holder.
   * 
   * @return The feature set.
   */
  public FeatureSet getFeature()
  {
    return _feature;
  }

  /**
   * Retrieve the dependencies associated with this target holder.
   * 
   * @return The dependencies.
   */
  public Set<LibraryTargetHolder> getDependencies()
  {
    return _dependencies;
  }

  /**
   * Builds the library targets for this featureset from the libraries of its
   * components, and the keys of its feature libraries.
   */
  private void buildLibraryTargets()
  {
    _targets = new LinkedHashMap<LibraryKey, List<LibraryTarget>>();
    _featureKeys = new LinkedHashMap<LibraryKey, FeatureLibrary>();

    if (_components != null && !_components.isEmpty())
    {
      for (Component component : _components)
      {
        List<Library> libraries = component.getLibraries();
        if (libraries != null && !libraries.isEmpty())
        {
          for (Library library : libraries)
          {
            LibraryTarget target =
              new LibraryTarget(component, library, _dirMap);
            // Libraries from different components with equal keys share one list, in component
            // order.
            List<LibraryTarget> targets = _targets.get(target.getKey());
            if (targets == null)
            {
              targets = new ArrayList<LibraryTarget>();
              _targets.put(target.getKey(), targets);
            }
            
            // add the target into the list
            targets.add(target);
          }
        }
      }
    }


    // Create the mapping of library keys to feature libraries. Without an
    // explicit version, the shortened featureset version is used.
    if (_feature != null)
    {
      List<FeatureLibrary> featureLibraries = _feature.getLibraries();
      if (featureLibraries != null && !featureLibraries.isEmpty())
      {
        for (FeatureLibrary flib : featureLibraries)
        {
          String version = flib.getVersion();
          if (StringUtil.isNullOrEmpty(version, true))
          {
            version = ComponentHelper.getShortenedVersion(_feature.getVersion());
          }
          // A blank feature library version is replaced by the shortened featureset version. If
          // two feature libraries produce equal keys, the later library replaces the earlier one,
          // and the key keeps its first insertion position.
          _featureKeys.put(new LibraryKey(flib.getType(), flib.getName(),
                                          flib.getExtension(), version,
                                          flib.getVisibility(),
                                          flib.getIgnoreType(),
                                          flib.getIgnoreVersion(),
                                          flib.getPomGen(), flib.getHK2Gen(),
                                          flib.getHK2Location()), flib);
        }
      }
    }
  }

  /**
   * Retrieves the list of library keys for this target holder.
   * 
   * @return The library keys.
   */
  public Collection<LibraryKey> getLibraryKeys()
  {
    // A copy is returned, so callers cannot change the holder's key set.
    return new ArrayList<LibraryKey>(_targets.keySet());
  }

  /**
   * Retrieves the list of library keys that have the specific library name.
   * 
   * @param name The library name.
   * @return The library keys.
   */
  public Collection<LibraryKey> getLibraryKeys(String name)
  {
    Collection<LibraryKey> keys = new ArrayList<LibraryKey>();
    if (name != null)
    {
      for (LibraryKey key : getLibraryKeys())
      {
        if (name.equals(key.getName()))
        {
          keys.add(key);
        }
      }
    }
    return keys;
  }

  /**
   * Retrieves the matching library keys. The version is used to determine if a
   * given library can be used. See
   * {@link DefaultLibraryHandler#isValidVersion(LibraryVersion, LibraryVersion, boolean, boolean, boolean)}
   * for more details about the rules that are applied.
   * 
   * @param type The library type.
   * @param name The name of the library.
   * @param version The version of the library.
   * @param ignoreVersion Whether the version is ignored.
   * @param isSingleton Whether the featureset is a singleton.
   * @return The list of matching library keys or an empty list.
   */
  public Collection<LibraryKey> getLibraryKeys(LibraryType type,
                                               String name,
                                               LibraryVersion version,
                                               boolean ignoreVersion,
                                               boolean isSingleton)
  {
    Collection<LibraryKey> keys = new ArrayList<LibraryKey>();
    if (type != null && name != null && version != null)
    {
      for (LibraryKey key : getLibraryKeys())
      {
        // A key of type none matches whatever type is requested. The version check is delegated to
        // isValidVersion, which applies the include and key ignore flags and the singleton rule.
        if ((type == key.getType() || key.getType() == LibraryType.none) &&
            name.equals(key.getName()))
        {
          // for matching versions, return the results to be added
          if (DefaultLibraryHandler.isValidVersion(key.getLibraryVersion(),
                                                   version, ignoreVersion,
                                                   key.getIgnoreVersion(),
                                                   isSingleton))
          {
            keys.add(key);
          }
        }
      }
    }
    return keys;
  }

  /**
   * Retrieves the list of feature library keys for this target holder that have
   * the specified name.
   * 
   * @param name The library name.
   * @return The library keys.
   */
  public Collection<LibraryKey> getFeatureLibraryKeys(String name)
  {
    Collection<LibraryKey> keys = new ArrayList<LibraryKey>();
    if (name != null)
    {
      for (LibraryKey key : getFeatureLibraryKeys())
      {
        if (name.equals(key.getName()))
        {
          keys.add(key);
        }
      }
    }
    return keys;
  }

  /**
   * Retrieves the feature library keys with the exact type, name and version.
   * 
   * @param type The library type.
   * @param name The library name.
   * @param version The library version.
   * @return The library keys.
   */
  public Collection<LibraryKey> getFeatureLibraryKeys(LibraryType type,
                                                      String name,
                                                      LibraryVersion version)
  {
    Collection<LibraryKey> keys = new ArrayList<LibraryKey>();
    if (type != null && name != null && version != null)
    {
      for (LibraryKey key : getFeatureLibraryKeys())
      {
        // Feature includes need exact version equality, and none of the isValidVersion rules
        // apply.
        if (type == key.getType() && name.equals(key.getName()) && version.equals(key.getLibraryVersion()))
        {
          keys.add(key);
        }
      }
    }
    return keys;
  }  

  /**
   * Retrieves the list of library keys of the feature libraries.
   * 
   * @return The library keys.
   */
  public Collection<LibraryKey> getFeatureLibraryKeys()
  {
    return new ArrayList<LibraryKey>(_featureKeys.keySet());
  }

  /**
   * Retrieves the feature library associated with the key.
   * 
   * @param key The library key.
   * @return An FeatureLibrary instance associated with the key.
   */
  public FeatureLibrary getFeatureLibrary(LibraryKey key)
  {
    return _featureKeys.get(key);
  }

  /**
   * Retrieves the targets for the library types.
   * 
   * @param type The library type.
   * @return A map of LibraryKey with its corresponding list of LibraryTargets
   *         or an empty list.
   */
  public Map<LibraryKey, List<LibraryTarget>> getLibraryTargets(LibraryType type)
  {
    Map<LibraryKey, List<LibraryTarget>> targets =
      new LinkedHashMap<LibraryKey, List<LibraryTarget>>();
    if (type != null)
    {
      for (LibraryKey key : _targets.keySet())
      {
        if (type == key.getType())
        {
          // The target lists themselves are shared, so changes made through the returned map's
          // lists also change this holder.
          targets.put(key, _targets.get(key));
        }
      }
    }
    return targets;
  }

  /**
   * Whether or not this featureset has libraries of the specified type.
   * 
   * @param type The library type.
   * @return True if it has libraries of the specified type.
   */
  public boolean hasLibraryTypes(LibraryType type)
  {
    for (LibraryKey key : _targets.keySet())
    {
      if (type == key.getType())
      {
        return true;
      }
    }

    if (_feature != null)
    {
      List<FeatureLibrary> featureLibraries = _feature.getLibraries();
      if (featureLibraries != null && !featureLibraries.isEmpty())
      {
        for (FeatureLibrary library : featureLibraries)
        {
          // Feature libraries store their type as a string, so it is compared with the type's name
          // here, whereas component keys are compared as enum values.
          if (library.getType().equals(type.getName()))
          {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Retrieves the list of targets for the specified library key.
   * 
   * @param key The library key.
   * @return The libraries or an empty list.
   */
  public List<LibraryTarget> getLibraryTargets(LibraryKey key)
  {
    List<LibraryTarget> targets = new ArrayList<LibraryTarget>();
    if (key != null && _targets.containsKey(key))
    {
      // A copy is returned, and a missing or null key gives an empty list.
      targets.addAll(_targets.get(key));
    }
    return targets;
  }

  /**
   * Determines the product home for a given feature library. If the symbol
   * attribute is used, it uses the product home for that symbol. Otherwise the
   * product home of the component libraries, or of the libraries found through
   * the includes in the dependencies, is used. If multiple values match, then
   * it just takes the first in the list.
   * 
   * @param feature The FeatureLibrary.
   * @param mode The mode currently being run in. This is used to set the
   *          correct value for the product home.
   * @return The product home.
   * @throws GdrException When an error occurs retrieving the product home.
   */
  public String getProductHome(FeatureLibrary feature, Mode mode) throws GdrException
  {
    // The homes are computed once and cached, so the mode passed on later calls is ignored. When
    // there are no feature libraries the map stays empty, and it is recomputed on every call.
    if (_featureLibraryProductHomes == null ||
        _featureLibraryProductHomes.isEmpty())
    {
      generateProductHomes(mode);
    }
    
    return _featureLibraryProductHomes.get(feature);
  }

  /**
   * Generates the product homes for the feature libraries.
   * @param mode The mode the code is being run in. This impacts which product home gets used.
   * @throws GdrException When an exception occurs during generation.
   */
  protected void generateProductHomes(Mode mode) throws GdrException
  {
    _featureLibraryProductHomes = new LinkedHashMap<FeatureLibrary, String>();
    List<FeatureLibrary> featureLibraries = _feature.getLibraries();
    if (featureLibraries != null && !featureLibraries.isEmpty())
    {
      for (FeatureLibrary flib : featureLibraries)
      {
        // gets the product home
        String productHome = null;
        
        // determine if symbol was set
        String symbol = flib.getSymbol();
        if (!StringUtil.isNullOrEmpty(symbol, true))
        {
          // determine the root dir set for this symbol
          Collection<String> rootDirs =
            DistributionHelper.getInstance().getRootDirsForSymbol(_dirMap,
                                                                  symbol);
          // When a symbol maps to several root directories, the first one from the returned
          // collection is used.
          if (rootDirs.size() > 1)
          {
            _log.warning("The symbol " + symbol + " is mapped to more than one directory. " +
            		        "Use a different symbol for the library " + flib.getName());
          }
          
          if (!rootDirs.isEmpty())
          {
            productHome = rootDirs.iterator().next();
          }
        }
        
        if (productHome == null)
        {
          // The component search does not depend on flib, so every feature library without a
          // usable symbol gets the same home. Only the targets under the first key that yields a
          // non-null home are compared for a mismatch.
          for (Map.Entry<LibraryKey, List<LibraryTarget>> entry : _targets.entrySet())
          {
            for (LibraryTarget target : entry.getValue())
            {
              if (productHome == null)
              {
                productHome = target.getProductHome(mode);
              }
              
              // print a warning if the product homes don't match
              if (productHome != null && !productHome.equals(target.getProductHome(mode)))
              {
                _log.warning("The components included belong to different product homes. Please use the \"symbol\" attribute on the library " + flib.getName() + " to set the correct product home");
                break;
              }  
            }
            
            // if the product home is set, break
            if (productHome != null)
            {
              break;
            }
          }
        }
        
        if (productHome == null)
        {
          // Dependencies are consulted only when neither a symbol nor a component library gave a
          // home. The first target's home wins, and a mismatch only logs a warning.
          if (_dependencies != null && !_dependencies.isEmpty())
          {
            List<FeatureLibraryInclude> includes = flib.getIncludes();
            List<LibraryTarget> dependencyTargets = new ArrayList<LibraryTarget>();
            for (FeatureLibraryInclude include : includes)
            {
              for (LibraryTargetHolder dep : _dependencies)
              {
                // A new cycle map is built for each include and dependency pair. It is seeded with
                // flib so the lookup of flib's set never returns null.
                Map<FeatureLibrary, Set<FeatureLibrary>> cycleCheck = new HashMap<FeatureLibrary, Set<FeatureLibrary>>();
                cycleCheck.put(flib, new HashSet<FeatureLibrary>());
                getDependencyLibraryTargets(flib, getIncludeVersion(include, getLibraryKey(flib)), include, dep, dependencyTargets, cycleCheck);
              }            
            }
            
            // find the product home to use
            for (LibraryTarget target : dependencyTargets)
            {
              if (productHome == null)
              {
                productHome = target.getProductHome(mode);
              }
              
              // print a warning if the product homes don't match
              if (productHome != null && !productHome.equals(target.getProductHome(mode)))
              {
                _log.warning("The components included belong to different product homes. Please use the \"symbol\" attribute on the library " + flib.getName() + " to set the correct product home");
                break;
              }  
            }
          }
        }
        
        if (productHome == null)
        {
          _log.warning("The product home for feature library " + flib.getName() + " was not set. Please use the correct symbol or file map");
        }
        
        // A null home is stored as well, so getProductHome returns null for this library rather
        // than recomputing it.
        _featureLibraryProductHomes.put(flib, productHome);
      }
    }
  }
  
  /**
   * Collects the component library targets available through the
   * dependencies. This method recursively goes through the feature library
   * includes to find component libraries that are available.
   * 
   * @param flib The feature library for the product home.
   * @param version The feature library version to match.
   * @param include The current feature library include.
   * @param dep The dependency to search for component libraries.
   * @param dependencyTargets A list of the library targets found with this dependency.
   * @param cycleCheck The cycles that have been determined.
   * @throws GdrException When a feature library dependency is in a cycle.
   */
  public void getDependencyLibraryTargets(FeatureLibrary flib, LibraryVersion version, FeatureLibraryInclude include, LibraryTargetHolder dep, List<LibraryTarget> dependencyTargets, Map<FeatureLibrary, Set<FeatureLibrary>> cycleCheck) throws GdrException
  {
    LibraryType type = LibraryType.getLibraryType(flib.getType());
    String name = include.getName();
    // An unknown type string, an include without a name, or a missing version ends the search for
    // this include without adding targets.
    if (type != null && name != null && version != null)
    {
      // Component includes collect matches from this dependency and then always search every child
      // dependency as well. Feature includes, in the else branch, descend into children only when
      // this dependency has no matching feature key.
      if (!include.isFeature())
      {
        Collection<LibraryKey> compKeys =
          dep.getLibraryKeys(type, name, version,
                          include.getIgnoreVersion(), dep.getFeature().isSingleton());
        if (compKeys != null && !compKeys.isEmpty())
        {
          for (LibraryKey compKey : compKeys)
          {
            dependencyTargets.addAll(dep.getLibraryTargets(compKey));
          }
        }
        
        // look in the children of this dependency
        Set<LibraryTargetHolder> childDeps = dep.getDependencies();
        if (childDeps != null && !childDeps.isEmpty())
        {
          for (LibraryTargetHolder childDep : childDeps)
          {
            this.getDependencyLibraryTargets(flib, version, include, childDep, dependencyTargets, cycleCheck);
          }
        }
      }
      else
      {
        Collection<LibraryKey> featureKeys =
          dep.getFeatureLibraryKeys(type, name, version);
        if (featureKeys != null && !featureKeys.isEmpty())
        {
          for (LibraryKey featureKey : featureKeys)
          {
            // get the library
            FeatureLibrary lib = dep.getFeatureLibrary(featureKey);
            
            // just confirm that this isn't a cyclic dependency
            if (flib.equals(lib))
            {
              GdrException ex = new LibraryHandlerException("Cyclic dependency detected in featureset library " + flib.getName());
              _log.throwing(this.getClass().getName(), "getDependencyLibraryTargets", ex);
              throw ex;
            }
            else
            {
              // flib always has an entry here. The top-level library is seeded by the caller, and
              // an inner library is added below before the recursion uses it as flib.
              cycleCheck.get(flib).add(lib);
            }

            // go through the cycle check to confirm that dependencies are
            // not introduced
            for (Map.Entry<FeatureLibrary, Set<FeatureLibrary>> entry : cycleCheck.entrySet())
            {
              if (entry.getValue().contains(flib))
              {
                // if found, throw an exception
                if (entry.getKey().equals(lib))
                {
                  GdrException ex = new LibraryHandlerException("Cyclic dependency detected in featureset library " + flib.getName());
                  _log.throwing(this.getClass().getName(), "getDependencyLibraryTargets", ex);
                  throw ex;
                }   
                
                // set the item in the cycle check
                cycleCheck.get(entry.getKey()).add(lib);
              }
            }
            
            // The entry must exist before the recursion, because the nested call adds to
            // cycleCheck.get(lib).
            if (!cycleCheck.containsKey(lib))
            {
              cycleCheck.put(lib, new HashSet<FeatureLibrary>());
            }
            
            // recursively retrieve the targets for the includes defined
            // by the feature library
            for (FeatureLibraryInclude innerInclude : lib.getIncludes())
            {
              // Inner includes are searched in the same dependency that defined lib, not in its
              // children. Their version comes from the inner include, or else from lib's own key.
              this.getDependencyLibraryTargets(lib, getIncludeVersion(innerInclude, featureKey), innerInclude, dep, dependencyTargets, cycleCheck);
            }
          }  
        }
        else
        {
          // look in the children of this dependency
          Set<LibraryTargetHolder> childDeps = dep.getDependencies();
          if (childDeps != null && !childDeps.isEmpty())
          {
            for (LibraryTargetHolder childDep : childDeps)
            {
              this.getDependencyLibraryTargets(flib, version, include, childDep, dependencyTargets, cycleCheck);
            }
          }
        }
      }
    }
  }

  /**
   * Retrieves the correct version to use for the include. This can be specified
   * or it can be the same version as the library key.
   * 
   * @param include The FeatureLibraryInclude.
   * @param key The LibraryKey.
   * @return The LibraryVersion for the include.
   */
  protected LibraryVersion getIncludeVersion(FeatureLibraryInclude include, LibraryKey key)
  {
    // A blank include version falls back to the key's version, so a blank version with a null key
    // cannot be resolved.
    LibraryVersion version = new LibraryVersion(include.getVersion());
    if (StringUtil.isNullOrEmpty(include.getVersion(), true))
    {
      // if a version was specified, use that version, if not use the library
      // version
      version = key.getLibraryVersion();
    }
    
    return version;
  }
  
  /**
   * Find the matched featurelibrary library key for the library.
   * @param flib The FeatureLibrary to find the key for.
   * @return The key for the library or null.
   */
  public LibraryKey getLibraryKey(FeatureLibrary flib)
  {
    Set<LibraryKey> libKeys = _featureKeys.keySet();
    for (LibraryKey key : libKeys)
    {
      // determine the matching library key
      FeatureLibrary lib = _featureKeys.get(key);
      // The first matching key in insertion order is returned. The version compared is the feature
      // library's declared version, which may be blank.
      if (lib.matches(flib.getType(), flib.getName(), flib.getVersion()))
      {
        return key;
      }
    }
    
    return null;
  }

  /**
   * Determine the equality of the featureset and this holder.
   * 
   * @see Object#equals(Object)
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }

    if (o == null || getClass() != o.getClass())
      return false;

    LibraryTargetHolder that = (LibraryTargetHolder)o;

    // Identity is the feature set alone. Holders for the same feature set are equal regardless of
    // their components or dependencies, so a dependency set keeps only one of them.
    return _feature != null ? _feature.equals(that._feature) : that._feature == null;
  }

  /**
   * @see Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    return _feature != null ? _feature.hashCode() : 0;
  }

  /**
   * @see Object#toString()
   */
  @Override
  public String toString()
  {
    return _feature != null ? _feature.toString() : super.toString();
  }

  /**
   * Determines whether the targets in this class need regeneration. This is
   * based on whether a feature set has been modified or whether a target
   * needs regeneration.
   * 
   * The dependencies of the feature set are checked as well recursively.
   * 
   * @return True if the feature set needs generation.
   */
  public boolean needsRegeneration()
  {
    // check the modified feature sets
    for (FeatureSet feature : LibraryRegenerationHelper.getInstance().getModifiedFeatureSets())
    {
      // Any modified feature set, any dependency that needs regeneration (checked recursively), or
      // any single target that needs it makes the whole holder need regeneration. The check stops
      // at the first hit.
      if (feature.equals(_feature))
      {
        return true;
      }
    }

    // check the dependencies
    for (LibraryTargetHolder dependency : _dependencies)
    {
      if (dependency.needsRegeneration())
      {
        return true;
      }
    }
    
    // check the target libraries
    for (LibraryKey key : _targets.keySet())
    {
      List<LibraryTarget> targets = _targets.get(key);
      for (LibraryTarget target : targets)
      {
        if (target.needsRegeneration())
        {
          return true;
        }
      }
    }

    return false;
  }
  
  /**
   * Retrieves the locations of the jars for the featureset.
   * 
   * @param key The LibraryKey for the dependency.
   * @return The featureset jar locations for the key.
   */
  public List<String> getFeaturesetJarLocations(LibraryKey key)
  {
    // This returns null when no locations were ever set for the key. Otherwise it returns the
    // stored list itself.
    return _featureJarLocations.get(key);
  }
  
  /**
   * Sets the featureset jar path for the dependency in the featureset.
   * 
   * @param key The LibraryKey for the element to set to.
   * @param jarLocations The list of jarLocations to set on the key.
   */
  public void setFeaturesetJarLocations(LibraryKey key, List<String> jarLocations)
  {
    // The list is stored as given, not copied, so later removals act on the caller's list.
    _featureJarLocations.put(key, jarLocations);
  }
  
  /**
   * Removes the specified jar locations from the internal map using the
   * provided indexes.
   * 
   * @param key The LibraryKey.
   * @param indexes The list of indexes of the elements to remove.
   */
  public void removeFeaturesetJarLocations(LibraryKey key, Collection<Integer> indexes)
  {
    List<String> locations = _featureJarLocations.get(key);
    List<String> remove = new ArrayList<String>();
    for (Integer i : indexes)
    {
      remove.add(locations.get(i.intValue()));
    }
    // Each index is turned into its string before anything is removed, so removing one entry
    // cannot shift the positions of the others. removeAll drops every equal string, so a path that
    // appears twice goes entirely even if only one of its indexes is listed. The key must already
    // have a list, and every index must be in range for that list.
    locations.removeAll(remove);
    _featureJarLocations.put(key, locations);
  }
}
