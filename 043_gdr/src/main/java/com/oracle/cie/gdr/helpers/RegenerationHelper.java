/*
 * Tracks the state of one regeneration pass in a single shared instance: the map of modified
 * files, the modified components and feature sets, the POM components and feature sets to
 * regenerate, the files to regenerate, a query-mode flag and an optional library type filter.
 * getInstance creates the instance on first use, and setUp fills in the files, query mode and type
 * filter. Callers then add entries through the add methods and read them back through the getters.
 * isRegenerateState and hasModifiedMetaData report whether any file or metadata change has been
 * recorded.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.libraries.LibraryException;
import com.oracle.cie.gdr.libraries.LibraryType;
import com.oracle.cie.gdr.patch.PatchHandlerFactory;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RegenerationHelper {

    public static final String TEMPINVENTORY_DIR = "tempInventory";

    /**
     * Created on the first getInstance call and returned to every later caller, so all state below
     * is shared process-wide.
     */
    private static RegenerationHelper _instance;

    private Set<Component> _modifiedComponents;

    private Set<Component> _pomComponentsToRegenerate;

    private Set<FeatureSet> _modifiedFeatureSets;

    private Set<FeatureSet> _pomFeatureSetsToRegenerate;

    /**
     * Keyed by file. A map whose only key is File("all") switches on full regeneration.
     * setModifiedFiles stores the caller's map itself rather than building a new one.
     */
    private Map<File, Set<String>> _modifiedFiles;

    public static final String PATCH_DIR = "patches";
    
    private boolean _queryMode = false;

    private Set<File> _filesToRegenerate;

    /**
     * Only setModifiedFiles assigns this, and only to true.
     */
    private boolean _regenerateAllFiles = false;

    /**
     * Null means no filter, so regenerateType accepts every type. Otherwise the set holds the
     * single type given to setTargetLibraryType.
     */
    private Set<LibraryType> targetLibraryTypes;

    /**
     * Linked sets and map keep insertion order, so iteration over the getters follows the order
     * entries were added.
     */
    private RegenerationHelper() {
        _modifiedComponents = new LinkedHashSet<Component>();
        _modifiedFeatureSets = new LinkedHashSet<FeatureSet>();
        _filesToRegenerate = new LinkedHashSet<File>();
        _pomComponentsToRegenerate = new LinkedHashSet<Component>();
        _pomFeatureSetsToRegenerate = new LinkedHashSet<FeatureSet>();
        _modifiedFiles = new LinkedHashMap<File, Set<String>>();
    }

    public static RegenerationHelper getInstance() {
        if (_instance == null) {
            _instance = new RegenerationHelper();
        }

        return _instance;
    }

    public static void setUp(Map<File, Set<String>> modifiedFiles, boolean queryMode,
            String targetLibraryType) throws DataHandlerException, GdrException, IOException {
        // getInstance has to run first because _instance is assigned only there; the next two
        // lines read the field directly.
        getInstance().setModifiedFiles(modifiedFiles);
        _instance.setQueryMode(queryMode);
        _instance.setTargetLibraryType(targetLibraryType);

    }

    public Set<Component> getModifiedComponents() {
        return _modifiedComponents;
    }

    /**
     * Flattens every value set into one set and ignores the keys. A null or empty map changes
     * nothing, and a component added twice is kept once under Component equality.
     */
    public void addModifiedComponents(Map<String, Set<Component>> modifiedComponents) {
        if (modifiedComponents != null && !modifiedComponents.isEmpty()) {
            for (Set<Component> components : modifiedComponents.values()) {
                _modifiedComponents.addAll(components);
            }
        }
    }

    public void addModifiedComponents(Set<Component> modifiedComponents) {
        if (modifiedComponents != null && !modifiedComponents.isEmpty()) {
            _modifiedComponents.addAll(modifiedComponents);
        }
    }

    public Set<FeatureSet> getModifiedFeatureSets() {
        return _modifiedFeatureSets;
    }

    /**
     * Same flattening as for components: a null or empty map is a no-op and the keys are ignored.
     */
    public void addModifiedFeatureSets(Map<String, Set<FeatureSet>> modifiedFeatureSets) {
        if (modifiedFeatureSets != null && !modifiedFeatureSets.isEmpty()) {
            for (Set<FeatureSet> modifiedFeatures : modifiedFeatureSets.values()) {
                _modifiedFeatureSets.addAll(modifiedFeatures);
            }
        }
    }

    public void addModifiedFeatureSets(Set<FeatureSet> modifiedFeatureSets) {
        if (modifiedFeatureSets != null && !modifiedFeatureSets.isEmpty()) {
            _modifiedFeatureSets.addAll(modifiedFeatureSets);
        }
    }

    public Set<Component> getPomComponentsToRegenerate() {
        return _pomComponentsToRegenerate;
    }

    /**
     * Null is ignored, so callers can pass a lookup result without checking it.
     */
    public void addPomComponentToRegenerate(Component pomComponent) {
        if (pomComponent != null) {
            _pomComponentsToRegenerate.add(pomComponent);
        }
    }

    public Set<FeatureSet> getPomFeatureSetsToRegenerate() {
        return _pomFeatureSetsToRegenerate;
    }

    /**
     * Only a null check and a set add happen here; the declared exceptions are never raised by
     * this body.
     */
    public void addPomFeatureSetToRegenerate(FeatureSet pomFeatureSet) throws GdrException,
            IOException, DataHandlerException {
        if (pomFeatureSet != null) {
            _pomFeatureSetsToRegenerate.add(pomFeatureSet);
        }
    }

    public void setModifiedFiles(Map<File, Set<String>> modifiedFiles) {
        // Cleared first so that files collected for an earlier map don't carry over into the new
        // pass.
        _filesToRegenerate.clear();
        this._modifiedFiles = modifiedFiles;
        // For example, {File("all") -> ...} has one key equal to File("all") and sets the flag.
        // {File("all"), File("x")} has two keys and leaves the flag unchanged.
        if (modifiedFiles.keySet().size() == 1
                && modifiedFiles.keySet().contains(new File("all"))) {
            _regenerateAllFiles = true;
        }
    }

    public Map<File, Set<String>> getModifiedFiles() {
        return this._modifiedFiles;
    }

    public boolean needToRegenerateAllFiles() {
        return _regenerateAllFiles;
    }

    public boolean regenerateType(LibraryType type) {
        // With no filter this is true for any type. With a filter it is true only for the one
        // configured type.
        return targetLibraryTypes == null || targetLibraryTypes.contains(type);
    }

    public void setTargetLibraryType(String targetLibraryType) {
        // A null or empty string clears the filter. Any other value must match a LibraryType
        // constant name exactly, or valueOf throws IllegalArgumentException.
        if (!StringUtil.isNullOrEmpty(targetLibraryType)) {
            targetLibraryTypes = new LinkedHashSet<LibraryType>();
            targetLibraryTypes.add(LibraryType.valueOf(targetLibraryType));
        } else {
            targetLibraryTypes = null;
        }
    }

    /**
     * Roll back the updates made by patch.
     *
     * @param oracleHome the home where the patch was applied
     * @param patchID the patch to roll back
     *
     * @throws LibraryException
     */
    public void rollBackMetadata(File oracleHome, String patchID) throws LibraryException {
        try {
            // Picks the patch handler for the home and passes the patch ID, true and the shared
            // instance, so the handler works against the same regeneration state.
            PatchHandlerFactory.getPatchHandler(oracleHome).processUpdatePatch(patchID, true,
                    getInstance());
        } catch (Exception e) {
            // Every failure, checked or unchecked, is rethrown as a LibraryException that names
            // the patch and the home and keeps the cause.
            throw new LibraryException("Failed to rollback inventory patches for patch " + patchID
                    + " from home " + oracleHome, e);
        }
    }

    public boolean getQueryMode() {
        return _queryMode;
    }

    public void setQueryMode(boolean queryMode) {
        _queryMode = queryMode;
    }

    public Set<File> getFilesToRegenerate() {
        return _filesToRegenerate;
    }

    /**
     * Synchronized on the instance so that concurrent callers adding files don't interleave their
     * updates to the set.
     */
    public synchronized void addFilesToRegenerate(File file) {
        _filesToRegenerate.add(file);
    }
    
    public static boolean isRegenerateState() {
        // True once any file key has been recorded (including the single "all" key) or any
        // component or feature set has been marked modified.
        return !getInstance().getModifiedFiles().isEmpty() || hasModifiedMetaData();
    }
    
    public static boolean hasModifiedMetaData() {
        return !getInstance().getModifiedComponents().isEmpty()
            || !getInstance().getModifiedFeatureSets().isEmpty();
    }
}
