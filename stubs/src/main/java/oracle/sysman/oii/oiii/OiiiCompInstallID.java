/*
 * Stand-in for the install id of a component in the installer's inventory library (not served by
 * any registry): the component's id, version and platforms.
 */
package oracle.sysman.oii.oiii;

import java.util.Vector;

public class OiiiCompInstallID {

    private final String id;
    private final OiiiVersion version;
    private final Vector platforms;

    public OiiiCompInstallID(String id, OiiiVersion version, Vector platforms) {
        this.id = id;
        this.version = version;
        this.platforms = platforms;
    }

    public String getName() {
        return id;
    }

    public OiiiVersion getVersion() {
        return version;
    }

    public Vector getPlatforms() {
        return platforms;
    }
}
