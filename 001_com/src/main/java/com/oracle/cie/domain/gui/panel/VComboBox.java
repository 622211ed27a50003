/*
 * Base combo-box editor whose subclasses fill the model through populate. On each action it tells
 * ConfigVPanel that editing started, reads the editor's item, adds typed entries to the list when
 * the box is editable, and validates the value before writing it to the model.
 */
package com.oracle.cie.domain.gui.panel;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * A JComboBox subclass that is used to communicate with the enclosing
 * ConfigVPanel class and thus provide validation functionality.
 * Subclasses must implement the {@link #populate} method to provide
 * an appropriate combo box model formatted to the corresponding aspect.
 */
public abstract class VComboBox extends JComboBox implements VComponent 
{
    protected final static Log s_logger = LogFactory.getLog(VComboBox.class); 

    ConfigVPanel _vpanel;
    private GUITaskContext _context;
    private int _row;
    private ConfigAspect _aspect;
    private String _property;

    public VComboBox(ConfigVPanel vpanel, GUITaskContext context, int row, ConfigAspect aspect, String property)
    {
        setVPanel(vpanel);
        setContext(context);
        setRow(row);
        setAspect(aspect);
        setProperty(property);
        // Enabled and editable states are read once, at construction.
        setEnabled(aspect.isEnabled(property));
        setEditable(aspect.isEditable(property));
        // populate runs inside this constructor, before any subclass field initializers, so it may
        // rely only on state set above. Because it runs before the listener is attached, its
        // initial selection does not write to the model.
        populate();
        addActionListener(getActionListener());
    }

    protected ActionListener getActionListener()
    {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) { 
                _vpanel.startEditing(e);
                VComboBox comp = (VComboBox)e.getSource();
                int row = comp.getRow();
                // Takes the editor's item rather than the selected item, so that typed text is
                // seen as well as picks from the list.
                Object val = comp.getEditor().getItem();
                // "comboBoxEdited" is the command JComboBox sends when the user commits text typed
                // in the editor.
                if(e.getActionCommand().equals("comboBoxEdited")) {
                    addElement(val);
                }
                _vpanel.validateAndSetValue(row, val, comp);
            }};
    }

    public void addElement(Object val)
    {
        // Non-editable boxes never grow. A value is added only if it validates, is a String that
        // is non-blank after trimming, and is not already in the model.
        if(isEditable()) {
            try {
                boolean add = false;
                // A validation failure is logged and the value is simply not added; the outer
                // listener still performs its own validate-and-set.
                _aspect.validate(_property, val);
                if(val instanceof String) {
                    String s = ((String)val).trim();
                    if(s.length() > 0 && ((DefaultComboBoxModel)getModel()).getIndexOf(val) < 0)
                        add = true;
                }
                if(add) {
                    ((DefaultComboBoxModel)getModel()).addElement(val);
                    // The value is written to the model as soon as it is added, and then becomes
                    // the selection.
                    _vpanel.validateAndSetValue(_row, val, this);
                    setSelectedItem(val);
                }
            } catch (ConfigAspectValidateException e1) {
                s_logger.error("Error adding element " + val + "\n" + e1);
            }
        }
    }
    
    /**
     * Implementations must leave a DefaultComboBoxModel installed, because addElement casts
     * getModel() to that type.
     */
    protected abstract void populate();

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
        // Delegates to the aspect, so it throws if no aspect has been set.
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
