package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.dao.cmn.Reference;

import java.util.Collection;
import java.util.List;

/**
 * Distribution describes the content of a released bundle of components and
 * feature sets.
 */
public interface Distribution {   

    /**
     * Returns a List of install types.
     * 
     * @return A <code>List</code> of InstallTypes
     */
    List<InstallType> getInstallType();

    /**
     * Returns the directory map of this distribution.
     * 
     * @return The directory map
     */
    DirectoryMap getDirectoryMap();

    /**
     * Returns the name of this distribution.
     * 
     * @return The name
     */
    String getName();

    /**
     * Returns the version of this distribution.
     * 
     * @return The version
     */
    String getVersion();

    /**
     * Returns the external name of this distribution.
     * 
     * @return The external name
     */
    String getExternalName();

    /**
     * Returns the external version of this distribution.
     * 
     * @return The external version
     */
    String getExternalVersion();

    /**
     * Returns the description of this distribution.
     * 
     * @return The description
     */
    String getDescription();

    /**
     * Returns the Components of this distribution.
     * 
     * @return A collection of Component instances
     */
    Collection<Component> getComponents() throws InventoryException;

    /**
     * Returns the FeatureSets of this distribution.
     * 
     * @return A collection of FeatureSet instances
     */
    Collection<FeatureSet> getFeatureSets() throws InventoryException;

    /**
     * Gets an ordered collection of all of the features required by the
     * specified feature, sorted by dependency order.
     * 
     * @param feature The feature
     * @return A list of required features, sorted by dependency order
     */
    Collection<FeatureSet> getFeatureDependencies(FeatureSet feature)
            throws InventoryException;


    /**
     * Gets an ordered collection of all of the features required by the
     * specified reference, sorted by dependency order.
     * 
     * @param ref The reference
     * @return A list of required features, sorted by dependency order
     */
    Collection<FeatureSet> getFeatureDependencies(Reference ref)
            throws InventoryException;  
    
    /**
     * Gets a collection of all of the external FeatureSets for which there is at
     * least one potential FeatureSet reference.
     * 
     * @return The list of external FeatureSets
     */
    Collection<FeatureSet> getExternalFeatureSets() throws InventoryException;

    /**
     * @return the names of the product families the home's registry records for the
     * distribution (empty when it records none).
     */
    Collection<String> getProductFamilies() throws InventoryException;
}
