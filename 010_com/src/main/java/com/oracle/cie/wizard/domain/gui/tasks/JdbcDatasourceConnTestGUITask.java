package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.gui.jdbc.connection.TestJDBCConnectionGUIPanel;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.SchemaComponentHelper;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Wizard page that tests JDBC connections. doBefore decides whether the page is shown at all, and
 * okNext keeps the user here until the tests pass.
 */
public class JdbcDatasourceConnTestGUITask extends BasicGUITask 
  implements JdbcDatasourceConnTestGUITaskProperties {
  
	private DomainTemplate     _template                          = null;
	private DatasourceInfo     _datasourceInfo                    = null;
	private DatasourceInfo     _localDatasourceInfo               = null;
	private DatasourceInfo     _localDatasourceInfo4Schema        = null;
	private TestJDBCConnectionGUIPanel _testJDBCConnectionGUIPanel = null;
	  
	private Log _logger = LogFactory.getLog(JdbcDatasourceConfigurationGUITask.class);
	  
	private String _configurationID = null;  
	private boolean _isSchema    = false;

	protected int _borderSize = UIManager.getInt("General.borderSpacing");

	/**
	 * Called to do any processing before the user visits this page.
	 */
	@Override
	public boolean doBefore(IControllerProxy proxy) {
		
		super.doBefore(proxy);
	  
		_template = (DomainTemplate) _proxy.retrieveObject(_namespace, "TEMPLATE");
	  
		_datasourceInfo = _template.getDatasourceInfo();

    // Returning false skips this page. A missing datasource info and an empty one are both treated
    // as nothing to test.
    if (_datasourceInfo == null || _datasourceInfo.getSize() == 0) {
      _logger.debug("no datasources found. Skipping test panel...");
      return false;
    }
		// A null ID, or one not ending in "normal", selects schema mode. A null ID therefore
		// always takes the schema branch below.
		_isSchema =  _configurationID == null || !_configurationID.endsWith("normal");

		if (_configurationID == null || _isSchema) {
		  // In schema mode the full testable set is kept separately, and only its schema-filtered
		  // subset is shown. The last argument is false here and true in the normal branch.
		  _localDatasourceInfo4Schema = _datasourceInfo.getTestableNormalAndMultiAndMarkedToBeMultiDatasourceInfo(_configurationID, false);
		  _localDatasourceInfo = SchemaComponentHelper.filterDatasourceInfo4SchemaTest(_localDatasourceInfo4Schema);
		} else {
		  _localDatasourceInfo = _datasourceInfo.getTestableNormalAndMultiAndMarkedToBeMultiDatasourceInfo(_configurationID, true);
		}
	    
		// An empty set skips the page before the panel is built, so _testJDBCConnectionGUIPanel
		// stays unset.
		if (_localDatasourceInfo.getSize() == 0) {
		  return false;
		}
	    
		_testJDBCConnectionGUIPanel = new TestJDBCConnectionGUIPanel(_localDatasourceInfo);

    // Even with datasources to test, the panel itself has the final say on showing the page.
    return _testJDBCConnectionGUIPanel.shouldShowConnTestPanel();
	}
	
	/**
	 * Called to setup the main panel for this page.
	 * @param mainPanel the panel to fill
	 */
	protected void setupMainPanel(JPanel mainPanel) {
		mainPanel.setLayout(new BorderLayout());
	    
		mainPanel.add(_testJDBCConnectionGUIPanel, BorderLayout.CENTER);	    
		
		String fromDatasourceConfigPanel = (String) _proxy.retrieveObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL");
		// Only the exact string "TRUE" starts the automatic test. The configuration tasks store it
		// after a successful Next. The test runs on its own thread, so this method returns without
		// waiting.
		if(fromDatasourceConfigPanel != null && fromDatasourceConfigPanel.equals("TRUE")) { //if coming from the datasource configuration panel, run the connection test in the background
		  Thread testThread = new TestThread();
		  testThread.start();
		}		
	}
	
  /**
   * Called when the user presses the "Next" button.
   * @return true if the panel allows them to continue to the next screen
   */
  @Override
  public boolean okNext() {
    // A failed test leaves the flag unchanged.
    if(!_testJDBCConnectionGUIPanel.checkTestResults()) { //if any tests failed, give the user ability to go back
      return false;
    }
    
    //test passed, so reset the FROM_DATASOURCE_CONFIG_PANEL flag to "FALSE"
    _proxy.storeObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL", "FALSE");

    _okNext = true;
    return true;
  }

  /**
   * Called when the user presses the "Prev" button.
   * @return true if the panel allows them to continue to the previous screen
   */  
  public boolean okPrev() {
	_okPrev = true;

	return true;
  }
  
  /**
   * Each start runs one testConnection call on the shared panel.
   */
  class TestThread extends Thread {
    public TestThread() {}

    @Override
    public void run() {
      _testJDBCConnectionGUIPanel.testConnection();
    }
  }
  
  /**
   * Must be set before doBefore, because the ID's suffix chooses the mode there.
   */
  public void setConfigurationID(String id) {
	_configurationID = id;
  }
}
