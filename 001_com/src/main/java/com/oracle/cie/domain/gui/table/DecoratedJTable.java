package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.gui.table.messages.CellDecorationSupport;
import com.oracle.cie.domain.gui.table.messages.CellDecorationType;
import com.oracle.cie.domain.gui.table.messages.DefaultTableMessageHandler;
import com.oracle.cie.domain.gui.table.messages.TableCell;
import com.oracle.cie.wizard.gui.GUITaskContext;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * This version of JTable support the display and management of cell decorations
 * (e.g. messages and tool tips that support some cells).
 * </p>
 * This class can only accept DecoratedTableModel objects.
 *
 */
public class DecoratedJTable extends JTable implements CellDecorationSupport {
    /**
     * Pixels added above and below each row. For example, a row height of 16 becomes 16 + 2 * 2 =
     * 20.
     */
    static final public int DASHED_RECT_GAP = 2;

    /**
     * Constructor
     *
     * @param model
     *            model assigned to the table.
     * @throws IllegalArgumentException
     *             when the specified table model is not of type
     *             DecoratedTableModel.
     */
    public DecoratedJTable(GUITaskContext taskContext, DecoratedTableModel model) {
        // The JTable constructor goes through the overridden setModel, so the DecoratedTableModel
        // type check applies here too.
        super(model);
        // The model delegates every decoration call to this handler, so it must be installed
        // before any such call.
        DefaultTableMessageHandler _messageHandler = new DefaultTableMessageHandler(taskContext, this,
                getModel());
        model.setMessageHandler(_messageHandler);
        init();
    }

    /**
     * Initializes table settings.
     */
    private void init() {
        setOpaque(false);
        setShowGrid(true);
        getTableHeader().setReorderingAllowed(false);
        setRowSelectionAllowed(true);
        setRowHeight(getRowHeight() + DASHED_RECT_GAP * 2);
        setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
    }

    /**
     * Sets data model for this table to newModel and registers with it for
     * listener notifications from the new data model.
     *
     * @param dataModel
     *            the new data source for this table; must be of type
     *            DecoratedTableModel.
     * @throws IllegalArgumentException
     *             when the specified table model is not of type
     *             DecoratedTableModel.
     */
    public void setModel(TableModel dataModel) {
        if (!(dataModel instanceof DecoratedTableModel)) {
            throw new IllegalArgumentException(
                    getClass().getSimpleName()
                            + " only accepts TableModel of type "
                            + DecoratedTableModel.class.getSimpleName());
        }
        super.setModel(dataModel);
    }
    
    /**
     * Clears the warning for the cell just changed.
     *
     * @param row
     * @param column
     */
    public void cellValueChanging(int row, int column) {
        // Only the column is mapped from view to model order; the row is passed as given.
        getModel().clearValidationMessages(row, getColumnModel().getColumn(column).getModelIndex());
    }

    public CellDecorationType getDecorationType(int row, int column) {
        return getModel().getDecorationType(row, getColumnModel().getColumn(column).getModelIndex());
    }

    @Override
    public DecoratedTableModel getModel() {
        return (DecoratedTableModel) super.getModel();
    }
    
    /**
     * Returns boolean whether editor successfully validated and closed.
     * 
     * @return whether editor was closed.
     */
    public boolean stopEditing() {
        // Having no active editor counts as success, so callers can go ahead.
        final TableCellEditor e = getCellEditor();
        if (e == null)
            return true;
        return e.stopCellEditing();
    }
    
    /**
     * Cancel editing at the current cell.
     * 
     */
    public void cancelEditing() {
        TableCellEditor e = getCellEditor();
        
        if (e != null) {
           e.cancelCellEditing();
        }
    }
    
