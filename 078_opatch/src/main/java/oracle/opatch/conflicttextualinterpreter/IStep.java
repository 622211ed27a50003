package oracle.opatch.conflicttextualinterpreter;

/** A step of resolving the relations of a conflict map into a patching plan. */
public interface IStep {

    void process(IConflictMap map, INPatchPlan plan);
}
