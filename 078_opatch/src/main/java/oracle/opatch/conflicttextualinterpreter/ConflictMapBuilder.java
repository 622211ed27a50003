/*
 * A stateless singleton that fills a ConflictMap by comparing patches in pairs. buildOH looks only
 * at the home's patches. build compares the patches to apply with each other and with the home's
 * patches.
 */
package oracle.opatch.conflicttextualinterpreter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.opatch.conflicttextualinterpreter.NPatchRelationDefinition.RelationDefinition;

/**
 * Builds the relations between patches from the files they change and the bugs they fix: two
 * patches that share a file conflict unless one fixes every bug of the other (it is then their
 * superset); patches that fix the same bugs are duplicates, a newer or an older version.
 */
public final class ConflictMapBuilder implements IConflictMapBuilder {

    private static final ConflictMapBuilder INSTANCE = new ConflictMapBuilder();

    private ConflictMapBuilder() {
    }

    public static IConflictMapBuilder getInstance() {
        return INSTANCE;
    }

    public IConflictMap buildOH(Collection<IPatch> pohs) {
        ConflictMap map = new ConflictMap(pohs, new ArrayList<IPatch>());
        // pohsMap starts empty here and is handed to both util steps in turn.
        ConflictMapBuilderUtil util = new ConflictMapBuilderUtil();
        java.util.HashMap<String, IPatch> pohsMap = new java.util.HashMap<String, IPatch>();
        util.addSubPatchToPSU(pohs, pohsMap);
        util.buildOverlayAndPrereqRelation(pohs, pohsMap);
        List<IPatch> list = new ArrayList<IPatch>(pohs);
        // Each unordered pair is compared once, because j starts past i; 4 patches give 6
        // comparisons.
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                addFileRelations(map, list.get(i), list.get(j));
            }
        }
        return map;
    }

    public IConflictMap build(Collection<IPatch> pis, Collection<IPatch> pohs) {
        ConflictMap map = new ConflictMap(pis, pohs);
        // Runs on the map before any file relations are added to it.
        new ConflictMapBuilderUtil().selectBetterPatchAgainstOH(pis, pohs, map);
        List<IPatch> list = new ArrayList<IPatch>(pis);
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                addFileRelations(map, list.get(i), list.get(j));
            }
            for (IPatch poh : pohs) {
                // A home patch with the same ID as the patch to apply is not compared with it by
                // files.
                if (!poh.getPatchId().equals(list.get(i).getPatchId())) {
                    addFileRelations(map, list.get(i), poh);
                }
            }
        }
        return map;
    }

    private static void addFileRelations(ConflictMap map, IPatch a, IPatch b) {
        // Copies a's files first, because retainAll would otherwise change that patch's own
        // collection.
        Set<String> common = new HashSet<String>(a.getFiles());
        common.retainAll(b.getFiles());
        // No shared file, or identical bug sets, gives no relation here. Example: a fixes bugs 1,
        // 2 and 3, b fixes 2 and 3, and they share a file, so a is SUPERSET of b and b is SUBSET
        // of a. If a fixes 1 and 2 and b fixes 2 and 3, the result is CONFLICT in both directions.
        if (common.isEmpty() || a.getBugs().equals(b.getBugs())) {
            return;
        }
        if (a.getBugs().containsAll(b.getBugs())) {
            map.addGenericRelation(a, b, RelationDefinition.SUPERSET);
            map.addGenericRelation(b, a, RelationDefinition.SUBSET);
        } else if (b.getBugs().containsAll(a.getBugs())) {
            map.addGenericRelation(b, a, RelationDefinition.SUPERSET);
            map.addGenericRelation(a, b, RelationDefinition.SUBSET);
        } else {
            map.addGenericRelation(a, b, RelationDefinition.CONFLICT);
            map.addGenericRelation(b, a, RelationDefinition.CONFLICT);
        }
    }

    /** The files that both patches change. */
    public static Set<String> getCommonFiles(IPatch a, IPatch b) {
        // Works on a copy, so both patches' file collections stay unchanged.
        Set<String> common = new HashSet<String>(a.getFiles());
        common.retainAll(b.getFiles());
        return common;
    }
}
