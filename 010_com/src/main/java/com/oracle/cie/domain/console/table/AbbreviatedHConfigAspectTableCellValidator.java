/*
 * Wraps another TableCellValidator and forwards validation and conversion to it with the column
 * fixed at construction, so the column given by the caller is ignored; no default value is
 * offered.
 */
package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.ui.console.TableCellValidator;

import javax.swing.table.TableModel;

public class AbbreviatedHConfigAspectTableCellValidator implements TableCellValidator {
  private TableCellValidator _validator;
  private int _col;

  public AbbreviatedHConfigAspectTableCellValidator(TableCellValidator validator, int col) {
    _validator=validator;
    _col=col;
  }

  public String isValid(TableModel model, String val, int row, int col) {
     // A call for column 0 is checked as column _col.
     return _validator.isValid(model, val, row, _col);
  }

  public Object toObject(TableModel model, String val, int row, int col) throws Exception {
    return _validator.toObject(model, val, row, _col);
  }

  public Object getDefaultValue(TableModel model, int row, int col) {
    return null;
  }
}
