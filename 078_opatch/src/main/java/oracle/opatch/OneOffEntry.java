package oracle.opatch;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import oracle.glcm.opatch.common.api.PatchInventory;

/**
 * The inventory entry of a patch: its ids, the bugs it fixes, the patches it needs or overlays,
 * and the files it touches.
 */
public class OneOffEntry {

    private final PatchObject patch;

    public OneOffEntry(PatchObject patch) {
        this.patch = patch;
    }

    public PatchObject getPatchObject() {
        return patch;
    }

    public String getPatchID() {
        return patch.getPatchID();
    }

    public String getID() {
        return patch.getPatchID();
    }

    /** The patch's id, language and unique id: id_language_upi. */
    public String getTripletID() {
        return getID() + "_" + getPatchLanguage() + "_" + getPSENumber();
    }

    /** The unique patch id. */
    public String getPSENumber() {
        return patch.getInventory().getPatchUpid();
    }

    public String getPatchLanguage() {
        String language = patch.getInventory().getPatchLanguage();
        return language == null || language.trim().isEmpty() ? "en" : language.trim();
    }

    public String getPatchDesc() {
        return patch.getInventory().getPatchDescription();
    }

    public String[] getBugIDsFixed() {
        List<String> bugs = new ArrayList<String>();
        for (PatchInventory.Bug bug : patch.getInventory().getBugs()) {
            bugs.add(bug.getNumber());
        }
        return bugs.toArray(new String[bugs.size()]);
    }

    public String[] getPrereqPatchIDs() {
        return ids(patch.getInventory().getPrereqOneoffs());
    }

    public String[] getOverLayPatchIDs() {
        return ids(patch.getInventory().getOverlayOneoffs());
    }

    private static String[] ids(List<PatchInventory.Prereq> prereqs) {
        String[] ids = new String[prereqs.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = prereqs.get(i).getOneoffId();
        }
        return ids;
    }

    public boolean getIsComposite() {
        return patch.getIsComposite();
    }

    /** The id of the composite patch that this patch belongs to, or null. */
    public String getConstituentActiveField() {
        return patch.getInventory().getConstituentPatchId();
    }

    /** The unique ids of the patches this patch overrides; the inventory names none. */
    public Set<String> getOverridingUPIs() {
        return new HashSet<String>();
    }

    public String getCompositeFileLocation() {
        return patch.getPatchLocation();
    }

    /**
     * The files that the patch copies into the home: one row per file, its component and its path
     * in the home.
     */
    public String[][] getFilesTouched(String oracleHome) {
        List<String[]> rows = new ArrayList<String[]>();
        for (ListIterator<CopyAction> it = patch.getAllIncludedCopyActions(); it.hasNext();) {
            CopyAction copy = it.next();
            rows.add(new String[] {copy.getComponentName(), copy.getParentFilePath(oracleHome)});
        }
        return rows.toArray(new String[rows.size()][]);
    }

    public String toString() {
        return getTripletID();
    }
}
