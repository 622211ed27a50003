/*
 * Finishes a sparse-copy patch for one application, using the SparseCopyContext that
 * SparseCopyPreCustomizedAction filled in. run optionally deletes the old version directory. It
 * then rewrites the prior pointer file, but only when a separate current version directory
 * existed, and always rewrites the latest pointer file; both live in the application's directory
 * under the Oracle home. Each removed file and each replaced pointer file is collected as a path
 * relative to the Oracle home and returned as the remove list of the results.
 */
package oracle.opatch;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.opatch.opatchlogger.OLogger;

public class SparseCopyPostCustomizedAction implements ICustomizedActions {

    /**
     * Shared state written by the pre action; the pointer files, the version directories and the
     * delete flag are all read from here.
     */
    private SparseCopyContext scc;

    /**
     * Every relative path here is made by cutting this length plus one off an absolute path, e.g.
     * home /u01/oh and /u01/oh/app/v1 give app/v1.
     */
    private String oracleHomePath;

    private PatchObject pObject;

    public SparseCopyPostCustomizedAction(SparseCopyContext scc, String oracleHomePath, PatchObject pObject) {
        this.scc = scc;
        this.oracleHomePath = oracleHomePath;
        this.pObject = pObject;
    }

    public ICustomizedActionResults run() {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: SparseCopyPostCustomizedAction::run()");

        List<String> removeList = new ArrayList<>();

        // delete old application version directory if requested
        File oldAppVerFile = scc.getOldAppVerDir();
        // The old directory is known only when a prior pointer file was found, and it is deleted
        // only when the patch asked for it.
        if (oldAppVerFile != null && scc.isDeleteOldDirectory() == true) {
            OLogger.printlnOnLog(
                MessageFormat.format("Delete old aplication version file: {0}", oldAppVerFile.getAbsolutePath()));
            String oldAppVerDir = oldAppVerFile.getAbsolutePath();
            String relativeOldAppVerDir = oldAppVerDir.substring(oracleHomePath.length() + 1);

            // The tree is listed before deleting it, since nothing would be left to walk
            // afterwards; the list holds the directory itself plus every file and subdirectory
            // below it.
            List<File> allFileInOldAppDir = new ArrayList<>();
            listDirectory(oldAppVerFile, allFileInOldAppDir);

            boolean removeFlag = deleteOldAppVerDir(oldAppVerFile);
            // Entries reach the remove list only when the directory was really removed; if it is
            // the working directory or the delete failed, nothing is recorded.
            if (removeFlag == true) {
                OLogger.printlnOnLog(
                    MessageFormat.format("Add all the files in old aplication version file to remove list: {0}",
                        relativeOldAppVerDir));

                for (File file : allFileInOldAppDir) {
                    String relativePath = file.getAbsolutePath().substring(oracleHomePath.length() + 1);
                    OLogger.printlnOnLog(MessageFormat.format("Add file {0} to remove list", relativePath));
                    removeList.add(relativePath);
                }
            }

        }

        // update pointer files
        if (scc.getCurrentAppVerDir() != scc.getNewAppVerFromPatchDir()) {
            // Runs only when current and new are different objects; on a first patch the pre
            // action stores the very same File in both, so no prior pointer is written then.
            File oldPriorAppPtrFile = scc.getPriorAppPtrFile();
            // A failure to delete or create the pointer throws instead of returning null; the old
            // pointer's relative path is queued for removal.
            File newPriorAppPtrFile = deleteAndCreatePriorAppPtrFile();
            if (oldPriorAppPtrFile != null) {
                OLogger.printlnOnLog(
                    MessageFormat.format("The old prior pointer file is: {0}", oldPriorAppPtrFile.getAbsolutePath()));
                removeList.add(oldPriorAppPtrFile.getAbsolutePath().substring(oracleHomePath.length() + 1));

            }
            if (newPriorAppPtrFile != null) {
                OLogger.printlnOnLog(
                    MessageFormat.format("The new prior pointer file is: {0}", newPriorAppPtrFile.getAbsolutePath()));
            }

        }
        // The latest pointer is always rewritten to name the new version; with no old pointer only
        // the new name is logged.
        File oldLatestAppPtrFile = scc.getLatestAppPtrFile();
        File newLatestAppPtrFile = deleteAndCreateLatestAppPtrFile();
        if (oldLatestAppPtrFile != null) {
            OLogger.printlnOnLog(
                MessageFormat.format("The old latest pointer file is: {0}", oldLatestAppPtrFile.getAbsolutePath()));
            OLogger.printlnOnLog(
                MessageFormat.format("The new latest pointer file is: {0}", newLatestAppPtrFile.getAbsolutePath()));
            removeList.add(oldLatestAppPtrFile.getAbsolutePath().substring(oracleHomePath.length() + 1));

        } else {
            OLogger.printlnOnLog(
                MessageFormat.format("The new latest pointer file is: {0}", newLatestAppPtrFile.getAbsolutePath()));
        }

        // Only the remove list is supplied, possibly empty.
        CustomizedActionResults actionResults = new CustomizedActionResults(null, removeList);
        return actionResults;
    }

