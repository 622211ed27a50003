/*
 * Marker interface with no members, implemented by the bootstrap silent task.
 */
package com.oracle.cie.wizard.was.silent.tasks;

public interface WasBootstrapSilentTaskProperties {

}
