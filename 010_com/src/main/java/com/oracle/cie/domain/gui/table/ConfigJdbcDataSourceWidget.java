/*
 * A Swing widget for editing the rows of an HTableEditOperation: a toolbar of actions sits on top
 * and, below it, either one tab per row (each a ConfigJdbcDataSourcePanel over a
 * RotatedHTableModelWrapper aimed at that row) or a single ConfigJTable. In tabbed mode,
 * _tabbedTables and the tab pane are kept index-aligned with the model's rows, so row n is tab n
 * is list entry n. _currTabbedPanel follows the selected tab and is updated by MyTabbedPane before
 * Swing changes the selection. Adding, deleting, resetting and discarding go through the operation
 * first and then rebuild or adjust the tabs to match.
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
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.gui.custom.ConfigJdbcDataSourcePanel;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.wizard.domain.gui.custom.TestJDBCConnectionGUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

public class ConfigJdbcDataSourceWidget extends ConfigTableWidget
        implements com.oracle.cie.domain.gui.table.config.ConfigTableWidget {
	protected static final Log s_logger = LogFactory.getLog(ConfigJdbcDataSourceWidget.class);
    private JToolBar                     _toolBar;
	private Action                       _addAction, _deleteAction, _switchDisplayAction, _discardAction;
	private JTabbedPane                  _tabbedPane;
	private ChangeListener               _tabbedPaneChangeListener;
	private ArrayList                    _tabbedTables; // Contains ConfigJdbcDataSourcePanels.
	private ConfigJdbcDataSourcePanel    _currTabbedPanel;
	private JScrollPane                  _singleTableScroll;
	private VTableWidgetDialog  		 _advancedDialog;
    private TableRowSelectionListener    _rowSelectionListener;
    private TableValueUpdateListener     _tableValueUpdateListener;
    private boolean						 _fixedSize = false;
    private boolean						 _enableAdvanced;
    private boolean						 _enableTesting;
    private boolean                      _showTabbedInitial;
	
	private HTableEditOperation          _hoperation;
	
    public ConfigJdbcDataSourceWidget(HTableEditOperation operation, boolean enableAdvanced, boolean showTabbedInitial, boolean enableSwitching)
    {
    	// The four-argument form passes fixedSize as false, and its fourth argument fills the
    	// enableTesting slot.
    	this(operation, enableAdvanced, showTabbedInitial, enableSwitching, false);
    }

    public ConfigJdbcDataSourceWidget(HTableEditOperation operation, boolean enableAdvanced, boolean showTabbedInitial, boolean enableTesting, boolean fixedSize) {
    	_showTabbedInitial = showTabbedInitial;
    	_enableTesting      = enableTesting;
    	_enableAdvanced    = enableAdvanced;
    	_hoperation        = operation;
    	_fixedSize         = fixedSize;
        // The flags must be set before build(), because the actions and the initial layout read
        // them.
        build();
    }
    
    public ConfigJdbcDataSourcePanel getCurrentPanel() {
    	// Gives null in single-table mode or when no tab panel is current.
    	return isTabbedPaneShown() ? _currTabbedPanel : null;
    }
    
    public boolean isTabbedPaneShown() {
    	// The pane is only created in tabbed mode, so a null pane or one that is not a direct
    	// child means single-table mode.
    	return  _tabbedPane != null && (_tabbedPane.getParent() == this);
    }
    
    public int getCurrentRow() {
    	if (_hoperation != null && isTabbedPaneShown()) {
    		// Gives -1 when the pane has no tabs, which validateRow treats as valid.
    		return _tabbedPane.getSelectedIndex();
    	} else {
    		return 0;
    	}
    }
    
	public void startEditInvalidProperty(int startingRow) {
		if (_currTabbedPanel == null) {
			return;
		}
		// Each list entry is the ConfigAspect array of one row.
		ArrayList list = _hoperation.getSimpleTableModel().getConfigAspects();
		// row starts at curr so that a failure in the current row's own aspects selects the
		// current tab.
		int curr = getCurrentRow(), row = curr;
        try {
            // The current row is checked first so that its error wins over errors in other rows.
            ConfigAspect[] aspects = (ConfigAspect[])list.get(curr);
            for (int i = 0; i < aspects.length; i++) {
                aspects[i].validate();
            }
            // Scans from startingRow to the end, skipping the row already checked; for example,
            // with curr 2 and startingRow 0 it checks rows 0, 1, 3 and so on.
            for (row=startingRow; row<list.size(); row++) 
            {
                if (row == curr)
                {
                    continue;
                }
                
	        	aspects = (ConfigAspect[])list.get(row);
	            for (int i = 0; i < aspects.length; i++) {
	                aspects[i].validate();
	            }
	        }
        } catch (ValidateException ve) {
        	// The first failing row becomes the selected tab and the current panel.
        	editInvalidTabbedTable(row);
            return;
        }
        // When every checked row passes, editing starts at the first property of the current
        // panel.
        _currTabbedPanel.startEditInvalidProperty(0);
	}

	public void changeTableSelection() {
	}

	public void addNotify() {
		super.addNotify();
		if (isTabbedPaneShown()) {
			if (_currTabbedPanel != null) {
				// Once in a window hierarchy, the current panel gets row 0, column 1 selected.
				_currTabbedPanel.changeSelection(0, 1, false, false);
			}
		} else {
			if (_hoperation != null && _hoperation.getSimpleTableModel().getRowCount() > 0) {
			}	
		}
	}
	
    /**
     * Validates the specified row.
     *
     * @param row the row to be validated
     *
     * @return true if the row is valid, false otherwise.
     */
    public boolean validateRow(int row)
    {
    	// A -1 row comes from a pane with no selected tab, where there is nothing to check.
    	if(row == -1)
    	{
    		return true;
    	}
    	
		try {
			_hoperation.getSimpleTableModel().validate(row);
			return true;
		} catch (ValidateException ve) {
			// On failure the error is shown in a dialog, so callers only need the boolean.
			GUIHelper.showMessageDialog(this, StringUtil.getErrorMessage(ve), JOptionPane.ERROR_MESSAGE);
			return false;
		}
    }
	
	public void dispose() {
        // Remove table listeners to free up memory.
        if (isTabbedPaneShown())
        {
            for (int i = 0; i < _tabbedPane.getTabCount(); i++)
            {
                Component comp = _tabbedPane.getComponentAt(i);
                // Each tab holds a JScrollPane whose view is the panel added by addTabbedTable.
                JScrollPane sp = (JScrollPane)comp;
                ConfigJdbcDataSourcePanel table = (ConfigJdbcDataSourcePanel)sp.getViewport().getView();
                table.dispose();
            }
        } 
	}
	
	protected boolean canAddRow() {
		if (_hoperation == null) {
			return false;
		}
        int row = getCurrentRow();
        /** First check the current row for validation errors */
        ConfigJdbcDataSourcePanel currTable = getCurrentPanel();
        // The current row is checked only in tabbed mode and when the panel's validation mode is
        // non-zero.
        boolean doValidateRow = (currTable != null && currTable.getValidationMode() != 0);
        if (doValidateRow && !validateRow(row)) {
        	// When the current row is invalid, no row is added and the user is taken to the
        	// invalid row instead.
        	startEditInvalidProperty(row);
        	return false;
        } else {
        	return true;
        }
	}
	
	/**
	 * Adds a new row to the table.
  	 */
	protected void addRow() {
		if (!canAddRow()) {
			return;
		}
		HConfigAspectTableModel hmodel = _hoperation.getSimpleTableModel();
        String name = _hoperation.getTag();
        // The tag JDBCDataSourceMap is replaced by the JDBC data source type name before it is
        // used as the base for a unique row name.
        if (name.equals("JDBCDataSourceMap"))
        {
        	name = WLSAspectTypeMap.JDBC_DATASOURCE;
        }       
        name = WLSAspectHelper.getNewUniqueName(_hoperation, name);
        
		try {
			_hoperation.createSimpleConfigAspects(name);
		} catch (ValidateException ve) {
			GUIHelper.showMessageDialog(this, StringUtil.getErrorMessage(ve), JOptionPane.ERROR_MESSAGE);
			return;
		}
        // The newly created rows are taken to be the last row of the model.
        int row = _hoperation.getSimpleTableModel().getRowCount() - 1;
        if (isTabbedPaneShown())
        {
            // The tab is inserted at the same index as the row, then selected through
            // MyTabbedPane, which validates the previously selected row first.
            addTabbedTable(row);
            _tabbedPane.setSelectedIndex(row);
        } 
        if (_addAction != null) {
            // The enabled states are recomputed because the row count, and with it the operation's
            // expandable and shrinkable limits, has just changed.
            _addAction.setEnabled(_hoperation.isExpandable());
        }
        if (_deleteAction != null) {
            _deleteAction.setEnabled((hmodel.getRowCount() > 0) && _hoperation.isShrinkable());
        }
	}
	
    /**
     * Deletes the specified row.
     */
    protected void deleteRow(int row) {
		if (_hoperation == null) {
			return;
		}
        getCurrentPanel();
        HConfigAspectTableModel hmodel = _hoperation.getSimpleTableModel();

        if (isTabbedPaneShown()) {
            // In tabbed mode deleteTabbedTable removes the row from the operation itself, as well
            // as the tab.
            deleteTabbedTable(row);
        } else {
			try {
				_hoperation.removeSimpleConfigAspects(row);
			} catch (ValidateException ve) {
				GUIHelper.showMessageDialog(this, StringUtil.getErrorMessage(ve), JOptionPane.ERROR_MESSAGE);
				return;
			}

			if (row == hmodel.getRowCount() && row > 0 ) {
			} else if (hmodel.getRowCount() > 0) {
			}
        }
        if (_addAction != null) {
            _addAction.setEnabled(_hoperation.isExpandable());
        }
        if (_deleteAction != null) {
            _deleteAction.setEnabled((hmodel.getRowCount() > 0) && _hoperation.isShrinkable());
        }
    }
	
    /**
     * Resets the specified row.
     */
    protected void resetRow(int row) {
        ConfigJdbcDataSourcePanel table = getCurrentPanel();
        if (table == null) {
        	return;
        }
        try {
            RotatedHTableModelWrapper rmodel = table.getModel();
            // The row is reset through the panel's rotated wrapper; a failure is only logged at
            // debug level and the panel is left as it was.
            rmodel.reset(row, false);
            _currTabbedPanel.startEditInvalidProperty(row);
        } catch (ValidateException ve) {
        	s_logger.debug(ve, ve);
        }
    }
	
	public boolean discardChanges() {
		try {
	        if (isTabbedPaneShown() ) {
	        	// Panels are disposed and the tabs cleared before the discard, so the tabs can be
	        	// rebuilt from the restored model with indices starting again at 0.
	        	for (int i = 0; i < _tabbedTables.size(); i++) {
	        		((ConfigJdbcDataSourcePanel)_tabbedTables.get(i)).dispose();
	        	}
	        	_tabbedTables.clear();
	        	_tabbedPane.removeAll();
	        }
			_hoperation.discardChanges();
	        if (isTabbedPaneShown()) {
	        	// After removeAll the pane is still a child of this widget, so this check stays
	        	// true and the tabs are rebuilt.
	        	buildTabbedPane();
	        } else {
	        	_hoperation.getSimpleTableModel().getRowCount();
	        }
	        return true;
		} catch (ValidateException ve) {
        	// If the discard throws, the tabs removed above are rebuilt from the model.
        	s_logger.debug(ve, ve);
        	if (isTabbedPaneShown()) {
        		buildTabbedPane();
        	}
        	return false;
		}
    }

    /**
     * The panels' fields write their values into the row as they are left, so there is no edit
     * to stop.
     */
    public boolean stopEditing() {
        return true;
    }

    /**
     * Validates every row; the first invalid one is reported and its tab selected.
     */
    public boolean validateAll() {
        int rows = _hoperation.getSimpleTableModel().getRowCount();
        for (int row = 0; row < rows; row++) {
            // Stops at the first invalid row, so at most one error dialog is shown.
            if (!validateRow(row)) {
                if (isTabbedPaneShown()) {
                    editInvalidTabbedTable(row);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts the rows into the operation, validating them first when asked.
     */
    public boolean saveChanges(boolean validate) {
        if (validate && !validateAll()) {
            return false;
        }
        try {
            // With validate false the rows are accepted without the validateAll pass, and any
            // failure raised by acceptChanges is shown in a dialog.
            _hoperation.acceptChanges(validate);
            return true;
        } catch (ValidateException ve) {
            GUIHelper.showMessageDialog(this, StringUtil.getErrorMessage(ve), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
	
	private String getName(int row) {
        ConfigAspect[] aspects  = null;
		if (_hoperation != null) {
			aspects = _hoperation.getSimpleTableModel().getConfigAspects(row);
		}
        String name = null;
        // The tab title is the first non-null NAME found across the row's aspects; for aspects [no
        // name, "ds1"] it is "ds1", and "" when none has a name.
        for (int i = 0; i < aspects.length; i++) {
            name = aspects[i].getString(WLSAspectTypeMap.NAME, false);
            if (name != null) {
                break;
            }
        }
        return (name == null) ? "" : name;
	}
	
    private void build() {
        // The actions must exist before buildToolBar, which puts them on the toolbar.
        buildTableActions();
        buildToolBar();

		BorderLayout l = new BorderLayout();
		l.setVgap(UIManager.getInt("General.borderSpacing"));
        setLayout(l);
        add(_toolBar, BorderLayout.NORTH);

    	_rowSelectionListener = new TableRowSelectionListener();
    	if (_showTabbedInitial) {
        	buildTabbedPane();
	    	add(_tabbedPane, BorderLayout.CENTER);
	    } else {
	    	// Single-table mode shows all rows of the operation's simple table model in one
	    	// ConfigJTable.
	    	_singleTableScroll = new JScrollPane(new ConfigJTable(_hoperation.getSimpleTableModel()));
	    	add(_singleTableScroll, BorderLayout.CENTER);	    	
	    }
	}
	
	private void buildTabbedPane() {
        // The listener and pane are created once; discardChanges calls this again on the same,
        // emptied pane.
        if (_tabbedPaneChangeListener == null) {
            _tabbedPaneChangeListener = new TabbedPaneChangeListener();
        }
		if (_tabbedPane == null) {
			_tabbedPane = new MyTabbedPane();
			_tabbedPane.setBackground(UIManager.getColor("Panel.background"));
			_tabbedTables = new ArrayList<ConfigJdbcDataSourcePanel>();
		}
        if (_deleteAction != null) {
            // Delete stays disabled while the tabs are being added, then is enabled only if there
            // is at least one row and the operation can shrink.
            _deleteAction.setEnabled(false);
        }
        HConfigAspectTableModel hmodel = (_hoperation == null) ? null : _hoperation.getSimpleTableModel();
		int count = (hmodel == null) ? 0 : hmodel.getRowCount();
		for (int i=0; i<count; i++) {
			addTabbedTable(i);
		}
        if (_deleteAction != null) {
            _deleteAction.setEnabled(count > 0 && _hoperation.isShrinkable());
        }
	}
	
	private void addTabbedTable(int row) {
		// Each tab gets its own wrapper aimed at one model row, over the shared simple table
		// model.
		RotatedHTableModelWrapper rmodel = new RotatedHTableModelWrapper(_hoperation.getSimpleTableModel());
		rmodel.setTargetRow(row);
        ConfigJdbcDataSourcePanel panel = new ConfigJdbcDataSourcePanel(rmodel, row);
		JScrollPane sp = new JScrollPane(panel);
        sp.setBorder(null);
        // The panel is inserted into _tabbedTables and the pane at the same index to keep the
        // list, the tabs and the rows aligned.
        _tabbedTables.add(row, panel);
		_tabbedPane.insertTab(getName(row), null, sp, null, row);
		if (row == 0) {
			_currTabbedPanel = (ConfigJdbcDataSourcePanel)_tabbedTables.get(0);
	        // The change listener is removed before it is added so that adding tab 0 again, as
	        // after a discard, never registers it twice.
	        _tabbedPane.getModel().removeChangeListener(_tabbedPaneChangeListener);
	        _tabbedPane.getModel().addChangeListener(_tabbedPaneChangeListener);
		}

        if (_tableValueUpdateListener == null) {
        	_tableValueUpdateListener = new TableValueUpdateListener();
        }
		// All wrappers share one value-update listener, which retitles the current tab when its
		// name may have changed.
		rmodel.addTableModelListener(_tableValueUpdateListener);
	}
	
	/**
	 * Deletes tab at specified row.
	 * 
	 * @param row
	 */
    private void deleteTabbedTable(int row) {
    	// The current panel is cleared first, and MyTabbedPane.removeTabAt picks the panel that
    	// stays current.
    	_currTabbedPanel = null;
    	// The panel leaves the list before the tab is removed, so removeTabAt looks up the
    	// remaining entries.
    	ConfigJdbcDataSourcePanel removed = (ConfigJdbcDataSourcePanel)_tabbedTables.remove(row);
        _tabbedPane.removeTabAt(row);
        removed.dispose();
		try {
			_hoperation.removeSimpleConfigAspects(row);		
		} catch (ValidateException ve) {
			GUIHelper.showMessageDialog(this, StringUtil.getErrorMessage(ve), JOptionPane.ERROR_MESSAGE);
			// On failure a new tab for the row is built and inserted back at its position.
			addTabbedTable(row);
			JScrollPane restored = (JScrollPane)_tabbedPane.getSelectedComponent();
			if (restored != null) {
				_currTabbedPanel = (ConfigJdbcDataSourcePanel)restored.getViewport().getView();
			}
			return;
		}
        // The current panel is re-read from the selected tab, because removing a tab can change
        // which tab is selected.
        JScrollPane sp = (JScrollPane)_tabbedPane.getSelectedComponent();
        if (sp != null)
        {
            _currTabbedPanel = (ConfigJdbcDataSourcePanel)sp.getViewport().getView();
        }        
    }
	
    /**
     * Executes on Add action if error.
     */
    private void editInvalidTabbedTable(int row) {
    	// Rows outside the tab range are ignored, for example in single-table mode where the list
    	// has no entries.
    	if (row >= _tabbedTables.size() || row < 0) {
    		return;
    	}
        // Disable change listener to prevent validate from re-occurring.
        _tabbedPane.getModel().removeChangeListener(_tabbedPaneChangeListener);
        // Select the tab of the invalid row.
    	_tabbedPane.setSelectedIndex(row);
        _currTabbedPanel = (ConfigJdbcDataSourcePanel)_tabbedTables.get(row);
        _tabbedPane.getModel().addChangeListener(_tabbedPaneChangeListener);
    }
    
    private void buildToolBar() {
		Action[] actions;
        int[] mnemonics;
        if (_hoperation != null) {
            // The null entry stands for an empty slot that only changes where separators go; each
            // action matches a mnemonic at the same index.
            actions = new Action[] { _addAction, _deleteAction, _discardAction, null, _switchDisplayAction };
            mnemonics = new int[] { KeyEvent.VK_A, KeyEvent.VK_D, KeyEvent.VK_C, KeyEvent.VK_P, KeyEvent.VK_S };
        } else {
        	actions = new Action[] { _discardAction, null };
            mnemonics = new int[] { KeyEvent.VK_C, KeyEvent.VK_P };
        }
		
        _toolBar = new JToolBar();
        for (int i = 0; i < actions.length; i++) {
        	// Null actions are skipped, and in fixed-size mode add and delete are null too.
        	if (actions[i] == null) {
        		continue;
        	} else if (i == actions.length - 1) {
				// Glue before the last action pushes the test-connections button to the far end of
				// the toolbar.
				_toolBar.add(Box.createHorizontalGlue());
        	}
            JButton button = _toolBar.add(actions[i]);
            button.setText((String)actions[i].getValue(Action.NAME));
            button.setVerticalTextPosition(AbstractButton.CENTER);
            button.setHorizontalTextPosition(AbstractButton.TRAILING);
            button.setMnemonic(mnemonics[i]);
        	// With five slots: add, then a separator, delete, then a separator, discard, and no
        	// separator because the next slot is null; the two-slot form adds none.
        	if (i < (actions.length - 2) && actions[i+1] != null) {
        		_toolBar.addSeparator();
        	}
        }
        _toolBar.setRollover(true);
        _toolBar.setFloatable(false);
    }
  
    private void buildHTableActions() {
		String name;
        Icon icon;
		
		// A fixed-size table gets no add or delete actions, so the row count cannot change from
		// this widget.
		if (_fixedSize) {
	        _addAction    = null;
	        _deleteAction = null;
		} else {
	        name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.add");
	        icon = GUIUtilities.loadIcon("resources/config/images/add_row.gif");
	        _addAction = new AbstractAction(name, icon)
	        {
	        	public void actionPerformed(ActionEvent evt) { addRow(); }
	        };
	        _addAction.setEnabled(_hoperation.isExpandable());
	        
	        name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.delete");
	        icon = GUIUtilities.loadIcon("resources/config/images/delete_row.gif");
	        _deleteAction = new AbstractAction(name, icon)
	        {
	        	public void actionPerformed(ActionEvent evt) { deleteRow(getCurrentRow()); }
	        };
	        // Delete starts enabled only in tabbed mode, with at least one row and an operation
	        // that can shrink.
	        _deleteAction.setEnabled((_showTabbedInitial) && 
	        		                  _hoperation.getSimpleTableModel().getRowCount() > 0  && _hoperation.isShrinkable());
		}
        if (_enableTesting)
        {
          name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.testConnections");
          icon = GUIUtilities.loadIcon("resources/config/images/testconn_ico.gif");
          _switchDisplayAction = new AbstractAction(name, icon) {
            public void actionPerformed(ActionEvent evt) {
                // Testing opens a separate connection-test window, sized, packed and centred on
                // screen, rather than acting on the selected row.
                TestJDBCConnectionGUI testPanel = new TestJDBCConnectionGUI();
                testPanel.setSize(567, 492);
                testPanel.setResizable(false);
                testPanel.pack();
                GUIUtilities.centerOnScreen(testPanel);
                testPanel.setVisible(true);
            }
        };
        }
	}
  
    private void buildTableActions() {

        if (_hoperation != null) {
        	// Row actions need an operation; discard is always created.
        	buildHTableActions();
        }
  
		String name;
        Icon icon;
        
        name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.discard");
        icon = GUIUtilities.loadIcon("resources/config/images/discard_changes.gif");
        _discardAction = new AbstractAction(name, icon) {
        	public void actionPerformed(ActionEvent evt) { discardChanges(); }
        };
        _discardAction.setEnabled(true);
    }

    class MyTabbedPane extends JTabbedPane {
		public void setSelectedIndex(int index) {
            // Leaving a tab validates its row when the panel's validation mode is non-zero; if
            // that row is invalid the selection stays put and editing starts on the invalid
            // property.
            if (_currTabbedPanel != null && (_currTabbedPanel.getValidationMode() != 0)) {
                int prevRow = getSelectedIndex();
                if (prevRow != index && !validateRow(prevRow)) {
                	_currTabbedPanel.startEditInvalidProperty(0);
                	return;
                }
            }
			// The current panel is set before the super call, so change listeners fired by the
			// selection see the new panel.
			_currTabbedPanel = (ConfigJdbcDataSourcePanel)_tabbedTables.get(index);
			super.setSelectedIndex(index);
            // Ensure the correct row is highlighted.
            int row = 0;
            if (row == -1) {
                row = 0;
            }
            _currTabbedPanel.changeSelection(row, 1, false, false);			
		}
		
		public void removeTabAt(int index) {
			if (_tabbedTables.size() == 0) {
				_currTabbedPanel = null;
				super.removeTabAt(index);
			} else {
	            // tabCount still includes the tab about to be removed, while _tabbedTables has
	            // already lost its entry.
	            int tabCount = getTabCount();
	            int selected = getSelectedIndex();
	            if (tabCount > 1) {
	                // If the last tab is selected, the selection steps back one; for example, with
	                // 3 tabs and tab 2 selected, the entry at index 1 becomes current.
	                if (selected >= (tabCount - 1)) {
	                    selected--;
	                }
	                _currTabbedPanel = (ConfigJdbcDataSourcePanel)_tabbedTables.get(selected);
	            } else {
	                // Removing the only tab leaves no current panel.
	                _currTabbedPanel = null;
	            }
	            super.removeTabAt(index);
	            if (_currTabbedPanel != null)
	            {
	                // Ensure the correct row is highlighted in the adjacent table.
	                int row = 0;
	                if (row == -1)
	                {
	                    row = 0;
	                }
	                _currTabbedPanel.changeSelection(row, 1, false, false);
                }
            }
 		}
	}
	
    /**
     * Row selection listener for table, updates delete action.
     */
    class TableRowSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            if (e.getValueIsAdjusting())
            {
                return;
            }

            ConfigJdbcDataSourcePanel table = getCurrentPanel();
            if (table == null) {
            	return;
            }

            boolean showTabbed = isTabbedPaneShown();
            boolean enabled = false;
            if (!showTabbed && _deleteAction != null) {
                _deleteAction.setEnabled(enabled && _hoperation.isShrinkable());
            }
        }
    }

    class TableValueUpdateListener extends AbstractTableModelListener {
        protected void cellsChanged(TableModel source, int first, int last, int column) {
            // The tab title is refreshed only when the changed range covers index 0 of the source
            // model.
            if ((first <= 0) && (last >= 0)) {
            	int row = getCurrentRow();
            	// Retitles the selected tab from that row's NAME values through getName.
            	_tabbedPane.setTitleAt(row, getName(row));
            }
        }

        protected void dataChanged(TableModel source) {}

        protected void rowsAdded(TableModel source, int first, int last) {}

        protected void rowsChanged(TableModel source, int first, int last) {}

        protected void rowsRemoved(TableModel source, int first, int last) {}

        protected void structureChanged(TableModel source) {}
    }
	
    /**
     * Change listener for tab pane, activates delete action.
     */
    public class TabbedPaneChangeListener implements ChangeListener {
        /**
         * Invoked when the target of the listener has changed its state.
         *
         * @param e A ChangeEvent object
         */
        public void stateChanged(ChangeEvent e) {
        	JScrollPane selectedSP = (JScrollPane)_tabbedPane.getSelectedComponent();
        	if (selectedSP == null) {
        		return;
        	}
        	if (_deleteAction != null) {
	            // Any selected tab enables delete, as long as the operation can shrink.
	            _deleteAction.setEnabled(_hoperation.isShrinkable());
	        }
        }
    }
}
