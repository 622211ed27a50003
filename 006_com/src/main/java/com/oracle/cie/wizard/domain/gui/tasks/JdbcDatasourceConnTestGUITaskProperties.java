package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * This is a property interface used by the JdbcDatasourceConnTestGUITask to 
 * store the component id
 */
public interface JdbcDatasourceConnTestGUITaskProperties {

  /**
   * @param id the Datasource component id to be tested
   */
  void setConfigurationID(String id);
  
}
