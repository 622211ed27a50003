package com.bea.plateng.wizard.domain.silent.tasks;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.RuntimeExec;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.wizard.IControllerProxy;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.domain.silent.tasks.RunScriptTaskProperties;
import com.oracle.cie.common.util.logging.Destination;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.UninstallHelper;
import com.oracle.cie.wizard.domain.utils.domain.DomainProperty;
import com.oracle.cie.wizard.domain.utils.domain.SamplesDomainDef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.Logger;

/**
* A task used to execute WLST scripts.
*
*
*/
public class RunScriptTask extends AbstractSilentTask implements RunScriptTaskProperties {
    private Log _log = LogFactory.getLog(RunScriptTask.class);
    private static final String newLine = System.getProperty("line.separator");

    /**
    * Indicates if running the scripts is considered to be a fatal
    * error if there is an error.  Defaults to <code>false</code>.
    */
    protected boolean _isErrorFatal = false;

    /**
    * The key used to obtain the <code>Script</code> definition being
    * run.
    */
    protected String _key = null;

    /**
    * The filename of the WLST script to be executed.
    */
    protected String _filename = null;

    /**
    * The filename of the log file for the script output.
    */
    protected String _logFilename = null;

    /**
    * Indicates if the script was successful.
    */
    protected boolean _scriptSucceeded = false;

    /**
    * The key to store the files created by the script run.
    */
    protected String _createdFilesKey = null;

    /**
    * The key to store the domain directories created by the script run.
    */
    protected String _createdDomainDirsKey = null;

    /**
    * The <code>Script</code> to be run.
    */
    protected SamplesDomainDef _definition = null;

    protected String _classpath = DEFAULT_CLASSPATH;

    /**
    * Key for storing the uninstall component for this task.
    */
    protected String _uninstCompKey = null;

    /**
    * Indicates if the log handlers have already been copied.
    */
    private static boolean _logHandlersCopied = false;

    /**
    * Sets the WLST filename
    * @param filename
    */
    public void setFilename(String filename) {
        _filename = filename;
    }

    /**
    * Sets the key used to store the domain definition in the
    * wizard controller to be used by this task.
    * @param key
    *           The property key.
    */
    public void setDomainDefKey(String key) {
        _key = key;
    }

    /**
    * Sets the key used for storing the files created.
    * @param key
    */
    public void setCreatedFilesKey(String key) {
        _createdFilesKey = key;
    }

    /**
    * Sets the key used for storing the domain directories created.
    * @param key
    */
    public void setCreatedDomainDirsKey(String key) {
        _createdDomainDirsKey = key;
    }

    /**
    * Indicates if an error running the script is considered
    * fatal or not.
    * @param fatal
    *           <code>true</code> to treat the error of running the scripts as fatal
    *           <code>false</code> to not treat the error of running the script as fatal
    */
    public void setErrorIsFatal(String fatal) {
        _isErrorFatal = StringUtil.isTrueOrYes(fatal);
    }

    /**
    * Sets the filename of the log file where script log information
    * will be stored.
    * @param logname
    *           The filename of the log file.
    */
    public void setLogFile(String logname) {
        _logFilename = logname;
    }

    /**
    * Sets the key used for storing the uninstaller component for this
    * task.
    * @param key
    */
    public void setUninstCompKey(String key) {
        _uninstCompKey = key;
    }

    /**
    * Set the classpath for the execution classLoader.
    * @param classpath
    */
    public void setExecClasspath(String classpath) {
        if (classpath == null || classpath.trim().length() == 0) {
            classpath = DEFAULT_CLASSPATH;
        }
        // Once the exec class loader exists its URLs are fixed, so a different classpath is
        // rejected. Passing the same value again is accepted silently.
        if (_execClassLoader != null && !_classpath.equals(classpath)) {
            _log.warn("Cannot change the classpath for RunScript.");
            return;
        }
        _classpath = classpath;
    }

