/*
 * Stand-in for the management interface of the installed-component inventory of the patching
 * tool's content store library (not served by any registry).
 */
package oracle.glcm.opatch.content.api;

import java.util.Map;
import java.util.Set;

public interface IIOCMgmt {

    int getPlatformId() throws Exception;

    int getHomePatchingModel() throws Exception;

    boolean isNextGenOH() throws Exception;

    Map<String, IIOCOHComponent> getOHComponentsMap() throws Exception;

    void convertInventory(IIOCInventory inventory) throws Exception;

    boolean isInventoryConverted() throws Exception;

    Set<String> getActivePatchIds() throws Exception;

    Set<String> getAllBugIds() throws Exception;

    Map<String, String> getFileVersionMap() throws Exception;
}
