/*
 * Makes sure the prod.props.file system property points at a product properties file when it is
 * unset or blank. It tries common/lib/platform.properties under the WebLogic home first, then
 * .product.properties in the home itself. A path that exists is recorded both as the system
 * property and in the object store. Any exception is logged as a warning instead of failing the
 * task.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.ProductDirectoryHelper;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.io.File;
import java.util.logging.Level;

@TaskDescription(name="propertyFileFinder")
public class PropertiesFinderTask extends AbstractSilentTask {

	@Override
	public void execute() throws TaskExecutionException {

	    try {
	        String wlHome = ProductDirectoryHelper.getWebLogicHome();
	        
		  String propFile = System.getProperty("prod.props.file");
		  // A property already set to non-blank text is left as it is, and nothing is stored.
		  if (propFile == null || propFile.trim().length() == 0){
		      // Setting the system property to location of platform.properties file
		      String fname = wlHome + File.separatorChar + "common" + File.separatorChar + 
              "lib" + File.separatorChar + "platform.properties";
		      if (!(new File(fname).exists()))
		        fname = wlHome + File.separatorChar + ".product.properties";
              _logger.fine("fname: " + fname);
		      // When the first candidate is missing, only the second is checked here; if neither
		      // exists, the warning names the second path.
		      if ((new File(fname)).exists()){
		        _logger.fine("loading fname: " + fname);
		        System.setProperty("prod.props.file", fname);
		        _context.storeObject(_namespace,"prod.props.file",fname);
		      }
		      else
		    	_logger.warning(fname + " does not exist.");
		    
		  }
	    }catch (Exception e) {
          _logger.log(Level.WARNING, "Unexpected result:", e);
        }
	}


}