    /**
    * Loads the script to be executed from the wizard controller.
    * @see com.bea.plateng.wizard.silent.tasks.AbstractSilentTask#doBefore(IControllerProxy)
    */
    public boolean doBefore(IControllerProxy proxy) {
        super.doBefore(proxy);

        if ((_key == null) && (_filename == null)) {
            _log.warn("No key or filename was provided...skipping task!");
            return false;
        }

        if (_key != null) {
            // The stored definition is updated in place, so its file entry holds the substituted
            // path after this call.
            _definition = (SamplesDomainDef) _iProxy.retrieveObject(_namespace, _key);

            // file names are always parameterized and its value is not known at design/compile time
            // therefore this substitutution before hand.
            _definition.setFile(_iProxy.substitute(_namespace, _definition.getFile()));
        } else {
            // No key given, so build the definition from the filename
            _definition = new SamplesDomainDef(_iProxy.substitute(_namespace, _filename));
            // Without a key, the style comes from the wizard-internal store. In the Executor path,
            // only "WLST" (ignoring case) selects runWLSTScript; any other value selects
            // runSilentScript.
            String style = _iProxy.getString("wizard-internal", "WizardController.-script_style");
            _definition.setStyle(style);
        }

        File scriptFile = new File(_definition.getFile());
        if (!scriptFile.exists()) {
            _log.warn("The file: " + _definition.getFile() + " could not be located!");
            return false;
        }

        if (!scriptFile.isFile()) {
            _log.warn("The file: " + _definition.getFile() + " is not a valid script file!");
            return false;
        }

        _log.debug("RunScriptTask scriptFile:" + _definition.getFile());

        // file names are always parameterized and its value is not known at design/compile time
        // therefore this substitutution before hand.
        if (_logFilename != null) {
            _logFilename = _iProxy.substitute(_namespace, _logFilename);
        }

        //add WLS_PRODUCT_SHORT_VERSION
        String shortVer = (String) _iProxy.retrieveObject(_namespace, "WLS_PRODUCT_SHORT_VERSION");
        // DEFAULT_CLASSPATH contains a WLS_PRODUCT_SHORT_VERSION token, so the value is derived
        // from WLS_PRODUCT_VERSION only when it is not already stored.
        if (shortVer == null || shortVer.length() < 1) {
            String wlsProdVer = (String) _iProxy.retrieveObject(_namespace, "WLS_PRODUCT_VERSION");
            _log.debug("WLS_PRODUCT_VERSION=" + wlsProdVer);
            if (wlsProdVer != null && wlsProdVer.length() > 0) {
                try {
                    shortVer = wlsProdVer.substring(0, wlsProdVer.indexOf(".", wlsProdVer.indexOf(".") + 1));
                } catch (Exception e) {
                    _log.warn("Error creating WLS_PRODUCT_SHORT_VERSION.", e);
                }
            }
            _log.debug("WLS_PRODUCT_SHORT_VERSION=" + shortVer);
            // Only null is skipped; an empty value read from the store is written back as is.
            if (shortVer != null) {
                _iProxy.storeObject(_namespace, "WLS_PRODUCT_SHORT_VERSION",shortVer);
            }
        }

        return true;
    }

    /**
    * Executes the script.
    */
    public int execute() {
        _log.debug("Going to execute script: " + _definition.getFile());

        _scriptSucceeded = false;
        // Reset before running so that a failed run never allows advancing.
        _okNext = false;
        boolean retVal = true;

        if (_uninstCompKey != null) {
            // Both parts are required; otherwise null is stored under the key so that a pair from
            // an earlier run is not left behind. NVPair takes the sub-component first.
            if (_definition.getUComp() != null && _definition.getUSubComp() != null) {
                // use UComp & USubComp to create NVPair object to be used by uninstaller
                NVPair nvp = new NVPair(_definition.getUSubComp(), _definition.getUComp());
                _iProxy.storeObject(_namespace, _uninstCompKey, nvp);
            } else {
                _iProxy.storeObject(_namespace, _uninstCompKey, null);
            }
        }

        // getExec false runs the script in-process through the Executor; true launches a separate
        // JVM running weblogic.WLST.
        if (!_definition.getExec()) {
            retVal = runScriptWithExecutor();
        } else {
            retVal = runScriptWithExec();
        }
        // Deletions run whatever the outcome, including after a fatal goExit.
        if (_definition.hasDelete()) {
            Iterator it = _definition.getDelete().iterator();
            
            while(it.hasNext()) {
                File file = new File(_iProxy.substitute(_namespace, (String) it.next()));
                _log.debug("deleting " + file.getPath());
                delete(file);
            }
        }
        // retVal is false only on the fatal paths, which have already called goExit.
        if (!retVal) {
            return 0;
        }

        _okNext = true;
        return goNext();
    }

