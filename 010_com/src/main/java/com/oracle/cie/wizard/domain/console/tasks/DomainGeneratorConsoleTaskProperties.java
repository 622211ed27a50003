/*
 * Declares no members; DomainGeneratorConsoleTask implements it.
 */
package com.oracle.cie.wizard.domain.console.tasks;

public interface DomainGeneratorConsoleTaskProperties
{
}
