/*
 * Holds the state of one offline scripting session and maps each script command onto a
 * ScriptExecutor call. The state is whether a domain or template is open, its id and format, the
 * current path (pwd) and the current management object (cmo). One of the setup methods first
 * builds the executor, the security-type handler, the proxy factory and the option map;
 * readTemplate or readDomain must then open something before many commands act, and closeTemplate
 * or closeDomain release it. cd rewrites pwd and recomputes cmo through updateCmo, get and set
 * call getters and setters on cmo by reflection, and the ls family picks the executor or the
 * security handler by path depth before printMap formats the result. Failures inside commands go
 * to the CommandExceptionHandler, and messages go out through displayError and displayOutput.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Destination;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ProductDirectoryHelper;
import com.oracle.cie.domain.script.AttrNameTranslator;
import com.oracle.cie.domain.script.ScriptConstants;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptHelper;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.python.core.PyList;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * Implement the WebLogic scripting commands.
 */
public class WLScriptContext implements ScriptConstants {

    /**
     * Variable names shared with the interpreter's runtime environment; dumpVariables prints them,
     * and the RECORDING entry holds the string "true" or "false" while recording is started and
     * stopped.
     */
    private static final String CMO = "cmo";
    private static final String EXITONERROR = "exitonerror";
    private static final String RECORDING = "recording";
    /**
     * The path is relative to the domain root, uses "/" between segments, and alternates type and
     * name segments, so an even segment count points at an object and an odd one at a type; inside
     * a parenthesised segment slashes are stored as "%".
     */
    private String pwd = ""; // Default to pwd at root of domain
    /**
     * True while a domain or template is open; read commands set it only after they succeed, and
     * the close commands clear it.
     */
    private boolean active;
    /**
     * Either "Template" or "Domain" after a read; it selects the option list in configOptionMap
     * and decides whether blockSecurity4ReadDomain refuses Security paths.
     */
    private String domainFormat;
    /**
     * "myTemplate" or "myDomain" after a read, null after a close; the close and update commands
     * compare it to tell which kind of session is open.
     */
    private String domainId = "myTemplate";
    /**
     * Maps a domainFormat value to the list of option names that setOption accepts for it.
     */
    private Map configOptionMap;
    private ScriptExecutor exe;
    /**
     * Proxy for the object at pwd, or null when pwd ends on a type segment, in which case get and
     * set print an error instead of acting.
     */
    private Object cmo;
    /**
     * File name and open writer of the current recording; startRecording creates them and record
     * appends one command per line.
     */
    private String recordFileName;
    private BufferedWriter recordFileWriter;
    private String domainName;
    /**
     * Command-line style arguments such as "-log" and "-log_priority"; init reads them, so they
     * must be set before setup runs.
     */
    private Map params;
    /**
     * Builds and caches proxies for paths and types; created by each setup method after the
     * executor exists, because it is given this context.
     */
    private ScriptProxyFactory proxyFactory;
    /**
     * Interpreter environment used for printing errors, reading the output medium and holding the
     * recording flag; it may be null, and displayError and displayOutput allow for that.
     */
    private InterpreterRuntimeEnv runtimeEnv;

    /**
     * Receives every exception caught by a command through handleException; setup creates it,
     * while setupForInstallationExecution expects it to be set already.
     */
    private CommandExceptionHandler _exceptionHandler;

    /**
     * Answers listings for paths under Security, which the executor's own lsa and lsc are not
     * asked for.
     */
    private SecurityTypeHandler securityTypeHandler;
    /**
     * When false, listings are still built and returned but nothing is printed; createDomain turns
     * it off while it checks the user list.
     */
    private boolean showLSResult = true;
    private boolean logToStdOut = true; // default to true

    /**
     * Option name passed to the executor's validateConfig before updateDomain and writeDomain
     * write anything.
     */
    public static String VALIDATE_KEYSTORE_OPTION = "KeyStorePasswords";

    private static Log s_logger = LogFactory.getLog(WLScriptContext.class);

    /**
     * Set by a successful addTemplate and cleared by the close commands; while set, writeTemplate
     * refuses to run.
     */
    private boolean multipleTemplateAdded = false;

    /**
     * An executor set here before setup or setupForEmbeddedExecution is kept rather than replaced,
     * and setupForInstallationExecution relies on it being set.
     */
    public void setExecutor(ScriptExecutor exe) {
        this.exe = exe;
    }

    /**
     * Controls only the stdout echo in displayOutput; the interpreter output medium is written
     * either way.
     */
    public void setLogToStdOut(boolean flag){
        logToStdOut = flag;
    }

    public void setCommandExceptionHandler(CommandExceptionHandler handler){
        _exceptionHandler = handler;
    }
    public CommandExceptionHandler getCommandExceptionHandler(){
        return _exceptionHandler;
    }

    // a ScriptExecutor may already have been set for the embedded interpreter
    public void setupForEmbeddedExecution() {
        // Marks the session active without a read command, so the executor is expected to hold a
        // domain already; domainId and domainFormat keep whatever values they had.
        exe = (exe == null) ? new ScriptExecutor() : exe;
        securityTypeHandler = new SecurityTypeHandler(exe);
        proxyFactory = new ScriptProxyFactory(this);
        createConfigOptionMap();
        domainName = exe.getDomainName();
        active = true;
        try {
            cd("/"); // make cmo pointing to DomainConfig
            // runtimeEnv must already be set here because it is dereferenced without a null check;
            // a WLSTException from either call leaves cmo as it was.
            runtimeEnv.exec("updateCmo()");
        } catch (WLSTException we) {
            //ignore exception and simply leave the default value for cmo
        }

    }

    /**
     * Unlike setup, this skips init, so logging, product properties and the executor are not
     * created here; setExecutor and setCommandExceptionHandler must come first, since the handler
     * is used at once to make it silent.
     */
    public void setupForInstallationExecution() {
        securityTypeHandler = new SecurityTypeHandler(exe);
        proxyFactory = new ScriptProxyFactory(this);
        getCommandExceptionHandler().setSilent(true);
        createConfigOptionMap();
    }

    /**
     * Should be set before any command that prints, records or runs embedded setup, since those
     * read runtimeEnv.
     */
    public void setRuntimeEnv(InterpreterRuntimeEnv runtimeEnv) {
        this.runtimeEnv = runtimeEnv;
    }
    public InterpreterRuntimeEnv getRuntimeEnv(){
        return runtimeEnv;
    }

    /**
     * Creates the map on first use; values set after setup has run are not read again by init.
     */
    public void setParameter(String paramName, String value){
        if (params == null) {
            params = new HashMap();
        }
        params.put(paramName, value);
    }

    /**
     * The handler is installed before init so failures during start-up already have somewhere to
     * go, and the option map is built last.
     */
    public void setup(final boolean batchMode) {
        setCommandExceptionHandler(new CommandExceptionHandler(this, batchMode));
        init();
        createConfigOptionMap();
    }

    /**
     * The system property may name the properties file itself or a directory holding
     * .product.properties; a missing file in either form ends in IllegalStateException. The caller
     * receives an open stream and must close it.
     */
    private InputStream getProductProperties() {
        String propFile = System.getProperty("prod.props.file");
        // init calls this only when prod.props.file is set, so propFile is not null here.
        if (!new File(propFile).exists()) {
            throw new IllegalStateException("Product property file not found.");
        }
        if (new File(propFile).isDirectory() &&
            !(new File(propFile + File.separator + ".product.properties").exists())) {
            throw new IllegalStateException("Product property file not found.");
        }

        InputStream is = null;
        try {
            if (new File(propFile).isDirectory()) {
                is = new FileInputStream(propFile + File.separator + ".product.properties");
            } else {
                is = new FileInputStream(propFile);
            }
        } catch (FileNotFoundException fnfe) {
            throw new IllegalStateException(fnfe.toString());
        }

        return is;
    }

