/*
 * Shows and edits a table of RAC server rows held by a RacTableModel, with a text field editor for
 * every column except column 2, which gets a combo box editor. Each keystroke in a text editor is
 * pushed into the model through a document listener, and when a URL field has been set its text is
 * refreshed from the edited row's server entry. Selecting a cell starts editing it at once and
 * binds Ctrl+Tab and Ctrl+Shift+Tab on the editor to move focus out of the table, using the focus
 * traversal policy of the nearest focus cycle root. setGridLinkTablePanel must be called before
 * any text editor gains focus, since that editor's focus listener calls the panel.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class GridLinkJTable extends FixedJTable 
{
  private RacTableModel _model = null;
  private JTextField _url = null;
  private GridLinkTablePanel _gridLinkTablePanel = null;
  /**
   * Set by the Ctrl+Tab action on its first use and reused by every later press, so the lookup
   * runs only once per table.
   */
  private Component _nextFocusComponent = null;
  /**
   * Same caching as the forward target, filled by the first Ctrl+Shift+Tab press.
   */
  private Component _prevFocusComponent = null;

    public GridLinkJTable(final RacTableModel model) 
    {
      super(model);
      _model = model;
      init();
    }

    private void init() {
      JTableHeader tableHeader = getTableHeader();
      tableHeader.setReorderingAllowed(false);
      setRowHeight(20);
      setShowGrid(true);
      setBackground(UIManager.getColor("Panel.background"));
      setIntercellSpacing(new Dimension(1, 1));
      setCellSelectionEnabled(false);
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
    }
    
    /**
     * Builds a new text field, combo box and listeners on every call, so each edit session has its
     * own editor bound to this exact row and column.
     */
    public TableCellEditor getCellEditor(final int row, final int col)
    {
      final JTextField jtfEditor = new JTextField();
      final JComboBox jcbEditor = new JComboBox();
      GridLinkJTable me = this;
      
      jtfEditor.addFocusListener(new FocusListener() {
          public void focusGained(FocusEvent e) {
            // Marks this table as the panel's current one before the panel refreshes its button
            // states.
            _gridLinkTablePanel.setCurrentJTable(me);
            _gridLinkTablePanel.setButtonsState();
          }
    
          public void focusLost(FocusEvent e) {
        	  JdbcGUIHelper.updateTraversalPolicy(_gridLinkTablePanel);
          }
        }
      );      
      
      DefaultCellEditor currentCellEditor = null;

      // Column 2 is edited with the combo box and every other column with the text field.
      if(col != 2)
      {
        currentCellEditor = new GridLinkCellEditor(col, jtfEditor);
      }
      else if(col == 2)
      {
        currentCellEditor = new JComboBoxCellEditor(col, jcbEditor);
      }

      // A new document replaces the text field's default so the listener sees each insert and
      // removal as it is typed, writing the model before the edit is committed.
      PlainDocument pdoc = new PlainDocument();
      pdoc.addDocumentListener(new DbValueChangedListner(row, col));
      jtfEditor.setDocument(pdoc);
      
      final int row_final = row;
      final int col_final = col;
      // Each combo box selection is written straight to the model at the fixed row and column.
      jcbEditor.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) 
        {
          String protocol = (String)((JComboBox)e.getSource()).getSelectedItem();
          _model.setValueAt(protocol, row_final, col_final);
        }
      });

      return currentCellEditor;
    }

    public void setUrl(JTextField url)
    {
      _url = url;
    }
    
    /**
     * An unknown column name makes getColumn throw IllegalArgumentException, which returns early
     * and leaves every renderer unchanged.
     */
    public void setDSCellRenderer(String cname, int textAlignment)
    {
      TableColumn column;
      
      try{
      column = getColumn(cname);
      } catch (IllegalArgumentException iae) {
        return;
      }
      TableCellRenderer render = null;
      render = new DatasourceCellRender(null, textAlignment);
      column.setCellRenderer(render);
    }

    /**
     * Keeps the model in step with a text editor on every insert or removal; attribute-only
     * changes through changedUpdate are ignored.
     */
    public class DbValueChangedListner implements DocumentListener
    {
      private Document _doc = null;
      private int      _row;
      private int      _col;

      public DbValueChangedListner(int row, int col)
      {
        _row = row;
        _col = col;
      }

      public void changedUpdate(DocumentEvent e)
      {
      }

      public void insertUpdate(DocumentEvent e)
      {
        _doc = e.getDocument();

        myUpdate();
      }

      public void removeUpdate(DocumentEvent e)
      {
        _doc = e.getDocument();

        myUpdate();
      }

      /**
       * Reads the whole document rather than the change, e.g. typing 1 after 152 stores 1521 at
       * the bound row and column; an exception from getText or null text leaves the model
       * unchanged.
       */
      public void myUpdate()
      {
        int nleft = _doc.getLength();
        String val = null;
        try
        {
          val = _doc.getText(0, nleft);
        }
        catch (Exception x)
        {
          return;
        }

        if (val == null)
        {
          return;
        }

        _model.setValueAt(val, _row, _col);
        // The URL field is refreshed after each change from the server at the same row index in
        // the model's current config entry.
        if(_url != null)
        	_url.setText(_model.getDatasourceConfigEntry().getRacServerArray().get(_row).getUrl());
      }
    }

  public RacTableModel getRacTableModel()
  {
    return _model;
  }

  /**
   * Pins a column to one width: minimum, maximum and preferred are equal and resizing is off.
   */
  public void setColumnSize(TableColumn column, int width)
  {
    column.setResizable(false);
    column.setMaxWidth(width);
    column.setMinWidth(width);
    column.setPreferredWidth(width);
  }

  /**
   * Every selection change starts editing the selected cell unless that cell is already being
   * edited, so clicking or arrowing to a cell puts it straight into edit mode.
   */
  public void changeSelection(int row, int col, boolean toggle, boolean extend)
  {
    super.changeSelection(row, col, toggle, extend);

    if (isEditing())
    {
      if ((getEditingRow() == row) && (getEditingColumn() == col))
      {
        // already editing this cell
      }
      else
      {
        editCellAt(row, col);
      }
    }
    else
    {
      editCellAt(row, col);
    }
    
    // Null when editing did not start; the instanceof check then skips all key bindings.
    final Component cellEditor = getEditorComponent();

    if (cellEditor instanceof JComponent) 
    {    
      // Focus moves are deferred with invokeLater so they run after the current key event has been
      // handled.
      Action controlTabOut = new AbstractAction() {
        public void actionPerformed(final ActionEvent ae) 
        { 
            if(_nextFocusComponent==null)
                _nextFocusComponent = findNextFocus(true);
            if(_nextFocusComponent!=null){
                SwingUtilities.invokeLater(new Runnable() { 
                  public void run() { 
                    _nextFocusComponent.requestFocus();
                  }
                });
              }
          }
    };
  Action controlShiftTabOut = new AbstractAction() {
    public void actionPerformed(final ActionEvent ae) 
    { 
        if(_prevFocusComponent==null)
            _prevFocusComponent = findNextFocus(false);
        if(_prevFocusComponent!=null){
            SwingUtilities.invokeLater(new Runnable() {
              public void run() { 
                _prevFocusComponent.requestFocus();
              }
            });
          }
      }
};

//check to see whether any cellEditor is actually available or not
if(cellEditor != null){
  // Deferred so the focus request runs after the selection change completes and typing lands in
  // the editor.
  SwingUtilities.invokeLater(new Runnable() { 
    public void run() {
    	cellEditor.requestFocus();
    }
});
}
  
  ((JComponent) cellEditor).getInputMap(JComponent.WHEN_FOCUSED)
    .put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK), 
         cellEditor.toString() + "outForward");
  ((JComponent) cellEditor).getActionMap()
    .put(cellEditor.toString() + "outForward", controlTabOut); 
  
  ((JComponent) cellEditor).getInputMap(JComponent.WHEN_FOCUSED)
    .put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK),
          cellEditor.toString() + "outBackward");
  ((JComponent) cellEditor).getActionMap()
    .put(cellEditor.toString() + "outBackward", controlShiftTabOut);
}
  }
  /**
   * Forward gives the component after this table in the root's traversal policy, backward the
   * one before it. A null result falls back to the default component. With no focus cycle root
   * the result is null and the key actions do nothing.
   */
  public Component findNextFocus(boolean isForward){
      Container root = getFocusCycleRootAncestor();
      if (root != null) {
          FocusTraversalPolicy policy = root.getFocusTraversalPolicy();
          Component nextFocus = null;
          if(isForward){
              nextFocus = policy.getComponentAfter(root, this);
          }else{
              nextFocus = policy.getComponentBefore(root, this);
          }
          if (nextFocus == null) {
            nextFocus = policy.getDefaultComponent(root);
        }
          return nextFocus;
      }
      return null;
  }
  
  public void setGridLinkTablePanel(GridLinkTablePanel gridLinkTablePanel) {
    _gridLinkTablePanel = gridLinkTablePanel;
  }
}
