package oracle.opatch.conflicttextualinterpreter;

import java.util.Collection;

/** The plan of a patching session: which patches it leaves out, and why. */
public interface INPatchPlan {

    /** Leaves the patch out of the session for the given relations (null: it is superseded). */
    void skip(IPatch patch, NPatchRelations reason);

    Collection<IPatch> getSkipped();
}
