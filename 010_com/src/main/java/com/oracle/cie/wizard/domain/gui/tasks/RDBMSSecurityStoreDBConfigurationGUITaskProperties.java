/*
 * Empty interface declaring no members.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

public interface RDBMSSecurityStoreDBConfigurationGUITaskProperties
{

}
