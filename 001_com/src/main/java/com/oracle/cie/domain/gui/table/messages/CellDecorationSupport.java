package com.oracle.cie.domain.gui.table.messages;

/**
 * A table whose cells carry decorations (the marks of their validation messages).
 */
public interface CellDecorationSupport {

    /**
     * @return the decoration of the cell at the view's row and column
     */
    public CellDecorationType getDecorationType(int row, int column);

    /**
     * The value of the cell is being edited: its messages no longer apply.
     */
    public void cellValueChanging(int row, int column);
}