    /**
     * True only when the directory existed, is not the application's working directory, and
     * deleteRecurse finished without throwing; a throw is logged and reported as false.
     */
    private boolean deleteOldAppVerDir(File oldAppVerDir) {
        OLogger.justlog(OLogger.INFO, "deleteOldAppVerDir::delete old application version directory");
        String oldAppVerPath = oldAppVerDir.getAbsolutePath();
        String relativeOldAppVerPath = oldAppVerPath.substring(oracleHomePath.length() + 1);
        try {
            if (oldAppVerDir.exists() == true && isWorkingDir(relativeOldAppVerPath) == false) {
                SystemCall.deleteRecurse(oldAppVerDir, true);
                return true;
            }
        } catch (Exception e) {
            OLogger.println("OPatch failed to remove old application version directory " + oldAppVerPath);
            return false;
        }

        return false;
    }

    /**
     * Exact string comparison with the working directory registered for this application; with no
     * entry the lookup gives null and the result is false.
     */
    public boolean isWorkingDir(String relativePath) {
        Map<String, String> workingDirs = OPatchEnv.getApplicationWorkingDirectory();
        String relativeWorkingDir = workingDirs.get(pObject.getApplicationName());
        OLogger.printlnOnLog(
            MessageFormat.format("isWorkingDir::compare the relative path of old application version directory {0} with working directory {1}",
                relativePath, relativeWorkingDir));
        if (relativePath.equals(relativeWorkingDir) == true) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Deletes the existing prior pointer, throwing if that fails, then creates an empty file named
     * prior-ptr- plus the current directory's name, e.g. current app/v1 gives
     * oracleHome/app/prior-ptr-v1, which the pre action later reads back as the old directory.
     */
    private File deleteAndCreatePriorAppPtrFile() {
        OLogger.justlog(OLogger.INFO, "deleteAndCreatePriorAppPtrFile::"
            + "Delete <prior-app-ptr-file> pointer file, and create a new one using the unique patchid and date-timestamp extracted from the <latest-app-ptr-file>");
        File priorAppPtrFile = scc.getPriorAppPtrFile();

        if (priorAppPtrFile != null) {
            if (priorAppPtrFile.exists()) {
                try {
                    if (!priorAppPtrFile.delete()) {
                        throw new RuntimeException(
                            "OPatch failed to delete prior application pointer file " + priorAppPtrFile.getAbsolutePath());
                    }
                } catch (Exception e) {
                    RuntimeException re = new RuntimeException(
                        "OPatch failed to delete prior application pointer file " + priorAppPtrFile.getAbsolutePath());
                    throw re;
                }
            }
        }

        String fileName = "prior-ptr-" + scc.getCurrentAppVerDir().getName();

        priorAppPtrFile =
            new File(oracleHomePath + File.separator + pObject.getApplicationName() + File.separator + fileName);
        try {
            // The file is returned whether createNewFile made it or found it already present; only
            // an exception is turned into a RuntimeException.
            priorAppPtrFile.createNewFile();
            return priorAppPtrFile;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(
                "OPatch failed to create prior application pointer file " + priorAppPtrFile.getAbsolutePath());
            throw re;
        }

    }

    /**
     * Same steps as the prior pointer, but the name is latest-ptr- plus the patch's application
     * version, e.g. latest-ptr-v2, matching the directory the pre action created, so the next pre
     * run resolves it as current.
     */
    private File deleteAndCreateLatestAppPtrFile() {
        OLogger.justlog(OLogger.INFO, "deleteAndCreateLatestAppPtrFile::"
            + "Delete the <latest-app-ptr-file> pointer file, create a new <latest-app-ptr-file> pointer file with the newly generated unique patchid and date-timestamp corresponding to the new-app-ver-from-patch-dir> directory");

        File latestAppPtrFile = scc.getLatestAppPtrFile();
        if (latestAppPtrFile != null) {
            if (latestAppPtrFile.exists()) {
                try {
                    if (!latestAppPtrFile.delete()) {
                        throw new RuntimeException(
                            "OPatch failed to delete latest application pointer file " + latestAppPtrFile.getAbsolutePath());
                    }
                } catch (Exception e) {
                    RuntimeException re = new RuntimeException(
                        "OPatch failed to delete latest application pointer file " + latestAppPtrFile.getAbsolutePath());
                    throw re;
                }
            }
        }

        String fileName = "latest-ptr-" + pObject.getApplicationVersion();

        latestAppPtrFile =
            new File(oracleHomePath + File.separator + pObject.getApplicationName() + File.separator + fileName);
        try {
            latestAppPtrFile.createNewFile();
            return latestAppPtrFile;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(
                "OPatch failed to create latest application pointer file " + latestAppPtrFile.getAbsolutePath());
            throw re;
        }
    }

    /**
     * Pre-order walk that appends dir before everything below it; a missing path is only logged,
     * and a null listFiles result ends that branch.
     */
    public void listDirectory(File dir, List<File> list) {
        if (!dir.exists()) {
            OLogger.printlnOnLog("File " + dir.getAbsolutePath() + " doesn't exist.");
        } else {
            if (dir.isFile()) {
                String fileName = dir.getAbsolutePath();
                list.add(dir);
            } else {
                list.add(dir);
                File[] files = dir.listFiles();
                for (int i = 0; files != null && i < files.length; i++)
                    listDirectory(files[i], list);
            }
        }
    }

}
