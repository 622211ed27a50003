package com.oracle.cie.common.comdev;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Vetoable change listeners of an object whose events may come from several sources (the
 * source is given with each change). Listeners are kept for all properties and per property;
 * events are {@link MPropertyChangeEvent}s. As with {@link java.beans.VetoableChangeSupport},
 * a change between equal non-null values is not fired, and on a veto the listeners already
 * asked are told of the way back before the veto is thrown on.
 */
public class MVetoableChangeSupport {

    private final List<VetoableChangeListener> _listeners = new ArrayList<VetoableChangeListener>();
    private Map<String, MVetoableChangeSupport> _children;

    public synchronized void addVetoableChangeListener(VetoableChangeListener listener) {
        if (listener != null) {
            _listeners.add(listener);
        }
    }

    public synchronized void removeVetoableChangeListener(VetoableChangeListener listener) {
        _listeners.remove(listener);
    }

    public synchronized void addVetoableChangeListener(String propertyName, VetoableChangeListener listener) {
        if (listener == null || propertyName == null) {
            return;
        }
        if (_children == null) {
            _children = new LinkedHashMap<String, MVetoableChangeSupport>();
        }
        MVetoableChangeSupport child = _children.get(propertyName);
        if (child == null) {
            child = new MVetoableChangeSupport();
            _children.put(propertyName, child);
        }
        child.addVetoableChangeListener(listener);
    }

    public synchronized void removeVetoableChangeListener(String propertyName, VetoableChangeListener listener) {
        MVetoableChangeSupport child = _children == null ? null : _children.get(propertyName);
        if (child != null) {
            child.removeVetoableChangeListener(listener);
        }
    }

    /** Drops every listener. */
    public synchronized void clearListeners() {
        _listeners.clear();
        _children = null;
    }

    /** The listeners for all properties. */
    public synchronized EventListener[] getVetoableChangeListener() {
        return _listeners.toArray(new EventListener[_listeners.size()]);
    }

    /** The per-property listeners, by property name (null when there are none). */
    public synchronized Map<String, MVetoableChangeSupport> getChildrenVetoableChangeListener() {
        return _children == null ? null : new LinkedHashMap<String, MVetoableChangeSupport>(_children);
    }

    public void fireVetoableChange(Object source, String propertyName, Object oldValue, Object newValue)
        throws PropertyVetoException {
        fireVetoableChange(source, propertyName, oldValue, newValue, false);
    }

    /** Asks the listeners of all properties, then those of the property. */
    public void fireVetoableChange(Object source, String propertyName, Object oldValue, Object newValue,
                                   boolean valueAdjusting) throws PropertyVetoException {
        if (oldValue != null && newValue != null && oldValue.equals(newValue)) {
            return;
        }
        List<VetoableChangeListener> targets;
        synchronized (this) {
            targets = new ArrayList<VetoableChangeListener>(_listeners);
            MVetoableChangeSupport child = _children == null || propertyName == null ? null : _children.get(propertyName);
            if (child != null) {
                for (EventListener l : child.getVetoableChangeListener()) {
                    targets.add((VetoableChangeListener) l);
                }
            }
        }
        PropertyChangeEvent evt = new MPropertyChangeEvent(source, propertyName, oldValue, newValue, valueAdjusting);
        int asked = 0;
        try {
            for (VetoableChangeListener l : targets) {
                asked++;
                l.vetoableChange(evt);
            }
        } catch (PropertyVetoException veto) {
            PropertyChangeEvent back = new MPropertyChangeEvent(source, propertyName, newValue, oldValue, valueAdjusting);
            for (int i = 0; i < asked - 1; i++) {
                try {
                    targets.get(i).vetoableChange(back);
                } catch (PropertyVetoException ignore) {
                }
            }
            throw veto;
        }
    }
}
