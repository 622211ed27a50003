package oracle.opatch.conflicttextualinterpreter;

import java.util.Collection;

/** The relations between the patches to apply (pi) and the patches in the home (poh). */
public interface IConflictMap {

    Collection<IPatch> getPi();

    Collection<IPatch> getPoh();

    /** The relations from the patch to others (empty when it has none). */
    NPatchRelations getRelations(IPatch patch);
}
