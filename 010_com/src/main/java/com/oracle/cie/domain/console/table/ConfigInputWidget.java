package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.ui.console.TextInputConsoleWidget;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;

/** This is generic key-value widget for ConfigAspect tables. */
public class ConfigInputWidget extends TextInputConsoleWidget {
  
  private VConfigAspectTableModel _model;
  private int _row;
  
  /**
   * Creates a new instance of ConfigInputWidget
   * @param model table model holding name and value columns
   * @param row row of the model to edit
   */
  public ConfigInputWidget(VConfigAspectTableModel model,int row) {
    // Column 0 holds the property name used as the label, and column 1 the value; a null value
    // starts with null text.
    super((String)model.getValueAt(row,0),
        (model.getValueAt(row,1) == null) ? null : model.getValueAt(row,1).toString());
    _model = model;
    _row = row;
  }
  
  public void setText(String text) {
    String name = (String)_model.getValueAt(_row,0);
    ConfigAspect aspect = _model.getConfigAspect(_row);
    
    try {
      // The text is converted and stored in the model before the shown text changes. On
      // ValidateException, the model and the text stay unchanged and the error is shown as the
      // message.
      Object obj = aspect.stringToValue(name,text);
      _model.setValueAt(obj, _row, 1);
      super.setText(text);
    } catch (ValidateException ve) {
      setMessage(StringUtil.getErrorMessage(ve));
    }
  }
  
}
