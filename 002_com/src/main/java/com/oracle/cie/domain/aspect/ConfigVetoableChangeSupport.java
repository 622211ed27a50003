/*
 * Keeps vetoable listeners at two levels: a flat list for all properties and, created lazily, a
 * map from property name to a nested support that holds that property's list. Registration locks
 * this object. Firing copies the list and looks up the nested support under the lock, then calls
 * the listeners without holding it. A veto is a ConfigPropertyVetoException thrown by a listener;
 * it passes straight out of fireVetoableChange.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.event.aspect.ConfigPropertyChangeEvent;
import com.oracle.cie.domain.event.aspect.ConfigVetoableChangeListener;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The vetoable change listeners of one aspect for one kind of change: listeners of every property,
 * and per property. A change goes to the listeners of every property first, then to those of its
 * property; the first one that refuses it ends the firing.
 */
public class ConfigVetoableChangeSupport {

    /**
     * Duplicates are kept, so a listener added twice is called twice, and one remove drops only
     * one of its entries.
     */
    private final List<ConfigVetoableChangeListener> _listeners = new ArrayList<ConfigVetoableChangeListener>();
    /**
     * Stays null until the first per-property listener is added.
     */
    private Map<String, ConfigVetoableChangeSupport> _children;

    public synchronized void addVetoableChangeListener(ConfigVetoableChangeListener listener) {
        if (listener != null) {
            _listeners.add(listener);
        }
    }

    public synchronized void removeVetoableChangeListener(ConfigVetoableChangeListener listener) {
        _listeners.remove(listener);
    }

    public synchronized void addVetoableChangeListener(String propertyName, ConfigVetoableChangeListener listener) {
        // A null name or listener is ignored without error.
        if (listener == null || propertyName == null) {
            return;
        }
        if (_children == null) {
            _children = new LinkedHashMap<String, ConfigVetoableChangeSupport>();
        }
        // Each property name gets one nested support, reused by later additions.
        ConfigVetoableChangeSupport child = _children.get(propertyName);
        if (child == null) {
            child = new ConfigVetoableChangeSupport();
            _children.put(propertyName, child);
        }
        child.addVetoableChangeListener(listener);
    }

    public synchronized void removeVetoableChangeListener(String propertyName, ConfigVetoableChangeListener listener) {
        if (_children != null && propertyName != null) {
            ConfigVetoableChangeSupport child = _children.get(propertyName);
            if (child != null) {
                child.removeVetoableChangeListener(listener);
            }
        }
    }

    /**
     * Removes the per-property entries themselves rather than emptying them.
     */
    public synchronized void clearListeners() {
        _listeners.clear();
        if (_children != null) {
            _children.clear();
        }
    }

    /** A copy of the listeners of every property. */
    public synchronized EventListener[] getVetoableChangeListener() {
        return _listeners.toArray(new EventListener[_listeners.size()]);
    }

    /** The listeners per property name, or null when none was added for a property. */
    public synchronized Map<String, ConfigVetoableChangeSupport> getChildrenVetoableChangeListener() {
        // The internal map itself is returned, so changes made through it change later firings.
        return _children;
    }

    public void fireVetoableChange(ConfigAspect aspect, String propertyName, Object oldValue, Object newValue)
            throws ConfigPropertyVetoException {
        // Fires with valueAdjusting false.
        fireVetoableChange(aspect, propertyName, oldValue, newValue, false);
    }

    public void fireVetoableChange(ConfigAspect aspect, String propertyName, Object oldValue, Object newValue,
                                   boolean valueAdjusting) throws ConfigPropertyVetoException {
        // One event object is passed to every listener of this firing.
        ConfigPropertyChangeEvent evt = new ConfigPropertyChangeEvent(aspect, propertyName, oldValue, newValue,
                                                                      valueAdjusting);
        ConfigVetoableChangeListener[] listeners;
        ConfigVetoableChangeSupport child = null;
        synchronized (this) {
            // Copying the list lets listeners add or remove all-property listeners while firing;
            // such changes apply from the next firing.
            listeners = _listeners.toArray(new ConfigVetoableChangeListener[_listeners.size()]);
            // A null property name reaches only the all-property listeners.
            if (_children != null && propertyName != null) {
                child = _children.get(propertyName);
            }
        }
        for (ConfigVetoableChangeListener listener : listeners) {
            listener.vetoableChange(evt);
        }
        if (child != null) {
            // The nested list is copied through its synchronized getter; the cast holds because
            // only ConfigVetoableChangeListener instances can be added.
            for (EventListener listener : child.getVetoableChangeListener()) {
                ((ConfigVetoableChangeListener) listener).vetoableChange(evt);
            }
        }
    }
}
