/*
 * Runs a wizard step that edits, on a RacDatasourcePanel, the datasources that
 * getAllMultiDatasourceInfo returns for one configuration ID. It follows the same cycle as
 * JdbcDatasourceConfigurationGUITask. doBefore picks a normal or schema subset by the ID's suffix,
 * returns false when the subset is empty and otherwise unlocks its passwords, and setupMainPanel
 * builds the panel on that subset. okNext validates, locks the passwords and copies schema edits
 * back with populateComponentSchema4Rac. It also stores the "TRUE" flag that lets the
 * connection-test task start its test automatically and saves through DBHelper. okPrev locks and
 * saves without validating.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.gui.jdbc.RacDatasourcePanel;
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
 * The <code>JdbcRacDatasourceConfigurationGUITask</code> is an derivation of
 * <code>BasicGUITask</code>. It's used to setup
 * {@link RacDatasourcePanel} before the panel is launched. Leave all work
 * that needs to be finished before the panel is launched in the doBefore()
 * method, okNext() will be called when user clicks the "Next" button.
 * 
 */

public class JdbcRacDatasourceConfigurationGUITask 
    extends BasicGUITask implements JdbcRacDatasourceConfigurationGUITaskProperties {

  /**
   * Complete template set; saveState hands it to DBHelper together with the edited subset.
   */
  private DatasourceInfo _datasourceInfo = null;
  private DatasourceInfo _localDatasourceInfo = null;
  /**
   * Assigned only in schema mode; holds the unfiltered list that okNext writes the panel edits
   * back into.
   */
  private DatasourceInfo _localDatasourceInfo4Schema = null;
  private RacDatasourcePanel  _racDatasourcePanel = null;
  private String _configurationID = null;
  private boolean _isSchema = false;
  private Log    _logger   = 
    LogFactory.getLog(JdbcDatasourceConfigurationGUITask.class);

  protected int _borderSize = UIManager.getInt ("General.borderSpacing");
  
  public boolean doBefore(IControllerProxy proxy) {
    super.doBefore(proxy);
    
    WasTemplate template = (WasTemplate) _proxy.retrieveObject(_namespace,
        "TEMPLATE");
    // The shared JdbcGUIHelper check can skip this step before any datasource work is done.
    if (!JdbcGUIHelper.shouldVisitThisPanel(template)) return false;

    _datasourceInfo = template.getDatasourceInfo();
    
    // Only an ID ending in "normal", for example "x.normal", takes the first branch; null or any
    // other suffix means schema mode.
    _isSchema = _configurationID == null || !_configurationID.endsWith("normal"); 
    if (_configurationID != null  && !_isSchema) {
      _localDatasourceInfo = 
        _datasourceInfo.getAllMultiDatasourceInfo(_configurationID, true);
    } else {
      _localDatasourceInfo4Schema = 
        _datasourceInfo.getAllMultiDatasourceInfo(_configurationID, false);
      // The second argument is true here, where the standard configuration task passes false to
      // the same filter.
      _localDatasourceInfo = 
        SchemaComponentHelper.filterDatasourceInfo4Schema(_localDatasourceInfo4Schema, true);
    }
    
    // Empty subset: false is returned, so unlockPw is skipped and no passwords are left unlocked.
    if (_localDatasourceInfo.getSize() == 0) return false;
    
    try {
      // Unlocked for editing; okNext and okPrev lock them again on both ways out of the step.
      _localDatasourceInfo.unlockPw();
    } catch (EncryptionException ee) {
      _logger.fatal("Internal error: " + ee.getMessage());
      goExit(_proxy.getI18nString(_namespace, "ConfigWAS.fatal.internal.error-69510"), false);
    }
    
    return true;
  }
  
  protected void setupMainPanel(JPanel mainPanel)
  {
    mainPanel.setLayout(new BorderLayout());
    // Depends on the _localDatasourceInfo set in doBefore, so doBefore must have returned true
    // first.
    _racDatasourcePanel = new RacDatasourcePanel(_localDatasourceInfo);
    mainPanel.add(_racDatasourcePanel, BorderLayout.NORTH);
  }
  
  public boolean okNext() {

    _logger.debug(this.getClass().getName() + ":" + "okNext()...");
    // Unlike the standard panel, validation here takes no argument.
    if(_racDatasourcePanel.validateDatasource()) {
      _okNext = true;
      
      try {
        _localDatasourceInfo.lockPw();
      } catch (EncryptionException ee) {
        _logger.fatal("Internal error: " + ee.getMessage());
        goExit(_proxy.getI18nString(_namespace, "ConfigWAS.fatal.internal.error-69510"), false);
      }
      
      if (_isSchema) {
        SchemaComponentHelper.populateComponentSchema4Rac(_localDatasourceInfo, _localDatasourceInfo4Schema);
      }
     
      // Next and Previous are disabled only after a successful validation; the failure path below
      // re-enables Next instead.
      _proxy.enableNext(false);
      _proxy.enablePrevious(false);
      _proxy.storeObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL", "TRUE");
      saveState();
      return true;
    }
    // Validation failed: _okNext is cleared and false is returned, so the step is not left.
    _proxy.enableNext(true);
    _okNext = false;
    return false;
  }

  
  /**
   * Leaves backwards without validation but still locks the passwords and saves, just as okNext
   * does.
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


  public void setConfigurationID(String id) {
    _configurationID = id;
  }
  
  private void saveState() {
    DBHelper.saveSelectedState(_configurationID, _datasourceInfo, _localDatasourceInfo);
  }
}
