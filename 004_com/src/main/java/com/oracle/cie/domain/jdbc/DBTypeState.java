package com.oracle.cie.domain.jdbc;

import com.oracle.cie.wizard.tasks.TaskContext;

/**
 *  This is a singleton class that tracks datasource types and publishes
 *  them as workflow properties of the wizard context
 */
public class DBTypeState {
  // Private Variables
  private boolean _datasourceFlag = false;
  private boolean _schemaComponentFlag = false;
  private boolean _gridLinkFlag = false;
  private boolean _schemaGridLinkFlag = false;
  private boolean _multiDSRacFlag = false;
  private boolean _schemaMultiDSRacFlag = false;
  private boolean _connectionFlag = false;
  private boolean _schemaconnectionTestFlag = false;
  
  private TaskContext _wizardContext = null;
  
  /**
   * Created lazily on first getInstance() call. All callers share this one state.
   */
  private static DBTypeState _instance = null;

  // Public Variables
  public static final String CONTAINS_JDBC_GRIDLINK = "containsJDBC_GridLink";
  public static final String CONTAINS_JDBC_GRIDLINK4SCHEMA = "containsJDBC_GridLink4Schema";
  public static final String CONTAINS_JDBC_CONNECTIONTEST = "containsJDBC_ConnectionTest";
  public static final String CONTAINS_JDBC_CONNECTIONTEST4SCHEMA = "containsJDBC_ConnectionTest4Schema";
  public static final String CONTAINS_JDBC_DATASOURCE = "containsJDBC_Datasource";
  public static final String CONTAINS_JDBC_DATASOURCE4SCHEMA = "containsJDBC_Datasource4Schema";
  public static final String CONTAINS_JDBC_MDSRAC = "containsJDBC_MDSRAC";
  public static final String CONTAINS_JDBC_MDSRAC4SCHEMA = "containsJDBC_MDSRAC4Schema";
  
    
  private DBTypeState()
  {}
  
  public static DBTypeState getInstance()
  {
    if (_instance == null) {
      _instance = new DBTypeState();
    }
    
    return _instance;
  }
  

  
  public boolean isConnectionFlag() {
    return _connectionFlag;
  }

  public void setConnectionFlag(boolean connectionFlag) {
    _connectionFlag = connectionFlag;
    // Each setter records the field and publishes it as a "true"/"false" workflow property.
    setWorkFlowProp(CONTAINS_JDBC_CONNECTIONTEST,Boolean.toString(connectionFlag));
  }

  public boolean isSchemaconnectionTestFlag() {
    return _schemaconnectionTestFlag;
  }

  public void setSchemaconnectionTestFlag(boolean schemaconnectionTestFlag) {
    _schemaconnectionTestFlag = schemaconnectionTestFlag;
    setWorkFlowProp(CONTAINS_JDBC_CONNECTIONTEST4SCHEMA,
                    Boolean.toString(schemaconnectionTestFlag));
  }

  public boolean isDatasourceFlag() {
    return _datasourceFlag;
  }

  /**
   * Clearing this also clears the connection flag, even if a GridLink or multi-datasource RAC flag
   * still holds it true. The last setter called wins.
   */
  public void setDatasourceFlag(boolean datasourceFlag) {
    _datasourceFlag = datasourceFlag;
    setWorkFlowProp(CONTAINS_JDBC_DATASOURCE,
                    Boolean.toString(datasourceFlag));
    //If datasourceFlag is set then ConnectionFlag is also true.
    setConnectionFlag(datasourceFlag);
    
  }

  public boolean isSchemaComponentFlag() {
    return _schemaComponentFlag;
  }

  /**
   * Cascades into the schema connection-test flag in the same way, including on false.
   */
  public void setSchemaComponentFlag(boolean schemaComponentFlag) {
    _schemaComponentFlag = schemaComponentFlag;
    setWorkFlowProp(CONTAINS_JDBC_DATASOURCE4SCHEMA,
                    Boolean.toString(schemaComponentFlag));
    //If schemaComponentFlag is set then SchemaconnectionTestFlag is also true.
    setSchemaconnectionTestFlag(schemaComponentFlag);
  }

  public boolean isGridLinkFlag() {
    return _gridLinkFlag;
  }

  public void setGridLinkFlag(boolean gridLinkFlag) {
    _gridLinkFlag = gridLinkFlag;
    setWorkFlowProp(CONTAINS_JDBC_GRIDLINK,Boolean.toString(gridLinkFlag));
    setConnectionFlag(gridLinkFlag);
    
  }

  public boolean isSchemaGridLinkFlag() {
    return _schemaGridLinkFlag;
  }

