/*
 * Edits config values in a formatted text field whose formatter follows the property's value type.
 * Date properties use a date formatter. All other types share one default formatter whose value
 * class is reset to the property type on each edit. Both formatters are created lazily and reused.
 * getCellEditorValue commits the typed text through the installed formatter and returns the parsed
 * value.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.text.ParseException;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * {@code FormattedConfigTableCellEditor} is a table cell editor which 
 * provides view and editing support for date and numbers which are to
 * be displayed in a 'FormattedText' format.
 *  
 * @see AbstractConfigTableCellEditor
 */
public class FormattedConfigTableCellEditor extends AbstractConfigTableCellEditor<JFormattedTextField>
{
  private static final Log logger = LogFactory.getLog(FormattedConfigTableCellEditor.class);

  private DefaultFormatterFactory _dateFormatterFactory;

  private DefaultFormatterFactory _defaultFormatterFactory;

  private DateFormatter _dateFormatter;
  
  private DefaultFormatter _defaultFormatter;
  
  private CustomDocumentListener _documentListener = null;

  public FormattedConfigTableCellEditor()
  {
    super(new JFormattedTextField());

    // PERSIST keeps typed but uncommitted text when focus leaves, instead of reverting it.
    _component.setFocusLostBehavior(JFormattedTextField.PERSIST);
  }

  
  @Override
  protected JComponent getComponent(JTable table, 
  		                              Object value, 
  		                              boolean selected, 
  		                              int row,  
  		                              int column)
  {
    Class<?> c = _aspect.getValueType(_property);

    _component.setText(value == null ? null : value.toString());
    setFormatter(c);

    // Numeric value types are right-aligned.
    boolean isNumber = Number.class.isAssignableFrom(_aspect.getValueType(_property));
    _component.setHorizontalAlignment(isNumber ? JTextField.RIGHT : JTextField.LEFT);

    // Installing a formatter can rewrite the field text from its stored value, so the cell value
    // is set again after setFormatter.
    _component.setText(value == null ? null : value.toString());
    return _component;
  }


  @Override
  public Object getCellEditorValue()
  {
    try
    {
      String text = _component.getText().trim();
      Object oldVal = _aspect.getValue(_property, true);
      // Blank text over a null current value returns null, so clearing an unset cell keeps it
      // unset instead of failing to parse.
      if(oldVal == null && text.length() == 0) return null;
      _component.commitEdit();
    }
    catch (Exception e)
    {
      // If commitEdit fails to parse, the exception is logged at debug level and the last
      // committed value is returned.
      logger.debug(e, e);
    }

    return _component.getValue();
  }


  protected void setFormatter(Class<?> c)
  {
    DefaultFormatterFactory fact = null;
    if (c == Date.class)
    {
      if (_dateFormatter == null)
      {
        createDateFormatter();
      }
      fact = _dateFormatterFactory;
    }
    else
    {
      if (_defaultFormatter == null)
      {
        createDefaultFormatter();
      }
      fact = _defaultFormatterFactory;
    }
    // The default factory is shared by every non-date type, so the value class must be set on each
    // call. For an Integer property, for example, the text is converted into an Integer.
    _component.setFormatterFactory(fact);
    ((DefaultFormatter) _component.getFormatter()).setValueClass(c);
  }

  private void createDateFormatter()
  {
    _dateFormatter = new DateFormatter();
    _dateFormatter.setOverwriteMode(false);
    _dateFormatterFactory = new DefaultFormatterFactory(_dateFormatter);
  }

  private void createDefaultFormatter()
  {
    // String properties take the raw text, including empty. Empty text for other types becomes
    // null instead of a parse error. With no aspect, every input converts to null.
    _defaultFormatter = new DefaultFormatter() {
	    @Override
	    public Object stringToValue(String s) throws ParseException
	    {
	    	if(_aspect == null) return null;
	    	
	      if (_aspect.getValueType(_property) == String.class) return s;

	      if (s == null || s.length() == 0) return null;
	      return super.stringToValue(s);
	    }
    };
    // Disallowing invalid input sends each edit through stringToValue and rejects edits that do
    // not convert.
    _defaultFormatter.setAllowsInvalid(false);
    _defaultFormatter.setOverwriteMode(false);
    _defaultFormatterFactory = new DefaultFormatterFactory(_defaultFormatter);
  }


  @Override
  protected void addDocListenerToTableCell()
  {
    // One listener instance is reused so that the remove hook detaches the same object that was
    // added.
    if (_documentListener == null)
      _documentListener = new CustomDocumentListener();
    
    _component.getDocument().addDocumentListener(_documentListener);
  }


  @Override
  protected void removeDocListenerFromTableCell()
  {
    if (_documentListener != null)
      _component.getDocument().removeDocumentListener(_documentListener);
  }
}
