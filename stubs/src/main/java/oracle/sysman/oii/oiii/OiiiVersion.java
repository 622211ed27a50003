/*
 * Stand-in for a component version of the installer's inventory library (not served by any
 * registry).
 */
package oracle.sysman.oii.oiii;

public class OiiiVersion {

    private final String version;

    public OiiiVersion(String version) {
        this.version = version;
    }

    public String toString() {
        return version;
    }
}
