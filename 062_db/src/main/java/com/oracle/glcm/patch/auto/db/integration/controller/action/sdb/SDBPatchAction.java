/*
 * Builds and runs the shell command that starts the patching script for a sharded database target,
 * then turns its output into stored patching summaries. isActionRequired gates the action on the
 * SDB option. createSteps builds either a resume command or an apply/rollback command with one
 * scope flag and a topology file. executeScript runs that string through bash. postExecute then
 * walks the result's detail lines and builds summary text through processCommandOutput,
 * processFailureOutput or the inherited processOHCommandOutput, and hands it to the summary
 * creator. Several methods reassign the inherited helper field to a fresh SDBPatchActionHelper
 * before using it, so no helper state carries over between calls.
 */
package com.oracle.glcm.patch.auto.db.integration.controller.action.sdb;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.remote.RemoteConnectionException;
import com.oracle.cie.remote.RemoteConnectionHandler;
import com.oracle.glcm.patch.auto.OPatchAutoCommand;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.action.PatchActionException;
import com.oracle.glcm.patch.auto.action.PatchActionExecutorContainer;
import com.oracle.glcm.patch.auto.action.PatchActionResult;
import com.oracle.glcm.patch.auto.action.PatchActionStatus;
import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.db.integration.controller.action.PatchActionUtil;
import com.oracle.glcm.patch.auto.db.integration.controller.action.sdb.helper.SDBPatchActionHelper;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.DBProductParameterConstants;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.DBProductSupport;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.shard.ShardDBProductTypes;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.DBPatchingHelper;
import com.oracle.glcm.patch.auto.db.product.constant.DBCommonPatchingConstants;
import com.oracle.glcm.patch.auto.db.product.executor.ExecutionResult;
import com.oracle.glcm.patch.auto.db.product.summary.DBPatchingSummaryCreator;
import com.oracle.glcm.patch.auto.db.product.summary.SummaryID;
import com.oracle.glcm.patch.auto.lifecycle.InitPhase;
import com.oracle.glcm.patch.auto.session.PatchTarget;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Accepts four product types, listed in getSupportedProductTypes. CRS_SDB and SIHA_SDB targets are
 * handled as grid homes throughout. All other supported types take the shard group, shard space or
 * DG paths, chosen by the home's isOgg flag and sharding type.
 */
public class SDBPatchAction extends SDBCommonPatchAction {


    /**
     * Passes the init goal to the common base.
     */
    public SDBPatchAction() {
        super(InitPhase.Goal.init);
    }


    /**
     * Boolean.parseBoolean makes this true only when the SDB option's value is "true" in any
     * letter case; null or any other text gives false. A failed option lookup is rethrown as
     * PatchActionException, and only the original message is kept.
     */
    public boolean isActionRequired(PatchTarget patchTarget) throws PatchActionException {
        try {
            String sdb = getPatchSession().getProductSupportManager().getOptions()
                      .getOption(DBProductParameterConstants.SDB.getValue()).getValue();
            return Boolean.parseBoolean(sdb);
        } catch (OPatchAutoException e) {
            throw new PatchActionException("Exception : " + e.getMessage());
        }
    }


    /**
     * Output collection is left entirely to the inherited executeAndCollectOutput. This override
     * only fixes its last argument to true.
     */
    @Override
    protected PatchActionResult executeSteps(String executionStep, PatchTarget patchTarget, boolean isCluster)
        throws OPatchAutoException {

        return executeAndCollectOutput(executionStep, patchTarget, isCluster, true);
    }


