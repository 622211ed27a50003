/*
 * Binds a password field to one row of a ConfigVPanel and keeps the panel told about the typed
 * value. The constructor records the panel, context, row, aspect and property, then takes its
 * enabled and editable states and its first text from the aspect. Each key release passes the
 * current password to the panel without validation, so the panel sees it while it is typed. Losing
 * focus hands the same text to the panel's validating setter, and key typing tells the panel that
 * editing has started.
 */
package com.oracle.cie.domain.gui.panel;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPasswordField;

public class VPasswordField extends JPasswordField implements VComponent
{
    private ConfigVPanel _vpanel;
    private GUITaskContext _context;
    private int _row;
    private ConfigAspect _aspect;
    private String _property;

    /**
     * Creates a password field that passes the typed value on to the panel
     * as the user types it in.
     * 
     * @param vpanel
     * @param context
     * @param row
     * @param aspect
     * @param property
     */
    public VPasswordField(ConfigVPanel vpanel,
                          GUITaskContext context,
                          int row,
                          ConfigAspect aspect, 
                          String property)
    {
        super();
        
        // These setters must run first because the calls below read _aspect and _property.
        setVPanel(vpanel);
        setContext(context);
        setRow(row);
        setAspect(aspect);
        setProperty(property);
        
       	setEnabled(_aspect.isEnabled(_property));
        setEditable(_aspect.isEditable(_property));
        // The stored value is cast to String, so the aspect must hold a String or null for this
        // property.
        setText((String) _aspect.getValue(property));

        // If focus is lost, make sure the value is valid, and stop editing it.
        addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {}
            public void focusLost(FocusEvent e) {
                validateAndSavePassword(e);
            }
        });

        // Notify the panel that editing started when a key is typed, and save
        // the value without validation when a key is released.
        addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
            }
            
            public void keyTyped(KeyEvent e) {
                _vpanel.startEditing(e);
            }

            public void keyReleased(KeyEvent e) {
                savePasswordWithoutValidation(e);
            }
        });
    }

    /**
     * The row comes from the component that raised the event rather than from a value captured at
     * construction, so a later setRow call changes which row gets validated. The password chars
     * become a String before they are handed to the panel.
     */
    private void validateAndSavePassword(ComponentEvent e)
    {
        VPasswordField comp = (VPasswordField)e.getComponent();
        int row = comp.getRow();
        String val = new String(comp.getPassword());
        _vpanel.validateAndSetValue(row, val, comp);
    }
    
    /**
     * Runs on every key release, so the panel gets the full current text after each keystroke
     * rather than just the changed character.
     */
    private void savePasswordWithoutValidation(ComponentEvent e)
    {
        VPasswordField comp = (VPasswordField)e.getComponent();
        int row = comp.getRow();
        String val = new String(comp.getPassword());
        _vpanel.setValueWithoutValidation(row, val, true, false);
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
