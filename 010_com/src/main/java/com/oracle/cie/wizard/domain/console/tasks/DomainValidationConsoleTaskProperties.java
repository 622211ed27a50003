/*
 * Declares no members; DomainValidationConsoleTask implements it.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public abstract interface DomainValidationConsoleTaskProperties
{
}
