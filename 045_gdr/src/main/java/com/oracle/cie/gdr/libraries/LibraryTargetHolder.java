package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Home;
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
 * Library target holder for FeatureSet definitions. Contains the associated feature 
 * and the list of libraries.
 */
public class LibraryTargetHolder {
    /**
     * Logger
     */
    private static final Logger _log = Logger.getLogger(LibraryTargetHolder.class.getName());

    /**
     * FeatureSet associated with the target
     */
    private FeatureSet _feature;

    /**
     * Dependencies associated with the target
     */
    private LinkedHashSet<LibraryTargetHolder> _dependencies;

    /**
     * List of components
     */
    private Collection<Component> _components;

    /**
     * List of library targets
     */
    private Map<LibraryKey, List<LibraryTarget>> _targets;

    /**
     * Library key for featuresets
     */
    private Map<LibraryKey, FeatureLibrary> _featureKeys;

    /**
     * Product homes associated with the feature libraries
     */
    private Map<FeatureLibrary, String> _featureLibraryProductHomes;

    /**
     * Directory map
     */
    private DirectoryMap _dirMap;

    /**
     * Library JAR locations holder
     */
    private Map<LibraryKey, List<String>> _featureJarLocations;

    /**
     * Home
     */
    private Home _home;

    /**
     * Constructor of the library target
     * @param feature FeatureSet associated with the target
     * @param dependencies dependencies associated witg the feature
     * @param components components associated with the featureset
     * @param dirMap directory map
     * @param home home
     */
    public LibraryTargetHolder(FeatureSet feature, LinkedHashSet<LibraryTargetHolder> dependencies, Collection<Component> components, DirectoryMap dirMap, Home home) {
        // Initialize the target
        _feature = feature;
        // Null dependencies or components become empty collections so later loops need no null
        // checks. All fields must be set before buildLibraryTargets runs, since it reads the
        // components, the directory map and the home.
        _dependencies = (dependencies != null)? dependencies : new LinkedHashSet<LibraryTargetHolder>();
        _components = (components != null)? components : new ArrayList<Component>();
        _dirMap = dirMap;
        _featureJarLocations = new LinkedHashMap<LibraryKey, List<String>>();
        _home = home;

        // Build up the library targets
        buildLibraryTargets();
    }
    
    /**
     * Method to get the home associated with the target
     * @return home
     */
    public Home getHome() {
        return _home;
    }

    /**
     * Method to get the feature associated with the library target
     * @return feature
     */
    public FeatureSet getFeature() {
        return _feature;
    }

    /**
     * Method to get the dependencies associated with the library target
     * @return dependencies
     */
    public Set<LibraryTargetHolder> getDependencies() {
        return _dependencies;
    }

    /**
     * Method to build up the library targets associated with the library target
     */
    private void buildLibraryTargets() {
        // Initialize the library targets
        _targets = new LinkedHashMap<LibraryKey, List<LibraryTarget>>();
        _featureKeys = new LinkedHashMap<LibraryKey, FeatureLibrary>();

        // Build up the library targets
        if (_components != null && !_components.isEmpty()) {
            // Loop through each component to build up the library targets
            for (Component component : _components) {
                List<Library> libraries = component.getLibraries();
                if (libraries != null && !libraries.isEmpty()) {
                    for (Library library : libraries) {
                        // Add the library to the map of targets
                        LibraryTarget target = new LibraryTarget(component, library, _dirMap, getHome());
                        // Targets from different components with equal keys share one list, in
                        // component order. For example, two components that both declare a library
                        // with the same type, name and version give one key mapped to a
                        // two-element list.
                        List<LibraryTarget> targets = _targets.get(target.getKey());
                        if (targets == null) {
                            targets = new ArrayList<LibraryTarget>();
                            _targets.put(target.getKey(), targets);
                        }
                        targets.add(target);
                    }
                }
            }
        }

        if (_feature != null) {
            // Build up the feature library keys
            List<FeatureLibrary> featureLibraries = _feature.getLibraries();
            if (featureLibraries != null && !featureLibraries.isEmpty()) {
                for (FeatureLibrary flib : featureLibraries) {
                    String version = flib.getVersion();
                    // As with component libraries, a blank version falls back to the feature's
                    // shortened version.
                    if (StringUtil.isNullOrEmpty(version, true)) {
                        version = ComponentHelper.getShortenedVersion(_feature.getVersion());
                    }
                    // If two feature libraries produce equal keys, the later one replaces the
                    // earlier in the map.
                    _featureKeys.put(new LibraryKey(flib.getType(), flib.getName(), flib.getExtension(), version, flib.getVisibility(), flib.getIgnoreType(),
                                                    flib.getIgnoreVersion(), flib.getPomGen(), flib.getHK2Gen(), flib.getHK2Location()), flib);
                }
            }
        }
    }

