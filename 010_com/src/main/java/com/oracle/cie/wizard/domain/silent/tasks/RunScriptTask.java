/*
 * Runs a configuration script for a silent wizard step, either in-process through a reflectively
 * loaded executor or as a separate java process. doBefore must run first: it resolves the script
 * definition from the object store or from the configured filename, checks that the file exists
 * and fills in the short product version. execute then records uninstall data and picks the run
 * path from the definition. It deletes the definition's listed paths and advances only when the
 * run path reports success. Created files and domain directories go back into the object store
 * under keys set through the setters, and doAfter turns the run outcome into a transition string.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.RuntimeExec;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.UninstallHelper;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.domain.utils.domain.DomainProperty;
import com.oracle.cie.wizard.domain.utils.domain.SamplesDomainDef;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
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

/**
 *
 * This class represents a task that will execute the specified
 * script configurator. 
 */
public class RunScriptTask extends AbstractSilentTask
implements RunScriptTaskProperties {
    
	private Log _log = LogFactory.getLog(RunScriptTask.class);
	
	/**
	 * Class loader with a null parent, so it sees only the classes and resources of the bootstrap
	 * loader; DelegateNativeClassLoader sends most lookups here so the executor is kept apart from
	 * the wizard's own class path.
	 */
	private static ClassLoader rootCl = new ClassLoader(null) { };

    public static final String DEFAULT_CLASSPATH;
    static {
        // Default classpath template, resolved through _iProxy.substitute only when it is used, in
        // runScriptWithExec or classpathToURLs.
        String dfltBase = "$BEAHOME$$/$utils$/$config$/" +
                "$$WLS_PRODUCT_SHORT_VERSION$$/$config-launch.jar$" +
                "path.separator$$WL_HOME$$/$common$/$lib$/$configwiz.jar$" + 
                "path.separator$$weblogic.server.modules.featurejar$";
        // A PATCH_CLASSPATH environment value, when set, is put ahead of the default entries,
        // joined with the same separator token, so its entries are searched first.
        String patch = System.getenv("PATCH_CLASSPATH");
        DEFAULT_CLASSPATH = (patch != null) ?
                patch + "$path.separator$" + dfltBase : dfltBase;
    }
	
	private static final String newLine = System.getProperty("line.separator");
	
    protected boolean _isErrorFatal = false;
    protected String _key           = null;
    protected String _filename      = null;
    protected String _logFilename   = null;
    /**
     * Set true only when runScriptWithExecutor reaches its end without error; doAfter maps it to
     * "success" or "failure".
     */
    protected boolean _scriptSucceeded = false;
    protected String _createdFilesKey = null;
    protected String _createdDomainDirsKey = null;
    protected SamplesDomainDef _definition = null;
    /**
     * Classpath template for the executor loader; once _execClassLoader exists it can no longer be
     * changed, see setExecClasspath.
     */
    protected String _classpath     = RunScriptTask.DEFAULT_CLASSPATH;
    protected String _uninstCompKey = null;
    
    /** Separate loader used to run the script executor, created on first use. */
    private ClassLoader _execClassLoader;

    // property setters
    
    public void setFilename( String filename ) {
        _filename = filename;
    }
    
    public void setDomainDefKey( String key ) {
        _key = key;
    }
    
    public void setCreatedFilesKey( String key ) {
    	_createdFilesKey = key;
    }
    
    public void setCreatedDomainDirsKey( String key ) {
        _createdDomainDirsKey = key;
    }
    
    public void setErrorIsFatal( String fatal ) {
        _isErrorFatal = StringUtil.isTrueOrYes( fatal );
    }
    
    public void setLogFile( String logname ) {
    	_logFilename = logname;
    }
    
    public void setUninstCompKey( String key ) {
    	_uninstCompKey = key;
    }
    
    /**
     * Null or blank input falls back to DEFAULT_CLASSPATH. The loader is built once from
     * _classpath, so after the first in-process run a different classpath is refused with a
     * warning, while the same value is accepted without one.
     */
    public void setExecClasspath(String classpath) {
        if (classpath == null || classpath.trim().length() == 0) {
            classpath = DEFAULT_CLASSPATH;
        }
        if (_execClassLoader != null && !_classpath.equals(classpath)) {
            _log.warn("Cannot change the classpath for RunScript.");
        } else {
            _classpath = classpath;
        }
    }

    // AbstractSilentTask implementation
    
    public boolean doBefore( IControllerProxy proxy ) {
        super.doBefore( proxy );
        
        // With neither a definition key nor a filename there is nothing to run, and returning
        // false skips the task.
        if( _key == null && _filename == null ) {
            _log.warn( "No key or filename was provided...skipping task!" );
            return false;
        }
        
        // if we were provided a key, retrieve the definition 
        if( _key != null ) { 
            // The definition's file path is replaced by its substituted form before the existence
            // checks below.
            _definition = (SamplesDomainDef)_iProxy.retrieveObject(  _namespace, _key );
            _definition.setFile( _iProxy.substitute( _namespace,_definition.getFile() ) );
        }
        else {
        	// create the definition
            _definition = new SamplesDomainDef( _iProxy.substitute( _namespace, _filename ) );
            // A definition built from a plain filename takes its style from the wizard-internal
            // store; runScriptWithExecutor compares this style with "WLST" to pick the executor
            // method.
            String style = _iProxy.getString("wizard-internal", "WizardController.-script_style");
        	_definition.setStyle(style);
        }
        
        // make sure the filename supplied is actually a file
        File scriptFile = new File( _definition.getFile() );
        // A missing path or a directory makes doBefore return false, the same result used above to
        // skip the task.
        if( scriptFile.exists() == false ) {
        	_log.warn( "The file: " + _definition.getFile() + " could not be located!" );
        	return false;
        }
        else if( scriptFile.isFile() == false ) {
        	_log.warn( "The file: " + _definition.getFile() + " is not a valid script file!" );
        	return false;
        }else{
        	_log.debug("RunScriptTask scriptFile:" + _definition.getFile());
        }
        
        // make sure the logfile is correct
        if( _logFilename != null )
        	_logFilename = _iProxy.substitute( _namespace, _logFilename );
        
        // Ensure the short version is set.
        String shortVer = (String)_iProxy.
            retrieveObject(_namespace, "WLS_PRODUCT_SHORT_VERSION");
        if (shortVer == null || shortVer.length() < 1) {
            String wlsProdVer = (String)_iProxy.
                retrieveObject(_namespace, "WLS_PRODUCT_VERSION");
            _log.debug("WLS_PRODUCT_VERSION="+wlsProdVer);
            if (wlsProdVer != null && wlsProdVer.length() > 0) {
                try {
                    shortVer = wlsProdVer.substring(0,
                        wlsProdVer.indexOf(".",wlsProdVer.indexOf(".")+1));
                } catch (Exception e) {
                    _log.warn("Error creating WLS_PRODUCT_SHORT_VERSION.",e);
                }
            }
            _log.debug("WLS_PRODUCT_SHORT_VERSION="+shortVer);
            // After a failed derivation an empty stored value is written back unchanged, while
            // null is never stored.
            if (shortVer != null) {
                _iProxy.storeObject(
                    _namespace, "WLS_PRODUCT_SHORT_VERSION", shortVer);
            }
        }
        return true;
    }

    /**
     * Returns 0 without advancing when the chosen run path reports failure; otherwise it sets
     * _okNext and returns goNext(). The definition's listed paths are deleted in both cases.
     */
    public int execute() {
    	_log.debug("Going to execute script: " + _definition.getFile());
    	
        _scriptSucceeded = false;
    	_okNext = false;
        boolean retVal = true;    
        
        // When a key is configured, a value is always stored under it: an NVPair of sub-component
        // and component, or null if either one is missing, so data from an earlier run is
        // overwritten.
        if (_uninstCompKey != null) {
            if (_definition.getUComp() != null &&
                _definition.getUSubComp() != null) {
            
                NVPair nvp = new NVPair(_definition.getUSubComp(),
                                        _definition.getUComp());
                _iProxy.storeObject(_namespace, _uninstCompKey, nvp);
            } else {
                _iProxy.storeObject(_namespace, _uninstCompKey, null);
            }
        }
        
		// getExec false runs the script inside this JVM through the executor; true launches a
		// separate java process.
		if( !_definition.getExec() ) {
			retVal = this.runScriptWithExecutor();
		} else {
			retVal = this.runScriptWithExec();
		}
        
		// Delete the appropriate files.
	    if( _definition.hasDelete() ) {
	    	// Each delete entry is substituted before use; delete(File) removes directories
	    	// recursively, and when a delete fails it only requests deletion at JVM exit.
	    	Iterator it = _definition.getDelete().iterator();
	    	while( it.hasNext() ) {
	        	File file = new File(_iProxy.substitute( _namespace, (String)it.next()));
	        	_log.debug("deleting " + file.getPath());
	        	RunScriptTask.delete(file);
	    	}
	    }
	    
        if( !retVal ) return 0;
        else {
            _okNext = true;   
            return goNext();
        }
    }
    
    /**
     * Builds one command string and runs it through RuntimeExec, passing the optional log stream.
     * Returns false only when the error is fatal and goExit has been called; non-fatal failures
     * are logged and still return true.
     */
    private boolean runScriptWithExec()  {
        String classpath = _iProxy.substitute(_namespace, _classpath);
        String javaPath  = null;
        boolean isWindows = ComdevHelper.cIsWin32 || 
                            ComdevHelper.cIsWin64;
    		
        // On Windows, use javaw.
        if( isWindows ) {
        	javaPath = _iProxy.substitute( _namespace, "$JAVA_HOME$$/$bin$/$javaw" );
        }
        else 
        	javaPath = _iProxy.substitute( _namespace, "$JAVA_HOME$$/$bin$/$java" );
        
        String options = "";
        String doubleQuote = "";
        // Quotes are added only on Windows; on other platforms, paths and values that contain
        // spaces are passed unquoted.
        if (isWindows) {
            doubleQuote = "\"";
        }
        
		// Stores an empty list under the created-files key; this path never adds entries to it.
		if( _createdFilesKey != null ) {			
				ArrayList filePaths = new ArrayList();
				_iProxy.storeObject( _namespace, _createdFilesKey, filePaths );		
		}
        
        // apply properties 
        if( _definition.hasProperty() ) {
            Iterator it = _definition.getProperty().iterator();
            while( it.hasNext() ) {
                DomainProperty prop = (DomainProperty)it.next();
                String propValue = _iProxy.substitute( _namespace, prop.getValue() );
                // On Windows a value with a space is wrapped in quotes: name p with value C:\My
                // Dir becomes -Dp="C:\My Dir" in the command.
                if (propValue != null && propValue.contains(" ")) {
                    propValue = doubleQuote + propValue + doubleQuote;
                }
                options += " -D" + _iProxy.substitute( _namespace, prop.getName() ) + "=" + propValue;
            }
        }

        String file = _definition.getFile();
        if (file != null && file.contains(" ")) {
            file = doubleQuote + file + doubleQuote;
        }
        // Resulting shape: java path, the -D options, -cp with the substituted classpath, the
        // interpreter class, then the script file, each part separated by one space.
        String command = javaPath +
                         options + 
                         " -cp " + 
                         doubleQuote + classpath + doubleQuote +
                         " weblogic.WLST " + 
                         file; 

        _log.debug( "Going to run script via exec: " + command );
        
        FileOutputStream logFos = null;
        boolean isSuccess = false;
        try {
        	if( _logFilename != null )
        		logFos = new FileOutputStream( _logFilename, true);
            
            // The substituted WL_HOME common bin directory is passed to RuntimeExec as the working
            // directory.
            String workDirName = _iProxy.substitute( _namespace, "$WL_HOME$$/$common$/$bin" );
            File workDir = new File( workDirName );
            
            // An IOException from opening the log in append mode, or from the launch, skips the
            // rest of this block and leaves isSuccess false.
            isSuccess = RuntimeExec.exec( command, workDir, logFos, true );
        }
        catch( IOException iox ) {
            // In fatal mode the stream is closed here because this branch returns before the close
            // below.
            if( _isErrorFatal ){
            	_log.fatal("Unable to setup logging for the script!", iox );
	            goExit( _iProxy.getI18nString( _namespace, "RunScriptTask.dialog.error.fatal-60550" ) + " [" +
	                    _logFilename + "]"  + newLine +
	                    iox.getMessage(),-1, false ); 
	            try { if( logFos != null ) logFos.close(); } catch( IOException cx ) { } // ignore
	            return false;
            }
            else{
            	_log.warn("Unable to setup logging for the script!", iox );
            }
        }
        // Close errors are ignored; the script result is already held in isSuccess.
        try { if( logFos != null ) logFos.close(); } catch( IOException iox ) { } // ignore
            
        // Check if there was an error
        if( !isSuccess ) {            
            // Non-fatal mode falls through to return true, so execute still advances after a
            // failed script; after a non-fatal IOException above, this logs a second, execution
            // error.
            if( _isErrorFatal ){
            	_log.fatal("There was an error executing the script via exec: " + _definition.getFile() );
            	
	            String msgA = _iProxy.getI18nString( _namespace, "RunScriptTask.dialog.error.fatal-60550" );
	            if( _logFilename != null ) {
	                msgA += _iProxy.getI18nString( _namespace, "RunScriptTask.dialog.error.log-60551" ) + " " + _logFilename;
	            }
	            goExit(msgA,-1, false);
	            return false;
            }
            else{
            	_log.error("There was an error executing the script via exec: " + _definition.getFile() );            	
            }
            
        }

        return true;        
    }

    /**
     * Clears the per-run settings (fatal flag, log file, definition, filename and created-files
     * key), so a reused task must set them again; _key, _classpath and the other keys are kept.
     */
    public String doAfter() {
        _isErrorFatal = false;
        _logFilename  = null;
        _definition   = null;
        _filename     = null;
        _createdFilesKey = null;
        return _scriptSucceeded ? "success" : "failure";     
    }
    
	
    /**
     * Runs the script in-process. Definition properties become system properties for the run. An
     * Executor class is loaded from _classpath in a separate loader and driven by reflection, and
     * the files and domain directories it reports are stored under the configured keys.
     */
    private boolean runScriptWithExecutor() {
    	Properties props = null;
    	boolean restoreProps = false;
        UninstallHelper uh = UninstallHelper.getUninstallHelper();
        // The shared uninstall helper is reset before the run; the files it lists are read after
        // the run and appended to the created-files list.
        uh.reset();
    	
    	if( _definition.hasProperty() ) {
    		// keep a copy so the original properties can be restored afterwards
    		props = (Properties) System.getProperties().clone();
    		restoreProps = true;
            Iterator it = _definition.getProperty().iterator();
            while( it.hasNext() ) {
                DomainProperty prop = (DomainProperty)it.next();
                System.setProperty( _iProxy.substitute( _namespace, prop.getName() ),
                		            _iProxy.substitute( _namespace, prop.getValue() ));
            }   		
    	}
    	
    	// Path of the product properties file under WL_HOME, passed to the executor's
    	// loadProperties before the script runs.
    	String prodProps = new File(
                _iProxy.getString(_namespace,"WL_HOME"),
                ".product.properties").getPath();

    	FileOutputStream logfos = null;
		try {			
			File scriptFile = new File( _definition.getFile() );
				
			if( _logFilename != null ) logfos = new FileOutputStream( _logFilename, true );
			
	        String methodName;
	        // Style "WLST", in any letter case, selects runWLSTScript; any other style, including
	        // null, selects runSilentScript.
	        if ("WLST".equalsIgnoreCase(_definition.getStyle())) {
	        	if( _log.isDebugEnabled() )
	        		_log.debug( "Try to run the script as WLST script");
	            methodName = "runWLSTScript";
	        } else {
	        	if( _log.isDebugEnabled() )
	        		_log.debug( "Try to run the script as silent script");
	            methodName = "runSilentScript";
	        }

	        // The loader is created once per task instance and reused; through its parent it sees
	        // only bootstrap classes and the package delegated in DelegateNativeClassLoader, plus
	        // its own URLs.
	        if (_execClassLoader == null) {
	            URL[] urls = classpathToURLs(_classpath);
	            URLClassLoader cl = new URLClassLoader(urls,
	                new DelegateNativeClassLoader(this.getClass().getClassLoader()));
	            
	            _execClassLoader = cl;
	        }

	        Iterator filesIterator = null;
	        Iterator domainDirsIterator = null;
	        // The thread context loader is switched to the executor loader for the reflective
	        // calls and restored in the finally block.
	        ClassLoader origCl = Thread.currentThread().getContextClassLoader();
	        try {
	            Thread.currentThread().setContextClassLoader(_execClassLoader);
	            
	            Class executorCls = _execClassLoader.loadClass(
	                "com.oracle.cie.wizard.domain.helpers.Executor");
	            Object execObj = executorCls.newInstance();
	            
	            // Call order on the executor: loadProperties, then loadObjectStore when there are
	            // wizard strings, then the run method, then getGeneratedFiles and
	            // getDomainDirectories.
	            Method method = executorCls.getMethod("loadProperties", String.class);
	            method.invoke(execObj, prodProps);

	            // Forwards only the WizardController entries of the wizard-internal store, such as
	            // the script style read in doBefore.
	            Map wizStrings = getWizardInternalStrings();
	            if (wizStrings != null && !wizStrings.isEmpty()) {
		            method = executorCls.getMethod("loadObjectStore", String.class, Map.class);
		            method.invoke(execObj, "wizard-internal", wizStrings);
	            }
	            
	            // Both run methods take the script file and the log stream, which is null when no
	            // log file is set.
	            method = executorCls.getMethod(methodName, File.class, FileOutputStream.class);
	            method.invoke(execObj, scriptFile, logfos);	        

	            // The returned iterators are read below, after the context loader has been
	            // restored.
	            method = executorCls.getMethod("getGeneratedFiles");
	            filesIterator = (Iterator)method.invoke(execObj);
	            method = executorCls.getMethod("getDomainDirectories");
	            domainDirsIterator = (Iterator)method.invoke(execObj);	            
	        }
	        catch( NoSuchMethodException nsme ) {
	            Thread.currentThread().setContextClassLoader(origCl);
	        	_log.fatal("Internal error running script!", nsme );
	            goExit( _iProxy.getI18nString( _namespace, "RunScriptTask.dialog.error.fatal-60550" ) + " [" +
	                    _logFilename + "]"  + newLine +
	                    nsme.getMessage(),-1, false );
	            return false;
	        }
	        catch (InvocationTargetException ite) {
	        	// Unwraps the exception thrown inside the executor, so the outer Throwable handler
	        	// logs and reports the script's own error.
	        	throw ite.getCause();
	        }
	        finally {
	            Thread.currentThread().setContextClassLoader(origCl);
	        }

	        // Created files are the executor's generated files followed by the uninstall helper's
	        // files, all as strings; null helper entries are skipped.
	        if( _createdFilesKey != null ) {
	            ArrayList filePaths = new ArrayList();
	            while( filesIterator.hasNext() ) {
	                filePaths.add( filesIterator.next().toString() );
	            }
                if (uh != null) {
                    for (Enumeration e = uh.getFilesToUninstall();
                         e.hasMoreElements();) {
                            
                        Object o = e.nextElement();

                        if (o != null) {
                            filePaths.add(o.toString());
                        }
                    }
                }

	            _iProxy.storeObject( _namespace, _createdFilesKey, filePaths );	
	            
	            if(_log.isDebugEnabled()){
	            	_log.debug("The following were directories were created by the script, " + scriptFile );
	            	_log.debug(filePaths);	            			
	            }
	        }
	        
	        // Domain directories are always stored under _createdDomainDirsKey, even when the
	        // executor reports none.
	        ArrayList createdDomainDirs = new ArrayList();
	        while (domainDirsIterator.hasNext()) {
	            createdDomainDirs.add(domainDirsIterator.next().toString());
	        }
	        _iProxy.storeObject( _namespace, _createdDomainDirsKey, createdDomainDirs );

	        // If we made it this far w/o error, the script succeeded
	        _scriptSucceeded = true;
	        return true;	        
		}
		catch( IOException iox ) {
            // Reached by a failure to open the log file, and also by a MalformedURLException from
            // classpathToURLs, which is an IOException.
            if( _isErrorFatal ) {
            	_log.fatal("Unable to setup logging for the script!", iox );
	            goExit( _iProxy.getI18nString( _namespace, "RunScriptTask.dialog.error.fatal-60550" ) + " [" +
	                    _logFilename + "]"  + newLine +
	                    iox.getMessage(),-1, false );
	            return false;
            }
            else{
            	_log.warn("Unable to setup logging for the script!", iox );
            	// Non-fatal mode returns true, so execute advances even though _scriptSucceeded
            	// stays false and doAfter reports failure.
            	return true;
            }
		}
		catch( Throwable x ) {
            if( _isErrorFatal ) {
            	_log.fatal("There was an error executing the script: " + _definition.getFile(), x );
            	
                String msgA = _iProxy.getI18nString( _namespace, "RunScriptTask.dialog.error.fatal-60550" );
                if( _logFilename != null ) {
                    msgA += _iProxy.getI18nString( _namespace, "RunScriptTask.dialog.error.log-60551" ) + " [" +
                            _logFilename + "]";
                }
                // The message uses the cause's text when there is a cause, otherwise the
                // exception's own text.
                msgA += newLine + ((x.getCause() != null) ? x.getCause().getMessage() : x.getMessage()); 
                goExit(msgA,-1, false);
                return false;
            }
            else{
            	_log.error("There was an error executing the script: " + _definition.getFile(), x );
            	return true;
            }
		}
		finally { 		
			try{ if( logfos != null ) logfos.close(); } catch( IOException x ) { }
        	// Runs on every exit path, including the early return for NoSuchMethodException, so
        	// the properties set for the script do not outlive the run.
        	if (restoreProps) {
        		System.setProperties(props);
        		restoreProps = false;
        	}
		}
	}

    /**
     * Copies the entries whose keys start with "WizardController." from the global wizard-internal
     * store, for example "WizardController.-script_style"; all other keys are left out.
     */
    private Map getWizardInternalStrings() {
        Map map = new HashMap();
        
        IObjectStore objstr = ObjectStoreManager.getObjectStore("wizard-internal");
        for (Iterator it = objstr.keyIterator(); it.hasNext(); ) {
            String key = (String)it.next();
            if (key.startsWith("WizardController.")) {
                map.put(key, objstr.retrieveObject(key));
            }
        }
        return map;
    }
    
    /**
     * Deletes a file or a directory tree depth first. Returns false if the path does not exist or
     * its final delete fails; in the second case deletion at JVM exit is requested instead.
     */
    public static boolean delete(File file) {
        if (! file.exists() )
            return false;
     
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // An empty directory is deleted at once; if that fails, the delete below is tried
            // again before falling back to deleteOnExit.
            if (files.length < 1) {
                if (file.delete()) return true;
            } else {
                // Children are deleted first and their results are ignored; for a directory a that
                // holds a file b, b is removed here and a by the delete below.
                for(int x = 0; x < files.length; x++) {
                    delete(files[x]);
                }
            }
        }
        
        if (!file.delete()) {
        	file.deleteOnExit();
        	return false;
        }
        return true;
    }
    
    /**
     * Turns the classpath template into file URLs: null means DEFAULT_CLASSPATH, the template is
     * substituted and then split on the platform path separator, so "/x/a.jar:/x/lib" on Unix
     * gives two URLs.
     */
    private URL[] classpathToURLs(String path) throws MalformedURLException {
        if (path == null) {
            path = DEFAULT_CLASSPATH;
        }

        path = _iProxy.substitute(_namespace,path);
        String[] paths = path.split(File.pathSeparator);
        URL[] urls = new URL[paths.length];
        for (int i = 0; i < paths.length; i++) {
            urls[i] = (new File(paths[i])).toURI().toURL();
        }
        return urls;
    }

    /**
     * Parent of the executor loader. Classes under com.oracle.cie.common.jni come from the
     * wizard's own loader, so the executor shares those classes with it; every other class and
     * every resource lookup goes to the bootstrap-only rootCl.
     */
    protected class DelegateNativeClassLoader extends ClassLoader {
        protected DelegateNativeClassLoader(ClassLoader cl) {
            super(cl);
        }

        protected Class loadClass(String nm, boolean rslv)
            throws ClassNotFoundException {

            if (nm.startsWith("com.oracle.cie.common.jni")) {
                return super.loadClass(nm, rslv);
            } else {
                return rootCl.loadClass(nm);
            }
        }

        public URL getResource(String nm) {
            return rootCl.getResource(nm);
        }

        public InputStream getResourceAsStream(String nm) {
            return rootCl.getResourceAsStream(nm);
        }

        public Enumeration getResources(String nm) throws IOException {
            return rootCl.getResources(nm);
        }
    }
    
}
