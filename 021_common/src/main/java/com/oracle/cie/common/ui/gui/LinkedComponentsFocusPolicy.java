package com.oracle.cie.common.ui.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Moves the keyboard focus through a list of components in the list's order, round from the
 * last to the first, skipping those that are not shown, disabled or not focusable. A component
 * inside one of the listed ones counts as being at that one's place.
 */
public class LinkedComponentsFocusPolicy extends FocusTraversalPolicy {

    private final List<Component> _components;

    public LinkedComponentsFocusPolicy(List<? extends Component> components) {
        _components = new ArrayList<Component>(components);
    }

    private static boolean accepts(Component c) {
        return c.isShowing() && c.isEnabled() && c.isFocusable();
    }

    /** The place of the component in the list, or -1. */
    private int indexOf(Component c) {
        for (int i = 0; i < _components.size(); i++) {
            Component l = _components.get(i);
            if (l == c || (c != null && l instanceof Container && SwingUtilities.isDescendingFrom(c, l))) {
                return i;
            }
        }
        return -1;
    }

    private Component step(Component from, int direction) {
        int n = _components.size();
        int start = indexOf(from);
        if (start < 0) {
            start = direction > 0 ? -1 : n;
        }
        for (int k = 1; k <= n; k++) {
            Component c = _components.get(((start + direction * k) % n + n) % n);
            if (accepts(c)) {
                return c;
            }
        }
        return null;
    }

    @Override
    public Component getComponentAfter(Container root, Component c) {
        return step(c, 1);
    }

    @Override
    public Component getComponentBefore(Container root, Component c) {
        return step(c, -1);
    }

    @Override
    public Component getFirstComponent(Container root) {
        return step(null, 1);
    }

    @Override
    public Component getLastComponent(Container root) {
        return step(null, -1);
    }

    @Override
    public Component getDefaultComponent(Container root) {
        return getFirstComponent(root);
    }
}
