/*
 * Wraps an installer inventory entry and reads its fields when asked, so each getter reflects the
 * entry at call time.
 */
package oracle.opatch.ipm;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;

/** A component installed in a home, as the installer's inventory records it. */
public class InstalledComponent {

    private final OiiiInstallCompInvEntry entry;

    public InstalledComponent(OiiiInstallCompInvEntry entry) {
        this.entry = entry;
    }

    public String getID() {
        return entry.getCompInstallID().getName();
    }

    public String getName() {
        return entry.getName();
    }

    public String getDesc() {
        return entry.getDescription();
    }

    public String getVersion() {
        // String.valueOf turns a null version into "null" rather than throwing.
        return String.valueOf(entry.getCompInstallID().getVersion());
    }

    @SuppressWarnings("unchecked")
    public List<String> getLanguages() {
        // Returns a new list on each call, empty when the entry has no languages, so callers may
        // change it without touching the entry.
        return entry.getLangs() == null ? new ArrayList<String>() : new ArrayList<String>(entry.getLangs());
    }

    public OiiiCompInstallID getCompInstallID() {
        return entry.getCompInstallID();
    }

    public String toString() {
        return getName() + " " + getVersion();
    }
}
