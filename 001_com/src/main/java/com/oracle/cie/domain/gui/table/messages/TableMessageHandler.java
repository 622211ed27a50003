package com.oracle.cie.domain.gui.table.messages;

import com.oracle.cie.common.util.PublishedMessage;

import java.util.List;

/**
 * Keeps the validation messages of a table's cells (model rows and columns).
 */
public interface TableMessageHandler {

    public CellDecorationType getDecorationType(int row, int column);

    public void addMessage(List<TableCell> cells, PublishedMessage message);

    public void clearValidationMessages(int row, int column);

    public void clearAllValidationMessages();
}
