package com.oracle.cie.oui;

import java.io.File;

/**
 * Reads the installation inventories of a middleware home.
 */
public class OUIFactory {

    private static final OUIFactory FACTORY = new OUIFactory();

    public static OUIFactory getFactory() {
        return FACTORY;
    }

    /** The inventory of the home; null when the home does not exist. */
    public FMWHomeInventory getFMWHomeInventory(File fmwHome) {
        return fmwHome != null && fmwHome.isDirectory() ? new FMWHomeInventory(fmwHome) : null;
    }
}