    /**
     * Returns one shell command string, which executeScript later runs with bash -c.
     */
    @Override
    protected String createSteps(PatchTarget patchTarget) throws OPatchAutoException {
        String cmd = "";

        // A resumed run ends here with "<home>/<script> resume -parentid <session value>". It gets
        // no scope flag, no topology file and no run-as-owner wrapping. For example, a home at
        // /u01/h with session value s1 gives "/u01/h/<script> resume -parentid s1".
        if (getPatchSession().getCommand().isResumed()) {

            //If there is a failed session, need to make it resume as well.
            String sessionId = getPatchSession().getProductSupportManager().getOptions().getOption("session").getValue();

            cmd = patchTarget.getHome().getLocation() + File.separator + DBCommonPatchingConstants.OPATCHAUTO_SCRIPT
                  + " " + OPatchAutoCommand.resume + " -parentid " + sessionId;

            _logger.finer(
                  "WARNING: This resume command must not be executed manually in the command line : " + cmd);


            return cmd;
        }

        // If the command is neither apply nor rollback, the operation stays "" and is passed to
        // getInitialCommand that way.
        String operation = "";
        if (getPatchSession().getCommand().isApply()) {
            operation = "apply";
        } else if (getPatchSession().getCommand().isRollback()) {
            operation = "rollback";
        }
        // The home must be a DBHomeImpl, or this cast throws ClassCastException; the code below
        // needs its shard and sharding fields.
        DBHomeImpl homeImpl = ((DBHomeImpl) patchTarget.getHome());

        String dbName = homeImpl.getTargetName();
        cmd = getInitialCommand(patchTarget, operation);
        // The parent session id is looked up by the target name together with the host name, so
        // each database on each host resolves its own parent.
        helper = new SDBPatchActionHelper();
        cmd += " -parentid " + helper.readParentSessionId(dbName, homeImpl.getHost().getHost());

        // Each option's arg is the flag text written into the command, while its value, read
        // below, only decides which flag is emitted.
        String dgKey = getPatchSession().getProductSupportManager().getOptions()
              .getOption(DBProductParameterConstants.DG.getValue()).getArg();
        String shrdGrpKey = getPatchSession().getProductSupportManager().getOptions()
              .getOption(DBProductParameterConstants.SHARD_GROUP.getValue()).getArg();
        String shrdSpcKey = getPatchSession().getProductSupportManager().getOptions()
              .getOption(DBProductParameterConstants.SHARD_SPACE.getValue()).getArg();

        String shardGroupOption = getPatchSession().getProductSupportManager().getOptions()
              .getOption(DBProductParameterConstants.SHARD_GROUP.getValue()).getValue();
        String shardSpaceOption = getPatchSession().getProductSupportManager().getOptions()
              .getOption(DBProductParameterConstants.SHARD_SPACE.getValue()).getValue();
        String dgOption = getPatchSession().getProductSupportManager().getOptions()
              .getOption(DBProductParameterConstants.DG.getValue()).getValue();

        // Exactly one scope flag is appended, checked in this order: the DG value, then the shard
        // group value, then the shard space value, then the home's own settings. Example: with
        // only the shard space value set on a home that is not OGG, " <dgKey> <dbName>" is
        // appended instead of the shard space flag.
        if (!StringUtil.isNullOrEmpty(dgOption)) {
            cmd += " " + dgKey + " " + dbName;
        } else if (!StringUtil.isNullOrEmpty(shardGroupOption)) {
            cmd += " " + shrdGrpKey + " " + homeImpl.getShardGroupName();
        } else if (!StringUtil.isNullOrEmpty(shardSpaceOption)) {
            if (homeImpl.isOgg()) {
                cmd += " " + shrdSpcKey + " " + homeImpl.getShardSpaceName();
            } else {
                cmd += " " + dgKey + " " + dbName;
            }
        } else if (homeImpl.isOgg()) {
            // With no scope option set, an OGG home picks its shard space if its sharding type is
            // "user-defined", ignoring case, and its shard group otherwise. The literal is on the
            // left, so a null sharding type goes to the shard group branch.
            if ("user-defined".equalsIgnoreCase(homeImpl.getShardingType())) {

                cmd += " " + shrdSpcKey + " " + homeImpl.getShardSpaceName();

            } else {
                cmd += " " + shrdGrpKey + " " + homeImpl.getShardGroupName();
            }
        } else {

            cmd += " " + dgKey + " " + dbName;
        }

        // Points the script at opatch_sdb_config.xml under the OPatchAuto home's dbtmp instance
        // location. The extra spaces around it are collapsed when bash splits the words.
        String topologyKey = getPatchSession().getProductSupportManager().getOptions().getOption("topology").getArg();
        String dbTmpLocation =
              OPatchAutoHelper.getOPatchAutoHome() + DBCommonPatchingConstants.OPATCH_AUTO_DBTMP_INSTANCE;
        String topologyFile = " " + topologyKey + " " + dbTmpLocation + "opatch_sdb_config.xml ";
        cmd += " " + topologyFile + " ";

        DBHomeImpl home = ((DBHomeImpl) patchTarget.getHome());

        // When the home owner differs from the connecting user (case-sensitive comparison), the
        // whole command is wrapped by runAsOwner with the credential wallet location. A null owner
        // here throws NullPointerException.
        if (!home.getOwner().equals(patchTarget.getHost().getUsername())) {
            File walletFile = getPatchSession().getCredentialManager().getWalletLocation();
            cmd = PatchActionUtil.runAsOwner(cmd, patchTarget, home.getOwner(), walletFile);
        }

        // Only the logged copy passes through replacePwdFrmCmd; the returned cmd is not changed.
        _logger.finer("WARNING: This command must not be executed manually in the command line : " +
                      PatchActionUtil.replacePwdFrmCmd(cmd));
        return cmd;
    }


