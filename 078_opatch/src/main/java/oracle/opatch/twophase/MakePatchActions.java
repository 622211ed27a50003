package oracle.opatch.twophase;

import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Set;

import oracle.opatch.MakeAction;
import oracle.opatch.OPatchEnv;
import oracle.opatch.PatchObject;

/** The relinks of the patches, by patch key; run once each, after all patches are committed. */
public class MakePatchActions extends PatchActions {

    private static final long serialVersionUID = 1L;

    public String getFileName(String prefix, String postfix) {
        return prefix + ".make." + postfix;
    }

    public INonBinaryPatchAction getAction(PatchObject patch) {
        Makes makes = new Makes();
        for (ListIterator<MakeAction> it = patch.getAllIncludedMakeActions(); it.hasNext();) {
            makes.actions.add(it.next());
        }
        return makes;
    }

    /** Runs every relink of all patches once, in the order the patches came. */
    public void runAll() throws Exception {
        Set<MakeAction> all = new LinkedHashSet<MakeAction>();
        for (INonBinaryPatchAction[] actions : values()) {
            for (INonBinaryPatchAction action : actions) {
                all.addAll(((Makes) action).actions);
            }
        }
        for (MakeAction make : all) {
            make.run(OPatchEnv.getOracleHome());
        }
    }

    /** The relinks of one patch. */
    static class Makes implements INonBinaryPatchAction {
        private static final long serialVersionUID = 1L;

        private final Set<MakeAction> actions = new LinkedHashSet<MakeAction>();

        public void run() throws Exception {
            for (MakeAction make : actions) {
                make.run(OPatchEnv.getOracleHome());
            }
        }

        public boolean isRealEmpty() {
            return actions.isEmpty();
        }
    }
}
