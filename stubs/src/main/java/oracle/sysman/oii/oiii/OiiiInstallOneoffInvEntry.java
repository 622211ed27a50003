/*
 * Stand-in for a one-off patch entry of the installer's inventory library (not served by any
 * registry).
 */
package oracle.sysman.oii.oiii;

import java.util.Vector;

public class OiiiInstallOneoffInvEntry {

    private final String patchID;
    private final Vector bugs;
    private final Vector files;
    private final boolean rollbackable;
    private final Vector langs;
    private final String uniquePatchID;
    private String description;
    private Vector supersededOneOffs = new Vector();

    OiiiInstallOneoffInvEntry(String patchID, Vector bugs, Vector files, boolean rollbackable, Vector langs, String uniquePatchID) {
        this.patchID = patchID;
        this.bugs = bugs;
        this.files = files;
        this.rollbackable = rollbackable;
        this.langs = langs;
        this.uniquePatchID = uniquePatchID;
    }

    public String getPatchID() { return patchID; }
    public Vector getBugs() { return bugs; }
    public Vector getFiles() { return files; }
    public boolean isRollbackable() { return rollbackable; }
    public Vector getLangs() { return langs; }
    public String getUniquePatchID() { return uniquePatchID; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Vector getSupersededOneOffsList() { return supersededOneOffs; }
    public void setSupersededOneOffsList(Vector list) { supersededOneOffs = list; }
}
