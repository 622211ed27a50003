/*
 * Table model base that hands every cell-decoration query and validation-message change to one
 * message handler. DecoratedJTable installs that handler in its constructor. Each of the four
 * delegating methods dereferences the handler directly, so setMessageHandler must run before any
 * of them is called.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.domain.gui.table.messages.CellDecorationType;
import com.oracle.cie.domain.gui.table.messages.DefaultTableMessageHandler;
import com.oracle.cie.domain.gui.table.messages.TableCell;
import com.oracle.cie.domain.gui.table.messages.TableMessageHandler;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Base class for decorated table models.
 * 
 */
public abstract class DecoratedTableModel extends AbstractTableModel {
    private TableMessageHandler _messageHandler;

    public void setMessageHandler(DefaultTableMessageHandler messageHandler) {
        _messageHandler = messageHandler;
    }

    public CellDecorationType getDecorationType(int row, int column) {
        return _messageHandler.getDecorationType(row, column);
    }

    public void clearValidationMessages(int row, int col) {
        _messageHandler.clearValidationMessages(row, col);
    }

    public void clearAllValidationMessages() {
        _messageHandler.clearAllValidationMessages();
    }

    /**
     * The same message is attached to all listed cells in one addMessage call; how those cells
     * then show it is up to the handler.
     */
    public void displayErrorMessage(List<TableCell> cells, PublishedMessage msg) {
        _messageHandler.addMessage(cells, msg);
    }
}
