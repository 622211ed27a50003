/*
 * Runs one relink step of a patch: make with its makefile and target, inside a subfolder of the
 * given home, with ORACLE_HOME set. It logs the combined output and throws when make exits
 * nonzero. Equality and hashing go through toString, so two actions with the same folder, makefile
 * and target count as one, for example in a set.
 */
package oracle.opatch;

import java.io.File;
import java.io.Serializable;

import oracle.glcm.opatch.common.api.PatchActions;
import oracle.opatch.opatchlogger.OLogger;

/** A relink of the home: make -f makeFile makeTarget, run in changeDir of the home. */
public class MakeAction implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String changeDirectory;
    private final String makeFile;
    private final String makeTarget;

    public MakeAction(PatchActions.Component.Make make) {
        this.changeDirectory = make.getChangeDir();
        this.makeFile = make.getMakeFile();
        this.makeTarget = make.getMakeTarget();
    }

    public String getChangeDirectory() {
        return changeDirectory;
    }

    public String getMakeFile() {
        return makeFile;
    }

    public String getMakeTarget() {
        return makeTarget;
    }

    public void run(String oracleHome) throws Exception {
        // Stderr is merged into stdout, so the single full read below drains all output before
        // waitFor. That keeps a full pipe from stalling make.
        ProcessBuilder pb = new ProcessBuilder("make", "-f", makeFile, makeTarget).redirectErrorStream(true);
        pb.directory(new File(oracleHome, changeDirectory));
        pb.environment().put("ORACLE_HOME", oracleHome);
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        OLogger.printlnOnLog("make -f " + makeFile + " " + makeTarget + " (exit " + rc + "):\n" + out);
        if (rc != 0) {
            // Thrown only after the output has been logged, so the log keeps the failing run's
            // full output either way.
            throw new RuntimeException("Relink \"make -f " + makeFile + " " + makeTarget + "\" failed: " + out);
        }
    }

    public boolean equals(Object o) {
        return o instanceof MakeAction && toString().equals(o.toString());
    }

    public int hashCode() {
        return toString().hashCode();
    }

    public String toString() {
        // For example, change directory lib, makefile env.mk and target all give lib/env.mk:all on
        // Unix.
        return changeDirectory + File.separator + makeFile + ":" + makeTarget;
    }
}
