package com.oracle.cie.domain.progress;

/**
 * The outcome of a generation: stored in the domain namespace's object store as
 * "generator_result" when the generation starts.
 */
public interface ProgressGeneratorResult {

    /** True once every phase has passed. */
    public boolean isSuccess();

    /** The exception that stopped the generation, or null. */
    public Exception getFailure();
}
