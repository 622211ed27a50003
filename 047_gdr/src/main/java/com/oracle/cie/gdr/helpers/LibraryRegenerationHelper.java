/*
 * Keeps one shared record of a patch-driven library regeneration: the components and feature sets
 * it touched, the map of modified files, a query-mode flag, an optional single target library
 * type, and the library files queued to regenerate. setUp or setModifiedFiles installs the file
 * map, and isRegenerateState reports true only once that map is non-null. Installing a new map
 * also empties the queue, so each map starts with no pending libraries. The add methods merge into
 * insertion-ordered sets and ignore null or empty input. rollBackLibraries removes the patch's
 * component patch and then its feature-set patch from the home.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.libraries.LibraryException;
import com.oracle.cie.gdr.libraries.LibraryType;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Records the components, feature sets and files modified during a patch, and the libraries
 * that need to be regenerated.
 */
public class LibraryRegenerationHelper {

    public static final String TEMPINVENTORY_DIR = "tempInventory";

    /**
     * Created lazily by getInstance; every static method here works on this one instance.
     */
    private static LibraryRegenerationHelper _instance;

    private Set<Component> _modifiedComponents;

    private Set<FeatureSet> _modifiedFeatureSets;

    private Map<File, Set<String>> _modifiedFiles;


    public static final String PATCH_DIR = "patches";
    private boolean _queryMode = false;
    private Set<File> _librariesToRegenerate;

    private Set<LibraryType> targetLibraryTypes;


    private LibraryRegenerationHelper() {
        // LinkedHashSet keeps first-insertion order and drops duplicates; _modifiedFiles stays
        // null, so isRegenerateState is false until a map is installed.
        _modifiedComponents = new LinkedHashSet<Component>();
        _modifiedFeatureSets = new LinkedHashSet<FeatureSet>();
        _librariesToRegenerate = new LinkedHashSet<File>();
    }

    public static LibraryRegenerationHelper getInstance() {
        if (_instance == null) {
            _instance = new LibraryRegenerationHelper();
        }

        return _instance;
    }

    /**
     * Installs the file map, query flag and target type on the shared instance, creating it on
     * first call; a non-null map puts the helper into regenerate state.
     */
    public static void setUp(Map<File, Set<String>> modifiedFiles, boolean queryMode, File oracleHome, String patchID,
                             String targetLibraryType) throws
        DataHandlerException, GdrException {
        LibraryRegenerationHelper.getInstance().setModifiedFiles(modifiedFiles);
        LibraryRegenerationHelper.getInstance().setQueryMode(queryMode);
        // _instance is already non-null because getInstance ran above; an unknown type name throws
        // here after the file map and query flag have been set.
        _instance.setTargetLibraryType(targetLibraryType);
    }

    public Set<Component> getModifiedComponents() {
        return _modifiedComponents;
    }

    /**
     * Flattens every value set of the map into the one set and drops the keys, so a component
     * listed under two keys is stored once.
     */
    public void addModifiedComponents(Map<String, Set<Component>> modifiedComponents) {
        if (modifiedComponents == null || modifiedComponents.isEmpty()) {
            return;
        }
        for (Set<Component> components : modifiedComponents.values()) {
            _modifiedComponents.addAll(components);
        }
    }

    public void addModifiedComponents(Set<Component> modifiedComponents) {
        if (modifiedComponents == null || modifiedComponents.isEmpty()) {
            return;
        }
        _modifiedComponents.addAll(modifiedComponents);
    }

    public Set<FeatureSet> getModifiedFeatureSets() {
        return _modifiedFeatureSets;
    }

    public void addModifiedFeatureSets(Map<String, Set<FeatureSet>> modifiedFeatureSets) {
        if (modifiedFeatureSets == null || modifiedFeatureSets.isEmpty()) {
            return;
        }
        for (Set<FeatureSet> modifiedFeatures : modifiedFeatureSets.values()) {
            _modifiedFeatureSets.addAll(modifiedFeatures);
        }
    }

    public void addModifiedFeatureSets(Set<FeatureSet> modifiedFeatureSets) {
        if (modifiedFeatureSets == null || modifiedFeatureSets.isEmpty()) {
            return;
        }
        _modifiedFeatureSets.addAll(modifiedFeatureSets);
    }

    /**
     * Clearing before the map is swapped means libraries queued for an earlier map are not carried
     * over; passing null leaves regenerate state.
     */
    public void setModifiedFiles(Map<File, Set<String>> modifiedFiles) {
        _librariesToRegenerate.clear();
        _modifiedFiles = modifiedFiles;
    }

    public Map<File, Set<String>> getModifiedFiles() {
        return _modifiedFiles;
    }

    /**
     * A null target set means no filter, so every type passes; with target T set,
     * regenerateType(T) is true and every other type gives false.
     */
    public boolean regenerateType(LibraryType type) {
        return targetLibraryTypes == null || targetLibraryTypes.contains(type);
    }

    public void setTargetLibraryType(String targetLibraryType) {
        // No target type means every library type is regenerated
        if (StringUtil.isNullOrEmpty(targetLibraryType)) {
            this.targetLibraryTypes = null;
        } else{
            targetLibraryTypes = new LinkedHashSet<LibraryType>();
            // valueOf needs the exact constant name and throws IllegalArgumentException otherwise;
            // the field already holds the empty set from the line above, so regenerateType then
            // returns false for every type.
            targetLibraryTypes.add(LibraryType.valueOf(targetLibraryType));
        }
    }

    /**
     * To undo changes made to libraries in error scenario.
     * @throws LibraryException @see ComponentHelper
     */
    public void rollBackLibraries(File oracleHome, String patchID) throws LibraryException {
        // Component removal runs first; if it throws, feature-set removal is not attempted. Any
        // exception from either step is wrapped in a LibraryException that carries the patch ID.
        try {
            ComponentHelper.getInstance().removeComponentPatch(Home.getHome(oracleHome), patchID);
        } catch (Exception e) {
            throw new LibraryException("Failed to remove component patch " + patchID, e);
        }
        try {
            FeatureSetHelper.getInstance().removeFeatureSetPatch(Home.getHome(oracleHome), patchID);
        } catch (Exception e) {
            throw new LibraryException("Failed to remove component patch " + patchID, e);
        }
    }


    public boolean getQueryMode() {
        return _queryMode;
    }

    public void setQueryMode(boolean queryMode) {
        _queryMode = queryMode;
    }

    /**
     * Returns the field itself, so callers see later additions and the clear done by
     * setModifiedFiles.
     */
    public Set<File> getLibrariesToRegenerate() {
        return  _librariesToRegenerate;
    }

    /**
     * Synchronized so concurrent callers can queue libraries; a file already queued is not added
     * twice.
     */
    public synchronized void addLibraryToRegenerate(File library) {
        _librariesToRegenerate.add(library);
    }


    /**
     * True once a non-null map has been installed, even an empty one.
     */
    public static boolean isRegenerateState() {
        return getInstance().getModifiedFiles() != null;
    }

    /**
     * Looks only at recorded components and feature sets, not at the modified file map.
     */
    public static boolean hasModifiedMetaData() {
        return !getInstance().getModifiedComponents().isEmpty() || !getInstance().getModifiedFeatureSets().isEmpty();
    }
}
