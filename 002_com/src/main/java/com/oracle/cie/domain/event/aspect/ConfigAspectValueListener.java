package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.Template;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.operation.TableEditOperation;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The superclass for all aspect value change listeners. Common code is
 * put here for shared implementation.
 */
public abstract class ConfigAspectValueListener implements ConfigVetoableChangeListener {
    protected String _propertyName;

    // the table edit operation the listener is registered with, if any
    protected TableEditOperation _operation;

    // the aspects of the operation's row the listener is attached to (vertical operations)
    protected ConfigAspect[] _aspects;

    public ConfigAspectValueListener(String propertyName) {
        _propertyName = propertyName;
    }

    public String getPropertyName() {
        return _propertyName;
    }

    /** The template of the operation the listener is registered with, or null. */
    protected Template getTemplate() {
        return _operation != null ? _operation.getTemplate() : null;
    }

    public void setOperation(TableEditOperation operation) {
        _operation = operation;
    }

    public void setAspects(ConfigAspect[] aspects) {
        _aspects = aspects;
    }

    public void addListenerTo(ConfigAspect aspect, int type) {
        aspect.addVetoableChangeListener(type,this);
    }

    public void removeListenerFrom(ConfigAspect aspect, int type) {
        aspect.removeVetoableChangeListener(type,this);
    }

    /**
     * Ignores events for other properties. Value-adjusting events are skipped, so a change this
     * listener makes through setValue with isValueAdjusting true does not trigger it again.
     */
    public void vetoableChange(ConfigPropertyChangeEvent evt)
        throws ConfigPropertyVetoException {
        if ( ! _propertyName.equals(evt.getPropertyName()) )
            return;
        Object oldVal = evt.getOldValue();
        Object newVal = evt.getNewValue();
        ConfigAspect aspect = (ConfigAspect)evt.getSource();

        // use valueAdjusting flag to prevent the recursive call
        if ( evt.isValueAdjusting() ) return;

        valueChanged(evt, aspect, oldVal, newVal);
    }

    abstract public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
        throws ConfigPropertyVetoException;

    // use valueAdjusting to prevent recursive call
    protected void setValue(ConfigAspect aspect, String property, Object val, boolean isValueAdjusting)
        throws ConfigAspectValidateException {
        // Goes through the operation when there is one, so its table sees the change.
        if ( _operation != null ) {
            _operation.setValue(aspect, property, val, false, isValueAdjusting);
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
     * Returns the aspects of the other rows of the operation (and of its peer operations) that
     * stand where the source stands. The list is empty when no operation is set.
     */
    protected Collection<ConfigAspect> getPeers(ConfigAspect source) {
        ArrayList<ConfigAspect> result = new ArrayList<ConfigAspect>();

        if ( _operation != null ) {
            result.addAll(_operation.getPeers(source, true));
        }
        return result;
    }

    private void fireTableCellUpdate(ConfigAspect aspect, String property) {

        // Does nothing when the listener belongs to no operation.
        if ( _operation != null ) {
            _operation.propertyStateUpdated(aspect, property);
        }
    }

}
