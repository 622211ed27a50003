/*
 * Validates and converts cells of a vertical table, where each row is one property of a config
 * aspect. The row selects both the aspect and the property name, and the column index is not used.
 */
package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.ui.console.TableCellValidator;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;

import javax.swing.table.TableModel;

/**
 * This class is used to validate the table cell based on a vertical
 * layout table.
 */
public class VConfigAspectTableCellValidator implements TableCellValidator {

    public VConfigAspectTableCellValidator() {
    } 

    public String isValid(TableModel model, String val,
                            int row, int col) { 

        VConfigAspectTableModel vmodel =
            (VConfigAspectTableModel)model;

        ConfigAspect c = vmodel.getConfigAspect(row);
        String name = vmodel.getPropertyName(row);
        // The text is first converted to the property's value type and then validated. A
        // ValidateException from either step is returned as its error message, while null means
        // the value is accepted.
        try {
            Object obj = c.stringToValue(name, val);
            c.validate(name, obj);
        } catch (ValidateException ve) {
            return StringUtil.getErrorMessage(ve);
        }

        return null;
    }

    public Object toObject(TableModel model, String val,
                            int row, int col) throws Exception {

        VConfigAspectTableModel vmodel =
            (VConfigAspectTableModel)model;

        ConfigAspect c = vmodel.getConfigAspect(row);
        String name = vmodel.getPropertyName(row);
        // Converts only, without the validation that isValid performs; conversion errors propagate
        // to the caller.
        return c.stringToValue(name, val);
    }
    
    public Object getDefaultValue(TableModel model, int row, int col) {
        return null;
    }

}
