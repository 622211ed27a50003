/*
 * Edits the rows of a config table through one of two operations. With a horizontal operation, the
 * rows can be added, cloned and deleted, and they can be shown either as one scrolling table or as
 * a tabbed pane with one rotated table per row. With a vertical operation, only a single table is
 * shown, with discard and advanced actions. Each constructor stores its flags and then calls
 * build(), which creates the actions, then the tool bar that holds them, then the starting view.
 * The views, MyTabbedPane and the listeners share _currTabbedTable, and _tabbedTables is kept
 * index-aligned with the tabs. The selection and change listeners keep the delete and advanced
 * actions enabled or disabled to match the selection.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.AbstractTableModelListener;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * Panel that edits the rows of a dynamic config table, either as a single
 * table or as one tab per row, with a tool bar of table actions.
 */
public class ConfigTableWidget extends JPanel {
  /**
   * Shared logger. It records validation failures at debug level in resetRow and discardChanges.
   */
  protected static final Log s_logger = LogFactory.getLog(ConfigTableWidget.class);
  
  /** Horizontal dynamic table operation */
  private HTableEditOperation _hoperation;

  /** Vertical dynamic table operation */
  private VTableEditOperation _voperation;

  /** True if enableAdvanced switch is on */
  private boolean _enableAdvanced;
  /**
   * Controls whether a clone action is built and shown. Only the horizontal constructor sets it.
   */
  private boolean _enableCloning;
  /**
   * Controls whether the tabbed view is built first instead of the single table. It also sets the
   * starting enabled state of the delete and advanced actions and the first icon of the switch
   * action.
   */
  private boolean _showTabbedInitial;
  /**
   * Controls whether a switch display action is created. When it is false, the view stays the one
   * chosen at construction.
   */
  private boolean _enableSwitching;

  /** Add row action */
  private Action _addAction;

  /** Delete row action */
  private Action _deleteAction;

  /**
   * Adds a copy of the selected row. It stays null when cloning is disabled or the size is fixed.
   */
  private Action _cloneAction;

  /** Switch display action */
  private Action _switchDisplayAction;

  /**
   * Built in both modes and always enabled. It calls discardChanges.
   */
  private Action _discardAction;

  /**
   * Stays null unless the operation reports that it has advanced properties.
   */
  private Action _advancedAction;

  /** Table switching */
  private JTabbedPane _tabbedPane;

  /** Tabbed pane change listener */
  private ChangeListener _tabbedPaneChangeListener;
  
  /** List of JTables used in the tabbed pane */
  private ArrayList<ConfigJTable> _tabbedTables;

  /** Currently selected tabbed table */
  private ConfigJTable _currTabbedTable;

  /** Single Table */
  private ConfigJTable _scrollableSingleTable;

  /** Scroll pane used for the single table. */
  private JScrollPane _singleTableScroll;

  /** Advanced Property Editor */
  private VTableWidgetDialog _advancedDialog;

  /** Button panel to the top of dialog. */
  private JPanel _buttonPanel;

  /** Selection changed listener */
  private TableRowSelectionListener _rowSelectionListener;

  /**
   * Created the first time addTabbedTable runs, then shared by every tab's wrapper model so that
   * edits can retitle the current tab.
   */
  private TableValueUpdateListener _tableValueUpdateListener;

  /**
   * When true, the add, clone and delete actions are left null, so the tool bar offers no way to
   * change the number of rows.
   */
  private boolean _fixedSize = false;

  /**
   * Constructor
   */
  public ConfigTableWidget() {
    // Sets no operation and calls no build(), so this widget has no actions, tool bar or table.
    super();
  }

  /**
   * Horizontal-mode constructor. The flags must be stored before build(), because build() and the
   * action builders read them.
   */
  public ConfigTableWidget(HTableEditOperation operation,
    boolean enableAdvanced, boolean showTabbedInitial, boolean enableSwitching,
    boolean fixedSize, boolean enableCloning) {
    super();

    _showTabbedInitial = showTabbedInitial;
    _enableSwitching = enableSwitching;
    _enableAdvanced = enableAdvanced;
    _hoperation = operation;
    _fixedSize = fixedSize;
    _enableCloning = enableCloning;

    build();
  }

  /**
   * Constructor
   */
  public ConfigTableWidget(VTableEditOperation operation, boolean enableAdvanced) {
    // Vertical mode leaves the tabbed, switching and cloning flags false, so build() always
    // creates the single table and buildToolBar offers only discard and advanced.
    super();

    _voperation = operation;
    _enableAdvanced = enableAdvanced;
    _fixedSize = false;

    build();
  }

  /**
   * Retrieves current table being viewed.
   * @return Current table.
   */
  public ConfigJTable getCurrentTable() {
    // Null when the tabbed view is shown but no tab is current, for example after the last tab has
    // been deleted.
    return isTabbedPaneShown() ? _currTabbedTable : _scrollableSingleTable;
  }

  /**
   * Is tabbed pane shown.
   * @return true if shown, otherwise false.
   */
  public boolean isTabbedPaneShown() {
    // The parent is checked, not only whether the pane is null. A pane that exists but has not
    // been added to this panel therefore counts as hidden.
    return _tabbedPane != null && _tabbedPane.getParent() == this;
  }

  /**
   * Get currently selected row number.
   * @return Currently selected row number.
   */
  public int getCurrentRow() {
    // In the tabbed view each tab holds one model row, so the selected tab index is the row.
    // Otherwise the single table's selected row is used, which is -1 when nothing is selected.
    if (_hoperation != null && isTabbedPaneShown()) {
      return _tabbedPane.getSelectedIndex();
    }
    else {
      return _scrollableSingleTable.getSelectedRow();
    }
  }

