/*
 * Declares no members, so the reset task has no property setters here.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface ScriptFileTokenBuilderStateResetTaskProperties {
	

}
