/*
 * Prepares a sparse-copy patch for one application, recording what it finds in the shared
 * SparseCopyContext that SparseCopyPostCustomizedAction later reads. run finds the latest and
 * prior pointer files and derives the current and old version directories from the text after
 * their prefixes. It creates the new version directory named by the patch's application version
 * and copies the current version into it. When no current directory exists, the new directory
 * stands in as current, marking a first patch, and nothing is copied.
 */
package oracle.opatch;

import java.io.File;
import java.text.MessageFormat;

import oracle.opatch.opatchlogger.OLogger;

public class SparseCopyPreCustomizedAction implements ICustomizedActions {

    /**
     * Every value set here is read later by the post action, so run must complete before it.
     */
    private SparseCopyContext scc;

    private String oracleHomePath;

    private String appName;

    private PatchObject pObject;

    public SparseCopyPreCustomizedAction(SparseCopyContext scc, String oracleHomePath, String appName,
        PatchObject pObject) {
        this.scc = scc;
        this.oracleHomePath = oracleHomePath;
        this.appName = appName;
        this.pObject = pObject;
    }

    public ICustomizedActionResults run() {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: SparseCopyPreCustomizedAction::run()");

        scc.setDeleteOldDirectory(pObject.isDeleteOldDirectory());
        OLogger.printlnOnLog(MessageFormat.format("The flag DELETE_OLD_DIRECTORY is set to {0}",
            Boolean.valueOf(scc.isDeleteOldDirectory())));

        File latestAppPtrFile = getLatestAppPtrFile(oracleHomePath);
        if (latestAppPtrFile != null) {
            OLogger.printlnOnLog(
                MessageFormat.format("The Latest pointer file is: {0}", latestAppPtrFile.getAbsolutePath()));
            scc.setLatestAppPtrFile(latestAppPtrFile);
        }
        File priorAppPtrFile = getPriorAppPtrFile(oracleHomePath);
        if (priorAppPtrFile != null) {
            OLogger.printlnOnLog(
                MessageFormat.format("The prior pointer file is: {0}", priorAppPtrFile.getAbsolutePath()));
            scc.setPriorAppPtrFile(priorAppPtrFile);
        }
        // Derived from the prior pointer, so it stays unset when there is none.
        File oldAppVerDir = getOldAppVerDir(appName);
        if (oldAppVerDir != null) {
            OLogger.printlnOnLog(
                MessageFormat.format("The old application version directory is: {0}", oldAppVerDir.getAbsolutePath()));
            scc.setOldAppVerDir(oldAppVerDir);
        }

        File newAppVerFromPatchDir = getNewAppVerFromPatchDir(appName);
        OLogger.printlnOnLog(
            MessageFormat.format("The new application version directory is: {0}", newAppVerFromPatchDir.getAbsolutePath()));

        // new-app-ver-from-patch-dir
        try {
            // mkdir returns false for an existing directory, so that case is accepted; a plain
            // file at the path or a failed create throws, and the inner exception is replaced by
            // one naming the path.
            if (!newAppVerFromPatchDir.mkdir() && !newAppVerFromPatchDir.isDirectory()) {
                throw new RuntimeException(newAppVerFromPatchDir.getAbsolutePath());
            }
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(
                "OPatch failed to create new application version directory " + newAppVerFromPatchDir.getAbsolutePath());
            throw re;
        }
        scc.setNewAppVerFromPatchDir(newAppVerFromPatchDir);

        // A latest pointer naming a vanished directory counts as no pointer: the new directory is
        // stored as current, the first-patch marker.
        File currentAppVerDir = getCurrentAppVerDir(appName);
        if (currentAppVerDir != null && currentAppVerDir.exists()) {
            OLogger.printlnOnLog(MessageFormat.format("The current application version directory is: {0}",
                currentAppVerDir.getAbsolutePath()));
            scc.setCurrentAppVerDir(currentAppVerDir);
        } else {
            scc.setCurrentAppVerDir(newAppVerFromPatchDir);
        }

        // copy contents in current-app-ver-dir to new-app-ver-from-patch-dir unless it means the first patch being applied
        if (scc.getCurrentAppVerDir() != scc.getNewAppVerFromPatchDir()) {
            // currentAppVerDir is non-null here, since the reference check fails only when the new
            // directory was substituted.
            copyFilesCurrentAppToNewAppVer(currentAppVerDir, newAppVerFromPatchDir);
            OLogger.printlnOnLog(MessageFormat.format("copied {0} to {1}", currentAppVerDir.getAbsolutePath(),
                newAppVerFromPatchDir.getAbsolutePath()));
        }

        // Produces no results; all output goes through the context.
        return null;
    }