  /**
   * Edit next invalid property
   * @param startingRow Starting row to find invalid property
   */
  public void startEditInvalidProperty(int startingRow) {
    // In the tabbed horizontal view, this checks the current row first and then each row from
    // startingRow onward, and opens the tab of the first row that fails. Any other case is handed
    // to the single table.
    if (_voperation == null && isTabbedPaneShown()) {
      if (_currTabbedTable == null)
        return;

      ArrayList<ConfigAspect[]> list = _hoperation.getSimpleTableModel()
        .getConfigAspects();
      int curr = getCurrentRow();
      // row starts equal to curr, so if the current row throws, the catch block opens the current
      // tab.
      int row = curr;
      try {
        ConfigAspect[] aspects = list.get(curr);
        for (ConfigAspect aspect : aspects) {
          aspect.validate();
        }
        // Rows before startingRow are never checked, and the current row is skipped because it was
        // already validated. For example, with 5 rows, curr 1 and startingRow 2, the rows checked
        // are 1, 2, 3 and 4.
        for (row = startingRow; row < list.size(); row++) {
          if (row != curr) {
            aspects = list.get(row);
            for (ConfigAspect aspect : aspects) {
              aspect.validate();
            }
          }
        }
      }
      catch (ValidateException ve) {
        // row still holds the index of the row whose validation threw.
        editInvalidTabbedTable(row);
        return;
      }
      // Every checked row passed, so editing resumes on the current tab at its first row.
      _currTabbedTable.startEditInvalidProperty(0);
    }
    else {
      _scrollableSingleTable.startEditInvalidProperty(startingRow);
    }
  }

  /**
   * Invoked when this component has been made displayable. Changes the table
   * cell selection so that editing begins on the first row of this
   * component's table.
   */
  public void addNotify() {
    // The superclass call must run first so the component is displayable before a cell is
    // selected.
    super.addNotify();

    if (isTabbedPaneShown()) {
      if (_currTabbedTable != null) {
        _currTabbedTable.changeSelection(0, 1, false, false);
      }
    }
    else {
      if (_hoperation != null) {
        // Guards an empty horizontal model. Selecting row 0 in an empty table has nothing to
        // select.
        if (_hoperation.getSimpleTableModel().getRowCount() > 0) {
          _scrollableSingleTable.changeSelection(0, 0, false, false);
        }
      }
      else {
        _scrollableSingleTable.changeSelection(0, 1, false, false);
      }
    }
  }

  /**
   * Validate row to see if it is valid
   * @param row Row index
   * @return true if row is valid, otherwise false.
   */
  public boolean validateRow(int row) {
    // Vertical mode and "no selection" (-1) both count as valid, and no dialog is shown.
    if (_voperation != null || row == -1) {
      return true;
    }

    try {
      // On failure, the error is shown in a dialog and false is returned, so callers such as
      // canAddRow and MyTabbedPane refuse to go on.
      _hoperation.getSimpleTableModel().validate(row);
      return true;
    }
    catch (ValidateException ve) {
      GUIHelper.showMessageDialog(this, StringUtil.getErrorMessage(ve),
        JOptionPane.ERROR_MESSAGE);
      return false;
    }
  }

  /**
   * Releases the resources held by the displayed tables.
   */
  public void dispose() {
    if (isTabbedPaneShown()) {
      // Each tab component is the JScrollPane that addTabbedTable wrapped around a ConfigJTable.
      // That is why the casts below hold.
      for (int i = 0; i < _tabbedPane.getTabCount(); i++) {
        Component comp = _tabbedPane.getComponentAt(i);
        JScrollPane sp = (JScrollPane) comp;
        ConfigJTable table = (ConfigJTable) sp.getViewport().getView();
        table.dispose();
      }
    }
    else {
      _scrollableSingleTable.dispose();
    }
  }

  /**
   * Change table selection.
   */
  public void changeTableSelection() {
    // Re-applies the current cell selection, using 0 for a missing row or column. For example, row
    // 3 with column -1 becomes (3, 0). An empty model is left alone.
    ConfigJTable table = getCurrentTable();
    if (table.getModel().getRowCount() > 0) {
      int row = table.getSelectedRow();
      if (row == -1) {
        row = 0;
      }

      int col = table.getSelectedColumn();
      if (col == -1) {
        col = 0;
      }

      table.changeSelection(row, col, false, false);
    }
  }

  /**
   * Returns false in vertical mode, when a pending edit cannot be committed, or when validation is
   * on and the current row is invalid. In the invalid case, the editor is moved to the bad
   * property first.
   */
  protected boolean canAddRow() {
    if (_hoperation == null) {
      return false;
    }

    if (!stopEditing()) {
      return false;
    }
    
    int row = getCurrentRow();
    ConfigJTable currTable = getCurrentTable();

    // A validation mode of 0 skips the row check entirely.
    boolean doValidateRow = (currTable != null) &&
    		(currTable.getValidationMode() != 0);
    if (doValidateRow && !validateRow(row)) {
      startEditInvalidProperty(row);
      return false;
    }
    
    return true;
  }
  /**
   * Add row on the current table.
   */
  protected void addRow() {
    addRow(false);
  }

