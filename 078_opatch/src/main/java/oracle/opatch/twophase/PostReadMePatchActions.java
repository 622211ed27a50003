package oracle.opatch.twophase;

import oracle.opatch.PatchObject;

/** The post readmes of the patches, by patch key. */
public class PostReadMePatchActions extends PatchActions {

    private static final long serialVersionUID = 1L;

    public String getFileName(String prefix, String postfix) {
        return prefix + ".postreadme." + postfix;
    }

    public INonBinaryPatchAction getAction(PatchObject patch) {
        return patch.getPostReadMeAction();
    }
}
