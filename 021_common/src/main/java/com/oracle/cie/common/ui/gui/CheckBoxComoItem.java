package com.oracle.cie.common.ui.gui;

/**
 * An entry of a {@link CheckBoxComboComponent}: a label shown and the value it stands for.
 * Entries sort by their labels' text.
 */
public class CheckBoxComoItem<L, V> implements Comparable<CheckBoxComoItem<L, V>> {

    private final L _label;
    private final V _value;

    public CheckBoxComoItem(L label, V value) {
        _label = label;
        _value = value;
    }

    public L getLabel() {
        return _label;
    }

    public V getValue() {
        return _value;
    }

    public int compareTo(CheckBoxComoItem<L, V> o) {
        return String.valueOf(_label).compareTo(String.valueOf(o._label));
    }

    @Override
    public String toString() {
        return String.valueOf(_label);
    }
}
