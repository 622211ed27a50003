/*
 * Shows a boolean property as a two-item list, TRUE then FALSE, and converts between the selected
 * entry and an XML TrueFalseType in both directions.
 */
package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType;

public class TrueFalseTypeTableCellEditor extends ListTableCellEditor {
  public TrueFalseTypeTableCellEditor() {
    setPrepopulate(true);
  }

  protected void populate() {   
    Boolean[] values = new Boolean[] { Boolean.TRUE, Boolean.FALSE };
    setItems(values);
  }

  public Object getValue() throws ValidateException {
    int selected = _widget.getSelectionModel().getMinSelectionIndex();

    Object val = _widget.getModel().getElementAt(selected);
    TrueFalseType trueFalse = TrueFalseType.Factory.newInstance();
    // If the selected entry is not a Boolean, the returned TrueFalseType has no boolean value set.
    if(val instanceof Boolean) {
      trueFalse.setBooleanValue(((Boolean)val).booleanValue());
    }
    // For an optional, non-resizeable property, a NULL_STRING selection maps to null; in every
    // other case a TrueFalseType is returned.
    if ((_resizeable == false) && (_aspect.isRequired(_property)==false)) {
      return NULL_STRING.equals(val) ? null : trueFalse;
    }
    else {
      return trueFalse;
    }
  }

  public void setValue(Object val) throws ValidateException {
    if(val instanceof TrueFalseType) {
      TrueFalseType trueFalse = (TrueFalseType)val;
      val = new Boolean(trueFalse.getBooleanValue());
    }
    // A null value on an optional, non-resizeable property is matched against the NULL_STRING
    // entry instead.
    if ((val == null) && (_resizeable == false) && (_aspect.isRequired(_property)==false)) {
      val = NULL_STRING;
    }
    for (int i = 0; i < _widget.getModel().getSize(); i++) {
      Object obj = _widget.getModel().getElementAt(i);

      // Items match by equals or by equal string forms, so the String "true" selects Boolean.TRUE;
      // with no match the selection stays unchanged.
      if ((obj.equals(val))
          || ((val != null) && (obj.toString().equals(val.toString())))) {
        _widget.getSelectionModel().setSelectionInterval(i, i);
        return;
      }
    }
  }
}
