package com.oracle.cie.common.ui.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * The model of a {@link CheckBoxComboComponent}: entries that are each checked or not. Its
 * selected item is the entry the user toggled last; {@link #setSelectedItem} with an array
 * checks exactly the entries in it.
 */
public class DefaultCheckBoxComboModel extends AbstractListModel<Object> implements ComboBoxModel<Object> {

    private static final long serialVersionUID = 1L;

    private final List<Object> _items = new ArrayList<Object>();
    private final List<Boolean> _checked = new ArrayList<Boolean>();
    private Object _selected;

    /** Adds an entry, checked or not. */
    public void addElement(Object item, boolean checked) {
        _items.add(item);
        _checked.add(Boolean.valueOf(checked));
        fireIntervalAdded(this, _items.size() - 1, _items.size() - 1);
    }

    /** Replaces the entries with the given ones, none checked. */
    public void populate(Object[] items) {
        int old = _items.size();
        _items.clear();
        _checked.clear();
        _selected = null;
        if (old > 0) {
            fireIntervalRemoved(this, 0, old - 1);
        }
        for (Object o : items) {
            addElement(o, false);
        }
    }

    public int getSize() {
        return _items.size();
    }

    public Object getElementAt(int index) {
        return _items.get(index);
    }

    public boolean isItemSelected(Object item) {
        int i = _items.indexOf(item);
        return i >= 0 && _checked.get(i);
    }

    /** Checks or unchecks an entry. */
    public void updateStatus(Object item, boolean checked) {
        int i = _items.indexOf(item);
        if (i >= 0) {
            _checked.set(i, Boolean.valueOf(checked));
            fireContentsChanged(this, i, i);
        }
    }

    /** The checked entries, in the order of the entries. */
    public List<Object> getValue() {
        List<Object> value = new ArrayList<Object>();
        for (int i = 0; i < _items.size(); i++) {
            if (_checked.get(i)) {
                value.add(_items.get(i));
            }
        }
        return value;
    }

    public boolean allItemSelected() {
        return !_checked.contains(Boolean.FALSE);
    }

    /** The text of the closed combo box: the checked entries, separated by commas. */
    public String getDisplayValue() {
        StringBuilder sb = new StringBuilder();
        for (Object o : getValue()) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(o);
        }
        return sb.toString();
    }

    public Object getSelectedItem() {
        return _selected;
    }

    /**
     * With an array, checks exactly its entries (null slots are skipped); else makes the item
     * the selected one.
     */
    public void setSelectedItem(Object item) {
        if (item instanceof Object[]) {
            List<Object> wanted = new ArrayList<Object>();
            for (Object o : (Object[]) item) {
                if (o != null) {
                    wanted.add(o);
                }
            }
            for (int i = 0; i < _items.size(); i++) {
                _checked.set(i, Boolean.valueOf(wanted.contains(_items.get(i))));
            }
        } else {
            _selected = item;
        }
        fireContentsChanged(this, -1, -1);
    }

    /** The user toggled the item: it is now the selected item and checked as given. */
    void toggle(Object item, boolean checked) {
        _selected = item;
        updateStatus(item, checked);
        setSelectedValue();
        fireContentsChanged(this, -1, -1);
    }

    /** Called after the user toggled the selected item; subclasses check other entries along. */
    protected void setSelectedValue() {
    }
}
