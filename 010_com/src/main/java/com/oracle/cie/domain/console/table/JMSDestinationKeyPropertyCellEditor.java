/*
 * List editor, filled before display and resizeable, whose choices are the
 * JMSDestinationKeyPropertyEnum values, looked up with a null first argument.
 */
package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.aspect.ConfigAspectManager;

public class JMSDestinationKeyPropertyCellEditor extends ListTableCellEditor {
  public JMSDestinationKeyPropertyCellEditor() {
    setPrepopulate(true);
    setResizeable(true);
  }

  protected void populate() {
    String[] enumerations = ConfigAspectManager.getAspectHelper().getEnumerations(null,"JMSDestinationKeyPropertyEnum").toArray(new String[0]);
    setItems(enumerations);
  }
}
