/*
 * Validates and converts text typed into cells of a horizontal config aspect model. It casts the
 * model, resolves the aspect by row and column and resolves the property by column.
 */
package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.ui.console.TableCellValidator;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;

import javax.swing.table.TableModel;

/**
 * Cell validator for the HConfigAspectTableModel object.
 *
 */
public class HConfigAspectTableCellValidator implements TableCellValidator {

    public String isValid(TableModel model, String val, int row, int col) {
        HConfigAspectTableModel hmodel = (HConfigAspectTableModel) model;
        ConfigAspect aspect = hmodel.getConfigAspect(row, col);
        String name = hmodel.getPropertyName(col);
        try {
            // Converts first, then validates. A ValidateException from either step yields its
            // message, other exceptions propagate, and null means valid.
            aspect.validate(name, aspect.stringToValue(name, val));
            return null;
        } catch (ValidateException ve) {
            return StringUtil.getErrorMessage(ve);
        }
    }

    public Object toObject(TableModel model, String val, int row, int col)
        throws Exception {
        HConfigAspectTableModel hmodel = (HConfigAspectTableModel) model;
        ConfigAspect aspect = hmodel.getConfigAspect(row, col);
        String name = hmodel.getPropertyName(col);
        // Exceptions from the conversion pass to the caller.
        return aspect.stringToValue(name, val);
    }

    public Object getDefaultValue(TableModel model, int row, int col) {
        // No default is offered for any cell.
        return null;
    }

}
