/*
 * Shows one row per JMS system resource, with a name column and a column for picking one of two
 * distributed destination types. It also steers selection so that it lands on editable cells and
 * opens their editor. init wires the editors, renderers and key bindings. The overridden
 * changeSelection is the hub that mouse clicks and the wrapped Tab action pass through: it moves
 * off column 0 and past non-editable cells, then calls editCellAt and focuses the editor. Ctrl+Tab
 * and Ctrl+Shift+Tab leave the table through the focus cycle root's traversal policy, and
 * _otherFocus carries an editor's Ctrl+Tab exit into the next changeSelection.
 */
package com.oracle.cie.domain.gui.jms;

import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSConfigJms;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class DistributedDestinationJTable extends FixedJTable {
	private IDistributedDestinationModel _model = null;
    private TableRowSelectionListener _rowSelectionListener;
    /**
     * Filled on the first Ctrl+Tab, from the table or from an editor, and reused afterwards;
     * Ctrl+Shift+Tab looks up its target each time instead.
     */
    private Component _nextFocusComponent = null;
    /**
     * Set by an editor's Ctrl+Tab action; the next changeSelection that lands on its cell clears
     * it and returns before starting an edit.
     */
    private boolean _otherFocus;
    private DomainTemplate _template;
	
    public DistributedDestinationJTable(IDistributedDestinationModel model, DomainTemplate template) {
		super(model);
        _model = model;
        _template = template;
		init();
		// Keeps _model and the JTable's model pointing at the same object; setTableRenderers and
		// getDistributedDestinationModel read _model.
		setDistributedDestinationModel(_model);		
	}
	
    private void init() {
    	JTableHeader tableHeader = getTableHeader();
    	// The header is given the same 20 pixel height as the rows set below.
    	tableHeader.setSize(tableHeader.getWidth(), 20);
    	tableHeader.setReorderingAllowed(false);
		
        setRowHeight(20);
        setShowGrid(true);
        setBackground(UIManager.getColor("Panel.background"));

        setIntercellSpacing(new Dimension(1, 1));
        setCellSelectionEnabled(true);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        _rowSelectionListener = new TableRowSelectionListener();
        ListSelectionModel lsm = this.getSelectionModel();
        lsm.setAnchorSelectionIndex(0);
        lsm.addListSelectionListener(_rowSelectionListener);
        
        // set cell editor for the JMS system resource name column
        TableColumn textColumn = this.getColumnModel().getColumn(0);
        JTextField jtf = new JTextField();
        jtf.setEditable(true);
        jtf.setEnabled(true);
        // Column 0 holds the resource names; the model reports it as never editable.
        textColumn.setCellEditor(new DistributedDestinationCellEditor(jtf));
        
        // The same two choices feed the combo box editor here and the combo box renderer that
        // setTableRenderers creates, so the shown and editable options match.
        String[] values = new String[]{WLSConfigJms.WDD, WLSConfigJms.UDD };
        // set cell editor for the destination column
        TableColumn selectColumn = this.getColumnModel().getColumn(1);
        DefaultCellEditor comboboxCellEditor = new DistributedDestinationSelectorCellEditor(values);
        selectColumn.setCellEditor(comboboxCellEditor);
        // setTableRenderers picks the combo box renderer by this identifier, so it must be set
        // before that call.
        selectColumn.setIdentifier("Selected");
        selectColumn.setResizable(false);
        
        // set the cell and header renderers for all columns
        setTableRenderers(values);

        // Tab runs the default action, then re-applies the selection logic to the new cell.
        InputMap im = this.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        KeyStroke tab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
        // The action is fetched under the key the ancestor input map binds to Tab, and the wrapper
        // is later stored under that same key. It therefore has to be captured first, or the
        // wrapper would end up calling itself.
        final Action oldTabAction = this.getActionMap().get(im.get(tab));
        Action tabAction = new AbstractAction() {
           public void actionPerformed(ActionEvent e) {
              oldTabAction.actionPerformed(e);
              JTable table = (JTable) e.getSource();
              int row = table.getSelectedRow();
              int column = table.getSelectedColumn();
              // Passing the cell the default action just chose back through changeSelection lets
              // it skip to an editable cell and open that cell's editor.
              table.changeSelection(row, column, false, false);
           }
        };
        this.getActionMap().put(im.get(tab), tabAction);
        
        // Ctrl+Tab moves focus out of the table to the next component
        Action controlTabOut = new AbstractAction() {		
        	public void actionPerformed(ActionEvent ae) {
        		// The target is found on first use only and then kept in the field.
        		if(_nextFocusComponent == null) {
        			_nextFocusComponent = findNextFocus(true);
        		}
        		if(_nextFocusComponent != null) {
        			// Deferring the request lets the key event finish before focus leaves the
        			// table.
        			SwingUtilities.invokeLater(new Runnable() {
        				public void run() {
        					_nextFocusComponent.requestFocus();
        				}
        			});
        		}
        	}
        };
        
        // Ctrl+Shift+Tab moves focus out of the table to the previous component
        Action controlShiftTabOut = new AbstractAction() {		
        	public void actionPerformed(ActionEvent ae) {
        		// Searches backward from the table in the focus cycle root's traversal order.
        		final Component prevFocusComponent = findNextFocus(false);
        		if(prevFocusComponent != null) {
        			SwingUtilities.invokeLater(new Runnable() {
        				public void run() {
        					prevFocusComponent.requestFocus();
        				}
        			});
        		}
        	}
        };
        
        final String ctrlTabOutID = "outOfTableForward";
        final String ctrlShiftTabOutID = "outOfTableBackward";
        // These bindings sit in the WHEN_FOCUSED map, so they act only while the table itself
        // holds focus; an open editor gets its own Ctrl+Tab binding in changeSelection.
        this.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_DOWN_MASK), ctrlTabOutID);
        this.getActionMap().put(ctrlTabOutID,controlTabOut);
        this.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_DOWN_MASK|KeyEvent.SHIFT_DOWN_MASK), ctrlShiftTabOutID);
        this.getActionMap().put(ctrlShiftTabOutID,controlShiftTabOut);
	}

    class TableRowSelectionListener implements ListSelectionListener {
	    public void valueChanged(ListSelectionEvent e) {
	    	return;
	    }
	}
    
    public IDistributedDestinationModel getDistributedDestinationModel() {
		return _model;
	}

	/**
	 * Replaces the stored model and hands it to JTable.setModel.
	 */
	public void setDistributedDestinationModel(IDistributedDestinationModel model) {
		_model = model;
		super.setModel(_model);
	}

	
    public void setTableRenderers(String [] values) {
    	// Assumes the column model has one column per model column, in model order. Each header
    	// also gets a left-aligned opaque label.
    	for (int i = 0; i < _model.getColumnCount(); i++) {
			TableColumn column = this.getColumnModel().getColumn(i);
			
			String id = (String) column.getIdentifier();
			TableCellRenderer renderer;
			
			if(id != null && id.equals("Selected")) {
				renderer = new DistributedDestinationSelectorCellRenderer(values);
			} else {
				renderer = new DistributedDestinationCellRenderer(SwingConstants.LEFT);
			}
			
			column.setCellRenderer(renderer);
			column.setHeaderRenderer(new HeaderRenderer());
		}
    }
    
    /**
     * Builds a new opaque JLabel for each call and ignores selection and focus.
     */
    private class HeaderRenderer implements TableCellRenderer {

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
                boolean hasFocus, int row, int col) {
			JLabel label = new JLabel(value.toString());
			label.setHorizontalAlignment(SwingConstants.LEFT);
			label.setOpaque(true);
			return label;
		}
    }	
    
    /**
     * Uses the traversal policy of the table's focus cycle root. When there is no neighbor in that
     * direction it falls back to the policy's default component, and it returns null only when the
     * table has no focus cycle root.
     */
    private Component findNextFocus(boolean isForward) {
        //Get the container that is the focus cycle root, if any.
        Container root = this.getFocusCycleRootAncestor();
        if(root != null) {
        	{
                FocusTraversalPolicy policy = root.getFocusTraversalPolicy();
        		Component nextFocus=null;
        		if(isForward) {
              		nextFocus = policy.getComponentAfter(root,this);
        		} else {
        			nextFocus = policy.getComponentBefore(root, this);
        		}
        		if(nextFocus == null) {
        			nextFocus = policy.getDefaultComponent(root);
        		}
        		return nextFocus;
            }
        }
        return null;
    }
    
    /**
     * Keeps the selection off column 0 and off non-editable cells, then starts
     * editing the selected cell and moves the focus into its editor.
     */
	@Override
	public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend)
	{
		// Column 0 cannot be selected: a request for it always becomes column 1.
		columnIndex = columnIndex == 0 ? 1:columnIndex;
		int prevSelectedRow = this.getSelectedRow();
		int prevSelectedCol = this.getSelectedColumn();
		// A row change takes priority; the column is only adjusted when the row stays the same.
		// With no previous selection getSelectedRow gives -1, so the scan runs downward.
		if(prevSelectedRow != rowIndex) {
			int oldRow = rowIndex;
			boolean incre = prevSelectedRow < rowIndex;
			if(incre) {
				// Example: previous row 0, click on row 2 of 4 rows where rows 2 and 3 are not
				// editable; rowIndex reaches 4, and the check below restores it to 2.
				for(;rowIndex < this.getModel().getRowCount() && !isCellEditable(rowIndex, columnIndex); rowIndex++);
			} else {
				for(;rowIndex >= 0 && ! isCellEditable(rowIndex, columnIndex); rowIndex--);
			}
			// When the scan runs past either end, the requested row is kept even though it is not
			// editable.
			if(rowIndex == this.getModel().getRowCount() || rowIndex < 0) {
				rowIndex = oldRow;
			}
		} else if(prevSelectedCol != columnIndex) {
			int oldCol = columnIndex;
			boolean incre = prevSelectedCol < columnIndex;
			if(incre) {
				for(;columnIndex < this.getModel().getColumnCount() && !isCellEditable(rowIndex, columnIndex); columnIndex++);
			} else {
				for(;columnIndex >= 0 && ! isCellEditable(rowIndex, columnIndex); columnIndex--);
			}
			// Only a forward scan past the last column falls back to the requested column.
			if(columnIndex == this.getModel().getColumnCount()) {
				columnIndex = oldCol;
			}
		}
		
		super.changeSelection(rowIndex, columnIndex, toggle, extend);
		// When super.changeSelection did not end on the adjusted cell, no edit is started.
		if(!(rowIndex == this.getSelectedRow() && columnIndex == this.getSelectedColumn())) {
			return;
		}
		// after a tab-out from the editor, skip restarting the edit once
		// (thus the need for the boolean flag).
		if(_otherFocus) {
			_otherFocus = false;
			return;
		}
		// Starting the edit again for the cell already being edited would restart its editor, so
		// editCellAt runs only for a different or idle cell.
		if(!this.isEditing() || this.getEditingRow() != rowIndex || this.getEditingColumn() != columnIndex) {
			this.editCellAt(rowIndex, columnIndex);
		}
		
		Component editorComp = this.getEditorComponent();
		if(editorComp != null) {
			// Only JComponent editors can take key bindings. The Ctrl+Tab binding uses the
			// editor's toString as its action key, which ties each binding to that editor
			// instance.
			if (editorComp instanceof JComponent) {
				Action tabOut = new AbstractAction() {
					public void actionPerformed(ActionEvent ae) {
						_otherFocus = true;
						// Commits the edit before focus leaves, so the typed value reaches the
						// model.
						DistributedDestinationJTable.this.getCellEditor().stopCellEditing();
						if(_nextFocusComponent == null) {
							_nextFocusComponent = findNextFocus(true);
						}
						if(_nextFocusComponent != null) {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									_nextFocusComponent.requestFocus();
								}
							});
						}
					}
				};
	
				((JComponent) editorComp).getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_DOWN_MASK), editorComp.toString());
				((JComponent) editorComp).getActionMap().put(editorComp.toString(), tabOut);
			}
	
			// Held in a final local so the Runnable below can read it.
			final Component ecomp = editorComp;
			// The request is queued on the event dispatch thread so it runs after the current
			// selection event completes.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					ecomp.requestFocus();
				}
			});	
		}
	}
}
