/*
 * Immutable row and column pair; equality compares both numbers, so it works as a value in lists
 * and hash keys.
 */
package com.oracle.cie.domain.gui.table.messages;

/**
 * A cell of a table: its row and column (-1 for none).
 */
public class TableCell {

    private final int _row;
    private final int _col;

    public TableCell(int row, int col) {
        _row = row;
        _col = col;
    }

    public int getRow() {
        return _row;
    }

    public int getCol() {
        return _col;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof TableCell) && ((TableCell) o)._row == _row && ((TableCell) o)._col == _col;
    }

    @Override
    public int hashCode() {
        // Example: (2,5) hashes to 2*31+5 = 67, as does (1,36); equals still tells them apart.
        return _row * 31 + _col;
    }

    @Override
    public String toString() {
        return "(" + _row + "," + _col + ")";
    }
}
