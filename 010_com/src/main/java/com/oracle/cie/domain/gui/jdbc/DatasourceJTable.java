/*
 * Builds the JDBC datasource grid on top of FixedJTable. Column 0 is a fixed-width selector check
 * box column and column 1 holds the datasource name. The remaining columns get text editors and
 * DatasourceCellRender renderers, chosen by matching each column identifier against the localized
 * port and password labels. Tab is rebound to jump to the next editable cell, wrapping across
 * rows, while Ctrl+Tab and Ctrl+Shift+Tab leave the table through the focus cycle root's traversal
 * policy. setTableRenderers can be called again later with a marker array to disable the marked
 * rows.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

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
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Table Panel to hold the Configuration for the Domain.
 * The table provides the list of all the JDBC Data sources which has been extracted from a JDBC template.
 * This presents the default data and the user has the ability to modify as required.
 */

public class DatasourceJTable extends FixedJTable
{
  private IDatasourceTableModel _model = null;
  /**
   * When false, the datasource name column is widened from 175 to 250 pixels.
   */
  private boolean _isStandard = true;
  private TableRowSelectionListener _rowSelectionListener;
  /**
   * Filled on the first Ctrl+Tab and reused afterwards, so every forward exit goes to the
   * component that followed the table at that first press.
   */
  private Component _nextFocusComponent = null;
  
  /**
   * This is the class to create this Table for the JDBC.
   * This maintains all the class variables need to handle the portions of the table.
   */
  public DatasourceJTable (IDatasourceTableModel model, boolean isStandard)
  {
    // init reads the column model that the superclass builds from this model, so the model must
    // already supply column 0, column 1 and a String identifier for every later column, because
    // init casts and compares those identifiers.
    super(model);
    _isStandard = isStandard;
    _model = model;
    init();
  }
   
