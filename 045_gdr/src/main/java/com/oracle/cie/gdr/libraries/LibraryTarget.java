package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Library;
import com.oracle.cie.gdr.dao.cpd.LibraryEntry;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Library target for Component definitions. Contains the associated component,
 * the library definition and the calculated group of entry location.
 */
public class LibraryTarget {
    /**
     * Logger
     */
    private static final Logger _log = Logger.getLogger(LibraryTarget.class.getName());

    /**
     * Component associated with the target
     */
    private Component _component;

    /**
     * Library associated with the target
     */
    private Library _library;

    /**
     * Library key associated with the target
     */
    private LibraryKey _key;

    /**
     * Target entry locations
     */
    private Set<LibraryEntryLocation> _libraryEntryLocations;

    /**
     * Product home associated with the target
     */
    private String _productHome;

    /**
     * Directory map
     */
    private DirectoryMap _dirMap;

    /**
     * Library JAR locations associated with this target
     */
    private List<String> _libraryLocations;

    /**
     * Home this target is in
     */
    private Home _home;

    /**
     * Constructor of the library target
     * @param component  Component definition
     * @param library Library definition
     * @param dirMap directory map
     * @param home home
     */
    public LibraryTarget(Component component, Library library, DirectoryMap dirMap, Home home) {
        // Initialize properties
        _component = component;
        _library = library;
        String type = library.getType();
        String name = library.getName();
        String extension = library.getExtension();
        String version = library.getVersion();
        // A blank library version falls back to the component's shortened version, so unversioned
        // libraries from components of the same version get equal keys and are grouped under one
        // key by the holder.
        if (StringUtil.isNullOrEmpty(version, true)) {
            version = ComponentHelper.getShortenedVersion(component.getVersion());
        }
        _key = new LibraryKey(type, name, extension, version, library.getVisibility(), library.getIgnoreType(), 
                              library.getIgnoreVersion(), library.getPomGen(), library.getHK2Gen(),
                              library.getHK2Location());
        _libraryEntryLocations = new LinkedHashSet<LibraryEntryLocation>();
        _dirMap = dirMap;
        _home = home;
    }

    /**
     * Helper method to generate the entry locations associated with the library
     */
    private void generateEntryLocations(Mode mode) throws GdrException {
        List<LibraryEntry> entries = getEntries();
        if (entries != null && !entries.isEmpty()) {
            // Calculate the component targets once before looping
            Collection<ComponentTarget> compTargets = getComponent().getComponentTargets();

            // Generate each entry location
            for (LibraryEntry entry : entries) {
                // An entry must name a single path. Wildcard or regex entries are rejected here
                // rather than expanded.
                if (StringUtil.isNullOrEmpty(entry.getWildcard(), true) &&
                    StringUtil.isNullOrEmpty(entry.getRegex(), true)) {
                    if (StringUtil.isNullOrEmpty(entry.getName(), true)) {
                        GdrException ex = new LibraryHandlerException("Empty name value for <entry> element in " +
                                "component " + getComponent());
                        _log.throwing(LibraryTarget.class.getName(), "getEntryLocations", ex);
                        throw ex;
                    } else {
                        String path = entry.getName();
                        if (compTargets != null && !compTargets.isEmpty()) {
                            String productHome = null;
                            String originalSource = null;
                            
                            // Locate the path within the component
                            // We pick the first matching component target
                            for (ComponentTarget compTarget : compTargets) {
                                // Component targets are searched in collection order, and the
                                // first one that can locate the path under this mode supplies both
                                // the product home and the source.
                                FileTarget fileTarget = compTarget.locateFileTarget(path, mode);
                                if (fileTarget != null) {
                                    productHome = compTarget.getLocation();
                                    originalSource = fileTarget.getSource();
                                    break;
                                }
                            }
                            
                            // Check if any valid product home was found
                            if (productHome == null) {
                                // The path exists in the library definition but no file map of the
                                // component covers it, so this is treated as a definition error.
                                GdrException ex = new LibraryHandlerException("Unable to locate file or directory " +
                                        "corresponding to library entry \"" + path + "\" in component " + getComponent());
                                _log.throwing(LibraryTarget.class.getName(), "getEntryLocations", ex);
                                throw ex;
                            }
                            
                            // Add the entry location
                            _log.fine("Using product home location " + productHome + " for " + path + " in component definition " + 
                                    getComponent());
                            // The LinkedHashSet keeps entry order and drops a location equal to
                            // one already added.
                            _libraryEntryLocations.add(
                                    new LibraryEntryLocation(entry, this, path, originalSource, productHome, _home));
                        } else {
                            // A component with no file maps skips the entry without an error, so
                            // the library may end up with no entry locations.
                            _log.fine("Skipping component library processing since no file maps exist in component: " + getComponent());
                        }
                    }
                } else {
                    GdrException ex = new LibraryHandlerException("Unexpected wildcard or regex values for entry " +
                                        entry + " in component " + getComponent());
                    _log.throwing(LibraryTarget.class.getName(), "getEntryLocations", ex);
                    throw ex;
                }
            }
        }
    }

