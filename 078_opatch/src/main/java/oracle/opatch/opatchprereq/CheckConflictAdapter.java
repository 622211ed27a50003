package oracle.opatch.opatchprereq;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.opatch.OneOffEntry;
import oracle.opatch.conflicttextualinterpreter.IPatch;
import oracle.opatch.conflicttextualinterpreter.Patch;

/** Turns inventory entries into the patches of the conflict analysis. */
public class CheckConflictAdapter {

    /**
     * @param isInOH whether the entries are patches of the home
     * @param skipMissingComp whether to leave out patches whose components the home lacks (the
     *        entries carry no component check here, so none is left out)
     */
    public Collection<IPatch> convertOneOffEntryToIPatch(OneOffEntry[] entries, boolean isInOH, boolean skipMissingComp, String oracleHome) {
        List<IPatch> patches = new ArrayList<IPatch>();
        for (OneOffEntry entry : entries) {
            Patch patch = new Patch(entry, isInOH);
            patch.setPoh(isInOH);
            for (String bug : entry.getBugIDsFixed()) {
                patch.addBug(bug);
            }
            String prefix = oracleHome + File.separator;
            for (String[] row : entry.getFilesTouched(oracleHome)) {
                patch.addFile(row[1].startsWith(prefix) ? row[1].substring(prefix.length()) : row[1]);
            }
            patches.add(patch);
        }
        return patches;
    }
}