    private boolean runScriptWithExec() {
        String classpath = _iProxy.substitute(_namespace, _classpath);
        boolean isWindows = ComdevHelper.cIsWin32 || ComdevHelper.cIsWin64;
        // On Windows javaw is used instead of java; both paths are token strings resolved by the
        // proxy.
        String javaToken = isWindows ? "$JAVA_HOME$$/$bin$/$javaw" : "$JAVA_HOME$$/$bin$/$java";
        String java = _iProxy.substitute(_namespace, javaToken);
        String options = "";
        String doubleQuote = "";
        if (isWindows) {
            doubleQuote = "\"";
        }

        // In exec mode nothing reports the generated files back, so the key always receives an
        // empty list.
        if (_createdFilesKey != null) {
            ArrayList filePaths = new ArrayList();
            _iProxy.storeObject(_namespace, _createdFilesKey, filePaths);
        }

        if (_definition.hasProperty()) {
            Iterator it = _definition.getProperty().iterator();
            while (it.hasNext()) {
                DomainProperty prop = (DomainProperty) it.next();
                String propValue = _iProxy.substitute(_namespace, prop.getValue());
                // Quotes are added only on Windows; elsewhere doubleQuote is empty and values
                // containing spaces are passed unquoted. Example on Windows: name=a b becomes
                // -Dname="a b".
                if (propValue != null && propValue.contains(" ")) {
                    propValue = doubleQuote + propValue + doubleQuote;
                }
                options += " -D" + _iProxy.substitute(_namespace, prop.getName()) + "=" + propValue;
            }
        }

        String file = _definition.getFile();
        if (file != null && file.contains(" ")) {
            file = doubleQuote + file + doubleQuote;
        }
        
        String command = java + options + " -cp " + doubleQuote + classpath + doubleQuote + " weblogic.WLST " + file;
        
        _log.debug("Going to run script via exec: " + command);

        FileOutputStream logFos = null;
        boolean isSuccess = false;
        try {
            if (_logFilename != null) {
                // The log is opened in append mode, so repeated runs accumulate in one file.
                logFos = new FileOutputStream(_logFilename, true);
            }
            String workDirName = _iProxy.substitute(_namespace, "$WL_HOME$$/$common$/$bin");
            File workDir = new File(workDirName);
            isSuccess = RuntimeExec.exec(command, workDir, logFos, true);
        }
        catch (IOException iox) {
            // This also covers an IOException from RuntimeExec.exec. In the non-fatal case
            // isSuccess stays false, so the failure branch below logs the script error as well.
            if (_isErrorFatal) {
                _log.fatal("Unable to setup logging for the script!", iox);
                goExit(_iProxy.getI18nString(DomainConstants.NAME_SPACE,
                    "RunScriptTask.dialog.error.fatal-60550") +
                    " [" + _logFilename + "]" + newLine +
                    iox.getMessage(), -1, false);
                try { if (logFos != null) logFos.close(); } catch (IOException closeEx) { }
                return false;
            }
            else {
                _log.warn("Unable to setup logging for the script!", iox);
            }
        }
        try {
            if (logFos != null)
                logFos.close();
        }
        catch (IOException iox) {
        }
        if (!isSuccess) {
            if (_isErrorFatal) {
                _log.fatal("There was an error executing the script via exec: " +
                        _definition.getFile());
                String msgA = _iProxy.getI18nString(DomainConstants.NAME_SPACE,
                        "RunScriptTask.dialog.error.fatal-60550");
                if (_logFilename != null) {
                    msgA += _iProxy.getI18nString(DomainConstants.NAME_SPACE,
                        "RunScriptTask.dialog.error.log-60551") + " " +
                        _logFilename;
                }
                goExit(msgA, -1, false);
                return false;
            }
            else {
                _log.error("There was an error executing the script via exec: " +
                        _definition.getFile());
            }
        }

        _scriptSucceeded = isSuccess;
        return true;
    }

    /**
    * Cleans up the task.
    * @see com.bea.plateng.wizard.silent.tasks.AbstractSilentTask#doAfter()
    */
    public String doAfter() {
        // Only per-run state is cleared. The key, classpath, uninstaller key, created-domain-dirs
        // key and the class loader survive for the next run.
        _isErrorFatal = false;
        _logFilename = null;
        _definition = null;
        _filename = null;
        _createdFilesKey = null;
        return (_scriptSucceeded) ? "success" : "failure";
    }

