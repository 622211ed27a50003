package oracle.opatch.twophase;

import oracle.opatch.PatchObject;

/** The post scripts of the patches, by patch key. */
public class PostScriptPatchActions extends PatchActions {

    private static final long serialVersionUID = 1L;

    public String getFileName(String prefix, String postfix) {
        return prefix + ".postscript." + postfix;
    }

    public INonBinaryPatchAction getAction(PatchObject patch) {
        return patch.getPostScriptAction();
    }
}
