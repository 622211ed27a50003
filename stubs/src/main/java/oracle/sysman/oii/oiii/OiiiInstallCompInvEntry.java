/*
 * Stand-in for a component entry of the installer's inventory library (not served by any
 * registry): the component's install id, languages, name and description.
 */
package oracle.sysman.oii.oiii;

import java.util.Vector;

public class OiiiInstallCompInvEntry {

    private final OiiiCompInstallID compInstallID;
    private final Vector langs;
    private String name;
    private String description;

    /**
     * @param dependencies the components it depends on (none kept here)
     * @param location its folder in the home (none kept here)
     */
    public OiiiInstallCompInvEntry(OiiiCompInstallID compInstallID, Vector dependencies, Vector langs, String location) {
        this.compInstallID = compInstallID;
        this.langs = langs;
    }

    public OiiiCompInstallID getCompInstallID() {
        return compInstallID;
    }

    public Vector getLangs() {
        return langs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
