package com.oracle.cie.domain.gui.table.custom;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * A basic edit component for JComponents
 */
public class CustomJComponentTableCellEditor
    extends AbstractCellEditor
    implements TableCellEditor {
    
    protected JComponent _editorComponent;

   /**
    * Returns the component that edits the cell.
    * @param table        the table being edited
    * @param value        The value to be edited; it is assumed to be the
    *                     JComponent already set in the table model.
    * @param isSelected   If it's selected
    * @param row          The row in the table
    * @param column       The column in the table
    */
    public Component getTableCellEditorComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 int row,
                                                 int column) {

       // The cell value itself becomes the editor, so a click on the cell reaches the component,
       // such as the button in column 0. A value that is not a JComponent throws
       // ClassCastException.
       _editorComponent = (JComponent)value;

       return _editorComponent;
    }

   /**
    * @param anEvent the event occured.
    */
    public boolean shouldSelectCell(EventObject anEvent) {
       // Returning true lets the click that starts editing also select the cell.
       return true;
    }

    public Object getCellEditorValue() {
        // Returns the same component, so when editing stops setValueAt stores the component back
        // into the row.
        return _editorComponent;
    }

}
