package oracle.opatch.twophase;

import oracle.opatch.PatchObject;

/** The init scripts of the patches, by patch key. */
public class InitScriptPatchActions extends PatchActions {

    private static final long serialVersionUID = 1L;

    public String getFileName(String prefix, String postfix) {
        return prefix + ".initscript." + postfix;
    }

    public INonBinaryPatchAction getAction(PatchObject patch) {
        return patch.getInitScriptAction();
    }
}
