package oracle.opatch.cas;

import java.nio.file.Path;
import java.util.LinkedList;

/** A branch (view) of the content store: its key, folder, latest tag and the patches it holds. */
public class BranchInfo {

    private final String key;
    private final Path path;
    private final String tag;
    private final LinkedList<String> patches;

    public BranchInfo(String key, Path path, String tag, LinkedList<String> patches) {
        this.key = key;
        this.path = path;
        this.tag = tag;
        this.patches = patches;
    }

    public String getKey() {
        return key;
    }

    public Path getPath() {
        return path;
    }

    public String getTag() {
        return tag;
    }

    public LinkedList<String> getPatches() {
        return patches;
    }

    public String toString() {
        return key + " (" + path + ")" + (tag == null || tag.isEmpty() ? "" : " tag " + tag) + " " + patches;
    }
}
