package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.comdev.MPropertyChangeEvent;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The superclass for all aspect value change listeners. Common code is
 * put here for shared implementation.
 */
public abstract class ConfigAspectValueListener implements VetoableChangeListener {
    protected Template _template;
    protected String _propertyName;

    // set if the listener is added to a horizontal widget
    protected HConfigAspectTableModel _hmodel;
    /**
     * Column of _hmodel that holds this listener's aspects, used by getPeers.
     */
    protected int _hindex;

    // set if the listener is added to a vertical widget
    protected VConfigAspectTableModel _vmodel;

    public ConfigAspectValueListener(String propertyName) {
        _propertyName = propertyName;
    }

    public String getPropertyName() {
        return _propertyName;
    }

    public void setDomainTemplate(Template template) {
        _template = template;
    }

    public void setHTableModel(HConfigAspectTableModel hmodel, int hindex) {
        _hmodel = hmodel;
        _hindex = hindex;       
    }

    public void setVTableModel(VConfigAspectTableModel vmodel) {
        _vmodel = vmodel;
    }

    public void addListenerTo(ConfigAspect aspect, int type) {
        aspect.addVetoableChangeListener(type,this);
    }

    public void removeListenerFrom(ConfigAspect aspect, int type) {
        aspect.removeVetoableChangeListener(type,this);
    }

    /**
     * Ignores events for other properties. The event must be an MPropertyChangeEvent or the cast
     * throws. Value-adjusting events are skipped, so a change this listener makes through setValue
     * with isValueAdjusting true does not trigger it again.
     */
    public void vetoableChange(PropertyChangeEvent evt)
        throws PropertyVetoException {
        if ( ! _propertyName.equals(evt.getPropertyName()) )
            return;
        Object oldVal = evt.getOldValue();
        Object newVal = evt.getNewValue();
        ConfigAspect aspect = (ConfigAspect)evt.getSource();

        MPropertyChangeEvent mp = (MPropertyChangeEvent)(Object)evt;
        // use valueAdjusting flag to prevent the recursive call
        if ( mp.isValueAdjusting() ) return;

        valueChanged(evt, aspect, oldVal, newVal);
    }

    abstract public void valueChanged(PropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
        throws PropertyVetoException;

    // use valueAdjusting to prevent recursive call
    protected void setValue(ConfigAspect aspect, String property, Object val, boolean isValueAdjusting)
        throws ValidateException {
        // Goes through the table model when there is one, so the table sees the change. The
        // horizontal model wins over the vertical one. In the vertical model the value sits in
        // column 1.
        if ( _hmodel != null ) {
            int[] pos = getHPosition(aspect, property);
            _hmodel.setValueAt(val, pos[0], pos[1], false, isValueAdjusting);
        } else if ( _vmodel != null ) {
            int pos = getVPosition(property);
            _vmodel.setValueAt(val, pos, 1, false, isValueAdjusting);
        } else
            aspect.setValue(property, val, false, isValueAdjusting);
    }

    protected void setEnabled(ConfigAspect aspect, String property, boolean enabled) {
        // XOR is true only when the state actually changes, so no update is fired for a no-op.
        if ( aspect.isEnabled(property) ^ enabled ) {
            aspect.setEnabled(property, enabled);
            fireTableCellUpdate(aspect, property);
        }
    }

    protected void setEditable(ConfigAspect aspect, String property, boolean editable) {
        if ( aspect.isEditable(property) ^ editable ) {
            aspect.setEditable(property, editable);
            fireTableCellUpdate(aspect, property);
        }
    }

    protected void setRequired(ConfigAspect aspect, String property, boolean required) {
        if ( aspect.isRequired(property) ^ required ) {
            aspect.setRequired(property, required);
            fireTableCellUpdate(aspect, property);
        }
    }
            
    /**
     * Returns the aspects in column _hindex of every row except the source. The list is empty when
     * no horizontal model is set.
     */
    protected Collection<ConfigAspect> getPeers(ConfigAspect source) {
        ArrayList<ConfigAspect> result = new ArrayList<ConfigAspect>();

        if ( _hmodel != null ) {
            for (int i=0; i<_hmodel.getRowCount(); i++) {
                ConfigAspect aspect = _hmodel.getConfigAspect(i, _hindex); 
                if ( !aspect.equals(source) )
                    result.add(aspect);
            }
        }
        return result;
    }

    /**
     * Get the other property's ConfigAspect by comparing with it in the
     * same row.
     */
    protected ConfigAspect getConfigAspect(ConfigAspect source, String prop) {

        // Returns null when there is no horizontal model or no row contains the source.
        if ( _hmodel != null ) {
            for (int i=0; i<_hmodel.getRowCount(); i++) {
                ConfigAspect[] aspects = _hmodel.getConfigAspects(i);
                for (ConfigAspect aspect : aspects) {
                    if ( aspect.equals(source) ) {
                        return _hmodel.getConfigAspect(i, prop);
                    }
                }
            }
        } 
        return null;
    }

    /**
     * Returns an array contains with row and col position in a
     * horizontal table.
     */
    private int[] getHPosition(ConfigAspect aspect, String property) {
        if ( _hmodel == null ) return null;

        String[] propNames = _hmodel.getPropertyNames();
        for (int i=0; i<_hmodel.getRowCount(); i++) {
            ConfigAspect[] aspects = _hmodel.getConfigAspects(i);
            for (ConfigAspect a : aspects) {
                if ( a.equals(aspect) ) {
                    for (int k=0; k<propNames.length; k++) {
                        if ( propNames[k].equals(property) ) {
                            return new int[] { i, k };
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * The vertical row is the property's index in the name list. Returns -1 when there is no
     * vertical model or the name is absent.
     */
    private int getVPosition(String property) {
        if ( _vmodel == null ) return -1;

        String[] propNames = _vmodel.getPropertyNames();
        for (int i=0; i<propNames.length; i++) {
            if ( propNames[i].equals(property) ) {
                return i;
            }
        }
        return -1;
    }

    private void fireTableCellUpdate(ConfigAspect aspect, String property) {

        // Does nothing when the cell cannot be located.
        if ( _hmodel != null ) {
            int[] pos = getHPosition(aspect, property);
            if ( pos != null ) _hmodel.fireTableCellUpdated(pos[0], pos[1]);
        } else if ( _vmodel != null ) {
            int pos = getVPosition(property);
            if ( pos != -1 ) _vmodel.fireTableCellUpdated(pos, 1);
        } 
    }

}
