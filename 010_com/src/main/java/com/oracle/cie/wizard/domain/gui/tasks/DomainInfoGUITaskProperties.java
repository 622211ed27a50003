package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * Declares no members; implementers gain only this type.
 */
public interface DomainInfoGUITaskProperties
{
// Nothing to define here right now.
}
