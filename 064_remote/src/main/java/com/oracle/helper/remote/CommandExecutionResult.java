package com.oracle.helper.remote;

import java.io.Serializable;

/**
 * The result object that a remote command serializes to a file; the executor reads it back from
 * the request's serialized object location.
 */
public interface CommandExecutionResult extends Serializable {
}
