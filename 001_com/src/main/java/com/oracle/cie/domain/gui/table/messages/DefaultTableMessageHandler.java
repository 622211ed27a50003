package com.oracle.cie.domain.gui.table.messages;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Keeps the validation messages of a table's cells and shows them in the wizard's message panel
 * (filed under the table's key). A cell is marked as an error while one of its messages is an
 * error or a fault, else as a warning while it has a message.
 */
public class DefaultTableMessageHandler implements TableMessageHandler {

    private final GUITaskContext _context;
    private final JTable _table;
    private final MessageKey _key;
    private final Map<PublishedMessage, List<TableCell>> _messages =
        new LinkedHashMap<PublishedMessage, List<TableCell>>();

    public DefaultTableMessageHandler(GUITaskContext context, JTable table, TableModel model) {
        _context = context;
        _table = table;
        _key = new MessageKey("table@" + System.identityHashCode(model));
    }

    public CellDecorationType getDecorationType(int row, int column) {
        CellDecorationType decoration = CellDecorationType.NONE;
        for (Map.Entry<PublishedMessage, List<TableCell>> entry : _messages.entrySet()) {
            if (holds(entry.getValue(), row, column)) {
                if (isError(entry.getKey())) {
                    return CellDecorationType.ERROR;
                }
                decoration = CellDecorationType.WARNING;
            }
        }
        return decoration;
    }

    public void addMessage(List<TableCell> cells, PublishedMessage message) {
        _messages.put(message, new ArrayList<TableCell>(cells));
        if (_context != null) {
            _context.addValidationMessage(message, _key);
        }
        _table.repaint();
    }

    public void clearValidationMessages(int row, int column) {
        boolean changed = _messages.values().removeIf(cells -> holds(cells, row, column));
        if (changed) {
            showMessages();
        }
    }

    public void clearAllValidationMessages() {
        _messages.clear();
        showMessages();
    }

    /** Shows the messages still held, and no others, in the message panel. */
    private void showMessages() {
        if (_context != null) {
            _context.clearValidationMessages(_key);
            for (PublishedMessage message : _messages.keySet()) {
                _context.addValidationMessage(message, _key);
            }
        }
        _table.repaint();
    }

    /** A cell whose column is -1 stands for its whole row. */
    private static boolean holds(List<TableCell> cells, int row, int column) {
        for (TableCell cell : cells) {
            if (cell.getRow() == row && (cell.getCol() == column || cell.getCol() == -1)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isError(PublishedMessage message) {
        return message.getType() == PublishedMessage.Type.ERROR || message.getType() == PublishedMessage.Type.FAULT;
    }
}
