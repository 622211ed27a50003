package com.oracle.cie.common.ui.console;

import javax.swing.table.TableModel;

/** Checks and converts the text typed for a cell of a {@link TableConsoleWidget}. */
public interface TableCellValidator {

    /** @return null when the text is a valid value of the cell, else the message to show */
    String isValid(TableModel model, String val, int row, int col);

    /** The cell value that the text stands for. */
    Object toObject(TableModel model, String val, int row, int col) throws Exception;

    /** The value a cell starts with, or null. */
    Object getDefaultValue(TableModel model, int row, int col);
}
