/*
 * Check-box editor for Boolean properties. It shows the stored value, and on every toggle tells
 * ConfigVPanel that editing started, then validates the new Boolean and writes it to the model
 * only if validation passes.
 */
package com.oracle.cie.domain.gui.panel;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

/**
 * A JCheckBox subclass that is used to communicate with the enclosing
 * ConfigVPanel class and thus provide validation functionality.
 */
public class VCheckBox extends JCheckBox implements VComponent 
{
    private ConfigVPanel _vpanel;
    private GUITaskContext _context;
    private int _row;
    private ConfigAspect _aspect;
    private String _property;

    public VCheckBox(ConfigVPanel vpanel, GUITaskContext context, int row, ConfigAspect aspect, String property)
    {
        setBorderPainted(true);
        // Flags the row so the check box keeps its preferred width instead of stretching. The
        // panel's width array must already exist at this point.
        vpanel.setCustomCompWidth(row, true);
        setVPanel(vpanel);
        setContext(context);
        setRow(row);
        setAspect(aspect);
        setProperty(property);
        setEnabled(aspect.isEnabled(property));
        // The stored value must be a non-null Boolean, otherwise the cast or unboxing throws.
        setSelected(((Boolean)aspect.getValue(property)).booleanValue());
        // The listener is added after setSelected, so setting the initial state does not write
        // back to the model.
        addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                _vpanel.startEditing(e);
                VCheckBox comp = (VCheckBox)e.getSource();
                int row = comp.getRow();
                boolean val = comp.isSelected();
                // The row is read from the event's source rather than the constructor argument, so
                // it follows later setRow calls.
                _vpanel.validateAndSetValue(row, Boolean.valueOf(val), comp);
            }});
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
