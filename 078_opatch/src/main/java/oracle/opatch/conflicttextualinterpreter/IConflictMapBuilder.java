package oracle.opatch.conflicttextualinterpreter;

import java.util.Collection;

public interface IConflictMapBuilder {

    /** The relations among the patches of a home. */
    IConflictMap buildOH(Collection<IPatch> pohs);

    /** The relations of the patches to apply among themselves and with the patches of the home. */
    IConflictMap build(Collection<IPatch> pis, Collection<IPatch> pohs);
}
