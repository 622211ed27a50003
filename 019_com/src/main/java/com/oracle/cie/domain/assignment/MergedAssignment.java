package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.domain.Template;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * One assignment tree over several assignments that share their destinations (e.g. the targets of
 * all kinds of JMS objects): each destination holds the sources of every merged assignment, and
 * each source is saved by the assignment it came from.
 */
public abstract class MergedAssignment extends AssignmentTree {

    private final String[][] _mergedTypes;
    private final Map<Tree, AssignmentTree> _owners = new IdentityHashMap<Tree, AssignmentTree>();

    /**
     * @param type the type of the merged assignment
     * @param mergedTypes the types of the assignments merged, in the order their sources show
     */
    public MergedAssignment(Template template, String[] type, String[][] mergedTypes) {
        super(template, MANY_TO_MANY, type, false);
        _mergedTypes = mergedTypes;
    }

    /** The merged assignments that the template has. */
    protected List<AssignmentTree> getMergedAssignments() {
        List<AssignmentTree> assignments = new ArrayList<AssignmentTree>();
        for (String[] type : _mergedTypes) {
            if (AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(getTemplate(), type)) {
                assignments.add(getTemplate().getAssignment(type));
            }
        }
        return assignments;
    }

    /** The destinations of the first merged assignment (they all share them). */
    public Tree createDestinationTree() {
        List<AssignmentTree> assignments = getMergedAssignments();
        return assignments.isEmpty() ? new GeneralTree(getType()[1]) : assignments.get(0).createDestinationTree();
    }

    /** The sources of every merged assignment, each under its own group. */
    public Tree createSourceTree(Tree destination) {
        Tree root = new GeneralTree(getType()[0]);
        for (final AssignmentTree assignment : getMergedAssignments()) {
            Tree sources = assignment.createSourceTree(destination);
            sources.accept(new TreeVisitor() {
                public void visitTree(Tree t, TreeFilter filter) {
                    _owners.put(t, assignment);
                }
            }, null);
            root.addSubtree(sources);
        }
        return root;
    }

    public void clearAssignments() {
        for (AssignmentTree assignment : getMergedAssignments()) {
            assignment.clearAssignments();
        }
    }

    public boolean isAssigned(Tree source, Tree destination) {
        AssignmentTree owner = _owners.get(source);
        return owner != null && owner.isAssigned(source, destination);
    }

    public void saveAssigned(Tree source, Tree destination) {
        AssignmentTree owner = _owners.get(source);
        if (owner != null) {
            owner.saveAssigned(source, destination);
        }
    }

    public void saveUnassigned(Tree source, Tree destination) {
        AssignmentTree owner = _owners.get(source);
        if (owner != null) {
            owner.saveUnassigned(source, destination);
        }
    }

    public void destinationRenamed(Object key, String oldName, String newName) {
        for (AssignmentTree assignment : getMergedAssignments()) {
            assignment.destinationRenamed(key, oldName, newName);
        }
    }

    public void sourceRenamed(Object key, String oldName, String newName) {
        for (AssignmentTree assignment : getMergedAssignments()) {
            assignment.sourceRenamed(key, oldName, newName);
        }
    }
}
