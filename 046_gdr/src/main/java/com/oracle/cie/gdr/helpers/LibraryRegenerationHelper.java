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
 * Used as a singleton for tracking libraries that need to be regenerated in the inventory. It
 * tracks the components and feature sets that were modified and the libraries that need to be
 * regenerated because of them.
 */
public class LibraryRegenerationHelper {
    public static final String TEMPINVENTORY_DIR = "tempInventory";
    private static LibraryRegenerationHelper _instance;
    private Set<Component> _modifiedComponents = new LinkedHashSet<Component>();
    private Set<FeatureSet> _modifiedFeatureSets = new LinkedHashSet<FeatureSet>();
    private Map<File,Set<String>> _modifiedFiles;

    public static final String PATCH_DIR = "patches";
    private boolean _queryMode = false;
    private Set<File> _librariesToRegenerate;
    private Set<LibraryType> targetLibraryTypes; 

    /**
     * Used to set up the variables for regenerating libraries for patchset
     * @param modifiedFiles
     * @param queryMode
     * @param oracleHome
     * @param patchID
     * @param targetLibraryType
     * @throws DataHandlerException
     * @throws GdrException
     */
    public static void setUp(Map<File, Set<String>> modifiedFiles, boolean queryMode, File oracleHome, String patchID,
            String targetLibraryType) throws DataHandlerException, GdrException {
        // getInstance() must come first because it creates _instance, which the next two lines use
        // directly. setModifiedFiles also clears any libraries queued by an earlier setup.
        getInstance().setModifiedFiles(modifiedFiles);
        _instance.setQueryMode(queryMode);
        _instance.setTargetLibraryType(targetLibraryType);
    }
    
    /**
     * Used for forced rollback; roll back both component patch and feature set patch
     * @param oracleHome
     * @param patchID
     * @throws LibraryException 
     */
    public void rollBackLibraries(File oracleHome, String patchID) throws LibraryException {
        // The component patch is removed first. If that fails, the feature set patch is never
        // attempted.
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
    
    /**
     * Private so that only getInstance creates the single shared instance. _librariesToRegenerate
     * is created only here, not at its declaration.
     */
    private LibraryRegenerationHelper() {
        _modifiedComponents = new LinkedHashSet<Component>();
        _modifiedFeatureSets = new LinkedHashSet<FeatureSet>();
        _librariesToRegenerate = new LinkedHashSet<File>();
    }
    
    /**
     * Created lazily on first call. Every caller then shares this one instance and its state.
     */
    public static LibraryRegenerationHelper getInstance() {
        if (_instance == null) {
            _instance = new LibraryRegenerationHelper();
        }
        return _instance;
    }
    
    public Set<Component> getModifiedComponents() {
        return _modifiedComponents;
    }
    
    /**
     * Adds a map of compID's and Component objects.  
     * @param modifiedComponents - map in the format of <compID> <Component>.  Rather than using the
     * map, we simply add the contained Components to our internal component set.
     */
    public void addModifiedComponents(Map<String, Set<Component>> modifiedComponents) {
        // A null or empty map is a no-op. Keys are ignored, and only the component sets are
        // merged.
        if ((modifiedComponents == null) || (modifiedComponents.isEmpty())) {
            return;
        }
        
        for (Set<Component> entries : modifiedComponents.values()) {
            // The LinkedHashSet drops duplicates and keeps the order of first insertion. A null
            // set value makes addAll throw NullPointerException.
            _modifiedComponents.addAll(entries);
        }
    }
    
    public Set<FeatureSet> getModifiedFeatureSets() {
        return _modifiedFeatureSets;
    }
    
    /**
     * Adds a map of featureID's and FeatureSet objects.  
     * @param modifiedFeatureSets - map in the format of <featureID> <FeatureSet>.  Rather than using the
     * map, we simply add the contained FeatureSets to our internal FeatureSet set. 
     */
    public void addModifiedFeatureSets(Map<String, Set<FeatureSet>> modifiedFeatureSets) {
        if ((modifiedFeatureSets == null) ||(modifiedFeatureSets.isEmpty())) {
            return;
        }
        
        for (Set<FeatureSet> featureSets : modifiedFeatureSets.values()) {
            _modifiedFeatureSets.addAll(featureSets);
        }
    }

    public void setModifiedFiles (Map<File, Set<String>> modifiedFiles) {
        // Each new set of modified files starts with an empty regeneration list. The map is kept
        // as given, not copied.
        _librariesToRegenerate.clear();
        _modifiedFiles = modifiedFiles;
    }

    public Map<File, Set<String>> getModifiedFiles() {
        return _modifiedFiles;
    }
    
    /**
     * Checks to see whether we are regenerating the given LibraryType.  If a
     * target library type was set, only that type is regenerated.
     * @param libraryType the type we are checking for
     * @return true if no target type is set or the type is the target type, false otherwise
     */
    public boolean regenerateType( LibraryType libraryType ) {
        // A null filter means every library type is regenerated.
        return targetLibraryTypes == null || targetLibraryTypes.contains( libraryType );
    }
    
    /**
     * Sets the library type we are regenerating for this patch.
     * @param targetLibraryType the library type to apply (could be null)
     */
    public void setTargetLibraryType( String targetLibraryType ) {
        // A null or empty string clears the filter. Otherwise the string must be a name that
        // LibraryType.valueOf accepts.
        if ( !StringUtil.isNullOrEmpty(targetLibraryType)) {
            targetLibraryTypes = new LinkedHashSet<LibraryType>();
            targetLibraryTypes.add(LibraryType.valueOf(targetLibraryType));
        } else {
            targetLibraryTypes = null;
        }            
    }
    
    public boolean getQueryMode() {
        return _queryMode;
    }
    
    public void setQueryMode(boolean queryMode) {
        _queryMode = queryMode;
    }
    
    public Set<File> getLibrariesToRegenerate() {
        return _librariesToRegenerate;
    }
    
    /**
     * Synchronized on the shared instance so concurrent adds do not interleave. The getter returns
     * this same live set, not a copy.
     */
    public synchronized void addLibraryToRegenerate(File library) {
        _librariesToRegenerate.add(library);
    }
    
    /**
     * True once a non-null modified-files map has been set, for example by setUp.
     */
    public static boolean isRegenerateState() {
        return getInstance().getModifiedFiles() != null;
    }
}
