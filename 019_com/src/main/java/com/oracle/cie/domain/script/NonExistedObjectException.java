package com.oracle.cie.domain.script;

/**
 * Thrown when a script id names no loaded template or bound object.
 */
public class NonExistedObjectException extends ScriptException {
  public NonExistedObjectException(String id) {
    super("No object with id \"" + id + "\"");
  }
}
