package com.oracle.glcm.patch.auto.db.product.validation;

/** Why a validation failed, with the id of the message that tells it (its error code). */
public enum DBValidationFailureReason {
    IMPROPER_CATALOG_DATA(72101),
    NO_PRIMARY_SHARD(72102),
    NO_PRIMARY_SHARD_IN_DG(72103),
    SHARDS_ON_SAME_HOST(72104),
    TARGET_ROOT_SESSION_ID_CHECK(72105);

    private final int errorCode;

    DBValidationFailureReason(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
