/*
 * Holds one validation's status, failure reason and detail, each fixed by the constructor.
 */
package com.oracle.glcm.patch.auto.db.framework.validation;

import com.oracle.glcm.patch.auto.db.product.validation.DBValidationFailureReason;

/** The outcome of one validation: its status, why it failed and a detail. */
public class ValidationResult {

    public enum ValidationStatus {
        SUCCESS,
        FAILED
    }

    private final ValidationStatus status;
    private final DBValidationFailureReason failureReason;
    private final Object detail;

    public ValidationResult(ValidationStatus status, DBValidationFailureReason failureReason, Object detail) {
        this.status = status;
        this.failureReason = failureReason;
        this.detail = detail;
    }

    public ValidationStatus getStatus() {
        return status;
    }

    public DBValidationFailureReason getFailureReason() {
        return failureReason;
    }

    public Object getDetail() {
        return detail;
    }

    public String toString() {
        // Leaves out a null reason or detail. For example, FAILED with reason r and detail "x"
        // prints "FAILED r: x", while SUCCESS with neither prints "SUCCESS".
        return status + (failureReason == null ? "" : " " + failureReason) + (detail == null ? "" : ": " + detail);
    }
}
