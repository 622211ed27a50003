/*
 * Validates cells of a rotated view of a horizontal table by unwrapping the rotated model and
 * delegating to a horizontal-table validator with row and column swapped. The displayed column
 * index is ignored. The wrapper's target row becomes the row, and the displayed row becomes the
 * column.
 */
package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.ui.console.TableCellValidator;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;

import javax.swing.table.TableModel;

/**
 * This class is used to validate the table cell based on a horizontal
 * layout table.
 */
public class RotatedHConfigAspectTableCellValidator implements TableCellValidator {
    private HConfigAspectTableCellValidator _validator;

    public RotatedHConfigAspectTableCellValidator(HConfigAspectTableCellValidator validator) {
        _validator = validator;
    } 

    public String isValid(TableModel model, String val,
                            int row, int col) {
        // The model must be a RotatedHTableModelWrapper; any other model fails with a
        // ClassCastException.
        RotatedHTableModelWrapper rmodel =
            (RotatedHTableModelWrapper)model;

        // unwrap the model
        HConfigAspectTableModel hmodel =
            rmodel.getModel();
        return _validator.isValid(hmodel, val,
            rmodel.getTargetRow(), row);
    }

    public Object toObject(TableModel model, String val,
                            int row, int col) throws Exception {

        RotatedHTableModelWrapper rmodel =
            (RotatedHTableModelWrapper)model;

        // unwrap the model
        HConfigAspectTableModel hmodel =
            rmodel.getModel();

        return _validator.toObject(hmodel, val,
            rmodel.getTargetRow(), row);
    }
    
    /**
     * No default value is offered for any cell.
     */
    public Object getDefaultValue(TableModel model, int row, int col) {
        return null;
    }
    
}