  private void init ()
  {
    // Set Default properties for all columns.
    
    //get tableheader to prevent reordering of columns
    JTableHeader tableHeader = this.getTableHeader();
    tableHeader.setReorderingAllowed(false);
    
    //Setting Height of the Row of TABLE
    setRowHeight (20);
    setShowGrid(true);
    setBackground(UIManager.getColor ( "Panel.background" ));
    setIntercellSpacing(new Dimension(1,1));
    
    // Cell selection is off and only a single row can be selected; the anchor starts at row 0, and
    // the attached listener ignores changes.
    setCellSelectionEnabled(false);        
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _rowSelectionListener = new TableRowSelectionListener ();
    ListSelectionModel lsm = getSelectionModel();
    lsm.setAnchorSelectionIndex(0);
    lsm.addListSelectionListener(_rowSelectionListener); 
    
    // Set 1st column to have a blank header and check box cells.      
    TableColumn selectColumn =  this.getColumnModel().getColumn (0);
    
    // Paints an empty label in the panel colour, so the selector column shows a blank header.
    selectColumn.setHeaderRenderer( new TableCellRenderer() {
      public Component getTableCellRendererComponent(JTable table, Object value,
                                                      boolean isSelected, boolean hasFocus, int row, int col) {
        JLabel label = new JLabel ( "" );
        label.setBackground( UIManager.getColor ( "Panel.background" ) );
        label.setOpaque( true );
        return label;}
    });    
        
    TableCellRenderer checkBoxCellRender = new SelectorCellRenderer();
    selectColumn.setCellRenderer (checkBoxCellRender);
        
    JCheckBox checkbox = new JCheckBox();
    DefaultCellEditor checkboxCellEditor = new SelectorCellEditor(checkbox);
    selectColumn.setCellEditor (checkboxCellEditor);
    
    selectColumn.setResizable (false);
    
    // Setting equal minimum, maximum and preferred widths of 27 pixels pins the selector column so
    // it cannot be resized.
    int selectColumnSize = 27;
    selectColumn.setMaxWidth (selectColumnSize);
    selectColumn.setMinWidth (selectColumnSize);
    selectColumn.setPreferredWidth(selectColumnSize);
    
    TableColumn datasourceColumn =  this.getColumnModel().getColumn (1);
    
    int datasourceColumnSize = 175;
    
    if (!_isStandard) {
      datasourceColumnSize = 250;
    }
    
    datasourceColumn.setMaxWidth (datasourceColumnSize);
    datasourceColumn.setMinWidth (datasourceColumnSize);
    datasourceColumn.setPreferredWidth (datasourceColumnSize);
    
    // Make the remaining columns non-resizable and
    // add the editor for the rest of the text columns
    for (int i = 1; i < _model.getColumnCount(); i++)
    {
      // The loop starts at 1, so the name column also gets a text editor and is made
      // non-resizable, while column 0 keeps its check box editor.
      TableColumn column = getColumnModel().getColumn(i);
      column.setResizable (false);
      
      String id = (String) column.getIdentifier();
      
      //DatasourceCellEditor using a JtextField
      
      JTextField editor = new JTextField();
      // Every text column first gets a plain JTextField editor; password columns then have it
      // replaced below by a JPasswordField editor, so typed characters are not echoed.
      column.setCellEditor (new DatasourceCellEditor(editor));
      
      // Columns are recognized by their localized header text: an exact match on the port label
      // fixes the width at 75 pixels, and a header that contains either password label counts as a
      // password column.
      if (id.equals(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.port")))
      {
        int listenPortColumnSize = 75;
        column.setMaxWidth(listenPortColumnSize);
        column.setMinWidth(listenPortColumnSize);
        column.setPreferredWidth(listenPortColumnSize);
      }
      else if (id.contains(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password")) ||
               id.contains(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password.schema")))
      {            
        JPasswordField editorPW = new JPasswordField();
        column.setCellEditor (new DatasourceCellEditor(editorPW));
      }
    }
    //Calling the 1st render before any Marker states are initilaized    
    setTableRenderers (null);
    
    
    // Modify the Tab Action to go from Cell to Cell Editable
    InputMap im = getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
    // The default Tab action is captured before it is replaced, so the new action can run it first
    // and then keep moving forward from where it landed.
    KeyStroke tab = KeyStroke.getKeyStroke( KeyEvent.VK_TAB, 0 );
    final Action oldTabAction = getActionMap().get( im.get( tab ) );
    
    Action tabAction = new AbstractAction()
    {
      public void actionPerformed( ActionEvent e )
      {
        oldTabAction.actionPerformed( e );
        JTable table = ( JTable )e.getSource();
        
        int rowCount = table.getRowCount();
        int columnCount = table.getColumnCount();
        int row = table.getSelectedRow();
        int column = table.getSelectedColumn();
        
        // Walks right from the cell the default action selected, wrapping to column 0 of the next
        // row and from the last row back to row 0. For example, in a table with 4 columns where
        // only column 2 is editable, starting at (0,3) moves to (1,0), then (1,1), and stops at
        // (1,2).
        while ( ! isCellEditable( row, column ) )
        {
          column += 1;
          
          if ( column == columnCount )
          {
            column = 0;
            row += 1;
          }
          
          if ( row == rowCount )
          {
            row = 0;
          }
        }
        
        table.changeSelection( row, column, false, false );
      }
    };
    
    // Storing the new action under the same action-map key changes what Tab does without touching
    // the input map.
    getActionMap().put( im.get( tab ), tabAction );
    Action controlTabOut = new AbstractAction()
    {
      public void actionPerformed( ActionEvent ae )
      {
        if ( _nextFocusComponent == null )
        {
          _nextFocusComponent = findNextFocus( true );
        }
        
        if ( _nextFocusComponent != null )
        {
          // The focus request is deferred with invokeLater so it runs after the current key event
          // has finished processing.
          SwingUtilities.invokeLater( new Runnable()
          {
            public void run()
            {
              _nextFocusComponent.requestFocus();
            }
          });
        }
      }
    };

    final Action controlShiftTabOut = new AbstractAction()
    {
      public void actionPerformed( ActionEvent ae )
      {
        // Unlike the forward target, the backward target is looked up again on every press.
        final Component prevFocusComponent = findNextFocus( false );
        
        if ( prevFocusComponent != null )
        {
          SwingUtilities.invokeLater( new Runnable()
          {
            public void run()
            {
              prevFocusComponent.requestFocus();
            }
          });
        }
      }
    };
    
    String ctrlTabOutID = "outOfTableForward";
    String ctrlShiftTabOutID = "outOfTableBackward";    
    // Bound in the WHEN_FOCUSED map, so these keys act only while the table itself holds focus;
    // the two modifier masks are distinct bits, so adding them equals combining them.
    getInputMap( JComponent.WHEN_FOCUSED ).put( KeyStroke.getKeyStroke( KeyEvent.VK_TAB, KeyEvent.CTRL_DOWN_MASK ), ctrlTabOutID );
    getActionMap().put( ctrlTabOutID, controlTabOut );
    
    getInputMap( JComponent.WHEN_FOCUSED ).put( KeyStroke.getKeyStroke( KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK + KeyEvent.CTRL_DOWN_MASK ), ctrlShiftTabOutID );
    getActionMap().put( ctrlShiftTabOutID, controlShiftTabOut );
    
  }
    
  @Override 
  protected void configureEnclosingScrollPane()
  {
    //must call to remove header painting problem
    //this would also paint the background according to ui
    Component p = getParent().getParent();
    
    if ( p instanceof JScrollPane )
    {
      final JScrollPane sp = ( JScrollPane )p;
    }
    
    // The superclass call is kept because it attaches the table header to the enclosing scroll
    // pane.
    super.configureEnclosingScrollPane();
  }    
  
  class TableRowSelectionListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent e)
    {
      // Nothing to do on row selection changes.
    }
  }  
  
  public IDatasourceTableModel getDatasourceTableModel()
  {
    return _model;
  }
  
  /**
   * Replaces the renderer of every column from 1 on: port columns are right-aligned, since 4 is
   * SwingConstants.RIGHT, and the others are left-aligned, since 2 is LEFT. The password columns
   * get masking renderers, and all of them share the given marker array.
   */
  public void setTableRenderers (boolean[] markerState)
  {
    for (int i = 1; i < _model.getColumnCount(); i++)
    {
      TableColumn column = getColumnModel().getColumn(i);
      String id = (String) column.getIdentifier();
      
      // Add a text cell renderer
      TableCellRenderer renderer;
      
      if (id.equals(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.port")))
      {
        renderer = new DatasourceCellRender (markerState, 4, false);
      }
      else if (!id.contains(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password")) &&
               !id.contains(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password.schema")))
      {
        renderer = new DatasourceCellRender (markerState, 2, false);
      }      
      else//password
      {
        renderer = new DatasourceCellRender (markerState, 2, true);
      }
      
      column.setCellRenderer (renderer);
    }
    
    // With null, as in init, the model is not notified; a real marker array calls
    // datasourceInfoChanged so that the model can report the change.
    if (markerState != null)
    {
      _model.datasourceInfoChanged();
    }
  }
    
  /**
   * Asks the focus cycle root's traversal policy for the component after or before this table, and
   * falls back to the policy's default component. It returns null when the table has no focus
   * cycle root.
   */
  private Component findNextFocus(boolean isForward)
  {
    Container root = getFocusCycleRootAncestor();
    if (root != null)
    {
      FocusTraversalPolicy policy = root.getFocusTraversalPolicy();
      Component nextFocus = null;
      if (isForward)
      {
        nextFocus = policy.getComponentAfter(root, this);
      }
      else
      {
        nextFocus = policy.getComponentBefore(root, this);
      }
      if (nextFocus == null)
      {
        nextFocus = policy.getDefaultComponent(root);
      }
      return nextFocus;
    }
    return null;
  }  

}
