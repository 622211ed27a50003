package com.oracle.cie.domain.gui.jdbc;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Cell editor for the configurable datasource fields.
 */
public class DatasourceCellEditor extends DefaultCellEditor {
  JTextField _jtf = null;
  
  public DatasourceCellEditor( JTextField editor ) {
    super( editor );
    
    _jtf = editor;
    
  }
  
  /**
   * A single click starts editing. Column 2 is right-aligned and all other columns are
   * left-aligned.
   */
  public DatasourceCellEditor( int col, JTextField editor ) {
    super( editor );
    
    _jtf = editor;
    setClickCountToStart( 1 );
    
    if (col == 2) {
      _jtf.setHorizontalAlignment(JTextField.RIGHT);
    }
    else {
     _jtf.setHorizontalAlignment(JTextField.LEFT);
    }
    
  }
  
  @Override
  public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int row, int column ) {
    
    // The cell value must be a String, or the cast throws ClassCastException.
    _jtf.setText( ( String )value );
    
    return _jtf;
    
  }
  
}
