package com.oracle.glcm.patch.auto;

/** The commands of the patch automation. */
public enum OPatchAutoCommand {
    apply,
    rollback,
    resume;

    public boolean isApply() {
        return this == apply;
    }

    public boolean isRollback() {
        return this == rollback;
    }

    /** Whether the command resumes an earlier session that did not complete. */
    public boolean isResumed() {
        return this == resume;
    }
}
