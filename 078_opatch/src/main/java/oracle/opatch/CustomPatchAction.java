package oracle.opatch;

import java.io.File;

import oracle.opatch.twophase.INonBinaryPatchAction;

/**
 * A custom script or readme of a patch, kept as the path of its file; an action without a file
 * has nothing to do.
 */
public abstract class CustomPatchAction implements INonBinaryPatchAction {

    private static final long serialVersionUID = 1L;

    private final String location;

    protected CustomPatchAction(String location) {
        this.location = location == null ? "" : location;
    }

    public String getLocation() {
        return location;
    }

    public boolean isRealEmpty() {
        File f = new File(location);
        return location.isEmpty() || !f.isFile() || f.length() == 0;
    }

    /** Runs a script with bash in the home, ORACLE_HOME set; a failing script fails the action. */
    protected void runScript() throws Exception {
        if (isRealEmpty()) {
            return;
        }
        String home = OPatchEnv.getOracleHome();
        ProcessBuilder pb = new ProcessBuilder("/bin/bash", location).redirectErrorStream(true);
        if (home != null) {
            pb.directory(new File(home));
            pb.environment().put("ORACLE_HOME", home);
        }
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        oracle.opatch.opatchlogger.OLogger.printlnOnLog("Script " + location + " (exit " + rc + "):\n" + out);
        if (rc != 0) {
            throw new RuntimeException("The script " + location + " failed with exit code " + rc + ": " + out);
        }
    }

    /** Shows a readme to the user. */
    protected void showReadMe() throws Exception {
        if (!isRealEmpty()) {
            oracle.opatch.opatchlogger.OLogger.println(new String(java.nio.file.Files.readAllBytes(new File(location).toPath())));
        }
    }
}
