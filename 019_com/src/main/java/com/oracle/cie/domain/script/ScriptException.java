package com.oracle.cie.domain.script;

/**
 * Checked exception for errors while parsing or running a configuration script, built from a
 * message, a cause, or both.
 */
public class ScriptException extends Exception {
  public ScriptException() {
    super();
  }

  public ScriptException(String msg) {
    super(msg);
  }

  public ScriptException(Throwable cause) {
    super(cause);
  }

  public ScriptException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
