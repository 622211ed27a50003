package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * This interface defines a property named ConfigurationID
 */

public interface JdbcRacDatasourceConfigurationGUITaskProperties {
   /**
    * @param id
    *           The configuration ID
    */
   void setConfigurationID(String id);
}