    /**
     * Runs the base preparation first, then adds the topology parameter for the remote executor.
     */
    @Override
    public void prepareRemoteActionExecutionHost(RemoteConnectionHandler handler,
                                                 PatchActionExecutorContainer container)
        throws RemoteConnectionException, PatchActionException {

        super.prepareRemoteActionExecutionHost(handler, container);
        writeInstanceFileToContainer(container,
                                     getDBTmpLocation());

    }


    /**
     * No separator is added before "instance", so dbTmpLocation must already end with one. For
     * example, "/x/dbtmp/" gives "/x/dbtmp/instance/".
     */
    protected void writeInstanceFileToContainer(PatchActionExecutorContainer container, String dbTmpLocation)
        throws PatchActionException {

        String remoteInstanceDir = dbTmpLocation + "instance" + File.separator;
        container.addPatchActionParameter("topology", remoteInstanceDir);
    }


    /**
     * The patch id is the last path component of the patch location. For example, a location of
     * /stage/12345 gives <ORACLE_HOME>/cfgtoollogs/opatchautodb/12345/, where ORACLE_HOME is read
     * as a JVM system property.
     */
    protected String getSystemInstanceFilePath() {
        String patchId = new File(DBPatchingHelper.getPatchLocation(getPatchSession())).getName();

        // .../cfgtoollogs/opatchautodb/patch_id/
        return System.getProperty("ORACLE_HOME") + File.separator + "cfgtoollogs" + File.separator + "opatchautodb" +
               File.separator + patchId + File.separator;
    }


    /**
     * The base failure text always comes first. The helper's log output is added only for types
     * other than CRS_SDB and SIHA_SDB, and a newline always ends the buffer.
     */
    @Override
    protected StringBuilder processCommandFailure(PatchTarget target, String outputMsg) {
        StringBuilder outputBuff = new StringBuilder();
        helper = new SDBPatchActionHelper();
        String type = target.getProductType().getType();
        outputBuff.append(super.processCommandFailure(target, outputMsg));
        if (!(type.equalsIgnoreCase(ShardDBProductTypes.PRODUCT_TYPE_CRS_SDB.getValue())) &&
            !(type.equalsIgnoreCase(ShardDBProductTypes.PRODUCT_TYPE_SIHA_SDB.getValue()))) {
            outputBuff.append(helper.logOutput(target, outputMsg));
        }
        outputBuff.append("\n");

        return outputBuff;
    }


