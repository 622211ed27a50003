package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.selection.Status;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Component provides the file maps, permissions, variables, libraries and
 * patches of an installable unit together with its related meta data.
 */
public interface Component {

    /**
     * Returns the FileMaps of this Component.
     * 
     * @return A List of instances of FileMap
     */
    List<FileMap> getFileMaps() throws InventoryException;

    /**
     * Returns the Permissions of this Component.
     * 
     * @return A List of instances of Permission
     */
    List<Permission> getPermissions() throws InventoryException;

    /**
     * Returns the Variables of this Component.
     * 
     * @return A List of instances of Variable
     */
    List<Variable> getVariables() throws InventoryException;

    /**
     * Returns the Libraries of this Component.
     * 
     * @return A List of instances of Library
     */
    List<Library> getLibraries() throws InventoryException;

    /**
     * Returns the name of this Component.
     * 
     * @return The name
     */
    String getName();

    /**
     * Returns the version of this Component.
     * 
     * @return The version
     */
    String getVersion();

    /**
     * Returns the symbols of this Component.
     * 
     * @return The symbols
     */
    String[] getSymbols() throws InventoryException;

    /**
     * Returns the description of this Component.
     * 
     * @return The description
     */
    String getDescription() throws InventoryException;

    /**
     * Returns whether this Component is replicable.
     * 
     * @return true if replicable, false otherwise
     */
    boolean isReplicable() throws InventoryException;

    /**
     * Returns the status of this Component.
     * 
     * @return The status
     */
    Status getStatus() throws InventoryException;

    /**
     * Returns the product directories of this Component.
     * 
     * @return A <code>Set<File></code> of product directories
     */
    Set<File> getProductDirs() throws InventoryException;

    /**
     * Returns the Patches of this Component.
     * 
     * @return A List of instances of Patch
     */
    List<Patch> getPatches() throws InventoryException;
}
