package oracle.opatch.conflicttextualinterpreter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the patches that a resolution step found need not be applied (inactive subsets, worse
 * duplicates, lower composites) and puts them into the plan.
 */
public final class SetResolution {

    private static SetResolution instance;

    private final Map<IPatch, NPatchRelations> marked = new LinkedHashMap<IPatch, NPatchRelations>();

    private SetResolution() {
    }

    public static synchronized SetResolution getInstance() {
        if (instance == null) {
            instance = new SetResolution();
        }
        return instance;
    }

    public void mark(IPatch patch, NPatchRelations reason) {
        marked.put(patch, reason);
    }

    /** Skips the marked patches of the map in the plan, and forgets them. */
    public void resolve(IConflictMap map, INPatchPlan plan) {
        for (Map.Entry<IPatch, NPatchRelations> e : marked.entrySet()) {
            if (map.getPoh().contains(e.getKey()) || map.getPi().contains(e.getKey())) {
                plan.skip(e.getKey(), e.getValue());
            }
        }
        marked.clear();
    }
}
