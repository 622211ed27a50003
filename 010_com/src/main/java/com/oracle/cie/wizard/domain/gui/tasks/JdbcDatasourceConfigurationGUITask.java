package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.gui.jdbc.StandardDatasourcePanel;
import com.oracle.cie.domain.jdbc.DBHelper;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.SchemaComponentHelper;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Edits one slice of the template's datasource info, chosen by the configuration ID, and hands it
 * back through DBHelper on leaving.
 */
public class JdbcDatasourceConfigurationGUITask extends BasicGUITask implements JdbcDatasourceConfigurationGUITaskProperties
{
  private DatasourceInfo _dummy_unused_guard = null;
  private DomainTemplate _template = null;
  private DatasourceInfo _datasourceInfo = null; // all datasource info
  private DatasourceInfo _localDatasourceInfo = null; // local datasource info for current panel
  private DatasourceInfo _localDatasourceInfo4Schema = null;// local schema datasource info for current panel
  private boolean _isSchema =  false;

  private StandardDatasourcePanel _dbPanel = null;
  private String _configurationID = null;

  private Log _logger = LogFactory.getLog(JdbcDatasourceConfigurationGUITask.class);

  protected int _borderSize = UIManager.getInt("General.borderSpacing");

  public boolean doBefore(IControllerProxy proxy)
  {
    // first call super
    super.doBefore(proxy);

    _template = (DomainTemplate) _proxy.retrieveObject(_namespace, "TEMPLATE");

    // Skipped when JdbcGUIHelper reports that the template does not need this panel.
    if(!JdbcGUIHelper.shouldVisitThisPanel(_template))
      return false;

    // get the current datasourcetInfo from template
    _datasourceInfo = _template.getDatasourceInfo();

    // Is schema ?
    _isSchema = _configurationID == null || !_configurationID.endsWith("normal");

    // An ID ending in "normal" selects plain datasources. Any other ID takes the schema path,
    // where the panel edits a copy filtered by SchemaComponentHelper.
    if (_configurationID != null && !_isSchema)
    {
      _localDatasourceInfo = _datasourceInfo.getNormalAndMarkedToBeMultiDatasourceInfo(_configurationID, true);
    }
    else
    {
      _localDatasourceInfo4Schema = _datasourceInfo.getNormalAndMarkedToBeMultiDatasourceInfo(_configurationID, false);
      _localDatasourceInfo = SchemaComponentHelper.filterDatasourceInfo4Schema(_localDatasourceInfo4Schema, false);
    }

    // An empty slice skips the panel.
    if (_localDatasourceInfo.getSize() == 0)
      return false; // No datasource found. Go to next page

    return true;
  }

  public void setConfigurationID(String id)
  {
    _configurationID = id;
  }

  // GUI methods
  ////////////////////////////////////////////

  /**
   * Prepare and decorate the JPanel
   */
  protected void setupMainPanel(JPanel mainPanel)
  {
    // The panel edits _localDatasourceInfo, the same object that okNext validates and saveState
    // stores.
    _dbPanel = new StandardDatasourcePanel(_localDatasourceInfo);
    JdbcGUIHelper.layoutMainJDBCPanel(mainPanel, _dbPanel);
  }

  // Controller methods
  ///////////////////////////////////

  public boolean okNext()
  {
    // On failure only Next is re-enabled.
    if(_dbPanel.validateDatasource(_localDatasourceInfo))
    {
      // On the schema path the edits live in the filtered copy, so they are copied back into the
      // unfiltered schema info before saving.
      _okNext = true;

      // move ds info back to whole pool
      if (_isSchema)
      {
        // move back datasource info for schema
        SchemaComponentHelper.populateComponentSchema(_localDatasourceInfo, _localDatasourceInfo4Schema);
      }

      // disable until done
      _proxy.enableNext(false);
      _proxy.enablePrevious(false);

      // Record that the datasource configuration panel was visited.
      _proxy.storeObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL", "TRUE");

      // Runs after the schema copy-back so the saved state includes it.
      saveState();

      return true;
    }
    else
    {
      _proxy.enableNext(true);
    }

    _okNext = false;
    return false;
  }

  public boolean okPrev()
  {
    // Going back saves without validation, so unvalidated edits are still handed to DBHelper.
    saveState();
    _okPrev = true;
    return true;
  }

  /**
   * save state into local model
   */
  private void saveState()
  {
    DBHelper.saveSelectedState(_configurationID, _datasourceInfo, _localDatasourceInfo);
  }
}
