package com.oracle.cie.gdr.external;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.selection.SelectableFeatureSet;
import com.oracle.cie.gdr.selection.SelectableFeatureSetGroup;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.TreeModel;

/**
 * An InstallerSession represents an in-progress installation. It allows an
 * installer to query the state of its installation and provides functionality
 * for the selection of features and their dependencies.
 */
public interface InstallerSession extends Session {

    /**
     * Ship home directory of this session, kept separate from the target home returned by
     * getHomeDir.
     */
    public File getShipHomeDir();

    /**
     * Redeclared from Session, so callers get the same value through either type.
     */
    @Override
    public File getHomeDir();

    /**
     * Changing the target home can fail with GdrException, which callers must handle.
     */
    public void setHomeDir(File homeDir) throws GdrException;

    /**
     * Keyed by external feature reference, with a list of Reference entries for each key.
     */
    Map<ExternalFeatureReference, List<Reference>> getExternalDistributions();

    /**
     * Validates the installation state.
     * 
     * @throws DependencyException If dependencies are not satisfied
     * @throws GdrException If the installation state is not valid
     */
    void validateInstallation() throws DependencyException, GdrException;

    /**
     * Returns a set of supported install types based on all of the GDR metadata
     * that was loaded.
     * 
     * @return set of install types
     */
    public Set<InstallType> getInstallTypes();
    
    /**
     * Returns the default install type as specified by the distribution.
     * 
     * @return The default install type
     */
    public InstallType getDefaultInstallType();

    /**
     * Returns the currently selected install type for this session.
     * 
     * @return The selected install type
     */
    public InstallType getInstallType();

    /**
     * Declares DependencyException as well as GdrException, so callers that switch install types
     * must handle both.
     */
    public void setInstallType(InstallType installType) throws DependencyException, GdrException;

    /**
     * Sets the auxiliary directory map.
     * 
     * @param directoryMapName the name of the directory map to use as auxiliary
     * @throws GdrException If a problem occurs
     */
    void setAuxiliaryDirectoryMap(String directoryMapName) throws GdrException;
    
    /**
     * The component archive session passes this holder to its ComponentLoader, so it must be
     * available before loading.
     */
    ServiceHolder getServiceHolder();

    /**
     * Returns the currently selected feature sets for this session.
     * 
     * @return A set of selected FeatureSet instances
     */
    Set<FeatureSet> getCurrentlySelectedFeatures();

    /**
     * Returns a reference to a feature with the given name and version.
     *  
     * @param name The feature name
     * @param version The feature version
     * @return The feature reference
     * @throws GdrException If a problem occurs
     */
    public Reference getFeatureReference(String name, String version)
            throws GdrException;
  
    /**
     * Returns a reference to a component with the given name and version
     * 
     * @param name The component name
     * @param version The component version
     * @return The component reference
     * @throws GdrException If a problem occurs
     */
    public Reference getComponentReference(String name, String version)
            throws GdrException;

    /**
     * Returns whether or not the distribution is capable of installing a
     * component with the given name and version
     * 
     * @param name The component name
     * @param version The component version
     * @return true If the component exists, false otherwise
     * @throws GdrException If a problem occurs
     */
    boolean containsComponent(String name, String version) throws GdrException;

    /**
     * Gets the localized external name for the distribution.  This is the name of the product as
     * defined for external (e.g. customer-viewable) usage.
     * @return The distribution name localized to the user's current locale
     */
    String getDistributionLocalizedExternalName();

    /**
     * Gets the localized external short name for the distribution.  This is an abbreviated name of the product as
     * defined for external (e.g. customer-viewable) usage.
     * @return The distribution name localized to the user's current locale
     */
    String getDistributionLocalizedExternalShortName();

    /**
     * Gets the externally visible version for the distribution
     * @return the external version
     */
    String getDistributionExternalVersion();

    /**
     * Gets the localized description name for the distribution in the user's current locale.  This is the description of the product as defined for
     * external (e.g. customer-viewable) usage.
     * 
     * @return The distribution description localized to the user's current locale
     *
     */
    String getDistributionLocalizedDescription();

    /**
     * Groups the selectable feature sets by their feature set group.
     */
    Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getFeatureSelectionWrappers();
    
    /**
     * Provide the list of features selectable by the user including their ordering and whether they are currently selected.
     */
    List<SelectableFeatureSet> getSelectableFeatureSets(boolean isUninstall, boolean showUninstalledFeatures);

    
    /**
     * Gets a tree model for this installer that maps to the hierarchical
     * organization of feature set groups and feature sets
     * 
     * @return The tree model
     */
    TreeModel getFeatureSelectionTreeModel();
    /**
     * Overload of the tree model getter that adds a disabled flag.
     */
    TreeModel getFeatureSelectionTreeModel(boolean disabled);
    /**
     * Also takes showUninstalledFeatures, the same flag that getSelectableFeatureSets accepts.
     */
    TreeModel getFeatureSelectionTreeModel(boolean disabled, boolean showUninstalledFeatures);

    /**
     * Sets the selected features to be installed.
     * 
     * @param selectedFeatures A set of the selected feature references
     * @throws GdrException If encountered
     * @throws DependencyException If any unsatisfied dependencies are encountered
     */
    void setSelectedFeatures(Set<Reference> selectedFeatures) throws GdrException, DependencyException;

    /**
     * Provides information about the install state of the distribution that is
     * currently installed at the same version.
     * 
     * @return A map with key as distribution reference and value as map key as
     *         feature set group and value as list of features
     */
    Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> getInstalledDistributionInfo();

    /**
     * Return the size of the given feature
     * @param fsRef feature to check
     * @return Size of the feature in bytes
     */
    long getFeatureSize(Reference fsRef);
    
    /**
     * Return the total size of the installation
     * @return Total size of the installation in bytes
     */
    long getTotalInstallationSize();
 
    /**
     * Checks whether the given feature is currently selected
     * 
     * @param fsRef The feature to check
     * @return true If selected, false otherwise
     */
    boolean isFeatureSelected(Reference fsRef) throws GdrException;

    /**
     * Checks whether the given feature is currently installed
     * 
     * @param fsRef The feature to check 
     * @return true If installed, false otherwise
     */
    boolean isFeatureInstalled(Reference fsRef) throws GdrException;

}