    /**
     * Method to get the component associated with the library target
     * @return component
     */
    public Component getComponent() {
        return _component;
    }

    /**
     * Method to get the library associated with the target
     * @return library
     */
    public Library getLibrary() {
        return _library;
    }

    /**
     * Method to get the entries associated with the target
     * @return list of entries
     */
    public List<LibraryEntry> getEntries() {
        return _library.getEntries();
    }

    /**
     * Method to get the key of the library target
     * @return library key
     */
    public LibraryKey getKey() {
        return _key;
    }

    /**
     * Method to get the type of the target
     * @return library type
     */
    public LibraryType getType() {
        return getKey().getType();
    }

    /**
     * Method to get the name of the target
     * @return name
     */
    public String getName() {
        return getKey().getName();
    }

    /**
     * Method to get the version of the target
     * @return library version
     */
    public LibraryVersion getVersion() {
        return getKey().getLibraryVersion();
    }

    /**
     * Method to get the visibility of the target
     * @return library visibility
     */
    public LibraryVisibility getVisibility() {
        return getKey().getVisibility();
    }

    /**
     * Method to get the entry locations associated with the library target
     * @return entry locations
     */
    public Set<LibraryEntryLocation> getEntryLocations(Mode mode) throws GdrException {
        // The set is only built while empty. The mode of the first call that produces any location
        // decides the cached result, and later calls with another mode get the same set. If
        // generation yields nothing, every call runs it again.
        if (_libraryEntryLocations.isEmpty()) {
            generateEntryLocations(mode);
        }
        return _libraryEntryLocations;
    }

    /**
     * Method to get the product home associated with the library target
     * @return product home
     */
    public String getProductHome(Mode mode) throws GdrException {
        // A null or blank home triggers generation on every call until one resolves.
        if (StringUtil.isNullOrEmpty(_productHome, true)) {
            generateProductHome(mode);
        }
        return _productHome;
    }
    
