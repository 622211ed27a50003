/*
 * Edits a password cell in a console table. When the editor widget is requested, it tries to
 * switch console echo off through native code and fills a masked text input with the cell's value
 * and a title taken from the table model. stopCellEditing turns echo back on, so the two calls are
 * expected in pairs. One static flag, shared by every instance, records whether native echo
 * control works; after the first failure no instance tries it again.
 */
package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.jni.JNIUtil;
import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.TableConsoleWidget;
import com.oracle.cie.common.ui.console.TextInputConsoleWidget;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;

/**
 * This class provides editing for cells whose values are passwords. The
 * console echo is turned off while the value is entered.
 *
 */
public class PasswordTableCellEditor extends ConfigTableCellEditor {
    protected static final Log s_logger = LogFactory.getLog(PasswordTableCellEditor.class);
    // cleared once turning the echo off has failed
    private static boolean cUseJNI = true;

    private TextInputConsoleWidget _input;

    
    /**
     * @return the cell editor widget
     */
    public ConsoleWidget getEditorWidget(TableConsoleWidget table,
						Object value,
						int row, 
						int column) {


        // Any Throwable, including a missing native library, is caught so the editor still works
        // with echo on. Clearing the flag also stops stopCellEditing from calling setEcho later.
        if ( cUseJNI ) {
            try {
                JNIUtil.setEcho(false);
            } catch (Throwable th) {
                cUseJNI = false;
            }
        }
      
        // The input widget is built once and reused for every later cell this editor handles.
        if ( _input == null ) buildWidget();
        
        // The title falls back to the inherited property name. A horizontal model supplies the
        // column header, while vertical and rotated models supply the text in column 0 of the
        // edited row.
        String title = _property;
        if ( _model instanceof HConfigAspectTableModel ) {
            HConfigAspectTableModel hmodel =
                (HConfigAspectTableModel)_model;
            title = hmodel.getColumnName(column);
        } else 
        if ( _model instanceof VConfigAspectTableModel ) {
            VConfigAspectTableModel vmodel =
                (VConfigAspectTableModel)_model;
            title = (String)vmodel.getValueAt(row, 0);
        } else 
        if ( _model instanceof RotatedHTableModelWrapper ) {
            RotatedHTableModelWrapper rmodel =
                (RotatedHTableModelWrapper)_model;
            title = (String)rmodel.getValueAt(row, 0);
        }

       _input.setTitle(title);

        // A ValidateException here is only logged at debug level, and the widget is still returned
        // with whatever text it holds.
        try {
            setValue(value);
        } catch (ValidateException ve) {
            s_logger.debug(ve, ve);
        }

        return _input;
    }

    public Object getValue() throws ValidateException {
        return _input.getText();
    }

    public void setValue(Object val) throws ValidateException {
        _input.setText(val == null ? "" : val.toString());
    }

    public void stopCellEditing() {
        super.stopCellEditing();
        if ( cUseJNI )
            JNIUtil.setEcho(true);
    }

    private void buildWidget() {
        _input = new TextInputConsoleWidget();
        _input.setEchoChar('*');
        _input.init();
    }

}
