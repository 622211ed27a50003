package com.oracle.cie.common.ui.console;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.comdev.TreeFilter;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree of a {@link TreeDataModel} (from its root, or from the node given to
 * {@link #setRoot}) with its choosable nodes numbered (see {@link SelectionTreePrintVisitor}).
 * Choosing a number calls {@link #onSelect}, which by default toggles the node's "selected"
 * attribute through the model, so that its listeners may follow or veto the change.
 */
public class SelectionTree extends ConsoleWidget {

    protected TreeDataModel _model;
    private Tree _root;
    private final TreePrinter _printer = new TreePrinter();

    public SelectionTree(TreeDataModel model) {
        _model = model;
    }

    public TreeDataModel getModel() {
        return _model;
    }

    public Tree getRoot() {
        return _root != null ? _root : _model.getRoot();
    }

    public void setRoot(Tree root) {
        _root = root;
    }

    public boolean isSelectable(Tree t) {
        return TreeAttrHelper.isSelectable(t) && !TreeAttrHelper.isDisabled(t);
    }

    /** Toggles the node's selection; a vetoed change is shown as the message. */
    public void onSelect(Tree t) {
        try {
            _model.setAttribute(t, TreeAttrHelper.SELECTED, Boolean.valueOf(!TreeAttrHelper.isSelected(t)));
        } catch (PropertyVetoException e) {
            setMessage(e.getMessage());
        }
    }

    @Override
    public Object getPrinter() {
        return _printer;
    }

    @Override
    protected String getBody() {
        return _printer.print(getRoot(), _model.getFilter());
    }

    @Override
    protected int getItemCount() {
        return getNumberedNodes().size();
    }

    @Override
    protected void selectItems(int[] indexes) {
        List<Tree> nodes = getNumberedNodes();
        for (int i : indexes) {
            Tree t = nodes.get(i);
            if (isSelectable(t)) {
                onSelect(t);
            }
        }
    }

    /** The nodes that carry numbers, in the order shown. */
    private List<Tree> getNumberedNodes() {
        List<Tree> nodes = new ArrayList<Tree>();
        collect(getRoot(), _model.getFilter(), _printer.getVisitor(), nodes);
        return nodes;
    }

    private static void collect(Tree t, TreeFilter filter, SelectionTreePrintVisitor v, List<Tree> nodes) {
        if (t == null) {
            return;
        }
        if (v.isSelectable(t) && !v.isDisabled(t)) {
            nodes.add(t);
        }
        for (int i = 0; i < t.getDegree(); i++) {
            Tree c = t.getSubtree(i);
            if (filter == null || filter.isAccepted(c)) {
                collect(c, filter, v, nodes);
            }
        }
    }
}
