/*
 * Reverts patches one id at a time under the inventory's write lock, then drops each from the
 * inventory with its backup area.
 */
package oracle.opatch.opatchutil;

import java.io.File;
import java.util.ListIterator;

import oracle.opatch.CopyAction;
import oracle.opatch.OPatchEnv;
import oracle.opatch.PatchObject;
import oracle.opatch.SystemCall;
import oracle.opatch.ipm.IIPMRWServices;
import oracle.opatch.ipm.IPM;
import oracle.opatch.opatchlogger.OLogger;

/** Rolls patches back from a home. */
public final class NRollback {

    /**
     * Static use only.
     */
    private NRollback() {
    }

    /**
     * Puts back each file the patches replaced (from their backup areas), removes the files they
     * added, and removes the patches from the inventory with their backup areas.
     */
    public static void legacy_process(String oracleHome, String[] patchIds) {
        IIPMRWServices rw = IPM.INSTANCE.getRWServices();
        // The lock is taken before the try, so release runs only once it is held; patches reverted
        // before a failure stay reverted.
        rw.lock(oracleHome);
        try {
            for (String id : patchIds) {
                PatchObject patch = new PatchObject(oracleHome, id);
                String backup = OPatchEnv.getRollbackDirectoryPath(oracleHome, patch.getCookedPatchID());
                for (ListIterator<CopyAction> it = patch.getAllIncludedCopyActions(); it.hasNext();) {
                    CopyAction copy = it.next();
                    File target = new File(copy.getParentFilePath(oracleHome));
                    File saved = new File(backup, copy.getFilename());
                    // A saved copy means the patch replaced an existing file, so it is put back;
                    // without one, the file is treated as added and deleted.
                    if (saved.isFile()) {
                        SystemCall.copyFile(saved, target);
                    } else {
                        target.delete();
                    }
                }
                // The inventory entry and backup go only after every file is reverted, so a
                // failure partway through a patch keeps both.
                rw.remove(id);
                SystemCall.deleteRecurse(new File(OPatchEnv.getPatchBackupDirectoryPath(oracleHome, patch.getCookedPatchID())), true);
                OLogger.println("Patch " + id + " rolled back from " + oracleHome);
            }
        } finally {
            rw.release();
        }
    }
}
