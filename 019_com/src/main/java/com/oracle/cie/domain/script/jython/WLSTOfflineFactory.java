package com.oracle.cie.domain.script.jython;

import org.python.util.PythonInterpreter;

/**
 * Gives the handler that prepares a Jython interpreter for offline scripting: it runs the init
 * script (wlst_offline.py, or its standalone form) that defines the shell's commands, and then
 * binds the interpreter to a scripting context.
 */
public class WLSTOfflineFactory {

  /**
   * Prepares an interpreter for offline scripting.
   */
  public interface WLSTOfflineHandler {
    /**
     * @param batchMode true when a script file runs, false for the interactive shell
     */
    void init(PythonInterpreter interp, boolean batchMode);
  }

  private static final WLSTOfflineHandler s_handler = new WLSTOfflineHandler() {
    public void init(PythonInterpreter interp, boolean batchMode) {
      interp.execfile(WLSTOfflineInterpreterHelper.getWLSTOfflineInitStrAsInputStream());
      WLST_offline.setupContext(interp, batchMode);
    }
  };

  public static WLSTOfflineHandler getWLSTOfflineHandler() {
    return s_handler;
  }
}
