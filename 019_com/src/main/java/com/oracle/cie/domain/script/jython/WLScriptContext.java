/*
 * Implements the offline domain scripting commands that the interpreter runtime delegates to.
 * These commands read a template or domain into a ScriptExecutor, move through its configuration
 * tree like a file system, list, create, set and delete objects, and write the result back. The
 * context holds one session at a time: readTemplate, readDomain or readDomainForUpgrade set
 * active, domainId and domainFormat, and closeTemplate or closeDomain clear them. Most commands
 * check onlineOnly first, then active. The path pwd alternates type and name segments, and after
 * each move updateCmo turns it into the proxy held in cmo, which get, set, create and delete act
 * on. Failures are shown through displayError or passed to the CommandExceptionHandler, which
 * decides whether to print or throw.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.common.ICommonConstants;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigExtensionManager;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigHelper;
import com.oracle.cie.domain.ConfigJms;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.ProductDirectoryHelper;
import com.oracle.cie.domain.configsecurity.CredentialScriptContextHandler;
import com.oracle.cie.domain.configsecurity.KeystoreScriptContextHandler;
import com.oracle.cie.domain.nodemanager.NMPropertiesScriptContextHandler;
import com.oracle.cie.domain.script.AttrNameTranslator;
import com.oracle.cie.domain.script.PythonHelper;
import com.oracle.cie.domain.script.ScriptConstants;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptHelper;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.startup.StartupConfigScriptContextHandler;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.UserType;
import com.oracle.cie.servicetable.external.JaxWSPolicy;
import com.oracle.cie.servicetable.external.ServiceTableException;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.servicetable.external.T3Policy;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;

import org.python.core.PyDictionary;
import org.python.core.PyList;
import org.python.core.PyObject;

/**
 * This class provides the actual implementation of the command set for the
 * Configuration Domain Administration scripting tool. The Interpreter runtime
 * environment delegates all command requests to an object of this class.
 */

public class WLScriptContext implements ScriptConstants {
    /**
     * Resolved once in the static block. It stays null when the configuration MBean interface is
     * not on the class path, and set(String, Object) calls isInstance on it only when it is
     * non-null.
     */
    private static Class configBeanClass = null;
    /**
     * Like configBeanClass, set(String, Object) consults this and realmBeanClass only when they
     * are not null.
     */
    private static Class providerBeanClass = null;
    private static Class realmBeanClass = null;

    /**
     * Sentinel that getNewDirString returns for badly nested parentheses; cd reports any result
     * equal to it as an invalid directory.
     */
    private static final String ERROR = "ERROR";
    /**
     * Prefix of the scratch base folder that cd uses to canonicalize paths, and the label that
     * dumpVariables prints for cmo.
     */
    private static final String CMO = "cmo";
    private static final String EXITONERROR = "exitonerror";
    /**
     * Runtime environment variable that holds "true" while startRecording has a file open and
     * "false" after stopRecording.
     */
    private static final String RECORDING = "recording";

    /**
     * Current location relative to the domain root, with no leading slash; empty means the root.
     * Segments alternate type and name, as in Server/ms1, so an even count addresses one instance
     * and an odd count a type folder. A '/' inside a parenthesized name is kept as '%'.
     */
    private String pwd = "";
    /**
     * True while a template or domain is loaded. The read commands refuse to start while it is
     * set, and most other commands refuse to run until it is.
     */
    private boolean active;
    /**
     * When true, offline commands are turned away through handleOnlineException before doing any
     * work.
     */
    private boolean onlineOnly = false;

    /**
     * Chosen in setup; decides whether handleOnlineException raises through the exception handler
     * or only prints.
     */
    private boolean batchMode = false;

    /**
     * One of Template, Domain or Reconfiguration, set by the read command that opened the session.
     * It picks the option list in checkConfigOption, blocks addTemplate and keystore validation
     * for upgrades, and blocks Security access for read domains.
     */
    private String domainFormat;
    /**
     * Key under which the executor files the open session: myTemplate after readTemplate, myDomain
     * after readDomain or readDomainForUpgrade, and null after a close. closeTemplate,
     * updateDomain and closeDomain compare it to tell the two kinds apart.
     */
    private String domainId = "myTemplate";
    /**
     * Option names that setOption accepts for each domainFormat value, filled by
     * createConfigOptionMap.
     */
    private Map<String, List<String>> configOptionMap;
    /**
     * Backend that holds loaded templates and performs reads, writes, listings and lookups. init
     * and setupForEmbeddedExecution create one only when none was injected through setExecutor.
     */
    private ScriptExecutor exe;
    /**
     * Proxy for the object at pwd, recomputed by updateCmo after every move. It is null at a type
     * folder that validates, and after a close.
     */
    private Object cmo;

    /**
     * Set only by startRecording. The writer below stays open until stopRecording closes it, and
     * record appends one command per line to it.
     */
    private String recordFileName;
    private BufferedWriter recordFileWriter ;
    private String domainName;
    /**
     * Command line options such as -log, -log_priority and -outfile, gathered by setParameter and
     * read by init.
     */
    private Map<String, String> params;
    private ScriptProxyFactory  proxyFactory;
    private InterpreterRuntimeEnv runtimeEnv;
    private CommandExceptionHandler exceptionHandler;

    /**
     * Serves listings for the Security subtree, which lsa and doLsc send to it instead of the
     * executor.
     */
    private SecurityTypeHandler securityTypeHandler;

    /**
     * When false, listings are still built and returned but not echoed; createDomain turns it off
     * around its user lookup.
     */
    private boolean showLSResult = true;
    /**
     * When set, displayOutput also echoes each line to System.out, in addition to the runtime
     * environment's output.
     */
    private boolean logToStdOut = true;
    /**
     * When true, several commands rethrow failures as WLSTException with a short prefix instead of
     * passing them to the exception handler.
     */
    private boolean usedAsJavaApi = false;

    /**
     * Option name given to validateConfig before writeDomain, and before updateDomain outside
     * Reconfiguration mode.
     */
    public static String VALIDATE_KEYSTORE_OPTION = "KeyStorePasswords";
    public static String VALIDATE_CLUSTER_FRONTEND = "ClusterFrontend";

    private static Logger s_logger = Logger.getLogger(WLScriptContext.class.getName());

    /**
     * Looks the MBean interface up by name so this class still loads without the server libraries;
     * on failure the field stays null and only a fine message is logged.
     */
    static
    {
        try {
            configBeanClass = Class.forName("weblogic.management.configuration.ConfigurationMBean");
        } catch (Exception e) {
            s_logger.fine("weblogic.management.configuration.ConfigurationMBean is not available.");
        }
    }

    /**
     * Must be called before setup to use a given executor, because init and
     * setupForEmbeddedExecution create a new one only when exe is null.
     */
    public void setExecutor(ScriptExecutor executor) { exe = executor; }

    public void setLogToStdOut(boolean logToStdOut) { this.logToStdOut = logToStdOut; }
    public void setUsedAsJavaApi (boolean usedAsApi) { usedAsJavaApi = usedAsApi; }
    public void setCommandExceptionHandler(CommandExceptionHandler handler) { exceptionHandler = handler; }
    public void setOnlineOnly(boolean onlineOnly) { this.onlineOnly = onlineOnly; }
    public CommandExceptionHandler getCommandExceptionHandler() { return exceptionHandler; }

    /**
     * Prepares a context for a host whose executor already holds a session. It marks the context
     * active, keeps the current domainId (myTemplate unless changed), moves to the root and runs
     * updateCmo() in the interpreter. runtimeEnv must therefore be set first. A WLSTException from
     * either call is swallowed, so setup continues even when the root cannot be entered.
     */
    public void setupForEmbeddedExecution() {
        exe = exe == null ? new ScriptExecutor() : exe;
        securityTypeHandler = new SecurityTypeHandler(exe);
        proxyFactory = new ScriptProxyFactory(this);
        createConfigOptionMap();

        domainName = exe.getDomainName();
        active = true;
        try {
            cd("/");
            runtimeEnv.exec("updateCmo()");
        } catch (WLSTException we) {
        }
    }

    /**
     * Variant for installation runs. It builds the helpers without setting up logging or a session
     * and silences the exception handler, so a handler must already have been set through
     * setCommandExceptionHandler.
     */
    public void setupForInstallationExecution() {
        securityTypeHandler = new SecurityTypeHandler(exe);
        proxyFactory = new ScriptProxyFactory(this);
        getCommandExceptionHandler().setSilent(true);
        createConfigOptionMap();
    }

    /**
     * While this is unset, displayError writes to System.out and displayOutput writes only to
     * System.out. Recording, dumpVariables and setupForEmbeddedExecution need it.
     */
    public void setRuntimeEnv(InterpreterRuntimeEnv env) { runtimeEnv = env; }

    public InterpreterRuntimeEnv getRuntimeEnv() { return runtimeEnv; }

    /**
     * Set the command line parameter to be used by init()
     * @param parameterName command line option name
     * @param parameterValue command line option value
     */
    public void setParameter(String parameterName, String parameterValue) {
        // The map is created on first use so that options can be set in any order before setup; a
        // repeated name replaces the earlier value.
        if (params == null)
            params = new HashMap<String, String>();

        params.put(parameterName, parameterValue);
    }

    /**
     * Entry point for the interactive tool. The exception handler is created before init because
     * later commands report through it, and init ends the process on any setup failure.
     */
    public void setup(boolean batchMode) {
        this.batchMode = batchMode;
        setCommandExceptionHandler(new CommandExceptionHandler(this, batchMode));

        init();
        createConfigOptionMap();
    }

