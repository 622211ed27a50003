package oracle.opatch.twophase;

import oracle.opatch.OPatchCASOracleHome;
import oracle.opatch.PatchingModel;
import oracle.opatch.opatchlogger.OLogger;

/*
 * In phase 2, this class will be used to check the patching model of Pohs, instantiate and run phase2
 */
public class PhaseTwoExecutor {

    public PhaseTwoExecutor() {};

    /**
     * Picks the operator from the patching model of this Oracle home and runs it. Exceptions from
     * the operator reach the caller unchanged.
     */
    public void execute(OPatchCASOracleHome coh) throws ExitTwoPhaseException, Exception {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: PhaseTwoExecutor::execute(OPatchCASOracleHome coh)");
        PhaseTwoOperator operator = null;
        String oh = coh.getOracleHomePath();
        // Model code 2 selects the snowball operator. Every other code falls through to the
        // one-off operator.
        if (PatchingModel.returnModelCode(oh) == PatchingModel.SNOWBALL) {
            // it is snowball patching, run SnowballOperator
            OLogger.justlog(OLogger.INFO, "Start to run phase two on this snowball OH.");
            operator = new SnowballOperator(coh);
            operator.run();
        } else {
            // it is oneoff patching
            OLogger.justlog(OLogger.INFO, "Start to run phase two on this oneoff OH.");
            operator = new OneoffOperator(coh);
            operator.run();
        }
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: PhaseTwoExecutor::execute(OPatchCASOracleHome coh)");
    }
}
