package oracle.glcm.opatch.common.api;

import java.util.List;

/**
 * The outcome of checking one patch component against a home. The constants are ordered from the
 * highest level result to the lowest: getHighLevelResult picks the first of these that a list holds.
 */
public enum Result {
    PROCESS_COMPONENT,
    PROCESSING_NOT_REQUIRED,
    VERSION_MISMATCH,
    IGNORE_NOT_FOUND,
    ERR_NOT_FOUND;

    public boolean isProcessComponent() {
        return this == PROCESS_COMPONENT;
    }

    public boolean isProcessingNotRequired() {
        return this == PROCESSING_NOT_REQUIRED;
    }

    public boolean isVersionMismatch() {
        return this == VERSION_MISMATCH;
    }

    /** A result that stops the patch from being processed. */
    public boolean isFailure() {
        return this == VERSION_MISMATCH || this == ERR_NOT_FOUND;
    }

    public static Result getHighLevelResult(List<Result> results) {
        Result high = null;
        for (Result result : results) {
            if (high == null || result.ordinal() < high.ordinal()) {
                high = result;
            }
        }
        return high;
    }
}