    private void init() {
        if (params == null)
            params = new HashMap<String, String>();

        /**
         * Order of precedence for logging values:
         *
         * 1. -log
         * 2. wlst.offline.log
         * 3. cie.config.log
         *
         * If "wlst.offline.log" is set, then "wlst.offline.log.priority" will
         * be used. Likewise, if "cie.config.log" is set, then
         * "cie.config.log.priority" will be used.
         */
        // Check to see if the -log option was set. Use wlst.offline.log if not
        String logFileName = params.get("-log");
        if (logFileName == null) {
            logFileName = System.getProperty("wlst.offline.log");
        }

        String logPriority = params.get("-log_priority");
        if (logPriority == null) {
            logPriority = System.getProperty("wlst.offline.log.priority");
        }

        // The cie.config fallback applies only when both the name and the priority are still
        // missing. If just one of them came from the options or the wlst.offline properties, the
        // other stays null.
        if (logFileName == null && logPriority == null) {
            // fallback default
           logFileName = System.getProperty("cie.config.log");
           logPriority = System.getProperty("cie.config.log.priority");
        }

        // A non-empty MW_HOME is stored under both MW_HOME and BEAHOME in the domain object store
        // before the product properties are loaded.
        String mwHome = System.getenv("MW_HOME");
        if (!StringUtil.isNullOrEmpty(mwHome)) {
            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
            objstr.storeObject("MW_HOME", mwHome);
            objstr.storeObject("BEAHOME", mwHome);
        }

        // Logging and the resource bundles are set up before the executor exists, so messages from
        // the steps below can be resolved.
        LogFactory.getFactory().setupLogging(logFileName, logPriority, new String[0]);
        ResourceBundleManager.manageBundles("comdev", ICommonConstants.COMMON_BUNDLES);
        ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE, DomainConstants.CONFIG_BUNDLES);
        try {
            ProductDirectoryHelper.loadAllProductProperties(DomainConstants.DOMAIN_NAMESPACE);
            ObjectStoreHelper.storeProperties(DomainConstants.DOMAIN_NAMESPACE,
                                              "resources/config/config_namespace.properties",
                                              ScriptExecutor.class.getClassLoader());

            exe = exe == null ? new ScriptExecutor() : exe;

            File outFile = null;
            String outFileName = params.get("-outfile");
            // -outfile takes precedence over wlst.offline.outfile. An empty name, or a file that
            // createOutFile cannot prepare, gives the executor a null output writer.
            if (outFileName == null) {
                outFileName = System.getProperty("wlst.offline.outfile");
            }

            if (outFileName != null && outFileName.length() != 0) {
                outFile = createOutFile(outFileName);
            }

            if (outFile == null) {
                exe.setOutputWriter(null);
            } else {
                exe.setOutputWriter(new PrintWriter(new FileWriter(outFile)));
            }

            securityTypeHandler = new SecurityTypeHandler(exe);
            proxyFactory = new ScriptProxyFactory(this);
        } catch (Exception ioe) {
            // Any failure in this block, such as a missing properties resource or FileWriter
            // failing to open the out file, prints the stack trace and stops the JVM with status
            // 1.
            ioe.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Create a out file from the supplied name. Handle any I/O issues.
     *
     * @param   outFileName  The pathname of the out file.
     *
     * @return  The resolved out file path or {@code null} if for some reason the out file could not be
     *          accessed.
     */
    private File createOutFile(final String outFileName)
    {
        File outFile = new File(outFileName);

        // Try to get the canonical path of the out file.
        try {
            // The canonical form resolves . and .. segments. If it cannot be computed, the
            // absolute form is used, so the returned path is absolute either way.
            outFile = outFile.getCanonicalFile();
        }
        catch (Exception ignore) {
            outFile = outFile.getAbsoluteFile();
        }

        // If the out file does not exist, attempt to create it with parent folders.
        if (!outFile.isFile()) {
            // Reached whenever the path is not a regular file, including when it names an existing
            // directory. In that case createNewFile returns false and null is returned with a
            // warning.
            File parent = outFile.getParentFile();

            // isDirectory is tested before mkdirs, so an existing parent folder is accepted even
            // though mkdirs would return false for it.
            if ((parent != null) && (!parent.isDirectory() && !parent.mkdirs())) {
                System.err.println("WARNING - Unable to create out file parent directory <" + parent + ">.");

                return null;
            }

            try {
                // createNewFile returns false when something already sits at the path; that is
                // reported as a failure rather than reused.
                if (outFile.createNewFile())
                    return outFile;

                System.err.println("WARNING - Unable to create out file <" + outFileName + ">.");

                return null;
            }
            catch (IOException iox) {
                System.err.println("WARNING - Unable to create out file <" + outFileName + ">: "
                                       + iox);

                return null;
            }
        }

        // Check to see if the out file can be written to.
        if (!outFile.canWrite()) {
            // An existing writable file is returned as is, and the FileWriter that init opens on
            // it truncates its content.
            System.err.println("WARNING - The default out file <" + outFile + "> is not writable.");

            return null;
        }

        return outFile;
    }

    /**
     * Rebuilt on every setup call. The three keys match the domainFormat values that readDomain,
     * readTemplate and readDomainForUpgrade assign. For example, AppDir is accepted in both Domain
     * and Template mode, OverwriteDomain only in Template mode, and only node manager options in
     * Reconfiguration mode.
     */
    private void createConfigOptionMap() {
        configOptionMap = new HashMap<String, List<String>>();
        List<String> domainOptions = Arrays.asList("ReplaceDuplicates", "AppDir", "TemplateType",
                "AllowCasualUpdate", "AutoDeploy", "AdminServer", "BackupFiles", "CloneObject",
                "ValidateURL", "AutoAdjustSubDeploymentTarget", "UseSampleDatabase");

        configOptionMap.put("Domain", domainOptions);
        List<String> templateOptions = Arrays.asList("ServerStartMode", "JavaHome",
                "AppDir", "AutoDeploy", "AdminServer", "OverwriteDomain", "BackupFiles",
                "CloneObject", "DomainName", "ValidateURL", "TemplateType",
                "AutoAdjustSubDeploymentTarget", "NodeManagerType", "NodeManagerHome",
                "UseSampleDatabase", "NoDependencyCheck");
        configOptionMap.put("Template", templateOptions);
        List<String> reconfigOptions = Arrays.asList("NodeManagerType", "NodeManagerHome",
                "OldNodeManagerHome", "NodeManagerUpgradeType", "NodeManagerUpgradeOverwriteDefault");
        configOptionMap.put("Reconfiguration", reconfigOptions);
    }

    /**
     * This method is responsible for reading the corresponding template.
     *
     *
     * @param file Template file path
     * @param topologyProfile Topology Profile
     */
    public void readTemplate(String file, String topologyProfile) throws WLSTException {
        // A second read while a session is open is refused with a message rather than an
        // exception, so the open session must be closed first.
        if (active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainActive"));
            return;
        } else if (onlineOnly) {
            handleOnlineException("readTemplate");
            return;
        }
        // These fields are set before the executor call. If the read fails and the handler does
        // not throw, they keep the new values while active stays false.
        domainFormat = "Template";
        domainId = "myTemplate";
        try {
            // Must run while active is still false, because setTopologyProfile refuses once a
            // session is open.
            setTopologyProfile(topologyProfile);
            exe.readTemplate(domainId, file, domainFormat);
            // pwd is reset before updateCmo so that the empty path resolves to the Domain proxy,
            // and active is set only after every step has succeeded.
            domainName = exe.getDomainName();
            pwd = "";
            cmo = updateCmo();
            active = true;
        } catch (Exception e) {
            handleException(e, "readTemplate");
        }
    }

    /**
     * This method is responsible for creating the ServiceTable
     * from the template
     *
     */
    public ServiceTableWrapper createServiceTable() throws WLSTException {
        if(onlineOnly) {
            handleOnlineException("createServiceTable");
            return null;
        }
        try {
            // Both connections below come from the current template, so a session must be loaded.
            if (exe.getCurrentDomainTemplate() == null) {
                throw new ScriptException(exe.getCurrentDomainTemplate() + " is null.");
            }
            //Get the local database where the serviceTable record is stored
            Connection conn = ConfigHelper.getLocalDataSourceConnection(exe.getCurrentDomainTemplate());
            // Only the local connection is required; the shared connection goes to the factory
            // without a null check here.
            if (conn == null) {
                throw new WLSTException(new ServiceTableException(
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.ServiceTableDataSrcConfigured")));
            }

            //Get the shared database where the STB is stored
            Connection conn1 = ConfigHelper.getSharedDataSourceConnection(exe.getCurrentDomainTemplate());

            return new ServiceTableWrapper(ServiceTableFactory.createServiceTable(conn, conn1));
        } catch (Exception e) {
            handleException(e, "createServiceTable");
            return null;
        }
    }

    /**
     * This method is responsible for creating the ServiceTableEndPointConnection
     *   from the template
     *
     */
    public ServiceTableEndPointConnectionWrapper createServiceTableEndPointConnection()
    throws WLSTException {
        if(onlineOnly) {
            handleOnlineException("createServiceTableEndpoinbtConnection");
            return null;
        }
        try {
            return new ServiceTableEndPointConnectionWrapper(
                ServiceTableFactory.createConnection());
        } catch (Exception e) {
            handleException(e, "createServiceTableEndPointConnection");
            return null;
        }
    }

    /**
     * This method is responsible for creating a ServiceTableEndPointWrapper
     *
     */
    public ServiceTableEndPointWrapper createServiceTableEndPoint(String uri, String stype)
    throws WLSTException {
        if(onlineOnly) {
            handleOnlineException("createServiceTableEndPoint");
            return null;
        }
        try {
            // URI.create throws IllegalArgumentException for a malformed uri, and the catch
            // handles that like any factory error.
            return new ServiceTableEndPointWrapper(
                ServiceTableFactory.createEndPoint(URI.create(uri), stype));
        } catch (Exception e) {
            handleException(e, "createServiceTableEndPoint");
            return null;
        }
    }

    /**
     * This method is responsible for creating a ServiceTableJAXWSPolicyWrapper
     *
     */
    public ServiceTableJAXWSPolicyWrapper createServiceTableJaxWSPolicy(String policyName)
    throws WLSTException {
        if(onlineOnly) {
            handleOnlineException("createServiceTableJaxWSpolicy");
            return null;
        }
        // The name must match one of the JaxWSPolicyName constants exactly, including case.
        if (policyName != null &&
            (getServiceTableJaxWSPolicyNames().contains(policyName))) {
            //Add other policyNames as needed
            try {
                return new ServiceTableJAXWSPolicyWrapper(
                    ServiceTableFactory.createJaxWSPolicy(
                        JaxWSPolicy.JaxWSPolicyName.WSS_USERNAME_TOKEN_SERVICE_POLICY));
            } catch (Exception e) {
                handleException(e, "createServiceTableJaxWSPolicy");
                return null;
            }
        } else {
          // A null or unknown name is reported with the list of valid names, and the method falls
          // through to return null.
          Exception e =
            new WLSTException(
                new ServiceTableException(MessageFormat.format(ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "WLST.VALIDATE.PolicyName"), policyName, getServiceTableJaxWSPolicyNames())));


          handleException(e, "createServiceTableJaxWSPolicy");
        }
        return null;
    }

    /**
     * This method is responsible for creating a ShadowTableConnectionWrapper
     *
     */
    public ShadowTableConnectionWrapper createDBDefaultsConnection()
    throws WLSTException {
        if(onlineOnly) {
            handleOnlineException("createDBDefaultsConnection");
            return null;
        }
        return new ShadowTableConnectionWrapper();
    }

    /**
     * Lists the enum constants in declaration order, building a new list on each call so callers
     * may change it.
     */
    public List<String> getServiceTableJaxWSPolicyNames() throws WLSTException {
        if(onlineOnly) {
            handleOnlineException("getServiceTableJaxWSPolicyNames");
            return null;
        }
        JaxWSPolicy.JaxWSPolicyName[] pArray = JaxWSPolicy.JaxWSPolicyName.values();
        List<String> policyNameList = new ArrayList<String>();
        for (JaxWSPolicy.JaxWSPolicyName pname:pArray) {
            policyNameList.add(pname.name());
        }
        return policyNameList;
    }

    public List<String> getServiceTableT3PolicyNames() throws WLSTException {
        if(onlineOnly) {
            handleOnlineException("getServiceTableT3PolicyNames");
            return null;
        }
        T3Policy.T3PolicyName[] pArray = T3Policy.T3PolicyName.values();
        List<String> policyNameList = new ArrayList<String>();
        for (T3Policy.T3PolicyName pname:pArray) {
            policyNameList.add(pname.name());
        }
        return policyNameList;
    }

    public ServiceTableT3PolicyWrapper createServiceTableT3Policy(String policyName)
    throws WLSTException {
        if(onlineOnly) {
            handleOnlineException("createServiceTableT3Policy");
            return null;
        }
        if (policyName != null &&
            (getServiceTableT3PolicyNames().contains(policyName))) {
            //Add other policyNames as needed
            try {
                return new ServiceTableT3PolicyWrapper(
                    ServiceTableFactory.createT3Policy(
                        T3Policy.T3PolicyName.TEST_T3_POLICY));
            } catch (Exception e) {
                handleException(e, "createServiceTableT3Policy");
                return null;
            }
        } else {
            Exception e =
            new WLSTException(new ServiceTableException(MessageFormat.format(ResourceBundleManager.getString(
                                    DomainConstants.NAME_SPACE, "WLST.VALIDATE.PolicyName"), policyName, getServiceTableT3PolicyNames())));

            handleException(e, "createServiceTableT3Policy");
        }
        return null;
    }



    public void readDomainForUpgrade(String domainDir, Object properties) throws WLSTException {
        if (active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainActive"));
            return;
        } else if (onlineOnly) {
            handleOnlineException("readDomainForUpgrade");
            return;
        }

        domainFormat = "Reconfiguration";
        domainId = "myDomain";
        try {
            // properties may be a String of key=value pairs separated by ';' or a Python
            // dictionary; any other object, including null, leaves props null for the executor.
            Properties props = null;
            if (properties instanceof String) {
                props = new Properties();
                for (String prop : ((String) properties).split(";")) {
                    // The split limit of 2 keeps any further '=' in the value. For example,
                    // "a=b=c;d" gives a -> "b=c" and d -> "". Because trailing empty pieces are
                    // dropped, "a=1;" yields one pair, while an empty string yields one pair with
                    // an empty key and value.
                    String pair[] = prop.split("=", 2);
                    if (pair.length > 1) {
                        props.put(pair[0], pair[1]);
                    } else {
                        props.put(pair[0], "");
                    }
                }
            } else if (properties instanceof PyDictionary) {
                props = new Properties();
                PyDictionary dict = (PyDictionary) properties;
                PyObject iter = dict.iterkeys();
                // Walks the keys with Jython's iterator protocol, which signals the end by
                // returning null. A value that comes back null is stored as an empty string.
                for (PyObject key = iter.__iternext__();
                    key != null;
                    key = iter.__iternext__())
                {
                    PyObject val = dict.get(key);
                    props.put(key.toString(), (val != null) ? val.toString():"");
                }
            }

            exe.readDomainForUpgrade(domainId, domainDir, props);
            domainName = exe.getDomainName();
            pwd = "";
            cmo = updateCmo();
            active = true;
        } catch (Exception e) {
            handleException(e, "readDomainForUpgrade");
        }
    }


    /**
     * Only a session opened by readTemplate (domainId myTemplate) can be closed here; closeDomain
     * handles myDomain sessions.
     */
    public void closeTemplate() throws WLSTException {
        if (!active || !("myTemplate".equals(domainId))) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainTemplateNotRead"));
            return;
        }

        if (onlineOnly) {
            handleOnlineException("closeTemplate");
            return;
        }

        try {
            exe.closeTemplate(domainId);
            // The cached proxies are dropped together with the template so that none of them
            // outlives the session.
            proxyFactory.clearCmoMap();
        } catch (Exception e) {
            if (usedAsJavaApi) {
                throw new WLSTException("Error closing template:", e);
            } else {
                handleException(e, "closeTemplate");
                return;
            }
        }
        // Session fields are cleared only after the executor has closed the template; after a
        // handled failure the session stays active. pwd is left as it is, and the next read resets
        // it.
        active = false;
        multipleTemplateAdded = false;
        domainId = null;
        domainFormat = null;
        cmo = null;

    }

    public void setFEHostURL(String plainAddress, String sslAddress, String isPlainDefault)
        throws WLSTException {

        if (!active) {
             displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainNotRead"));
            return;
        }

        if (onlineOnly) {
            handleOnlineException("setFEHostURL");
            return;
        }
        try {
            // isPlainDefault is matched case-insensitively against "true"; null or any other text
            // passes false.
            exe.setFEHostURL(plainAddress, sslAddress,
                       isPlainDefault != null && isPlainDefault.equalsIgnoreCase("TRUE"));
        } catch (ScriptException sce) {
            if (usedAsJavaApi) {
                throw new WLSTException(sce);
            } else {
                handleException(sce, "setFEhost");
            }
        }
    }

    public String getFEHostURL(String type)
        throws WLSTException {

        if (!active) {
             displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainNotRead"));
            return null;
        }

        if (onlineOnly) {
            handleOnlineException("getFEHostURL");
            return null;
        }
        try {
            return exe.getFEHostURL(type);
        } catch (ScriptException sce) {
            if (usedAsJavaApi) {
                throw new WLSTException(sce);
            } else {
                handleException(sce, "getFEHostURL");
                return null;
            }
        }
    }

    public void deleteFEHost() throws WLSTException {

        if (!active) {
             displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainNotRead"));
            return;
        }

        if (onlineOnly) {
            handleOnlineException("deleteFEHost");
            return;
        }
        try {
            exe.deleteFEHost();
        } catch (ScriptException sce) {
            if (usedAsJavaApi) {
                throw new WLSTException(sce);
            } else {
                handleException(sce, "deleteFEHost");
            }
        }
    }

    public void readDomain(String domainDir) throws WLSTException {
        if (active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainActive"));
            return;
        } else if (onlineOnly) {
            handleOnlineException("readDomain");
            return;
        }

        domainFormat = "Domain";
        domainId = "myDomain";
        try {
            // Reads the domain directory through the same executor method as readTemplate, with
            // format Domain.
            exe.readTemplate(domainId, domainDir, domainFormat);
            domainName = exe.getDomainName();
            pwd = "";
            cmo = updateCmo();
            active = true;
        } catch (Exception e) {
            if (usedAsJavaApi) {
                throw new WLSTException("Error reading domain: ", e);
            } else {
                handleException(e, "readDomain");
            }
        }

        // Save the current domain template in the object store
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        // Publishes the executor's current template under TEMPLATE in the domain namespace, where
        // lsa, doLsc and updateCmo also place it before asking the config extension handler for
        // proxies.
        objstr.storeObject("TEMPLATE", exe.getCurrentDomainTemplate());
    }

    /**
     * Set once addTemplate succeeds and cleared by either close; writeTemplate refuses to write
     * while it is true.
     */
    private boolean multipleTemplateAdded = false;
    public void addTemplate(String templateFile) throws WLSTException {
        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainNotRead"));
            return;
        }

        if (onlineOnly) {
            handleOnlineException("addTemplate");
            return;
        }

        // Sessions opened by readDomainForUpgrade take no extra templates.
        if ( domainFormat.equals("Reconfiguration")) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.TemplateAddnNotAllowed"));
            return;
        }

