package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * This interface defines a property named ConfigurationID
 */

public interface JdbcDatasourceConfigurationGUITaskProperties {
   /**
    * @param id
    *           The configuration ID
    */
   void setConfigurationID(String id);
}
