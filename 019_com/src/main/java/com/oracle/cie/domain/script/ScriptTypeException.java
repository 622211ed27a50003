package com.oracle.cie.domain.script;

/**
 * Thrown by ScriptParser when a script is not written in the in-house script verbs, so that the
 * caller can run it with the Jython interpreter instead.
 */
public class ScriptTypeException extends ScriptException {
  public ScriptTypeException(String msg) {
    super(msg);
  }

  public ScriptTypeException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
