package oracle.opatch.twophase;

import oracle.opatch.PatchObject;

/** The init readmes of the patches, by patch key. */
public class InitReadMePatchActions extends PatchActions {

    private static final long serialVersionUID = 1L;

    public String getFileName(String prefix, String postfix) {
        return prefix + ".initreadme." + postfix;
    }

    public INonBinaryPatchAction getAction(PatchObject patch) {
        return patch.getInitReadMeAction();
    }
}
