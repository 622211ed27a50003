package oracle.opatch.ipm;

import oracle.opatch.OneOffEntry;

/** Reads the inventory of a home. */
public interface IIPMReadServices {

    boolean isInventoryLoaded();

    OneOffEntry[] getInstalledPatches();

    /** The applied patches that a superset patch made inactive. */
    OneOffEntry[] getInactivePatches();

    InstalledComponent[] getInstalledComponents();

    /** Forgets the loaded inventory. */
    void destroy();
}
