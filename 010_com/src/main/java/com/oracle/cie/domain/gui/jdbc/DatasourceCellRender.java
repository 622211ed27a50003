/*
 * Renders each datasource table cell as a new JTextField built on every call. Password values are
 * masked with one asterisk per character, cells the model reports as not editable get the dimmed
 * look from JdbcGUIHelper, and the field is disabled when the marker array flags its row.
 */
package com.oracle.cie.domain.gui.jdbc;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

/**
 * Customized rendering for the datasource table cells.
 */
public class DatasourceCellRender implements TableCellRenderer {
  public int _hAlignment = JTextField.LEFT;
  public boolean _isHeader = false;
  public boolean _isPassword = false;
  /**
   * Indexed by view row: a true entry disables the rendered field for that row, and null means no
   * row is disabled this way.
   */
  public boolean[] _markerState = null;
  
  public DatasourceCellRender() {
    
  }
  
  public DatasourceCellRender( boolean[] markerState, int textAlignment, boolean isPassword ) {
    
    _hAlignment = textAlignment;
    _isPassword = isPassword;
    _markerState = markerState;
    
  }
  
  public DatasourceCellRender( boolean[] markerState, int textAlignment ) {
    
    _markerState = markerState;
    _hAlignment = textAlignment;
    
  }
  
  @Override
  public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col ) {
    
    JTextField comp = null;
    
    if ( !_isPassword ) {
      comp = new JTextField( ( String )value );
    }
    else {
      // A null value leaves the masked text empty, while "abc" becomes "***", so only the length
      // of the password shows.
      String noEchoStr = "";
      
      if ( value != null ) { 
        for ( int i = 0; i < ( ( String )value ).length(); i++) {
          noEchoStr += "*";
        }
      }
      
      comp = new JTextField( noEchoStr );
    }
    
    if ( !table.getModel().isCellEditable( row, col ) ) {
      // Change the text color to
      // make the component be a darker color but let user know it has focus
      JdbcGUIHelper.disableJTextField( comp );
    }
    
    comp.setHorizontalAlignment( _hAlignment );
        
    // Only the pass where n equals row can change anything, so a row is disabled exactly when
    // _markerState[row] is true.
    if ( _markerState != null ) {
      for ( int n = 0 ; n < table.getRowCount(); n++ ) {
        boolean rowMarked = _markerState[n];
        if ( rowMarked && row == n ) {
          comp.setEnabled( false );
        }
      }
    }
    
    return comp;
    
  }
  
}
