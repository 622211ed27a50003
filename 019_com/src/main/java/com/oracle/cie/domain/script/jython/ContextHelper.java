package com.oracle.cie.domain.script.jython;

import org.python.util.PythonInterpreter;

/**
 * The Jython style of RunScript: runs the offline scripting commands that standard input holds,
 * in one interpreter prepared like the shell's batch mode.
 */
public class ContextHelper {

  public static void execute() {
    String cacheDir = System.getProperty("python.cachedir");
    if (cacheDir == null) {
      System.setProperty("python.cachedir", System.getProperty("java.io.tmpdir"));
    }
    PythonInterpreter interp = new WLSTPythonInterpreter();
    WLSTOfflineFactory.getWLSTOfflineHandler().init(interp, true);
    interp.exec("__name__=\"__main__\"");
    interp.execfile(System.in, "<stdin>");
  }
}
