/*
 * Renders every header cell with one shared panel and text area. The constructor makes the text
 * area a read-only, transparent, unwrapped child of a bordered panel. Each render call copies the
 * header's colours and font onto them, sets the text and returns that same panel.
 */
package com.oracle.cie.wizardx.gui.table;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a table column header on as many lines as its text has ("\n" breaks a line), in a
 * panel that subclasses can add components to.
 */
public class MultiLineTableHeaderRenderer implements TableCellRenderer {

    protected final JTable _table;
    protected final JPanel _panel = new JPanel(new BorderLayout());
    protected final JTextArea _text = new JTextArea();

    public MultiLineTableHeaderRenderer(JTable table) {
        _table = table;
        _text.setEditable(false);
        // Transparent so the panel's background, copied from the header on each render, shows
        // behind the text.
        _text.setOpaque(false);
        _text.setLineWrap(false);
        _panel.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        _panel.add(_text, BorderLayout.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        JTableHeader header = table.getTableHeader();
        if (header != null) {
            _panel.setBackground(header.getBackground());
            _text.setForeground(header.getForeground());
            _text.setFont(header.getFont());
        }
        // A null value shows as an empty header rather than the text "null".
        _text.setText(value == null ? "" : value.toString());
        return _panel;
    }
}
