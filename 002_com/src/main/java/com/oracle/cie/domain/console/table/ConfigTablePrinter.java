/*
 * Turns config table cells into display text and decides whether a row shows a selection number.
 * Both methods pick the property and aspect by model type. Vertical and rotated models key on the
 * row, but only in column 1. Horizontal models key on the row and column. The abbreviated wrapper
 * gives only a property name. getValue then flattens the value, masks password properties with
 * asterisks and shows a localized not-applicable text for disabled properties.
 */
package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.ui.console.TablePrinter;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.AbbreviatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;

import javax.swing.table.TableModel;

/**
 * Prints a table.
 */
public class ConfigTablePrinter extends TablePrinter {

    /**
     * Localized text shown in place of a disabled property's value; it is read once, at
     * construction.
     */
    private String _na;

    public ConfigTablePrinter() {
        _na = ResourceBundleManager.getString("comdev", "nonApplicable");
    }

    /**
     * Get the value of the cell. The password value is displayed as
     * "*".
     * 
     * @param model TableModel containing the model objects.
     * @param row Row index.
     * @param col Column index.
     * @return Value of the cell.
     */
    public String getValue(TableModel model, int row, int col) {
        Object o = model.getValueAt(row, col);
        // A null cell prints as empty text, and a password property masks it to an empty string.
        if (o == null) {
            o = "";
        }
        ConfigAspect aspect = null;
        String property = null;
        // The col == 1 tests leave column 0 of vertical and rotated models without a property.
        // That column holds the property label, so it prints as is.
        if (col == 1 && model instanceof VConfigAspectTableModel) {
            VConfigAspectTableModel vmodel = (VConfigAspectTableModel) model;
            property = vmodel.getPropertyName(row);
            aspect = vmodel.getConfigAspect(row);
        } else if (model instanceof HConfigAspectTableModel) {
            HConfigAspectTableModel hmodel = (HConfigAspectTableModel) model;
            property = hmodel.getPropertyName(col);
            aspect = hmodel.getConfigAspect(row, col);
        } else if (col == 1 && model instanceof RotatedHTableModelWrapper) {
            RotatedHTableModelWrapper rmodel = (RotatedHTableModelWrapper) model;
            property = rmodel.getPropertyName(row);
            aspect = rmodel.getConfigAspect(row);
        } else if (model instanceof AbbreviatedHTableModelWrapper) {
            property = ((AbbreviatedHTableModelWrapper) model).getPropertyName();
        }

        String s;
        if (o instanceof String[]) {
            // String arrays are joined with semicolons, so {a, b} prints as "a;b".
            s = StringUtil.separateArray(";", (String[]) o);
        } else {
            s = o.toString();
            if (s.startsWith("<xml-fragment>")
                && s.endsWith("</xml-fragment>")) {
                // 14 is the length of the opening tag, so "<xml-fragment> x </xml-fragment>"
                // prints as "x".
                s = s.substring(s.indexOf("<xml-fragment>") + 14, s
                    .indexOf("</xml-fragment>")).trim();
            }
        }

        if (property != null) {
            // Masking is checked before the enabled state, so a disabled password property still
            // shows asterisks rather than the not-applicable text. The abbreviated wrapper never
            // gets an aspect, so it never shows that text.
            if (property.indexOf("Password") != -1) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < s.length(); i++) {
                    sb.append('*');
                }
                return sb.toString();
            } else if (aspect != null && !aspect.isEnabled(property)) {
                return _na;
            }
        }

        return s;
    }

    public boolean printSelectionNumber(TableModel model, int row, int col) {
        ConfigAspect aspect = null;
        String property = null;
        if (col == 1 && model instanceof VConfigAspectTableModel) {
            VConfigAspectTableModel vmodel = (VConfigAspectTableModel) model;
            property = vmodel.getPropertyName(row);
            aspect = vmodel.getConfigAspect(row);
        } else if (model instanceof HConfigAspectTableModel) {
            HConfigAspectTableModel hmodel = (HConfigAspectTableModel) model;
            property = hmodel.getPropertyName(col);
            aspect = hmodel.getConfigAspect(row, col);
        } else if (col == 1 && model instanceof RotatedHTableModelWrapper) {
            RotatedHTableModelWrapper rmodel = (RotatedHTableModelWrapper) model;
            property = rmodel.getPropertyName(row);
            aspect = rmodel.getConfigAspect(row);
        } else if (model instanceof AbbreviatedHTableModelWrapper) {
            property = ((AbbreviatedHTableModelWrapper) model).getPropertyName();
        }

        // Without both a property and an aspect, as for label columns or the abbreviated wrapper,
        // the number is always printed. Otherwise only editable properties get one.
        if (property != null && aspect != null) {
            return aspect.isEditable(property);
        } else {
            return true;
        }
    }
}
