/*
 * Supplies the apply-specific steps for the shared phase-one run in PhaseOneOperator. For each
 * patch, run asks buildInputPatchList which patches to install. It then opens a CAS branch keyed
 * with "napply" and calls modify, which hands installation into the shadow home to
 * NApply.legacy_process. Afterwards the saved actions are written under the napply.key prefix.
 */
package oracle.opatch.twophase;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.opatch.CompositePatchObject;
import oracle.opatch.OPatchEnv;
import oracle.opatch.PatchObject;
import oracle.opatch.opatchutil.OPatchUtilHelper;

/**
 * Implementation of Phase 1 - NApply (Apply) executor.
 * Should concentrate the main functionality from NApply.java
 *
 */

public class NApplyOperator extends PhaseOneOperator {

    // for the first phase, file is <prereq result location>/napply.key
    @Override
    public String getPrefix() {
        // Stored in the prereq result directory of the current Oracle home; run passes this path
        // as the prefix when saving the patch keys and custom actions.
        String aCache = OPatchEnv.getPrereqResultFileLoc(OPatchEnv.getOracleHome())
                + File.separator
                + "napply.key";
        return aCache;
    }

    @Override
    public String getKeyPostfix() {
        // Passed into each OPatchPatchKey so apply branches stay distinct from rollback branches,
        // which use "nrollback".
        return "napply";
    }

    @Override
    public Map<Path, String> modify(String soh, PatchObject[] piList) {
        // clear the list of one-offs to be rolled back automatically before applying
        oracle.opatch.OneOffEntry[] emptyOneOffs = {};
        OPatchUtilHelper.setAutoRollbackOneOffs(emptyOneOffs);

        if (oracle.opatch.OPatchEnv.isReport()) {
            oracle.opatch.opatchlogger.OLogger.justlog(oracle.opatch.opatchlogger.OLogger.INFO,
                "[OPSR-TIME] Napply session in report mode - Start");
        }
        oracle.opatch.opatchutil.NApply.legacy_process(soh, piList);
        if (oracle.opatch.OPatchEnv.isReport()) {
            oracle.opatch.opatchlogger.OLogger.justlog(oracle.opatch.opatchlogger.OLogger.INFO,
                "[OPSR-TIME] Napply session in report mode - End");
        }
        // The empty map means apply marks nothing in the original home for removal; run's remove
        // list then holds only entries from the pre and post customized actions.
        return new HashMap<Path, String>();
    }

    @Override
    public PatchObject[] buildInputPatchList(PatchObject patch, PatchObject[] patchList) {
        // An active composite sub-patch installs every sub-patch found in its parent (top
        // composite) directory in one branch. An inactive one returns an empty array, so run skips
        // the CAS begin/end for it.
        if (patch.getIsComposite()) {
            if (patch.isActiveCompositeSubPatch()) {
                String patchLoc = patch.getPatchLocation();
                String topCompositeLoc = (new File(patchLoc)).getParent();
                return CompositePatchObject.getCompositeSubPatches(topCompositeLoc);
            } else {
                return new PatchObject[0];
            }
        } else {
            return new PatchObject[] {patch};
        }
    }
    @Override
    public List<PatchObject> getScriptsSavePatchList(PatchObject p, PatchObject[] piList) {
    	// Only the current patch is saved for scripts, even when piList holds several composite
    	// sub-patches.
    	return new ArrayList<PatchObject>(Arrays.asList(new PatchObject[] {p}));
    }
}
