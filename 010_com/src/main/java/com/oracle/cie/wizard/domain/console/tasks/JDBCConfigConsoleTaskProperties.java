/*
 * Declares no members; it is an empty interface.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public abstract interface JDBCConfigConsoleTaskProperties
{
}
