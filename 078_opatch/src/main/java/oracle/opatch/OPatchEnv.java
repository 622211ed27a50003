package oracle.opatch;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.opatch.ipm.IPMUtil;

/**
 * The settings of one run of the patching tool: the home it works on, the patches it is given, its
 * modes, and where it keeps its files in the home.
 */
public final class OPatchEnv {

    private static String oracleHome;
    private static String patchBaseDir;
    private static String[] rollbackIds = new String[0];
    private static String utilOption = "";
    private static String connectString;
    private static String branchKey = "CLI";
    private static String customLogDir;
    private static boolean report;
    private static boolean silent;
    private static boolean sdkMode;
    private static boolean sparseCopy;
    private static boolean casFlow;
    private static boolean nextGen;
    private static boolean cleanupCmdLine;
    private static int exitCode;
    private static Map<String, String> applicationWorkingDirectory = new HashMap<String, String>();

    private OPatchEnv() {
    }

    public static String getOracleHome() {
        return oracleHome;
    }

    public static void setOracleHome(String home) {
        oracleHome = home;
    }

    /** The folder holding the patches to apply (a patch itself, or the folders of several). */
    public static String getPatchBaseDir() {
        return patchBaseDir;
    }

    public static void setPatchBaseDir(String dir) {
        patchBaseDir = dir;
    }

    /** The ids of the patches to roll back. */
    public static String[] getRollbackIds() {
        return rollbackIds;
    }

    public static void setRollbackIds(String[] ids) {
        rollbackIds = ids;
    }

    /** The databases to patch: entries "sid:user:password:node", comma-separated (node optional). */
    public static String getConnectString() {
        return connectString;
    }

    public static void setConnectString(String value) {
        connectString = value;
    }

    /** The nodes that the connect string names. */
    public static java.util.List<String> getConnectStringNodes() {
        java.util.List<String> nodes = new java.util.ArrayList<String>();
        if (connectString != null) {
            for (String entry : connectString.split(",")) {
                String[] parts = entry.split(":");
                if (parts.length > 3 && !parts[3].trim().isEmpty()) {
                    nodes.add(parts[3].trim());
                }
            }
        }
        return nodes;
    }

    public static String getUtilOption() {
        return utilOption;
    }

    public static void setUtilOption(String option) {
        utilOption = option == null ? "" : option;
    }

    /** The key of the content store branch (shadow home) that two-phase patching works in. */
    public static String getBranchKey() {
        return branchKey;
    }

    public static void setBranchKey(String key) {
        branchKey = key;
    }

    public static String getCustomLogDir() {
        return customLogDir;
    }

    public static void setCustomLogDir(String dir) {
        customLogDir = dir;
    }

    public static boolean isReport() {
        return report;
    }

    public static void setReport(boolean value) {
        report = value;
    }

    public static boolean isSilent() {
        return silent;
    }

    public static void setSilent(boolean value) {
        silent = value;
    }

    public static boolean isOPatchSDKMode() {
        return sdkMode;
    }

    public static void setOPatchSDKMode(boolean value) {
        sdkMode = value;
    }

    public static boolean isSparseCopy() {
        return sparseCopy;
    }

    public static void setSparseCopy(boolean value) {
        sparseCopy = value;
    }

    /** Whether napply and nrollback run through the content store (two-phase patching). */
    public static boolean isCASFlow() {
        return casFlow;
    }

    public static void setCASFlow(boolean value) {
        casFlow = value;
    }

    public static boolean isSrvmUtil() {
        return false;
    }

    /** Whether the home is a home of the installation repository (set by PrereqAPI.isNextGenOracleHome). */
    public static boolean isNextGen() {
        return nextGen;
    }

    public static void setNextGen(boolean value) {
        nextGen = value;
    }

    public static boolean isSnowBall() {
        return PatchingModel.returnModelCode(oracleHome) == PatchingModel.SNOWBALL;
    }

    public static boolean isDBHome(String home) {
        return IPMUtil.isDBHome(home);
    }

    public static String getWlsHome() {
        return System.getProperty("WLS_HOME");
    }

    public static void setCleanupCmdLine(boolean value) {
        cleanupCmdLine = value;
    }

    public static boolean isCleanupCmdLine() {
        return cleanupCmdLine;
    }

    public static void setOpatchExitCode(int code) {
        exitCode = code;
    }

    public static int getOpatchExitCode() {
        return exitCode;
    }

    public static Map<String, String> getApplicationWorkingDirectory() {
        return applicationWorkingDirectory;
    }

    public static void setApplicationWorkingDirectory(Map<String, String> dirs) {
        applicationWorkingDirectory = dirs;
    }

    public static String getNApplySessionName() {
        return "NApply";
    }

    public static String getNRollbackSessionName() {
        return "NRollback";
    }

    public static String getPatchStorageName() {
        return ".patch_storage";
    }

    public static String getPatchStorageDirectoryPath(String home) {
        return home + File.separator + getPatchStorageName();
    }

    public static boolean getPatchStorageWritePermission() {
        File storage = new File(getPatchStorageDirectoryPath(oracleHome));
        storage.mkdirs();
        return storage.canWrite();
    }

    /** Where a patch applied to the home keeps its metadata, scripts and the files it replaced. */
    public static String getPatchBackupDirectoryPath(String home, String cookedPatchID) {
        return getPatchStorageDirectoryPath(home) + File.separator + cookedPatchID;
    }

    /** Where the files that a patch replaced are kept, under their paths in the home. */
    public static String getRollbackDirectoryPath(String home, String cookedPatchID) {
        return getPatchBackupDirectoryPath(home, cookedPatchID) + File.separator + "files";
    }

    /** The inventory entry of an applied patch. */
    public static String getPatchFilemapInfoLoc(String home, String patchID) {
        return IPMUtil.getOneoffsLocation(home) + File.separator + patchID;
    }

    public static String getPatchPropertiesFilePath(String patchLocation) {
        return patchLocation + File.separator + "etc" + File.separator + "config" + File.separator + "var.properties";
    }

    /** The cookied id of the patch being applied: its id (one backup area per patch). */
    public static String getCookedPatchID() {
        return patchBaseDir == null ? null : new PatchObject(patchBaseDir).getCookedPatchID();
    }

    /** The folder where the tool keeps the results of a run between its phases (created on demand). */
    public static String getPrereqResultFileLoc(String home) {
        File loc = new File(home + File.separator + "cfgtoollogs" + File.separator + "opatch" + File.separator + "prereq");
        loc.mkdirs();
        return loc.getPath();
    }

    /** The newest file of the application folder whose name starts with the given text, or null. */
    public static File getLatestFileWtihStartString(String home, String applicationName, String start) {
        File[] files = new File(home, applicationName).listFiles();
        File latest = null;
        if (files != null) {
            for (File f : files) {
                if (f.getName().startsWith(start) && (latest == null || f.lastModified() > latest.lastModified())) {
                    latest = f;
                }
            }
        }
        return latest;
    }
}
