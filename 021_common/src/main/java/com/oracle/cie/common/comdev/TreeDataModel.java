package com.oracle.cie.common.comdev;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * A tree with a view filter and listeners. Attribute changes made through
 * {@link #setAttribute} go to the vetoable change listeners first, as an event whose source is
 * the node and whose property name is "setAttr" followed by the attribute name (e.g.
 * "setAttrselected"); any listener may veto. {@link #reload} tells the property change
 * listeners (property "reload", source the reloaded node) that a subtree changed.
 */
public class TreeDataModel {

    public static final String SET_ATTR_PREFIX = "setAttr";
    public static final String RELOAD = "reload";

    private Tree _root;
    private TreeFilter _filter;
    private final List<VetoableChangeListener> _vetoListeners = new ArrayList<VetoableChangeListener>();
    private final List<PropertyChangeListener> _listeners = new ArrayList<PropertyChangeListener>();

    public TreeDataModel(Tree root) {
        _root = root;
    }

    public Tree getRoot() {
        return _root;
    }

    public void setRoot(Tree root) {
        _root = root;
        reload(root);
    }

    public TreeFilter getFilter() {
        return _filter;
    }

    public void setFilter(TreeFilter filter) {
        _filter = filter;
        reload(_root);
    }

    /**
     * The number of the node's subtrees that the filter accepts (the model's filter when null).
     */
    public int getDegree(TreeFilter filter, Tree t) {
        TreeFilter f = filter != null ? filter : _filter;
        if (f == null) {
            return t.getDegree();
        }
        int n = 0;
        for (int i = 0; i < t.getDegree(); i++) {
            if (f.isAccepted(t.getSubtree(i))) {
                n++;
            }
        }
        return n;
    }

    /**
     * The index-th of the node's subtrees that the filter accepts (the model's filter when null).
     */
    public Tree getSubtree(TreeFilter filter, Tree t, int index) {
        TreeFilter f = filter != null ? filter : _filter;
        if (f == null) {
            return t.getSubtree(index);
        }
        int n = 0;
        for (int i = 0; i < t.getDegree(); i++) {
            Tree c = t.getSubtree(i);
            if (f.isAccepted(c) && n++ == index) {
                return c;
            }
        }
        throw new IndexOutOfBoundsException("No accepted subtree " + index);
    }

    /**
     * Sets an attribute of a node after asking the vetoable change listeners.
     *
     * @throws PropertyVetoException if a listener vetoes; the attribute is left as it was and
     *         the listeners already asked are told of the way back
     */
    public void setAttribute(Tree t, String name, Object value) throws PropertyVetoException {
        Object old = t.hasAttributes() ? t.getAttributes().getAttribute(name) : null;
        if (old != null && old.equals(value)) {
            return;
        }
        PropertyChangeEvent evt = new PropertyChangeEvent(t, SET_ATTR_PREFIX + name, old, value);
        List<VetoableChangeListener> listeners = new ArrayList<VetoableChangeListener>(_vetoListeners);
        int asked = 0;
        try {
            for (VetoableChangeListener l : listeners) {
                asked++;
                l.vetoableChange(evt);
            }
        } catch (PropertyVetoException veto) {
            PropertyChangeEvent back = new PropertyChangeEvent(t, SET_ATTR_PREFIX + name, value, old);
            for (int i = 0; i < asked - 1; i++) {
                try {
                    listeners.get(i).vetoableChange(back);
                } catch (PropertyVetoException ignore) {
                }
            }
            throw veto;
        }
        t.getAttributes().setAttribute(name, value);
    }

    /** Tells the property change listeners that the subtree at the node has changed. */
    public void reload(Tree t) {
        PropertyChangeEvent evt = new PropertyChangeEvent(t == null ? this : t, RELOAD, null, t);
        for (PropertyChangeListener l : new ArrayList<PropertyChangeListener>(_listeners)) {
            l.propertyChange(evt);
        }
    }

    public synchronized void addVetoableChangeListener(VetoableChangeListener l) {
        _vetoListeners.add(l);
    }

    public synchronized void removeVetoableChangeListener(VetoableChangeListener l) {
        _vetoListeners.remove(l);
    }

    public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
        _listeners.add(l);
    }

    public synchronized void removePropertyChangeListener(PropertyChangeListener l) {
        _listeners.remove(l);
    }
}
