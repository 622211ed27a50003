package com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.glcm.patch.auto.OPatchAutoCommand;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.OPatchAutoOptions;
import com.oracle.glcm.patch.auto.credential.CredentialManager;
import com.oracle.glcm.patch.auto.db.framework.sdk.graphlib.ConfigGraph;
import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.db.product.DBPatchingUtil;
import com.oracle.glcm.patch.auto.topology.Home;
import com.oracle.glcm.patch.auto.topology.Host;
import com.oracle.glcm.patch.auto.topology.Topology;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import dbmodel.SystemInstance;

/**
 * Builds the topology of a patching session (its hosts and the homes to patch on each) from the
 * description of the system (its system instance): createSystemInstance, then buildTopology.
 */
public abstract class AbstractTopologyBuilder {

    protected final Logger logger = Logger.getLogger(getClass().getName());
    protected final OPatchAutoCommand command;
    protected final OPatchAutoOptions options;
    protected CredentialManager credentialManager;
    protected Topology topology;
    /** Homes on shared storage, found on more than one host. */
    protected final List<DBHomeImpl> _linkedHomeList = new ArrayList<DBHomeImpl>();

    protected AbstractTopologyBuilder(OPatchAutoCommand command, OPatchAutoOptions options) {
        this.command = command;
        this.options = options;
    }

    /** Reads or builds the system instance of the session and hands it to the patch planner. */
    public abstract void createSystemInstance() throws OPatchAutoException;

    public abstract int validate(SystemInstance systemInstance, ConfigGraph configGraph);

    /** Builds the topology; the hosts get their credentials from the credential manager. */
    public void buildTopology(CredentialManager credentialManager) throws OPatchAutoException {
        this.credentialManager = credentialManager;
    }

    /** The topology built by buildTopology. */
    public Topology getTopology() {
        return topology;
    }

    protected Topology getTopology(List<Host> hosts) {
        return new Topology(hosts);
    }

    protected void addToLinkedHomeList(DBHomeImpl home) {
        _linkedHomeList.add(home);
    }

    /** Marks the homes of the hosts that lie on shared storage (same path as a linked home). */
    protected void fillSharedHomeInformation(List<Host> hosts, boolean shared) {
        for (Host host : hosts) {
            for (Home home : host.getHomes()) {
                for (DBHomeImpl linked : _linkedHomeList) {
                    if (home instanceof DBHomeImpl && linked.getLocation().equals(home.getLocation())) {
                        ((DBHomeImpl) home).setShared(shared);
                    }
                }
            }
        }
    }

    protected abstract String getSystemInstanceFileName() throws OPatchAutoException;

    /**
     * The folder of the session's files: cfgtoollogs/opatchautodb/&lt;patch id&gt;/ of the automation's
     * home, the patch id being the first -id or the name of the patch folder.
     */
    protected String getSystemInstanceFilePath() throws OPatchAutoException {
        String patchId;
        String ids = options.getOption("id").getValue();
        if (StringUtil.isNullOrEmpty(ids)) {
            String location = options.getOption("patch.location").getValue();
            if (StringUtil.isNullOrEmpty(location, true)) {
                location = options.getOption("patch.base.directory").getValue();
            }
            patchId = location == null ? "session" : new File(location).getName();
        } else {
            patchId = ids.split(",")[0];
        }
        return OPatchAutoHelper.getOPatchAutoHome() + File.separator + "cfgtoollogs" + File.separator + "opatchautodb"
            + File.separator + patchId + File.separator;
    }

    /** The file of the system instance written by an earlier run of the session. */
    protected File readSystemInstanceXML() throws OPatchAutoException {
        return new File(getSystemInstanceFilePath(), getSystemInstanceFileName());
    }

    /** Creates the (empty) file that the system instance is written to. */
    protected File createSystemInstanceXML() throws OPatchAutoException {
        String path = getSystemInstanceFilePath();
        DBPatchingUtil.mkdirs(path, null, null);
        File file = new File(path, getSystemInstanceFileName());
        DBPatchingUtil.createNewFile(file.getPath(), null, null);
        return file;
    }
}
