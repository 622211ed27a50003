/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface JDBCBuilderGUITaskProperties
{
}