    // Executor action
    private boolean runScriptWithExecutor() {
        // copy all handlers from the com.bea logger
        // to the com.oracle logger
        copyLogHandlers();

        Properties props = null;
        boolean restoreProps = false;

        // Reset before the script runs so that getFilesToUninstall later returns only files from
        // this run.
        UninstallHelper uh = UninstallHelper.getUninstallHelper();
        uh.reset();

        // set the script's system properties
        if (_definition.hasProperty()) {
            props = (Properties) System.getProperties().clone();
            restoreProps = true;

            Iterator it = _definition.getProperty().iterator();
            while (it.hasNext()) {
                DomainProperty prop = (DomainProperty) it.next();
                System.setProperty(_iProxy.substitute(_namespace, prop.getName()), _iProxy.substitute(_namespace, prop.getValue()));
            }
        }

        // The Executor is given WL_HOME/.product.properties to load before the script runs.
        String prodProps = new File(_iProxy.getString(_namespace, "WL_HOME"), ".product.properties").getPath();

        FileOutputStream logfos = null;
        try {
            File scriptFile = new File(_definition.getFile());
            if (_logFilename != null) {
                logfos = new FileOutputStream(_logFilename, true);
            }

            String methodName = null;
            if ("WLST".equalsIgnoreCase(_definition.getStyle())) {
                if (_log.isDebugEnabled()) {
                    _log.debug("Try to run the script as WLST script");
                }
                methodName = "runWLSTScript";
            } else {
                if (_log.isDebugEnabled()) {
                    _log.debug("Try to run the script as silent script");
                }
                methodName = "runSilentScript";
            }

            if (_execClassLoader == null) {
                URL[] urls = classpathToURLs(_classpath);
                if (_log.isDebugEnabled()) {
                    _log.debug("Converting classpath to URLs: " + _classpath);
                    _log.debug("Creating classloader with classpath URLs:");
                    for (URL url : urls) {
                        _log.debug(url);
                    }
                }
                // Only classes under com.bea.plateng.common.jni resolve through the wizard's own
                // loader; everything else skips it and goes to a loader of the JDK's classes alone. The Executor
                // and its dependencies therefore come only from the URLs plus JDK classes. The JNI
                // classes must stay shared because a native library can be bound to only one class
                // loader per JVM. The loader is built once per task instance and reused for every
                // later run.
                _execClassLoader = new URLClassLoader(urls, new DelegateNativeClassLoader(this.getClass().getClassLoader()));
            }

            // Invoke the Executor.

            Iterator filesIterator = null;
            Iterator domainDirsIterator = null;

            // The context class loader is switched so that code running inside the Executor
            // resolves against the exec classpath. The finally block always restores the caller's
            // loader.
            ClassLoader origCl = Thread.currentThread().getContextClassLoader();
            try {
                Thread.currentThread().setContextClassLoader(_execClassLoader);

                Class executorCls = _execClassLoader.loadClass("com.oracle.cie.wizard.domain.helpers.Executor");
                // A new Executor is created for every run, so generated files and domain
                // directories reflect this script only.
                Object execObj = executorCls.newInstance();

                Method method = executorCls.getMethod("loadProperties", String.class);
                method.invoke(execObj, prodProps);

                // The values loaded into the configuration namespace before this task (the
                // product properties: MW_HOME, WL_HOME, ...), which the Executor's own stores lack
                method = executorCls.getMethod("loadObjectStore", String.class, Map.class);
                method.invoke(execObj, DomainConstants.NAME_SPACE, getConfigStrings());

                // Pull in the strings from the wizard-internal object store
                Map wizStrings = getWizardInternalStrings();
                // Only keys starting with "WizardController." are passed to the Executor; see
                // getWizardInternalStrings.
                if (wizStrings != null && !wizStrings.isEmpty()) {
                    method = executorCls.getMethod("loadObjectStore", String.class, Map.class);
                    method.invoke(execObj, "wizard-internal", wizStrings);
                }

                // run the script
                method = executorCls.getMethod(methodName, File.class, FileOutputStream.class);
                method.invoke(execObj, scriptFile, logfos);

                // get the Executor.getGeneratedFiles
                method = executorCls.getMethod("getGeneratedFiles");
                filesIterator = (Iterator) method.invoke(execObj);

                // get the Executor.getDomainDirectories
                method = executorCls.getMethod("getDomainDirectories");
                domainDirsIterator = (Iterator) method.invoke(execObj);

            } catch (NoSuchMethodException nsme) {
                Thread.currentThread().setContextClassLoader(origCl);
                _log.fatal("Internal error running script!", nsme);
                goExit(_iProxy.getI18nString(DomainConstants.NAME_SPACE, "RunScriptTask.dialog.error.fatal-60550") + " [" + 
                       _logFilename + "]" + newLine + nsme.getMessage(), -1, false);
                return false;
            } catch (InvocationTargetException ite) {
                // The script's own exception replaces the reflective wrapper so the outer handlers
                // report it. An IOException thrown by the script therefore lands in the
                // IOException branch below.
                throw ite.getCause();
            } finally {
                Thread.currentThread().setContextClassLoader(origCl);
            }

            // Reached only after every reflective call has completed, so both iterators have been
            // assigned. Files recorded by UninstallHelper, reset at the start of this run, are
            // appended after the Executor's own list.
            if (_createdFilesKey != null) {
                ArrayList filePaths = new ArrayList();
                while (filesIterator.hasNext()) {
                    filePaths.add(filesIterator.next().toString());
                }

                // Get files from UninstallHelper
                if (uh != null) {
                    Enumeration e = uh.getFilesToUninstall();
                    while (e.hasMoreElements()) {
                        Object o = e.nextElement();
                        if (o != null) {
                            filePaths.add(o.toString());
                        }
                    }
                }

                _iProxy.storeObject(_namespace, _createdFilesKey, filePaths);
                if (_log.isDebugEnabled()) {
                    _log.debug("The following were directories were created by the script, " + scriptFile);
                    _log.debug(filePaths);
                }
            }

            ArrayList createdDomainDirs = new ArrayList();
            while (domainDirsIterator.hasNext()) {
                createdDomainDirs.add(domainDirsIterator.next().toString());
            }
            _iProxy.storeObject(_namespace, _createdDomainDirsKey, createdDomainDirs);

            _scriptSucceeded = true;
            return true;
        }
        catch (IOException iox) {
            if (_isErrorFatal) {
                _log.fatal("Unable to setup logging for the script!", iox);
                goExit(_iProxy.getI18nString(DomainConstants.NAME_SPACE,
                    "RunScriptTask.dialog.error.fatal-60550") +
                    " [" + _logFilename + "]" + newLine +
                    iox.getMessage(), -1, false);
                return false;
            }
            else {
                _log.warn("Unable to setup logging for the script!", iox);
            }
        }
        catch (Throwable x) {
            if (_isErrorFatal) {
                _log.fatal("There was an error executing the script: " +
                        _definition.getFile(), x);
                String msgA = _iProxy.getI18nString(DomainConstants.NAME_SPACE,
                        "RunScriptTask.dialog.error.fatal-60550");
                if (_logFilename != null) {
                    msgA += _iProxy.getI18nString(DomainConstants.NAME_SPACE,
                        "RunScriptTask.dialog.error.log-60551") + " [" +
                        _logFilename + "]";
                }
                // The cause's message is preferred because reflective failures usually wrap the
                // underlying error.
                msgA += newLine +
                    ((x.getCause() != null) ? x.getCause().getMessage() :
                    x.getMessage());
                goExit(msgA, -1, false);
                return false;
            }
            else {
                _log.error("There was an error executing the script: " +
                        _definition.getFile(), x);
            }
        }
        finally {
            try {
                if (logfos != null)
                    logfos.close();
            }
            catch (IOException iox) {
            }

            if (restoreProps) {
                System.setProperties(props);
                restoreProps = false;
            }
        }

        return true;
    }

