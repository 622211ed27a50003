package com.oracle.cie.gdr.external;

import java.io.File;
import java.util.Collection;

/**
 * The inventory of an installed home: what its registry records as installed.
 */
public interface OracleHomeInventory
{
    /**
     * @return the home's directory.
     */
    File getHomeDir();

    /**
     * @return the components installed in the home.
     */
    Collection<Component> getInstalledComponents() throws InventoryException;
}
