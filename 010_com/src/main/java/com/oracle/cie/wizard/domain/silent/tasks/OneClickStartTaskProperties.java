/*
 * A marker interface with no members, implemented by the one-click start task.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface OneClickStartTaskProperties {

}
