/*
 * A Swing label that plays the VComponent role for one row of a property panel: it keeps the
 * panel, task context, row, config object and property it was built with, and is greyed out when
 * the object reports that property disabled.
 */
package com.oracle.cie.domain.gui.panel;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.wizard.gui.GUITaskContext;

import javax.swing.JLabel;

/**
 * The label of a row of a property panel (ConfigVPanel), naming the row's property.
 */
public class VLabel extends JLabel implements VComponent
{
    private ConfigVPanel _vpanel;
    private GUITaskContext _context;
    private VConfigAspectTableModel _model;
    private int _row;
    private ConfigAspect _aspect;
    private String _property;

    /**
     * The aspect must be non-null, since the constructor calls isEnabled on it.
     */
    public VLabel(ConfigVPanel vpanel, GUITaskContext context, VConfigAspectTableModel model,
                  int row, ConfigAspect aspect, String property)
    {
        _model = model;
        setVPanel(vpanel);
        setContext(context);
        setRow(row);
        setAspect(aspect);
        setProperty(property);
        // Enabled state is read once here; later calls to setAspect or setProperty do not
        // recompute it.
        setEnabled(aspect.isEnabled(property));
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

    /**
     * Delegates to the stored aspect, so it fails if setAspect was given null.
     */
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
