/*
 * Swing table for editing RAC server rows of a RacTableModel, where every selection change also
 * opens the chosen cell for editing. Each edit session gets a new text-field editor. The editor's
 * document listener writes every insert or remove straight into the model. When a URL field was
 * given through setUrl, both edits and row selection refresh it from the row's URL in the model's
 * datasource entry. Ctrl+Tab and Ctrl+Shift+Tab on the editor move focus to the component after or
 * before the table in the focus cycle.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class RacJTable extends FixedJTable {

	private RacTableModel _model = null;
	
	/**
	 * Optional field showing the current row's URL; while it is null, the selection and edit
	 * listeners skip the URL update.
	 */
	private JTextField _url = null;
	/**
	 * Targets for Ctrl+Tab and Ctrl+Shift+Tab, resolved by findNextFocus on first use and then
	 * cached, so later changes to the focus cycle are not picked up.
	 */
	private Component _nextFocusComponent = null;
	private Component _prevFocusComponent = null;

	public RacJTable(RacTableModel model) {
		super(model);
		this._model = model;
		init();
	}

	private void init() {
		JTableHeader tableHeader = this.getTableHeader();
		tableHeader.setReorderingAllowed(false);
		this.setRowHeight(20);
		this.setShowGrid(true);
		this.setBackground(UIManager.getColor("Panel.background"));
		this.setIntercellSpacing(new Dimension(1, 1));

		this.setCellSelectionEnabled(false);
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		TableRowSelectionListener _rowSelectionListener = new TableRowSelectionListener();
		ListSelectionModel lsm = this.getSelectionModel();
		lsm.setAnchorSelectionIndex(0);
		lsm.addListSelectionListener(_rowSelectionListener);

		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	}


	/**
	 * A new text field, document and listener are built on every call, so each edit session writes
	 * only to its own row and column. The listener is attached to the document before the document
	 * is set on the field, so the model receives text changes from the first one on.
	 */
	@Override
  public TableCellEditor getCellEditor(int row, int col) {
		JTextField jtfEditor = new JTextField();

		DefaultCellEditor currentCellEditor = new DatasourceCellEditor(col,
				jtfEditor);

		PlainDocument pdoc = new PlainDocument();
		pdoc.addDocumentListener(new DbValueChangedListner(row, col));

		jtfEditor.setDocument(pdoc);

		return currentCellEditor;
	}

	public void setUrl(JTextField url) {
		this._url = url;
	}

	class TableRowSelectionListener implements ListSelectionListener {
		// Listen for row selection changes
		// When the selection changes, show the URL of the selected row
		public void valueChanged(ListSelectionEvent e) {
			// if _url has not been set, do not do anything
			if (_url == null) {
				return;
			}

			// Get the index of the single selected row
			int selRow = getSelectedRow();

			// If no row selected, do not do anything
			if (selRow < 0) {
				return;
			}

			// Update the url
			_url.setText(_model.getDatasourceConfigEntry()
					.getRacServerArray().get(selRow).getUrl());
		}
	}

	/**
	 * Unknown column names are ignored: getColumn throws IllegalArgumentException for them, and
	 * the method returns without changing any renderer.
	 */
	public void setDSCellRenderer(String cname, int textAlignment) {
		TableColumn column;

		try {
			column = this.getColumn(cname);
		} catch (IllegalArgumentException iae) {

			return;
		}

		TableCellRenderer render = new DatasourceCellRender(null, textAlignment);
		column.setCellRenderer(render);
	}

	public RacTableModel getRacTableModel() {
		return this._model;
	}

	/**
	 * Every selection change also starts editing the target cell, moves focus into its editor
	 * later on the event thread and binds the two focus-leaving keys on that editor. With no
	 * JComponent editor, e.g. when the cell is not editable, only the selection changes.
	 */
	@Override
	public void changeSelection(int row, int col, boolean toggle, boolean extend) {
		super.changeSelection(row, col, toggle, extend);

		// edit the cell only if it isn't already being edited
		if (!this.isEditing() || (this.getEditingRow() != row)
				|| (this.getEditingColumn() != col)) {
			this.editCellAt(row, col);
		}

		final Component cellEditor = getEditorComponent();

		if (!(cellEditor instanceof JComponent)) {
			return;
		}

		Action controlTabOut = new AbstractAction() {
			public void actionPerformed(ActionEvent ae) {
				if (RacJTable.this._nextFocusComponent == null) {
					RacJTable.this._nextFocusComponent = findNextFocus(true);
				}

				if (RacJTable.this._nextFocusComponent != null) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							_nextFocusComponent.requestFocus();
						}
					});
				}
			}
		};

		Action controlShiftTabOut = new AbstractAction() {
			public void actionPerformed(ActionEvent ae) {
				if (RacJTable.this._prevFocusComponent == null) {
					RacJTable.this._prevFocusComponent = findNextFocus(false);
				}

				if (RacJTable.this._prevFocusComponent != null) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							_prevFocusComponent.requestFocus();
						}
					});
				}
			}
		};

		if (cellEditor != null) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					cellEditor.requestFocus();
				}
			});
		}

		((JComponent) cellEditor).getInputMap(JComponent.WHEN_FOCUSED).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK),
				cellEditor.toString() + "outForward");
		((JComponent) cellEditor).getActionMap().put(
				cellEditor.toString() + "outForward", controlTabOut);

		((JComponent) cellEditor).getInputMap(JComponent.WHEN_FOCUSED).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK
						| InputEvent.SHIFT_DOWN_MASK),
				cellEditor.toString() + "outBackward");
		((JComponent) cellEditor).getActionMap().put(
				cellEditor.toString() + "outBackward", controlShiftTabOut);
	}

	public class DbValueChangedListner implements DocumentListener {

		private Document _doc = null;

		private int _row;

		private int _col;

		public DbValueChangedListner(int row, int col) {
			this._row = row;
			this._col = col;
		}

		public void changedUpdate(DocumentEvent e) {
		}

		public void insertUpdate(DocumentEvent e) {
			this._doc = e.getDocument();
			myUpdate();
		}

		public void removeUpdate(DocumentEvent e) {
			this._doc = e.getDocument();
			myUpdate();
		}

		/**
		 * Copies the whole document text into the model at this row and column, then re-reads the
		 * row's URL into the URL field if one is set. A failed read or null text leaves the model
		 * untouched.
		 */
		public void myUpdate() {
			int nleft = this._doc.getLength();
			String val = null;

			try {
				val = this._doc.getText(0, nleft);
			}
			catch (Exception x) {
				return;
			}

			if (val == null) {
				return;

			}

			_model.setValueAt(val, this._row, this._col);

			if (_url != null) {
				_url.setText(_model.getDatasourceConfigEntry()
						.getRacServerArray().get(_row).getUrl());
			}
		}
	}

	public void setColumnSize(TableColumn column, int width) {
		column.setResizable(false);
		column.setMaxWidth(width);
		column.setMinWidth(width);
		column.setPreferredWidth(width);
	}

	/**
	 * With no focus cycle root it returns null, and the key actions then do nothing. If the policy
	 * finds no component after or before the table, the root's default component is used instead.
	 */
	public Component findNextFocus(boolean isForward) {
		Container root = getFocusCycleRootAncestor();

		if (root != null) {
			FocusTraversalPolicy policy = root.getFocusTraversalPolicy();
			Component nextFocus = null;

			if (isForward) {
				nextFocus = policy.getComponentAfter(root, RacJTable.this);
			}
			else {
				// backward: the component before the table in the focus cycle
				nextFocus = policy.getComponentBefore(root, RacJTable.this);
			}

			if (nextFocus == null) {
				nextFocus = policy.getDefaultComponent(root);
			}

			return nextFocus;
		}
		return null;
	}
}