  /**
   * Add row on the current table.
   */
  protected void addRow(boolean clone) {
    // Every guard lives in canAddRow. It commits or rejects the open edit before any name or row
    // is computed.
    if (!canAddRow()) {
      return;
    }

    HConfigAspectTableModel hmodel = _hoperation.getSimpleTableModel();
    // This is the source row for a clone. In the tabbed view it is the tab index, and in the
    // single table it is the selection, which can be -1.
    int selectedRow =
      isTabbedPaneShown() ? _tabbedPane.getSelectedIndex()
        : _scrollableSingleTable.getSelectedRow();

    String name = _hoperation.getTypeName();
    // A new row starts from the mapped type name. A clone starts from the NAME value of the
    // selected row's first aspect, and keeps the type name when that aspect has no NAME.
    // getNewUniqueName then turns the chosen base into a unique name.
    if (!clone) {
      name = ConfigAspectManager.getAspectHelper().getMappedTypeName(name);
    }
    else {
      ConfigAspect[] aspects = hmodel.getConfigAspects(selectedRow);
      if (aspects != null && aspects.length > 0 &&
        aspects[0].contains(AspectTypeMap.NAME)) {
        name = aspects[0].getString(AspectTypeMap.NAME, false);
      }
    }
    name = AspectHelper.getNewUniqueName(_hoperation, name, clone);
    
    try {
      if (clone) {
        _hoperation.createSimpleConfigAspects(name, selectedRow);
      }
      else {
        _hoperation.createSimpleConfigAspects(name);
      }
    }
    catch (ValidateException ve) {
      GUIHelper.showMessageDialog(this, StringUtil.getErrorMessage(ve),
        JOptionPane.ERROR_MESSAGE);
      return;
    }

    // The new row is taken to be the last one in the model, so for a model that now has 4 rows it
    // is row 3.
    int row = hmodel.getRowCount() - 1;

    if (isTabbedPaneShown()) {
      // The tab is inserted at that index and then selected. MyTabbedPane.setSelectedIndex makes
      // the new tab's table current.
      addTabbedTable(row);
      _tabbedPane.setSelectedIndex(row);

      if (!_currTabbedTable.isEditing()) {
        _currTabbedTable.changeSelection(0, 1, false, false);
      }
    }
    else {
      _scrollableSingleTable.changeSelection(row, 0, false, false);
    }

    // Whether the operation is expandable or shrinkable can change with the row count, so the add,
    // clone and delete states are refreshed after each add.
    if (_addAction != null) {
      _addAction.setEnabled(_hoperation.isExpandable());
    }
    if (_cloneAction != null) {
      _cloneAction.setEnabled(_hoperation.isExpandable());
    }

    if (_deleteAction != null) {
      setDeleteEnabled(hmodel.getRowCount() > 0 && _hoperation.isShrinkable());
    }
  }

  /**
   * Delete the specified row for the current table.
   * @param row Row index
   */
  protected void deleteRow(int row) {
    if (_hoperation == null) {
      return;
    }
    
    JTable table = getCurrentTable();
    // The pending edit is cancelled, not committed, so an invalid value in the row being deleted
    // cannot block the delete.
    if (table.isEditing()) {
      table.getCellEditor().cancelCellEditing();
    }

    HConfigAspectTableModel hmodel = _hoperation.getSimpleTableModel();

    if (isTabbedPaneShown()) {
      // In the tabbed view, deleteTabbedTable removes both the tab and the model row.
      deleteTabbedTable(row);
    }
    else {
      try {
        _hoperation.removeSimpleConfigAspects(row);
      }
      catch (ValidateException ve) {
        GUIHelper.showMessageDialog(this, StringUtil.getErrorMessage(ve),
          JOptionPane.ERROR_MESSAGE);
        // When the removal fails, the row that could not be removed is selected again.
        _scrollableSingleTable.changeSelection(row, 0, false, false);
        return;
      }

      // Keeps a nearby row selected. If rows 0 to 2 exist and row 2 is deleted, the count becomes
      // 2, which equals row, so row 1 is selected. Otherwise the same index now holds the next
      // row. When the model is empty, nothing is selected.
      if ((row == hmodel.getRowCount()) && (row > 0)) {
        _scrollableSingleTable.changeSelection(--row, 0, false, false);
      }
      else if (hmodel.getRowCount() > 0) {
        _scrollableSingleTable.changeSelection(row, 0, false, false);
      }
    }

    if (_addAction != null) {
      _addAction.setEnabled(_hoperation.isExpandable());
    }

    if (_cloneAction != null) {
      _cloneAction.setEnabled(_hoperation.isExpandable());
    }

    if (_deleteAction != null) {
      setDeleteEnabled(hmodel.getRowCount() > 0 && _hoperation.isShrinkable());
    }
  }

  /**
   * Reset data model using the specified row.
   * @param row Row index
   */
  protected void resetRow(int row) {
    // The single table's model is reset by trying the horizontal, vertical and rotated models in
    // that order. A tab is reset through its wrapper model. In both cases, editing then moves to
    // the first invalid property from that row.
    JTable table = getCurrentTable();
    if (table == null) {
      return;
    }

    if (table.isEditing()) {
      table.getCellEditor().cancelCellEditing();
    }

    try {
      if (table == _scrollableSingleTable) {
        if (_scrollableSingleTable.getHModel() != null) {
          _scrollableSingleTable.getHModel().reset(row, false);
        }
        else if (_scrollableSingleTable.getVModel() != null) {
          _scrollableSingleTable.getVModel().reset(row, false);
        }
        else {
          _scrollableSingleTable.getRotatedModel().reset(row, false);
        }
        _scrollableSingleTable.startEditInvalidProperty(row);
      }
      else {
        // Every tab table is built over a RotatedHTableModelWrapper in addTabbedTable, so this
        // cast matches what the tabs hold.
        RotatedHTableModelWrapper rmodel = (RotatedHTableModelWrapper) table.getModel();
        rmodel.reset(row, false);
        _currTabbedTable.startEditInvalidProperty(row);
      }
    }
    catch (ValidateException ve) {
      // Reset failures are only logged. No dialog is shown.
      s_logger.debug(ve, ve);
    }
  }

