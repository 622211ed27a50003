package com.oracle.cie.common.ui.gui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

/**
 * A combo box model that can hold "no value" as an entry: while null elements are allowed, a
 * null element or selection is kept as {@link #cNull}, an entry that shows as an empty text
 * (a combo box cannot show null itself). Readers turn cNull back into null.
 */
public class SimpleComboBoxModel extends AbstractListModel<Object> implements MutableComboBoxModel<Object> {

    private static final long serialVersionUID = 1L;

    /** The entry that stands for no value. */
    public static final Object cNull = new Object() {
        @Override
        public String toString() {
            return "";
        }
    };

    private final List<Object> _elements = new ArrayList<Object>();
    private Object _selected;
    private boolean _allowNull;

    /** Whether null is kept as an entry (as {@link #cNull}). */
    public void setAllowNullElement(boolean allow) {
        _allowNull = allow;
    }

    private Object in(Object o) {
        return o == null && _allowNull ? cNull : o;
    }

    /** Replaces the entries; the selection is kept. */
    public void setElements(Collection<?> elements) {
        replace(elements == null ? new ArrayList<Object>() : new ArrayList<Object>(elements));
    }

    public void setElements(Object[] elements) {
        List<Object> list = new ArrayList<Object>();
        if (elements != null) {
            for (Object o : elements) {
                list.add(o);
            }
        }
        replace(list);
    }

    private void replace(List<Object> elements) {
        int old = _elements.size();
        _elements.clear();
        if (old > 0) {
            fireIntervalRemoved(this, 0, old - 1);
        }
        for (Object o : elements) {
            if (o != null || _allowNull) {
                _elements.add(in(o));
            }
        }
        if (!_elements.isEmpty()) {
            fireIntervalAdded(this, 0, _elements.size() - 1);
        }
    }

    public int getSize() {
        return _elements.size();
    }

    public Object getElementAt(int index) {
        return index >= 0 && index < _elements.size() ? _elements.get(index) : null;
    }

    /** The index of the selected entry, or -1. */
    public int getSelectedIndex() {
        return _selected == null ? -1 : _elements.indexOf(_selected);
    }

    public Object getSelectedItem() {
        return _selected;
    }

    public void setSelectedItem(Object item) {
        Object o = in(item);
        if (o == null ? _selected != null : !o.equals(_selected)) {
            _selected = o;
            fireContentsChanged(this, -1, -1);
        }
    }

    /** Adds an entry at the end; null is added only while null elements are allowed. */
    public void addElement(Object item) {
        if (item == null && !_allowNull) {
            return;
        }
        _elements.add(in(item));
        fireIntervalAdded(this, _elements.size() - 1, _elements.size() - 1);
    }

    public void insertElementAt(Object item, int index) {
        if (item == null && !_allowNull) {
            return;
        }
        _elements.add(index, in(item));
        fireIntervalAdded(this, index, index);
    }

    public void removeElement(Object item) {
        int index = _elements.indexOf(in(item));
        if (index >= 0) {
            removeElementAt(index);
        }
    }

    public void removeElementAt(int index) {
        Object o = _elements.remove(index);
        if (o != null && o.equals(_selected)) {
            _selected = null;
        }
        fireIntervalRemoved(this, index, index);
    }
}
