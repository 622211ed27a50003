package com.oracle.glcm.patch.auto.db.product.validation;

/**
 * The keys of the validators' inputs (ValidationParam is indexed by their ordinals). RESUME holds
 * the ordinal of OPatchAutoCommand.resume, under which TargetRootSessionValidator reads whether
 * the session resumes.
 */
public enum ValidationParamKey {
    SYSTEM_INST,
    WALLET_LOC,
    RESUME,
    SESSION_ID,
    SDB_OPTION,
    DG_OPTION,
    SHARD_GROUP,
    SHARD_SPACE,
    VALIDATION_PHASE
}