  /**
   * Discard changes that have not yet been saved back to the original source.
   *
   * @return whether they were discarded
   */
  public boolean discardChanges() {
    try {
      // In vertical mode, the discard reverts the operation, then the first row and second column
      // are selected when rows remain.
      if (_voperation != null) {
        _voperation.discardChanges();
        int count = _voperation.getSimpleTableModel().getRowCount();
        if ( count > 0) {
          _scrollableSingleTable.changeSelection(0, 1, false, false);
        }
      }
      else {
        if (isTabbedPaneShown()) {
          // The change listener is detached and each tab's wrapper is disposed before the discard.
          // Removing the tabs therefore does not fire stateChanged, and no wrapper stays attached
          // to the reverted model.
          _tabbedPane.getModel().removeChangeListener(_tabbedPaneChangeListener);
          for (ConfigJTable table : _tabbedTables) {
            ((RotatedHTableModelWrapper) table.getModel()).dispose();
          }
          _tabbedTables.clear();
          _tabbedPane.removeAll();
        }

        _hoperation.discardChanges();
        
        if (isTabbedPaneShown()) {
          // The tabs are rebuilt from the reverted model. addTabbedTable attaches the change
          // listener again when it inserts tab 0.
          buildTabbedPane();
        }
        else {
          int count = _hoperation.getSimpleTableModel().getRowCount();
          if (count > 0) {
            _scrollableSingleTable.changeSelection(0, 0, false, false);
          }
        }
      }
      return true;
    }
    catch (ValidateException ve) {
      s_logger.debug(ve, ve);
      // A ValidateException from the discard is logged, and false tells the caller that nothing
      // was discarded.
      return false;
    }
  }

  /**
   * Show advanced property dialog.
   */
  protected void showHModeAdvanced(int row) {
    // Commits the open edit first. If the editor rejects its value, the dialog is not opened.
    if (!stopEditing()) {
      return;
    }

    VConfigAspectTableModel model = _hoperation.getAdvancedTableModel(row);

    // One dialog is created on first use and reused. Later calls only swap in the given row's
    // advanced model.
    if (_advancedDialog == null) {
      _advancedDialog =
        new VTableWidgetDialog(
          model,
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "editAdvancedProperties"));
    }
    else {
      _advancedDialog.setTableModel(model);
    }

    // The dialog is labelled with the row's NAME value, or with "" when the row has none.
    _advancedDialog.showDialog(this, getName(row));

