package com.oracle.cie.domain.script.jython;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.DomainConstants;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import org.python.core.PySystemState;

/**************************************************************************
* The <code>WLSTOfflineInterpreter</code> class is a wrapper class for jython
* interpreter.  
**************************************************************************/

public class WLSTOfflineInterpreter extends WLSTInteractiveInterpreter {
	
	private List _customJarList = null;
	
	private static Logger s_logger = 
        Logger.getLogger(WLSTOfflineInterpreter.class.getName());

	static {
		// Set in the static block so the property is in place before any instance of this
		// interpreter is built.
		System.setProperty("python.verbose", "warning");
	}

    /*************************************************************************
    * Constructor   
    * In this constructor, do the:
    *     - call interpreter initialize method
    *     - create the jython space, execute the init script to load all interpreter functions in jython space
    *     - load the custom jars
    **************************************************************************/
    public WLSTOfflineInterpreter(List jarList)
    {
    	// sys must be imported before setLibModules appends to sys.path.
    	super.exec("import sys\n");
        _customJarList = jarList;
        
        // Order matters: paths are set up before the init script runs, because that script may
        // import modules from them. Custom jars are loaded last.
        PySystemState.initialize();
    	setLibModules();
    	execfile(WLSTOfflineInterpreterHelper.getWLSTOfflineInitStrAsInputStream());
    	addCustomLibJar();
    }
    
    /*************************************************************************
    * Set up the Jython lib modules for those non standard library.
    **************************************************************************/
    private void setLibModules() {
    	s_logger.fine("Setting up the jython home modules");
		IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
		String wlHome = objstr.getString("WL_HOME");
		s_logger.fine("Jython retrievd WL_HOME = " + wlHome);
		
		// With no WL_HOME, sys.path is left exactly as Jython initialised it.
		if (wlHome == null) {
			// WL_HOME not found use default Jython space
			return;
		}
		
		// File.separatorChar is '\' for windows,
		// Jython does not use '\'
		// convert all \ to /, otherwise sys.path.append() does not work properly
		wlHome = wlHome.replace('\\', '/');
		
	    // Insure the wl_home is in the Jython path.
        String wlstHome = wlHome + "/common/wlst";
        exec("sys.path.append('" + wlstHome + "')");
        exec("sys.path.append('" + wlstHome + "/lib')");
        exec("sys.path.append('" + wlstHome + "/modules')");
        exec("sys.path.append('.')");
        
        // library modules packed inside jython-modules.jar
        String lib = wlstHome + "/modules/jython-modules.jar/Lib";
        exec("sys.path.append('" + lib + "')");
    }

    
    // Builds a jreload load set from the readable custom jars
    private void addCustomLibJar() {
    	// With no jars, jreload is never imported and template_namespace is never defined.
    	if (_customJarList == null || _customJarList.size() == 0) return;
    	s_logger.fine("importing the reload module");
    	this.exec("import jreload\n");
    	String array = "";
    	String quote = "'";
    	String item;
    	File jarFile;
    	for (int i = 0; i < _customJarList.size(); i++) {
    		item = (String) _customJarList.get(i);
    		jarFile = new File(item);
    		item = item.replace("\\", "\\\\");
    		// Unreadable jars are skipped without a log entry. If none are readable, the load set
    		// is built from "[]".
    		if (jarFile.canRead()) {
    			if (array.endsWith(",")) {
    				array += quote + item + quote;
    			} else if (array.equals("")) {
    	    		array += quote + item + quote;    				
    			} else {
    	    		array += "," + quote + item + quote;    				    				
    			}
    		}
    	}
    	// e.g. jars a.jar and b.jar give ['a.jar','b.jar'].
    	array = "[" + array + "]";
    	
    	// Defines template_namespace as a global in this interpreter.
    	String loadSet = "template_namespace=jreload.makeLoadSet('template_namespace'," + array + ")\n";
    	s_logger.fine("Jython exec() of jreload.makeLoadSet string:" + loadSet);
    	this.exec(loadSet);
    }
     
}
