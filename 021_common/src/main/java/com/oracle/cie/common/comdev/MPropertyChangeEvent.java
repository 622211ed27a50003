package com.oracle.cie.common.comdev;

import java.beans.PropertyChangeEvent;

/**
 * A property change event that also tells whether the value is still being adjusted (a change
 * that a listener makes while handling another one), so listeners can skip it.
 */
public class MPropertyChangeEvent extends PropertyChangeEvent {

    private static final long serialVersionUID = 1L;

    private final boolean _valueAdjusting;

    public MPropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue,
                                boolean valueAdjusting) {
        super(source, propertyName, oldValue, newValue);
        _valueAdjusting = valueAdjusting;
    }

    public boolean isValueAdjusting() {
        return _valueAdjusting;
    }
}
