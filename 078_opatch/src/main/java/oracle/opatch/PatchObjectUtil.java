package oracle.opatch;

import oracle.opatch.ipm.IIPMReadServices;
import oracle.opatch.ipm.IPMUtil;

/** What the patches of a home are built for. */
public final class PatchObjectUtil {

    private PatchObjectUtil() {
    }

    /**
     * The id of the home's platform (the platformId attribute of its comps.xml).
     *
     * @throws RuntimeException when the inventory names none
     */
    public static int getARU_ID(String oracleHome, IIPMReadServices readServices) {
        String id = IPMUtil.getPlatformId(oracleHome);
        if (id == null) {
            throw new RuntimeException("The inventory of " + oracleHome + " names no platform");
        }
        return Integer.parseInt(id);
    }
}
