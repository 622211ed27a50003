/*
 * Runs a wizard step that edits the datasources tied to one configuration ID on a
 * StandardDatasourcePanel. doBefore gets the template's DatasourceInfo from the proxy and picks a
 * normal or schema subset by the ID's suffix. It returns false when that subset is empty and
 * otherwise unlocks the subset's passwords. setupMainPanel builds the panel on that same subset,
 * so doBefore must run first. okNext validates, locks the passwords, copies schema edits back,
 * stores a flag for the connection-test step and saves the selection, while okPrev only locks and
 * saves.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.gui.jdbc.StandardDatasourcePanel;
import com.oracle.cie.domain.jdbc.DBHelper;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.SchemaComponentHelper;
import com.oracle.cie.encryption.EncryptionException;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * 
 * The <code>JdbcDatasourceConfigurationGUITask</code> is an derivation of
 * <code>BasicGUITask</code>. It's used to setup
 * {@link StandardDatasourcePanel} before the panel is launched. Leave all work
 * that needs to be finished before the panel is launched in the doBefore()
 * method, okNext() will be called when user clicks the "Next" button.
 * 
 */

public class JdbcDatasourceConfigurationGUITask 
    extends BasicGUITask implements JdbcDatasourceConfigurationGUITaskProperties {

  /**
   * Full datasource set from the template; saveState passes it to DBHelper.saveSelectedState
   * together with the edited subset.
   */
  private DatasourceInfo _datasourceInfo = null;
  /**
   * Subset that is shown on the panel, validated, locked and saved; every later step works on this
   * object.
   */
  private DatasourceInfo _localDatasourceInfo = null;
  /**
   * Unfiltered subset, assigned only in schema mode; okNext writes panel edits back into it
   * through populateComponentSchema.
   */
  private DatasourceInfo _localDatasourceInfo4Schema = null;
  private boolean        _isSchema = false;
  
  private StandardDatasourcePanel  _dbPanel = null;
  
  private String _configurationID = null;
  private Log    _logger   = 
    LogFactory.getLog(JdbcDatasourceConfigurationGUITask.class);

  protected int _borderSize = UIManager.getInt ("General.borderSpacing");
  
  public boolean doBefore(IControllerProxy proxy) {
    super.doBefore(proxy);
    
    WasTemplate template = (WasTemplate) _proxy.retrieveObject(_namespace,
        "TEMPLATE");
    if (!JdbcGUIHelper.shouldVisitThisPanel(template)) return false;

    _datasourceInfo = template.getDatasourceInfo();
    
    // A null ID or one not ending in "normal" selects schema mode: "x.normal" gives false, while
    // "x.schema" or null gives true.
    _isSchema = _configurationID == null || !_configurationID.endsWith("normal");
    if (_configurationID != null  && !_isSchema) {
      _localDatasourceInfo = 
        _datasourceInfo.getNormalAndMarkedToBeMultiDatasourceInfo(_configurationID, true);
    } else {
      _localDatasourceInfo4Schema = 
        _datasourceInfo.getNormalAndMarkedToBeMultiDatasourceInfo(_configurationID, false);
      _localDatasourceInfo = 
        SchemaComponentHelper.filterDatasourceInfo4Schema(_localDatasourceInfo4Schema, false);
    }
    
    // With nothing to edit, false is returned before unlockPw is reached, so no passwords are
    // unlocked.
    if (_localDatasourceInfo.getSize() == 0) return false;
    
    try {
      // Passwords stay unlocked while the panel is shown; okNext and okPrev lock them again before
      // leaving.
      _localDatasourceInfo.unlockPw();
    } catch (EncryptionException ee) {
      _logger.fatal("Internal error: " + ee.getMessage());
      goExit(_proxy.getI18nString(_namespace, "ConfigWAS.fatal.internal.error-69510"), false);
    }
    
    return true;
  }
  
  public void setConfigurationID(String id) {
    _configurationID = id;
  }
  protected void setupMainPanel(JPanel mainPanel)
  {
    mainPanel.setLayout(new BorderLayout());
    // Uses the subset picked in doBefore, so this must run only after doBefore returned true.
    _dbPanel = new StandardDatasourcePanel(_localDatasourceInfo);
    mainPanel.add(_dbPanel, BorderLayout.NORTH);
  }
  
  public boolean okNext() {

    // On success, the flag stored below is read by the connection-test task's setupMainPanel,
    // which starts a background test when the flag equals "TRUE".
    if(_dbPanel.validateDatasource(_localDatasourceInfo)) {
      _okNext = true;
       
      try {
        _localDatasourceInfo.lockPw();
      } catch (EncryptionException ee) {
        _logger.fatal("Internal error: " + ee.getMessage());
        goExit(_proxy.getI18nString(_namespace, "ConfigWAS.fatal.internal.error-69510"), false);
      }
      
      // Only schema mode keeps a separate unfiltered set, so the edits are copied back into it
      // before the state is saved.
      if (_isSchema) {
        SchemaComponentHelper.populateComponentSchema(_localDatasourceInfo, _localDatasourceInfo4Schema);
      }

      _proxy.enableNext(false);
      _proxy.enablePrevious(false);
      _proxy.storeObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL", "TRUE");
      saveState();
      return true;
    }
    // Validation failed: Next is re-enabled, _okNext is cleared and false is returned.
    _proxy.enableNext(true);
    _okNext = false;

    return false;
  }

  
  /**
   * Going back skips validation; passwords are locked and the selection is saved the same way as
   * in okNext.
   */
  public boolean okPrev() {
    try {
      _localDatasourceInfo.lockPw();
    } catch (EncryptionException ee) {
      _logger.fatal("Internal error: " + ee.getMessage());
      goExit(_proxy.getI18nString(_namespace, "ConfigWAS.fatal.internal.error-69510"), false);
    }
    saveState();
    _okPrev = true;
    return true;
  }


  private void saveState() {
    DBHelper.saveSelectedState(_configurationID, _datasourceInfo, _localDatasourceInfo);
  }
}
