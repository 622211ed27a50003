/*
 * An immutable record of one directed relation of a given kind from one patch to another.
 */
package oracle.opatch.conflicttextualinterpreter;

import oracle.opatch.conflicttextualinterpreter.NPatchRelationDefinition.RelationDefinition;

/** A relation from one patch to another. */
public class NPatchRelation {

    /**
     * ConflictMap stores each relation under its from patch.
     */
    private final IPatch from;
    private final IPatch to;
    private final RelationDefinition definition;

    public NPatchRelation(IPatch from, IPatch to, RelationDefinition definition) {
        this.from = from;
        this.to = to;
        this.definition = definition;
    }

    public IPatch from() {
        return from;
    }

    public IPatch to() {
        return to;
    }

    public RelationDefinition getDefinition() {
        return definition;
    }

    /**
     * Prints as from-ID, kind, to-ID, e.g. "1001 CONFLICT 1002"; it dereferences both ends.
     */
    public String toString() {
        return from.getPatchId() + " " + definition + " " + to.getPatchId();
    }
}
