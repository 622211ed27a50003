/*
 * A wizard page for editing the GridLink data sources of the template held in the context.
 * configure builds a working set of data sources for the configured ID, processes their passwords
 * and decides whether the page shows. createUI wraps that set in a panel. okNext validates,
 * processes passwords again, commits and saves the selection state, while okPrev only processes
 * passwords and saves state.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.gui.jdbc.GridLinkDatasourcePanel;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.GridLinkDBHelper;
import com.oracle.cie.domain.jdbc.SchemaComponentHelper;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import javax.swing.JComponent;

@TaskDescription(name = "jdbcGridLinkDatasourceConfiguration_gui")
public class JdbcGridLinkDatasourceConfigurationGUITask extends AbstractGUITask {
  private DatasourceInfo _datasourceInfo = null;
  private DatasourceInfo _localDatasourceInfo = null;

  /**
   * Unfiltered schema data source set, kept so okNext can copy the panel's edits back into it and
   * commit it.
   */
  private DatasourceInfo _localDatasourceInfo4Schema = null;

  private GridLinkDatasourcePanel _gridlinkDatasourcePanel = null;

  private String _configurationID = null;
  private boolean _isSchema = false;

  /**
   * Set only by configure; an early return there leaves it false, so the page is skipped.
   */
  private boolean _needsToRun;

  protected int     _borderSize = 10;

  @Override
  public void configure(GUITaskContext context) throws TaskExecutionException {
    super.configure(context);
    _needsToRun = false;

    AbstractTemplate template =
      (AbstractTemplate)_context.retrieveObject(_namespace, "TEMPLATE");

    DatasourceInfo datasourceInfo = CommonDBHelper.processJdbcDatasourceInfo(template);
    if (datasourceInfo == null)
      return;

    _datasourceInfo = template.getDatasourceInfo();

    // Any ID not ending in "normal" selects schema mode, e.g. "x_normal" gives false.
    _isSchema = !_configurationID.endsWith("normal");

    if (_configurationID == null || _isSchema) {
      _localDatasourceInfo4Schema =
          GridLinkDBHelper.getAllGlDatasourceInfo(_configurationID, _datasourceInfo, false);
      // In schema mode the panel edits a filtered subset of the full set built just above.
      _localDatasourceInfo = SchemaComponentHelper.filterDatasourceInfo4Schema(_localDatasourceInfo4Schema, true);
    } else
      _localDatasourceInfo = GridLinkDBHelper.getAllGlDatasourceInfo(_configurationID, _datasourceInfo, true);

    // No matching data sources means there is nothing to show, so the page is skipped.
    if (_localDatasourceInfo.getSize() == 0)
      return;

    try {
      // Passwords are processed with false on entry; okNext and okPrev process them with true on
      // leaving.
      CommonDBHelper.processPasswords(_localDatasourceInfo, false);
    } catch (Exception ee) {
      _logger.severe("Internal error: " + ee.getMessage());
      throw new TaskExecutionException(this, _context.getI18nString(_namespace,
                    "Config.fatal.internal.error-64021"), null);

    }

    _needsToRun = true;
  }

  @Override
  public boolean needsToRun(TraversalMode mode) {
    return _needsToRun;
  }

  @Override
  public JComponent createUI() {
    String[] supportedDrivers = CommonDBHelper.getGridLinkRacDriverDisplayStrArray(_isSchema);
    // Adjusts the working set against the supported driver list before the panel reads it.
    CommonDBHelper.normalizeRACDriverPreProcess(_localDatasourceInfo, supportedDrivers);

    _localDatasourceInfo.setWizardContext(_context);

    _gridlinkDatasourcePanel = new GridLinkDatasourcePanel(_localDatasourceInfo);

    return JdbcGUIHelper.layoutMainJDBCPanel(_gridlinkDatasourcePanel);
  }

  @Override
  public boolean okNext() {
    _logger.fine(this.getClass().getName() + ":" + "okNext()...");
    if (!_gridlinkDatasourcePanel.validateDatasource())
      return false;

    try {
      CommonDBHelper.processPasswords(_localDatasourceInfo, true);
    } catch (Exception ee) {
      _logger.severe("Internal error: " + ee.getMessage());
      return false;
    }

    _context.storeObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL", "TRUE");

    // Copies the filtered edits into the full schema set and commits that set, not the filtered
    // copy.
    if (_isSchema) {
      SchemaComponentHelper.populateComponentSchema4Rac(_localDatasourceInfo, _localDatasourceInfo4Schema);

      _localDatasourceInfo4Schema.commit();
    } else
      _localDatasourceInfo.commit();

    // Saves the selection state, so a later configure can start from it.
    CommonDBHelper.saveSelectedState(_configurationID, _datasourceInfo, _localDatasourceInfo);
    return true;
  }

  @Override
  public boolean okPrev() {
    try {
      // Going back skips validation and commit but still processes passwords and saves state.
      CommonDBHelper.processPasswords(_localDatasourceInfo, true);
    } catch (Exception ee) {
      _logger.severe("Internal error: " + ee.getMessage());
      return false;
    }
    
    CommonDBHelper.saveSelectedState(_configurationID, _datasourceInfo, _localDatasourceInfo);
    return true;
  }

  /**
   * Required attribute, set before configure, which reads the ID.
   */
  @TaskAttribute(type = TaskAttributeType.LITERAL, required = true)
  public void setConfigurationID(String id) {
    _configurationID = id;
  }
}
