/*
 * Runs a wizard step that tests JDBC connections for the datasources of one configuration ID.
 * doBefore takes the template's DatasourceInfo and returns false when it is null or empty. It then
 * narrows the set to testable entries, filtered for schema use unless the ID ends in "normal", and
 * builds a TestJDBCConnectionGUIPanel whose shouldShowConnTestPanel decides whether the step is
 * shown. setupMainPanel reads the "FROM_DATASOURCE_CONFIG_PANEL" flag that the configuration tasks
 * store as "TRUE" in okNext, and if the flag is set it starts the test on a separate thread.
 * okNext proceeds only when checkTestResults passes and then resets the flag to "FALSE".
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.gui.jdbc.connection.TestJDBCConnectionGUIPanel;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.SchemaComponentHelper;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 *          The <code>JdbcDatasourceConnTestGUITask</code> is an derivation of
 *          <code>BasicGUITask</code>. It's used to setup
 *          {@link TestJDBCConnectionGUIPanel} before the panel is launched. 
 *          okNext() gets called when user clicks the "Next" button   
 */

public class JdbcDatasourceConnTestGUITask 
  extends BasicGUITask implements JdbcDatasourceConnTestGUITaskProperties {

  private WasTemplate _template         = null;
  private DatasourceInfo _datasourceInfo = null;
  private DatasourceInfo _localDatasourceInfo = null;
  private DatasourceInfo _localDatasourceInfo4Schema = null;
  private TestJDBCConnectionGUIPanel _testJDBCConnectionGUIPanel = null;
  private Log            _logger         = 
    LogFactory.getLog(JdbcDatasourceConfigurationGUITask.class);
  private String _configurationID      = null;
  private boolean _isSchema = false;

  protected int _borderSize       = UIManager.getInt ("General.borderSpacing");
  
  public boolean doBefore(IControllerProxy proxy) {

    super.doBefore(proxy);
    
    _template = (WasTemplate) _proxy.retrieveObject(_namespace,
        "TEMPLATE");

    _datasourceInfo = _template.getDatasourceInfo();
    // The null check comes first, so getSize is never called on a missing set.
    if ((_datasourceInfo == null) || (_datasourceInfo.getSize() == 0)) {
      //if no datasources, return false to skip the panel
      _logger.debug("no datasources found. Skipping test panel...");
      return false;
    }
    
    // Same suffix rule as the configuration tasks: only an ID ending in "normal" takes the
    // non-schema path.
    _isSchema = _configurationID == null || !_configurationID.endsWith("normal");
    if (_configurationID != null  && !_isSchema) {
      _localDatasourceInfo = 
        _datasourceInfo.getTestableNormalAndMultiAndMarkedToBeMultiDatasourceInfo(_configurationID, true);
    } else {
      // In this class the unfiltered set serves only as input to the test filter; nothing is
      // copied back into it.
      _localDatasourceInfo4Schema = 
        _datasourceInfo.getTestableNormalAndMultiAndMarkedToBeMultiDatasourceInfo(_configurationID, false);
      _localDatasourceInfo = 
        SchemaComponentHelper.filterDatasourceInfo4SchemaTest(_localDatasourceInfo4Schema);
    }
    
    // Nothing testable is left after filtering, so false is returned before the panel is built.
    if (_localDatasourceInfo.getSize() == 0) return false;
    
    //setup the Test JDBC Panel
    _testJDBCConnectionGUIPanel = new TestJDBCConnectionGUIPanel(_localDatasourceInfo);
    
    //check to see whether we need to display this panel or not.
    return _testJDBCConnectionGUIPanel.shouldShowConnTestPanel();
  }

 
  protected void setupMainPanel(JPanel mainPanel)
  {
    mainPanel.setLayout(new BorderLayout());

    mainPanel.add(_testJDBCConnectionGUIPanel, BorderLayout.CENTER);

    // The value is null when no configuration task has stored it yet, and the check below covers
    // that case.
    String fromDatasourceConfigPanel = 
      (String)_proxy.retrieveObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL");

    /* 
     *  Run the testing explicitly not via "Test Connection" button on
     *  the panel. 
     */   
    if (fromDatasourceConfigPanel != null && fromDatasourceConfigPanel.equals("TRUE")) {
      // testConnection runs on this new thread, so setupMainPanel returns without waiting for the
      // result.
      Thread testThread = new TestThread();
      testThread.start();
    }

  }
  
  public boolean okNext() {
    // The step cannot be left forward until the panel reports passing results.
    if (!_testJDBCConnectionGUIPanel.checkTestResults()) {
      return false;
    }
    // Resetting the flag keeps a later setupMainPanel from starting an automatic test unless a
    // configuration task stores "TRUE" again.
    _proxy.storeObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL", "FALSE");
    _okNext = true;
    return true;
  }

  /**
   * Going back needs no check and saves nothing here.
   */
  public boolean okPrev() {
    _okPrev = true;
    return true;
  }


  /*
   *  Runs the connection test in the background
   */ 
  class TestThread extends Thread {
    public TestThread() {
    }
    public void run() {
      _testJDBCConnectionGUIPanel.testConnection();
    }
  }

  public void setConfigurationID(String id) {
    _configurationID = id;
  }

}