    /**
     * Builds the success summary for non-grid targets in this order: sub-header, parsed summary
     * file, log output. The summary file is then deleted.
     */
    protected StringBuilder processCommandOutput(DBPatchingSummaryCreator summaryCreator, PatchTarget target,
                                                 String outputMsg) throws OPatchAutoException {

        StringBuilder outputBuff = new StringBuilder();
        helper = new SDBPatchActionHelper();
        outputBuff.append(helper.getSummarySubHeader(target, true, getPatchSession()));

        String summaryFileName = "shardpatchingsummary";
        // Local targets read the summary file straight from /tmp.
        String summaryFile = "/tmp/" + summaryFileName + ".xml";

        RemoteConnectionHandler handler = null;
        String remoteLoc = "";

        // For a remote target, the file expected under the home's session-info directory is copied
        // locally, and summaryFile becomes the path that copySummaryFileFromTmp returns.
        if (target.isRemote()) {
            HostImpl host = (HostImpl) target.getHome().getHost();
            handler = PatchActionUtil.getHandler(host);

            remoteLoc = target.getHome().getLocation() + DBCommonPatchingConstants.OPATCH_AUTO_DBSESSIONINFO +
                        summaryFileName + ".xml";

            summaryFile = helper.copySummaryFileFromTmp(summaryFileName, handler, remoteLoc, host);
        }

        outputBuff.append(helper.createSummary(summaryCreator, target, summaryFile, false, true));
        outputBuff.append(helper.logOutput(target, outputMsg));
        // For local targets the handler is null and remoteLoc is "" when deleteCopiedSummaryFile
        // is called.
        helper.deleteCopiedSummaryFile(target, summaryFileName, handler, remoteLoc);
        return outputBuff;

    }


    /**
     * The whole step string goes to bash as a single -c argument, so the shell parses everything
     * in it, including any run-as-owner wrapping from createSteps.
     */
    @Override
    protected ExecutionResult.CommandExecutionResult executeScript(PatchTarget patchTarget, String executionStep,
                                                                   boolean isCluster)
        throws OPatchAutoException {
        ArrayList<String> cmds = new ArrayList<>();
        cmds.add(PatchActionUtil.getBashCmd());
        cmds.add("-c");
        cmds.add(executionStep);
        ExecutionResult.CommandExecutionResult result = PatchActionUtil.execute(cmds, null);
        return result;
    }


    /**
     * Grid targets (SIHA_SDB, CRS_SDB) read patchingsummary.xml and all others read
     * shardpatchingsummary.xml. The type is compared case-sensitively here.
     */
    protected StringBuilder processFailureOutput(DBPatchingSummaryCreator summaryCreator, PatchTarget target)
        throws OPatchAutoException {

        StringBuilder outputBuff = new StringBuilder();
        String type = target.getProductType().getType();
        String summaryFileName = "";

        if (type.equals(ShardDBProductTypes.PRODUCT_TYPE_SIHA_SDB.getValue()) ||
            type.equals(ShardDBProductTypes.PRODUCT_TYPE_CRS_SDB.getValue())) {
            summaryFileName = "patchingsummary";
        } else {
            summaryFileName = "shardpatchingsummary";
        }

        populateFailureSummary(summaryCreator, target, outputBuff, summaryFileName);

        return outputBuff;
    }


    /**
     * Uses the same fetch, copy and delete sequence as processCommandOutput, but calls
     * createSummary with the flags reversed (true, false). It also adds no sub-header and no log
     * output.
     */
    private void populateFailureSummary(DBPatchingSummaryCreator summaryCreator, PatchTarget target,
                                        StringBuilder outputBuff, String summaryFileName)
        throws OPatchAutoException {

        helper = new SDBPatchActionHelper();

        String summaryFile = "/tmp/" + summaryFileName + ".xml";

        RemoteConnectionHandler handler = null;
        String remoteLoc = "";

        if (target.isRemote()) {
            HostImpl host = (HostImpl) target.getHome().getHost();
            handler = PatchActionUtil.getHandler(host);

            remoteLoc = target.getHome().getLocation() + DBCommonPatchingConstants.OPATCH_AUTO_DBSESSIONINFO +
                        summaryFileName + ".xml";

            summaryFile = helper.copySummaryFileFromTmp(summaryFileName, handler, remoteLoc, host);
        }
        outputBuff.append(helper.createSummary(summaryCreator, target, summaryFile, true, false));

        helper.deleteCopiedSummaryFile(target, summaryFileName, handler, remoteLoc);
    }