    /**
    * Get wizard internal strings to pass into the Executor.
    * @return the strings
    */
    private Map getWizardInternalStrings() {
        Map map = new HashMap();
        IObjectStore objstr = ObjectStoreManager.getObjectStore("wizard-internal");
        Iterator it = objstr.keyIterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            // only include WizardController strings
            if (key.startsWith("WizardController.")) {
                map.put(key, objstr.retrieveObject(key));
            }
        }
        return map;
    }

    /**
    * Get the string values of the configuration namespace to pass into the Executor.
    * @return the strings
    */
    private Map getConfigStrings() {
        Map map = new HashMap();
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        Iterator it = objstr.keyIterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (objstr.retrieveObject(key) instanceof String) {
                map.put(key, objstr.retrieveObject(key));
            }
        }
        return map;
    }

    /**
    * Copies config wizard logging handlers from the com.bea to the com.oracle logger.
    */
    void copyLogHandlers() {

        //only copy once
        if (_logHandlersCopied) {
            return;
        }
        
        //make the com.oracle logging use the JDK logger
        System.setProperty("com.oracle.cie.common.util.logging.useJDKlogger", "true");

        try {
            //get the config wizard logger
            Log beaLog = LogFactory.getLog("com.bea");
    
            //get the handlers from config wizard logger
            Field beaLoggerField = beaLog.getClass().getDeclaredField("_logger");
            beaLoggerField.setAccessible(true);
            Logger beaLogger = (Logger) beaLoggerField.get(beaLog);
            Handler[] handlers = beaLogger.getHandlers();
    
            // With no handlers to copy nothing is added, but the flag is still set and no later
            // attempt is made.
            if (handlers != null && handlers.length > 0) {
                //get the com.oracle logger
                com.oracle.cie.common.util.logging.Log oracleLog = com.oracle.cie.common.util.logging.LogFactory.getLog("com.oracle");
                oracleLog.addDestination(Destination.createNullDestination());
                //add the handlers to the new logger
                Field oracleLoggerField = oracleLog.getClass().getDeclaredField("_logger");
                oracleLoggerField.setAccessible(true);
                Logger oracleLogger = (Logger) oracleLoggerField.get(oracleLog);
    
                for (Handler handler: handlers) {
                    oracleLogger.addHandler(handler);
                }
            }

            _logHandlersCopied = true;

        } catch (NoSuchFieldException e) {
            _log.debug("_logger field did not exist, config wizard logging may be lost...");
        } catch (Exception e) {
            _log.debug("Error copying log handlers...", e);
        }

    }

    /**
    * Executes a system delete of the specified file.  This method works for both
    * files and directories.  If the file is a directory, this method recursively
    * cleans out the directory as well.
    */
    public static boolean delete(File file) {
        if (file.exists() == false) {
            return false;
        }

        // File.delete removes only empty directories, so the contents are deleted depth-first
        // before the directory itself.
        if (file.isDirectory()) {
            File[] files = file.listFiles();

            if (files.length < 1) {
                if (file.delete()) return true;
            }
            else {
                for (int x = 0; x < files.length; x++) {
                    delete(files[x]);
                }
            }
        }

        //Try to clean it up right away, if not...mark it as exit clean.
        if (file.delete() == false) {
            file.deleteOnExit();
            return false;
        }

        return true;
    }

    /**
    * Class loader over the JDK's classes alone (the platform loader: since Java 9 the bootstrap
    * loader no longer holds all of them, e.g. java.sql), used by DelegateNativeClassLoader to
    * load everything except the com.bea.plateng.common.jni classes.
    */
    private static ClassLoader rootCl = new ClassLoader(ClassLoader.getPlatformClassLoader()) {};

    protected class DelegateNativeClassLoader extends ClassLoader {
        protected DelegateNativeClassLoader(ClassLoader parent) {
            super(parent);
        }

        protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // JNI classes use normal parent delegation so the native library already loaded by the
            // wizard's loader is reused. Any other name skips the parent and resolves only against
            // JDK classes.
            if ( name.startsWith("com.bea.plateng.common.jni") ) {
                return super.loadClass(name, resolve);
            } else {
                // rootCl's parent is the platform loader, so only JDK classes are found here; the
                // URLClassLoader above supplies the rest.
                return rootCl.loadClass(name);
            }
        }

        /**
         * Resources are looked up the same way, so resources visible to the wizard's loader are
         * hidden from the Executor.
         */
        public URL getResource(String name) { 
            return rootCl.getResource(name); 
        }
            
        public InputStream getResourceAsStream(String name) { 
            return rootCl.getResourceAsStream(name); 
        }
            
        public Enumeration getResources(String name) throws IOException { 
            return rootCl.getResources(name); 
        }
    } 

    public static final String DEFAULT_CLASSPATH = "$BEAHOME$$/$utils$/$config$/$$WLS_PRODUCT_SHORT_VERSION$$/$config-launch.jar$path.separator$$WL_HOME$$/$common$/$lib$/$configwiz.jar$path.separator$$weblogic.server.modules.featurejar$";
    private ClassLoader _execClassLoader;

    private URL[] classpathToURLs(String path) throws MalformedURLException {
        // A null path falls back to DEFAULT_CLASSPATH, matching setExecClasspath's handling of
        // blank values.
        if (path == null) {
            path = DEFAULT_CLASSPATH;
        }
        // The path could contain tokens to be substitued
        path = _iProxy.substitute(_namespace, path);
        // Entries are split on the platform path separator that the $path.separator$ tokens
        // resolve to. Three entries give three file URLs, in order.
        String[] paths = path.split(File.pathSeparator);
        URL[] urls = new URL[paths.length];
        for (int i = 0; i < paths.length; i++) {
            urls[i] = new File(paths[i]).toURI().toURL();
        }
        return urls;
    }
}
