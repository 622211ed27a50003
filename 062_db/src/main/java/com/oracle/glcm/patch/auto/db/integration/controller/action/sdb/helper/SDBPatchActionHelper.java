package com.oracle.glcm.patch.auto.db.integration.controller.action.sdb.helper;

import com.oracle.cie.remote.RemoteConnectionException;
import com.oracle.cie.remote.RemoteConnectionHandler;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.db.product.constant.DBCommonPatchingConstants;
import com.oracle.glcm.patch.auto.db.product.summary.DBPatchingSummaryCreator;
import com.oracle.glcm.patch.auto.session.PatchSession;
import com.oracle.glcm.patch.auto.session.PatchTarget;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** Session ids, summaries and logs of the patch actions on sharded databases. */
public class SDBPatchActionHelper {

    /**
     * The id of the session that started the children sessions: the first line of the session
     * info file of the host in the automation's home.
     */
    public String readParentSessionId(String dbName, String hostName) throws OPatchAutoException {
        String host = hostName.indexOf('.') == -1 ? hostName : hostName.substring(0, hostName.indexOf('.'));
        File file = new File(OPatchAutoHelper.getOPatchAutoHome() + DBCommonPatchingConstants.OPATCH_AUTO_DBSESSIONINFO
                             + "localSessionInfoFile_" + host + ".txt");
        try {
            List<String> lines = Files.readAllLines(file.toPath());
            if (lines.isEmpty()) {
                throw new OPatchAutoException("The session info file " + file + " is empty");
            }
            return lines.get(0).trim();
        } catch (IOException e) {
            throw new OPatchAutoException("Cannot read the session of " + dbName + " from " + file + ": " + e.getMessage(), e);
        }
    }

    /** The header of a target's summary: the target and its host. */
    public String getSummarySubHeader(PatchTarget target, boolean withHost, PatchSession session) {
        String name = target.getHome() instanceof DBHomeImpl ? ((DBHomeImpl) target.getHome()).getTargetName() : target.getHome().getLocation();
        return OPatchAutoHelper.getLocalizedString("PatchAction.patch.summaryfor.message", name,
                                                   withHost ? target.getHost().getHost() : "") + "\n";
    }

    /** Copies a summary file of a remote host to a local file (in the system's temporary folder). */
    public String copySummaryFileFromTmp(String summaryFileName, RemoteConnectionHandler handler, String remoteLocation, HostImpl host)
        throws OPatchAutoException {
        File local = new File(System.getProperty("java.io.tmpdir"), summaryFileName + "_" + host.getHost() + ".xml");
        try {
            Files.write(local.toPath(), handler.exec("cat '" + remoteLocation.replace("'", "'\\''") + "'").getBytes());
        } catch (RemoteConnectionException | IOException e) {
            throw new OPatchAutoException("Cannot copy the summary " + remoteLocation + " of " + host.getHost() + ": " + e.getMessage(), e);
        }
        return local.getPath();
    }

    /** The summary of a target: the text of its summary file, when it has one. */
    public String createSummary(DBPatchingSummaryCreator summaryCreator, PatchTarget target, String summaryFile, boolean failure,
                                boolean success) {
        File file = new File(summaryFile);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath())) : "";
        } catch (IOException e) {
            return "";
        }
    }

    /** The output of a step, for the log of the session. */
    public String logOutput(PatchTarget target, String outputMsg) {
        return outputMsg == null || outputMsg.trim().isEmpty() ? "" : "\n" + outputMsg.trim();
    }

    /** Removes the local copy of a remote summary file (a local summary stays). */
    public void deleteCopiedSummaryFile(PatchTarget target, String summaryFileName, RemoteConnectionHandler handler, String remoteLocation) {
        if (handler != null) {
            new File(System.getProperty("java.io.tmpdir"), summaryFileName + "_" + target.getHost().getHost() + ".xml").delete();
        }
    }
}
