/*
 * Stand-in for the entry of the patching tool's content-addressed store library (not served by
 * any registry). Initialize opens the store of a home (CasStore); getFileServices hands it out.
 */
package oracle.glcm.opatch.content.lib;

import oracle.glcm.opatch.content.api.ICASFileServices;
import oracle.opatch.OPatchCASOracleHome;

public final class CASServices {

    private static CasStore store;

    private CASServices() {
    }

    public static synchronized void Initialize(OPatchCASOracleHome home) {
        store = new CasStore(home.getOracleHomePath(), home.getCASStoragePath());
    }

    public static synchronized void Cleanup() {
        store = null;
    }

    public static synchronized ICASFileServices getFileServices() {
        if (store == null) {
            throw new IllegalStateException("The content store is not initialized");
        }
        return store;
    }
}
