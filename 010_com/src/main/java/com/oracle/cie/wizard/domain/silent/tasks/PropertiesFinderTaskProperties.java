/*
 * A marker interface with no members, implemented by the properties finder task.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface PropertiesFinderTaskProperties {

}
