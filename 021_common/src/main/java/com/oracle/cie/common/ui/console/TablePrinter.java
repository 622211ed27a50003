package com.oracle.cie.common.ui.console;

import javax.swing.table.TableModel;

/**
 * Prints a table model as text: a header of the column names, then one line a row, the columns
 * padded to their widest value. A row starts with its number (1, 2, ...) when
 * {@link #printSelectionNumber} allows it for the row's last column.
 */
public class TablePrinter {

    /** The text of a cell (empty for null). */
    public String getValue(TableModel model, int row, int col) {
        Object o = model.getValueAt(row, col);
        return o == null ? "" : o.toString();
    }

    /** Whether the cell's row shows its number. */
    public boolean printSelectionNumber(TableModel model, int row, int col) {
        return true;
    }

    public String print(TableModel model) {
        int rows = model.getRowCount();
        int cols = model.getColumnCount();
        String[][] cells = new String[rows + 1][cols];
        int[] widths = new int[cols];
        for (int c = 0; c < cols; c++) {
            cells[0][c] = model.getColumnName(c) == null ? "" : model.getColumnName(c);
            for (int r = 0; r < rows; r++) {
                cells[r + 1][c] = getValue(model, r, c).replace('\n', ' ');
            }
            for (int r = 0; r <= rows; r++) {
                widths[c] = Math.max(widths[c], cells[r][c].length());
            }
        }
        int numberWidth = String.valueOf(rows).length() + 2;
        StringBuilder sb = new StringBuilder();
        for (int r = 0; r <= rows; r++) {
            String number = "";
            if (r > 0 && cols > 0 && printSelectionNumber(model, r - 1, cols - 1)) {
                number = r + ".";
            }
            pad(sb, number, numberWidth);
            for (int c = 0; c < cols; c++) {
                if (c > 0) {
                    sb.append(" | ");
                }
                pad(sb, cells[r][c], c == cols - 1 ? 0 : widths[c]);
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    private static void pad(StringBuilder sb, String s, int width) {
        sb.append(s);
        for (int i = s.length(); i < width; i++) {
            sb.append(' ');
        }
    }
}
