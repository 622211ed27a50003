package oracle.opatch.opatchsdk;

import oracle.opatch.OneOffEntry;
import oracle.opatch.PatchObject;

/** A patch as the tool's programming interface hands it out. */
public class OPatchPatch {

    private final PatchObject patch;

    public OPatchPatch(PatchObject patch) {
        this.patch = patch;
    }

    public OneOffEntry getOneOffEntry() {
        return patch.toOneOffEntry(null);
    }
}