    /*
    * Initialize logging, resource bundles, product properties and the ScriptExecutor.
    */
    private void init() {
        // Lets setup run without any earlier setParameter call.
        if (params == null) {
            params = new HashMap();
        }

        /* Allow WLST to override the default location of the log and the
           log levels when the -log or the -log_priority arguments are specified
         */
        String logFileName = (String) params.get("-log");
        // A command-line value takes precedence over the matching system property; both may be
        // null, and setupLogging receives the null as it is.
        if (logFileName == null) {
            logFileName = System.getProperty("wlst.offline.log");
        }
        String logPriority = (String)params.get("-log_priority");
        if(logPriority == null) {
            logPriority = System.getProperty("wlst.offline.log.priority");
        }
        LogFactory.getFactory().setupLogging(logFileName, logPriority);

        // Registers the message bundles under their namespaces before anything can look up a
        // message.
        ResourceBundleManager.manageBundle("comdev",
                                           "resources/comdev/comdev");
        ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE,
                                           "resources/config/config");
        ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE,
                                           "resources/config-wls/config");
        ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE,
                                           "resources/config/config_messages");
        ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE,
                                           "resources/config-wls/config_messages");

        // Product properties are searched in this order: platform.properties on the class path,
        // then the file or directory named by prod.props.file, then the product directory helper.
        InputStream is =
            WLScriptContext.class.getClassLoader().getResourceAsStream("platform.properties");
        if (is == null && System.getProperty("prod.props.file") != null) {
            is = getProductProperties();
        }

        // A failure inside ProductDirectoryHelper becomes an IllegalStateException that stops
        // setup.
        if (is == null) {
            // fall back to the product directory to locate .product.properties
            try {
                is = ProductDirectoryHelper.getProductPropertiesStream();
            } catch (Exception e) {
                throw new IllegalStateException(e.toString());
            }
        }
        try {
            // A null stream after all three lookups becomes a FileNotFoundException, which the
            // IOException handler below turns into an exit.
            if (is == null) {
                throw new FileNotFoundException("Unable to locate .product.properties");
            }
            // The loaded product properties go into the domain namespace object store, and the
            // namespace properties are then added from the class loader of ScriptExecutor.
            Properties p = new Properties();
            p.load(is);
            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            objstr.storeAll(p);
            ObjectStoreHelper.storeProperties(DomainConstants.DOMAIN_NAMESPACE,
                                              "resources/config/config_namespace.properties",
                                              ScriptExecutor.class.getClassLoader());
            // An executor injected through setExecutor is kept; otherwise a new one is created
            // only now, after the object store is filled.
            exe = (exe == null) ? new ScriptExecutor() : exe;

            File outFile = null;
            // When the root log goes to a file, executor output goes to a sibling ".out" file: for
            // example "wlst.log" becomes "wlst.out" and "trace" becomes "trace.out".
            Destination logDest = LogFactory.getFactory().getRootDestination();
            if (logDest != null &&
                logDest.getDestType() == Destination.DestinationType.file) {
                String logName = logDest.getDestName();
                outFile =
                        new File(logName.endsWith(".log") ? logName.substring(0, logName.length() - 4) +
                                                          ".out" : logName +
                                                                   ".out");
            }
            // Without a file log destination the executor is given a null output writer.
            if (outFile == null) {
                exe.setOutputWriter(null);
            } else {
                //This is now only outputting to the outfile
                exe.setOutputWriter(new PrintWriter(new FileWriter(outFile)));
            }

            // The security handler and proxy factory are built only after the executor exists,
            // because both take it or this context.
            securityTypeHandler = new SecurityTypeHandler(exe);
            proxyFactory = new ScriptProxyFactory(this);
        } catch (IOException ioe) {
            // Any IOException while loading properties or opening the .out file prints the stack
            // trace and ends the JVM with status 1.
            ioe.printStackTrace();
            // the scripting environment cannot start without these settings
            System.exit(1);
        } finally {
            // The properties stream is closed here whatever happened above; a close failure is
            // ignored.
            try {
                is.close();
            } catch (IOException e) {
            }
        }
    }

    /*
    * Set up the map of config options, used in setOption()
    * to check config options by template type.
    * Domain - applied when reading domain(s) and writing domain
    * Template - applied when reading template(s)
    */
    private void createConfigOptionMap() {
        // A new map is built on each call; setOption checks names against the list for the current
        // domainFormat, and some names, such as AppDir and AutoDeploy, appear in both lists.
        configOptionMap = new HashMap();
        List domainOptions =
            Arrays.asList("ReplaceDuplicates", "AppDir", "CreateStartMenu", "TemplateType", "AllowCasualUpdate",
                          "AutoDeploy", "AdminServer", "BackupFiles", "CloneObject", "ValidateURL",
                          "AutoAdjustSubDeploymentTarget");
        // Arrays.asList gives fixed-size lists, so these option lists cannot be grown later.
        configOptionMap.put("Domain", domainOptions);
        List templateOptions =
            Arrays.asList("ServerStartMode", "JavaHome", "CreateStartMenu", "AppDir", "AutoDeploy", "AdminServer",
                          "OverwriteDomain", "BackupFiles", "CloneObject", "DomainName", "ValidateURL", "TemplateType",
                          "AutoAdjustSubDeploymentTarget");
        configOptionMap.put("Template", templateOptions);
    }

    /*
    * Read template
    *
    * Params
    * templateFile - path to the template jar
    */
    public void readTemplate(String file) throws WLSTException {
        // Only one domain or template can be open at a time; the error is printed and nothing is
        // read.
        if (active) {
            displayError("A domain or domain template has already been active. " +
                         "Use closeDomain() or closeTemplate() first.");
            return;
        }
        // The format and id are set before the executor call, so after a failed read they keep the
        // new values while active stays false.
        domainFormat = "Template";
        domainId = "myTemplate";
        try {
            exe.readTemplate(domainId, file, domainFormat);
            domainName = exe.getDomainName();
            pwd = ""; //set pwd to "", "cd" doesn't work when TemplateConfig not ready
            // With pwd empty, updateCmo returns the domain proxy, so cmo starts at the root.
            cmo = updateCmo();
            // Reached only when the read and the cmo lookup both succeeded; an exception skips it
            // and the session stays closed.
            active = true;
        } catch (Exception e) {
            handleException(e, "readTemplate");
        }
    }

    /*
    * Close the template
    */
    public void closeTemplate() throws WLSTException {
        // A session opened by readDomain cannot be closed here, because domainId must be
        // "myTemplate".
        if (!active || !"myTemplate".equals(domainId)) {
            displayError("No domain template has been read.");
            return;
        }
        try {
            exe.closeTemplate(domainId);
            // Clears the proxy factory's cmo map so it starts empty for the next read.
            proxyFactory.clearCmoMap();
        } catch (Exception e) {
            handleException(e, "closeTemplate");
            // On failure the fields are left as they are, so the session still counts as open.
            return;
        }
        // Resetting these fields is what lets a later readTemplate or readDomain pass its active
        // check.
        active = false;
        multipleTemplateAdded = false;
        domainId = null;
        domainFormat = null;
    }

    /*
    * Read domain
    *
    * Params
    * domainDir - path to domain root directory
    */
    public void readDomain(String domainDir) throws WLSTException {
        // In offline mode, both template and domain allowed to read but one at a time
        if (active) {
            displayError("A domain or domain template has already been active. " +
                         "Use closeDomain() or closeTemplate() first.");
            return;
        }
        // Same flow as readTemplate, but the "Domain" format makes blockSecurity4ReadDomain refuse
        // Security paths and switches setOption to the domain option list.
        domainFormat = "Domain";
        domainId = "myDomain";
        try {
            exe.readTemplate(domainId, domainDir, domainFormat);
            domainName = exe.getDomainName();
            pwd = ""; //set pwd to "", "cd" doesn't work when TemplateConfig not ready
            cmo = updateCmo();
            active = true;
        } catch (Exception e) {
            handleException(e, "readDomain");
        }
    }

    /*
    * Add template to a previously read domain or template
    *
    * Params
    * templateFile - path to the template jar
    */
    public void addTemplate(String templateFile) throws WLSTException {
        if (!active) {
            displayError("No domain has been read.");
            return;
        }
        try {
            // Adds the template to whichever domain or template is open, using its domainId.
            exe.addTemplate(templateFile, domainId);
        } catch (Exception e) {
            handleException(e, "addTemplate");
            return;
        }
        // Set only after a successful add; from then on writeTemplate is refused until the session
        // is closed.
        multipleTemplateAdded = true;
    }

    /*
    * Update the domain read earlier
    */
    public void updateDomain() throws WLSTException {
        if (!active || !"myDomain".equals(domainId)) {
            displayError("No domain has been read.");
            return;
        }
        try {
            // Keystore passwords are validated first, and a validation exception skips the update.
            exe.validateConfig(domainId, VALIDATE_KEYSTORE_OPTION);
            exe.updateDomain(domainId);
        } catch (Exception e) {
            handleException(e, "updateDomain");
            return;
        }
    }

    /*
    * Close the domain read earlier
    */
    public void closeDomain() throws WLSTException {
        // Mirrors closeTemplate, but only for a session opened by readDomain.
        if (!active || !"myDomain".equals(domainId)) {
            displayError("No domain has been read.");
            return;
        }
        try {
            exe.closeTemplate(domainId);
            proxyFactory.clearCmoMap();
        } catch (Exception e) {
            handleException(e, "closeDomain");
            return;
        }
        active = false;
        multipleTemplateAdded = false;
        domainId = null;
        domainFormat = null;
    }

    /**
     * Reads the template, creates the given user if it is missing,
     * sets its password and writes the domain.
     */
    public void createDomain (String domainTemplate, String domainDir, String user, String password) throws WLSTException{
        // readTemplate prints its own error when something is already open and does not throw for
        // that case.
        readTemplate(domainTemplate);
        try {
            // Moves to the Security node named after the domain; only that node's proxy supports
            // creating users.
            this.cd("Security/"+domainName);

            this.setShowLSResult(false);
            // Through lsDir the "x" listing with returnMap "true" and returnType "c" becomes a
            // child listing, so the result is a List of user names; printing is turned off around
            // it so the check stays silent.
            List resultList = (List) this.lsDir("User", "true", "c");
            this.setShowLSResult(true);

            // If user is not in list of users, create user
            if (!resultList.contains(user)) {
                // The user is created only when its name is not in the list, so an existing user
                // just gets a new password.
                this.create(user, "User");
            }
            // The path is relative to the Security node above; set then calls the Password setter
            // on the user's proxy.
            this.cd("User/"+user);
            this.set("Password", password);
            this.writeDomain(domainDir);
        }
        finally {
            // The template is closed even when a step above throws, so the session is left closed.
            closeTemplate();
        }

    }


    /**
     * Resolves newDir against pwd, normalises it, recomputes cmo and checks the target by listing
     * it; every failure restores the previous pwd and cmo. Returns the new cmo, or null when
     * nothing is open.
     */
    public Object cd(String newDir) throws WLSTException {
        if (!active) {
            displayError("No domain or domain template has been read.");
            return null;
        }

        // replace escaped \n and \t, otherwise they will be treated as newline and tab when splitting pwd
        newDir = newDir.replaceAll("\\n", "\\\\n");
        newDir = newDir.replaceAll("\\t", "\\\\t");

        // Saved so each failure path below can restore the session exactly.
        String originalPwd = pwd;
        Object originalCmo = cmo;
        // Slashes inside the first parenthesised group become "%" so the group is kept as one
        // segment; for example "JDBC/(a/b)" becomes "JDBC/(a%b)", and splitPwd later restores the
        // slash.
        int openParen = newDir.indexOf('(');
        if (openParen != -1) {
            int closeParen = newDir.indexOf(')', openParen+1);
            // A "(" without a matching ")" is rejected, and the unchanged cmo is returned.
            if (closeParen == -1) {
                displayError("Invalid directory");
                pwd = originalPwd;
                cmo = originalCmo;
                return cmo;
            }
            String tmp = newDir.substring(openParen, closeParen);
            tmp = tmp.replaceAll("/", "%");
            newDir = newDir.substring(0, openParen) + tmp + newDir.substring(closeParen);
        }

        try {
            // Either slash alone goes straight to the root, whose cmo is the domain proxy.
            if (newDir.equals("\\") || newDir.equals("/")) {
                pwd = "";
                cmo = updateCmo();
                return cmo;
            }

            // A leading slash makes the path absolute: pwd and cmo are reset to the root, and the
            // remainder is then joined as a relative path.
            if (newDir.startsWith("/")) {
                pwd = "";
                cmo = updateCmo();
                newDir = newDir.substring(1);
            }

            // Relative paths are appended to pwd; ".." segments are still present at this point.
            if ((pwd.length() == 0)) {
                pwd = newDir;
            } else {
                pwd = pwd + "/" + newDir;
            }

            /*
                Let java.io.File normalize the path into an absolute
                directory (foo/../bar to bar).
            */
            String tmpDir = "cmo" + System.currentTimeMillis();
            // Resolving under a made-up directory lets File collapse ".." and "."; for example pwd
            // "Server/AdminServer/.." becomes "<cwd>/cmo123/Server" when tmpDir is "cmo123".
            // Backslashes are then turned into "/" so the result looks the same on every platform.
            pwd = new File(tmpDir, pwd).getCanonicalPath();
            pwd = pwd.replace(File.separatorChar, '/');
            // When ".." climbs above the domain root, the made-up directory name drops out of the
            // canonical path, indexOf gives -1, and the cd is rejected.
            int startOfTmpDir = pwd.indexOf(tmpDir);
            if (startOfTmpDir < 0) {
                displayError("Invalid directory");
                pwd = originalPwd;
                cmo = originalCmo;
                return cmo;
            }
            // start skips tmpDir and the separator after it; when the canonical path ends exactly
            // at tmpDir, as for "Server/..", start equals length plus one and pwd becomes the
            // root.
            int start = startOfTmpDir+(tmpDir.length()+1);
            if (start == pwd.length()+1) {
                pwd = "";
            } else {
                pwd = pwd.substring(start);
            }

            // Segments are turned into their singular type names before updateCmo looks up the
            // object.
            pwd = ScriptHelper.translateToSingular(pwd);
            cmo = updateCmo();
            // call lsc so it will check if the object is valid
            doLsc();
        } catch (Exception e) {
            // Restores the saved path and object before the handler sees the error, so a failed cd
            // never leaves pwd half changed.
            pwd = originalPwd;
            cmo = originalCmo;
            handleException(e, "cd");
        }
        return cmo;
    }


    /*
    * Create a child under current directory. For security type like
    * SSLMBean, the type here should be PBean name (i.e. SSL).
    *
    * Params
    * value - name of the object to be created
    * type - type of object to be created
    */
    public Object create(String value, String type) throws WLSTException {
        if (!active) {
            displayError("No domain or domain template has been read.");
            return null;
        }
        // Security providers need the three-argument create, which also takes the provider's base
        // type.
        if (ScriptHelper.isSecProviderTag(type)) {
            displayError("Please use create(String, String, String) to create a Security Provider.");
            return null;
        }
        Object proxy = null;
        String fullType, fullName;
        try {
            // when creating user or group under Security
            if ("User".equals(type) || "Group".equals(type)) {
                // Users and groups are refused when a domain was read, because
                // blockSecurity4ReadDomain throws for "Security" with the Domain format.
                blockSecurity4ReadDomain("Security");
                proxy = proxyFactory.deepCreateProxy4SecurityType(type, value, exe);
            } else if ("UnixMachine".equals(type)) {
                // UnixMachine is created through the three-argument form with "Machine" as its
                // base type.
                proxy = create(value, type, "Machine");
            } else {
                fullType = type;
                fullName = value;
                // Below the root the new object's type and name are the composite type and
                // composite name of pwd, each followed by "!" and the new type or name.
                if (!pwd.equals("")) {
                    String[] fullPath = pwd.split("/");
                    // An odd segment count means pwd ends on a type, and a new child can only be
                    // created under a named object.
                    if (fullPath.length%2 != 0) {
                        displayError("Current path is invalid for creation. cd() to its parent first.");
                        return null;
                    }
                    fullType = WLSTPathHelper.buildCompositeType(fullPath) + "!" + type;
                    fullName = WLSTPathHelper.buildCompositeName(fullPath) + "!" + value;
                }
                // At the root the bare type and name are passed unchanged.
                proxy = proxyFactory.deepCreateProxy(type, exe, fullType, fullName);
            }
        } catch (Exception e) {
            handleException(e, "create");
            return null;
        }
        return proxy;
    }

    /*
    * Create a child under current directory. Used for security type
    * provider sub type, for creating provider instance.
    *
    */
    public Object create(String name, String realType, String baseType) throws WLSTException {
        if (!active) {
            displayError("No domain or domain template has been read.");
            return null;
        }
        // Only security provider base types and UnixMachine are accepted here; everything else
        // goes through the two-argument create.
        if (!ScriptHelper.isSecProviderTag(baseType) && !"UnixMachine".equals(realType)) {
            displayError("Use create(String, String) for "+baseType + " creation.");
            return null;
        }
        Object proxy = null;
        String fullType, fullName;
        try {
            fullType = baseType;
            fullName = name;
            // The composite type uses baseType, while realType decides which subtype the proxy is
            // created as.
            if (!pwd.equals("")) {
                String[] fullPath = pwd.split("/");
                if (fullPath.length%2 != 0) {
                    displayError("Current path is invalid for creation. cd() to its parent first.");
                    return null;
                }
                fullType = WLSTPathHelper.buildCompositeType(fullPath) + "!"  + baseType;
                fullName = WLSTPathHelper.buildCompositeName(fullPath) + "!" + name;
            }
            // Any exception is handled and null is returned instead of a proxy.
            proxy = proxyFactory.deepCreateProxy4SubTypeObject(realType, exe, fullType, fullName);
        } catch (Exception e) {
            handleException(e, "create");
            return null;
        }
        return proxy;
    }

    /*
    * Set configuration option.
    *
    * Params
    * name - name of the option
    * value - value to be set on the option
    */
    public void setOption(String name, String value) throws WLSTException {
        // AutoDeploy is the one option that may be set with nothing open; the executor then gets
        // whatever domainId the session currently holds.
        if (!active && !"AutoDeploy".equals(name)) {
            displayError("No domain or domain template has been read.");
            return;
        }
        // Other names must be in the list for the current domainFormat, as checkConfigOption
        // decides.
        if (!checkConfigOption(name)) {
            displayError("config option \"" + name + "\" not allowed");
            return;
        }
        try {
            exe.setValue(domainId, name, value);
        } catch (Exception e) {
            handleException(e, "setOption");
        }
    }

    /*
    * Set configuration option.
    *
    * Params
    * name - name of the option
    * value - boolean value, passed on as "true" or "false"
    */
    public void setOption(String name, boolean value) throws WLSTException {
        // Forwards the boolean as the string "true" or "false", so both forms go through the same
        // checks.
        if (value)
            setOption(name, "true");
        else
            setOption(name, "false");
    }

    /*
    * Write domain
    *
    * Params
    * file - path to domain root directory
    */
    public void writeDomain(String file) throws WLSTException {
        if (!active) {
            displayError("No domain template has been read.");
            return;
        }
        try {
            // Validation runs first, so a keystore validation failure prevents the write.
            exe.validateConfig(domainId, VALIDATE_KEYSTORE_OPTION);
            exe.writeDomain(domainId, file);
            // The executor may report a different domain name after writing, and the Security node
            // is named after the domain.
            String oldDomainName = domainName;
            domainName = exe.getDomainName();
            String oldSecurityPath = "Security/" + oldDomainName;
            // Only pwd equal to Security/<old name> or below it is rewritten: with old
            // "base_domain" and new "mydom", "Security/base_domain/User/weblogic" becomes
            // "Security/mydom/User/weblogic", and the "/" in the check keeps
            // "Security/base_domain2" from matching.
            if (pwd.equals(oldSecurityPath) || pwd.startsWith(oldSecurityPath + "/")) {
                pwd = "Security/" + domainName + pwd.substring(oldSecurityPath.length());
            }
        } catch (Exception e) {
            handleException(e, "writeDomain");
            return;
        }
    }

    /*
    * Write template
    *
    * Params
    * file - path to template file
    */
    public void writeTemplate(String file) throws WLSTException {
        if (!active) {
            displayError("No domain or template has been read.");
            return;
        }
        // Once addTemplate has succeeded in this session, writeTemplate refuses to run until the
        // session is closed.
        if (multipleTemplateAdded) {
            displayError("Multple templates have been read. writeTemplate(String) is not allowed now.");
            return;
        }
        try {
            exe.writeTemplate(domainId, file);
        } catch (Exception e) {
            handleException(e, "writeTemplate");
            return;
        }
    }


    /**
     * Builds a display path with the domain name as the first segment, turning "%" back into "/";
     * for example pwd "JDBC/(a%b)" in domain "dom" gives "/dom/JDBC/(a/b)".
     */
    public String getAbsPwd() {
        if (!active) {
            return "";
        }
        if (pwd == "") {
            return "/" + domainName;
        }
        String absPwd = "/" + domainName + "/" + pwd.replaceAll("%", "/");
        return absPwd;
    }

    /*
    * List current directory.
    *
    * Params
    * option - option can be any of the following
    * "a" - attributes of the current path
    * "x" - children and attributes of current path
    * "c" - children of the current path
    * any other value is listed as a directory
    * Eg. ls("c")
    * ls("x")
    * returnMap - true if a dictionary is returned, false if otherwise
    */
    public Object ls(String option, String returnMap, String returnType) throws WLSTException {
        if (!active) {
            displayError("No domain or domain template has been read.");
            return "";
        }
        boolean toReturnMap = false;
        // When a map or list return is asked for and returnType is "a" or "c", an option of "a",
        // "c" or "x" is replaced by returnType; for example ls("x", "true", "a") lists only
        // attributes.
        if(returnMap.equalsIgnoreCase("true")) {
            toReturnMap = true;
            if(("a".equals(returnType) || "c".equals(returnType)) &&
               ("a".equals(option) || "c".equals(option) || "x".equals(option))) {
                if(!option.equals(returnType)) {
                    option = returnType;
                }
            }
        }
        
        try {
            // "x" joins the child listing and the attribute listing into one string.
            if (option.equals("x")) {
                String result = (String)lsc(toReturnMap);
                // A line break is added between the two parts only when the child listing printed
                // something and the path is the root or ends on a name.
                String[] paths = pwd.split("/");
                // add a new line in between if both lsa and lsc has output
                if (!"".equals(result) && ((paths.length%2 == 0) || "".equals (pwd))){
                    result += System.getProperty("line.separator");
                    displayOutput (" ");
                }
                //lsa() doesn't show anything when length of paths is odd
                if ((paths.length%2 != 0) && !"".equals(pwd))
                    return result;
                // Paths ending on a type have no attributes, so only an even segment count, or the
                // root, reaches this append.
                result += lsa (toReturnMap);

                return result;
            } else if (option.equals("a")) {
                return lsa(toReturnMap);
            } else if (option.equals("c")) {
                return lsc(toReturnMap);
            } else if (option.equals("o")) {
                // "o" prints nothing and returns an empty string.
                return "";
            } else {
                // Any other option is taken as a path and listed through lsDir.
                return lsDir(option, returnMap, returnType);
            }
        } catch (Exception e) {
            handleException(e, "ls");
            return "";
        }
    }


    /*
    * Assign
    *
    * Params
    * sourceType    - type of sourceName, like "Files"
    * sourceName    - name of the resource to be assigned
    * destinationType - eg, "MigratablePinnedService"
    * destinationName - name of the target
    */
    public void assign(String sourceType, String sourceName, String destType, String destName) throws WLSTException {
        if (!active) {
            displayError("No domain or domain template has been read.");
            return;
        }
        try {
            // The final flag selects assignment (true) or removal (false); unassign passes false
            // to the same executor call.
            exe.processAssignmentByName(sourceType, destType, sourceName, destName, true);
        } catch (Exception e) {
            handleException(e, "assign");
        }
    }

    /*
    * Unassign
    *
    * Params
    * sourceType    - type of sourceName, like "Files"
    * sourceName    - name of the resource to be assigned
    * destinationType - eg, "MigratablePinnedService"
    * destinationName - name of the target
    */
    public void unassign(String sourceType, String sourceName, String destType, String destName) throws WLSTException {
        if (!active) {
            displayError("No domain or domain template has been read.");
            return;
        }
        try {
            exe.processAssignmentByName(sourceType, destType, sourceName, destName, false);
        } catch (Exception e) {
            handleException(e, "unassign");
        }
    }

    /*
    * AssignAll
    *
    * Params
    * sourceType    - type of sources to be assigned, like "Applications"
    * destinationType - eg, "MigratablePinnedService"
    * destinationName - name of the target
    */
    public void assignAll(String sourceType, String destType, String destName) throws WLSTException {
        if (!active) {
            displayError("No domain or domain template has been read.");
            return;
        }
        // The plural "Applications" or "Services", in any case, loses its last letter; other
        // source types pass unchanged.
        if ("Applications".equalsIgnoreCase(sourceType) || "Services".equalsIgnoreCase(sourceType)) {
            sourceType = sourceType.substring(0, sourceType.length()-1);
        }
        try {
            // Unlike assign, this call takes no source name, so every source of the type is
            // assigned.
            exe.processAssignment(sourceType, destType, destName, true);
        } catch (Exception e) {
            handleException(e, "assignAll");
        }
    }

    /*
    * UnassignAll
    *
    * Params
    * sourceType    - type of sources to be assigned, like "Applications"
    * destinationType - eg, "MigratablePinnedService"
    * destinationName - name of the target
    */
    public void unassignAll(String sourceType, String destType, String destName) throws WLSTException {
        if (!active) {
            displayError("No domain or domain template has been read.");
            return;
        }
        if ("Applications".equalsIgnoreCase(sourceType) || "Services".equalsIgnoreCase(sourceType)) {
            sourceType = sourceType.substring(0, sourceType.length()-1);
        }
        try {
            exe.processAssignment(sourceType, destType, destName, false);
        } catch (Exception e) {
            handleException(e, "unassignAll");
        }
    }

    /*
    * Validate config
    *
    * Params
    * optionName - the config option to be validated
    */
    public void validateConfig(String optionName) throws WLSTException {
        if (!active) {
            displayError("No domain or template has been read.");
            return;
        }
        // Unlike most commands here, exceptions from the executor are not caught and reach the
        // caller directly.
        exe.validateConfig(domainId, optionName);
    }

    /*
    * Set distributed destination type
    *
    * Params
    * jmsSystemResourceName - name of the JMSSystemResource
    * destType - destination type
    */
    public void setDistDestType(String jmsSystemResourceName, String destType) throws WLSTException {
        if (!active) {
            displayError("No domain or template has been read.");
            return;
        }
        // Only "UDD" and "WDD" are accepted; anything else throws a WLSTException instead of
        // printing an error.
        if (!destType.equals("UDD") && !destType.equals("WDD")) {
            String message = "destination type \"" + destType + "\" not supported";
            throw new WLSTException(new Exception(message));
        }
        exe.setDistDestType(domainId, jmsSystemResourceName, destType);
    }

    /**
     * Null whenever pwd ends on a type segment or nothing has been opened.
     */
    public Object getCmo() {
        return cmo;
    }

    /*
    * Get an attribute value
    *
    * Params
    * name - attribute name
    */
    public Object get(String name) throws WLSTException {
        // The attribute name is translated to its bean form and prefixed with "get" to form the
        // getter name.
        name = AttrNameTranslator.translateAttrNameToBeanAttr(name);
        String methodName = "get" + name;
        // With no object at the current path, the error text is returned as the value instead of
        // null.
        if (cmo == null) {
            String msg = "get() cannot be applied at this point of path";
            displayError(msg);
            return msg;
        }
        Method method = null;
        Object returnedObj = null;
        try {
            method = ScriptHelper.getMethodByName(cmo, methodName);
            // A null argument array invokes the getter with no arguments.
            returnedObj = method.invoke(cmo, null);
            return returnedObj;
        } catch (NoSuchMethodException nsme) {
            // When no plain getter exists, a plural getter name is tried, or "is" plus the name
            // when ScriptHelper.getPluralMethodName gives null.
            methodName = ScriptHelper.getPluralMethodName(methodName);
            if (methodName == null) {
                methodName = "is" + name;
            }
            try {
                method = ScriptHelper.getMethodByName(cmo, methodName);
                returnedObj = method.invoke(cmo, null);
                return returnedObj;
            } catch (Exception e) {
                handleException(e, "get");
                return null;
            }
        } catch (Exception e){
            handleException(e, "get");
            return null;
        }

    }

    /*
    * Set an attribute value
    *
    * Params
    * attrName - attribute name
    * value - value to be set on the attribute
    */
    public void set(String attrName, long value) throws WLSTException {
        String methodName = "set" + AttrNameTranslator.translateAttrNameToBeanAttr(attrName);
        if (cmo == null) {
            String msg = "set() cannot be applied at this point of path";
            displayError(msg);
            return;
        }
        Method method = null;

        try {
            method = ScriptHelper.getMethodByName(cmo, methodName);
            // The long is converted to the setter's first parameter type by a narrowing cast, so
            // 300 passed to a byte parameter becomes 44.
            Class paramType = method.getParameterTypes()[0];
            Object objValue = null;
            if (paramType == Integer.TYPE || paramType == Integer.class) {
                objValue = new Integer((int)value);
            } else if (paramType == Long.TYPE || paramType == Long.class) {
                objValue = new Long(value);
            } else if (paramType == Short.TYPE || paramType == Short.class) {
                objValue = new Short((short)value);
            } else if (paramType == Byte.TYPE || paramType == Byte.class) {
                objValue = new Byte((byte)value);
            } else if (paramType == Boolean.TYPE || paramType == Boolean.class) {
                // For boolean parameters 0 means false and any other value means true; for
                // parameter types not listed here objValue stays null, and that null is what gets
                // passed.
                if (value == 0) {
                    objValue = new Boolean(false);
                } else {
                    objValue = new Boolean(true);
                }
            }
            method.invoke(cmo, objValue);
        } catch (Exception e){
            handleException(e, "set");
            return;
        }
    }

    /*
     * Set an attribute value, convert to correct type if needed
     *
     * @param attrName attribute name
     * @param value    value to be set on the attribute
     * @throws IllegalArgumentException if cannot convert type
     */
    public void set (String attrName, Object value) throws WLSTException {
        String methodName = "set" + AttrNameTranslator.translateAttrNameToBeanAttr (attrName);
        if (cmo == null) {
            String msg = "set() cannot be applied at this point of path";
            displayError(msg);
            return;
        }
        Method method = null;
        Object objValue = null;

        try {
            method = ScriptHelper.getMethodByName (cmo, methodName, true);
            Class paramType = method.getParameterTypes()[0];

            // Bean values are passed as they are, but only when the parameter type can hold them.
            if (value instanceof ConfigurationMBean || WLSTHelper.isDescriptorBean (value)) {
                if (!paramType.isAssignableFrom (value.getClass())) {
                    throw new IllegalArgumentException (paramType.getName() + " expected for argument");
                }
            } else if (value instanceof String) {
                // A string is converted by the setter's parameter type; new Boolean(String) gives
                // true only for "true" in any case.
                if (paramType == Boolean.TYPE) {
                    objValue = new Boolean ((String) value);
                    value = objValue;
                } else if (paramType == String.class) {
                    // no change needed
                } else if (paramType.getName().endsWith ("Bean")) {
                    // A string for a bean parameter is taken as an object name and resolved to a
                    // proxy through getProxy.
                    value = getProxy (value, paramType);
                } else if (paramType.isArray()) {
                    Class componentType = paramType.getComponentType();
                    if (componentType.getName().endsWith ("Bean")) {
                        // For array type parameters, use comma as the delimiter
                        String[] values = ((String) value).split (",");
                        // Each comma-separated name becomes one proxy, so "s1,s2" fills a
                        // two-element array; the split does not trim spaces, so spaces stay part
                        // of the names.
                        objValue = Array.newInstance (paramType.getComponentType(), values.length);
                        for (int i = 0; i < values.length; i++) {
                            Array.set (objValue, i, getProxy (values[i], componentType));
                        }
                        value = objValue;
                    } else if (componentType == String.class) {
                        //Note: If you need to create a String array with one string you can do it invoking with ['oneString']
                        value = new String[]{(String) value};
                    } else if (componentType == Byte.TYPE){
                        // A byte[] parameter receives the string's bytes in the platform default
                        // charset.
                        objValue = ((String)value).getBytes();
                        value = objValue;
                    }
                } else if(paramType == Properties.class) {
                    // A Properties parameter is parsed from the string by
                    // ScriptHelper.toProperties.
                    value = ScriptHelper.toProperties((String)value);
                } else {
                    throw new IllegalArgumentException ("Unable to convert argument to type " +
                        paramType.getName());
                }
            } else if (value instanceof PyList) {
                if (paramType.isArray()) {
                    // A Jython list is converted by Jython to the setter's array type; a list for
                    // a non-array parameter is rejected.
                    objValue = ((PyList) value).__tojava__ (paramType);
                    value = objValue;
                } else {
                    throw new IllegalArgumentException (paramType.getName() + " expected for argument");
                }
            } else if(value instanceof Properties) {
              //Do nothing, value is already in the right place
            } else if(value == null){
              //Do nothing. Value is 'null'
            } else {
                throw new IllegalArgumentException("Param type "+value.getClass().getName() + " not supported");
            }
            // The converted value is passed as the single argument, and any failure in lookup,
            // conversion or invoke goes to the handler.
            method.invoke (cmo, value);
        } catch (Exception e) {
            handleException(e, "set");
        }
    }

    /*
    * Delete the bean instance quoted by name
    *
    * Params
    * name - bean instance name
    * type - bean type name
    */
    public void delete(String name, String type) throws WLSTException {
        String fullType, fullName;
        try {
            fullType = type;
            fullName = name;
            // Below the root, type and name are built from pwd as in create, except for User and
            // Group, which are addressed by their bare type and name.
            if (!pwd.equals("") && !"User".equals(type) && !"Group".equals(type)) {
                String[] fullPath = pwd.split("/");
                fullType = WLSTPathHelper.buildCompositeType(fullPath) + "!" + type;
                fullName = WLSTPathHelper.buildCompositeName(fullPath) + "!" + name;
            }
            // The executor first registers the found object under a fresh id, and delete then
            // refers to it by that id.
            String id = proxyFactory.generateObjId();
            exe.find(fullType, fullName, id);
            exe.delete(id);
        } catch (Exception e){
            handleException(e, "delete");
            return;
        }
    }

    /*
    * Find a security type proxy.
    *
    * Params:
    * name       - instance name
    * type       - instance bean type
    */
    public Object find(String name, String type, String searchInstancesOnly) throws ScriptException, WLSTException {
        Object proxy = null;
        // "NONE" marks an argument that was not supplied; either one missing prints an error and
        // returns null.
        if ("NONE".equals(type) || "NONE".equals(name)) {
            displayError("Name and Type are required parameters for find()");
            return null;
        }
        // Only User and Group lookups are served; the proxy comes from the security-type path of
        // the proxy factory.
        if (!"User".equals(type) && !"Group".equals(type)) {
            displayError("Use find() only for security types");
            return null;
        }
        proxy = proxyFactory.getProxy4SecurityType(type, name, exe);
        return proxy;
    }

    /*
    * Load database schemas
    *
    * Params
    * DBVersion - database version
    * connectionPoolName - JDBC connection pool name
    */
    public void loadDB(String DBVersion, String connectionPoolName) throws WLSTException {
        if (!active) {
            displayError("No domain or domain template has been read.");
            return;
        }
        try {
            // The connection pool is found by name and registered under a generated id, which the
            // executor's loadDB then uses.
            String poolId = proxyFactory.generateObjId();
            exe.find("JDBCConnectionPool", connectionPoolName, poolId);
            exe.loadDB(DBVersion, poolId);
        } catch (Exception e) {
            handleException(e, "loadDB");
        }
    }

    /*
    * Load database schemas
    *
    * Params
    * DBVersion - database version
    * connectionPoolName - JDBC connection pool name
    * category - category name, as defined in the XML
    *            if null, load all categories
    */
    public void loadDB(String DBVersion, String connectionPoolName, String category) throws WLSTException {
        // A null category loads every category through the two-argument form.
        if (category == null) {
            loadDB(DBVersion, connectionPoolName);
            return;
        }
        if (!active) {
            displayError("No domain or domain template has been read.");
            return;
        }
        try {
            String poolId = proxyFactory.generateObjId();
            exe.find("JDBCConnectionPool", connectionPoolName, poolId);
            exe.loadDB(DBVersion, poolId, category);
        } catch (Exception e) {
            handleException(e, "loadDB");
        }
    }

    /**
     * Pass-through to the executor's object store; storeObject writes to the same store under the
     * given key.
     */
    public Object retrieveObject(String objectKey) {
        return exe.retrieveObject(objectKey);
    }

    public void storeObject(String key, Object value){
        exe.storeObject(key, value);
    }

    public Log getLog() {
        return exe.getLog();
    }

    public void startRecording(String fileName) throws WLSTException {
        // The recording flag lives in the runtime environment as the string "true", so a second
        // start is refused.
        if ("true".equals(runtimeEnv.get(RECORDING))) {
            displayError("recording is already in progress.");
            return;
        }

        File recFile = new File(fileName);

        if (recFile.isDirectory()) {
            displayError(fileName + " is a directory.");
            return;
        }

        try {
            recordFileName = fileName;
            // FileWriter creates the file or truncates an existing one; on failure the flag is not
            // set and recording does not start.
            recordFileWriter = new BufferedWriter(new FileWriter(recordFileName));
        } catch (IOException ioe) {
            handleException(ioe, "startRecording");
            return;
        }

        /* Do this after all exceptions are no longer possible. */
        runtimeEnv.set(RECORDING, "true");

        displayOutput("Starting recording to " + recordFileName + "\n");
    }

    public void record(String command) throws WLSTException {
        try {
            // Each command is written on its own line; startRecording must have opened the writer
            // first.
            recordFileWriter.write(command);
            recordFileWriter.newLine();
        } catch (IOException e) {
            handleException(e, "record");
        }
    }

    public void stopRecording() throws WLSTException {
        // A null writer means recording was never started.
        if (recordFileWriter == null) {
            displayError("recording is not in progress.");
            return;
        }
        try {
            recordFileWriter.close();
        } catch (IOException e) {
            handleException(e, "stopRecording");
            return;
        }
        // The flag is cleared only after the file closed without error.
        runtimeEnv.set(RECORDING, "false");
        displayOutput("Stopping recording to " + recordFileName + "\n");
    }

    public void dumpVariables() {
        // Prints cmo together with the interpreter's exit-on-error and recording variables.
        displayOutput(CMO + ": " + cmo);
        displayOutput(EXITONERROR + ": " + runtimeEnv.get(EXITONERROR));
        displayOutput(RECORDING + ": " + runtimeEnv.get(RECORDING));
    }

    public void help(String topic) {
        HelpHandler.help(topic);
    }

    public void dumpStack() {
        _exceptionHandler.dumpStack();
    }

    public void handleException(Exception ex, String commandName) throws WLSTException {
        // All command failures pass through here; the handler decides whether to print, record or
        // throw a WLSTException.
        _exceptionHandler.handleException(ex, commandName);
    }

    public void writeIniFile(String filePath) throws WLSTException {
        try {
            // An IOException while writing the init file goes to the handler under the command
            // name writeIniFile.
            WLSTOfflineInterpreterHelper.createWLSTInitFile(filePath);
        }
        catch (IOException ioe) {
            handleException(ioe, "writeIniFile");
        }
    }

    public void setDomainFormat(String originalDomainFormat) {
        // Keeps this context and the executor on the same format, which checkConfigOption and
        // blockSecurity4ReadDomain then use.
        this.domainFormat = originalDomainFormat;
        exe.setDomainFormat(originalDomainFormat);
    }

    public void setShowLSResult(boolean show){
        this.showLSResult = show;
    }


    protected Object getProxy(Object o, Class bean) throws ScriptException {
        // o must be a String holding an object name; the bean class is reduced to its simple type
        // name, and any proxy failure is wrapped in a ScriptException.
        String name = (String) o;
        String simpleType = WLSTHelper.getSimpleType(bean);
        try {
            return proxyFactory.getProxy(simpleType, exe, name);
        } catch (Exception e) {
            throw new ScriptException(e);
        }
    }

    protected void updatePwdWhenNeeded(String oldFullName, String newName) {
        // Applies only when pwd has at least two segments, that is, when it can name an object.
        if (!pwd.equals("") && pwd.indexOf('/') != -1) {
            String[] paths = splitPwd(pwd);
            String fullName = WLSTPathHelper.buildCompositeName(paths);
            // When pwd names the renamed object itself, its last segment is replaced: pwd
            // "Server/old" with new name "new" becomes "Server/new".
            if (fullName.equals(oldFullName)) {
                pwd = pwd.substring(0, pwd.lastIndexOf('/')+1) + newName;
            } else if (fullName.startsWith(oldFullName)) {
                // When pwd lies below the renamed object, WLSTPathHelper rewrites the matching
                // part of the path.
                pwd = WLSTPathHelper.updatePwdWithNewName(pwd, oldFullName, newName);
            }
        }
    }

    /*
     * List the attributes of the current path.
     *
     * Params
     * returnMap - true if a map is returned, false otherwise
     * Returns String containing the attributes of current path.
     */
    private Object lsa(boolean returnMap) throws ScriptException {
        Map attrMap = null;
        String pwdTmp = pwd;
        // The root is listed as the domain object, "DomainConfig/myDomain".
        if (pwdTmp.equals("")) {
            pwdTmp = "DomainConfig/myDomain";
        }
        String[] paths = splitPwd (pwdTmp);
        // Under Security, depths 1 and 3 are type levels listed as children by the security
        // handler, depth 2 is the Security node read from the executor with Name forced to the
        // domain name, and deeper paths use the handler's lsa.
        if ("Security".equals(paths[0])) {
            if (paths.length == 1) {
                attrMap = securityTypeHandler.lsc(paths);
            } else if (paths.length == 2) {
                try {
                    attrMap = exe.lsa (WLSTPathHelper.buildCompositeType (paths),
                                       WLSTPathHelper.buildCompositeName (paths));
                    attrMap.put ("Name", exe.getDomainName());
                } catch (ScriptException se) {
                    // If no lsa entry, take no action
                }
            } else if (paths.length == 3) {
                attrMap = securityTypeHandler.lsc(paths);
            } else {
                attrMap = securityTypeHandler.lsa(paths);
            }
        } else {
            // Outside Security an even depth names an object and gets its attributes; an odd depth
            // is a type, and its children are listed using the name "all".
            if (paths.length%2 == 0) {
                attrMap = exe.lsa (WLSTPathHelper.buildCompositeType (paths),
                                   WLSTPathHelper.buildCompositeName (paths));
            } else {
                if (paths.length == 1) {
                    attrMap = exe.lsc (paths[0], "all");
                } else {
                    attrMap = exe.lsc (WLSTPathHelper.buildCompositeType (paths),
                                       WLSTPathHelper.buildCompositeName (paths) + "!" + "all");
                }
            }
        }
        // printMap decides between attribute and child formatting from the depth of pwd, not from
        // the paths used here.
        return printMap(attrMap, "lsa", returnMap);
    }

    /*
     * List the children of the current path.
     *
     * Params
     * returnMap - true if a map is returned, false otherwise
     * Returns String containing the children of current path.
     */
    private Object lsc(boolean returnMap) throws ScriptException {
        // Shares doLsc with cd, so a cd that succeeds has already proved this listing can be
        // produced.
        Map attrMap = doLsc();
        return printMap(attrMap, "lsc", returnMap);
    }

    /*
     * List the specified path.
     *
     * Params
     * dir - directory
     * returnMap - true if a map is returned, false otherwise
     * Returns string containing list output per the argument
     */
    public Object lsDir (String dir, String returnMap, String returnType) throws WLSTException {
        // Lists another path by moving there, listing with "x", and moving back to the saved path.
        String savedPwd = pwd;
        cd (dir);
        // An unchanged pwd after cd means the move failed, so nothing is listed; "/" and a start
        // at the root are excepted because they can land on the same pwd legitimately.
        if (pwd.equals (savedPwd) && !dir.equals ("/") && !savedPwd.equals ("")) {
            return "";
        }
        Object output = ls ("x", returnMap, returnType);
        // Going to the root first means the saved relative path is rebuilt from the root when cd
        // joins it.
        cd ("/");
        cd (savedPwd);
        return output;
    }

    private Object updateCmo() throws Exception {
        String[] idAndNameAndType = null;
        String simpleType = null;
        // The root resolves to the domain proxy, built from domainId, domainName and the
        // "DomainConfig" type.
        if (pwd.length() == 0) {
            idAndNameAndType = new String[]{domainId, domainName, "DomainConfig"};
            return proxyFactory.getProxy("Domain", exe, idAndNameAndType);
        } else {
            String[] tmpPath = splitPwd(pwd);
            // Security paths fail here when a domain, rather than a template, was read.
            blockSecurity4ReadDomain(tmpPath[0]);
            // An even segment count names an object and gets a proxy; an odd count is a type
            // level, which is checked and leaves cmo null.
            if (tmpPath.length%2 == 0) {
                String type = WLSTPathHelper.buildCompositeType(tmpPath);
                String name = WLSTPathHelper.buildCompositeName(tmpPath);
                /*
                * cmo shall not be created from ConfiguredRealm in
                * Security parent. Since proxy created from such path
                * does not support create user/group.
                */
                if ("Security".equals(tmpPath[0])) {
                    // The second segment under Security must equal the executor's domain name,
                    // otherwise the path is rejected.
                    if (!exe.getDomainName().equals(tmpPath[1]))
                        throw new ScriptException("Security instance name incorrect.");
                    // The Security node itself uses an existing proxy when one can be made, and
                    // otherwise a newly created one.
                    if (tmpPath.length == 2) {
                        Object proxy = null;
                        try {
                            // Security/<domain>/User/<name> and Security/<domain>/Group/<name> are
                            // resolved through find, which serves only those two types.
                            proxy = proxyFactory.getProxy("Security", exe, tmpPath[1], "Security");
                        } catch (ScriptException we) {
                            // if cannot create proxy from existing object, create a new one
                            proxy = proxyFactory.deepCreateProxy("Security", exe, "Security", tmpPath[1]);
                        }
                        return proxy;
                    } else if (tmpPath.length == 4 &&
                               ("User".equals(tmpPath[2]) ||
                                "Group".equals(tmpPath[2])))
                        return find(tmpPath[3], tmpPath[2], null);
                }
                // The type segment just before the last name is the simple type; for
                // "Server/AdminServer/SSL/AdminServer" that is "SSL".
                simpleType = tmpPath[tmpPath.length-2];
                return proxyFactory.getProxy(simpleType, exe, name, type);
            } else {
                // A type-level path must still name valid types, or cd rejects it.
                if (!ScriptHelper.validateType(exe, tmpPath)) {
                    throw new ScriptException("Invalid path. Check directory names.");
                }
                return null;
            }
        }
    }

    private boolean checkConfigOption(String name) {
        // AutoDeploy is always accepted; other names are looked up in the option list for
        // domainFormat.
        if("AutoDeploy".equals(name)) {
          return true;
        } else {
          List optionList = (List) configOptionMap.get(domainFormat);
          return optionList.contains(name);
        }
    }

    private String[] splitPwd(String pwd) {
        // Splits pwd on "/", restoring each parenthesised segment as one name; charAt(0) requires
        // every segment to be non-empty.
        String[] pwds = pwd.split("/");
        for (int i = 0; i<pwds.length; i++) {
            // The parentheses are stripped and "%" becomes "/" again, so "JDBC/(a%b)" gives "JDBC"
            // and "a/b".
            if (pwds[i].charAt(0) == '(') {
                pwds[i] = pwds[i].substring(1, pwds[i].length()-1);
                pwds[i] = pwds[i].replaceAll("%", "/");
            }
        }
        return pwds;
    }

    private Object printMap(Map map, String methodName, boolean returnMap) {
        // A null map, such as a Security lsa with no entry, prints nothing and returns an empty
        // string.
        if (map == null) {
            return "";
        }
        List keyList = new ArrayList(map.keySet());
        // Sorting the keys keeps the listing order stable between calls.
        Collections.sort(keyList);
        // Depth counts the segments of pwd, with the root counted as 0.
        int pwdDepth = pwd.split("/").length;
        if ("".equals(pwd)) {
            pwdDepth = 0;
        }
        // Only lsa at an even depth prints attributes; lsa at an odd depth gets a child map, so it
        // shares the child format with lsc.
        if ("lsa".equals(methodName) && pwdDepth%2 == 0) {
            return printMapForLsa(map, keyList, returnMap);
        } else {
            return printMapForLsc(map, keyList, pwdDepth, returnMap);
        }
    }

    private Object printMapForLsc(Map map, List keyList, int pwdDepth, boolean returnMap) {
        String permission = "drw-";
        String value = null;
        String key = null;
        String[] values = null;
        ArrayList outputList = new ArrayList();
        // At the root "Security" is added as a navigable child, valued with the domain name, when
        // the map lacks it; the caller's map is modified in place and the keys are sorted again.
        if (pwdDepth == 0 && !keyList.contains("Security")) {
            // Add 'Security' as a navigation item
            map.put("Security", exe.getDomainName());
            keyList = new ArrayList(map.keySet());
            Collections.sort(keyList);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bos);
        for (int i = 0; i<keyList.size(); i++) {
            key = (String)keyList.get(i);
            value = (String)map.get(key);
            // An empty or null child name is shown as NO_NAME.
            if (value == null || value.length() == 0) {
                value = "NO_NAME";
            }
            // A value may hold several names separated by commas, with the spaces around each
            // comma dropped by the split.
            values = value.split("\\s*,\\s*");
            for (int j = 0; j<values.length; j++) {
                // At a type level each name becomes its own line; at an object level the key is
                // printed once and the break skips its other names.
                if (pwdDepth%2 != 0) {
                    ps.println(permission + "   " + values[j]);
                    if(showLSResult) {
                        displayOutput(permission + "   " + values[j]);
                    }
                    outputList.add(values[j]);
                } else {
                    ps.println(permission + "   " + key);
                    if(showLSResult) {
                        displayOutput(permission + "   " + key);
                    }
                    outputList.add(key);
                    break;
                }
            }
        }
        ps.close();
        String output = bos.toString();
        if(output.length() > 0){
        }
        // With returnMap the caller gets the list of printed names instead of the text.
        if(returnMap) {
            return (outputList);
        } else{
            return output;
        }        
    }

    private Object printMapForLsa(Map map, List keyList, boolean returnMap) {
        String key = null;
        String permission = "-rw-";
        HashMap outputMap = new HashMap();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bos);
        for (int i = 0; i<keyList.size(); i++) {
            key = (String)keyList.get(i);
            //make sure there are at least 3 spaces between key and value
            StringBuffer buf = new StringBuffer();
            // Attributes ending in "Count" are skipped unless ScriptHelper.displayAttrXXXCount
            // allows them.
            if (key.endsWith("Count") && !ScriptHelper.displayAttrXXXCount(key)) {
                continue;
            }
            buf.append(permission + "   " + key);
            // Pads the line to 53 characters before the value: "-rw-   Name" is 11 characters and
            // gets 42 spaces, while longer keys get no padding.
            for (int j = buf.length()+1; j<54; j++) {
                buf.append(' ');
            }

            Object val = map.get(key);
            if(val != null) {
                Class valClass = val.getClass();
                // String arrays are joined into one string by WLSTHelper.concatStringArray before
                // display.
                if(valClass.isArray() && valClass.getComponentType() == java.lang.String.class) {
                    String[] strVals = (String[]) val;
                    val = WLSTHelper.concatStringArray(strVals);
                }
            }

            // Non-empty password values are replaced by asterisks in both the printed line and the
            // returned map.
            if (val != null && val instanceof String && ScriptHelper.isForPasswordAttr(key) &&
                  ((String)val).length() != 0) {
                val = "********";
            }
            buf.append(val);
            ps.println(buf);
            if(showLSResult) {
                displayOutput(buf.toString());
            }
            // The returned map holds the displayed values, already joined and masked, rather than
            // the raw ones.
            outputMap.put(key, val);
        }
        ps.close();
        String output = bos.toString();
        if(output.length() > 0){
        }
        if(returnMap) {
            return (outputMap);
        } else{
            return output;
        }
    }

    void displayError(String errorMsg) throws WLSTException {
        // Without an interpreter the message goes straight to stdout; otherwise it is printed
        // through a Python print statement.
        if (runtimeEnv == null) {
            // no interpreter available, print directly
            System.out.println ("Error: " + errorMsg + "\n");
        } else {
            // escape the message so it stays inside the quoted Python string literal
            String quotedMsg = errorMsg.replace("\\", "\\\\").replace("'", "\\'");
            runtimeEnv.exec ("print 'Error: " + quotedMsg + "'\n");
            // Boolean.getBoolean is true only when the system property
            // com.bea.cie.script.throwException equals "true", and then the printed error is also
            // thrown as a WLSTException.
            if (Boolean.getBoolean ("com.bea.cie.script.throwException")) {
                WLSTException we = new WLSTException (new Exception (errorMsg));
                throw we;
            }
        }
    }

    /*
     Output the string to stdout, if enabled, and to the interpreter's
     output medium if it is an OutputStream or a Writer. Medium could be null.
     */
    void displayOutput(String s) {
        // A null message is printed as an empty line.
        if (s == null)
            s = "";
        Object stdOutputMedium = null;
        if (runtimeEnv != null)
            stdOutputMedium = runtimeEnv.getOut();
        try {
            // The stdout echo and the interpreter medium are independent, so with both enabled the
            // text appears in each.
            if(logToStdOut){
                System.out.println(s);
            }
            if (stdOutputMedium == null) return;
            // A stream gets the text and a newline as bytes in the default charset; a PrintWriter
            // gets println, and any other Writer gets the text and "\n".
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
                    ((Writer)stdOutputMedium).write ("\n");
                    ((Writer)stdOutputMedium).flush();
                }
            }
        } catch (IOException ie) {
            // Write failures are logged rather than thrown, so output problems never stop a
            // command.
            s_logger.warn ("Unable to write", ie);
        } finally {
            // Flushes once more in the finally block so buffered text is pushed out even after a
            // write error.
            try{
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

            }catch(IOException ie){
                    s_logger.warn("Unable to write", ie);
            }

        }
    }

    /*
    * Block 'cd' and 'create' under Security when read domain
    * param
    * path0 - the first element of the path
    */
    private void blockSecurity4ReadDomain(String path0) throws Exception {
        // Refuses Security paths only for the Domain format; template sessions may still browse
        // and create security types.
        if ("Security".equals(path0) && domainFormat.equals("Domain")) {
            throw new Exception("Security info unavailable when a domain is read and no security type can be created.");
        }
    }

    /*
     * Get the map of children of the current path.
     */
    private Map doLsc() throws ScriptException {
        Map attrMap = null;
        String pwdTmp = pwd;
        if (pwdTmp.equals("")) {
            pwdTmp = "DomainConfig/myDomain";
        }
        String[] paths = splitPwd(pwdTmp);
        // The whole Security subtree is listed by the security handler; other paths go to the
        // executor, with an even depth naming an object and an odd depth a type listed under the
        // name "all".
        if ("Security".equals(paths[0])) {
            attrMap = securityTypeHandler.lsc(paths);
        } else if (paths.length%2 == 0) {
            attrMap = exe.lsc(WLSTPathHelper.buildCompositeType(paths), WLSTPathHelper.buildCompositeName(paths));
        } else {
            // A single type segment such as "Server" is passed as it is, without a composite name.
            if (paths.length == 1) {
                attrMap = exe.lsc(paths[0], "all");
            } else {
                attrMap = exe.lsc(WLSTPathHelper.buildCompositeType(paths), WLSTPathHelper.buildCompositeName(paths) + "!" + "all");

            }
        }
        return attrMap;
    }

    /**
     * Needs an open session; after the executor stores the password, the session is moved back to
     * the root with a fresh domain name and cmo, as after a read.
     */
    public void storeKeyStorePassword(String templateArray, String password) throws WLSTException {
    //To handle backslashes correctly in embedded mode(using python editor)
    //we are going to replace any single backslash by 2
    //we use a negative lookbehind and lookahead expressions to match only a single backslash
    String backSlashRegEx = "(?<!\\\\)\\\\(?!\\\\)";
    templateArray = templateArray.replaceAll(backSlashRegEx, "\\\\");

    if (!active) {
            displayError("No domain or domain template has been read. " +
                         "Use readDomain() or readTemplate() first.");
            return;
        }
    try{
        // Any exception from the store or the cmo lookup goes to the handler, leaving pwd and
        // domainName as far as they were updated.
        exe.storeKeyStorePassword(templateArray, password);
        domainName = exe.getDomainName();
        pwd = "";
        cmo = updateCmo();
        active = true;
    }catch(Exception e){
            handleException(e, "storeKeyStorePassword");
        }


    }

}
