package com.oracle.cie.domain.gui.panel;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import javax.swing.JFormattedTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * This class will display an editable value in a JFormattedTextField. It takes
 * the value of the field from the table model passed in via the constructor and
 * displays it in the JFormattedTextField. While the user types, the value is
 * passed to the panel without validation; when focus is lost the panel
 * validates and sets the value. The panel will display any error messages if
 * needed.
 *
 */

public class VFormattedTextField extends JFormattedTextField implements VComponent
{
    protected final static Log s_logger = LogFactory.getLog(VFormattedTextField.class);

    /** The vpanel where this component is living. */
    private ConfigVPanel _vpanel;
    
    /** The context where this component is living. */
    private GUITaskContext _context;

    /** The table model object where this panel is living */
    private VConfigAspectTableModel _vmodel;
    
    /** The row number within the table where this component is living */
    private int _row;
    
    /** The aspect object where the underlying attribute value is stored. */
    protected ConfigAspect _aspect;
    
    /** The property associated with the value in the aspect object. */
    protected String _property;
    
    private boolean _enabled;
    
    private DateFormatter _dateFormatter;

    private DefaultFormatterFactory _dateFormatterFactory;
    
	protected DefaultFormatter _defaultFormatter;

	protected DefaultFormatterFactory _defaultFormatterFactory;

    /**
     * Creates a JFormattedTextField.
     *
     * @param vpanel The ConfigVPanel object where this panel is living.
     * @param context The GUITaskContext object where this panel is living.
     * @param row The row number with the table where this component is living.
     * @param aspect The aspect object holding the underlying attribute value.
     * @param property The property associated within the aspect object.
     * @param model the VConfigAspectTableModel object.
     */
    public VFormattedTextField(ConfigVPanel vpanel,
                               GUITaskContext context,
                               int row,
                               ConfigAspect aspect,
                               String property,
                               VConfigAspectTableModel model)
    {
        super();
        
        setVPanel(vpanel);
        setContext(context);
        setRow(row);
        setAspect(aspect);
        setProperty(property);
        _vmodel = model;
        
        // The enabled state is cached so the table listener below reacts only when that state
        // actually changes, not on every model event.
        _enabled = _aspect.isEnabled(_property);
        setEnabled(_enabled);
        setEditable(_aspect.isEditable(_property));
        
        // A property that does not apply shows the localized non-applicable text instead of a
        // value.
        if (!_aspect.isEnabled(_property)) {
            setValue(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.cell.renderer.nonApplicable"));
        }
        
        // The formatter is installed before the text is set, so the text is handled according to
        // the property's value type.
        setFormatter(_aspect.getValueType(_property));

        // Always align the value horizontall on left
        setHorizontalAlignment(SwingConstants.LEFT);
        // Column 1 of this row holds the value shown here. An unset (null) value leaves the field
        // empty (or showing the non-applicable text); an array value (e.g. the SSL cipher suites)
        // shows its items separated by commas.
        Object value = _vmodel.getValueAt(row, 1);
        if (value != null) {
            setText(value instanceof Object[] ? String.join(", ", Arrays.stream((Object[]) value)
                    .map(String::valueOf).toArray(String[]::new)) : String.valueOf(value));
        }

        // If focus is lost, make sure the value is valid, and stop editing it.
        addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {}
            public void focusLost(FocusEvent e) {
                validateAndSaveFormattedText();
            }
        });

