package oracle.glcm.opatch.common.api;

import java.io.File;
import java.util.List;

/**
 * A patch as the patching tool hands it to a home's patch handler: its inventory, its actions and
 * the folder it was read from.
 */
public interface Patch {

    String getPatchId();

    /** The unique patch id (the inventory's patchUpid). */
    String getPatchUpi();

    PatchSubType getPatchSubType();

    List<PatchInventory.Component> getComponents();

    PatchInventory getPatchInventory();

    PatchActions getPatchActions();

    File getPatchLocation();
}
