package oracle.opatch;

import oracle.opatch.ipm.IPMUtil;

/** What the tool's programming interface tells about the home it works on. */
public final class OPatchSDK {

    private OPatchSDK() {
    }

    /**
     * The version of the installer that wrote the home's inventory (the installerVersion attribute
     * of its comps.xml); "0.0" when the inventory does not name one.
     */
    public static String getOUIVersion() {
        String version = IPMUtil.getInstallerVersion(OPatchEnv.getOracleHome());
        return version == null ? "0.0" : version;
    }
}