    /**
     * Stores nothing when the result is null, has no detail lines, or the session has no patch
     * tracking; the last case returns before any summary is built. Otherwise it adds text for
     * every detail line and stores the result once.
     */
    public void postExecute(PatchTarget patchTarget, PatchActionResult patchActionResult) throws OPatchAutoException {

        helper = new SDBPatchActionHelper();
        if (patchActionResult != null) {
            _logger.info("IS RESUMED : " + getPatchSession().getCommand().isResumed());
            DBPatchingSummaryCreator summaryCreator =
                  ((DBProductSupport) getPatchSession().getProductSupportManager().getProductSupport("db")).getDBPatchingSummaryCreator(
                        getPatchSession().getCommand());

            StringBuilder summary = new StringBuilder();
            if (patchActionResult.getDetailsList() != null && !patchActionResult.getDetailsList().isEmpty()) {

                if (getPatchSession().getPatchTracking() == null) {
                    return;
                }

                for (String tmp : patchActionResult.getDetailsList()) {

                    StringBuilder summaryOutput = new StringBuilder();
                    // Failure text is built for each detail line, so the failure summary file may
                    // be read and copied several times in one call.
                    if (patchActionResult.isFailure()) {

                        String type = patchTarget.getProductType().getType();
                        DBHomeImpl homeImpl = ((DBHomeImpl) patchTarget.getHome());

                        // The sub-header is added unless the detail line already contains the
                        // localized "summary for" text.
                        if (!tmp.contains(getLocalizedString("PatchAction.patch.summaryfor.message"))) {
                            summary.append(helper.getSummarySubHeader(patchTarget, true, getPatchSession()));
                        }
                        // For grid types, a detail line containing "reason :" is appended as is.
                        // Any other line is preceded by the failure summary.
                        if (type.equalsIgnoreCase(ShardDBProductTypes.PRODUCT_TYPE_CRS_SDB.getValue()) ||
                            type.equalsIgnoreCase(ShardDBProductTypes.PRODUCT_TYPE_SIHA_SDB.getValue())) {

                            if (tmp.contains("reason :")) {
                                summary.append(tmp);
                            } else {
                                summaryOutput = processFailureOutput(summaryCreator, patchTarget);
                                summary.append(summaryOutput);
                                summary.append(tmp);
                            }
                        } else {
                            // For non-grid types, the failure summary always goes first. The raw
                            // detail line follows only if that summary does not name the target.
                            summaryOutput = processFailureOutput(summaryCreator, patchTarget);
                            summary.append(summaryOutput);

                            if (summaryOutput == null ||
                                !summaryOutput.toString().contains(homeImpl.getTargetName())) {

                                summary.append(tmp);
                            } else {
                                String dataGuardLog = getLocalizedString("PatchAction.dg.log.host");
                                String shardGroupLog = getLocalizedString("PatchAction.shardgroup.log.host");
                                String shardSpaceLog = getLocalizedString("PatchAction.shardspace.log.host");
                                // If the summary already shows a shard group, shard space or DG
                                // log-location message, this detail line is skipped. Otherwise,
                                // when the detail holds one of these messages, only the line
                                // starting at it is kept.
                                if (summaryOutput.indexOf(shardGroupLog) != -1 ||
                                    summaryOutput.indexOf(shardSpaceLog) != -1 ||
                                    summaryOutput.indexOf(dataGuardLog) != -1) {
                                    continue;
                                } else if (tmp.contains(shardGroupLog) || tmp.contains(shardSpaceLog) ||
                                           tmp.contains(dataGuardLog)) {

                                    int index = 0;
                                    String tempLogText = "";
                                    // Checked in this order: shard group, shard space, then DG.
                                    // For example, tmp "err\n<groupMsg> /h/l\nx" appends
                                    // "\n<groupMsg> /h/l".
                                    if (tmp.contains(shardGroupLog)) {
                                        index = tmp.indexOf(shardGroupLog);
                                    } else if (tmp.contains(shardSpaceLog)) {
                                        index = tmp.indexOf(shardSpaceLog);
                                    } else if (tmp.contains(dataGuardLog)) {
                                        index = tmp.indexOf(dataGuardLog);
                                    }

                                    tempLogText = tmp.substring(index);
                                    summary.append("\n");
                                    // Only the first line of the log location text
                                    int lineEnd = tempLogText.indexOf("\n");
                                    summary.append(lineEnd == -1 ? tempLogText : tempLogText.substring(0, lineEnd));
                                }
                            }
                        }

                    } else {

                        // On success, grid types go through the inherited processOHCommandOutput
                        // and the other types go through processCommandOutput, passing the detail
                        // line as output.
                        if (patchTarget.getProductType().getType()
                              .equalsIgnoreCase(ShardDBProductTypes.PRODUCT_TYPE_CRS_SDB.getValue()) ||
                            patchTarget.getProductType().getType()
                              .equalsIgnoreCase(ShardDBProductTypes.PRODUCT_TYPE_SIHA_SDB.getValue())) {
                            summaryOutput = processOHCommandOutput(summaryCreator, patchTarget, tmp, true);
                        } else {
                            summaryOutput = processCommandOutput(summaryCreator, patchTarget, tmp);
                        }
                        summary.append(summaryOutput);
                    }
                }

                // Resumed runs store the summary with 2 as the first argument, and all other runs
                // with 0.
                if (getPatchSession().getCommand().isResumed()) {
                    summaryCreator.storePatchingSummary(2,
                                                        SummaryID.sdb_patching, patchTarget, summary.toString());
                } else {

                    // A failed run that is not an analyze run gets the localized resume hint,
                    // appended only if it is not already in the text.
                    if (patchActionResult.isFailure() && !getPatchSession().isAnalyze()) {

                        if (!summary.toString().contains(getLocalizedString("PatchAction.command.failure.resume"))) {
                            summary.append(getLocalizedString("PatchAction.command.failure.resume"));
                        }
                        summaryCreator.storePatchingSummary(0,
                                                            SummaryID.sdb_patching, patchTarget, summary.toString());
                    } else {
                        summaryCreator.storePatchingSummary(0,
                                                            SummaryID.sdb_patching, patchTarget, summary.toString());

                    }

                }
            }
        }

    }


