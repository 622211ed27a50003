/*
 * Declares no members; DomainModeConsoleTask implements it.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public interface DomainModeConsoleTaskProperties
{
}
