package com.oracle.cie.domain.script;

/**
 * Thrown when a script id is bound to an object already.
 */
public class ExistedObjectException extends ScriptException {
  public ExistedObjectException(String id) {
    super("Object with id \"" + id + "\" already exists");
  }
}
