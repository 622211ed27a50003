/*
 * Edits a Boolean table cell through a check box. setValue copies the cell value into the box,
 * getValue reads the check mark back, and each user click writes the new value to the aspect
 * through updateAspectValue.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.ValidateException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Boolean editor.
 */
public class BooleanTableCellEditor extends ConfigTableCellEditor {
  private FocusedCheckBox _check = (FocusedCheckBox) getComponent();

  /**
   * Constructor.
   *
   * @param isHMode mode flag passed to the check box
   */
  public BooleanTableCellEditor(boolean isHMode) {
    super(new FocusedCheckBox(isHMode));
    _check.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (!_refreshing) {
          updateAspectValue();
        }
      }
    });
  }

  protected void setValue(Object val) {
    // The flag keeps the action listener from writing to the aspect while the value is being
    // loaded.
    _refreshing = true;
    // Null counts as unchecked.
    boolean selected = val != null && ((Boolean) val).booleanValue();
    _check.setSelected(selected);
    _refreshing = false;
  }

  protected Object getValue() throws ValidateException {
    return _check.isSelected() ? Boolean.TRUE : Boolean.FALSE;
  }
}
