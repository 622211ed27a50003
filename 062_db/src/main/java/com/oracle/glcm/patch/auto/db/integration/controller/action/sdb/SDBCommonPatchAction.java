package com.oracle.glcm.patch.auto.db.integration.controller.action.sdb;

import com.oracle.cie.remote.RemoteConnectionException;
import com.oracle.cie.remote.RemoteConnectionHandler;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.action.PatchActionException;
import com.oracle.glcm.patch.auto.action.PatchActionExecutorContainer;
import com.oracle.glcm.patch.auto.action.PatchActionResult;
import com.oracle.glcm.patch.auto.action.PatchActionStatus;
import com.oracle.glcm.patch.auto.credential.ValueHolder;
import com.oracle.glcm.patch.auto.db.integration.controller.action.sdb.helper.SDBPatchActionHelper;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.DBPatchingHelper;
import com.oracle.glcm.patch.auto.db.product.constant.DBCommonPatchingConstants;
import com.oracle.glcm.patch.auto.db.product.executor.ExecutionResult;
import com.oracle.glcm.patch.auto.db.product.summary.DBPatchingSummaryCreator;
import com.oracle.glcm.patch.auto.lifecycle.InitPhase;
import com.oracle.glcm.patch.auto.session.PatchSession;
import com.oracle.glcm.patch.auto.session.PatchTarget;

import java.io.File;
import java.util.Set;
import java.util.logging.Logger;

import com.oracle.cie.common.util.reporting.Reporting;

/**
 * A patch action on the homes of a sharded database: for each target of a supported product type
 * it builds the command of its step, runs it and reports its status and summary (execute).
 */
public abstract class SDBCommonPatchAction {

    protected final Logger _logger = Logger.getLogger(getClass().getName());

    private final InitPhase.Goal goal;
    private PatchSession patchSession;
    protected SDBPatchActionHelper helper;

    protected SDBCommonPatchAction(InitPhase.Goal goal) {
        this.goal = goal;
    }

    public InitPhase.Goal getGoal() {
        return goal;
    }

    public PatchSession getPatchSession() {
        return patchSession;
    }

    public void setPatchSession(PatchSession patchSession) {
        this.patchSession = patchSession;
    }

    public abstract boolean isActionRequired(PatchTarget patchTarget) throws PatchActionException;

    protected abstract String createSteps(PatchTarget patchTarget) throws OPatchAutoException;

    protected abstract PatchActionResult executeSteps(String executionStep, PatchTarget patchTarget, boolean isCluster)
        throws OPatchAutoException;

    protected abstract ExecutionResult.CommandExecutionResult executeScript(PatchTarget patchTarget, String executionStep,
                                                                            boolean isCluster) throws OPatchAutoException;

    public abstract void postExecute(PatchTarget patchTarget, PatchActionResult patchActionResult) throws OPatchAutoException;

    public abstract Set<String> getSupportedProductTypes();

    /**
     * Runs the action on the target, when its product type is supported and the action is needed:
     * reports it started, runs its step, reports how it ended and hands the result to postExecute.
     *
     * @return the result, or null when the action did not run
     */
    public PatchActionResult execute(PatchTarget patchTarget) throws PatchActionException, OPatchAutoException {
        if (!getSupportedProductTypes().contains(patchTarget.getType()) || !isActionRequired(patchTarget)) {
            return null;
        }
        Reporting.report(getStatusMessage(patchTarget, PatchActionStatus.incomplete));
        PatchActionResult result = executeSteps(createSteps(patchTarget), patchTarget, false);
        Reporting.report(getStatusMessage(patchTarget, result.getStatus()));
        postExecute(patchTarget, result);
        return result;
    }

    /** Runs the step and makes its result: success with the output, or failure with the reasons. */
    protected PatchActionResult executeAndCollectOutput(String executionStep, PatchTarget patchTarget, boolean isCluster,
                                                        boolean collectOutput) throws OPatchAutoException {
        ExecutionResult.CommandExecutionResult result = executeScript(patchTarget, executionStep, isCluster);
        String output = collectOutput ? result.getOutput() : "";
        if (result.isSuccess()) {
            return new PatchActionResult(PatchActionStatus.success, output);
        }
        return new PatchActionResult(PatchActionStatus.failure, processCommandFailure(patchTarget, output).toString());
    }

    /**
     * The command of the session's operation on the target's home: the home's automation script
     * with the operation, the patch (its location, or -id for a rollback by id) and -oh.
     */
    protected String getInitialCommand(PatchTarget patchTarget, String operation) {
        String home = patchTarget.getHome().getLocation();
        StringBuilder cmd = new StringBuilder(home).append(File.separator).append(DBCommonPatchingConstants.OPATCHAUTO_SCRIPT);
        cmd.append(' ').append(operation);
        if (DBPatchingHelper.isRollbackUsingPatchId(getPatchSession())) {
            cmd.append(" -id ").append(getPatchSession().getPatchId());
        } else {
            cmd.append(' ').append(DBPatchingHelper.getPatchLocation(getPatchSession()));
        }
        cmd.append(" -oh ").append(home);
        if (getPatchSession().isAnalyze()) {
            cmd.append(" -analyze");
        }
        return cmd.toString();
    }

    /** The folder of the session's files in the automation's home. */
    protected String getDBTmpLocation() {
        return OPatchAutoHelper.getOPatchAutoHome() + DBCommonPatchingConstants.OPATCH_AUTO_DBTMP;
    }

    /**
     * Prepares a remote host to run the action: creates the session folder there and puts in the
     * container the wallet the action reads (its place there) and the wallet's password.
     */
    public void prepareRemoteActionExecutionHost(RemoteConnectionHandler handler, PatchActionExecutorContainer container)
        throws RemoteConnectionException, PatchActionException {
        handler.exec("mkdir -p '" + getDBTmpLocation().replace("'", "'\\''") + "'");
        File wallet = getPatchSession().getCredentialManager().getWalletLocation();
        if (wallet != null) {
            container.addPatchActionParameter("wallet", getDBTmpLocation() + "wallet" + File.separator + wallet.getName());
            container.addPatchActionParameter("value.holder", new ValueHolder(null));
        }
    }

    /** The failure of a step on a target: where it failed and its output. */
    protected StringBuilder processCommandFailure(PatchTarget target, String outputMsg) {
        return new StringBuilder("Failed on ").append(target.getHome().getLocation()).append(" of host ")
            .append(target.getHost().getHost()).append(", reason : ").append(outputMsg == null ? "" : outputMsg.trim());
    }

    /** The summary of a step on a grid home: where it ran and its output. */
    protected StringBuilder processOHCommandOutput(DBPatchingSummaryCreator summaryCreator, PatchTarget target, String outputMsg,
                                                   boolean success) throws OPatchAutoException {
        return new StringBuilder(getLocalizedString("PatchAction.patch.summaryfor.message", target.getHome().getLocation(),
                                                    target.getHost().getHost()))
            .append('\n').append(outputMsg);
    }

    /** The status of the action on the target, for the user. */
    public String getStatusMessage(PatchTarget patchTarget, PatchActionStatus status) {
        return getLocalizedString("PatchAction.status.message", status, patchTarget.getHome().getLocation());
    }

    protected String getLocalizedString(String name, Object... args) {
        return OPatchAutoHelper.getLocalizedString(name, args);
    }
}
