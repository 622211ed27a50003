package oracle.opatch.opatchprereq;

import oracle.opatch.OPatchEnv;
import oracle.opatch.OneOffEntry;
import oracle.opatch.ipm.IPMUtil;
import oracle.opatch.ipm.IPM;
import oracle.opatch.ipm.IIPMReadServices;

/** What the prerequisite checks read from a home. */
public final class PrereqAPI {

    private PrereqAPI() {
    }

    /** The patches applied to the home (active ones). */
    public static OneOffEntry[] getInstalledOneOff(String oracleHome) {
        IIPMReadServices read = IPM.INSTANCE.getReadServices();
        if (!oracleHome.equals(IPM.INSTANCE.getRWServices().getOracleHomePath()) || !read.isInventoryLoaded()) {
            IPM.INSTANCE.getRWServices().loadInventory(oracleHome);
        }
        return read.getInstalledPatches();
    }

    /** Whether the home is a home of the installation repository; the session keeps the answer (OPatchEnv.isNextGen). */
    public static boolean isNextGenOracleHome(String oracleHome) {
        boolean nextGen = IPMUtil.isNextGenHome(oracleHome);
        OPatchEnv.setNextGen(nextGen);
        return nextGen;
    }
}
