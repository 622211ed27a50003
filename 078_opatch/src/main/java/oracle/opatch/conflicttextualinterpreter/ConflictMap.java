/*
 * Stores, for each patch, the relations from it to other patches, next to copies of the patches to
 * apply and the patches in the home. Builders add relations one direction at a time.
 */
package oracle.opatch.conflicttextualinterpreter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.opatch.conflicttextualinterpreter.NPatchRelationDefinition.RelationDefinition;

public class ConflictMap implements IConflictMap {

    private final Collection<IPatch> pis;
    private final Collection<IPatch> pohs;
    private final Map<IPatch, NPatchRelations> relations = new LinkedHashMap<IPatch, NPatchRelations>();

    public ConflictMap(Collection<IPatch> pis, Collection<IPatch> pohs) {
        // Copies the collections, so later changes to the caller's collections do not reach the
        // map.
        this.pis = new ArrayList<IPatch>(pis);
        this.pohs = new ArrayList<IPatch>(pohs);
    }

    public Collection<IPatch> getPi() {
        return pis;
    }

    public Collection<IPatch> getPoh() {
        return pohs;
    }

    public NPatchRelations getRelations(IPatch patch) {
        NPatchRelations r = relations.get(patch);
        // A patch with no stored relations gets a fresh empty set that is not stored, so adding to
        // that set records nothing.
        return r == null ? new NPatchRelations() : r;
    }

    public void addGenericRelation(IPatch from, IPatch to, RelationDefinition definition) {
        if (from == null || to == null) {
            return;
        }
        NPatchRelations r = relations.get(from);
        if (r == null) {
            r = new NPatchRelations();
            relations.put(from, r);
        }
        // Relations are appended without any check for duplicates.
        r.add(new NPatchRelation(from, to, definition));
    }
}
