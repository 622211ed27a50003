package oracle.opatch;

import java.io.File;

import oracle.opatch.ipm.IPMUtil;

/** Whether a session may go on with a kind of work. */
public final class Rules {

    private Rules() {
    }

    /** Changes to the system are made unless the session only reports what it would do. */
    public static boolean SystemWrite_continue() {
        return !OPatchEnv.isReport();
    }

    /** The installer inventory is read when the home has one. */
    public static boolean OUIRead_continue() {
        return OPatchEnv.getOracleHome() != null && new File(IPMUtil.getCompsXMLLocation(OPatchEnv.getOracleHome())).isFile();
    }
}
