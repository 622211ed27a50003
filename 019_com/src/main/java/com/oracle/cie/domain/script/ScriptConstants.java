package com.oracle.cie.domain.script;

/**
 * Constants shared by the script commands and the offline scripting shell.
 */
public interface ScriptConstants {
}
