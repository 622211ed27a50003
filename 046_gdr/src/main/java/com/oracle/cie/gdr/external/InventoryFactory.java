package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.external.impl.OracleHomeInventoryImpl;

import java.io.File;

/**
 * Gives the inventory of a home.
 */
public class InventoryFactory
{
    private InventoryFactory()
    {
    }

    /**
     * @return the inventory of the installed home in the directory.
     * @throws InventoryException when the directory is not a home whose registry can be read.
     */
    public static OracleHomeInventory getOracleHomeInventory(File homeDir) throws InventoryException
    {
        try
        {
            return new OracleHomeInventoryImpl(Home.getHome(homeDir));
        }
        catch (Exception e)
        {
            throw new InventoryException("Unable to read the inventory of " + homeDir, e);
        }
    }
}
