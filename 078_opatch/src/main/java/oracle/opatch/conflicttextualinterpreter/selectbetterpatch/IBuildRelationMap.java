package oracle.opatch.conflicttextualinterpreter.selectbetterpatch;

import java.util.HashMap;

import oracle.opatch.OneOffEntry;

public interface IBuildRelationMap {

    /** The patches of a home by their IndexKeyPair (language and bugs); null entries are left out. */
    HashMap<IndexKeyPair, OneOffEntry> buildDuplicatePohMap(OneOffEntry[] pohs);
}