        // Notify the panel that editing started when a key is typed, and pass
        // the current value on without validation when a key is released.
        addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
            }

            public void keyTyped(KeyEvent e) {
                _vpanel.startEditing(e);
            }

            // Show the latest value being typed in the saved area so a user can see
            // if the value they are entering is valid.
            public void keyReleased(KeyEvent e) {
                _vpanel.setValueWithoutValidation(_row, getFormattedTextValue(), true, false);
            }
        });
        
        // Re-syncs only when the enabled state flips; other model changes leave the field's text
        // alone. On disabling, validation messages for this field are cleared so none remain on a
        // value the user can no longer edit.
        _vmodel.addTableModelListener(new TableModelListener() {
        	public void tableChanged(TableModelEvent e)
            {
                if (_aspect.isEnabled(_property) != _enabled) {
                    _enabled = _aspect.isEnabled(_property);
                    setEnabled(_aspect.isEnabled(_property));
                    if (!_aspect.isEnabled(_property)){
                        _context.clearValidationMessages(VFormattedTextField.this);
                        setValue(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.cell.renderer.nonApplicable"));
                    }
                    else {
                        setValue(Objects.toString(_aspect.getValue(_property, true), ""));           
                    }
                }
            }
        });
    }

    /**
     * Keeps layouts from shrinking the field below its preferred size.
     */
    @Override
    public Dimension getMinimumSize() {
    	return getPreferredSize();
    }

    /**
     * Selecting all text on focus gain lets the first keystroke replace the current value.
     */
    protected void processFocusEvent(FocusEvent e) {
        super.processFocusEvent(e);
        if (e.getID() == FocusEvent.FOCUS_GAINED)
        {
           selectAll();
        }
     }

    /**
     * Events arriving while the field has no parent are dropped, so the listeners that call into
     * the panel never run on a detached field.
     */
    protected void processEvent(AWTEvent e)
    {
        if (getParent() == null)
            return;
        super.processEvent(e);
    }
    
    /**
     * Picks the formatter factory for the value type, then sets the value class on whichever
     * formatter that factory installed.
     */
    private void setFormatter(Class valueType)
    {
        DefaultFormatterFactory factory = null;
        
        if (valueType == Date.class) {
            if (_dateFormatter == null) {
                createDateFormatter();
                factory = _dateFormatterFactory;
            }
        }
        else {
            if (_defaultFormatter == null) {
                createDefaultFormatter();
            }
            factory = _defaultFormatterFactory;
        }
   
        setFormatterFactory(factory);

        DefaultFormatter formatter = (DefaultFormatter)getFormatter();
        formatter.setValueClass(valueType);
    }
    
    private void createDateFormatter()
    {
        _dateFormatter = new DateFormatter();
        _dateFormatter.setOverwriteMode(false);
 
        _dateFormatterFactory = new DefaultFormatterFactory(_dateFormatter);
    }
    
    private void createDefaultFormatter()
    {
		// Must allow for a null value so that if Integer values are
		// required, the value can be null.
        _defaultFormatter = new DefaultFormatter() {
        	public Object stringToValue (String text) throws ParseException {
        		if (_aspect.getValueType(_property) == String.class) {
        			return text;
        		}
        		else if ((text == null) || (text.length() == 0)) {
        			return null;
        		}
        		else {
        			return super.stringToValue(text);
        		}
			}
        };
        // Edits that cannot be converted are rejected as they are typed. The empty invalidEdit
        // below keeps that rejection silent.
        _defaultFormatter.setAllowsInvalid(false);
        _defaultFormatter.setOverwriteMode(false);
        _defaultFormatterFactory = new DefaultFormatterFactory(_defaultFormatter);
    }
    
    /**
     * Returns the panel's verdict, which the focus listener ignores.
     */
    private boolean validateAndSaveFormattedText()
    {
        return _vpanel.validateAndSetValue(_row, getFormattedTextValue(), this);
    }

    /**
     * For String and Integer the value is read from the current text rather than the committed
     * value, so keystrokes not yet committed are included. Strings are trimmed. Blank text gives
     * null (an unset value), and Integer text that does not parse is logged and also gives null.
     * For example, "42" gives 42, and "" and "abc" both give null. Other types return the last
     * committed value.
     */
    private Object getFormattedTextValue()
    {
        Class<?> t = _aspect.getValueType(_property);
        
        Object val = null;
        if (t == String.class) {
            val = getText().trim().length() > 0 ? getText().trim() : null;
        }
        else if (t == Integer.class) {
            try {
                if (getText().trim().length() > 0) {
                    val = Integer.valueOf(getText());
                }
            }
            catch (Exception e1) {
                s_logger.error( "Error getting formatted text value. \n" + e1);
            }
        }
        else {
            val = getValue();
        }
        
        return val;
    }
    
    /**
     * Suppresses the default feedback on invalid edits.
     */
    protected void invalidEdit()
    {
    }
    
    /**
     * Enter is reported as not handled, so the field's own Enter binding never runs and ancestors
     * such as the table get the key instead.
     */
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
    {
        if(e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            return false;
        }
        else
        {
            return super.processKeyBinding(ks, e, condition, pressed);
        }
    }

    public void setVPanel(ConfigVPanel vpanel)
    {
        _vpanel = vpanel;
    }
    
    public ConfigVPanel getVPanel()
    {
        return _vpanel;
    }
    
    public void setContext(GUITaskContext context) 
    {
        _context = context;
    }
    
    public GUITaskContext getContext()
    {
        return _context;
    }
    
    public void setRow(int row)
    {
       _row = row;
    }
    
    public int getRow()
    {
       return _row;
    }
    
    public void setAspect(ConfigAspect aspect)
    {
        _aspect = aspect;
    }
    
    public ConfigAspect getAspect()
    {
        return _aspect;
    }
    
    public String getAspectType()
    {
        return _aspect.getAspectClassSimpleName();
    }
    
    public void setProperty(String property)
    {
        _property = property;
    }
    
    public String getProperty()
    {
        return _property;
    }
}
