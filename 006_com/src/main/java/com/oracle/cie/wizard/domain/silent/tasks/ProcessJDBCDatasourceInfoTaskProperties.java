/*
 * Declares no members. ProcessJDBCDatasourceInfoTask implements it without gaining any methods.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface ProcessJDBCDatasourceInfoTaskProperties {
    
}
