package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.comdev.DefaultTableModelResizeSupport;
import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.TableConsoleWidget;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class JdbcDataSourceJNDICellEditor extends ConfigTableCellEditor {
  protected final static Log s_logger = LogFactory.getLog(JdbcDataSourceJNDICellEditor.class);
  private TableConsoleWidget _input;
  
  public JdbcDataSourceJNDICellEditor() {
  }

  /**
   * A new widget is built on every call. The title is the column name for a horizontal model, the
   * row's column 0 for vertical and rotated models, and the property name otherwise.
   */
  public ConsoleWidget getEditorWidget(TableConsoleWidget table, Object value,int row, int column) {
    buildWidget(value);

    // pick the title from the table model
    String title = _property;
    if (_model instanceof HConfigAspectTableModel) {
      HConfigAspectTableModel hmodel = (HConfigAspectTableModel) _model;
      title = hmodel.getColumnName(column);
    } else if (_model instanceof VConfigAspectTableModel) {
      VConfigAspectTableModel vmodel = (VConfigAspectTableModel) _model;
      title = (String) vmodel.getValueAt(row, 0);
    } else if (_model instanceof RotatedHTableModelWrapper) {
      RotatedHTableModelWrapper rmodel = (RotatedHTableModelWrapper) _model;
      title = (String) rmodel.getValueAt(row, 0);
    }
    
    // set value of cell in the TableConsoleWidget
    _input.setTitle(title);
    try {
      // A rejected value is only logged at debug level; the widget is still returned.
      setValue(value);
    }
    catch (ValidateException ve) {
    	s_logger.debug(ve, ve);
    }

    return _input;
  }

  /**
   * Returns one String per row, taken from column 0; for example, 3 rows give a 3-element array.
   */
  public Object getValue() throws ValidateException {
    // Here we collect all JNDI names of the table and return them as an Array
    
    TableModel model = _input.getModel();
    String[] val = new String[model.getRowCount()];
    for (int i = 0; i < model.getRowCount();i++) {
      val[i] = (String)model.getValueAt(i,0);  	
    }
    return val;
  }

  /**
   * A null value leaves the aspect unchanged, as does a value equal to the current one either by
   * equals or by string form.
   */
  public void setValue(Object val) throws ValidateException {    
    /*
     * If value is null or string value is equal to old value then
     * we need to do nothing.
     */

    Object obj = _aspect.getValue(_property,false);
    if (val == null) {
      return;
    }
    else if ((( obj != null) && ( obj.equals(val)))
        || ((obj != null) && (obj.toString().equals(val.toString())))) {
      return;
    }

    // _aspect was not equal so we are setting value all at once
    // but need to convert to string array first
    // split on ;	
    _aspect.setValue(_property, ((String)val).split(";"));
    _input.addRow(((String)val).split(";"));
  }
  
  /**
   * Replaces _input with a fresh single-column table named after the property.
   */
  private void buildWidget(Object value) {
    DefaultTableModel model = new DefaultTableModel();
    model.addColumn(_property);
    model.addRow((Object[])value);
    
    DefaultTableModelResizeSupport resize = new DefaultTableModelResizeSupport(model);
    _input = new TableConsoleWidget(model,resize);
    _input.init();
  }

}