    /**
     * Method to get all the library keys associated with the library target
     * @return library keys
     */
    public Collection<LibraryKey> getLibraryKeys() {
        // These are copies in insertion order, safe to iterate while the map changes.
        return new ArrayList<LibraryKey>(_targets.keySet());
    }

    /**
     * Method to get all the library keys associated with the library target
     * and matching the library name specified.
     * @param name name of the library
     * @return library keys
     */
    public Collection<LibraryKey> getLibraryKeys(String name) {
        Collection<LibraryKey> keys = new ArrayList<LibraryKey>();
        if (name != null) {
            Collection<LibraryKey> allKeys = getLibraryKeys();
            
            // Loop through the keys to get the matching keys
            for (LibraryKey key : allKeys) {
                if (name.equals(key.getName())) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    /**
     * Method to get all the library keys associated with the library target
     * and matching the library type, name and version specified.
     * @param type type of the library
     * @param name name of the library
     * @param version version of the library
     * @return library keys
     */
    public Collection<LibraryKey> getLibraryKeys(LibraryType type, String name, LibraryVersion version) {
        Collection<LibraryKey> keys = new ArrayList<LibraryKey>();
        if (type != null && name != null && version != null) {
            Collection<LibraryKey> allKeys = getLibraryKeys();

            // Loop through the keys to get the matching keys
            for (LibraryKey key : allKeys) {
                // A component key of type none matches any requested type. The feature-key lookup
                // below requires an exact type match.
                if ((type == key.getType() || key.getType() == LibraryType.none) && 
                    name.equals(key.getName()) && version.equals(key.getLibraryVersion())) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    /**
     * Method to get all the library keys associated with the library target
     * and matching the library name specified.
     * @param name name of the library
     * @return library keys
     */
    public Collection<LibraryKey> getFeatureLibraryKeys(String name) {
        Collection<LibraryKey> keys = new ArrayList<LibraryKey>();
        if (name != null) {
            Collection<LibraryKey> allKeys = getFeatureLibraryKeys();

            // Loop through the keys to get the matching keys
            for (LibraryKey key : allKeys) {
                if (name.equals(key.getName())) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    /**
     * Method to get all the feature library keys associated with the feature library target
     * and matching the library type, name and version specified.
     * @param type type of the library
     * @param name name of the library
     * @param version version of the library
     * @return library keys
     */
    public Collection<LibraryKey> getFeatureLibraryKeys(LibraryType type, String name, LibraryVersion version) {
        Collection<LibraryKey> keys = new ArrayList<LibraryKey>();
        if (type != null && name != null && version != null) {
            Collection<LibraryKey> allKeys = getFeatureLibraryKeys();

            // Loop through the keys to get the matching keys
            for (LibraryKey key : allKeys) {
                // Unlike the component lookup, there is no type-none wildcard here.
                if (type == key.getType() && name.equals(key.getName()) && version.equals(key.getLibraryVersion())) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    /**
     * Method to get the feature library keys for the LibraryTargetHolder
     * @return featureKeys
     */
    public Collection<LibraryKey> getFeatureLibraryKeys() {
        return new ArrayList<LibraryKey>(_featureKeys.keySet());
    }

    /**
     * Method to get the feature library for the featureset
     * @param key LibraryKey of the featureset
     * @return FeatureLibrary
     */
    public FeatureLibrary getFeatureLibrary(LibraryKey key) {
       return _featureKeys.get(key);
    }

    /**
     * Method to get the library targets of the specified library type
     * @param type Library type being searched for
     * @return a map containing the library key and library targets mapping
     */
    public Map<LibraryKey, List<LibraryTarget>> getLibraryTargets(LibraryType type) {
        Map<LibraryKey, List<LibraryTarget>> targets = new LinkedHashMap<LibraryKey, List<LibraryTarget>>();
        if (type != null) {
            Set<LibraryKey> keys = _targets.keySet();
            for (LibraryKey key : keys) {
                if (type == key.getType()) {
                    // The map is new, but the lists are the holder's own, so changing them changes
                    // this holder.
                    targets.put(key, _targets.get(key));
                }
            }
        }
        return targets;
    }

    /**
     * Method to find out whether the featureset contains at least one or more components or featuresets
     * of the specified type
     * @param type Library type being searched for
     * @return boolean indicating whether the target contains libraries of specified type
     */
    public boolean hasLibraryTypes(LibraryType type) {
        // First, search through the list of components
        Set<LibraryKey> keys = _targets.keySet();
        for (LibraryKey key : keys) {
            if (type == key.getType()) {
                return true;
            }
        }

        // Next, search through the list of libraries in the featureset
        if (_feature != null) {
            List<FeatureLibrary> featureLibraries = _feature.getLibraries();
            if (featureLibraries != null && !featureLibraries.isEmpty()) {
                for (FeatureLibrary library : featureLibraries) {
                    // Feature libraries store the type as a string, so it is compared with the
                    // enum's name. The type must be non-null whenever feature libraries exist.
                    if (library.getType().equals(type.getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Method to get the library targets associated with the library holder for
     * the specified library key.
     */
    public List<LibraryTarget> getLibraryTargets(LibraryKey key) {
        List<LibraryTarget> targets = new ArrayList<LibraryTarget>();
        // A copy is returned, so callers can modify it without affecting this holder.
        if (key != null && _targets.containsKey(key)) {
            targets.addAll(_targets.get(key));
        }
        return targets;
    }

    /**
     * Method to get the product home associated with the library target
     * @param feature Feature library being searched
     * @param mode import mode
     * @return product home
     */
    public String getProductHome(FeatureLibrary feature, Mode mode) throws GdrException {
        // Unresolved homes are stored as null values, so the map is non-empty after one run and is
        // not rebuilt. A feature with no libraries leaves it empty, and every call generates
        // again.
        if (_featureLibraryProductHomes == null || _featureLibraryProductHomes.isEmpty()) {
            generateProductHomes(mode);
        }
        return _featureLibraryProductHomes.get(feature);
    }

    /**
     * Method to generate the product home associated with the library target
     * @param mode for the LibraryTargetHolder
     */
    protected void generateProductHomes(Mode mode) throws GdrException {
        _featureLibraryProductHomes = new LinkedHashMap<FeatureLibrary, String>();
        // The feature must be non-null here. Each library's home is resolved in order: symbol,
        // then this holder's component targets, then targets found through dependencies.
        List<FeatureLibrary> featureLibraries = _feature.getLibraries();
        if (featureLibraries != null && !featureLibraries.isEmpty()) {
            // Determine product home for each library and add them to the map
            for (FeatureLibrary flib : featureLibraries) {
                String productHome = null;

                // Check for symbol in featuresets libraries
                String symbol = flib.getSymbol();
                // Only the first root directory of the symbol is used. A warning is logged when
                // there are several.
                if (!StringUtil.isNullOrEmpty(symbol, true)) {
                    // Get the root directories associated with the symbol
                    Collection<String> rootDirs = DistributionHelper.getInstance().getRootDirsForSymbol(_dirMap, symbol);
                    if (rootDirs.size() > 1) {
                        _log.warning("The symbol " + symbol + " is mapped to more than one directory. Use a different symbol for " +
                                     "the library " + flib.getName());
                    }
                    if (!rootDirs.isEmpty()) {
                        productHome = rootDirs.iterator().next();
                    }
                }
                
                // Check which component has productHome set if symbol not present
                if (productHome == null) {
                    // This does not depend on flib. It takes the first non-null home among all
                    // component targets of this holder, in key order.
                    for (Map.Entry<LibraryKey,List<LibraryTarget>> entry : _targets.entrySet()) {
                        List<LibraryTarget> targets = entry.getValue();

                        for (LibraryTarget target : targets) {
                            if (productHome == null) {
                                productHome = target.getProductHome(mode);
                            }
                            // Comparing against each target's own home flags a mix of homes. The
                            // first home found is kept, and the inner loop stops at the first
                            // mismatch.
                            if ((productHome != null) && (!productHome.equals(target.getProductHome(mode)))) {
                                _log.warning("The components included belong to different product homes. Please use the \"symbol\" " +
                                             "attribute on the library " + flib.getName() + " to set the correct product home");
                                break;
                            }
                        }

                        // Once any key group yields a home, the remaining groups are not examined.
                        if (productHome != null) {
                            break;
                        }
                    }
                }
                
                // Check the dependencies associated with the featureset library
                if (productHome == null && _dependencies != null && !_dependencies.isEmpty()) {
                    List<FeatureLibraryInclude> includes = flib.getIncludes();
                    List<LibraryTarget> dependencyTargets = new ArrayList<LibraryTarget>();
                    for (FeatureLibraryInclude include : includes) {
                        for (LibraryTargetHolder dep : _dependencies) {
                            // A fresh map for each include and dependency pair, seeded with flib
                            // mapped to an empty set, because the recursion requires flib to be a
                            // key before it adds to flib's set.
                            Map<FeatureLibrary, Set<FeatureLibrary>> cycleCheck = new HashMap<FeatureLibrary, Set<FeatureLibrary>>();
                            cycleCheck.put(flib, new HashSet<FeatureLibrary>());
                            // A blank include version falls back to the version of flib's own key.
                            getDependencyLibraryTargets(flib, include.getName(), getIncludeVersion(include, getLibraryKey(flib)), include.isFeature(), dep,
                                                        dependencyTargets, cycleCheck);
                        }
                    }
                    for (LibraryTarget target : dependencyTargets) {
                        if (productHome == null) {
                            productHome = target.getProductHome(mode);
                        }
                        if ((productHome != null) && (!productHome.equals(target.getProductHome(mode)))) {
                            _log.warning("The components included belong to different product homes. Please use the \"symbol\" " +
                                         "attribute on the library " + flib.getName() + " to set the correct product home");
                            break;
                        }
                    }
                }

                // A null home is still stored below, so the library is not retried on later calls.
                if (productHome == null) {
                    _log.warning("The product home for feature library " + flib.getName() + " was not set. Please use the correct " +
                                 "symbol or file map");
                }

                _featureLibraryProductHomes.put(flib, productHome);
            }
        }
    }

    /**
     * Helper method to get the dependency library targets from a featureset
     * @param flib feature library for which the dependencies are being checked
     * @param name name of the library being searched
     * @param version version of the library being searched
     * @param isFeatureLibrary whether it is a feature library or not
     * @param dep LibraryTargetHolder object for the dependent featureset
     * @param dependencyTargets list holding the LibraryTarget that are being searched whose product home needs to be set
     * @param cycleCheck Map containing the library includes and their corresponding dependencies
     */
    public void getDependencyLibraryTargets(FeatureLibrary flib, String name, LibraryVersion version, boolean isFeatureLibrary, 
                                            LibraryTargetHolder dep, List<LibraryTarget> dependencyTargets,
                                            Map<FeatureLibrary, Set<FeatureLibrary>> cycleCheck) throws GdrException {
        // Check type and other details 
        LibraryType type = LibraryType.getLibraryType(flib.getType());
        // The lookup type is the including library's type, not a type of the include.
        if (type != null && name != null && version != null) {
            // Check whether the included dependency is a component library
            if (!isFeatureLibrary) {
                // Component includes match by type, name and version in the dependency holder. A
                // type-none key also matches.
                Collection<LibraryKey> compKeys = dep.getLibraryKeys(type, name, version);
                if (compKeys != null && !compKeys.isEmpty()) {
                    // Add each target to the list of dependency targets
                    for (LibraryKey compKey : compKeys) {
                        dependencyTargets.addAll(dep.getLibraryTargets(compKey));
                    }
                }
                // Component includes always descend into all child dependencies, even after
                // matches, so every target of that name and version in the subtree is collected.
                Set<LibraryTargetHolder> childDeps = dep.getDependencies();
                if (childDeps != null && !childDeps.isEmpty()) {
                    for (LibraryTargetHolder childDep : childDeps) {
                        getDependencyLibraryTargets(flib, name, version, isFeatureLibrary, childDep, dependencyTargets, cycleCheck);
                    }
                }
            } else {
                // Search for featuresets feature library depedencies for the including feature library
                Collection<LibraryKey> featureKeys = dep.getFeatureLibraryKeys(type, name, version);
                // Feature includes descend into child dependencies only when this holder has no
                // matching feature library.
                if (featureKeys != null && !featureKeys.isEmpty()) {
                    for (LibraryKey featureKey : featureKeys) {
                        // A feature library that includes itself is a direct cycle.
                        FeatureLibrary lib = dep.getFeatureLibrary(featureKey);
                        
                        // Check if there are any cyclic dependencies
                        if (flib.equals(lib)) {
                            GdrException ex = new LibraryHandlerException("Cyclic dependency detected in featureset library " + flib.getName());
                            _log.throwing(getClass().getName(), "getDependencyLibraryTargets", ex);
                            throw ex;
                        }
                            
                        // Update the cycle check details
                        cycleCheck.get(flib).add(lib);
                        // Each key's set holds the feature libraries it reaches. Any library that
                        // reaches flib now also reaches lib. If lib already reaches flib, the two
                        // include each other. For example, with A including B and B including A:
                        // from A, B is added as {A:{B}}. From B, lib A is found, and A's set
                        // contains B, so the cycle is thrown. Only the value sets change inside
                        // this loop.
                        for (Map.Entry<FeatureLibrary, Set<FeatureLibrary>> entry : cycleCheck.entrySet()) {
                            if (entry.getValue().contains(flib)) {
                                // Check if cyclic dependency is present
                                if (entry.getKey().equals(lib)) {
                                    GdrException ex = new LibraryHandlerException("Cyclic dependency detected in featureset library " + flib.getName());
                                    _log.throwing(getClass().getName(), "getDependencyLibraryTargets", ex);
                                    throw ex;
                                } else {
                                // Update the map with added dependency
                                    cycleCheck.get(entry.getKey()).add(lib);
                                }
                            }
                        }
                        // New keys are added only after the entry loop, so the map is not changed
                        // while it is being iterated.
                        if (!cycleCheck.containsKey(lib)) {
                            cycleCheck.put(lib, new HashSet<FeatureLibrary>());
                        }

                        // Nested includes are resolved within the same dependency holder, and a
                        // blank version falls back to the matched feature key's version.
                        for (FeatureLibraryInclude include : lib.getIncludes()) {
                            getDependencyLibraryTargets(lib, include.getName(), getIncludeVersion(include, featureKey), include.isFeature(), dep,
                                                        dependencyTargets, cycleCheck);
                        }
                    }
                } else {
                    // Check the dependency featureset further
                    Set<LibraryTargetHolder> childDeps = dep.getDependencies();
                    if (childDeps != null && !childDeps.isEmpty()) {
                        for (LibraryTargetHolder childDep : childDeps) {
                            getDependencyLibraryTargets(flib, name, version, isFeatureLibrary, childDep, dependencyTargets, cycleCheck);
                        }
                    }
                }
            }
        }
    }

    /**
     * Get the version of the FeatureLibraryInclude. If version on the include is not specified then
     * use version on the FeatureSetLibrary.
     * @param include FeatureLibraryInclude
     * @param key LibraryKey
     * @return version information
     */
    protected LibraryVersion getIncludeVersion(FeatureLibraryInclude include, LibraryKey key) {
        LibraryVersion version = new LibraryVersion(include.getVersion());
        // A blank include version is replaced by the key's version. The key must then be non-null.
        if (StringUtil.isNullOrEmpty(include.getVersion(), true)) {
            version = key.getLibraryVersion();
        }
        return version;
    }

    /**
     * Method to get the key of the featuresets feature library
     * @param flib feature library definition
     * @return library key
     */
    public LibraryKey getLibraryKey(FeatureLibrary flib) {
        Set<LibraryKey> libKeys = _featureKeys.keySet();
        for (LibraryKey key : libKeys) {
            FeatureLibrary lib = _featureKeys.get(key);
            // Matching uses flib's raw type, name and version, not the derived key. The first
            // match in insertion order wins. Null is returned when none matches.
            if (lib.matches(flib.getType(), flib.getName(), flib.getVersion())) {
                return key;
            }
        }
        return null;
    }

    /**
     * compares featureset objects for equality
     * @param o object being compared
     * @return whether featureset is equal
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LibraryTargetHolder that = (LibraryTargetHolder) o;

        // Identity is the feature alone, so holders for the same feature collapse in the
        // dependency sets. Two holders with a null feature are equal.
        return _feature != null ? _feature.equals(that._feature) : that._feature == null;
    }

    /**
     * returns the hashcode of the featureset
     * @return hashcode
     */
    @Override
    public int hashCode() {
        return _feature != null ? _feature.hashCode() : 0;
    }

    /**
     * String representation of the featuresets target
     * @return the string representation of the FeatureSet target
     */
    @Override
    public String toString() {
        return (_feature != null)? _feature.toString() : super.toString();
    }

    /**
     * Method to check whether the featureset needs regeneration
     * @return whether it needs regeneration or not
     */
    public boolean needsRegeneration() {
        // Check the featuresets
        for (FeatureSet feature : LibraryRegenerationHelper.getInstance().getModifiedFeatureSets()) {
            if (feature.equals(_feature)) {
                return true;
            }
        }

        // Check the dependencies
        for (LibraryTargetHolder dependency : _dependencies) {
            // This recurses through dependencies and assumes the dependency graph has no cycles.
            if (dependency.needsRegeneration()) {
                return true;
            }
        }

        // Check the component targets
        for (LibraryKey key : _targets.keySet()) {
            // Any modified component in any target marks the whole feature for regeneration.
            List<LibraryTarget> targets = _targets.get(key);
            for (LibraryTarget target : targets) {
                if (target.needsRegeneration()) {
                    return true;
                }
            }
        }

       return false;
    }

    /**
     * Method to get the featureset JAR locations produced by the featureset associated with the LibraryTargetHolder
     * @param key LibraryKey used as the key for the map
     * @return locations of the library JAR that is produced by the featuresets
     */
    public List<String> getFeaturesetJarLocations(LibraryKey key) {
        // Returns null for a key that was never set.
        return _featureJarLocations.get(key);
    }

    /**
     * Method to update the location of the JAR associated with the library target
     */
    public void setFeaturesetJarLocations(LibraryKey key, List<String> jarLocations) {
        // The list is stored by reference, and a later call for the same key replaces it.
        _featureJarLocations.put(key, jarLocations);
    }
    
    /**
     * Method to remove the JAR locations at the specified indexes from the library map
     * @param key LibraryKey the key whose JAR is being removed
     * @param indexes the list of library JAR locations that needs to be removed
     */
    public void removeFeaturesetJarLocations(LibraryKey key, Collection<Integer> indexes) {
        List<String> locations = _featureJarLocations.get(key);
        List<String> remove = new ArrayList<String>();
        // All indexes are resolved before removal, so the positions stay valid. The key must have
        // locations stored.
        for (Integer i : indexes) {
           remove.add(locations.get(i.intValue()));
        }
        // Every element equal to a selected string is removed. The stored list, which is the one
        // passed to setFeaturesetJarLocations, is changed in place.
        locations.removeAll(remove);
        _featureJarLocations.put(key, locations);
    }
}
