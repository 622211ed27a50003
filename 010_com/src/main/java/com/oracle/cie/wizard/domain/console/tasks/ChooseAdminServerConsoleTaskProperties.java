/*
 * Empty properties interface for the admin server choice task.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public interface ChooseAdminServerConsoleTaskProperties {
}
