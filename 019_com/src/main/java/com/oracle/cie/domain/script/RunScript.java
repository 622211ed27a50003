/*
 * Runs domain scripts from the command line. init parses options with defaults, sets up logging,
 * resource bundles and product properties. main then reads the substitution map and the script
 * file list. With style "jython", a helper class is called by reflection. Otherwise each script
 * file has its text substituted and is parsed and executed in turn. The process exits 0 only if
 * every file succeeded.
 */
package com.oracle.cie.domain.script;

import com.oracle.cie.common.ICommonConstants;
import com.oracle.cie.common.comdev.ArrayTable;
import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ProductDirectoryHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Script wrapper
 * 
 * Runs scripts from files and handles parameters
 */
public class RunScript {
  private static Logger s_logger = Logger.getLogger(RunScript.class.getName());
  
  public static void main(String[] args) {
    ArrayTable options = init(args);

    Map<String, String> substitution = ScriptHelper.getSubstitutionMap((String) options.get("-substitution"));
    ArrayList<File> files = ScriptHelper.locateScriptFiles((String) options.get("-files"));

    // Only the exact value "jython" selects the reflective helper. Any other style, including the
    // default "javacc", uses the in-house parser.
    if ("jython".equals(options.get("-style"))) {
      executeJython();
    } else {
      // The empty-file check applies only to the in-house path, and it exits with -1.
      if (files.size() == 0) {
        String err = "\n** No script to executeInHouse. Script executor exits.";
        System.err.println(err);
        s_logger.severe(err);
        System.exit(-1);
      }
      boolean result = executeInHouse(files, substitution);
      System.exit(result ? 0 : 1);
    }
  }

  /**
   * Defaults are stored before parseArgs: style "javacc", log "script.log" and log priority INFO.
   * The files and substitution options start as null.
   */
  private static ArrayTable init(String[] args) {
    ArrayTable options = new ArrayTable();
    options.put("-files", null);
    options.put("-style", "javacc");
    options.put("-substitution", null);
    options.put("-log", "script.log");
    options.put("-log_priority", Level.INFO.getName());
    ComdevHelper.parseArgs(options, args);

    // If logging setup fails, the stack trace is printed and the process exits with 1 before any
    // bundle or script is loaded.
    try {
      LogFactory.getFactory().setupLogging((String) options.get("-log"), (String) options.get("-log_priority"),
          new String[] { "com.oracle" });
    } catch (Exception e) {
      e.printStackTrace();
      System.exit(1);
    }
    // The logger is rebound to "com.oracle", the same package root passed to setupLogging, so
    // later messages go through the configured hierarchy.
    s_logger = Logger.getLogger("com.oracle");
    ResourceBundleManager.manageBundles("comdev", ICommonConstants.COMMON_BUNDLES);
    ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE, DomainConstants.CONFIG_BUNDLES);
    // the product properties (MW_HOME, WL_HOME...) that reading a template or domain looks up, as
    // the silent wizard run and the offline shell load them
    ProductDirectoryHelper.loadAllProductProperties(DomainConstants.DOMAIN_NAMESPACE);

    return options;
  }

  /**
   * Execute the specified list of script files with substitution
   */
  private static boolean executeInHouse(ArrayList<File> files, Map<String, String> substitution) {
    // put substitution map into object store
    IObjectStore store = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    // The whole substitution map is stored in the domain namespace's object store before any
    // script runs, so it is visible during execution as well as in the text substitution.
    store.storeAll(substitution);

    boolean allSuceed = true;
    // Each file gets its own ScriptExecutor, and a failing file does not stop the rest. For
    // example, with three files where the second throws, the first and third still run, the method
    // returns false and main exits with 1.
    for (File scriptFile : files) {
      FileInputStream is = null;
      try {
        is = new FileInputStream(scriptFile);
        InputStream input = ScriptHelper.substitute(is, substitution);
        ScriptParser.execute(input, new ScriptExecutor(), false);
      } catch (Exception e) {
        allSuceed = false;
        String errorMessage = "Fail to executeInHouse script: " + StringUtil.getErrorMessage(e);
        System.err.println(errorMessage);
        s_logger.log(Level.SEVERE, errorMessage, e);
      } finally {
        // The stream is closed even when parsing fails. A close error is only printed and does not
        // change the result.
        if (is != null) {
          try {
            is.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
    return allSuceed;
  }

  /**
   * Execute the script as a Jython command.
   */
  private static void executeJython() {
    try {
      // The helper is loaded by reflection. Any failure is printed and the process exits with
      // status 1.
      Class helperClass = Class.forName("com.oracle.cie.domain.script.jython.ContextHelper");
      Method executeMethod = helperClass.getMethod("execute");
      // The static no-argument execute method is invoked with a null receiver. An exception thrown
      // inside it arrives wrapped and is caught below.
      executeMethod.invoke(null);
    } catch (Exception e) {
      e.printStackTrace();
      System.exit(1);
    }
  } // End of executeJython

}