    /**
     * Method to generate the product home associated with the library target
     */
    protected void generateProductHome(Mode mode) throws GdrException {
        // Check if the library has a symbol and use it as the product home
        String symbol = _library.getSymbol();
        if (!StringUtil.isNullOrEmpty(symbol, true)) {
            // Get the root directories associated with the symbol
            Collection<String> rootDirs = DistributionHelper.getInstance().getRootDirsForSymbol(_dirMap, symbol);
            // Only the first root directory is used. The warning flags that the choice depends on
            // the collection's order.
            if (rootDirs.size() > 1) {
                _log.warning("The symbol " + symbol + " is mapped to more than one directory. Use a different symbol for " +
                             "the library " + _library.getName());
            }
            if (!rootDirs.isEmpty()) {
                _productHome = rootDirs.iterator().next();
            }
        }
        
        // Otherwise fall back to the product home of the entry locations
        if (_productHome == null) { 
            // This is reached only when no symbol was set or the symbol maps to no directory. It
            // may leave the home null when there are no entry locations.
            Set<LibraryEntryLocation> entryLocations = getEntryLocations(mode);
            if (entryLocations != null && !entryLocations.isEmpty()) {
                // Use the product home of the first entry location and warn
                // if other entries belong to a different product home
                _productHome = entryLocations.iterator().next().getProductHome();
                // Each entry whose home differs from the first one logs its own warning. The first
                // entry's home is kept.
                for (LibraryEntryLocation entryLocation : entryLocations) {
                    if (!_productHome.equals(entryLocation.getProductHome())) {
                        _log.warning("The entries included belong to different product homes. Please use the \"symbol\" " +
                                     "attribute on the library " + _library.getName() + " to set the correct product home");
                    }
                }
            }
        }
    }

    /**
     * Method to get the default product location
     * @param locationPrefix Location prefix
     * @return the default product location
     */
    protected String getDefaultProductLocation(String locationPrefix) throws GdrException {
        // Initialize the location
        String location = null;

        // Check if the component target is not empty
        Collection<ComponentTarget> compTargets = getComponent().getComponentTargets();
        if (compTargets != null && !compTargets.isEmpty()) {
            // Check if location prefix is valid and if yes, look for
            // corresponding component target location
            if (locationPrefix != null) {
                // Tier one: the first target that can locate the prefix.
                for (ComponentTarget compTarget : compTargets) {
                    if (compTarget.locateFileTarget(locationPrefix) != null) {
                        location = compTarget.getLocation();
                        break;
                    }
                }
            }

            // If location is still empty, pick the first component target
            // that is neither platform nor locale specific
            if (location == null) {
                // Tier two: the first target restricted to no platform and no locale.
                for (ComponentTarget compTarget : compTargets) {
                    if (compTarget.getPlatforms().isEmpty() && compTarget.getLocales().isEmpty()) {
                        location = compTarget.getLocation();
                        break;
                    }
                }
            }
            
            // Tier three: any target. The method returns null only when the component has no
            // targets.
            if (location == null) {
                // Use the first available location
                location = compTargets.iterator().next().getLocation();
            }
        } else {
            _log.fine("Cannot determine default product location since there are no file maps being installed for component " + 
                    getComponent());
        }
        return location;
    }

    /**
     * Method to checks if library needs regeneration
     */
    public boolean needsRegeneration() {
        // Membership test against the helper's modified components. It relies on Component
        // equality.
        return LibraryRegenerationHelper.getInstance().getModifiedComponents().contains(_component);
    }
    
    /**
     * Method to get the library JAR locations associated with the LibraryTarget
     * @return locations of the library JAR
     */
    public List<String> getLibraryJarLocations() {
        return _libraryLocations;
    }
    
    /**
     * Method to set the location of the library JAR associated with the library target
     * @param libraryLocations library JAR locations
     */
    public void setLibraryJarLocations(List<String> libraryLocations) {
        // The list is stored by reference, so later removals also change the caller's list.
        _libraryLocations = libraryLocations;
    }
    
    /**
     * Method to remove the JAR locations at the specified indexes from the library map
     * @param key LibraryKey the key being removed
     * @param indexes the list of library JAR locations that needs to be removed
     */
    public void removeLibraryJarLocations(LibraryKey key, Collection<Integer> indexes) {
        // All indexes are resolved to strings before anything is removed, so earlier removals
        // cannot shift later indexes. Each index must be within the list's bounds.
        List<String> remove = new ArrayList<String>();
        for (Integer i : indexes) {
           remove.add(_libraryLocations.get(i.intValue()));
        }
        // removeAll drops every element equal to a selected string, including copies at indexes
        // that were not listed. The list set through setLibraryJarLocations is changed in place.
        _libraryLocations.removeAll(remove);
    }
}
