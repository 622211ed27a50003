/*
 * Runs phase one against the shadow home in a fixed order: the rollback patches first, then the
 * apply patches. Each run returns early on a null or empty list. Any failure is rethrown as a
 * RuntimeException, so a failing rollback stops the apply step.
 */
package oracle.opatch.twophase;

import oracle.opatch.PatchObject;
import oracle.opatch.opatchlogger.OLogger;

/**
 * Phase 1 - Main executor. Current phase 1 contains 2 parts, one is napply,
 * one is nrollback.
 *
 */
public class PhaseOneExecutor {

    public void execute(String soh, PatchObject[] nApplyPatch, PatchObject[] nRollbackPatch) {
        OLogger.justlog(OLogger.INFO,
            "ENTERING METHOD: PhaseOneExecutor::execute(String soh, PatchObject[] nApplyPatch, "
            + "PatchObject[] nRollbackPatch)");
        // Phase 1 - NRollback.
        NRollbackOperator nRollback = new NRollbackOperator();
        OLogger.justlog(OLogger.INFO, "Start to run phase one for rollback patches.");
        // Each operator saves to its own key file, nrollback.key or napply.key, so the two runs do
        // not overwrite each other's saved actions.
        nRollback.run(soh, nRollbackPatch);

        // Phase 1 - NApply.
        OLogger.justlog(OLogger.INFO, "Start to run phase one for apply patches.");
        NApplyOperator nApply = new NApplyOperator();
        nApply.run(soh, nApplyPatch);
        OLogger.justlog(OLogger.INFO,
            "EXITING METHOD: PhaseOneExecutor::execute(String soh, PatchObject[] nApplyPatch, "
            + "PatchObject[] nRollbackPatch)");
    }
}
