package oracle.opatch.ipm;

import oracle.opatch.PatchObject;

/** Reads and changes the inventory of a home, which it holds locked. */
public interface IIPMRWServices extends IIPMReadServices {

    boolean isLocked();

    String getOracleHomePath();

    void lock(String oracleHomePath);

    void loadInventory(String oracleHomePath);

    /** Records a patch as applied. */
    void add(PatchObject patch);

    /** Stores the inventory entry of an applied patch. */
    void savePatch(PatchObject patch);

    /** Removes a patch from the inventory. */
    void remove(String patchID);

    void release();
}
