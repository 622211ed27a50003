/*
 * Runs environment checks before napply. validate first rejects auto mode unless OPatch runs in
 * SDK mode. For a database home only, it then loads the inventory read services, resolves the
 * local and remote RAC nodes, and passes them to OPatchSession for connect-string validation.
 */
package oracle.opatch.napplyhelper;

import oracle.opatch.OPatchEnv;
import oracle.opatch.OPatchExternalFactory;
import oracle.opatch.OPatchFmwEnv;
import oracle.opatch.OPatchSession;
import oracle.opatch.PrereqSession;
import oracle.opatch.Rac;
import oracle.opatch.Rules;
import oracle.opatch.ipm.IIPMReadServices;
import oracle.opatch.opatchlogger.OLogger;

public class EnvValidation
{
    public static void validate(String oracleHomePath)
    {
        checkAuto();
        if(OPatchEnv.isDBHome(oracleHomePath) == true) checkConnectString(oracleHomePath);
    }

    private static void checkAuto()
    {
        // Auto mode is refused outside SDK mode; the error text is looked up by message key with
        // "napply" as its argument.
        if(OPatchFmwEnv.isAuto() && !OPatchEnv.isOPatchSDKMode())
        {
            String autoErrorMsg = OLogger.getString("OUI-67331", new Object[]{"napply"});
            throw new RuntimeException(autoErrorMsg);
        }
    }

    private static void checkConnectString(String oracleHomePath)
    {
        validateConnectStringNodes(oracleHomePath);
    }

    private static void validateConnectStringNodes(String oracleHomePath)
    {
        StringBuffer buff = new StringBuffer();
        Rac.RacType racType = null;

        Rac rac = OPatchExternalFactory.getRac(oracleHomePath);
       
       IIPMReadServices readServices = null;
       // Any Throwable, including Errors and checked exceptions, is rethrown as a RuntimeException
       // with the same message and stack trace, so callers need no throws clause.
       try {
    	   readServices = PrereqSession.getReadServices(oracleHomePath);
       } catch (Throwable t) {
           RuntimeException e = new RuntimeException(t.getMessage());
           e.setStackTrace(t.getStackTrace());
           throw e;
       }
     
       // readServices is non-null here because a failure above already threw, and validation stops
       // if the inventory was not loaded.
       if (!readServices.isInventoryLoaded())
       {
           buff.append("NSession needs a non-null Inventory.");
           OLogger.debug(buff);
           throw new RuntimeException(buff.toString());
       }
       // The RAC type is built from the loaded inventory only when OUI reads are allowed;
       // otherwise getInstance is given null.
       if (Rules.OUIRead_continue()) {
           racType = rac.getInstance(readServices, true);
       } else {
           racType = rac.getInstance(null);
       }
       String localNode = racType.getLocalNode();
       String[] remoteNodes = racType.getRemoteNodes();

       OPatchSession.validateConnectStringNodes(localNode, remoteNodes);
    }
}
