/*
 * Indexes a home's patches by language and set of fixed bugs, skipping null entries.
 */
package oracle.opatch.conflicttextualinterpreter.selectbetterpatch;

import java.util.HashMap;

import oracle.opatch.OneOffEntry;

public class BuildRelationPatchMap implements IBuildRelationMap {

    public HashMap<IndexKeyPair, OneOffEntry> buildDuplicatePohMap(OneOffEntry[] pohs) {
        HashMap<IndexKeyPair, OneOffEntry> map = new HashMap<IndexKeyPair, OneOffEntry>();
        for (OneOffEntry poh : pohs) {
            if (poh != null) {
                // On equal keys the later patch in the array replaces the earlier one.
                map.put(new IndexKeyPair(poh.getPatchLanguage(), poh.getBugIDsFixed()), poh);
            }
        }
        return map;
    }
}
