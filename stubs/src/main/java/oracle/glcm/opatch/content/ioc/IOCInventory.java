/*
 * Stand-in for the installed-component inventory of the patching tool's content store library
 * (not served by any registry).
 */
package oracle.glcm.opatch.content.ioc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.glcm.opatch.content.api.IIOCInventory;
import oracle.glcm.opatch.content.api.IIOCOHComponent;
import oracle.glcm.opatch.content.api.IIOCPatch;

public class IOCInventory implements IIOCInventory, Serializable {

    private static final long serialVersionUID = 1L;

    private final int platformId;
    private final int patchingModel;
    private final boolean nextGen;
    private final List<IIOCOHComponent> components;
    private final List<IIOCPatch> patches;
    private final Set<String> activePatchIds;
    private final Map<String, String> fileVersionMap;

    private IOCInventory(Builder b) {
        platformId = b.platformId;
        patchingModel = b.patchingModel;
        nextGen = b.nextGen;
        components = new ArrayList<IIOCOHComponent>(b.components);
        patches = new ArrayList<IIOCPatch>(b.patches);
        activePatchIds = new HashSet<String>(b.activePatchIds);
        fileVersionMap = new HashMap<String, String>(b.fileVersionMap);
    }

    public int getPlatformId() { return platformId; }
    public int getPatchingModel() { return patchingModel; }
    public boolean isNextGen() { return nextGen; }
    public List<IIOCOHComponent> getComponents() { return components; }
    public List<IIOCPatch> getPatches() { return patches; }
    public Set<String> getActivePatchIds() { return activePatchIds; }
    public Map<String, String> getFileVersionMap() { return fileVersionMap; }

    public static class Builder {
        private final int platformId;
        private final int patchingModel;
        private final boolean nextGen;
        private final List<IIOCOHComponent> components;
        private final List<IIOCPatch> patches;
        private final Set<String> activePatchIds;
        private final Map<String, String> fileVersionMap;

        public Builder(int platformId, int patchingModel, boolean nextGen, List<IIOCOHComponent> components, List<IIOCPatch> patches,
                       Set<String> activePatchIds, Map<String, String> fileVersionMap) {
            this.platformId = platformId;
            this.patchingModel = patchingModel;
            this.nextGen = nextGen;
            this.components = components;
            this.patches = patches;
            this.activePatchIds = activePatchIds;
            this.fileVersionMap = fileVersionMap;
        }

        public IOCInventory build() {
            return new IOCInventory(this);
        }
    }
}
