package com.oracle.cie.wizard.ext.progress;

/**
 * Told how a progress operation goes on.
 */
public interface ProgressListener {

    /**
     * @param phase the phase whose state changed
     * @param status its new state
     */
    public void phaseChanged(Phase phase, Phase.Status status);

    /**
     * @param progress the progress reached, out of the operation's length
     */
    public void progressChanged(int progress);

    /**
     * Called once when the operation has completed successfully.
     */
    public void completed(AbstractProgressOperation operation);
}
