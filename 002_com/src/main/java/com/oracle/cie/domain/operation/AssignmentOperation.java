package com.oracle.cie.domain.operation;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;

/**
 * The assignment of one pair of types (e.g. servers to clusters) of a template, as the assignment
 * screens edit it: the template's assignment tree of the pair with its history, and the destination being
 * edited. Where a method takes "all", true works on every destination, false on the current one
 * (on every one while none is chosen).
 */
public class AssignmentOperation {

    private final AssignmentTree _assignment;
    private Tree _currDestination;

    public AssignmentOperation(Template template, String[] type) {
        // the template keeps its trees by the definition's own pair: the tree the generator and
        // the summary write back is the one the screen edits
        _assignment = template.getAssignment(AssignmentTreeManager.getAssignmentTreeDefinition().getType(type));
        // what the template holds now is the initial state of the history (also of the committed view)
        _assignment.getModel();
        _assignment.setupHistory();
    }

    public AssignmentTree getAssignment() {
        return _assignment;
    }

    public Tree getCurrDestination() {
        return _currDestination;
    }

    public void setCurrDestination(Tree destination) {
        _currDestination = destination;
    }

    private Tree scope(boolean all) {
        return all ? null : _currDestination;
    }

    /** Compares the current destination's selection (see AssignmentTree.compareSelection). */
    public boolean[] compareSelection(boolean fromInitial, boolean checkAnySelected, boolean checkAnyUnselected) {
        return compareSelection(false, fromInitial, checkAnySelected, checkAnyUnselected);
    }

    public boolean[] compareSelection(boolean all, boolean fromInitial, boolean checkAnySelected,
                                      boolean checkAnyUnselected) {
        Tree root = scope(all);
        return root == null ? _assignment.compareSelection(fromInitial, checkAnySelected, checkAnyUnselected)
                            : _assignment.compareSelection(root, fromInitial, checkAnySelected, checkAnyUnselected);
    }

    /** Whether the selection differs from what was last accepted (the initial selection). */
    public boolean hasChanged() {
        return _assignment.compareSelection(true, false, false)[0];
    }

    public void validate() throws ValidateException {
        _assignment.validate();
    }

    /**
     * Commits the selection into the template. Where the template is the configuration session's
     * (a session without one takes it: it is the template being configured), its assignment
     * service takes the change in as one bulk merge and commits it (so its plugins, e.g. the JMS
     * one, act on the assignments made).
     */
    @SuppressWarnings("unchecked")
    public void acceptChanges(boolean all) {
        AssignmentService service = null;
        ConfigSession<Template> session = ConfigManager.getConfigSessionFactory().getSession();
        if (session.getConfigTemplate() == null) {
            session.setConfigTemplate(_assignment.getTemplate());
        }
        if (session.getConfigTemplate() == _assignment.getTemplate()) {
            service = session.getAssignmentService();
        }
        if (service != null) {
            service.beginBulkMerge();
        }
        Tree root = scope(all);
        if (root == null) {
            _assignment.acceptChanges();
        } else {
            _assignment.acceptChanges(root);
        }
        if (service != null) {
            service.endBulkMerge();
            try {
                service.commit();
            } catch (AssignmentServiceException e) {
                throw new RuntimeException("Error in committing the assignments: " + e.getMessage(), e);
            }
        }
    }

    public void clearHistory(boolean all) {
        Tree root = scope(all);
        if (root == null) {
            _assignment.clearHistory();
        } else {
            _assignment.clearHistory(root);
        }
    }

    /** Records the selection as a new step of the history. */
    public void grow(boolean all) {
        _assignment.grow(scope(all));
    }

    /** Back to the initial selection, or to the last step of the history. */
    public void reset(boolean all, boolean toInitial) {
        Tree root = scope(all);
        if (root == null) {
            _assignment.reset(toInitial);
        } else {
            _assignment.reset(root, toInitial);
        }
    }

    public void undo(boolean all) {
        Tree root = scope(all);
        if (root == null) {
            _assignment.undo();
        } else {
            _assignment.undo(root);
        }
    }

    public void redo(boolean all) {
        Tree root = scope(all);
        if (root == null) {
            _assignment.redo();
        } else {
            _assignment.redo(root);
        }
    }

    public boolean isUndoable() {
        return _currDestination == null ? _assignment.isUndoable() : AssignmentTree.isUndoable(_currDestination);
    }

    public boolean isRedoable() {
        return _currDestination == null ? _assignment.isRedoable() : AssignmentTree.isRedoable(_currDestination);
    }

    public void selectAll(boolean all) {
        Tree root = scope(all);
        if (root == null) {
            _assignment.selectAll();
        } else {
            _assignment.selectAll(root);
        }
    }

    public void unselectAll(boolean all) {
        Tree root = scope(all);
        if (root == null) {
            _assignment.unselectAll();
        } else {
            _assignment.unselectAll(root);
        }
    }
}
