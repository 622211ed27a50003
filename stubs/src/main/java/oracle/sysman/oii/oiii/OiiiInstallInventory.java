/*
 * Stand-in for the installer's inventory of the installer's inventory library (not served by any
 * registry): the one-off patch entries of its homes, by home index, held in memory.
 */
package oracle.sysman.oii.oiii;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class OiiiInstallInventory {

    private final Map<Integer, Vector<OiiiInstallOneoffInvEntry>> oneoffs = new HashMap<Integer, Vector<OiiiInstallOneoffInvEntry>>();

    private Vector<OiiiInstallOneoffInvEntry> of(int index) {
        Vector<OiiiInstallOneoffInvEntry> entries = oneoffs.get(index);
        if (entries == null) {
            entries = new Vector<OiiiInstallOneoffInvEntry>();
            oneoffs.put(index, entries);
        }
        return entries;
    }

    /** Adds the entry of a one-off to the home; a one-off of the same id and unique id is refused. */
    public synchronized OiiiInstallOneoffInvEntry createOneoffInvEntry(String patchID, Vector bugs, Vector files, boolean rollbackable,
                                                                      Vector langs, String uniquePatchID, int oracleHomeIndex)
        throws OiiiOneoffException {
        if (find(patchID, uniquePatchID, oracleHomeIndex) != null) {
            throw new OiiiOneoffException("The one-off " + patchID + " (" + uniquePatchID + ") is already in the inventory of home " + oracleHomeIndex);
        }
        OiiiInstallOneoffInvEntry entry = new OiiiInstallOneoffInvEntry(patchID, bugs, files, rollbackable, langs, uniquePatchID);
        of(oracleHomeIndex).add(entry);
        return entry;
    }

    /** The entry of a one-off of the home. */
    public synchronized OiiiInstallOneoffInvEntry getOneoffInvEntry(String patchID, Vector langs, String uniquePatchID, int oracleHomeIndex)
        throws OiiiOneoffException {
        OiiiInstallOneoffInvEntry entry = find(patchID, uniquePatchID, oracleHomeIndex);
        if (entry == null) {
            throw new OiiiOneoffException("The one-off " + patchID + " is not in the inventory of home " + oracleHomeIndex);
        }
        return entry;
    }

    private OiiiInstallOneoffInvEntry find(String patchID, String uniquePatchID, int index) {
        for (OiiiInstallOneoffInvEntry e : of(index)) {
            if (e.getPatchID().equals(patchID) && String.valueOf(e.getUniquePatchID()).equals(String.valueOf(uniquePatchID))) {
                return e;
            }
        }
        return null;
    }

    public synchronized Vector getAllOneoffInvEntries(int oracleHomeIndex) {
        return new Vector<OiiiInstallOneoffInvEntry>(of(oracleHomeIndex));
    }

    /** @param inactiveToo whether one-offs that a superset made inactive are listed too (all are here) */
    public synchronized Vector getAllOneoffInvEntries(int oracleHomeIndex, boolean inactiveToo) {
        return getAllOneoffInvEntries(oracleHomeIndex);
    }
}