    // Once the dialog call returns, the current table's selected cell is selected again.
    JTable table = getCurrentTable();
    if (table != null) {
      table.changeSelection(table.getSelectedRow(), table.getSelectedColumn(),
        false, false);
    }
  }

  /**
   * Show advanced property dialog.
   */
  protected void showVModeAdvanced() {
    // Vertical variant. The dialog is created on first use with the vertical operation's advanced
    // model and reused on later calls.
    if (!stopEditing()) {
      return;
    }

    VConfigAspectTableModel model = _voperation.getAdvancedTableModel();

    if (_advancedDialog == null) {
      _advancedDialog =
        new VTableWidgetDialog(
          model,
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "editAdvancedProperties"));
    }

    // In vertical mode, getName ignores the row and reads the operation's single aspect array.
    _advancedDialog.showDialog(this, getName(0));

    int row = _scrollableSingleTable.getSelectedRow();
    int col = _scrollableSingleTable.getSelectedColumn();
    // The cell is selected again only when both a row and a column were selected.
    if (row != -1 && col != -1) {
      _scrollableSingleTable.changeSelection(row, col, false, false);
    }
  }

  /**
   * Switch table display.
   */
  protected void switchTabbedTableDisplay() {
    // Switching commits the open edit, remembers the current row (0 when nothing is selected but
    // rows exist), replaces the center component, and changes the button icon to show the other
    // view.
    if (!stopEditing()) {
      return;
    }

    int row = getCurrentRow();
    if (row == -1 && _hoperation.getSimpleTableModel().getRowCount() > 0) {
      row = 0;
    }

    // Cleared so that a table from the old view is never used. The tabbed build sets it again when
    // tab 0 is added.
    _currTabbedTable = null;
    if (isTabbedPaneShown()) {
      // After switching to the single table, the button shows the tab icon, because the next click
      // returns to tabs. The other branch shows the table icon. This matches the icon chosen in
      // buildHTableActions.
      Icon icon = GUIUtilities.loadIcon("resources/config/images/tab.gif");
      _switchDisplayAction.putValue(Action.SMALL_ICON, icon);

      removeTabbedPane();
      buildSingleTable();
      add(_singleTableScroll, BorderLayout.CENTER);
    }
    else {
      Icon icon = GUIUtilities.loadIcon("resources/config/images/table.gif");
      _switchDisplayAction.putValue(Action.SMALL_ICON, icon);

      removeSingleTable();
      buildTabbedPane();
      add(_tabbedPane, BorderLayout.CENTER);    
      // With one tab, tab 0 is already current. With no rows, row is -1 and there is nothing to
      // select.
      if (_tabbedTables.size() > 1) {
        _tabbedPane.setSelectedIndex(row);
      }
    }

    // The CENTER component was replaced, so the layout is recomputed before repainting.
    revalidate();
    repaint();
    if (isTabbedPaneShown()) {
      if (_currTabbedTable != null) {
        _currTabbedTable.changeSelection(0, 1, false, false);
      }
    }
    else if (row >= 0) {    
      // Only a real row is selected again. A row of -1 from an empty model is skipped.
      _scrollableSingleTable.changeSelection(row, 0, false, false);
    }
  }

  /**
   * A requested enable is turned into a disable when any aspect of the selected row reports that
   * it is not enabled. A disable request is always passed through.
   */
  protected void setDeleteEnabled(boolean enabled) {
    // If any of the selected attribute is read only, don't enable it even if 
    // the component allows row to be deleted.
    if (enabled && _hoperation != null) {
      // Get the selected row.
      int selectedRow = -1;
      
      // If a tabbed pane exists, its selected tab is used as the row. If not, the single table's
      // selection is used.
      if (_tabbedPane != null) {
        selectedRow = _tabbedPane.getSelectedIndex();
      }
      else if (_scrollableSingleTable != null) {
        selectedRow = _scrollableSingleTable.getSelectedRow();
      }
  
      // When no row is selected, the requested value is used unchanged.
      if (selectedRow > -1) {
        HConfigAspectTableModel hmodel = _hoperation.getSimpleTableModel();
        ConfigAspect[] aspects = hmodel.getConfigAspects(selectedRow);
        for (ConfigAspect aspect : aspects) {
          if (!aspect.isEnabled()) {
            enabled = false;
            break;
          }
        }
      }
    }
    
    if (_deleteAction != null) {
      _deleteAction.setEnabled(enabled);
    }
  }

  /**
   * Returns false only when an edit is in progress and its editor refuses to stop. Every caller
   * then gives up on its action, so the value stays in the editor.
   */
  private boolean stopEditing() {
    // Do not allow editing if something is being edited currently.
    JTable table = getCurrentTable();
    if (table != null && table.isEditing()) {
      TableCellEditor editor = table.getCellEditor();
      if (!editor.stopCellEditing()) {
        return false;
      }
    }
    
    return true;
  }
  
  /**
   * Returns the first non-null NAME among the row's aspects, or "" when there is none. This string
   * is used for tab titles and for the advanced dialog.
   */
  private String getName(int row) {
    // Use the first name attribute found in the row
    ConfigAspect[] aspects;
    if (_hoperation != null) {
      aspects = _hoperation.getSimpleTableModel().getConfigAspects(row);
    }
    else {
      aspects = _voperation.getSimpleTableModel().getConfigAspects();
    }

    String name = null;
    for (ConfigAspect aspect : aspects) {
      name = aspect.getString(AspectTypeMap.NAME, false);
      if (name != null) {
        break;
      }
    }
    
    return (name == null ? "" : name);
  }
  /**
   * Build GUI
   */
  private void build() {
    // The actions must exist before buildToolBar, because it builds its buttons from these Action
    // fields.
    buildTableActions();

    buildToolBar();

    BorderLayout l = new BorderLayout();
    // The vertical gap between the tool bar and the table comes from a look-and-feel key.
    l.setVgap(UIManager.getInt("General.borderSpacing"));
    setLayout(l);
    add(_buttonPanel, BorderLayout.NORTH);

    // Created before either view, because both the single table and each tab table attach this
    // listener.
    _rowSelectionListener = new TableRowSelectionListener();
    if (_showTabbedInitial) {
      buildTabbedPane();
      add(_tabbedPane, BorderLayout.CENTER);
    }
    else {
      buildSingleTable();
      add(_singleTableScroll, BorderLayout.CENTER);
    }
  }

  /**
   * Build single table.
   */
  private void buildSingleTable() {
    // Keeps an existing single table. removeSingleTable sets the field to null, so switching back
    // builds a fresh table.
    if (_scrollableSingleTable != null) {
      return;
    }

    if (_hoperation != null) {
      _scrollableSingleTable =
        new ConfigJTable(_hoperation.getSimpleTableModel());
    }
    else {
      _scrollableSingleTable =
        new ConfigJTable(_voperation.getSimpleTableModel(), false);
    }

    _singleTableScroll = new JScrollPane(_scrollableSingleTable);

    // Update the selection listener.
    ListSelectionModel lsm = _scrollableSingleTable.getSelectionModel();
    // Through this listener, a row selection in the single table drives the delete and advanced
    // actions.
    lsm.addListSelectionListener(_rowSelectionListener);
  }

  /**
   * Detaches the listener, removes the scroll pane, clears the viewport and disposes the table. It
   * then sets both fields to null so that buildSingleTable creates new ones.
   */
  private void removeSingleTable() {
    // Update the selection listener.
    ListSelectionModel lsm = _scrollableSingleTable.getSelectionModel();
    lsm.removeListSelectionListener(_rowSelectionListener);

    remove(_singleTableScroll);

    _singleTableScroll.setViewportView(null);
    _scrollableSingleTable.dispose();
    _scrollableSingleTable = null;
    _singleTableScroll = null;
  }

  /**
   * Build tabbed pane.
   */
  private void buildTabbedPane() {
    // The change listener is created once and reused across rebuilds of the tabbed pane.
    if (_tabbedPaneChangeListener == null) {
      _tabbedPaneChangeListener = new TabbedPaneChangeListener();
    }
    if (_tabbedPane == null) {
      // Change the pressed tab font to bold so there is some indication the
      // tabbed pane
      // has focus.
      Font pressedFont = UIManager.getFont("TabbedPane.pressedTabFont");
      UIManager.put("TabbedPane.pressedTabFont", pressedFont.deriveFont(Font.BOLD));
      _tabbedPane = new MyTabbedPane();
      _tabbedPane.setFocusable(true);
      _tabbedTables = new ArrayList<ConfigJTable>();
    }
    
    // Delete and advanced are switched off while the tabs are added. Afterwards, advanced is
    // enabled again and delete is set from the row count and whether the operation can shrink.
    if (_deleteAction != null) {
      setDeleteEnabled(false);
    }
    if (_advancedAction != null) {
      _advancedAction.setEnabled(false);
    }

    // The tabbed view exists only in horizontal mode, so this reads the horizontal operation's
    // model. The tabs are added one per row, in index order.
    HConfigAspectTableModel hmodel = _hoperation.getSimpleTableModel();
    int count = hmodel.getRowCount();
    for (int i = 0; i < count; i++) {
      addTabbedTable(i);
    }

    if (_advancedAction != null) {
      _advancedAction.setEnabled(true);
    }
    if (_deleteAction != null) {
      setDeleteEnabled(count > 0 && _hoperation.isShrinkable());
    }
  }

  /**
   * Detaches the change listener before any tab is removed, then disposes each tab's wrapper and
   * table. It sets the pane to null so that buildTabbedPane creates a new MyTabbedPane next time.
   */
  private void removeTabbedPane() {
    if (_tabbedPaneChangeListener != null) {
      _tabbedPane.getModel().removeChangeListener(_tabbedPaneChangeListener);
    }
    remove(_tabbedPane);

    for (int i = 0; i < _tabbedPane.getTabCount(); i++) {
      Component comp = _tabbedPane.getComponentAt(i);
      JScrollPane sp = (JScrollPane) comp;
      ConfigJTable table = (ConfigJTable) sp.getViewport().getView();
      RotatedHTableModelWrapper model = (RotatedHTableModelWrapper) table
        .getModel();
      // Each tab's wrapper model and table are disposed here.
      model.dispose();
      table.dispose();
    }
    
    _tabbedTables.clear();
    _tabbedPane.removeAll();
    _tabbedPane = null;
  }

  /**
   * Add dynamic tabbed table.
   */
  private void addTabbedTable(int row) {
    // Each tab gets its own wrapper over the shared model, and the wrapper is pointed at one row.
    // Edits made in a tab therefore go to that row.
    RotatedHTableModelWrapper rmodel =
      new RotatedHTableModelWrapper(_hoperation.getSimpleTableModel());
    rmodel.setTargetRow(row);

    ConfigJTable table = new ConfigJTable(rmodel, false);
    ListSelectionModel lsm = table.getSelectionModel();
    lsm.addListSelectionListener(_rowSelectionListener);

    JScrollPane sp = new JScrollPane(table);
    sp.setBorder(null);

    // Inserting into the list and into the tabs at the same index keeps the two aligned.
    // MyTabbedPane looks up tables by tab index.
    _tabbedTables.add(row, table);
    _tabbedPane.insertTab(getName(row), null, sp, null, row);

    // The first tab becomes current directly, and only then is the change listener attached.
    // Inserting tab 0 therefore never runs stateChanged.
    if (row == 0) {
      _currTabbedTable = _tabbedTables.get(0);

      // Listen to change event after the tabbed pane is built to avoid invoking
      // state change for the first tabbed pane.
      _tabbedPane.getModel().addChangeListener(_tabbedPaneChangeListener);
    }

    if (_tableValueUpdateListener == null) {
      _tableValueUpdateListener = new TableValueUpdateListener();
    }
    rmodel.addTableModelListener(_tableValueUpdateListener);
  }

  /**
   * The list entry is removed before removeTabAt, so MyTabbedPane chooses the new current table
   * from the shortened list. If the model row cannot be removed, a new tab is built for the row at
   * the same index and the method returns.
   */
  private void deleteTabbedTable(int row) {
    _currTabbedTable = null;
    _tabbedTables.remove(row);
    _tabbedPane.removeTabAt(row);
    
    try {
      _hoperation.removeSimpleConfigAspects(row);
    }
    catch (ValidateException ve) {
      GUIHelper.showMessageDialog(this, StringUtil.getErrorMessage(ve),
        JOptionPane.ERROR_MESSAGE);
      addTabbedTable(row);
      return;
    }

    // The current table is taken from whichever tab is selected after the removal. When no tab is
    // left, the advanced action is disabled.
    JScrollPane sp =
      (JScrollPane) _tabbedPane.getSelectedComponent();
    if (sp != null) {
      _currTabbedTable = (ConfigJTable) sp.getViewport().getView();
    }

    if (_currTabbedTable == null && _advancedAction != null) {
      _advancedAction.setEnabled(false);
    }
  }

  /**
   * Does nothing for an index outside the tabs. The change listener is detached while the tab is
   * switched and attached again afterwards, so stateChanged does not run for this switch.
   */
  private void editInvalidTabbedTable(int row) {
    if ((row >= _tabbedTables.size()) || (row < 0)) {
      return;
    }

    _tabbedPane.getModel().removeChangeListener(_tabbedPaneChangeListener);
    _tabbedPane.setSelectedIndex(row);
    _currTabbedTable = _tabbedTables.get(row);
    _currTabbedTable.startEditInvalidProperty(0);

    if (_advancedAction != null) {
      _advancedAction.setEnabled(true);
    }

    _tabbedPane.getModel().addChangeListener(_tabbedPaneChangeListener);
  }

  /**
   * Returns the first character of the resource value, or the default when the value is null or
   * empty.
   */
  private char getMnemonic(String resourceKey, char defaultMnemonic) {
    char mnemonicChar = defaultMnemonic;

    String mnemonic =
      ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
        resourceKey);
    if (mnemonic != null && mnemonic.length() > 0) {
      mnemonicChar = mnemonic.charAt(0);
    }
    return mnemonicChar;
  }
  
  /**
   * Build tool bar with the table actions.
   */
  private void buildToolBar() {
    // Each default applies only when the resource bundle has no mnemonic for that key.
    char addActionMnemonic = getMnemonic("table.add.mnemonic", 'A');
    char cloneActionMnemonic = getMnemonic("table.clone.mnemonic", 'L');
    char deleteActionMnemonic = getMnemonic("table.delete.mnemonic", 'D');
    char discardActionMnemonic = getMnemonic("table.discard.mnemonic", 'C');
    char advancedActionMnemonic = getMnemonic("table.advanced.mnemonic", 'P');
    char switchDisplayActionMnemonic = getMnemonic("table.switchDisplay.mnemonic", 'S');

    Action[] actions;
    int[] mnemonics;
    // The actions and mnemonics arrays are parallel by index. Features that are disabled or were
    // not built leave null slots, and the loop skips them.
    if (_hoperation != null) {
      actions =
        new Action[] {
          _addAction,
          _enableCloning ? _cloneAction : null,
          _deleteAction,
          _discardAction,
          _enableAdvanced ? _advancedAction : null,
          _switchDisplayAction};
      mnemonics =
        new int[] {
          addActionMnemonic,
          cloneActionMnemonic,
          deleteActionMnemonic,
          discardActionMnemonic,
          advancedActionMnemonic, 
          switchDisplayActionMnemonic};
    }
    else {
      actions = new Action[] {
          _discardAction,
          _enableAdvanced ? _advancedAction : null};
      mnemonics = new int[] {
          discardActionMnemonic, 
          advancedActionMnemonic};
    }

    _buttonPanel = new JPanel();
    _buttonPanel.setLayout(new BoxLayout(_buttonPanel, BoxLayout.X_AXIS));
    for (int i = 0; i < actions.length; i++) {
      if (actions[i] == null)
        continue;

      // The last slot gets horizontal glue, which pushes that button to the far right. In
      // horizontal mode that is switch display, and in vertical mode it is advanced. Other buttons
      // are separated by a 3-pixel strut. If the last slot is null, no glue is added.
      if (i == actions.length - 1) {
        _buttonPanel.add(Box.createHorizontalGlue());
      }
      else {
        _buttonPanel.add(Box.createHorizontalStrut(3));
      }
      JButton button = new JButton(actions[i]);
      _buttonPanel.add(button);
      // The text is taken from the action's NAME and shown after the icon.
      button.setText((String) actions[i].getValue(Action.NAME));
      button.setVerticalTextPosition(AbstractButton.CENTER);
      button.setHorizontalTextPosition(AbstractButton.TRAILING);
      button.setMnemonic(mnemonics[i]);
      // A flat look: the button takes the panel's background, has no border and does not fill its
      // content area.
      button.setBackground(_buttonPanel.getBackground());
      button.setBorder(null);
      button.setContentAreaFilled(false);
    }

    // Register ctrl shift alt P short cut for the advanced action when it has
    // no button.
    if (!_enableAdvanced && _advancedAction != null) {
      registerAdvancedKeystroke();
    }
  }

  private void buildHTableActions() {
    // A fixed size means no add, clone or delete action, so buildToolBar gets null for those slots
    // and skips them.
    if (_fixedSize) {
      _addAction = null;
      _cloneAction = null;
      _deleteAction = null;
    }
    else {
      // Add action.
      String name =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "table.add");
      Icon icon = GUIUtilities.loadIcon("resources/config/images/add_row.gif");
      _addAction = new AbstractAction(name, icon) {
        public void actionPerformed(ActionEvent evt) {
          ConfigTableWidget.this.addRow();
        }
      };
      _addAction.setEnabled(_hoperation.isExpandable());
  
      if (_enableCloning) {
        // Clone action.
        name =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "table.clone");
        icon = GUIUtilities.loadIcon("resources/config/images/edit_copy.gif");
        _cloneAction = new AbstractAction(name, icon) {
          public void actionPerformed(ActionEvent evt) {
            ConfigTableWidget.this.addRow(true);
          }
        };
        _cloneAction.setEnabled(_hoperation.isExpandable());
      }
    
      // Delete action.
      name =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "table.delete");
      icon =
        GUIUtilities.loadIcon("resources/config/images/delete_row.gif");
      _deleteAction = new AbstractAction(name, icon) {
        public void actionPerformed(ActionEvent evt) {
          ConfigTableWidget.this.deleteRow(getCurrentRow());
        }
      };
  
      // Delete starts enabled only when the view starts tabbed with rows and the operation can
      // shrink. In the single-table view, delete waits for a row selection through
      // TableRowSelectionListener.
      setDeleteEnabled(_showTabbedInitial && 
        _hoperation.getSimpleTableModel().getRowCount() > 0 && 
        _hoperation.isShrinkable());
    }

    if (_enableSwitching) {
      // Switch display actions.
      String name = ResourceBundleManager.getString(
          DomainConstants.NAME_SPACE, "table.switchDisplay");
      Icon icon;
      // The starting icon shows the view the button will switch to: the table icon when starting
      // tabbed, and the tab icon otherwise.
      if (_showTabbedInitial) {
        icon = GUIUtilities.loadIcon("resources/config/images/table.gif");
      }
      else {
        icon = GUIUtilities.loadIcon("resources/config/images/tab.gif");
      }
      _switchDisplayAction = new AbstractAction(name, icon) {
        public void actionPerformed(ActionEvent evt) {
          ConfigTableWidget.this.switchTabbedTableDisplay();
        }
      };
    }
  }

  private void buildTableActions() {
    if (_hoperation != null) {
      buildHTableActions();
    }

    // Discard changes action.
    String name = ResourceBundleManager.getString(
      DomainConstants.NAME_SPACE, "table.discard");
    Icon icon = GUIUtilities.loadIcon(
        "resources/config/images/discard_changes.gif");
    _discardAction = new AbstractAction(name, icon) {
      public void actionPerformed(ActionEvent evt) {
        discardChanges();
      }
    };

    _discardAction.setEnabled(true);

    // Advanced action.
    if ((_hoperation != null && _hoperation.hasAdvanced()) || 
        (_voperation != null && _voperation.hasAdvanced())) {
      name =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "table.advanced");
      icon =
        GUIUtilities.loadIcon("resources/config/images/advanced.gif");
      _advancedAction = new AbstractAction(name, icon) {
        public void actionPerformed(ActionEvent evt) {
          if (_hoperation != null) {
            showHModeAdvanced(getCurrentRow());
          }
          else {
            showVModeAdvanced();
          }
        }
        
        // Override to always enable if V mode
        public boolean isEnabled() {
          // In vertical mode this override always reports the action as enabled, whatever
          // setEnabled was given. In horizontal mode the stored state is used.
          return _voperation != null || super.isEnabled();
        }
      };

      // Starts enabled in vertical mode. In horizontal mode it starts enabled only when the view
      // starts tabbed with at least one row, and otherwise waits for a selection.
      _advancedAction.setEnabled(_voperation != null || (
        _showTabbedInitial && _hoperation.getSimpleTableModel().getRowCount() > 0));
    }
  }

  private void registerAdvancedKeystroke() {
    // The keystroke action delegates only while the advanced action exists and reports itself
    // enabled.
    Action action = new AbstractAction() {
      public void actionPerformed(ActionEvent e) {
        if (_advancedAction != null && _advancedAction.isEnabled()) {
          _advancedAction.actionPerformed(e);
        }
      }
    };

    KeyStroke ks = KeyStroke.getKeyStroke("ctrl shift alt P");
    // This input map fires when this panel or any component inside it has focus, for example a
    // cell editor in a tab.
    InputMap inputMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    ActionMap actionMap = getActionMap();
    if (inputMap != null && actionMap != null) {
      inputMap.put(ks, "advanced");
      actionMap.put("advanced", action);
    }
  }

  /**
   * Tabbed pane that keeps the current tabbed table in step with the selected
   * tab.
   */
  class MyTabbedPane extends JTabbedPane {
    
    /**
     * Overridden to copy the row selection to the table when the selected index
     * is changed.
     */
    public void setSelectedIndex(int index) {
      // Commits the open edit first. If the editor refuses, the tab does not change.
      if (!stopEditing()) {
        return;
      }
      
      // When validation is on, the row being left must be valid. If it is not, the old tab stays
      // and its first invalid property is edited.
      if (_currTabbedTable != null &&
        _currTabbedTable.getValidationMode() != 0) {
        int prevRow = getSelectedIndex();
        if (prevRow != index) {
          if (!validateRow(prevRow)) {
            _currTabbedTable.startEditInvalidProperty(0);
            return;
          }
        }
      }
      // The current table is updated before the superclass call, so the change listener and any
      // code run by the selection already see the new tab's table.
      _currTabbedTable = _tabbedTables.get(index);
  
      super.setSelectedIndex(index);
  
      // Keeps the table's selected row, using 0 when there is none, and selects its second column.
      int row = _currTabbedTable.getSelectedRow();
      if (row == -1) {
        row = 0;
      }
      _currTabbedTable.changeSelection(row, 1, false, false);
    }
    
    /**
     * The new current table is chosen before the tab is removed, while getTabCount still counts
     * it. For example, with 3 tabs, the last one selected and index 2 removed, selected drops from
     * 2 to 1 and the list, already shortened by the caller, gives entry 1.
     */
    public void removeTabAt(int index) {
      if (_tabbedTables.size() == 0) {
        _currTabbedTable = null;
        super.removeTabAt(index);
      }
      else {
        int tabCount = getTabCount();
        int selected = getSelectedIndex();
        if (tabCount > 1) {
          if (selected >= tabCount - 1) selected--;
          _currTabbedTable = _tabbedTables.get(selected);
        }
        else {
          _currTabbedTable = null;
        }
        
        super.removeTabAt(index);
        
        if (_currTabbedTable != null) {
          int row = _currTabbedTable.getSelectedRow();
          if (row == -1) {
            row = 0;
          }
          _currTabbedTable.changeSelection(row, 1, false, false);          
        }
      }
    }
  }

  /**
   * Selection listener, sets the value of the delete button based on whether or
   * not an element of the table is selected.
   */
  class TableRowSelectionListener implements ListSelectionListener {
    /**
     * Adjusting events are ignored. Only the single-table view is handled here, and the tabbed
     * view relies on TabbedPaneChangeListener.
     */
    public void valueChanged(ListSelectionEvent e) {
      if (e.getValueIsAdjusting()) {
        return;
      }

      JTable table = getCurrentTable();
      if (table == null) {
        return;
      }

      int row = table.getSelectedRow();
      boolean showTabbed = isTabbedPaneShown();
      boolean enabled = row != -1;

      if (!showTabbed) {
        if (_deleteAction != null) {
          // _deleteAction is built only in horizontal mode, so _hoperation is set whenever this
          // line runs.
          setDeleteEnabled(enabled && _hoperation.isShrinkable());
        }

        if (_hoperation != null && _advancedAction != null) {
          _advancedAction.setEnabled(enabled);
        }
      }
    }
  }
  
  /**
   * Updates the title of the current tab when the first row of its table
   * changes.
   */
  class TableValueUpdateListener extends AbstractTableModelListener {
    /**
     * Only a change whose range covers model row 0 retitles the current tab from getName. For
     * example, first=0 and last=3 retitle the tab, while first=2 and last=2 do not.
     */
    protected void cellsChanged(TableModel source, int first, int last,
        int column) {
      if (first <= 0 && last >= 0) {
        int row = getCurrentRow();
        _tabbedPane.setTitleAt(row, getName(row));
      }
    }

    /**
     * All other model events leave the tab titles unchanged.
     */
    protected void structureChanged(TableModel source){}
    protected void dataChanged(TableModel source){}
    protected void rowsRemoved(TableModel source, int first, int last) {}
    protected void rowsChanged(TableModel source, int first, int last) {}
    protected void rowsAdded(TableModel source, int first, int last) {}
  }

  public class TabbedPaneChangeListener implements ChangeListener {
    /**
     * When a tab is selected, advanced is enabled and delete follows whether the operation can
     * shrink and the selected row's aspects. With no tab selected, nothing changes.
     */
    public void stateChanged(ChangeEvent e) {
      JScrollPane selectedSP =
        (JScrollPane) _tabbedPane
          .getSelectedComponent();
      if (selectedSP == null) {
        return;
      }

      if (_advancedAction != null) {
        _advancedAction.setEnabled(true);
      }
      if (_deleteAction != null) {
        setDeleteEnabled(_hoperation.isShrinkable());
      }
    }

  }
}
