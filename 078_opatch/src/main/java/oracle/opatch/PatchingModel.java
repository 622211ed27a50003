package oracle.opatch;

import oracle.opatch.ipm.IPMUtil;

/**
 * How a home is patched: one-off patches (each kept with its own backup) or a snowball of patches.
 * A home names its model in the patchingModel attribute of its comps.xml (oneoff when absent).
 */
public final class PatchingModel {

    public static final int ONEOFF = 1;
    public static final int SNOWBALL = 2;

    private PatchingModel() {
    }

    public static int returnModelCode(String oracleHome) {
        return "snowball".equals(IPMUtil.getPatchingModel(oracleHome)) ? SNOWBALL : ONEOFF;
    }
}
