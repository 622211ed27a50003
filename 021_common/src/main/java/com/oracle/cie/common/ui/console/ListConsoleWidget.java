package com.oracle.cie.common.ui.console;

import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * A numbered list whose entries are chosen by number. The choice goes to the list selection
 * model, whose listeners act on it. In a list that takes one entry, only one number may be
 * given; in the other lists each number given toggles its entry.
 */
public class ListConsoleWidget extends ConsoleWidget {

    private final ListModel _model;
    private final ListSelectionModel _selectionModel;
    private boolean _alwaysEnableSelect = true;

    public ListConsoleWidget(ListModel model, ListSelectionModel selectionModel) {
        _model = model;
        _selectionModel = selectionModel;
    }

    public ListModel getModel() {
        return _model;
    }

    public ListSelectionModel getSelectionModel() {
        return _selectionModel;
    }

    /**
     * With true (the default) choosing an entry always selects it, and tells the listeners again
     * when it was selected already. With false choosing a selected entry unselects it.
     */
    public void setAlwayesEnableSelect(boolean b) {
        _alwaysEnableSelect = b;
    }

    @Override
    protected int getItemCount() {
        return _model.getSize();
    }

    @Override
    protected String getBody() {
        boolean single = _selectionModel.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < _model.getSize(); i++) {
            boolean selected = _selectionModel.isSelectedIndex(i);
            String mark = single ? (selected ? "->" : "  ") : (selected ? "[" + checkMark() + "]" : "[ ]");
            String text = String.valueOf(_model.getElementAt(i));
            while (text.endsWith("\n")) {
                text = text.substring(0, text.length() - 1);
            }
            sb.append(mark).append(' ').append(i + 1).append(" - ").append(text).append('\n');
        }
        return sb.toString();
    }

    @Override
    protected void selectItems(int[] indexes) {
        boolean single = _selectionModel.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION;
        if (single && indexes.length != 1) {
            setMessage(com.oracle.cie.common.util.ResourceBundleManager.getString(NS, "console.select.one"));
            return;
        }
        // the changes reach the listeners as one final event
        _selectionModel.setValueIsAdjusting(true);
        try {
            for (int i : indexes) {
                boolean selected = _selectionModel.isSelectedIndex(i);
                if (selected && !_alwaysEnableSelect) {
                    _selectionModel.removeSelectionInterval(i, i);
                } else {
                    if (selected) {
                        _selectionModel.removeSelectionInterval(i, i);
                    }
                    if (single) {
                        _selectionModel.setSelectionInterval(i, i);
                    } else {
                        _selectionModel.addSelectionInterval(i, i);
                    }
                }
            }
        } finally {
            _selectionModel.setValueIsAdjusting(false);
        }
    }

    static char checkMark() {
        return ConsoleHelper.USE_SPECIAL_CHAR ? '\u00FB' : 'x';
    }
}
