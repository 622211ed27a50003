/*
 * Stand-in for the entry of the programming interface of the patching tool's content store
 * library (not served by any registry).
 */
package oracle.glcm.opatch.content.sdk;

import java.io.File;

import oracle.glcm.opatch.content.api.IIOCMgmt;
import oracle.opatch.OPatchCASOracleHome;

public final class CasPublic {

    private CasPublic() {
    }

    public static IIOCMgmt newIOCMgmt(OPatchCASOracleHome home) {
        return new CasSDK(new File(home.getOracleHomePath()), home.getCASStoragePath());
    }
}
