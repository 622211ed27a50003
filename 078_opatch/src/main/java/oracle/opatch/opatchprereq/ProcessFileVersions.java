package oracle.opatch.opatchprereq;

import java.util.HashSet;
import java.util.Set;

import oracle.opatch.OneOffEntry;
import oracle.opatch.twophase.TwoPhaseMatchType;

/** Compares the patches of a home with the patches that phase one prepared. */
public class ProcessFileVersions {

    /**
     * SAME when the home already holds every prepared patch; NOCOLLISION when the prepared patches
     * change no file that a patch of the home changes; DIFFERENT otherwise.
     */
    public TwoPhaseMatchType checkMatchType(String oracleHome, OneOffEntry[] pohs, OneOffEntry[] pis) {
        Set<String> pohIds = new HashSet<String>();
        Set<String> pohFiles = new HashSet<String>();
        for (OneOffEntry poh : pohs) {
            pohIds.add(poh.getID());
            for (String[] row : poh.getFilesTouched(oracleHome)) {
                pohFiles.add(row[1]);
            }
        }
        boolean allIn = true;
        boolean collision = false;
        for (OneOffEntry pi : pis) {
            allIn &= pohIds.contains(pi.getID());
            for (String[] row : pi.getFilesTouched(oracleHome)) {
                collision |= pohFiles.contains(row[1]);
            }
        }
        if (allIn) {
            return TwoPhaseMatchType.SAME;
        }
        return collision ? TwoPhaseMatchType.DIFFERENT : TwoPhaseMatchType.NOCOLLISION;
    }
}
