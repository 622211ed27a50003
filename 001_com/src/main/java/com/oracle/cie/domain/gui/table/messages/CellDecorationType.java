package com.oracle.cie.domain.gui.table.messages;

/**
 * How a table cell is marked: not at all, or as holding an error or a warning.
 */
public enum CellDecorationType {
    NONE, WARNING, ERROR
}
