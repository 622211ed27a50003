/*
 * Adds a pair of opposite PSU relations to a conflict map for each pairing of a top-level
 * composite patch to apply with a top-level composite patch in the home, when their IDs differ and
 * they share a sub-patch ID.
 */
package oracle.opatch.conflicttextualinterpreter;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.opatch.conflicttextualinterpreter.NPatchRelationDefinition.RelationDefinition;

/** Relates composite patches that share sub-patches: the one holding more is the higher. */
public final class CompositePatchCategorizer {

    private CompositePatchCategorizer() {
    }

    public static void buildPSURelation(Collection<IPatch> pis, Collection<IPatch> pohs, ConflictMap conflictMap) {
        for (IPatch pi : pis) {
            if (!pi.isTopLevelPSU()) {
                continue;
            }
            for (IPatch poh : pohs) {
                if (!poh.isTopLevelPSU() || poh.getPatchId().equals(pi.getPatchId()) || !sharesSubPatch(pi, poh)) {
                    continue;
                }
                // A tie goes to the else branch. With 2 sub-patches each, pi becomes LOWERPSU and
                // poh becomes HIGHERPSU; with 3 against 2, pi becomes HIGHERPSU.
                if (pi.getSubPatches().size() > poh.getSubPatches().size()) {
                    conflictMap.addGenericRelation(pi, poh, RelationDefinition.HIGHERPSU);
                    conflictMap.addGenericRelation(poh, pi, RelationDefinition.LOWERPSU);
                } else {
                    conflictMap.addGenericRelation(pi, poh, RelationDefinition.LOWERPSU);
                    conflictMap.addGenericRelation(poh, pi, RelationDefinition.HIGHERPSU);
                }
            }
        }
    }

    /**
     * Compares sub-patches by patch ID, not by object. It builds a set of the first patch's IDs,
     * so the check is linear in both sizes.
     */
    private static boolean sharesSubPatch(IPatch a, IPatch b) {
        Set<String> ids = new HashSet<String>();
        for (IPatch sub : a.getSubPatches()) {
            ids.add(sub.getPatchId());
        }
        for (IPatch sub : b.getSubPatches()) {
            if (ids.contains(sub.getPatchId())) {
                return true;
            }
        }
        return false;
    }
}
