package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.ValidateException;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.util.Date;

import javax.swing.InputMap;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * A numeric/datetime editor that uses a JFormattedTextField.
 */
public class FormattedTableCellEditor extends ConfigTableCellEditor {

    private boolean _isHMode;

    private JFormattedTextField _formattedField;

    /*
     * Date Formatted Text Field -- similar to JComboBox
     */
    private DateFormatter _dateFormatter;
    private DefaultFormatterFactory _dateFormatterFactory;

    /*
     * Default Formatter for other than Date 
     */
    private DefaultFormatter _defaultFormatter;
    private DefaultFormatterFactory _defaultFormatterFactory;

    public FormattedTableCellEditor(boolean isHMode) {
        // This anonymous field is what getComponent() returns, so the cast in this constructor
        // holds.
        super(new JFormattedTextField() {

            /**
             * Overridden to select the whole text when the focus is gained.
             */
            @Override
            protected void processFocusEvent(FocusEvent e) {
                // Super runs first so focus handling completes before the text is selected.
                super.processFocusEvent(e);
                // if it's a Focus Gained, we should do the selectAll.  At that time, 
                // the table model has successfully applied all its rows with all the
                // necessary properties, such that a table update or repaint won't 
                // cause clearing out of user choices.
                if (e.getID() == FocusEvent.FOCUS_GAINED) {
                    selectAll();
                }
            }

            /**
             * Ignore events until the component is added to a parent.
             */
            @Override
            protected void processEvent(AWTEvent e) {
                // Every event, focus included, is dropped until the field sits in a container.
                if (this.getParent() == null) {
                    return;
                }
                super.processEvent(e);
            }

        });

        _isHMode = isHMode;
        _formattedField = (JFormattedTextField) getComponent();

        // bind ENTER to an action name without an action, so the field
        // does not consume the key
        InputMap im = _formattedField.getInputMap();
        im.put(KeyStroke.getKeyStroke("ENTER"), "stupid");
    }

    /**
     * Sets an initial value for the editor. This will cause the editor to
     * stopEditing and lose any partially edited value if the editor is editing
     * when this method is called.
     * <p>
     *
     * Returns the component that should be added to the client's Component
     * hierarchy. Once installed in the client's hierarchy this component will
     * then be able to draw and receive user input.
     *
     * @param table the <code>JTable</code> that is asking the editor to edit;
     * can be <code>null</code>
     * @param value the value of the cell to be edited; it is up to the specific
     * editor to interpret and draw the value. For example, if value is the
     * string "true", it could be rendered as a string or it could be rendered
     * as a check box that is checked. <code>null</code> is a valid value
     *
     * @param isSelected true if the cell is to be rendered with highlighting
     * @param row the row of the cell being edited
     * @param column the column of the cell being edited
     * @return the component for editing
     */
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {

        Class c = _aspect.getValueType(_property);
        // The old value is cleared before the formatter and value class change, so it is never
        // reformatted under the new type.
        setValue(null);
        setFormatter(c);

        // numbers will be right justified; strings will be
        // left justified
        if (_isHMode) {
            boolean isNumber = Number.class.isAssignableFrom(_aspect
                .getValueType(_property));
            _formattedField
                .setHorizontalAlignment(isNumber ? JTextField.RIGHT
                    : JTextField.LEFT);
        } else {
            _formattedField.setHorizontalAlignment(JTextField.LEFT);
        }

        return super.getTableCellEditorComponent(table, value, isSelected,
            row, column);
    }

    /**
     * Returns the value contained in the editor.
     *
     * @return the value contained in the editor
     */
    @Override
    public Object getValue() throws ValidateException {
        try {
            // when we use a JFormattedTextField, the use can just type
            // and use the arrow keys and page up/down keys
            // we want to perform the commit even when it is not valid
            // in numeric value (e.g. all spaces, it is null, we changed it back
            // using swing internal logic).
            if (_formattedField.getText().trim().length() > 0) {
                _formattedField.commitEdit();
            }
            // grab the value from the text field
            String text = _formattedField.getText().trim();

            // The inherited value counts, so blank text yields null only when the property has
            // neither its own value nor an inherited one.
            Object oldVal = _aspect.getValue(_property, true /* inherit */);
            // when oldVal is empty, and the user change to a nothing yet also
            // changing to nothing, just return null.
            if (oldVal == null && text.length() == 0) {
                return null;

            }
            // otherwise, we should convert it to an Object type
            _formattedField.setText(text);
            // This commit parses the trimmed text written back above. For example, " 42 " becomes
            // 42 for a numeric property.
            _formattedField.commitEdit();
            return _formattedField.getValue();
        } catch (Exception e) {
            // Any failure, parse or otherwise, is logged and surfaces as a ValidateException.
            s_logger.debug(e, e);
            throw new ValidateException(e);
        }
    }

    /**
     * Sets the value contained in the editor.
     */
    @Override
    public void setValue(Object val) {
        // Text is selected only for a non-null value, so typing replaces what is shown.
        _formattedField.setValue(val);
        if (val != null) {
            _formattedField.selectAll();
        }
    }

    /**
     * Set the correct formatter 
     */
    private void setFormatter(Class c) {
        // if there is no formatter factory set up yet
        DefaultFormatterFactory fact = null;
        // Each formatter and factory is built once per editor and reused; only the value class
        // changes per call.
        if (c == Date.class) {
            // no time formatter currently, which is okay for now
            // the date formatter/field code is like the JComboBox code.
            if (_dateFormatter == null) {
                createDateFormatter();
            }
            fact = _dateFormatterFactory;

        } else {
            // then it must be string or numerical
            if (_defaultFormatter == null) {
                // let's create the default
                createDefaultFormatter();
            }
            fact = _defaultFormatterFactory;
        }

        // now apply the formatters
        _formattedField.setFormatterFactory(fact);
        // Both factories hold a DefaultFormatter or subclass, so this cast holds in either branch.
        DefaultFormatter formatter = (DefaultFormatter) _formattedField
            .getFormatter();
        // Text is converted to the property's type. For example, an Integer property gets Integer
        // values.
        formatter.setValueClass(c);
    }

    private void createDateFormatter() {
        _dateFormatter = new DateFormatter();
        // Typing inserts rather than overwrites.
        _dateFormatter.setOverwriteMode(false);
        _dateFormatterFactory = new DefaultFormatterFactory(_dateFormatter);
    }

    private void createDefaultFormatter() {
        _defaultFormatter = new DefaultFormatter() {

            public Object stringToValue(String s) throws ParseException {
                // String properties keep the text as is, empty included; other types map null or
                // empty text to null instead of failing to parse.
                if (_aspect.getValueType(_property) == String.class) {
                    return s;
                }
                if (s == null || s.length() == 0) {
                    return null;
                }
                return super.stringToValue(s);
            }

        };
        // Edits whose text cannot be converted to the value class are rejected as they are typed;
        // clearing still works because empty text maps to null.
        _defaultFormatter.setAllowsInvalid(false);
        _defaultFormatter.setOverwriteMode(false);
        _defaultFormatterFactory = new DefaultFormatterFactory(_defaultFormatter);
    }

}
