package oracle.opatch.cas;

import java.util.LinkedList;

/** A tag of a branch and the patches it holds, for display. */
public class TagUIInfo {

    private final String tag;
    private final LinkedList<String> patches;

    public TagUIInfo(String tag, LinkedList<String> patches) {
        this.tag = tag;
        this.patches = patches;
    }

    public String getTag() {
        return tag;
    }

    public LinkedList<String> getPatches() {
        return patches;
    }

    public String toString() {
        return tag + " " + patches;
    }
}
