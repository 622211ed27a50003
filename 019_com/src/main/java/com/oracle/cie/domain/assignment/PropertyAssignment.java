package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An assignment kept in one property of the assigning bean: the names of the beans it is
 * assigned to, as a comma-separated list (one name for a single reference). The assigning bean
 * is the source node's key, or in reverse mode the destination node's key.
 */
public abstract class PropertyAssignment extends AssignmentTree {

    private final String _property;

    /**
     * @param property the property of the assigning bean that names the beans it is assigned to
     */
    public PropertyAssignment(Template template, int relationship, String[] type, boolean reverse,
                              String property) {
        super(template, relationship, type, reverse);
        _property = property;
    }

    /** The property of the assigning bean that names the beans it is assigned to. */
    public String getProperty() {
        return _property;
    }

    /** Empties the property of every assigning bean of the tree. */
    public void clearAssignments() {
        Set<Object> holders = new LinkedHashSet<Object>();
        Collection<Tree> destinations = getDestinationTrees();
        if (isReverse()) {
            if (destinations != null) {
                for (Tree destination : destinations) {
                    holders.add(destination.getKey());
                }
            }
        } else if (destinations != null && !destinations.isEmpty()) {
            for (Tree destination : destinations) {
                collectSources(destination, holders);
            }
        } else {
            Tree dummy = createSourceTree(null);
            markSourceTree(dummy);
            collectSources(dummy, holders);
        }
        for (Object holder : holders) {
            if (holder instanceof ConfigAspect) {
                ((ConfigAspect) holder).setValue(_property, null);
            }
        }
    }

    public boolean isAssigned(Tree source, Tree destination) {
        String name = getName(destination.getKey());
        return name != null && indexOf(getNames(source.getKey()), name) >= 0;
    }

    public void saveAssigned(Tree source, Tree destination) {
        if (getName(destination.getKey()) == null || isAssigned(source, destination)) {
            return;
        }
        AssignmentTreeManager.getAssignmentTreeHelper().addPropertyDestination(
                (ConfigAspect) source.getKey(), (ConfigAspect) destination.getKey(), _property);
    }

    public void saveUnassigned(Tree source, Tree destination) {
        if (!isAssigned(source, destination)) {
            return;
        }
        AssignmentTreeManager.getAssignmentTreeHelper().removePropertyDestination(
                (ConfigAspect) source.getKey(), (ConfigAspect) destination.getKey(), _property);
    }

    /** Renames the destination in the property of the sources assigned to it. */
    public void destinationRenamed(Object key, final String oldName, final String newName) {
        if (isReverse() || getDestinationTrees() == null) {
            return;
        }
        Tree root = getDestinationTree(key);
        if (root == null) {
            return;
        }
        TreeVisitor v = new TreeVisitor() {
            public void visitTree(Tree t, TreeFilter filter) {
                if (t == getRoot() || !AssignmentTreeManager.getAssignmentTreeHelper().isSource(t)) {
                    return;
                }
                rename(t.getKey(), oldName, newName);
            }
        };
        root.accept(v, null);
    }

    /** Renames the source in the property of the destinations it is assigned to (reverse mode). */
    public void sourceRenamed(Object key, String oldName, String newName) {
        if (!isReverse() || getDestinationTrees() == null) {
            return;
        }
        Collection<Tree> uses = getReverseMap().get(key);
        if (uses == null) {
            return;
        }
        for (Tree t : uses) {
            Tree destination = AssignmentTreeManager.getAssignmentTreeHelper().getDestination(t);
            if (destination != null) {
                rename(destination.getKey(), oldName, newName);
            }
        }
    }

    private void rename(Object holder, String oldName, String newName) {
        if (indexOf(getNames(holder), oldName) >= 0) {
            AssignmentTreeManager.getAssignmentTreeHelper().renamePropertyDestination(
                    (ConfigAspect) holder, oldName, newName, _property);
        }
    }

    private static void collectSources(Tree root, final Set<Object> holders) {
        root.accept(new TreeVisitor() {
            public void visitTree(Tree t, TreeFilter filter) {
                if (t != getRoot() && AssignmentTreeManager.getAssignmentTreeHelper().isSource(t)
                        && TreeAttrHelper.isSelectable(t)) {
                    holders.add(t.getKey());
                }
            }
        }, null);
    }

    private static String getName(Object obj) {
        return obj instanceof ConfigAspect ? ((ConfigAspect) obj).getString(AspectTypeMap.NAME) : null;
    }

    private String[] getNames(Object holder) {
        if (!(holder instanceof ConfigAspect)) {
            return new String[0];
        }
        String value = ((ConfigAspect) holder).getString(_property);
        if (value == null || value.trim().length() == 0) {
            return new String[0];
        }
        return value.trim().split("\\p{Space}*,\\p{Space}*");
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
