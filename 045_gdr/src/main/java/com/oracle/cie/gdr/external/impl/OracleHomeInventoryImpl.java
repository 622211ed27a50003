/*
 * Lists an installed home's components as external ComponentImpl wrappers over the home's
 * installed component references and its meta-data home. The wrappers are created in DEINSTALL
 * mode, so their definitions are later read in that mode. Any failure while reading the home
 * becomes an InventoryException.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.OracleHomeInventory;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The inventory of an installed home, read from its registry and the meta-data it keeps below
 * its inventory directory.
 */
public class OracleHomeInventoryImpl implements OracleHomeInventory
{
    private final Home _home;

    public OracleHomeInventoryImpl(Home home)
    {
        _home = home;
    }

    @Override
    public File getHomeDir()
    {
        return _home.getHome();
    }

    @Override
    public Collection<Component> getInstalledComponents() throws InventoryException
    {
        // A LinkedHashSet keeps the home's order and drops duplicates, which ComponentImpl
        // equality defines by name and version alone.
        Set<Component> components = new LinkedHashSet<Component>();
        try
        {
            for (ComponentReference ref : _home.getInstalledComponents())
            {
                components.add(new ComponentImpl(ref, _home.getMetaDataHome(), Mode.DEINSTALL));
            }
        }
        catch (Exception e)
        {
            throw new InventoryException("Unable to read the installed components of " + getHomeDir(), e);
        }
        return components;
    }
}
