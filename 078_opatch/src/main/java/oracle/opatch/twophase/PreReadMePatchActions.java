package oracle.opatch.twophase;

import oracle.opatch.PatchObject;

/** The pre readmes of the patches, by patch key. */
public class PreReadMePatchActions extends PatchActions {

    private static final long serialVersionUID = 1L;

    public String getFileName(String prefix, String postfix) {
        return prefix + ".prereadme." + postfix;
    }

    public INonBinaryPatchAction getAction(PatchObject patch) {
        return patch.getPreReadMeAction();
    }
}
