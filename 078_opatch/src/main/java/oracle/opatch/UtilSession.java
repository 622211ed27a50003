package oracle.opatch;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.opatch.ipm.IIPMRWServices;
import oracle.opatch.ipm.IPM;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.opatchutil.OPatchUtilHelper;

public class UtilSession
    extends OPatchSession implements Help {
    protected UtilSession(String name, boolean readOnly) {
        super(name, readOnly);
    }

    /**
     * Returns the shared read/write services, locked on and with the inventory loaded for
     * oracleHomePath. A null or empty path throws NullPointerException.
     */
    public static IIPMRWServices getRWServices(String oracleHomePath) throws Throwable {
        // check if it is an empty oracle home
        if (oracleHomePath != null && !oracleHomePath.equals("")) {
            IIPMRWServices rwServices = IPM.INSTANCE.getRWServices();
            try {
                // lock again if not locked yet or if the locked home differs from the requested one
                if (!rwServices.isLocked() || !(rwServices.getOracleHomePath().equals(oracleHomePath))) {
                    rwServices.lock(oracleHomePath);
                }

                if (!rwServices.isInventoryLoaded()) {
                    rwServices.loadInventory(oracleHomePath);
                }

                // Checked again because loadInventory may return without the inventory being
                // loaded.
                if (!rwServices.isInventoryLoaded()) {
                    throw new NullPointerException("Inventory could not be created");
                }

                return rwServices;

            } catch (Throwable ioe) {
                throw ioe;
            }
        } else {
            throw new NullPointerException("UtilSession::getReadServices() got a null oracleHomePath");
        }
    }

    public boolean helpPresent()

        // returns true if there is help to display
    {
        return true;
    }

    public void displayHelp()

        // display help for this product call
    {
        StringBuffer helpM = new StringBuffer("\n");
        String utilOption = oracle.opatch.OPatchEnv.getUtilOption();
        String helpFile = "";
        String fmwHelpFile = "";

        // Load the appropriate help file.
        helpFile = "opatchutil/util_help.txt";
        // With an option, its opatchutil help is tried first and the opatchfafmw one is the
        // fallback. The names resolve relative to this class's package.
        if (!utilOption.equals("")) {
            helpFile = "opatchutil/" + utilOption.toLowerCase() + "_help.txt";
            // To display help for the new OPatchFA util options.
            fmwHelpFile = "opatchfafmw/" + utilOption.toLowerCase() + "_help.txt";
        }

        BufferedReader br = null;
        try {
            InputStream is = getClass().getResourceAsStream(helpFile);
            if (is == null) {
                is = getClass().getResourceAsStream(fmwHelpFile);
            }
            // If neither resource exists, is stays null and the reader throws, which is reported
            // below with both file names.
            br = new BufferedReader(new InputStreamReader(is));
            String thisLine;
            while ((thisLine = br.readLine()) != null) {
                // Lines starting with "/" are not shown.
                if (thisLine.startsWith("/"))
                    continue;

                helpM.append(thisLine);
                helpM.append("\n");
            }
            // Printing the help message.
            OLogger.println(helpM.toString());
        } catch (Exception e) {
            String msg = OLogger.getString("OUI-67108", new Object[] {helpFile + " or " + fmwHelpFile});
            OLogger.println(msg);
            throw new RuntimeException(msg, e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception ce) {
                    // ignore close errors
                }
            }
        }
    }

    /**
     * Exact, case-sensitive match against the listed options.
     */
    private boolean checkIsSupportedOption(String option) {
        boolean isSupported = true;
        String[] optionsUnSupported =
        {"applysql", "checkminimumopatchversion", "checkcomponents", "verify", "napply", "nrollback" };
        for (int i = 0; i < optionsUnSupported.length; ++i) {
            if (option.compareTo(optionsUnSupported[i]) == 0) {
                isSupported = false;
            }
        }
        return isSupported;
    }

    protected void process(String oracleHomePath, String utilOption)
        throws RuntimeException, Error {
        StringBuffer buff = new StringBuffer("UtilSession::process() ");
        buff.append(oracleHomePath);
        OLogger.debug(buff);

        /*
         * If the patch is an early syntax Patch, then opatch should block it
         * before any inventory operation is done.
         */
        String patchLoc = null;
        patchLoc = oracle.opatch.opatchutil.OUSession.getPatchLocation();
        boolean isEsysPatch = false;

        if (patchLoc != null) {
            isEsysPatch = OPatchSessionHelper.checkIsEsysPatch(patchLoc);
        }

        // Rejected before any inventory work, with exit code 21.
        if (isEsysPatch) {
            OPatchEnv.setOpatchExitCode(21);
            throw new RuntimeException(OLogger.getString("OUI-68011"));
        }


        // In the CAS flow, napply and nrollback skip the inventory initialization;
        // only the write permission on the patch storage is checked.
        boolean skipInit = true;
        if (!OPatchEnv.isCASFlow()) {
            skipInit = false;
        }
        else {
            // Compared as given, before the lowercasing used for dispatch below.
            if (!(utilOption.equals("napply") || utilOption.equals("nrollback"))) {
                skipInit = false;
            }
        }

        if (skipInit) {
            if (!OPatchEnv.getPatchStorageWritePermission()) {
                throw new RuntimeException(OLogger.getString("OUI-68060", new Object[] {oracleHomePath}));
            }
        }
        else {
            // open the read/write inventory services unless this is an SRVM utility call
            try {
                if (!OPatchEnv.isSrvmUtil()) {
                    getRWServices(oracleHomePath);

                    buff = new StringBuffer("Generic Inventory object is loaded properly for home ");
                    buff.append(oracleHomePath);
                    OLogger.debug(buff);
                }

            } catch (SecurityException se) {
                // Rethrown unchanged. Any other Throwable is wrapped in a RuntimeException that
                // keeps its message and stack trace.
                throw se;
            }
            catch (Throwable ioe) {
                OLogger.error("OUI-67064", new Object[] {oracleHomePath});
                RuntimeException re = new RuntimeException(ioe.getMessage());
                re.setStackTrace(ioe.getStackTrace());
                throw re;
            }
        }

        // Load the appropriate class according to the option
        String className = "oracle.opatch.opatchutil.OUSession";
        String functionName = utilOption.toLowerCase();

        // Set up the arguments
        Class[] parameterTypes;
        Object[] args;
        Object obj;

        // Obtain the default method
        Method defaultMethod;

        // Begin processing the function
        try {
            buff = new StringBuffer(" Checking on class "); buff.append(className); OLogger.debug(buff);
            Class utilClass = Class.forName(className);

            buff = new StringBuffer(" Get list of methods implemented by the class "); buff.append(className); OLogger.debug(buff);
            Method[] methods = utilClass.getMethods();

            // Get its signature i.e, parameter types
            String defaultMethodName = "defaultOption";
            parameterTypes = new Class[1];
            String stringTypeName = "java.lang.String";
            buff = new StringBuffer(" Get a class of type "); buff.append(stringTypeName); OLogger.debug(buff);
            parameterTypes[0] = Class.forName(stringTypeName);

            buff = new StringBuffer(" Get the default method of the class ");
            buff.append(className); OLogger.debug(buff);
            // Looked up before the search, so a missing defaultOption(String) fails every call,
            // even one whose option matches.
            defaultMethod = utilClass.getMethod(defaultMethodName, parameterTypes);

            // Loading the arguments
            obj = null;
            args = new Object[1];
            args[0] = oracleHomePath;

            // boolean flag which indicates whether the util option was
            // found in the list of methods
            boolean invoked = false;

            // We have what we need
            // Let us start looking for the method
            buff = new StringBuffer(" Begin searching for method "); buff.append(utilOption); OLogger.debug(buff);
            Method method;
            // Dispatch goes to the public OUSession method named by the lowercased option. obj is
            // null, so the method is called statically with oracleHomePath as its only argument.
            // The loop stops after the first match, so only one overload is invoked.
            for (int i = 0; i < methods.length && !invoked; i++) {
                method = methods[i];
                String methodName = method.getName();
                if (methodName.equals(functionName)) {
                    // found a match
                    if (!oracle.opatch.opatchutil.OUSession.checkMethod(functionName)) {
                        throw new RuntimeException("OPatch UtilSession does not support the method \"" + functionName + "\".");
                    }
                    // No need to print the message for napply and nrollback.
                    if ((!methodName.equals("napply") && !methodName.equals("nrollback"))) {
                        OLogger.println("Invoking utility \"" + methodName + "\"");
                    }

                    if (methodName.equals("cleanup")) {
                      // The flag is set before the call so that cleanup sees it.
                      OPatchEnv.setCleanupCmdLine(true);
                    }
                    // Invoke the method
                    method.invoke(obj, args);
                    // set invoke to true
                    invoked = true;
                }
            }

            // If method was not found invoke the default method
            if (!invoked) {
                // Any unknown option falls through to defaultOption with the same argument.
                defaultMethod.invoke(obj, args);
            }
        }
        catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();

            // These exception types are rethrown unchanged so callers can still tell them apart.
            // Anything else becomes a RuntimeException.
            if (targetException instanceof ExitOPatchException) {
                throw (ExitOPatchException) targetException;
            }
            if (targetException instanceof OnlinePatchException) {
                throw (OnlinePatchException) targetException;
            }
            if (targetException instanceof SymbolFailureException) {
                throw (SymbolFailureException) targetException;
            }
            if (targetException instanceof PatchValidationException) {
                throw (PatchValidationException) targetException;
            }

            if (targetException != null) {
                buff = new StringBuffer(); buff.append(targetException.getMessage());
                RuntimeException re = new RuntimeException(buff.toString());
                re.setStackTrace(targetException.getStackTrace());
                throw re;
            } else {
                RuntimeException re = new RuntimeException("Unknown exception occured.");
                re.setStackTrace(ite.getStackTrace());
                throw re;
            }
        }
        catch (IllegalAccessException iae) {
            throw new RuntimeException(iae);
        }
        catch (NoSuchMethodException nsme) {
            throw new RuntimeException(nsme);
        }
        return;
    } // process

    public static oracle.opatch.OneOffEntry[] getAutoRollbackList() {
        return OPatchUtilHelper.getAutoRollbackOneOffsIfNotRead();
    }

    // Check if a util option is valid
    public static boolean isUtilOptionValid(String utilOption) {
        try {
            // Load the appropriate class according to the option
            String className = "oracle.opatch.opatchutil.OUSession";
            String functionName = utilOption.toLowerCase();

            // Set up the arguments
            Class[] parameterTypes;

            StringBuffer buff = new StringBuffer(" Checking on class "); buff.append(className); OLogger.debug(buff);
            Class utilClass = Class.forName(className);

            buff = new StringBuffer(" Get list of methods implemented by the class ");
            buff.append(className); OLogger.debug(buff);
            Method[] methods = utilClass.getMethods();

            // Get its signature i.e, parameter types
            parameterTypes = new Class[1];
            String stringTypeName = "java.lang.String";
            buff = new StringBuffer(" Get a class of type "); buff.append(stringTypeName); OLogger.debug(buff);
            parameterTypes[0] = Class.forName(stringTypeName);

            buff = new StringBuffer(" Get the default method of the class ");
            buff.append(className); OLogger.debug(buff);

            // boolean flag which indicates whether the util option was
            // found in the list of methods
            boolean found = false;

            // We have what we need
            // Let us start looking for the method
            buff = new StringBuffer(" Begin searching for method "); buff.append(utilOption); OLogger.debug(buff);
            Method method;
            for (int i = 0; i < methods.length; i++) {
                method = methods[i];
                String methodName = method.getName();
                if (methodName.equals(functionName)) {
                    // found a match
                    OLogger.debug(new StringBuffer("Found utility \"" + methodName + "\""));

                    found = true;
                    break;
                }
            }

            return found;
        }
        catch (ClassNotFoundException e) {
            return false;
        }
    }
}         // UtilSession