    /**
     * Picks a localized message key by status and target. Grid types use the home location. OGG
     * homes use the shard space name for the "user-defined" sharding type and the shard group name
     * otherwise. Other homes use the drset number. Any other status goes to the base class.
     */
    @Override
    public String getStatusMessage(PatchTarget patchTarget, PatchActionStatus status) {

        String statusMsg = null;
        DBHomeImpl homeImpl = ((DBHomeImpl) patchTarget.getHome());
        String dbType = patchTarget.getProductType().getType();
        // Both times come from the same call made at the same moment, so they differ by at most
        // the gap between the two calls.
        String execStartTime = PatchActionUtil.getCurrentDate();
        String execEndTime = PatchActionUtil.getCurrentDate();

        switch (status) {
            case incomplete:
                if (dbType.equals(ShardDBProductTypes.PRODUCT_TYPE_SIHA_SDB.getValue()) ||
                    dbType.equals(ShardDBProductTypes.PRODUCT_TYPE_CRS_SDB.getValue())) {
                    statusMsg = getLocalizedString("SDBPatchAction.start.grid.message", homeImpl.getLocation(),
                                                   execStartTime);
                } else {
                    // Here equalsIgnoreCase is called on the sharding type itself, so a null
                    // sharding type on an OGG home throws NullPointerException.
                    if (homeImpl.isOgg()) {
                        if (homeImpl.getShardingType().equalsIgnoreCase("user-defined")) {
                            statusMsg = getLocalizedString("SDBPatchAction.start.shardspace.message",
                                                           homeImpl.getShardSpaceName(), execStartTime);
                        } else {
                            statusMsg = getLocalizedString("SDBPatchAction.start.shardgroup.message",
                                                           homeImpl.getShardGroupName(), execStartTime);
                        }
                    } else {
                        statusMsg = getLocalizedString("SDBPatchAction.start.dg.message", homeImpl.getDrsetNumber(),
                                                       execStartTime);
                    }
                }
                break;

            case failure:
                if (dbType.equals(ShardDBProductTypes.PRODUCT_TYPE_SIHA_SDB.getValue()) ||
                    dbType.equals(ShardDBProductTypes.PRODUCT_TYPE_CRS_SDB.getValue())) {
                    statusMsg = getLocalizedString("SDBPatchAction.failure.grid.message", homeImpl.getLocation(),
                                                   execEndTime);
                } else {
                    if (homeImpl.isOgg()) {
                        if (homeImpl.getShardingType().equalsIgnoreCase("user-defined")) {
                            statusMsg = getLocalizedString("SDBPatchAction.failure.shardspace.message",
                                                           homeImpl.getShardSpaceName(), execStartTime);
                        } else {
                            statusMsg = getLocalizedString("SDBPatchAction.failure.shardgroup.message",
                                                           homeImpl.getShardGroupName(), execEndTime);
                        }
                    } else {
                        statusMsg = getLocalizedString("SDBPatchAction.failure.dg.message", homeImpl.getDrsetNumber(),
                                                       execEndTime);
                    }

                }
                break;

            case warning:
                if (dbType.equals(ShardDBProductTypes.PRODUCT_TYPE_SIHA_SDB.getValue()) ||
                    dbType.equals(ShardDBProductTypes.PRODUCT_TYPE_CRS_SDB.getValue())) {
                    statusMsg = getLocalizedString("SDBPatchAction.warning.grid.message", homeImpl.getLocation(),
                                                   execEndTime);
                } else {
                    if (homeImpl.isOgg()) {
                        if (homeImpl.getShardingType().equalsIgnoreCase("user-defined")) {
                            statusMsg = getLocalizedString("SDBPatchAction.warning.shardspace.message",
                                                           homeImpl.getShardSpaceName(), execStartTime);
                        } else {
                            statusMsg = getLocalizedString("SDBPatchAction.warning.shardgroup.message",
                                                           homeImpl.getShardGroupName(), execEndTime);
                        }
                    } else {
                        statusMsg = getLocalizedString("SDBPatchAction.warning.dg.message", homeImpl.getDrsetNumber(),
                                                       execEndTime);
                    }
                }
                break;
            case success:
                if (dbType.equals(ShardDBProductTypes.PRODUCT_TYPE_SIHA_SDB.getValue()) ||
                    dbType.equals(ShardDBProductTypes.PRODUCT_TYPE_CRS_SDB.getValue())) {
                    statusMsg = getLocalizedString("SDBPatchAction.success.grid.message", homeImpl.getLocation(),
                                                   execEndTime);
                } else {
                    if (homeImpl.isOgg()) {
                        if (homeImpl.getShardingType().equalsIgnoreCase("user-defined")) {
                            statusMsg = getLocalizedString("SDBPatchAction.success.shardspace.message",
                                                           homeImpl.getShardSpaceName(), execStartTime);
                        } else {
                            statusMsg = getLocalizedString("SDBPatchAction.success.shardgroup.message",
                                                           homeImpl.getShardGroupName(), execEndTime);
                        }
                    } else {
                        statusMsg = getLocalizedString("SDBPatchAction.success.dg.message", homeImpl.getDrsetNumber(),
                                                       execEndTime);
                    }
                }
                break;
            default:
                statusMsg = super.getStatusMessage(patchTarget, status);
                break;
        }

        return statusMsg;
    }


    /**
     * Builds a new set on each call with four entries: primary, SIHA_SDB, CRS_SDB and OGG
     * database.
     */
    public Set<String> getSupportedProductTypes() {
        HashSet<String> targetList = new HashSet<>();
        targetList.add(ShardDBProductTypes.PRODUCT_TYPE_PRIMARY.getValue());
        targetList.add(ShardDBProductTypes.PRODUCT_TYPE_SIHA_SDB.getValue());
        targetList.add(ShardDBProductTypes.PRODUCT_TYPE_CRS_SDB.getValue());
        targetList.add(ShardDBProductTypes.PRODUCT_TYPE_OGG_DATABASE.getValue());

        return targetList;
    }
}
