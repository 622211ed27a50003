package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.IsolatedClassLoader;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.RuntimeExec;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ProductDirectoryHelper;
import com.oracle.cie.domain.UninstallHelper;
import com.oracle.cie.wizard.domain.WLSArgsValidator;
import com.oracle.cie.wizard.domain.utils.domain.DomainProperty;
import com.oracle.cie.wizard.domain.utils.domain.SamplesDomainDef;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskCachingPolicy;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

/**
 * This task will execute the script generated to build a domain. 
 */
@TaskDescription(name="runScript", 
                 cachingPolicy=TaskCachingPolicy.REUSE)
public class RunScriptTask 
    extends AbstractSilentTask 
{
    //
    // Default classpath consists of the 1) cam config jar;
    // 2) The wls config jar;
    // 3) The WebLogic jar (weblogic.jar);
    // 4) The server modules feature jar
    // PATCH_CLASSPATH is prepended when set.
    //
    public static final String DEFAULT_CLASSPATH;
    /**
     * Built once per JVM. The $...$ tokens stay unresolved here and are expanded through
     * _context.substitute when the class loader or exec command is built.
     */
    static
    {
        final String camConfigLaunchJarPath =
                "$BEAHOME$$/$oracle_common$/$modules$/$features$/$cieCfg_cam_lib_12.1.3.jar";

        final String wlsConfigLaunchJarPath =
                "$BEAHOME$$/$oracle_common$/$modules$/$features$/$cieCfg_wls_lib_12.1.3.jar";

        String dfltBase =
            camConfigLaunchJarPath + "$path.separator$" +
            wlsConfigLaunchJarPath + "$path.separator$" +
            "$WL_HOME$$/$server$/$lib$/$weblogic.jar$path.separator$" +
            "$weblogic.server.modules.featurejar$";
        // When the PATCH_CLASSPATH environment variable is set, its entries go ahead of the
        // default jars in the resulting path.
        String patch = System.getenv("PATCH_CLASSPATH");
        if (patch != null)
        {
            DEFAULT_CLASSPATH = patch + "$path.separator$" + dfltBase;
        }
        else
        {
            DEFAULT_CLASSPATH = dfltBase;
        }
    }
    private final static String newLine = System.getProperty("line.separator");

    /**
     * Subclass constructor.
     */
    public RunScriptTask() 
    {
    }
    
    /**
     * Set the filename of the script, used when no DomainDef key
     * is provided.
     */
    @TaskAttribute(type=TaskAttributeType.LITERAL)
    public void setFilename(String filename)
    {
        _filename = filename;
    }

    /** 
     * Set the key to the DomainDef object to be modified.
     */
    @TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY)
    public void setDomainDefKey(String key)
    {
        _key = key;
    }

    /**
     * Set the key where we store the list of files created per script.
     */
    @TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY)
    public void setCreatedFilesKey(String key)
    {
        _createdFilesKey = key;
    }

    /**
     * Set the key where we store the domain diretories created per script.
     */
    @TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY)
    public void setCreatedDomainDirsKey(String key)
    {
        _createdDomainDirsKey = key;
    }

    /** 
     * Set the boolean indicating if this will exit the 
     * wizard if there is an error.
     */
    @TaskAttribute(type=TaskAttributeType.BOOLEAN)
    public void setErrorIsFatal(String fatal)
    {
        _isErrorFatal = Boolean.parseBoolean(fatal);
    }

    /**
     * Set the logfile to be used when logging the results from executing the
     * WLST script.
     */
    @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY)
    public void setLogFile(String logname)
    {
        _logFilename = logname;
    }

    /**
     * Set the uninstall component 
     *
     **/
    @TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY)
    public void setUninstCompKey(String key)
    {
        _uninstCompKey = key;
    }

    /**
     * Classpath for WebLogic (weblogic.jar) and the CAM
     * config classes
     *
     */
    @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY)
    public void setExecClasspath(String classpath)
    {
        // A null or blank value falls back to DEFAULT_CLASSPATH, so _classpath is never null.
        if(classpath == null || classpath.trim().length() == 0)
        {
            classpath = DEFAULT_CLASSPATH;
        }
        // Only allow the classpath to be loaded once.  That is, the first time
        // the script runner gets called will determine the classpath for the
        // life of the wizard.
        if(_execClassLoader != null && !(_classpath.equals(classpath)))
        {
            _logger.warning("Cannot change the classpath for RunScript.");
            return;
        }
        _classpath = classpath;
    }

    /**
     * Besides deciding whether to run, this resolves _definition and the log filename. execute()
     * depends on both being set here. Returns false when neither a key nor a filename is set, or
     * when the script path is missing or is not a regular file.
     */
    public boolean needsToRun(TraversalMode mode)
    {
        if (_key == null && _filename == null)
        {
          _logger.warning("No key or filename was provided...skipping task!");
          return false;
        }
        
        // If we have a mapping between the objects in the object store key and the attributes
        // use the key to get the definition object. There are still some silent entry points
        // where we don't use the approach where.  
        if (_key !=null) {
          _definition =
          (SamplesDomainDef) _context.retrieveObject(_namespace, _key);

          _definition.setFile(_context.substitute(_namespace, _definition.getFile()));
        }
        else {
          // With only a filename, the script style comes from the wizard-options resources instead
          // of the definition.
          _definition = new SamplesDomainDef(_context.substitute(_namespace, _filename));
          // Here the style is obtained from the resource key like all the others.
          String style = _context.getString("wizard-options", WLSArgsValidator.SCRIPT_STYLE.getName());
          _definition.setStyle(style);
        }

        File scriptFile = new File(_definition.getFile());
        if(!scriptFile.exists())
        {
            _logger.warning(
                "The file: " + _definition.getFile() + " could not be located!");
            return false;
        }
        else if(!scriptFile.isFile())
        {
            _logger.warning(
                "The file: " + _definition.getFile() + " is not a valid script file!");
            return false;
        }
        
        _logger.fine("RunScriptTask scriptFile:" + _definition.getFile());

        // Ensure we substitute the log filename as well.
        if(_logFilename != null)
        {
            _logFilename = _context.substitute(_namespace, _logFilename);
        }

        // Derives WLS_PRODUCT_SHORT_VERSION from WLS_PRODUCT_VERSION only when it is not already
        // stored. The value is cut before the second dot, e.g. "12.1.3.0.0" gives "12.1".
        String shortVer = (String)_context.retrieveObject(_namespace, "WLS_PRODUCT_SHORT_VERSION");
        if(shortVer == null || shortVer.length() < 1)
        {
            String wlsProdVer = (String) _context.retrieveObject(_namespace, "WLS_PRODUCT_VERSION");
            _logger.fine("WLS_PRODUCT_VERSION=" + wlsProdVer);
            if(wlsProdVer != null && wlsProdVer.length() > 0)
            {
                try
                {
                    // With fewer than two dots, the second indexOf returns -1 and substring
                    // throws. That is logged, and shortVer keeps its earlier value.
                    shortVer = wlsProdVer.substring (0, wlsProdVer.indexOf(".",wlsProdVer.indexOf(".") + 1));
                }
                catch (Exception e)
                {
                    _logger.log(Level.WARNING, "Error creating WLS_PRODUCT_SHORT_VERSION.", e);
                }
            }

            _logger.fine("WLS_PRODUCT_SHORT_VERSION=" + shortVer);
            if(shortVer != null)
            {
                _context.storeObject(_namespace, "WLS_PRODUCT_SHORT_VERSION", shortVer);
            }
        }

        return true;
    }

    public void execute() 
        throws TaskExecutionException
    {
        _logger.fine("Going to execute script: " + _definition.getFile());

        //
        // Setup the component id key for the uninstaller if requested.
        //
        if (_uninstCompKey != null) {
            if ( _definition.getUComp() != null && _definition.getUSubComp() != null) {
                NVPair nvp = new NVPair(_definition.getUSubComp(), _definition.getUComp());
                _context.storeObject(_namespace, _uninstCompKey, nvp);
            } else {
                _context.storeObject(_namespace, _uninstCompKey, null);
            }
        }

        // getExec() selects a separate java process running weblogic.WLST. Otherwise the script
        // runs in this JVM through the reflectively loaded Executor.
        if (!_definition.getExec())
            runScriptWithExecutor();
        else
            runScriptWithExec();

        // Deletions run only if the script step returned normally. A fatal failure throws first,
        // but a non-fatal one still reaches here.
        if (_definition.hasDelete())
        {
            for (Iterator it = _definition.getDelete().iterator();
            it.hasNext();)
            {
                File file = new File(_context.substitute(_namespace ,(String) it.next()));
                _logger.fine("deleting " +file.getPath());
                delete(file);
            }
        }
    }

    /**
     * Builds one command string: java, -D options, -cp classpath, then weblogic.WLST and the
     * script. The process runs in WL_HOME/common/bin, and output is appended to the log file when
     * one is set.
     */
    private void runScriptWithExec () throws TaskExecutionException
    {
        String classpath = _context.substitute(_namespace, _classpath);

        //
        // If on windows, produce the javaw -cp . ... command line so we
        // don't have a screen blast of a console appearing.  If anything goes
        // wrong, the logging of the WLST script will provide information about
        // the cause of the failure.  
        //
        boolean isWindows =  ComdevHelper.cIsWin32 || ComdevHelper.cIsWin64;
        String javaToken = isWindows
                          ? "$JAVA_HOME$$/$bin$/$javaw"
                          : "$JAVA_HOME$$/$bin$/$java";
        String javaExe = _context.substitute(_namespace, javaToken);
        String options = "";
        // Quoting is applied only on Windows. Elsewhere doubleQuote is empty, so values containing
        // spaces are passed unquoted.
        String doubleQuote = "";
        if (isWindows)
            doubleQuote = "\"";
        
        //
        // Create a list for the files created by the script, and store it out
        // in the object store.
        //
        if (_createdFilesKey != null) {
            // Only an empty list is stored on this path. Unlike the executor path, nothing adds
            // generated files to it.
            ArrayList filePaths = new ArrayList(); 
            _context.storeObject(_namespace, _createdFilesKey, filePaths);
        }

        //
        // Now handle the creation of the properties for the scripts to use.
        //
        if (_definition.hasProperty())
        {
            for (Iterator it = _definition.getProperty().iterator(); it.hasNext();) {
                DomainProperty prop = (DomainProperty)it.next();
                String propValue = _context.substitute(_namespace,prop.getValue());
                // Each property becomes " -Dname=value". Values containing a space are wrapped in
                // quotes so they stay one argument on Windows.
                if (propValue != null && propValue.contains(" ")) {
                    propValue = doubleQuote + propValue + doubleQuote;
                }
                options = options + " -D" + _context.substitute(_namespace,prop.getName()) + "=" + propValue;
            }
        }

        String file = _definition.getFile();
        if (file != null && file.contains(" ")) {
            file = doubleQuote + file + doubleQuote;
        }

        String command = javaExe + options + " -cp " + doubleQuote + classpath + doubleQuote + " weblogic.WLST " + file;

        _logger.fine( "Going to run script via exec: " + command);
        
        FileOutputStream logFos = null;
        boolean isSuccess = false;
        try
        {
            if (_logFilename != null)
                logFos = new FileOutputStream(_logFilename, true);

            // The script process runs in WL_HOME/common/bin.
            //
            String workDirName = _context.substitute(_namespace, "$WL_HOME$$/$common$/$bin");
            File workDir = new File(workDirName);
            isSuccess = RuntimeExec.exec(command, workDir, logFos,true);

        }
        catch(IOException iox)
        {
            // If error is fatal, then re-throw the exception...
            if(_isErrorFatal)
            {
                _logger.log(Level.SEVERE,
                            "Unable to setup logging for the script!", iox);
                    try { if (logFos != null) logFos.close(); } catch (IOException cx) { } // ignore
                    throw new TaskExecutionException(this,
                        _context.getPublishedMessage(DomainConstants.NAME_SPACE, 
                             "60550", 
                             new Object[] { iox.getMessage(), 
                                            _logFilename }).getFullMessage(),
                                            iox);
            }
            // On a non-fatal IOException isSuccess stays false, so the failure branch below also
            // logs the script as failed.
            _logger.log(Level.WARNING, 
                        "Unable to setup logging for the script!", iox);
        }
        try
        {
            if(logFos != null)
                logFos.close();
        }
        catch(IOException iox)
        {
            // squash...nothing more we can do the file is left open!
        }
        
        if(!isSuccess)
        {
            // If execution was not a success
            // 1.) Throw execution error if fatal or put a warning in the log file indicating failure
            if (_isErrorFatal)
            {
                _logger.severe("There was an error executing the script via exec: " + _definition.getFile());
                PublishedMessage msg = 
                   _context.getPublishedMessage(DomainConstants.NAME_SPACE, 
                                      "60550", 
                                      new Object[] {
                                          "exec " + _definition.getFile(), 
                                          _logFilename});
                throw new TaskExecutionException(this, msg.getFullMessage());
            }
            else
            {
                _logger.severe("There was an error executing the script via exec: " + _definition.getFile());
            }
        }


    }
    /**
     * Clears per-run state only. _classpath, _execClassLoader and the object store keys survive,
     * so the class loader is reused across runs.
     */
    public void unconfigure()
    {
        _isErrorFatal = false;
        _logFilename = null;
        _definition = null;
        _filename = null;
        _createdFilesKey = null;
    }

    private void runScriptWithExecutor () throws TaskExecutionException
    {
        Properties props = null;
        boolean restoreProps = false;
        UninstallHelper uh = UninstallHelper.getUninstallHelper();
        // Reset so that getFilesToUninstall later reports only files recorded during this script.
        uh.reset();
        
        // Definition properties are set as JVM-wide system properties for the duration of the
        // script. The whole set is replaced by the saved clone in the finally block. Properties
        // the script adds are therefore dropped as well.
        if (_definition.hasProperty())
        {
            // Keep a copy so the original system properties can be restored afterwards.
            props = (Properties) System.getProperties().clone();
            restoreProps = true;
            for (Iterator it = _definition.getProperty().iterator(); it.hasNext();) 
            {
                DomainProperty prop = (DomainProperty)it.next();
                System.setProperty (
                    _context.substitute(_namespace,prop.getName()),
                    _context.substitute(_namespace,prop.getValue()));
            }
        }
        FileOutputStream logfos = null;
        try
        {
            String prodProps = getTempProdPropertiesFile();
            File scriptFile = new File(_definition.getFile());
            if (_logFilename != null)
            {
                logfos = new FileOutputStream(_logFilename, true);
            }
            
            String methodName;
            // try to run the new script as WLST script.
            if ("WLST".equalsIgnoreCase(_definition.getStyle())) 
            {
                if (_logger.isLoggable(Level.FINE))
                    _logger.fine("Try to run the script as WLST script");
                methodName = "runWLSTScript";
            }
            else
            {
                if (_logger.isLoggable(Level.FINE))
                    _logger.fine("Try to run the script as silent script");
                methodName = "runSilentScript";
            }
            
            if(_execClassLoader == null)
            {
                // Allow user to specify loading this program's classloader for running the scripts.
                if(Boolean.getBoolean("RunScriptTask.use.current.classloader") == true)
                {
                    _execClassLoader = this.getClass().getClassLoader();
                }
                else
                {
                    _execClassLoader = new IsolatedClassLoader(classpathToURLs(_classpath),
                                                               this.getClass().getClassLoader(), Arrays.asList(
                                                                           new String[] {"com.oracle.cie.common.jni"}));
                }
            }
            
            Iterator filesIterator = null;
            Iterator domainDirsIterator = null;
            
            // The context class loader is switched to the executor loader only around the
            // reflective calls, and restored in finally even when they fail.
            ClassLoader origCl = Thread.currentThread().getContextClassLoader();
            try
            {
                Thread.currentThread().setContextClassLoader(_execClassLoader);
                
                // Executor is loaded by name through _execClassLoader, so every call to it goes
                // through reflection. A missing method surfaces as NoSuchMethodException.
                Class executorCls = _execClassLoader.loadClass("com.oracle.cie.wizard.domain.helpers.Executor");
                Object execObj = executorCls.newInstance();
                Method method = executorCls.getMethod("loadProperties", new Class[]{String.class});
                method.invoke(execObj, new Object[]{prodProps});
                // The temporary product properties file is deleted as soon as the executor has
                // loaded it.
                new File(prodProps).delete();
                
                // Get wizard internal strings and load it into the script executor via a map.                 
                Map wizStrings = getWizardInternalStrings();                
                if (wizStrings != null && !wizStrings.isEmpty())
                {                    
                    method = executorCls.getMethod("loadObjectStore", new Class[] {String.class, Map.class});
                    method.invoke(execObj, new Object[] {"wizard-options", wizStrings});
                }
                                      
                method = executorCls.getMethod(methodName, new Class[]{File.class,FileOutputStream.class});
                method.invoke(execObj, new Object[]{scriptFile, logfos});
                method = executorCls.getMethod("getGeneratedFiles");
                filesIterator = (Iterator)method.invoke(execObj);
                method = executorCls.getMethod("getDomainDirectories");
                domainDirsIterator = (Iterator)method.invoke(execObj);
            }
            catch (NoSuchMethodException nsme)
            {
                Thread.currentThread().setContextClassLoader(origCl);
                _logger.log(Level.SEVERE, "Internal error running script!", nsme);
                throw new TaskExecutionException(this,
                                                 _context.getPublishedMessage(DomainConstants.NAME_SPACE, 
                                                                              "60550", 
                                                                              new Object[] { nsme.getMessage(), 
                                                                                             _logFilename }).getFullMessage(),
                                                 nsme);
            }
            catch (InvocationTargetException ite)
            {
                // Unwrapping lets the Throwable handler below report the script's own exception
                // rather than the reflection wrapper.
                throw ite.getCause();
            }
            finally
            {
                Thread.currentThread().setContextClassLoader(origCl);
            }
            // The stored list combines files reported by the executor with files recorded by
            // UninstallHelper. null entries from the helper are skipped, and the list replaces any
            // earlier value under the key.
            if (_createdFilesKey != null) {
                ArrayList filePaths = new ArrayList();
                while (filesIterator.hasNext())
                    filePaths.add(filesIterator.next().toString());
                
                if (uh!=null) {
                    Enumeration e = uh.getFilesToUninstall();
                    while (e.hasMoreElements()) {
                        Object o = e.nextElement();
                        if (o != null)
                            filePaths.add( o.toString());
                    }
                }
                _context.storeObject(_namespace, _createdFilesKey, filePaths);
                if(_logger.isLoggable(Level.FINE))
                {
                    _logger.fine("The following were directories were created by the script, " + scriptFile);
                    _logger.fine(String.valueOf(filePaths));
                }
            }
            ArrayList createdDomainDirs = new ArrayList();
            while (domainDirsIterator.hasNext())
                createdDomainDirs.add(domainDirsIterator.next().toString());                
            _context.storeObject(_namespace, _createdDomainDirsKey, createdDomainDirs);            
        }
        catch(IOException iox)
        {
            // If error is fatal, then re-throw the exception...
            if(_isErrorFatal)
            {
                _logger.log(Level.SEVERE, "Unable to setup logging for the script!", iox);
                throw new TaskExecutionException(this,
                                                 _context.getPublishedMessage(DomainConstants.NAME_SPACE, 
                                                                              "60550", 
                                                                              new Object[] { iox.getMessage(), 
                                                                                             _logFilename }).getFullMessage(),
                                                 iox);
            }
            _logger.log(Level.WARNING, "Unable to setup logging for the script!", iox);
            // On a non-fatal failure the method returns without storing the created domain
            // directories.
            return;
        }
        catch(Throwable x)
        {
            if(_isErrorFatal)
            {
                _logger.log(Level.SEVERE, "There was an error executing the script: " + _definition.getFile(), x);
                throw new TaskExecutionException(this,
                                                 _context.getPublishedMessage(DomainConstants.NAME_SPACE, 
                                                                              "60550", 
                                                                              new Object[] { x.getCause() != null ? x.getCause().getMessage() : x.getMessage(), 
                                                                                             _logFilename }).getFullMessage(),
                                                 x);
            }
            //If warning is non fatal then still log the error.
            _logger.log(Level.SEVERE, "There was an error executing the script: " + _definition.getFile(), x);
            return;
        }
        finally
        {
            try
            {
                if(logfos != null)
                    logfos.close();
            }
            catch(IOException iox)
            {
                // squash...nothing more we can do the file is left open!
            }
            if(restoreProps == true)
            {
                System.setProperties(props);
            }
        }
        
    }

    /**
     * Writes the current product properties to a new temp file and returns its canonical path. The
     * caller deletes it. The suffix has no leading dot, so names end in "properties" with no
     * extension separator.
     */
    private String getTempProdPropertiesFile() throws IOException
    {
        BufferedOutputStream fos = null;
        try
        {
            Properties props = ProductDirectoryHelper.getProductProperties();
            File file = File.createTempFile("tempProps", "properties");
            fos = new BufferedOutputStream(new FileOutputStream(file));
            fos.flush();
            props.store(fos, "");
            return file.getCanonicalPath();
        }
        finally
        {
            if (fos != null)
            {
                try
                {
                    fos.close();
                }
                catch(IOException ioe)
                {
                }
            }
        }
    }
    
    /**
     * Get a map of the current keys and values in the wizard-options object store.
     * @return A map of the values stored in the wizard-options object store.
     */
    private Map getWizardInternalStrings()
    {
        // Values are copied as stored, so they need not be strings despite the method name.
        Map map = new HashMap();
        IObjectStore objstr = ObjectStoreManager.getObjectStore("wizard-options");
        for (Iterator it = objstr.keyIterator(); it.hasNext(); )
        {
            String key = (String)it.next();
            map.put(key, objstr.retrieveObject(key));
        }
        return map;
    }
    
    /**
     * Deletes children depth-first before the file itself. Returns false if the file does not
     * exist or cannot be deleted. In the latter case it is scheduled for deletion at JVM exit. The
     * result reflects only the top-level file, not its children.
     */
    public static boolean delete(File file) {
        if (! file.exists())
            return false;

        if  (file.isDirectory())
        {
            File[] files = file.listFiles();
            if (files.length<1)
            {
                if (file.delete())
                    return true;
            }
            else
            {
                for(int x=0;x<files.length;x++)
                    delete(files[x]);
            }
        }

        if (!file.delete()) {
            file.deleteOnExit();
            return false;
        }
        return true;
    }



    /**
     * Given a possible separated list of paths, create the appropriate set of URLs. 
     * @param path The path.
     * @return An array of URL objects.
     * @throws java.net.MalformedURLException 
     */
    private URL[] classpathToURLs(String path)
        throws MalformedURLException
    {
        if(path == null)
            path = DEFAULT_CLASSPATH;
        
        // Substitute any values into the string...
        path = _context.substitute(_namespace, path);
        // Splits on the platform path separator after substitution, so the tokens must expand to
        // that separator. Each entry becomes a file URL whether or not it exists.
        String[] paths = path.split(File.pathSeparator);
        URL[] urls = new URL[paths.length];

        for(int i = 0; i < paths.length; i++)
        {
            urls[i] = new File(paths[i]).toURI().toURL();
        }

        return urls;
    }

    /** Whether an error while running the script is fatal. */
    protected boolean _isErrorFatal = false; 

    /** The object store key to retrieve the definition of the DomainDef object. */
    protected String _key = null;
    
    /** The filename to be used when no DomainDef key is given. */
    protected String _filename = null;
 
    /** The name of the log file to which to place the results of the script execution. */
    protected String _logFilename = null;

    /** Put a list of the files created by the scripts here. */
    protected String _createdFilesKey = null;  

    /** Put a list of the domain directory files created by the scripts here. */
    protected String _createdDomainDirsKey = null;  

    /** The script file definition. */
    protected SamplesDomainDef _definition = null;

    /** The classpath to be used when running the script. */
    protected String _classpath = DEFAULT_CLASSPATH;
    
    /** Uninstall Component, subcomponent key **/
    protected String _uninstCompKey = null;

    /** The classloader to use when loading the Executor class. */
    private ClassLoader _execClassLoader;
    
}
