/*
 * Draws the header cell of one model column as a check box and, on its first render, attaches a
 * click handler to the table header that sets every editable row of that column. A click clears
 * the rows when all are checked and checks them otherwise.
 */
package com.oracle.cie.domain.gui.jdbc;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * The header of a table's select column: a check box that is checked while every editable row is
 * selected; clicking it selects, or clears, all editable rows of the column.
 */
public class CheckBoxTableHeaderRender extends JCheckBox implements TableCellRenderer {
  private static final long serialVersionUID = 1L;

  private final TableModel _model;
  private JTableHeader _header = null;
  private int _column = 0;

  public CheckBoxTableHeaderRender(TableModel model) {
    _model = model;
    setHorizontalAlignment(SwingConstants.CENTER);
    setBorderPainted(true);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    // The model index is stored, so the click test still matches after the user reorders columns.
    _column = table.convertColumnIndexToModel(column);
    // The header is taken, and its listener added, only once, on the first render that has a
    // header.
    if (_header == null && table.getTableHeader() != null) {
      _header = table.getTableHeader();
      _header.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
          JTable t = _header.getTable();
          int viewColumn = t.columnAtPoint(e.getPoint());
          if (viewColumn >= 0 && t.convertColumnIndexToModel(viewColumn) == _column) {
            // An open cell editor is stopped first, so that its pending value is committed before
            // the new values are set.
            if (t.isEditing()) {
              t.getCellEditor().stopCellEditing();
            }
            boolean select = !allSelected();
            for (int r = 0; r < _model.getRowCount(); r++) {
              if (_model.isCellEditable(r, _column)) {
                _model.setValueAt(Boolean.valueOf(select), r, _column);
              }
            }
            _header.repaint();
          }
        }
      });
    }
    setSelected(allSelected());
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    return this;
  }

  private boolean allSelected() {
    boolean any = false;
    for (int r = 0; r < _model.getRowCount(); r++) {
      if (_model.isCellEditable(r, _column)) {
        any = true;
        if (!Boolean.TRUE.equals(_model.getValueAt(r, _column))) {
          return false;
        }
      }
    }
    // With no editable rows this is false, so the box shows unchecked and a click has no rows to
    // change.
    return any;
  }
}