	/**
	 * If the target cell is editable it is returned unchanged. Otherwise the move is compared with
	 * the current selection: a move in the same column searches rows, a move in the same row
	 * searches along rows, and any other move, as when a row wraps, searches from the target.
	 */
	public TableCell findNextTraversableCell(int rowIndex, int colIndex) {
        // find the next cell in the given direction ignoring cells that are not traversable
        if (!isCellEditable(rowIndex, colIndex)) {
            int curRow = getSelectedRow();
            int curCol = getSelectedColumn();
            int rowCount = getRowCount();
            int colCount = getColumnCount();

            int nextRow = rowIndex;
            int nextCol = colIndex;

            if (colIndex == curCol) {
				// Clamping treats a wrap as a single step. For example, going from the last row to
				// row 0 gives -(rowCount - 1), which becomes -1.
				int direction = rowIndex - curRow;
	
	            // if we're moving by more than one up or down, treat it like we've tried to move
	            // by one up or down - we have cycled focus
	            if (direction > 1)
	            	direction = 1;
	            if (direction < -1)
	            	direction = -1;

	            // if we're moving up or down only change rows
            	nextRow = findNextRow(rowIndex, curCol, direction, rowCount, colCount);
            } else if (rowIndex == curRow) {
				int direction = colIndex - curCol;

	            // if we're moving by more than one left or right, treat it like we've tried to move
	            // by one to the left or right - we have cycled focus
	            if (direction > 1)
	            	direction = 1;
	            if (direction < -1)
	            	direction = -1;

	            // if we're staying in the same row, change rows in the direction we're moving
				TableCell nextTc = findNextCell(curRow, colIndex, direction, rowCount, colCount);
				nextRow = nextTc.getRow();
				nextCol = nextTc.getCol();
            } else {
				// This branch runs when both row and column changed, for example when traversal
				// wraps from the end of one row to the next.
				int direction = rowIndex - curRow;

	            // if we're moving one up or down, but the column is not traversable,
	            // we need to adjust our direction and one way or the other we will
	            // cycle out and continue along our merry way
	            if (direction > 1)
	            	direction = 1;
	            if (direction < -1)
	            	direction = -1;
	            
	            // check for the case where we are at the last row and we are moving
	            // down to the top of the column - we will have cycled through the entire
	            // column until we finally reach the top. Make sure that the top will
	            // cycle us change columns
	            if (rowIndex == 0 && curRow == rowCount - 1)
	            	direction = 1;

	            // if we're moving up or down we need to cycle - so find the
	            // next cell in the current row
	
	            // check for the case where we are at the top of the first column and we
	            // are moving up - the only alternative is to move back to the bottom of the
	            // last column. Make sure that we can cycle through the table and reach the
	            // focused cell if there isn't a traversable column
	            if (curRow == 0 && curCol == 0 && rowIndex == rowCount - 1 && colIndex == colCount - 1) {
	            	direction = -1;
	            }
	            
				// Here the search starts from the target cell, not from the current selection.
				TableCell nextTc = findNextCell(rowIndex, colIndex, direction, rowCount, colCount);
				nextRow = nextTc.getRow();
				nextCol = nextTc.getCol();
            }

            // If nothing editable was found, the helpers return their start cell, which may itself
            // be non-editable.
            return new TableCell(nextRow, nextCol);
        }

        // default to the cell we're already at
        return new TableCell(rowIndex, colIndex);
	}

	/*
	 * finds the next cell in a given direction from the given cell skipping all
	 * disabled cells
	 */
	private TableCell findNextCell(int rowIndex, int colIndex, int direction, int rowCount, int colCount) {
		// Walks row by row in one direction with a step of +1 or -1, wrapping past the last row
		// back to the first and the other way round. For example, in a 3x4 table a step of +1 from
		// (0,3) lands on (1,0).
		int origRow = rowIndex;
		int origCol = colIndex;
		
        while (true) {
			colIndex += direction;

            // if we've reached the edge of the row then wrap
			if (colIndex >= colCount) {
				colIndex = 0;
                rowIndex += direction;
			}

			// if we've reached the edge of the row then wrap
            if (colIndex < 0) {
                colIndex = colCount - 1;
                rowIndex += direction;
            }

            // Rows wrap only after a column wrap has changed the row.
            if (rowIndex >= rowCount) 
            	rowIndex = 0;
            if (rowIndex < 0)
            	rowIndex = rowCount - 1;

            if (isCellEditable(rowIndex, colIndex))
            	return new TableCell(rowIndex, colIndex);
            
            // Returning to the start ends one full lap, so the loop stops even when no cell is
            // editable.
            if (rowIndex == origRow && colIndex == origCol)
            	return new TableCell(origRow, origCol);
		}
	}

	/*
	 * finds the next row in the given column that is enabled. If no enabled
	 * cells are found then returns the original row index.
	 */
	private int findNextRow(int rowIndex, int col, int direction, int rowCount, int colCount) {
		// Only the given column is searched, wrapping from the bottom to the top and the other way
		// round. A full lap returns the start row.
		int origRow = rowIndex;
		
        while (true) {
			rowIndex += direction;

            // we have changed rows - check to see if we've fallen off the
            // edge of the table
            if (rowIndex < 0)
            	rowIndex = rowCount - 1;
            if (rowIndex >= rowCount)
            	rowIndex = 0;

            if (isCellEditable(rowIndex, col))
            	return rowIndex;
            
            if (rowIndex == origRow)
            	return origRow;
		}
	}


}
