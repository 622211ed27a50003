/*
 * Declares no members; DomainUpdateConsoleTask implements it.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public abstract interface DomainUpdateConsoleTaskProperties
{
}
