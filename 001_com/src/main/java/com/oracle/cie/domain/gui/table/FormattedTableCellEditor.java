/*
 * Edits one table cell as formatted text, picking the formatter from the runtime class of the
 * value being edited. Dates get a DateFormatter; any other class, or a null value, gets a
 * DefaultFormatter whose value class is that class. The typed text is parsed back into a value
 * only when getCellEditorValue commits the edit. The add and remove document-listener methods
 * share one lazily created listener.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.text.ParseException;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * Table cell editor for editing/displaying custom formatted strings.  Supports
 * editing numbers and dates.
 * 
 */
public class FormattedTableCellEditor extends AbstractTableCellEditor<JFormattedTextField> {
    private static final Log logger = LogFactory.getLog(FormattedTableCellEditor.class);

	private DefaultFormatterFactory _dateFormatterFactory;
	private DefaultFormatterFactory _defaultFormatterFactory;
	private DateFormatter _dateFormatter;
	private DefaultFormatter _defaultFormatter;
    private CustomDocumentListener _documentListener = null;
    
	public FormattedTableCellEditor() {
		super(new JFormattedTextField());

		// PERSIST keeps unparseable text when focus leaves, so getCellEditorValue's commitEdit
		// decides the outcome.
		_component.setFocusLostBehavior(JFormattedTextField.PERSIST);
	}

	@Override
	protected JComponent getComponent(JTable table, Object value,
			boolean selected, int row, int column) {
		Class<?> c = (value == null) ? null : value.getClass();
		_component.setText((value == null) ? null : value.toString());		
		
		this.setFormatter(c);
		final boolean isNumber = value instanceof Integer;
		_component.setHorizontalAlignment(isNumber ? SwingConstants.RIGHT
				: SwingConstants.LEFT);
		// Installing the formatter factory can reformat the field from its old value, so the text
		// is set again afterwards.
		_component.setText((value == null) ? null : value.toString());
		return _component;

	}

	public Object getCellEditorValue() {
		try {
			// A failed parse is only logged, and getValue then returns the last successfully
			// committed value.
			_component.commitEdit();
		} catch (Exception e) {
            logger.debug(e,e);
		}
		return _component.getValue();
	}

	/**
	 * Each formatter and its factory are built once and reused. Setting the value class makes
	 * DefaultFormatter build that type from the text, for example "42" with Integer becomes new
	 * Integer("42").
	 */
	protected void setFormatter(Class<?> c) {
		DefaultFormatterFactory fact = null;
		if (c == Date.class) {
			if (_dateFormatter == null) {
				createDateFormatter();
			}
			fact = _dateFormatterFactory;
		} else {
			if (_defaultFormatter == null) {
				createDefaultFormatter();
			}
			fact = _defaultFormatterFactory;
		}
		_component.setFormatterFactory(fact);
		((DefaultFormatter) _component.getFormatter()).setValueClass(c);
	}

	private void createDateFormatter() {
		_dateFormatter = new DateFormatter();
		_dateFormatter.setOverwriteMode(false);
		_dateFormatterFactory = new DefaultFormatterFactory(_dateFormatter);
	}

	private void createDefaultFormatter() {
		_defaultFormatter = new DefaultFormatter() {
			@Override
			public Object stringToValue(String s) throws ParseException {
				// Empty text becomes null instead of a conversion attempt, so a cleared cell
				// commits null.
				if ((s == null) || (s.length() == 0))
					return null;
				return super.stringToValue(s);
			}
		};
		// Edits whose text cannot be converted to the value class are refused as they are typed,
		// so a letter cannot be entered into an Integer cell.
		_defaultFormatter.setAllowsInvalid(false);
		_defaultFormatter.setOverwriteMode(false);
		_defaultFormatterFactory = new DefaultFormatterFactory(_defaultFormatter);
	}

    /**
     * The same listener instance is added here and later removed, which is what lets the remove
     * call find it.
     */
    protected void addDocListenerToTableCell()
    {
        if (_documentListener == null) {
            _documentListener = new CustomDocumentListener();
        }
        _component.getDocument().addDocumentListener(_documentListener);
    }
    protected void removeDocListenerFromTableCell()
    {
        if (_documentListener != null) {
            _component.getDocument().removeDocumentListener(_documentListener);
        }
    }

}
