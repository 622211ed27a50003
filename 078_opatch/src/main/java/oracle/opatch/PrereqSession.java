package oracle.opatch;

import oracle.opatch.ipm.IIPMReadServices;
import oracle.opatch.ipm.IPM;

/** The session of the prerequisite checks. */
public final class PrereqSession {

    private PrereqSession() {
    }

    /** The read services with the home's inventory loaded. */
    public static IIPMReadServices getReadServices(String oracleHomePath) throws Throwable {
        if (oracleHomePath == null || oracleHomePath.isEmpty()) {
            throw new NullPointerException("PrereqSession::getReadServices() got a null oracleHomePath");
        }
        IPM.INSTANCE.getRWServices().loadInventory(oracleHomePath);
        return IPM.INSTANCE.getReadServices();
    }
}
