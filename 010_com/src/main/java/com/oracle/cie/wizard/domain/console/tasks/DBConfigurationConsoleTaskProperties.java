/*
 * Interface with no members for the DB configuration step's properties.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public interface DBConfigurationConsoleTaskProperties {

}
