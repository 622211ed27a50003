package oracle.opatch.napplyhelper;

import oracle.opatch.PatchObject;

/** What an napply session found to do: the patches to apply and the patches to roll back first. */
public class NApplyData {

    private PatchObject[] apPatchObjects = new PatchObject[0];
    private PatchObject[] arbPatchObjects = new PatchObject[0];

    public NApplyData() {
    }

    public NApplyData(PatchObject[] apply, PatchObject[] autoRollback) {
        apPatchObjects = apply;
        arbPatchObjects = autoRollback;
    }

    public PatchObject[] getApPatchObjects() {
        return apPatchObjects;
    }

    public PatchObject[] getArbPatchObjects() {
        return arbPatchObjects;
    }
}