    /**
     * E.g. pointer prior-ptr-v1 gives oracleHome/appName/v1; whether that directory exists is not
     * checked here.
     */
    private File getOldAppVerDir(String appName) {
        OLogger.justlog(OLogger.INFO, "getOldAppVerDir::get the old application version directory");
        // the directory named by the suffix of the prior pointer file, or null if there is no such file
        File priorAppPtrFile = getPriorAppPtrFile(oracleHomePath);
        if (priorAppPtrFile != null) {
            String priorAppPtrFileName = getPriorAppPtrFile(oracleHomePath).getName();
            String oldAppVerDirName = priorAppPtrFileName.substring("prior-ptr-".length());
            String oldAppVerDir = oracleHomePath + File.separator + appName + File.separator + oldAppVerDirName;
            return new File(oldAppVerDir);
        }

        return null;
    }

    /**
     * E.g. latest-ptr-v2 gives oracleHome/appName/v2, or null when no latest pointer is found.
     */
    private File getCurrentAppVerDir(String appName) {
        OLogger.justlog(OLogger.INFO, "getCurrentAppVerDir::get the current application version directory");

        File latestAppPtrFile = getLatestAppPtrFile(oracleHomePath);
        if (latestAppPtrFile != null) {
            String latestAppPtrFileName = latestAppPtrFile.getName();
            String currentAppVerDirName = latestAppPtrFileName.substring("latest-ptr-".length());
            String currentAppVerDir = oracleHomePath + File.separator + appName + File.separator + currentAppVerDirName;

            return new File(currentAppVerDir);
        }

        return null;
    }

    /**
     * E.g. application app, version v3 give oracleHome/app/v3, the same name the post action puts
     * after latest-ptr-.
     */
    private File getNewAppVerFromPatchDir(String appName) {
        OLogger.justlog(OLogger.INFO, "getNewAppVerFromPatchDir::get the new application version directory");

        String newAppDir = oracleHomePath + File.separator + pObject.getApplicationName() + File.separator
            + pObject.getApplicationVersion();
        return new File(newAppDir);
    }

    /**
     * Both pointer lookups pass the application name and file-name prefix to OPatchEnv; the
     * parameter shadows the field but receives the same value at every call here.
     */
    private File getPriorAppPtrFile(String oracleHomePath) {
        OLogger.justlog(OLogger.INFO, "getPriorAppPtrFile::get the prior application pointer file");
        String priorAppPtrFileStartString = "prior-ptr-";
        return OPatchEnv.getLatestFileWtihStartString(oracleHomePath, pObject.getApplicationName(),
            priorAppPtrFileStartString);
    }

    private File getLatestAppPtrFile(String oracleHomePath) {
        OLogger.justlog(OLogger.INFO, "getLatestAppPtrFile::get the latest application pointer file");
        String latestAppPtrFileStartString = "latest-ptr-";
        return OPatchEnv.getLatestFileWtihStartString(oracleHomePath, pObject.getApplicationName(),
            latestAppPtrFileStartString);
    }

    /**
     * Any copy failure becomes a RuntimeException naming the context's directories, which equal
     * the arguments because run sets them first.
     */
    private void copyFilesCurrentAppToNewAppVer(File currentAppVerDir, File newAppVerDir) {
        OLogger.justlog(OLogger.INFO, "copyFilesCurrentAppToNewAppVer::"
            + "copy files from the current application version directory to the new application version directory");
        try {
            SystemCall.copyRecurse(currentAppVerDir, newAppVerDir, true);
            return;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(MessageFormat.format(
                "OPatch failed to copy files from {0} to {1}", scc.getCurrentAppVerDir().getAbsolutePath(),
                scc.getNewAppVerFromPatchDir().getAbsolutePath()));
            throw re;
        }
    }

}
