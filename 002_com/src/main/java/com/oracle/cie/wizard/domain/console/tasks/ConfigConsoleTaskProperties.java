/*
 * Declares no methods; ConfigConsoleTask implements it as a type.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public abstract interface ConfigConsoleTaskProperties
{
}
