package oracle.opatch;

import oracle.opatch.napplyhelper.NApplyData;
import oracle.opatch.opatchutil.NApply;
import oracle.opatch.opatchutil.NRollback;
import oracle.opatch.opatchutil.OPatchUtilHelper;

/**
 * Patches a middleware home directly (without the content store): apply rolls back what the
 * patches of the session replace and applies them; rollback rolls back the patches of the ids.
 */
final class FMWHandler {

    private FMWHandler() {
    }

    static void apply() {
        String home = OPatchEnv.getOracleHome();
        NApplyData data = NApply.legacy_process(home);
        PatchObject[] rollback = data.getArbPatchObjects();
        String[] ids = new String[rollback.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = rollback[i].getPatchID();
        }
        NRollback.legacy_process(home, ids);
        NApply.legacy_process(home, data.getApPatchObjects());
    }

    static void rollback() {
        NRollback.legacy_process(OPatchEnv.getOracleHome(), OPatchUtilHelper.getPatchesToRollback());
    }
}
