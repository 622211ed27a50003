/*
 * Holds what the earlier steps of a sparse-copy patch found so that the later steps can read it:
 * the pointer files, the version folders and whether to delete the old folder. Each value is set
 * and read through a plain setter and getter, and nothing is checked or derived. Every file field
 * stays null, and the flag stays false, until a step sets it.
 */
package oracle.opatch;

import java.io.File;

/** What the steps before a sparse-copy patch found, for the steps after it. */
public class SparseCopyContext {

    private boolean deleteOldDirectory;
    private File latestAppPtrFile;
    private File priorAppPtrFile;
    private File oldAppVerDir;
    private File newAppVerFromPatchDir;
    private File currentAppVerDir;

    public boolean isDeleteOldDirectory() {
        return deleteOldDirectory;
    }

    public void setDeleteOldDirectory(boolean value) {
        deleteOldDirectory = value;
    }

    public File getLatestAppPtrFile() {
        return latestAppPtrFile;
    }

    public void setLatestAppPtrFile(File f) {
        latestAppPtrFile = f;
    }

    public File getPriorAppPtrFile() {
        return priorAppPtrFile;
    }

    public void setPriorAppPtrFile(File f) {
        priorAppPtrFile = f;
    }

    public File getOldAppVerDir() {
        return oldAppVerDir;
    }

    public void setOldAppVerDir(File f) {
        oldAppVerDir = f;
    }

    public File getNewAppVerFromPatchDir() {
        return newAppVerFromPatchDir;
    }

    public void setNewAppVerFromPatchDir(File f) {
        newAppVerFromPatchDir = f;
    }

    public File getCurrentAppVerDir() {
        return currentAppVerDir;
    }

    public void setCurrentAppVerDir(File f) {
        currentAppVerDir = f;
    }
}
