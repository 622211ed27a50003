/*
 * Stand-in for the file services of the patching tool's content-addressed store library (not
 * served by any registry): the members the patching tool calls. See CASServices.
 */
package oracle.glcm.opatch.content.api;

import java.io.Serializable;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public interface ICASFileServices {

    /** The key of one patch operation in the store. */
    class PatchKey implements Serializable {
        private static final long serialVersionUID = 1L;

        private final String key;

        public PatchKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public boolean isNullKey() {
            return key == null || key.isEmpty();
        }

        public boolean equals(Object o) {
            return o instanceof PatchKey && String.valueOf(key).equals(String.valueOf(((PatchKey) o).key));
        }

        public int hashCode() {
            return String.valueOf(key).hashCode();
        }

        public String toString() {
            return key;
        }
    }

    /** A tag of a branch: its name and the patch operations it holds. */
    class TagInfo {
        private final String tagKey;
        private final List<PatchKey> deltaPatches;

        public TagInfo(String tagKey, List<PatchKey> deltaPatches) {
            this.tagKey = tagKey;
            this.deltaPatches = deltaPatches;
        }

        public String getTagKey() {
            return tagKey;
        }

        public List<PatchKey> getDeltaPatches() {
            return deltaPatches;
        }
    }

    void buildCasStore(boolean force) throws Exception;

    void createShadowOH(String shadowDir, String branchKey, String tagKey, Map<Path, String> copy, Map<Path, String> move,
                        Map<Path, String> hardlink) throws Exception;

    void destroyShadowOH(String branchKey, boolean force) throws Exception;

    void beginPatchBranch(String branchKey, PatchKey patchKey) throws Exception;

    void endPatchBranch(PatchKey patchKey, Map<Path, String> remove) throws Exception;

    void verifyCasBranch(String branchKey) throws Exception;

    void pushFromBranch(String branchKey, PatchKey patchKey, Map<Path, String> ignore) throws Exception;

    void syncLatestToMaster(Map<Path, String> ignore) throws Exception;

    PatchKey getLatestPatch(String branchKey) throws Exception;

    void restorePatchMemento(PatchKey patchKey, Path path) throws Exception;

    void rescanBuildMemento(PatchKey patchKey) throws Exception;

    void copyHardLinkOH(Path from, Path to) throws Exception;

    Collection<Path> checkNewFiles(Path copy) throws Exception;

    void normalizeOH(Collection<Path> newFiles, Path copy) throws Exception;

    void createView(String viewDir, String branchKey, String tagKey) throws Exception;

    void syncToBranch(String fromBranchKey, String toBranchKey, String tagKey) throws Exception;

    void restoreTagToView(String branchKey, String tagKey, Path viewDir) throws Exception;

    void tagBranch(String branchKey, String tagKey, String description) throws Exception;

    List<TagInfo> listTagsFromBranch(String branchKey) throws Exception;

    List<TagInfo> listTagsFromBranch(String branchKey, String tagKey) throws Exception;

    void destroyView(String branchKey, boolean force) throws Exception;

    void listBranch(List<String> keys, List<Path> paths) throws Exception;

    Path listBranchInfo(String branchKey, LinkedList<String> patchKeys) throws Exception;

    void detachCasStore() throws Exception;

    void attachCasStore() throws Exception;
}