  public void setSchemaGridLinkFlag(boolean schemaGridLinkFlag) {
    _schemaGridLinkFlag = schemaGridLinkFlag;
    setWorkFlowProp(CONTAINS_JDBC_GRIDLINK4SCHEMA,Boolean.toString(schemaGridLinkFlag));
    //If schemaGridLinkFlag is set then SchemaconnectionTestFlag is also true.
    setSchemaconnectionTestFlag(schemaGridLinkFlag);
  }

  public boolean isMultiDSRacFlag() {
    return _multiDSRacFlag;
  }

  public void setMultiDSRacFlag(boolean multiDSRacFlag) {
    _multiDSRacFlag = multiDSRacFlag;
    setWorkFlowProp(CONTAINS_JDBC_MDSRAC,Boolean.toString(multiDSRacFlag));
    setConnectionFlag(multiDSRacFlag);
  }

  public boolean isSchemaMultiDSRacFlag() {
    return _schemaMultiDSRacFlag;
  }

  public void setSchemaMultiDSRacFlag(boolean schemaMultiDSRacFlag) {
    _schemaMultiDSRacFlag = schemaMultiDSRacFlag;
    setWorkFlowProp(CONTAINS_JDBC_MDSRAC4SCHEMA,Boolean.toString(schemaMultiDSRacFlag));
    //If schemaMultiDSRacFlag is set then SchemaconnectionTestFlag is also true.
    setSchemaconnectionTestFlag(schemaMultiDSRacFlag);
  }

  public TaskContext getWizardContext() {
    return _wizardContext;
  }

  public void setWizardContext(TaskContext wizardContext) {
    _wizardContext = wizardContext;
  }

   /**
    * Sets the gridlink workflow property, unless the gridlink flag is
    * already set, in which case the property is left unchanged.
    */
  
  public void setRuntimeGridLink(boolean gridLinkFlag) {
    // Runtime setters write only the workflow property, never the field. They do nothing while the
    // configured flag is true, so a runtime value cannot override a configured one.
    if (_gridLinkFlag)
      return;

    setWorkFlowProp(CONTAINS_JDBC_GRIDLINK,Boolean.toString(gridLinkFlag));
  }

   /**
    * Sets the schema gridlink workflow property, unless the schema gridlink
    * flag is already set, in which case the property is left unchanged.
    */
  public void setRuntimeGridLink4Schema(boolean schemaGridLinkFlag) {
    if (_schemaGridLinkFlag)
      return;

    setWorkFlowProp(CONTAINS_JDBC_GRIDLINK4SCHEMA,Boolean.toString(schemaGridLinkFlag));
  }

   /**
    * Sets the multi datasource RAC workflow property, unless the multi
    * datasource RAC flag is already set, in which case the property is left
    * unchanged.
    */
  public void setRuntimeMDSRac(boolean multiDSRacFlag) {
    if (_multiDSRacFlag)
      return;
    setWorkFlowProp(CONTAINS_JDBC_MDSRAC,Boolean.toString(multiDSRacFlag));
  }

   /**
    * Sets the schema multi datasource RAC workflow property, unless the schema
    * multi datasource RAC flag is already set, in which case the property is
    * left unchanged.
    */
  public void setRuntimeMDSRac4Schema(boolean schemaMultiDSRacFlag) {
    if (_schemaMultiDSRacFlag)
      return;
    setWorkFlowProp(CONTAINS_JDBC_MDSRAC4SCHEMA,Boolean.toString(schemaMultiDSRacFlag));
  }

  private void setWorkFlowProp(String key, String value)
  {
    // With no wizard context, fields still change but nothing is published. Setting the context
    // later does not replay earlier values.
    if (_wizardContext == null || key == null || value == null)
      return;
    
    _wizardContext.setWorkflowProperty(key,value);
  }

  /**
   * Fields are cleared first so the guards in the runtime setters pass and every property is
   * written as "false". Reversing the order would leave runtime properties unwritten.
   */
  public void resetState()
  {
    // Reset Private variables
    _datasourceFlag = false;
    _schemaComponentFlag = false;
    _gridLinkFlag = false;
    _schemaGridLinkFlag = false;
    _multiDSRacFlag = false;
    _schemaMultiDSRacFlag = false;
    _connectionFlag = false;
    _schemaconnectionTestFlag = false;
    
    // Reset workflow properties
    setConnectionFlag(false);
    setDatasourceFlag(false);
    setGridLinkFlag(false);
    setMultiDSRacFlag(false);
    setRuntimeGridLink(false);
    setRuntimeGridLink4Schema(false);
    setRuntimeMDSRac(false);
    setRuntimeMDSRac4Schema(false);
    setSchemaComponentFlag(false);
    setSchemaconnectionTestFlag(false);
    setSchemaGridLinkFlag(false);
    setSchemaMultiDSRacFlag(false);
  }
   
}
