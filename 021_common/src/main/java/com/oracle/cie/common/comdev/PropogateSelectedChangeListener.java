package com.oracle.cie.common.comdev;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

/**
 * Keeps the "selected" attribute of a check tree consistent: selecting or unselecting a node
 * does the same to all nodes below it, selecting a node selects its ancestors, and unselecting
 * the last selected child unselects the parent. Changes go through the model, so other
 * listeners see them.
 */
public class PropogateSelectedChangeListener implements VetoableChangeListener {

    private static final String SELECTED_EVENT = TreeDataModel.SET_ATTR_PREFIX + TreeAttrHelper.SELECTED;

    private final TreeDataModel _model;
    private boolean _propagating;

    public PropogateSelectedChangeListener(TreeDataModel model) {
        _model = model;
    }

    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        if (_propagating || !SELECTED_EVENT.equals(evt.getPropertyName()) || !(evt.getSource() instanceof Tree)) {
            return;
        }
        Boolean newValue = Boolean.TRUE.equals(evt.getNewValue());
        Tree t = (Tree) evt.getSource();
        _propagating = true;
        try {
            downwardPropogate(t, newValue);
            if (t.getParent() != null) {
                upwardPropogate(t, newValue);
            }
        } finally {
            _propagating = false;
        }
    }

    /** Sets the value on every node below the given one. */
    protected void downwardPropogate(Tree t, Boolean newValue) throws PropertyVetoException {
        for (int i = 0; i < t.getDegree(); i++) {
            Tree c = t.getSubtree(i);
            _model.setAttribute(c, TreeAttrHelper.SELECTED, newValue);
            downwardPropogate(c, newValue);
        }
    }

    /**
     * Selects the parent of a selected node, or unselects the parent of an unselected node
     * whose siblings are all unselected; then goes on with the parent.
     */
    protected void upwardPropogate(Tree t, Boolean newValue) throws PropertyVetoException {
        Tree parent = t.getParent();
        if (parent == null) {
            return;
        }
        boolean select = newValue.booleanValue();
        if (!select) {
            for (int i = 0; i < parent.getDegree(); i++) {
                Tree sibling = parent.getSubtree(i);
                if (sibling != t && TreeAttrHelper.isSelected(sibling)) {
                    return;
                }
            }
        }
        if (TreeAttrHelper.isSelected(parent) != select) {
            _model.setAttribute(parent, TreeAttrHelper.SELECTED, Boolean.valueOf(select));
            upwardPropogate(parent, newValue);
        }
    }
}
