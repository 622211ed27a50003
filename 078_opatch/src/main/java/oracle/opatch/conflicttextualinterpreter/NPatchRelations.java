/*
 * Holds one patch's relations as an insertion-ordered list and answers queries by filtering that
 * list on the relation kind. Each query builds a new list.
 */
package oracle.opatch.conflicttextualinterpreter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.opatch.conflicttextualinterpreter.NPatchRelationDefinition.RelationDefinition;

/** The relations from one patch to others. */
public class NPatchRelations {

    /**
     * Duplicates are kept, so a relation added twice is returned twice.
     */
    private final List<NPatchRelation> relations = new ArrayList<NPatchRelation>();

    public NPatchRelations() {
    }

    /**
     * Copies the list but shares the relation objects; a null argument gives an empty set.
     */
    public NPatchRelations(NPatchRelations other) {
        if (other != null) {
            relations.addAll(other.relations);
        }
    }

    public void add(NPatchRelation relation) {
        relations.add(relation);
    }

    public Collection<NPatchRelation> getAll() {
        // Returns the live list, not a copy, so changes made through it alter this set.
        return relations;
    }

    public boolean isEmpty() {
        return relations.isEmpty();
    }

    private Collection<NPatchRelation> of(RelationDefinition definition) {
        List<NPatchRelation> matching = new ArrayList<NPatchRelation>();
        for (NPatchRelation relation : relations) {
            // Comparing with == is enough because each enum kind has a single instance.
            if (relation.getDefinition() == definition) {
                matching.add(relation);
            }
        }
        return matching;
    }

    public Collection<NPatchRelation> getConflicts() {
        return of(RelationDefinition.CONFLICT);
    }

    /** The patches that this patch is a subset of. */
    public Collection<NPatchRelation> getSubsets() {
        return of(RelationDefinition.SUBSET);
    }

    /** The subset relations where the other patch also holds every file of this one. */
    public Collection<NPatchRelation> getWholeSubsets() {
        List<NPatchRelation> whole = new ArrayList<NPatchRelation>();
        for (NPatchRelation relation : getSubsets()) {
            // Example: this patch changes files a and b. A superset that changes a, b and c
            // counts; one that changes a and c does not.
            if (relation.to().getFiles().containsAll(relation.from().getFiles())) {
                whole.add(relation);
            }
        }
        return whole;
    }

    /** The patches that this patch is a superset of. */
    public Collection<NPatchRelation> getSupersets() {
        return of(RelationDefinition.SUPERSET);
    }

    public Collection<NPatchRelation> getDuplicates() {
        return of(RelationDefinition.DUPLICATE);
    }

    public Collection<NPatchRelation> getBetters() {
        return of(RelationDefinition.BETTER);
    }

    public Collection<NPatchRelation> getWorses() {
        return of(RelationDefinition.WORSE);
    }

    public Collection<NPatchRelation> getHigherPSUs() {
        return of(RelationDefinition.HIGHERPSU);
    }

    public Collection<NPatchRelation> getLowerPSUs() {
        return of(RelationDefinition.LOWERPSU);
    }

    /** The composite patches that hold fewer sub-patches than this one, of which it is a subset. */
    public Collection<NPatchRelation> getSubsetPSU() {
        List<NPatchRelation> subsetPSU = new ArrayList<NPatchRelation>();
        for (NPatchRelation relation : getHigherPSUs()) {
            // Keeps only the HIGHERPSU relations where this patch has strictly more sub-patches.
            // With relations from CompositePatchCategorizer, a tie of 2 against 2 still records
            // HIGHERPSU from the home patch, but that relation is dropped here.
            if (relation.from().getSubPatches().size() > relation.to().getSubPatches().size()) {
                subsetPSU.add(relation);
            }
        }
        return subsetPSU;
    }

    public String toString() {
        // Prints the relations in insertion order, using each relation's own text.
        return relations.toString();
    }
}
