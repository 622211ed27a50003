package oracle.opatch.opatchutil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import oracle.opatch.OPatchEnv;
import oracle.opatch.OPatchOverCAS;
import oracle.opatch.SystemCall;
import oracle.opatch.ipm.IPMUtil;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.twophase.TwoPhaseOperations;

/**
 * The options of the util command: UtilSession calls the public static method named by the
 * option (lower case) with the home's path, or defaultOption for an option without one.
 */
public final class OUSession {

    /** The options that may be called. */
    private static final List<String> OPTIONS = Arrays.asList("napply", "nrollback", "cleanup");

    private OUSession() {
    }

    public static boolean checkMethod(String name) {
        return OPTIONS.contains(name);
    }

    /** The folder of the patches that the util command is given, or null. */
    public static String getPatchLocation() {
        return OPatchEnv.getPatchBaseDir();
    }

    public static void defaultOption(String oracleHome) {
        throw new RuntimeException("\"" + OPatchEnv.getUtilOption() + "\" is not an option of the util command. Options: " + OPTIONS);
    }

    /** Applies the patches of the patch folder through both phases of two-phase patching. */
    public static void napply(String oracleHome) throws Exception {
        twoPhase(oracleHome, TwoPhaseOperations.NAPPLY);
    }

    /** Rolls back the patches of the given ids through both phases of two-phase patching. */
    public static void nrollback(String oracleHome) throws Exception {
        twoPhase(oracleHome, TwoPhaseOperations.NROLLBACK);
    }

    private static void twoPhase(String oracleHome, TwoPhaseOperations operation) throws Exception {
        OPatchOverCAS.INSTANCE.initializeCAS(oracleHome);
        try {
            OPatchOverCAS.INSTANCE.prepareTwoPhasePatching(operation);
            OPatchOverCAS.INSTANCE.commitTwoPhasePatching();
            OPatchOverCAS.INSTANCE.cleanupCache(oracleHome);
        } finally {
            OPatchOverCAS.INSTANCE.cleanupCAS();
        }
    }

    /** Removes from the patch storage the backup areas of patches no longer applied to the home. */
    public static void cleanup(String oracleHome) {
        File[] areas = new File(OPatchEnv.getPatchStorageDirectoryPath(oracleHome)).listFiles();
        if (areas == null) {
            return;
        }
        for (File area : areas) {
            if (area.isDirectory() && !new File(IPMUtil.getOneoffsLocation(oracleHome), area.getName()).isDirectory()) {
                SystemCall.deleteRecurse(area, true);
                OLogger.println("Removed the backup area " + area.getName() + " of a patch no longer applied.");
            }
        }
    }
}
