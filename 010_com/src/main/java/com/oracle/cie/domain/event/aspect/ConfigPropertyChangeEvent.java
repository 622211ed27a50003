package com.oracle.cie.domain.event.aspect;

import java.beans.PropertyChangeEvent;

/**
 * A change of one property of a config aspect (the source). A change that a listener makes while
 * handling another one is "value adjusting", so that listeners can skip it and not recurse.
 */
public class ConfigPropertyChangeEvent extends PropertyChangeEvent {

    private static final long serialVersionUID = 1L;

    private final boolean _valueAdjusting;

    public ConfigPropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue) {
        this(source, propertyName, oldValue, newValue, false);
    }

    public ConfigPropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue,
                                     boolean valueAdjusting) {
        super(source, propertyName, oldValue, newValue);
        _valueAdjusting = valueAdjusting;
    }

    public boolean isValueAdjusting() {
        return _valueAdjusting;
    }
}
