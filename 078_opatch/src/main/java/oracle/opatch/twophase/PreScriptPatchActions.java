package oracle.opatch.twophase;

import oracle.opatch.PatchObject;

/** The pre scripts of the patches, by patch key. */
public class PreScriptPatchActions extends PatchActions {

    private static final long serialVersionUID = 1L;

    public String getFileName(String prefix, String postfix) {
        return prefix + ".prescript." + postfix;
    }

    public INonBinaryPatchAction getAction(PatchObject patch) {
        return patch.getPreScriptAction();
    }
}