        try {
            exe.addTemplate(templateFile, domainId);
        } catch (Exception e) {
            if (usedAsJavaApi) {
                throw new WLSTException("Error adding Template:", e);
            } else {
                handleException(e, "addTemplate");
                return;
            }
        }
        multipleTemplateAdded = true;
    }


    /**
     * Valid only after readDomain or readDomainForUpgrade. Keystore passwords are validated first
     * except in Reconfiguration mode, and because both calls share one try block, a validation
     * failure skips the update.
     */
    public void updateDomain() throws WLSTException {
        if (!active || !("myDomain".equals(domainId))) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainNotRead"));
            return;
        }

        if (onlineOnly) {
            handleOnlineException("updateDomain");
            return;
        }

        try {
            if ( !domainFormat.equals("Reconfiguration"))
               exe.validateConfig(domainId, VALIDATE_KEYSTORE_OPTION);

            exe.updateDomain(domainId);
        } catch (Exception e) {
            if (usedAsJavaApi) {
                throw new WLSTException("Error updating domain:", e);
            } else {
                handleException(e, "updateDomain");
            }
        }
    }

    public void closeDomain() throws WLSTException {
        if (!active || !("myDomain".equals(domainId))) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainNotRead"));
            return;
        }

        if (onlineOnly) {
            handleOnlineException("closeDomain");
            return;
        }

        try {
            exe.closeTemplate(domainId);
            proxyFactory.clearCmoMap();
        } catch (Exception e) {
            if (usedAsJavaApi) {
                throw new WLSTException("Error closing domain:", e);
            } else {
                handleException(e, "closeDomain");
                return;
            }
        }
        active = false;
        multipleTemplateAdded = false;
        domainId = null;
        domainFormat = null;
        cmo = null;

        // Also drops the topology profile that readTemplate stored, so it does not carry into the
        // next session.
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).removeObject("config.groups.topology.profile");
    }

    /**
     * Creates a WebLogic Domain and writes to the domain directory,
     * similar to writeDomain. The nodemanager username/password
     * are set to the admin username and password provided. To use different
     * values, call the overload that takes nmUser and nmPassword.
     *
     * @param domainTemplate - full path to the template
     * @param domainDir - full path to the domain directory to write to.
     * @param user - admin username.
     * @param password - admin user's password.
     * @param topologyProfile - Topology Profile
     * @throws WLSTException
     */
    public void createDomain(String domainTemplate, String domainDir, String user, String password,
                             String topologyProfile) throws WLSTException {
       // Passing null for both node manager credentials makes the full overload reuse the admin
       // user and password.
       createDomain(domainTemplate, domainDir, user, password, topologyProfile, null, null);
    }

    /**
     * Creates a WebLogic Domain and writes to the domain directory,
     * similar to writeDomain.
     *
     * @param domainTemplate - full path to the template
     * @param domainDir - full path to the domain directory to write to.
     * @param user - admin username.
     * @param password - admin user's password.
     * @param topologyProfile - Topology Profile
     * @param nmUser - node manager username.
     * @param nmPassword - node manager password.
     * @throws WLSTException
     */
    public void createDomain(String domainTemplate, String domainDir, String user, String password,
                             String topologyProfile, String nmUser, String nmPassword) throws WLSTException
    {
        if (onlineOnly) {
            handleOnlineException("createDomain");
            return;
        }
        // Opens the template session that the finally block closes again, whether writeDomain
        // succeeds or not.
        readTemplate(domainTemplate, topologyProfile);
        try {
            // If a template defines an admin user, that entry is renamed to the given user.
            // Otherwise the user is looked up in the User folder and created only when it is
            // missing.
            String adminUserName = getAdminUser();
            cd("Security/"+domainName);
            if ( adminUserName != null && adminUserName.trim().length() > 0) {
                cd("User/"+adminUserName);
                set("Name", user);
            } else {
                setShowLSResult(false);
                // Echo is turned off so the lookup prints nothing. With returnMap "true" and type
                // "c", lsDir lists children only and returns them as a List of names.
                List resultList = (List)lsDir("User", "true", "c");
                setShowLSResult(true);
                if (!resultList.contains(user)) {
                    create(user, "User");
                }
                cd("User/"+user);
            }
            set("Password", password);
            // Node manager credentials default to the admin ones when not given.
            if (nmUser == null) {
                nmUser = user;
            }
            if (nmPassword == null) {
                nmPassword = password;
            }
            cd("/");
            // The node manager credentials are set on the SecurityConfiguration instance named
            // after the domain, reached from the root.
            cd("SecurityConfiguration/" + domainName);
            set("NodeManagerUsername", nmUser);
            set("NodeManagerPasswordEncrypted", nmPassword);
            cd("/");
            writeDomain(domainDir);
        } finally {
              closeTemplate();
        }
    }

    /**
     * Returns the admin user of the first template, in the order the executor's map yields them,
     * whose security info defines one. Returns null when there is no executor, no templates, or
     * none defines an admin user.
     */
    private String getAdminUser()
    {
        if ( exe == null || exe.getTemplates() == null ||  exe.getTemplates().values().toArray().length == 0)
            return null;

        String adminUserName = null;

        Object[] templates = exe.getTemplates().values().toArray();
        for ( Object template : templates ) {

          if ( template instanceof DomainTemplate ) {
            DomainTemplate dt =  (DomainTemplate) template;
            SecurityInfo si = dt.getSecurityInfo();
            if ( si != null ) {
                UserType ut = SecurityHelper.getAdminUser(si.getUserArray());
                if ( ut != null ) {
                    adminUserName = ut.getName();
                    break;
                }
            }
          }
        }
        return adminUserName;
    }

    public Object cd(String newDir) throws WLSTException {
        // The onlineOnly check comes first, then the session check; both return null without
        // touching pwd.
        if (onlineOnly) {
            handleOnlineException("cd");
            return null;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }

        // Replace newline and tab characters embedded in the request string
        // with their escaped forms.

        newDir = newDir.replaceAll("\\n", "\\\\n");
        newDir = newDir.replaceAll("\\t", "\\\\t");

        // Saved so that every failure path below can put the previous location back.
        String originalPwd = pwd;
        Object originalCmo = cmo;

        /*
         * A '/' inside parentheses is part of the name and not a path separator.
         */
        newDir = getNewDirString(newDir);

        // getNewDirString returns ERROR for nested or stray parentheses, such as "Server/(a(b))"
        // or "Server/a)".
        if (newDir != null && newDir.equals(ERROR)) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.InvalidDirectory"));
            pwd =  originalPwd;
            cmo = originalCmo;
            return cmo;
        }


        try {
            // Either kind of slash on its own returns to the domain root.
            if (newDir.equals("\\") || newDir.equals("/")) {
                pwd = "";
                cmo = updateCmo();
                return cmo;
            }

            // An absolute path first resets to the root, then is resolved relative to it.
            if (newDir.startsWith("/")) {
                pwd = "";
                cmo = updateCmo();
                newDir = newDir.substring(1);
            }

            if (pwd.length() == 0) {
                pwd = newDir;
            } else {
                pwd = pwd + "/" + newDir;
            }

            // Canonicalizing under a scratch base folder collapses . and .. with the platform's
            // file rules. For example, pwd "Server/ms1" with newDir "../.." becomes
            // <base>/Server/ms1/../.., which resolves to <base> and so to the empty root path.
            String tmpDir = CMO + System.currentTimeMillis();
            pwd = (new File(tmpDir, pwd)).getCanonicalPath();

            // On Windows the canonical path uses backslashes, which are turned back into '/' here.
            pwd = pwd.replace(File.separatorChar, '/');
            int startOfTmpDir = pwd.indexOf(tmpDir);
            // Too many .. segments climb above the base folder, which then no longer appears in
            // the result, so the move is rejected and the old location kept.
            if (startOfTmpDir < 0) {
                displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.InvalidDirectory"));
                pwd =  originalPwd;
                cmo = originalCmo;
                return cmo;
            }

            // Skips the base name and the slash after it. When nothing follows, start lies one
            // past the end and the result is the root.
            int start = startOfTmpDir + tmpDir.length() + 1;
            if (start == (pwd.length() + 1)) {
                pwd = "";
            } else {
                pwd = pwd.substring(start);
            }

            pwd = ScriptHelper.translateToSingular(pwd);

            // updateCmo throws for a path that does not validate, and doLsc throws when the
            // children cannot be listed. Either failure lands in the catch, which restores the old
            // pwd and cmo. The doLsc result itself is discarded.
            cmo = updateCmo();
            doLsc();
            return cmo;
        } catch (Exception e) {
            pwd = originalPwd;
            cmo = originalCmo;
            handleException(e, "cd");
            return cmo;
        }
    }

    /**
     * Scans once, tracking whether it is inside parentheses. A '/' inside becomes '%' so later
     * splits on '/' keep the name whole: "JDBCSystemResource/(jdbc/ds)" becomes
     * "JDBCSystemResource/(jdbc%ds)", which splitPwd turns back into jdbc/ds. A second '(' before
     * ')', or a ')' without '(', gives ERROR; an unclosed '(' is passed through. Null and empty
     * input are returned unchanged.
     */
    private static String getNewDirString(String originalDir) {
        if (originalDir == null || originalDir.isEmpty()) {
            return originalDir;
        }

        String newDir = originalDir;
        int length = newDir.length();
        StringBuilder sb = new StringBuilder();
        boolean hasStartParen = false;
        for (int i = 0; i < length; i++) {
            char c = newDir.charAt(i);
            if (c == '(') {
                if (hasStartParen) {
                    return ERROR;
                } else {
                    hasStartParen = true;
                    sb.append(c);
                }
            } else if (c == ')') {
                if (!hasStartParen) {
                    return ERROR;
                } else {
                    hasStartParen = false;
                    sb.append(c);
                }
            } else if (c == '/' && hasStartParen) {
                sb.append('%');
            } else {
                sb.append(c);
            }
        }
        newDir = sb.toString();
        return newDir;
    }


    /**
     * Only Server objects can be cloned, and origName must be given. Below the root, the clone's
     * type and name are qualified with the composite type and name that WLSTPathHelper builds from
     * pwd, joined by '!'.
     */
    public Object clone(String origName, String cloneName, String type) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("clone");
            return null;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }

        if (!type.equals("Server")) {
            displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "WLST.VALIDATE.ServerCloningSupported"), type));
            return null;
        }

        if (origName == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.ServerCloningNull"));
            return null;
        }

        try {
            String compositeType = type;
            String compositeName = cloneName;
            if (!pwd.equals("")) {
                String paths[] = pwd.split("/");
                // An odd segment count means pwd is a type folder rather than an instance, which
                // cannot contain the new object.
                if (paths.length % 2 != 0)  {
                    displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.PathInvalid"));
                    return null;
                }
                compositeType = WLSTPathHelper.buildCompositeType(paths) + "!" + type;
                compositeName = WLSTPathHelper.buildCompositeName(paths) + "!" + cloneName;
            }

            return proxyFactory.deepCloneProxy(type, exe, compositeType, compositeName, origName);
        } catch (Exception e) {
            handleException(e,"create");
        }
        return null;
    }

    public Object create(String simpleName, String simpleType) throws WLSTException {
        // A generic proxy creates the child itself, and the result is then registered with the
        // proxy factory. If this fails and handleException returns without throwing, control
        // continues to the checks below.
        if (cmo instanceof GenericProxyBase) {
            try {
                Object obj = ((GenericProxyBase) cmo).create(simpleName, simpleType);
                proxyFactory.deepCreateGenericProxyBase(simpleName, simpleType, obj);
                        return obj;
            }catch (Exception e){
                handleException(e, "create");
            }
        }

        if (onlineOnly) {
            handleOnlineException("create");
            return null;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }

        // Security provider types are refused here; the three-argument overload accepts them with
        // a concrete type.
        if (ScriptHelper.isSecProviderTag(simpleType)) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.SecurityProviderCreate"));
            return null;
        }

        try {
            // Users and groups skip the path prefix and are created through the security-type
            // path. In a Domain-format session, blockSecurity4ReadDomain throws first.
            if ("User".equals(simpleType) || "Group".equals(simpleType)) {
                blockSecurity4ReadDomain("Security");
        return proxyFactory.deepCreateProxy4SecurityType(simpleType,
                        simpleName, exe);
            } else if ("UnixMachine".equals(simpleType)) {
                // UnixMachine is routed through the three-argument overload as a subtype of
                // Machine.
                return create(simpleName, simpleType, "Machine");
            }

              String compositeType = simpleType;
                    String compositeName = simpleName;
                    // Below the root, type and name are qualified with the composite prefix built
                    // from pwd; an odd segment count is rejected because a type folder cannot hold
                    // a child.
                    if (!pwd.equals("")) {
                        String paths[] = pwd.split("/");
                        if (paths.length % 2 != 0)  {
                displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.PathInvalid"));
                            return null;
                        }
                        compositeType = WLSTPathHelper.buildCompositeType(paths) + "!" + simpleType;
                        compositeName = WLSTPathHelper.buildCompositeName(paths) + "!" + simpleName;
                    }

            return proxyFactory.deepCreateProxy(simpleType, exe,
                                                            compositeType, compositeName);
        } catch (Exception e) {
            handleException(e,"create");
        }
        return null;
    }

    public Object create(String simpleName, String realType, String simpleType) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("create");
            return null;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }

        // Accepted only when simpleType is a security provider tag or realType ends with
        // UnixMachine. For example, create("m1", "UnixMachine", "Machine") from the two-argument
        // form passes the second test.
        if (!ScriptHelper.isSecProviderTag(simpleType) && !realType.endsWith("UnixMachine")) {
           displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.TypeCreate"), simpleType));
           return null;
        }

        try {
             String compositeType = simpleType;
             String compositeName = simpleName;
                     if (!pwd.equals("")) {
                         String paths[] = pwd.split("/");
                         if (paths.length % 2 != 0)  {
                           displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.PathInvalid"));
                           return null;
                         }
                         compositeType = WLSTPathHelper.buildCompositeType(paths) + "!" + simpleType;
                         compositeName = WLSTPathHelper.buildCompositeName(paths) + "!" + simpleName;
                     }
       return proxyFactory.deepCreateProxy4SubTypeObject(realType,
                                          exe,compositeType, compositeName);
        } catch (Exception e) {
            handleException(e,"create");
        }
        return null;
    }

    public void setOption(String name, String value) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("setOption");
            return;
        }

        // Special case for auto deploy which can be set before readDomainTemplate and not
        // just after like the other config options.

        if (!active && !("AutoDeploy".equals(name)) && !("NoDependencyCheck".equals(name)) ) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }

        // Checked against the list for the current domainFormat. AutoDeploy and NoDependencyCheck
        // pass in any mode, which lets them be set before a read while domainFormat is still null.
        if (!checkConfigOption(name)) {
            displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.ConfigOption"), name));
            return;
        }

        try {
            exe.setValue(domainId, name, value);
        } catch (Exception e) {
            handleException(e,"setOption");
        }
    }

    /**
     * Booleans are passed on as the strings "true" and "false".
     */
    public void setOption(String name, boolean value) throws WLSTException {
        if (value) {
            setOption(name, "true");
        } else {
            setOption(name, "false");
        }
    }

    public void writeDomain(String file) throws WLSTException
    {
        if (onlineOnly) {
            handleOnlineException("writeDomain");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainTemplateNotRead"));
            return;
        }

        try {
            // Keystore passwords are validated before writing, and a validation failure skips the
            // write.
            exe.validateConfig(domainId, VALIDATE_KEYSTORE_OPTION);
            exe.writeDomain(domainId, file);
            String oldDomainName = domainName;
            // The executor may report a new domain name after writing. If pwd lies under
            // Security/<old name>, that segment is renamed so the location stays valid:
            // Security/base/User/weblogic becomes Security/mydom/User/weblogic. The '/' in the
            // prefix test keeps Security/base2 from matching base.
            domainName = exe.getDomainName();
            String oldSecurityPath = "Security/" + oldDomainName;
            if (pwd.equals(oldSecurityPath) || pwd.startsWith(oldSecurityPath + "/")) {
                pwd = "Security/" + domainName + pwd.substring(oldSecurityPath.length());
            }
            // The stored topology profile is removed only after a successful write.
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).removeObject("config.groups.topology.profile");
        } catch (Exception e) {
            if (usedAsJavaApi) {
                throw new WLSTException("Error writing domain:", e);
            } else {
                handleException(e, "writeDomain");
            }
        }

    }

    public void writeTemplate(String file) throws WLSTException{

         if (onlineOnly) {
            handleOnlineException("writeTemplate");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainOrTemplateNotRead"));
            return;
        }

        // A session that has had templates added cannot be written back as one template.
        if(multipleTemplateAdded){
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.MultipleTemplatesRead"));
            return;
      }
        try{
          exe.writeTemplate(domainId,file);
        }catch(Exception e){
          handleException(e, "writeTemplate");
        }

        return;
    }
    /**
     * Builds the display path: the root is /<domainName>, and deeper paths append pwd with '%'
     * turned back into '/'. For example, Server/(a%b) in domain mydom gives /mydom/Server/(a/b).
     * Returns an empty string when no session is open.
     */
    public String getAbsPwd() {
        if (!active) {
            return "";
        }

        if ("".equals(pwd)) {
            return "/" + domainName;
        }

        return "/" + domainName + "/" + pwd.replaceAll("%", "/");
    }

  public Object ls(String option, String returnMap,String returnType) throws WLSTException {
      if (onlineOnly) {
          handleOnlineException("ls");
          return null;
      }

      if (!active) {
          displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
          return "";
      }

      // With returnMap "true" and a returnType of a or c, an option of a, c or x is replaced by
      // returnType. For example, ls("x", "true", "c") lists only children and returns them as a
      // List.
      boolean toReturnMap = false;
      if (returnMap.equalsIgnoreCase("true"))
      {
        toReturnMap = true;
        if ( ("a".equals(returnType) || "c".equals(returnType)) &&
             ("a".equals(option) || "c".equals(option) || "x".equals(option)))
        {
          if (!option.equals(returnType))
              option = returnType;
        }
      }

      try
      {
        // Option x lists children, then attributes. A blank line follows a non-empty child list at
        // the root or an instance. An empty pwd splits into one element, which is why the root is
        // tested separately. At a type folder, attributes are skipped unless the path is a generic
        // proxy type.
        if (option.equals("x"))
        {
          String result = (String) lsc(toReturnMap);
          String[] paths = pwd.split("/");
          if (!"".equals(result) && (paths.length % 2 == 0 || "".equals(pwd))) {
            result = result + System.getProperty("line.separator");
                        displayOutput(" ");
          }
          if (paths.length % 2 != 0 && !"".equals(pwd) && !ScriptHelper.isGenericProxyType(paths)) {
              return result;
          }
          result = result + lsa(toReturnMap);
          return result;
        }
        if (option.equals("a")) {
          return lsa(toReturnMap);
        }
        if (option.equals("c")) {
          return lsc(toReturnMap);
        }
        // Option o lists nothing, and any option not matched here is taken as a directory to list.
        if (option.equals("o")) {
          return "";
        }


        // Any other option is treated as a directory to list
        return lsDir(option, returnMap, returnType);
      }
      catch (Exception e)
      {
        handleException(e, "ls");
      }
      return "";
  }


    /**
     * Passes names straight to the executor; the final flag true assigns, and unassign passes
     * false to the same call.
     */
    public void assign(String sourceType,String sourceName,String destType,String destName) throws WLSTException
    {
        if (onlineOnly) {
            handleOnlineException("assign");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }

        try {
            exe.processAssignmentByName(sourceType, destType, sourceName, destName, true);
        } catch (Exception e) {
            handleException(e,"assign");
        }
    }

    public void unassign(String sourceType,String sourceName,String destType,String destName) throws WLSTException
    {
        if (onlineOnly) {
            handleOnlineException("unassign");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }

        try {
            exe.processAssignmentByName(sourceType, destType, sourceName, destName, false);
        } catch (Exception e) {
            handleException(e,"unassign");
        }
    }

    public void assignAll(String sourceType,String destType,String destName) throws WLSTException
    {
        if (onlineOnly) {
            handleOnlineException("assignAll");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }

        // The plural folder names are accepted for these two types and trimmed by one character,
        // so Applications becomes Application.
        if ("Applications".equalsIgnoreCase(sourceType) || "Services".equalsIgnoreCase(sourceType)) {
            sourceType = sourceType.substring(0, sourceType.length() - 1);
        }

        try {
            exe.processAssignment(sourceType, destType, destName, true);
        } catch (Exception e) {
            handleException(e,"assignAll");
        }
    }

    public void unassignAll(String sourceType,String destType,String destName) throws WLSTException
    {
        if (onlineOnly) {
            handleOnlineException("unassignAll");
            return;
        }


        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }

        if ("Applications".equalsIgnoreCase(sourceType) || "Services".equalsIgnoreCase(sourceType)) {
            sourceType = sourceType.substring(0, sourceType.length() - 1);
        }

        try {
            exe.processAssignment(sourceType, destType, destName, false);
        } catch (Exception e) {
            handleException(e,"unassignAll");
        }
    }

    public void validateConfig(String optionName) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("validateConfig");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainOrTemplateNotRead"));
            return;
        }

        exe.validateConfig(domainId, optionName);
    }

    public void setDistDestType(String jmsSystemResourceName, String destType) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("setDistDestType");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainOrTemplateNotRead"));
            return;
        }
        // Only UDD and WDD are accepted, compared case-sensitively.
        if ( !(destType.equals("UDD")) && !(destType.equals("WDD")) )
        {
            displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.TypeNotSupported"), destType));
            return;
        }

        exe.setDistDestType(domainId, jmsSystemResourceName, destType);
    }

    public Object getCmo() {
        return cmo;
    }

    public Object get(String attrName) throws WLSTException {
        if (cmo instanceof GenericProxyBase) {
            try {
               return ((GenericProxyBase) cmo).get(attrName);
            } catch(Exception x){
               handleException(x, "get");
               return null;
            }
        } else {
            // Other objects are read by reflection. The translated name is tried as getX, then as
            // the plural getter ScriptHelper finds, and when there is none, as isX for booleans.
            attrName = AttrNameTranslator.translateAttrNameToBeanAttr(attrName);
            String methodName = "get" + attrName;
            // With no current object, for example at a type folder, the message is both shown and
            // returned as the value.
            if (cmo == null) {
                String msg = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.GetNotApplicable");
                displayError(msg);
                return msg;
            }
            Method method;
            Object returnedObj;

            try {
                method = ScriptHelper.getMethodByName(cmo, methodName, false, 0);
                returnedObj = method.invoke(cmo);
                return returnedObj;
            } catch (NoSuchMethodException nsme) {
                methodName = ScriptHelper.getPluralMethodName(cmo, methodName);
                if (methodName == null) {
                    methodName = "is" + attrName;
                }

                try {
                    method = ScriptHelper.getMethodByName(cmo, methodName, false, 0);
                    returnedObj = method.invoke(cmo);
                    return returnedObj;
                } catch (Exception e) {
                    handleException(e,"get");
                }
            } catch (Exception e) {
                handleException(e,"get");
            }
            return null;
        }
    }


    /**
     * Converts the number to the setter's parameter type. float is cast and may lose precision,
     * BigDecimal is built from the decimal string, and double is passed as is. For any other type
     * objValue stays null, and invoke rejects that for a primitive parameter, which then goes to
     * the handler.
     */
    public void set(String attrName, double value) throws WLSTException {
        if (cmo instanceof GenericProxyBase) {
            try {
                ((GenericProxyBase) cmo).set(attrName, value);
            } catch(Exception e){
                handleException(e, "set");
            }
            return;
        }

        attrName = AttrNameTranslator.translateAttrNameToBeanAttr(attrName);
        String methodName = "set" + attrName;

        if (cmo == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.SetNotApplied"));
            return;
        }

        try {
            Method method = ScriptHelper.getMethodByName(cmo, methodName, false, 1);
            Class paramType = method.getParameterTypes()[0];
            Object objValue = null;

            if (paramType == float.class || paramType == Float.class) {
                objValue = (float) value;
            } else if (paramType == BigDecimal.class) {
                // String.valueOf gives the shortest decimal form, so 0.1 becomes BigDecimal 0.1
                // instead of the long binary expansion that new BigDecimal(double) would produce.
                objValue = new BigDecimal(String.valueOf(value));
            } else if (paramType == double.class || paramType == Double.class) {
                objValue = value;
            }

            method.invoke(cmo, objValue);
        } catch (Exception e) {
            handleException(e,"set");
        }
    }


    public void set(String attrName, long value) throws WLSTException {
        if (cmo instanceof GenericProxyBase) {
            try {
                ((GenericProxyBase) cmo).set(attrName, value);
            } catch(Exception e){
                handleException(e, "set");
            }
            return;
        }

        attrName = AttrNameTranslator.translateAttrNameToBeanAttr(attrName);
        String methodName = "set" + attrName;

        if (cmo == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.SetNotApplied"));
            return;
        }

        try {
            Method method = ScriptHelper.getMethodByName(cmo, methodName, false, 1);
            Class paramType = method.getParameterTypes()[0];
            Object objValue = null;

            if (paramType == int.class || paramType == Integer.class) {
                // int, short and byte use plain casts that keep only the low bits, so 300 set into
                // a byte parameter becomes 44. BigDecimal and BigInteger are built from the exact
                // decimal string.
                objValue = (int) value;
            } else if (paramType == long.class || paramType == Long.class) {
                objValue = value;
            } else if (paramType == short.class || paramType == Short.class) {
                objValue = (short) value;
            } else if (paramType == byte.class || paramType == Byte.class) {
                objValue = (byte) value;
            } else if (paramType == BigDecimal.class) {
                objValue = new BigDecimal(String.valueOf(value));
            } else if (paramType == BigInteger.class) {
                objValue = new BigInteger(String.valueOf(value));
            } else if (paramType == boolean.class || paramType == Boolean.class) {
                // Any nonzero number sets true, so both 1 and 2 give true.
                objValue = (value != 0);
            }

            method.invoke(cmo, objValue);
        } catch (Exception e) {
            handleException(e,"set");
        }
    }

    public void set(String attrName, Object value) throws WLSTException {
        if (cmo instanceof GenericProxyBase) {
            try {
                         GenericProxyBase genericProxyBase = (GenericProxyBase) cmo;
                         genericProxyBase.set(attrName, value);
            } catch(Exception e){
                         handleException(e, "set");
            }
            return;
        }

        attrName = AttrNameTranslator.translateAttrNameToBeanAttr(attrName);
        String methodName = "set" + attrName;

        if (cmo == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.SetNotApplied"));
            return;
        }
        try {
            Method method = ScriptHelper.getMethodByName(cmo, methodName, true, 1);
            Class paramType = method.getParameterTypes()[0];

            // Bean values (configuration MBeans, descriptor beans, or provider and realm beans
            // when those classes are loaded) are passed as they are, but must fit the setter's
            // parameter type.
            if ((configBeanClass!=null) && (configBeanClass.isInstance(value)) || WLSTHelper.isDescriptorBean(value)
             || (providerBeanClass!=null) && providerBeanClass.isInstance(value)
             || (realmBeanClass!=null) && realmBeanClass.isInstance(value)) {

                 if (paramType.isAssignableFrom(value.getClass()) == false) {
                     throw new IllegalArgumentException(
                         MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.ERROR.ExpectedArg"), paramType.getName()));
                 }
            } else if (value instanceof String) {
                // Strings are converted according to the parameter type. A primitive boolean uses
                // Boolean.valueOf, so anything but "true" in any case gives false. String passes
                // unchanged, and Properties are parsed by ScriptHelper. A String array wraps the
                // single string, and a byte array takes the string's bytes in the platform
                // charset.
                if (paramType == boolean.class) {
                    value = Boolean.valueOf((String) value);
                } else if (paramType == String.class) {
                    // do nothing
                } else if (paramType.getName().endsWith("Bean")) {
                    // A bean reference is resolved as a proxy by name, relative to the current
                    // object, whose invocation handler supplies the context name and type; cmo
                    // must be a dynamic proxy for this cast.
                    ScriptInvocationHandler handler = (ScriptInvocationHandler)Proxy.getInvocationHandler(cmo);
                    String name = handler.getName();
                    String type = handler.getType();
                    value = getProxy((String) value, paramType, name, type);
                } else if (paramType.isArray()) {
                    Class componentType = paramType.getComponentType();
                    if (componentType.getName().endsWith("Bean")) {
                        // For example, "ms1,ms2" for an array of Server beans becomes two proxies.
                        // Spaces around the commas are kept in the names.
                        String[] values = ((String) value).split(",");
                        Object objs = Array.newInstance(paramType.getComponentType(), values.length);
                        ScriptInvocationHandler handler = (ScriptInvocationHandler)Proxy.getInvocationHandler(cmo);
                        String name = handler.getName();
                        String type = handler.getType();

                        for (int i = 0; i < values.length; i++) {
                            Array.set(objs, i, getProxy(values[i], componentType, name, type));
                        }
                        value = objs;
                    } else if (componentType == String.class) {
                        value = new String[] { (String) value };
                    } else if ( componentType == byte.class){
                        value = ((String)value).getBytes();
                    }
                } else if (paramType == Properties.class) {
                    value = ScriptHelper.toProperties((String) value);
                } else {
                    throw new IllegalArgumentException(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.ERROR.ConvertArg"), paramType.getName()));
                }
            } else if (value instanceof PyList) {
                // Python lists must target array parameters and are converted by Jython's
                // __tojava__; dictionaries are converted to whatever type the setter takes.
                if (paramType.isArray() == false) {
                    throw new IllegalArgumentException(
                        MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.ERROR.ExpectedArg"), paramType.getName()));
                }
                value = ((PyList) value).__tojava__(paramType);
            } else if (value instanceof PyDictionary) {
                value = ((PyDictionary) value).__tojava__(paramType);
            } else if (value instanceof Properties || value == null) {
                // do nothing
            } else {
                // Properties and null pass through unchanged above; any other value type is
                // rejected with its class name.
                throw new IllegalArgumentException(
                    MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.ParamType"), value.getClass().getName()));
            }
            method.invoke(cmo, value);
        } catch (Exception e) {
            handleException(e,"set");
        }
    }

    /**
     * Outside generic proxies, the object is resolved by composite type and name under a fresh
     * object id, then deleted through that id. Users and groups, and anything at the root, use the
     * plain type and name.
     */
    public void delete(String name, String type) throws WLSTException {
        try {
            if (!(cmo instanceof GenericProxyBase)) {
                String compositeType = type;
            String compositeName = name;
                if (!pwd.equals("") &&
                    !"User".equals(type) && !"Group".equals(type)) {
                    String paths[] = pwd.split("/");
                    compositeType = WLSTPathHelper.buildCompositeType(paths) + "!" + type;
                    compositeName = WLSTPathHelper.buildCompositeName(paths) + "!" + name;
                }

                String id = proxyFactory.generateObjId();
                exe.find(compositeType, compositeName, id);
                exe.delete(id);
            } else {
                try {
                    ((GenericProxyBase) cmo).delete(name, type);
                }catch(Exception e){
                    handleException(e, "delete");
                }
            }
        } catch (Exception e) {
            handleException(e,"delete");
        }
        return;
    }


    public Object find(String name, String type, String searchInstancesOnly)
    throws ScriptException, WLSTException {
        // Only users and groups can be found, as security-type proxies. A NONE value for either
        // argument is rejected first.
        if ("NONE".equals(type) || "NONE".equals(name)) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.FindParam"));
            return null;
        } else if ("User".equals(type) || "Group".equals(type)) {
            return proxyFactory.getProxy4SecurityType(type,
                                              name, exe);
        }

        displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.FindSecurityType"));
    return null;
    }

    /**
     * Load the CIE records for
     * product installed
     *
     * @param DBVersion - DB version
     * @param datasourceName - java:comp/env datasource name for CIE
     */
    public void loadDB(String DBVersion, String datasourceName) throws WLSTException {
        // A null category is passed on to the executor.
        loadDB(DBVersion, datasourceName, null);
    }

    /**
      * Load the CIE records for
      * product installed
      *
      * @param DBVersion - DB version
      * @param datasourceName - java:comp/env datasource name for CIE
      * @param category - category of servicetable records to be updated
      */
     public void loadDB(String DBVersion, String datasourceName, String category)
     throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("loadDB");
            return;
        }

         if (!active) {
             displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
             return;
         }

        try {
             exe.loadDB(DBVersion, datasourceName, category);
        } catch (Exception e) {
            handleException(e, "loadDB");
        }
    }


    /**
     * Retrieve an object from the ScriptExecutor
     */
    public Object retrieveObject(String objectKey) {
        return exe.retrieveObject(objectKey);
    }

    /**
     * Store a key value pair in the ScriptExecutor
     */
    public void storeObject(String key, Object value) {
        exe.storeObject(key, value);
    }

    /**
     * Return the logger of the ScriptExecutor
     */
    public Logger getLog() {
        return exe.getLog();
    }

    /**
     * Start command recording.  All WLST commands entered at the
     * interpreter will be saved to supplied file for later editing and replay.
     * @param fileName file to use for recording.
     */
    public void startRecording(String fileName) throws WLSTException {

        // Only one recording runs at a time, judged by the runtime variable rather than by the
        // writer field.
        if ("true".equals(runtimeEnv.get(RECORDING))) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.RecordingProgress"));
            return;
        }

        File recFile = new File(fileName);
        if (recFile.isDirectory()) {
            displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.IsDirectory"), fileName));
            return;
        }

        try {
            recordFileName = fileName;
            // FileWriter truncates an existing file. The recording flag is set only after the file
            // has opened.
            recordFileWriter = new BufferedWriter(new FileWriter(recordFileName));
        } catch (IOException ioe) {
            handleException(ioe, "startRecording");
            return;
        }

        // Turn on the recording flag.
        runtimeEnv.set(RECORDING, "true");

        displayOutput(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.RecordingStart"), recordFileName));

    }

    /**
     * Requires startRecording to have opened the writer. Each command goes on its own line and is
     * buffered until stopRecording closes the file.
     */
    public void record(String command) throws WLSTException {
        try {
            recordFileWriter.write(command);
            recordFileWriter.newLine();
        } catch (IOException e) {
            handleException(e, "record");
            return;
        }
    }

    /**
     * Turn off command recording.
     */
    public void stopRecording() throws WLSTException {
        // recordFileWriter stays non-null after it is closed, so this check only catches the case
        // where no recording was ever started.
        if (recordFileWriter == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.RecordingNotInProgress"));
            return;
        }
        try {
            recordFileWriter.close();
        } catch (IOException e) {
            handleException(e, "stopRecording");
            return;
        }

        // Indicate we are no longer recording before displaying the end
        // recording message.
        runtimeEnv.set(RECORDING, "false");

        displayOutput(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.RecordingSop"), recordFileName));
    }

    public void dumpVariables() {
        displayOutput(CMO + ": " + cmo);
        displayOutput(EXITONERROR + ": " + runtimeEnv.get(EXITONERROR));
        displayOutput(RECORDING + ": " + runtimeEnv.get(RECORDING));
    }

    public void help(String topic) {
        HelpHandler.help(topic);
    }

    public void dumpStack() {
        exceptionHandler.dumpStack();
    }

    /**
     * Every command failure passes through the handler set by setup or setCommandExceptionHandler,
     * which may print or throw WLSTException.
     */
    public void handleException(Exception ex, String commandName)  throws WLSTException {
        exceptionHandler.handleException(ex, commandName);
    }

   public void writeIniFile(String filePath) throws WLSTException {
       try {
           WLSTOfflineInterpreterHelper.createWLSTInitFile(filePath);
       } catch (IOException ioe) {
           handleException(ioe, "writeIniFile");
       }
   }

   /**
    * Keeps this context and the executor on the same format; the format picks the option list in
    * checkConfigOption.
    */
   public void setDomainFormat(String originalDomainFormat) {
       domainFormat = originalDomainFormat;
       exe.setDomainFormat(originalDomainFormat);
   }

   public void setShowLSResult(boolean show) { showLSResult = show; }

    /**
     * Looks the bean up by type and plain name first. If that fails, it retries with the name and
     * type qualified by the context object and joined by '!', except under DomainConfig, where the
     * plain strings are reused. For example, a bean x referenced from Cluster c1 is retried as
     * c1!x with type Cluster!<simple type>.
     */
    protected Object getProxy(String simpleName, Class bean, String contextName,
                              String contextType) throws ScriptException {
        s_logger.fine("getProxy simpleName="+ simpleName +
                                                " bean=" + bean.getCanonicalName() +
                                                " contextName=" + contextName +
                                                " contextType=" + contextType);

        String simpleType = WLSTHelper.getSimpleType(bean);

        try {
            return proxyFactory.getProxy(simpleType, exe, simpleName);
        } catch (Exception e) {
            String compositeName = simpleName;
            String compositeType = simpleType;

            if (!("DomainConfig".equals(contextType))) {
                compositeName = contextName + "!" + simpleName;
                compositeType = contextType + "!" + simpleType;
            }

            try {
              return proxyFactory.getProxy(simpleType, exe, compositeName, compositeType);
            } catch (Exception e2) {
              s_logger.fine("compositeName=" + compositeName + " compositeType=" + compositeType);
              throw new ScriptException(e2);
            }
        }
    }

    /**
     * Keeps pwd valid after an object is renamed; root and one-segment paths cannot contain a
     * renamed instance. If pwd addresses the renamed object, its last segment is replaced, so
     * Server/old becomes Server/new. If it only starts with the old composite name, WLSTPathHelper
     * rewrites the matching part.
     */
    protected void updatePwdWhenNeeded(String oldCompositeName, String newName) {
        if (pwd.equals("") || (pwd.indexOf('/') == -1)) {
            return;
        }

        String paths[] = splitPwd(pwd);
        String compositeName = WLSTPathHelper.buildCompositeName(paths);
        if (compositeName.equals(oldCompositeName)) {
            pwd=pwd.substring(0,pwd.lastIndexOf('/') + 1) + newName;
        } else if (compositeName.startsWith(oldCompositeName)) {
            pwd = WLSTPathHelper.updatePwdWithNewName(pwd, oldCompositeName, newName);
        }
    }

    /**
     * Chooses the attribute source by the first segment: the security handler or the executor for
     * Security, extension proxies for configurable system components, and dedicated handlers for
     * startup groups, node manager properties, credentials and keystores, each only at its own
     * depth. Everything else goes to the executor, which lists an instance's attributes at even
     * depth and every instance of a folder at odd depth. The root counts as DomainConfig/myDomain.
     */
    private Object lsa(boolean returnMap) throws ScriptException
    {
        Map attrMap = null;
        String pwdTmp = pwd;
        if (pwdTmp.equals(""))
            pwdTmp = "DomainConfig/myDomain";
        // otherwise, the pwd must be non-empty.
        String[] paths = splitPwd(pwdTmp);
        if ("Security".equals(paths[0])) {
            if (paths.length == 1)
                attrMap = securityTypeHandler.lsc(paths);
            else if (paths.length == 2) {
                try {
                    attrMap = exe.lsa(WLSTPathHelper.buildCompositeType(paths),
                                     WLSTPathHelper.buildCompositeName(paths));

                    // The domain name is added as the Name attribute of the Security instance. A
                    // lookup failure leaves the map null, so nothing is printed.
                    attrMap.put("Name", exe.getDomainName());
                } catch (ScriptException se) {
                    // No need to display error.
                }
            } else if (paths.length == 3)
                attrMap = securityTypeHandler.lsc(paths);
            else
                attrMap = securityTypeHandler.lsa(paths);
        } else if (ConfigExtensionManager.getManagerInstance().getHandler().isConfigurableSystemComponentType(paths[0])) {
            // The current template is published in the object store before the extension handler
            // builds its proxy.
            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            objstr.storeObject("TEMPLATE", exe.getCurrentDomainTemplate());
            attrMap = ((GenericProxyBase)ConfigExtensionManager.getManagerInstance().getHandler().getCMOProxy(paths)).ls("a");
        } else if ("StartupGroupConfig".equals(paths[0]) ) {
            if (paths.length == 2) {
                GenericProxyBase gpb = StartupConfigScriptContextHandler.getConfigProxy(
                                 paths[1], exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("a");
            }
        } else if ("NMProperties".equals(paths[0])) {
            if (paths.length == 1) {
                GenericProxyBase gpb = NMPropertiesScriptContextHandler.getConfigProxy(
                                 exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("a");
                // Node manager and keystore attributes are printed in the attribute layout
                // whatever the depth, whereas printMap would choose the layout from pwd, which is
                // odd for a seven-segment keystore path.
                return printAttributeMap(attrMap, "lsa", returnMap);
            }
        } else if (CredentialScriptContextHandler.isConfigurable(paths[0])) {
            if (paths.length == 6) {
                GenericProxyBase gpb = CredentialScriptContextHandler.getConfigProxy(
                                 paths, exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("a");
            }
        } else if (KeystoreScriptContextHandler.isConfigurable(paths[0])) {
            if (paths.length == 7) {
                GenericProxyBase gpb = KeystoreScriptContextHandler.getConfigProxy(
                                 paths, exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("a");
                return printAttributeMap(attrMap, "lsa", returnMap);
            }
        } else {
            if (paths.length % 2 == 0) {
                attrMap = exe.lsa(WLSTPathHelper.buildCompositeType(paths),
                                  WLSTPathHelper.buildCompositeName(paths));
            } else {
                if (paths.length == 1) {
                    attrMap = exe.lsc(paths[0], "all");
                } else {
                    attrMap = exe.lsc(WLSTPathHelper.buildCompositeType(paths),
                                  WLSTPathHelper.buildCompositeName(paths) + "!" + "all");
                }
            }
        }

        // For depths that no branch handles, attrMap stays null and printMap returns an empty
        // string.
        return printMap(attrMap, "lsa", returnMap);
    }

    private Object lsc(boolean returnMap) throws ScriptException
    {
        Map attrMap = doLsc();
        return printMap(attrMap, "lsc", returnMap);
    }

    /**
     * Lists another directory by moving there with cd and listing with option x, then returns to
     * the root and back to the saved path, so cmo is recomputed rather than restored.
     */
    public Object lsDir(String dir, String returnMap, String returnType)
    throws WLSTException {
        String savedPwd = pwd;


        // Temporarily change into the directory to list it, then restore the saved path.
        cd(dir);
        // An unchanged pwd means cd rejected the move and has already reported why. The check is
        // skipped when starting at the root or moving to "/", where an unchanged pwd is expected.
        if (pwd.equals(savedPwd) && !dir.equals("/") && !savedPwd.equals("") ) {
            return "";
        }

        Object output = ls("x", returnMap, returnType);
        cd("/");
        cd(savedPwd);
        return output;
    }


    /**
     * Maps pwd to the object that commands act on. The root gives the Domain proxy for the
     * session's id and name. At odd depth, a generic proxy type is resolved below, a valid type
     * gives null, and an unknown type throws. Security paths must use the executor's domain name.
     * Handler-backed subtrees come next, and any other path is looked up by the type before its
     * last name.
     */
    private Object updateCmo() throws Exception {
        if (pwd.length() == 0) {
            String[] idAndNameAndType = {domainId, domainName, "DomainConfig"};
            return proxyFactory.getProxy("Domain", exe,
                                         idAndNameAndType);
        } else {
            String[] tmpPath = splitPwd(pwd);

            // In Domain-format sessions, the Security subtree cannot be entered.
            blockSecurity4ReadDomain(tmpPath[0]);

        if (tmpPath.length % 2 != 0 && !ScriptHelper.validateGenericProxyType(exe, tmpPath)) {
        if (!ScriptHelper.validateType(exe, tmpPath)) {
          throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.ERROR.PathInvalid"));
        } else {
          return null;
        }
    }


            String type = WLSTPathHelper.buildCompositeType(tmpPath);
            String name = WLSTPathHelper.buildCompositeName(tmpPath);

            if ("Security".equals(tmpPath[0])) {
                if (!(exe.getDomainName().equals(tmpPath[1]))) {
                    throw new ScriptException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.ERROR.SecurityInstance"));
                }

                if (tmpPath.length == 2) {
                    Object proxy;
                    try {
                        proxy = proxyFactory.getProxy("Security",
                                                  exe, tmpPath[1], "Security");
                    } catch (ScriptException we) {
                        // The Security instance is created on first visit when the lookup fails.
                        proxy = proxyFactory.deepCreateProxy("Security",
                                                         exe, "Security", tmpPath[1]);
                    }

                    return proxy;
                           } else if (tmpPath.length == 4 &&
                                      ("User".equals(tmpPath[2]) || "Group".equals(tmpPath[2]))) {
                                   // Under Security/<domain>, the paths User/<name> and
                                   // Group/<name> resolve through find to security-type proxies.
                                   return find(tmpPath[3], tmpPath[2], null);
                           }
            }
            if (ConfigExtensionManager.getManagerInstance().getHandler().isConfigurableSystemComponentType(tmpPath[0])) {
                IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
                objstr.storeObject("TEMPLATE", exe.getCurrentDomainTemplate());
                return ConfigExtensionManager.getManagerInstance().getHandler().getCMOProxy(tmpPath);
            } else if (StartupConfigScriptContextHandler.isConfigurable(type) && tmpPath.length == 2) {
                return StartupConfigScriptContextHandler.getConfigProxy(tmpPath[1],
                                                                        exe.getCurrentDomainTemplate());
            } else if (NMPropertiesScriptContextHandler.isConfigurable(type) && tmpPath.length == 1) {
                return NMPropertiesScriptContextHandler.getConfigProxy(exe.getCurrentDomainTemplate());
            } else if (CredentialScriptContextHandler.isConfigurable(type) && tmpPath.length > 1) {
                return CredentialScriptContextHandler.getConfigProxy(tmpPath, exe.getCurrentDomainTemplate());
            } else if (KeystoreScriptContextHandler.isConfigurable(type) && tmpPath.length > 1) {
                return KeystoreScriptContextHandler.getConfigProxy(tmpPath, exe.getCurrentDomainTemplate());
            }

            // At even depth, the second-to-last segment is the simple type of the addressed
            // instance, so Server/ms1 gives Server.
            String simpleType = tmpPath[tmpPath.length - 2];
            return proxyFactory.getProxy(simpleType, exe,
                                         name, type);
        }
    }

    /**
     * AutoDeploy and NoDependencyCheck return before the map lookup. Other names are checked
     * against the list for domainFormat, which the read commands set to one of the three map keys.
     */
    private boolean checkConfigOption(String name) {

        // Special case, no restriction for applying AutoDeploy
        if ( "AutoDeploy".equals(name) || "NoDependencyCheck".equals(name))
             return true;

        List<String> optionList = configOptionMap.get(domainFormat);
        return optionList.contains(name);
    }

    /**
     * Splits on '/' and unwraps parenthesized segments, turning the '%' placeholders back into
     * '/', so "JDBCSystemResource/(jdbc%ds)" gives [JDBCSystemResource, jdbc/ds]. Each segment
     * must be non-empty because its first character is read, and parentheses are taken to be the
     * segment's first and last characters.
     */
    private String[] splitPwd(String pwd) {
        String[] pwds = pwd.split("/");
        for (int i = 0; i < pwds.length; i++) {
            if (pwds[i].charAt(0) == '(') {
                pwds[i] = (pwds[i].substring(1, pwds[i].length() - 1));
                pwds[i] = pwds[i].replaceAll("%","/");
            }
        }
        return pwds;
    }
    /**
     * Picks the layout from the depth of pwd rather than the listed map: lsa at the root or an
     * instance prints attributes, and everything else prints names. An empty pwd counts as depth
     * 0, because splitting "" yields one element.
     */
    private Object printMap(Map<String, Object> map, String methodName, boolean returnMap) {
        if (map == null) {
            return "";
        }

        List<String> keyList = new ArrayList<String>(map.keySet());
        Collections.sort(keyList);
        int pwdDepth = pwd.split("/").length;
        if ("".equals(pwd)) {
            pwdDepth = 0;
        }
        if ("lsa".equals(methodName) && pwdDepth % 2 == 0) {
            return printMapForLsa(map, keyList, returnMap);
        } else {
            return printMapForLsc(map, keyList, pwdDepth, returnMap);
        }
    }

    /**
     * Same as printMap except that it always uses the attribute layout.
     */
    private Object printAttributeMap(Map<String, Object> map, String methodName, boolean returnMap) {
        if (map == null) {
            return "";
        }

        List<String> keyList = new ArrayList<String>(map.keySet());
        Collections.sort(keyList);

        int pwdDepth = pwd.split("/").length;
        if ("".equals(pwd)) {
            pwdDepth = 0;
        }
        return printMapForLsa(map, keyList, returnMap);
    }

    /**
     * At the root, unless Security is already listed, the fixed folders Security,
     * StartupGroupConfig, Credential, Keystore and NMProperties are added to the map passed in,
     * and the keys are sorted again.
     */
    private Object printMapForLsc(Map<String, Object> map, List<String> keyList, int pwdDepth,
                                  boolean returnMap) {
        String permission = "drw-";
        ArrayList<String> outputList = new ArrayList<String>();
        if (pwdDepth == 0 && !keyList.contains("Security")) {
            map.put("Security", exe.getDomainName());
            map.put("StartupGroupConfig", exe.getDomainName());
            map.put("Credential", exe.getDomainName());
            map.put("Keystore", exe.getDomainName());

            map.put("NMProperties", exe.getDomainName());
            keyList = new ArrayList<String>(map.keySet());
            Collections.sort(keyList);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bos);
        for (String key : keyList) {
            Object valueObject = map.get(key);
            String value = (valueObject != null) ? valueObject.toString() : null;
            // A null or empty name is shown as NO_NAME.
            if (value == null || value.length() == 0) {
                value = "NO_NAME";
            }
            // At a type folder the value holds instance names separated by commas, each printed as
            // its own line, so "ms1, ms2" gives ms1 and ms2. At the root or an instance, only the
            // key is printed, once.
            String[] values = value.split("\\s*,\\s*");
            for (String value1 : values) {
                if (pwdDepth % 2 != 0) {
                    ps.println(permission + "   " + value1);
                    if (showLSResult) {
                        displayOutput(permission + "   " + value1);
                    }
                    outputList.add(value1);
                } else {
                    ps.println(permission + "   " + key);
                    if (showLSResult) {
                        displayOutput(permission + "   " + key);
                    }
                    outputList.add(key);
                    break;
                }
            }
        }
        ps.close();
        String output = bos.toString();
        if (output.length() > 0) {
        }
        // Returns the list of printed names when a map is requested, otherwise the printed text.
        if (returnMap) {
          return (Object)outputList;
        } else {
          return (Object)output;
        }
    }

    private Object printMapForLsa(Map<String, Object> map, List<String> keyList, boolean returnMap) {
        String permission = "-rw-";
        HashMap<String, Object> outputMap = new HashMap<String, Object>();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bos);
        StringBuffer buf = new StringBuffer();;
        for (String key : keyList) {

            // Skip counter attributes (those that end with "Count") unless
            // they are marked for display.
            buf.setLength(0);
            // Counter attributes ending in Count are hidden unless ScriptHelper marks them for
            // display.
            if (key.endsWith("Count")) {
                if (!ScriptHelper.displayAttrXXXCount(key))
                    continue;
            }
            buf.append(permission).append("   ").append(key);
            // Pads the name column to 53 characters so that values line up. For example, "-rw-
            // Name" is 11 characters long and gets 42 spaces. Names past that width get no
            // padding.
            for (int j = (buf.length() + 1); j < 54; j++) {
                buf.append(' ');
            }

            Object val = map.get(key);
            if (val != null) {
                Class valClass = val.getClass();
                // String arrays are joined into one printable value by WLSTHelper.
                if (valClass.isArray() && valClass.getComponentType() == String.class) {
                    val = WLSTHelper.concatStringArray((String[]) val);
                }
            }
            if (val!=null) {
            	if (val instanceof String) {
                  // Non-empty password values are shown as eight asterisks; empty ones are shown
                  // as they are.
                  if (ScriptHelper.isForPasswordAttr(key)) {
                     String pswdString = (String)val;
                     if (pswdString.length() != 0) {
                       val = "********";
                     }
                  }

            	}
            }
            buf.append(val);

            ps.println(buf);

            if (showLSResult) {
              displayOutput(buf.toString());
            }

            // The returned map holds the displayed values, joined and masked, rather than the raw
            // ones.
            outputMap.put(key, val);
        }
        ps.close();
        String output = bos.toString();
        if (output.length() > 0) {
        }

        if (returnMap) {
          return (Object)outputMap;
        } else {
          return (Object)output;
        }
    }


    /**
     * Without a runtime environment, the message goes to System.out. Otherwise it is printed by
     * running a Python print statement in the interpreter, so it appears in the interpreter's own
     * output; if execfile fails, the same statement is run through runtimeEnv.exec.
     */
    void displayError(String errorMsg) throws WLSTException {
        if (runtimeEnv == null) {
           System.out.println(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.ERROR.error"), errorMsg));
           return;
        }

         ByteArrayInputStream bis = null;
         // Escape the message so it stays inside the Python string literal
         String escapedMsg = errorMsg == null ? null : errorMsg.replace("\\", "\\\\").replace("'", "\\'")
                 .replace("\n", "\\n").replace("\r", "\\r");
         // For example, the message It's bad becomes print 'Error: It\'s bad' followed by a
         // newline.
         String message = "print 'Error: " + escapedMsg + "'\n";

         try
         {
             bis = new ByteArrayInputStream(message.getBytes());
             runtimeEnv.getInterpreter().execfile(bis);
         }
         catch (Exception e)
         {
             runtimeEnv.exec(message);
         }
         finally
         {
            if ( bis != null) {
                try  {bis.close();} catch (Exception e) {bis = null;}
            }
         }

         // When the system property com.bea.cie.script.throwException is true, the error is also
         // raised as a WLSTException after being printed.
         if (Boolean.getBoolean("com.bea.cie.script.throwException")) {
                throw new WLSTException(new Exception(errorMsg));
         }
         if (Boolean.getBoolean("com.bea.cie.script.throwException")) {
                throw new WLSTException(new Exception(errorMsg));
         }
    }

    /**
     * Writes one line to System.out when logToStdOut is set, and to the runtime environment's
     * output when that is an OutputStream or a Writer; other output types are ignored. Bytes use
     * the platform charset, and write failures are only logged.
     */
    void displayOutput(String s) {
        if (s == null) s = "";

        Object stdOutputMedium = null;
        if (runtimeEnv != null) stdOutputMedium = runtimeEnv.getOut();

            try {
                 if (logToStdOut) { System.out.println(s);  }

                 if (stdOutputMedium == null) return;
                 if (stdOutputMedium instanceof OutputStream) {
                    ((OutputStream)stdOutputMedium).write(s.getBytes());
                    ((OutputStream)stdOutputMedium).write("\n".getBytes());
                    ((OutputStream)stdOutputMedium).flush();
                } else if (stdOutputMedium instanceof Writer) {
                    if (stdOutputMedium instanceof PrintWriter) {
                        ((PrintWriter)stdOutputMedium).println(s);
                        ((PrintWriter)stdOutputMedium).flush();
                    } else {
                        ((Writer)stdOutputMedium).write(s);
                        ((Writer)stdOutputMedium).write("\n");
                        ((Writer)stdOutputMedium).flush();
                    }
                }
            } catch (IOException ie) {
                s_logger.log(Level.WARNING, "Unable to write", ie);
            } finally {
                try
                {
                    if (stdOutputMedium != null) {
                        if (stdOutputMedium instanceof OutputStream) {
                            ((OutputStream)stdOutputMedium).flush();
                        } else if (stdOutputMedium instanceof Writer) {
                            if (stdOutputMedium instanceof PrintWriter) {
                                ((PrintWriter)stdOutputMedium).flush();
                            } else {
                                ((Writer)stdOutputMedium).flush();
                            }
                        }
                    }
                } catch (IOException ie) {
                    s_logger.log(Level.WARNING, "Unable to write", ie);
                }
            }
        }

    /**
     * Refuses any Security path in a session read by readDomain (format Domain); template and
     * upgrade sessions pass.
     */
    private void blockSecurity4ReadDomain(String path0) throws Exception {
      if ("Security".equals(path0) && domainFormat.equals("Domain")) {
        throw new Exception(ResourceBundleManager.getString(
          DomainConstants.NAME_SPACE, "WLST.ERROR.SecurityInfoUnAvailable"));
            }
    }

    /**
     * Same dispatch as lsa, but for child names. Security always goes to the security handler, and
     * node manager properties have no children. Startup groups list only at the top, while
     * credentials up to depth 6 and keystores up to depth 7 ask their proxy; deeper paths list
     * nothing. The executor lists an instance's children at even depth and every instance of a
     * folder at odd depth.
     */
    private Map<String, Object> doLsc() throws ScriptException {
        Map<String, Object> attrMap = null;
        String pwdTmp = pwd;
        if (pwdTmp.equals(""))
            pwdTmp = "DomainConfig/myDomain";
        // otherwise, the pwd must be non-empty.
        String[] paths = splitPwd(pwdTmp);
        if ("Security".equals(paths[0])) {
            attrMap = securityTypeHandler.lsc(paths);
        } else if (ConfigExtensionManager.getManagerInstance().getHandler().isConfigurableSystemComponentType(paths[0])) {
            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            objstr.storeObject("TEMPLATE", exe.getCurrentDomainTemplate());
            attrMap = ((GenericProxyBase)ConfigExtensionManager.getManagerInstance().getHandler().getCMOProxy(paths)).ls("c");
        } else if (NMPropertiesScriptContextHandler.isConfigurable(paths[0])) {
            attrMap = new HashMap();
        } else if (StartupConfigScriptContextHandler.isConfigurable(paths[0])) {
            if (paths.length == 1) {
                attrMap = StartupConfigScriptContextHandler.getConfigProxies(exe.getCurrentDomainTemplate());
            } else {
                attrMap = new HashMap();
            }
        } else if (CredentialScriptContextHandler.isConfigurable(paths[0])) {
            if (paths.length == 1) {
                attrMap = CredentialScriptContextHandler.getConfigProxies(exe.getCurrentDomainTemplate());
            } else if (paths.length >= 2 && paths.length <= 6) {
                GenericProxyBase gpb = CredentialScriptContextHandler.getConfigProxy(
                                 paths, exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("c");
            } else {
                attrMap = new HashMap();
            }
        } else if (KeystoreScriptContextHandler.isConfigurable(paths[0])) {
            if (paths.length == 1) {
                attrMap = KeystoreScriptContextHandler.getConfigProxies(exe.getCurrentDomainTemplate());
            } else if (paths.length >= 2 && paths.length <= 7) {
                GenericProxyBase gpb = KeystoreScriptContextHandler.getConfigProxy(
                                 paths, exe.getCurrentDomainTemplate());
                attrMap = gpb.ls("c");
            } else {
                attrMap = new HashMap();
            }
        } else if (paths.length % 2 == 0) {
            attrMap = exe.lsc(WLSTPathHelper.buildCompositeType(paths),
                              WLSTPathHelper.buildCompositeName(paths));
        } else {
            if (paths.length == 1) {
                attrMap = exe.lsc(paths[0], "all");
            } else {
                attrMap = exe.lsc(WLSTPathHelper.buildCompositeType(paths),
                              WLSTPathHelper.buildCompositeName(paths) + "!" + "all");
            }
        }
        return attrMap;
    }
    public void storeKeyStorePassword(String templateArray , String password) throws WLSTException{
      
         if (onlineOnly) {
            handleOnlineException("storeKeyStorePassword");
            return;
        }      
      templateArray = templateArray.replaceAll("(?<!\\\\)\\\\(?!\\\\)", "\\\\");
        
        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainOrTemplateNotRead"));
            return;
        } 

        // After the executor stores the password, the domain name is refreshed and the location
        // reset to the root, as the read commands do.
        try {
            exe.storeKeyStorePassword(templateArray,password);
            domainName = exe.getDomainName();
            pwd = "";
            cmo = updateCmo();
            active = true;
        } catch (Exception e) {
            handleException(e, "storeKeyStorePassword");        
        }       

    }
    //Persist topology profile
    private void setTopologyProfile(String topologyProfile) throws WLSTException {
        if (active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.SetTopologyProfile"));
            return;
        }
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        objstr.storeObject("config.groups.topology.profile", topologyProfile);
    }

    //Return Topology Profile
    public String getTopologyProfile() throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("getTopologyProfile");
            return null;
        }
        //Return exe's Topology Profile Value
        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.RetrieveTopologyProfile"));
        } else {
            DomainTemplate template = exe.getCurrentTemplate();
            if (template != null) {
                ConfigGroupsEngine cge = template.getConfigGroups();
                if (cge != null) {
                    return cge.getTopologyProfile();
                }
            }
        }
        return null;
    }

    /**
     * Copies the executor's group names into a new Python list in the same order.
     */
    public PyList getServerGroups(String serverName) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("getServerGroups");
            return null;
        }
        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }
        try {
            String[] serverGroups = exe.getServerGroups(serverName);
            PyList list = new PyList();
            list.addAll(Arrays.asList(serverGroups));
            return list;
        } catch (ScriptException e) {
            handleException(e, "getServerGroups");
            return null;
        }

    }
    
    /**
     * Unlike the offline commands, this has no onlineOnly or active check; the connection and
     * timeout go straight to the executor.
     */
    public PyList getServerGroupsOnline(MBeanServerConnection beanServerConnection,
                                  String                         serverName, 
                                  long                           timeout) throws WLSTException {        try {
            String[] serverGroups = exe.getServerGroupsOnline(beanServerConnection, serverName, timeout);
            PyList list = new PyList();
            list.addAll(Arrays.asList(serverGroups));
            return list;
        } catch (ScriptException e) {
            handleException(e, "getServerGroups");
            return null;
        }
    }

    public void setServerGroups(String serverName, String[] serverGroups) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("setServerGroups");
            return;
        }
        
        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }
        try {
            exe.setServerGroups(serverName, serverGroups);
        } catch (ScriptException e) {
            handleException(e, "setServerGroups");
        }

    }

    public void getDatabaseDefaults(Object arg) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("getDatabaseDefaults");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }
        try {
            exe.getDatabaseDefaults(arg);
        } catch (ScriptException e) {
            handleException(e, "getDatabaseDefaults");
        }
    }

    public void addStartupGroup (String startupGroupName, String serverGroupName ) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("addStartupGroup");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }
        try {
            exe.addStartupGroup(startupGroupName, serverGroupName);
        } catch (ScriptException e) {
            handleException(e, "addStartupGroup");
        }
    }

    public void deleteStartupGroup (String startupGroupName) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("deleteStartupGroup");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }
        try {
            exe.deleteStartupGroup(startupGroupName);
        } catch (ScriptException e) {
            handleException(e, "deleteStartupGroup");
        }
    }

    public void setStartupGroup(String serverName, String startupGroupName) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("setStartupGroup");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }

        try {
            exe.setStartupGroup(serverName, startupGroupName);
        } catch (ScriptException e) {
            handleException(e, "addStartupGroup");
        }
    }

    public String getStartupGroup(String serverName) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("getStartupGroup");
            return null;
        }

        String startupGroupName = "";
        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return startupGroupName;
        }
        try {
            startupGroupName = exe.getStartupGroup(serverName);
        } catch (ScriptException e) {
            handleException(e, "getStartupGroup");
        }
        return startupGroupName;
    }

    /**
     * Any ScriptException counts as unavailable: it is logged as a warning and false is returned
     * rather than rethrown.
     */
    public boolean isOnlineConfigHelperAvailable(MBeanServerConnection beanServerConnection) throws WLSTException {
        try {
            return exe.isOnlineConfigHelperAvailable(beanServerConnection);
        } catch ( ScriptException e) {
            s_logger.warning("CIE ConfigHelper online service is not available.");       
            return false;
        }     
    }

    public void setServerGroupsOnline(MBeanServerConnection beanServerConnection,
                                  String                         serverName,
                                  String[]                       serverGroups,
                                  long                           timeout) throws WLSTException {
        s_logger.info("setServerGroups online.");
        try {                              
            exe.setServerGroupsOnline(beanServerConnection, serverName, serverGroups, timeout);
        } catch (ScriptException e) {
            handleException(e, "setServerGroups online");
        }
    }

    public void writeTemplate(MBeanServerConnection beanServerConnection, 
          String location, long timeout) throws WLSTException {
          
        s_logger.info("writeTemplate.");
        try {                              
            exe.writeTemplate(beanServerConnection, location,  timeout);
        } catch (ScriptException e) {
            handleException(e, "writeTemplate");
        }
    }    

    /**
     * print is parsed with Boolean.parseBoolean, so only "true" in any case gives the formatted
     * table; otherwise PythonHelper renders the map as a Python map string.
     */
    public String listServerGroups(String print) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("listServerGroups");
            return null;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }

        Map<String, String> serverGroupMap = exe.getServerGroupMap();
        if (Boolean.parseBoolean(print)) {
            return ConfigManager.getConfigGroupsDeployer().getServerGroupFormattedOutput(serverGroupMap);
        }

        return PythonHelper.createPythonMap(serverGroupMap, "{}");
    }

    /**
     * This getter and the node manager getters after it read from the executor for the open
     * session's domainId, once the onlineOnly and active checks pass.
     */
    public String getNodeManagerType() throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("getNodeManagerType");
            return null;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }

        return exe.getNodeManagerType(domainId);
    }

    public String getNodeManagerHome() throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("getNodeManagerHome");
            return null;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }

        return exe.getNodeManagerHome(domainId);
    }

    public String getOldNodeManagerHome() throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("getOldNodeManagerHome");
            return null;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }

        return exe.getOldNodeManagerHome(domainId);
    }

    public String getNodeManagerUpgradeType() throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("getNodeManagerUpgradeType");
            return null;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }

        return exe.getNodeManagerUpgradeType(domainId);
    }

    public String getNodeManagerUpgradeOverwriteDefault() throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("getNodeManagerUpgradeOverwriteDefault");
            return null;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }

        return exe.getNodeManagerUpgradeOverwriteDefault(domainId);
    }

    public void setJMSType(String jmsType) throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("setJMSType");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }

        // Null, or anything other than the two ConfigJms constants, is rejected with the given
        // value in the message.
        if (jmsType == null ||
            !(jmsType.equals(ConfigJms.WLS_JMS) || jmsType.equals(ConfigJms.AQ_JMS)) )
        {
            displayError(MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.ERROR.JMSType"), jmsType));
            return;
        }
        exe.setJMSType(domainId, jmsType);
    }

    public String getJMSType() throws WLSTException {
        if (onlineOnly) {
            handleOnlineException("getJMSType");
            return null;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return null;
        }

        return exe.getJMSType(domainId);
    }

    public void setSharedSecretStoreWithPassword(String sharedSecretStore, char[] secretStorePassword)
        throws WLSTException {

        if (onlineOnly) {
            handleOnlineException("setSharedSecretStoreWithPassword");
            return;
        }

        if (!active) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.DomainAndDomainTemplateNotRead"));
            return;
        }

        // Both the store and its password are required; the password array is passed on as is.
        if (sharedSecretStore == null || secretStorePassword == null) {
            displayError(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.VALIDATE.DBStore"));
            return;
        }

        exe.setSharedSecretStoreWithPassword(domainId, sharedSecretStore, secretStorePassword);
    }

    /**
     * Appends the command to the localized online-only message; handleOnlineException surrounds
     * the command with spaces.
     */
    private String getOnlineUnsupportedMessage(String command) {
        return ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WLST.INFO.OnlineOnlyMode") +
          command;
    }

    /**
     * In batch mode the rejection goes through the exception handler, which may throw;
     * interactively it is only printed. Callers return right after, with null where they return a
     * value.
     */
    private void handleOnlineException(String command) throws WLSTException {
        String message = getOnlineUnsupportedMessage(" " + command + " ");
        if (batchMode) {
            handleException(new WLSTException(message), command);
        } else {
            displayOutput(message);
        }
    }

}
