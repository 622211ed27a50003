package oracle.opatch.conflicttextualinterpreter;

/** The kinds of relation between two patches. */
public final class NPatchRelationDefinition {

    private NPatchRelationDefinition() {
    }

    /**
     * A relation from one patch to another: the first ... the second. CONFLICT: both change a file
     * and neither fixes all bugs of the other. SUPERSET / SUBSET: they share files and the first
     * fixes all bugs of the second / the second fixes all bugs of the first. DUPLICATE, BETTER,
     * WORSE: they fix the same bugs and are the same patch, a newer one, an older one. HIGHERPSU /
     * LOWERPSU: composite patches sharing sub-patches, the first holding more / fewer.
     */
    public enum RelationDefinition {
        CONFLICT,
        SUPERSET,
        SUBSET,
        DUPLICATE,
        BETTER,
        WORSE,
        HIGHERPSU,
        LOWERPSU
    }
}
