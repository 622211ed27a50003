package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.messages.CellDecorationSupport;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellEditor;

/**
 * This class provides a remedial support for managing cell decorations based
 * on the cell editor state.
 * 
 */
public abstract class AbstractTableCellEditor<C extends JComponent> extends AbstractCellEditor
        implements TableCellEditor
{
    protected C _component;
    protected JTable _table;
    protected int _row;
    protected int _column;
    protected int _modelColumn;
    protected Object _startValue;

    protected AbstractTableCellEditor( C component )
    {
        _component = component;
    }

    /**
     * Final so every editor saves its location and gets decorated. Subclasses customise through
     * getComponent and the listener hooks.
     */
    public final Component getTableCellEditorComponent( JTable table,
                                                        Object value,
                                                        boolean isSelected,
                                                        int row,
                                                        int column)
    {

        // Save the table cell metadata
        _table = table;
        _row = row;
        _column = column;
        // The view column changes when columns are reordered, so model writes must use
        // _modelColumn.
        _modelColumn = _table.convertColumnIndexToModel(column);
        _startValue = value;

        // Set the editor component properties with the table cell metadata...
        JComponent editorComponent = getComponent(table, value, isSelected, row, column);

        // Give the editor component a chance to hook into things like document or item state listeners
        addDocListenerToTableCell();
        
        // Apply any borders and/or padding to the component.
        return AbstractTableCellDecorator.decorateComponent(editorComponent, table, isSelected, isSelected, row, column, false);
    }

    @Override
    public void cancelCellEditing()
    {
        // The location is cleared before listeners are removed. Any document event in between
        // finds a null table and -1 coordinates and is ignored by notifyCellIsChanging.
        resetCellLocation();
        removeDocListenerFromTableCell();
        super.cancelCellEditing();
    }

    @Override
    public boolean stopCellEditing()
    {
        resetCellLocation();
        removeDocListenerFromTableCell();
        return super.stopCellEditing();
    }

    protected abstract JComponent getComponent(JTable table, Object value, boolean isSelected, int row, int column);

    /** Weak pattern to ease cell decoration on editor startup*/
    protected void addDocListenerToTableCell(){}
    
    /** Weak pattern to prevent decorations on stop editing */
    protected void removeDocListenerFromTableCell(){}

    /**
     * Reports only while a cell is being edited. After resetCellLocation the null table and -1
     * coordinates make this a no-op.
     */
    protected void notifyCellIsChanging(){
        // Notify table decoratin support that this cell is currently being modified
        if(_table instanceof CellDecorationSupport && _row>=0 && _column>=0){
            CellDecorationSupport.class.cast(_table).cellValueChanging(_row, _column);
        }
    }
    
    /** Reset cell's coordinates */
    protected void resetCellLocation(){
        _table = null;
        _row = -1;
        _column = -1;
        _modelColumn = -1;
    }

    /**
     * This innner class is intended for listening on text changes on editor components.
     */
     public class CustomDocumentListener implements DocumentListener
     {
        public void insertUpdate(DocumentEvent e){
           notifyCellIsChanging();
        }
        public void removeUpdate(DocumentEvent e){
           notifyCellIsChanging();
        }
        public void changedUpdate(DocumentEvent e){
           notifyCellIsChanging();
        }
    };
}
