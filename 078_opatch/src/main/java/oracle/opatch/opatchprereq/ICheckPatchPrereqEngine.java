package oracle.opatch.opatchprereq;

/** A check of patches against a home. */
public interface ICheckPatchPrereqEngine {

    /** How a patch to apply compares with a patch of the home that fixes the same bugs. */
    enum Result {
        SAME,
        BETTER,
        WORSE,
        DIFF
    }
}
