/*
 * Stand-in for the installed-component inventory of the patching tool's content store library
 * (not served by any registry): what a home holds, kept in its content store.
 */
package oracle.glcm.opatch.content.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IIOCInventory {

    int getPlatformId();

    int getPatchingModel();

    boolean isNextGen();

    List<IIOCOHComponent> getComponents();

    List<IIOCPatch> getPatches();

    Set<String> getActivePatchIds();

    Map<String, String> getFileVersionMap();
}
