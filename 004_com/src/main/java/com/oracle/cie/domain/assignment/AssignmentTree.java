package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Attributes;
import com.oracle.cie.common.comdev.PropogateSelectedChangeListener;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeFilterAdapter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ArrayConfigHistory;
import com.oracle.cie.domain.aspect.ConfigHistory;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is an abstraction for the assignment of domain parts between parameters
 * of the same domain. The concept is that there is a &quot;destination&quot;
 * element in the relationship and a &quot;source&quot; element. Destinations tend to be
 * roots, while sources tend to be leaves.
 * <p>
 * This class is intended to be the backing for two types of tree models. The first is
 * a plain tree model where the user can assign the source to the destination. The second
 * is an inverse relationship where the user can assign the destination to the source.
 * Therefore, it is intended that the <code>isReverse</code> be used to abstract the two.
 */
public abstract class AssignmentTree {
    protected static Logger s_logger = Logger.getLogger(AssignmentTree.class.getName());
    
    /** Indicates the range of the source elements to the destination elements is 1..n */
    public static final int MANY_TO_ONE = 0;
    
    /** Indicates the range of the source elements to the destination elements is 0..n and from the destination to the source elements is 1..n */
    public static final int ONE_TO_MANY = 1;
    
    /** Indicates the range of the source elements to the destination elements is 0..n and from the destination to the source elements is 0..n */
    public static final int MANY_TO_MANY = 2;
    
    /** Indicates the range of the source elements to the destination elements is 0..1 and from the destination to the source elements is 0..1 */
    public static final int ONE_TO_ONE = 3;

    private Template _template;
    private int _relationship;
    private String[] _type;
    private boolean _isReverse;

    private TreeDataModel _commitedAssignedModel;
    private TreeDataModel _assignedModel;
    private TreeDataModel _model;
    private ArrayList<Tree> _destinationTreeNodes;
    
    /**
     * Read only when histories are created, so changing it affects only histories set up
     * afterwards.
     */
    private int _historyCapacity = 10;
    private SoftReference<HashMap<Object, Collection<Tree>>> _reverseMap;
    
    private GrowVisitor _growVisitor;
    private ResetVisitor _resetVisitor;
    private CompareSelectionVisitor _compareVisitor;
    private boolean _processDisabledTrees = false;
    
    /** 
     * Constructs an assignment tree relationship between the two types defined by the type
     * string array. 
     * <p>
     * Constructors of subclasses should use the <code>reverse</code> flag to invert the sense of
     * the data model for the source and destination trees into an inverted tree representation. 
     * 
     * @param template the template that contains the assigned objects.
     * @param relationship the relationship which describes how modifications to the list in one object
     *        effects modification to the list of objects in another object. See MANY_TO_ONE, 
     *        ONE_TO_MANY, MANY_TO_MANY and ONE_TO_ONE
     * @param type an array of 2 elements that specify the type of objects being assigned.
     * @param reverse true means that the semantics of the data model is designed to allow entries
     *        in the types[1] to be assigned to object entries in type[0]. A false value indicates 
     *        that the semantics of the data model are designed for entries in types[0] to be assigned to
     *        entries in types[1].
     */
    public AssignmentTree(Template template, int relationship, String[] type, boolean reverse){
        // The type array is stored as given, and getType returns that same array.
        _template       = template;
        _relationship   = relationship;
        _type           = type;
        _isReverse      = reverse;
    }
    
    /**
     * Returns the template that contains the data represented by this tree.
     */
    public Template getTemplate() {
        return _template;
    }
    
    /**
     * Returns the relationship type. See MANY_TO_ONE, ONE_TO_MANY, MANY_TO_MANY 
     * and ONE_TO_ONE constants defined in this class
     */
    public int getRelationship() {
        return _relationship;
    }

    /**
     * Returns the type associated with this assignment tree. The type is an array
     * of two strings. The first element represents the type of elements in one collection
     * and the second represents the type of elements in the other collection.
     */
    public String[] getType() {
        return _type;
    }

    /**
     * Returns whether the assignment is represented in reverse, i.e. with the
     * source and destination roles swapped.
     */
    public boolean isReverse() {
        return _isReverse;
    }

    /**
     * The tree model for this assignment tree.
     */
    public TreeDataModel getModel() {
        // Builds at most once, because buildModel always assigns both fields, even when there are
        // no destinations.
        if (_model == null && _destinationTreeNodes == null) {
            buildModel();
        }
        return _model;
    }
    
    /**
     * Returns a model that only shows the assigned entries.
     * @param commited indicate whether to get the model reflecting last time data commited or the current selection. If true, get the commited version.
     */
    public TreeDataModel getAssignedModel(boolean commited) {
        // Both assigned models share the root of the main model, so they show the same nodes and
        // differ only in their filter. The committed one reads each node's history value; the
        // other reads its current selected attribute.
        Tree root = getModel().getRoot();

        if (commited) {
            if (_commitedAssignedModel == null) {
                _commitedAssignedModel = new TreeDataModel(root);
                _commitedAssignedModel.setFilter(new HideUnassignedTreeFilter(true));
            }
            return _commitedAssignedModel;
        }

        if (_assignedModel == null) {
            _assignedModel = new TreeDataModel(root);
            _assignedModel.setFilter(new HideUnassignedTreeFilter(false));
        }

        return _assignedModel;
    }

    /**
     * Returns the destination trees
     */
    public Collection<Tree> getDestinationTrees() {
        // Null until the model is built. The internal list itself is returned.
        return _destinationTreeNodes;
    }

    /**
     * Returns the destination tree according to the index in the destination trees list.
     */
    public Tree getDestinationTree(int index) {
        return _destinationTreeNodes.get(index);
    }

    /**
     * Returns the destination tree with the key same as obj
     */
    public Tree getDestinationTree(Object obj) {
        // Requires the model to be built and obj to be non-null. Keys are compared with
        // obj.equals, and null is returned when no destination matches.
        for (Tree c : _destinationTreeNodes) {
            if (obj.equals(c.getKey())) {
                return c;
            }
        }

        return null;
    }
    
    /**
     * Sets the history capacity of the undo/redoable operations. The capacity
     * determines the number of undoable operations that is retained. 
     */
    public void setHistoryCapacity(int capacity) {
        // Existing histories keep the capacity they were created with.
        _historyCapacity = capacity;
    }
    
    /**
     * Returns the the history capacity. See setHistoryCapacity() for more details.
     */
    public int getHistoryCapacity() {
        return _historyCapacity;
    }
    
    /**
     * Returns true if any of the destination trees can be redone
     */
    public boolean isRedoable() {
        for (Tree root : _destinationTreeNodes) {
            if (isRedoable(root)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns true if any of the destination trees can be undone
     */
    public boolean isUndoable() {
        for (Tree root : _destinationTreeNodes) {
            if (isUndoable(root)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A mapping from the source objects to all the use cases of that source object in the
     * destination tree.
     */
    public HashMap<Object, Collection<Tree>> getReverseMap() {
        // The map is held through a SoftReference, so the garbage collector may clear it, and it
        // is rebuilt here from the current destination subtrees. Callers that need it across
        // several calls should keep the returned map.
        if ((_reverseMap == null || _reverseMap.get() == null) && _destinationTreeNodes.size() > 0) {
            buildReverseMap();
        }
        return _reverseMap.get();
    }

    /**
     * Allows a hint to this assignment tree that its reverse map is no longer needed. Typically
     * a hint to the garbage collector.
     */
    public void clearReverseMap() {
        _reverseMap = null;
    }
    
    /**
     * Sets the flag to indicate weather disabled trees should be processed when
     * accepting changes.
     */
    public void setProcessDisabledTrees(boolean process) {
        _processDisabledTrees = process;
    }
    
    /**
     * Returns the flag indicating weather disabled trees should be processed when
     * accepting changes.
     */
    public boolean getProcessDisabledTrees() {
        return _processDisabledTrees;
    }

    /**
     * Returns the created model.
     */
    public TreeDataModel buildModel() {
        Tree destinationRoot = createDestinationTree();

        // Mark the destination trees
        TreeVisitor v = new TreeVisitor() {

            public void visitTree(Tree t, TreeFilter filter) {
                TreeAttrHelper.setBooleanAttribute(t, AssignmentTreeManager.getAssignmentTreeDefinition().
                                                   getDestinationAttribute(), true);
            }

        };
        // Marking happens before the source nodes are moved under the destinations. As a result,
        // only the destination tree's own nodes, root included, carry the destination attribute.
        destinationRoot.accept(v, null);

        _destinationTreeNodes = new ArrayList(AssignmentTreeManager.getAssignmentTreeHelper().
                                              getLeafNodes(destinationRoot, true));
        // if no destination exists, then return immediately
        if (_destinationTreeNodes.size() == 0) {
            // With no destinations, the model wraps the bare source tree. No listeners, reverse
            // map or initial selection are set up, and every loop over the destination list does
            // nothing.
            return _model = new TreeDataModel(createSourceTree(null));
        }
        // The list is not resized after this point, so spare capacity is dropped.
        _destinationTreeNodes.trimToSize();

        // now gather the source nodes attach them all back to the destination
        for (Tree destination : _destinationTreeNodes) {
            Tree sourceRoot = createSourceTree(destination);
            // This always takes the first child and detaches it before attaching it to the
            // destination. The loop therefore ends once the source root is a leaf, and the moved
            // children keep their order.
            while (!sourceRoot.isLeaf()) {
                Tree c = sourceRoot.getSubtree(0);
                sourceRoot.removeSubtree(c);
                destination.addSubtree(c);
            }
        }

        // For these cases the map of every occurrence of each source is built eagerly. The
        // exclusive listener used for ONE_TO_ONE and MANY_TO_ONE looks occurrences up through
        // getReverseMap, which rebuilds the map if it has been cleared.
        if (_relationship == MANY_TO_ONE 
            || _relationship == ONE_TO_ONE
            || _isReverse){
          //create map from source objects to all the uses in the destination list
          buildReverseMap();
        }
        
        // The model has to exist before initListeners runs, because that method registers its
        // listeners on it.
        _model = new TreeDataModel(destinationRoot);
        initListeners();

        SetInitialSelectionVisitor setSelection = new SetInitialSelectionVisitor();
        
        // Sources must be marked before the initial selection runs, because
        // SetInitialSelectionVisitor ignores nodes without the source attribute. The selection is
        // set through the model built above, so the listeners registered by initListeners already
        // see it.
        for (Tree destination : _destinationTreeNodes) {
            markSourceTree(destination);
            destination.accept(setSelection, null);
        }
        
        return _model;
    }
    
    /**
     * Performs validations to help notify the user of any current mis-configurations. 
     * <p>
     * Subclasses should override this method to provide additional behavior.
     * 
     * @throws ValidateException The exception is thrown when the user can continue but 
     *                           will want to notify the user of a potential problem.
     */
    public void validate() throws ValidateException {
        // Implement in the subclass
    }
    
    /**
     * Notifies the models that their data has been changed
     */
    public void notifyModels(Tree root, boolean original, boolean assigned, boolean commited) {
        if (original && _model != null) {
            _model.reload(root);
        }
        if (assigned && _assignedModel != null) {
            _assignedModel.reload(root);
        }
        if (commited && _commitedAssignedModel != null) {
            _commitedAssignedModel.reload(root);
        }
    }

    /**
     * Accepts the changes the user made in the tree for all destination trees of 
     * this assignment tree: clears the assignments, saves the assigned and unassigned
     * state of every source and updates the affected objects indicated by
     * <code>getType</code>.
     * 
     * @see #acceptChanges(Tree root) 
     */
    public void acceptChanges() {
        // Passing null means no objects are treated as already updated by chainAffected and
        // rebuildAffected.
        acceptChanges((Collection)null);
    }

    /**
     * Accepts the changes the user made in the tree for the destination trees of 
     * this assignment tree. The alreadyAffected collection represents the parameters
     * that have already been updated.
     * 
     * @param alreadyAffected this represents the objects that have already been udpated
     * @see #acceptChanges(Tree root) 
     */
    public void acceptChanges(Collection alreadyAffected) {
        // Assignments are cleared first, and then every source under every destination is saved as
        // assigned or unassigned. The result therefore reflects the whole tree rather than a
        // delta. Affected objects are chained before they are rebuilt.
        clearAssignments();

        Collection<Tree> to = getDestinationTrees();

        for (Tree destination : to) {
            acceptChanges(destination);
        }

        AssignmentTreeManager.getAssignmentTreeDefinition().chainAffected(_template, getType(), alreadyAffected);
        AssignmentTreeManager.getAssignmentTreeDefinition().rebuildAffected(_template, getType(), alreadyAffected);
    }
    
    /**
     * Accepts the changes the user made in the tree for the specified tree by
     * saving each source node as assigned or unassigned.
     * 
     * @see #acceptChanges() 
     */
    public void acceptChanges(Tree root) {
        if (root == null) {
            acceptChanges();
            return;
        }
        
        TreeVisitor v = new TreeVisitor() {

            public void visitTree(Tree t, TreeFilter filter) {
                // getRoot() is the destination node this visitor was started from. Non-source
                // nodes are skipped, and disabled sources are left untouched unless
                // setProcessDisabledTrees(true) was called.
                if (t == getRoot() || !AssignmentTreeManager.
                    getAssignmentTreeHelper().isSource(t) ||
                    (!_processDisabledTrees && TreeAttrHelper.isDisabled(t))) {
                    return;
                }

                if (TreeAttrHelper.isSelected(t)) {
                    // In reverse mode the destination node is passed in the source position and
                    // vice versa, matching the inverted sense of the data model.
                    if (_isReverse) {
                        saveAssigned(getRoot(), t);
                    } else {
                        saveAssigned(t, getRoot());
                    }
                } else {
                    if (_isReverse) {
                        saveUnassigned(getRoot(), t);
                    } else {
                        saveUnassigned(t, getRoot());
                    }
                }
            }

        };
        root.accept(v, null);
    }
    
    /**
     * Resets changes to the initial values and accepts them for all trees.
     * 
     * @see #discardChanges(Tree root) 
     */
    public void discardChanges() {
        // Reset to the initial value in case of discarded changes
        reset(true);
        // The initial selection is written back first, so acceptChanges saves exactly the
        // assignments that were loaded.
        acceptChanges();
    }

    /**
     * Resets changes of the specified tree to the initial values and accepts them.
     * 
     * @see #discardChanges() 
     */
    public void discardChanges(Tree root) {
        if (root == null) {
            discardChanges();
            return;
        }

        // Reset to the initial value in case of discarded changes
        reset(root, true);
        // Saves the restored selection for this tree only; chainAffected and rebuildAffected are
        // not run on this path.
        acceptChanges(root);
    }

    /**
     * Sets-up history for all destination trees.
     */
    public void setupHistory() {

        for (Tree root : _destinationTreeNodes) {
            setupHistory(root);
        }

    }
    
    /**
     * Takes a snapshot of the current selected values, increments the
     * history entry and saves the snapshot as the latest value. This provides
     * undo/redo of changes for the specified tree.
     * 
     * @see #grow() 
     */
    public void grow(Tree root) {
        if (root == null) {
            grow();
            return;
        }

        // The visitor keeps no state, so one instance is reused for every tree.
        if (_growVisitor == null) {
            _growVisitor = new GrowVisitor();
        }
        root.accept(_growVisitor, null);
    }

    /**
     * Grows all trees in the assignment tree Model per grow(Tree root)
     *
     * @see #grow(Tree root)
     */
    public void grow() {

        for (Tree root : _destinationTreeNodes) {
            grow(root);
        }

    }
    
    /**
     * Resets the attributes associated with rollback (i.e. selected attribute) 
     * to either the initial values or the current history value for 
     * the specified tree.
     * 
     * @param toInitial flag indicating reset to initial value (if true) or
     *        the current history value (if false)
     * 
     * @see #reset(boolean toInitial) 
     */
    public void reset(Tree root, boolean toInitial) {
        if (root == null) {
            reset(toInitial);
            return;
        }

        if (_resetVisitor == null) {
            _resetVisitor = new ResetVisitor();
        }
        /*
         * The visitor resets the attributes back to either the initial
         * value or the current history value.
         */
        _resetVisitor.setResetToInitial(toInitial);

        /*
         * The filter is ignored when resetting to the initial values.
         */
        root.accept(_resetVisitor, toInitial ? null : getModel().getFilter());
        /*
         * Selected status for all models may change.
         */
        notifyModels(root, true, true, true);
    }
    
    /**
     * Resets the attributes associated with rollback (i.e. selected attribute) 
     * for all destination trees to either the initial values or the current
     * history value.
     * 
     * @param toInitial flag indicating reset to initial value (if true) or
     *        the current history value (if false)
     * 
     * @see #reset(Tree root, boolean toInitial) 
     */
    public void reset(boolean toInitial) {

        for (Tree root : _destinationTreeNodes) {
            reset(root, toInitial);
        }

    }
    
    /**
     * Undo changes to the specified tree.
     * 
     * @see #undo() 
     */
    public void undo(Tree root) {
        if (root == null) {
            undo();

            return;
        }

        // Only the destination node's own history decides whether undo runs. When it allows it,
        // every node of the tree that has a history steps back one entry.
        if (!isUndoable(root)) {
            return;
        }

        root.accept(new UndoVisitor(), null);
        notifyModels(root, true, true, true);
    }
    
    /**
     * Undo changes for all destination trees.
     * 
     * @see #undo(Tree root) 
     */
    public void undo() {

        for (Tree root : _destinationTreeNodes) {
            undo(root);
        }

    }

    /**
     * Redo changes to the specified tree.
     * 
     * @see #redo() 
     */
    public void redo(Tree root) {
        if (root == null) {
            redo();
            return;
        }

        // As with undo, the destination node's history alone gates the step for the whole tree.
        if (!isRedoable(root)) {
            return;
        }

        root.accept(new RedoVisitor(), null);
        notifyModels(root, true, true, true);
    }

    /**
     * Redo changes for all destination trees.
     * 
     * @see #redo(Tree root) 
     */
    public void redo() {

        for (Tree root : _destinationTreeNodes) {
            redo(root);
        }

    }

    /**
     * Clears the history for the specified tree. History must 
     * be re-setup once cleared to re-enable undo/redo.
     * 
     * @see #setupHistory() 
     * @see #setupHistory(Tree root) 
     */
    public void clearHistory(Tree root) {
        if (root == null) {
            clearHistory();

            return;
        }

        root.accept(new ClearHistoryVisitor(), null);
    }
    
    /**
     * Clears the history for all trees. History must be 
     * re-setup once cleared to re-enable undo/redo.
     * 
     * @see #setupHistory() 
     * @see #setupHistory(Tree root) 
     */
    public void clearHistory() {

        for (Tree root : _destinationTreeNodes) {
            clearHistory(root);
        }

    }
    
    /**
     * Selects all selectable, enabled elements for the specified tree
     * that pass the model's current filter.
     * 
     * @see #unselectAll(Tree root) 
     * @see #unselectAll() 
     * @see #selectAll() 
     */
    public void selectAll(Tree root) {
        if (root == null) {
            // Select all for each tree individually
            selectAll();
            return;
        }

        // Select each node that is selectable but exclude disabled trees.
        root.accept(new SelectAllVisitor(), getModel().getFilter());
        // The committed model reads history values, which selecting does not change, so it is not
        // reloaded.
        notifyModels(root, true, true, false);
    }

    /**
     * Selects all selectable, enabled elements for all trees
     * that pass the model's current filter.
     * 
     * @see #unselectAll(Tree root) 
     * @see #unselectAll() 
     * @see #selectAll(Tree root) 
     */
    public void selectAll() {

        for (Tree root : _destinationTreeNodes) {
            selectAll(root);
        }

    }
    
    /**
     * Unselects all selectable, enabled elements for the specified tree
     * that pass the model's current filter.
     * 
     * @see #selectAll(Tree root) 
     * @see #selectAll() 
     * @see #unselectAll() 
     */
    public void unselectAll(Tree root) {
        if (root == null) {
            // Unselect all for each tree individually
            unselectAll();
            return;
        }

        // Unselect each node that is selectable but exclude disabled trees.
        root.accept(new UnselectAllVisitor(), getModel().getFilter());
        // As in selectAll, the committed model is not reloaded because its history values are
        // unchanged.
        notifyModels(root, true, true, false);
    }

    /**
     * Unselects all selectable, enabled elements for all trees
     * that pass the model's current filter.
     * 
     * @see #selectAll(Tree root) 
     * @see #selectAll() 
     * @see #unselectAll(Tree root) 
     */
    public void unselectAll() {

        for (Tree root : _destinationTreeNodes) {
            unselectAll(root);
        }

    }
    
    /**
     * Returns a boolean value that indicates whether 
     * any changes were made to the selected state of
     * elements in the destination tree.
     * 
     * @param fromInitial indicates whether to compare with the initial value or the current history value.
     * @param checkAnySelected indicates whether the status of any selected elements 
     *        should be determined and included as part of the evaluation. If true, the 
     *        returned boolean array will include the status.
     * @param checkAnyUnselected indicates whether the status of any unselected elements 
     *        should be determined and included as part of the evaluation. If true, the 
     *        returned boolean array will include the status.
     * @return a boolean array with the first element indicating if a change 
     *         occured to the selected state, the second element indicating 
     *         the status of any selected elements (false if checkAnySelected is false), 
     *         and the third element indicating the status of any unselected elements 
     *         (false if checkAnyUnselected is false)
     */
    public boolean[] compareSelection(boolean fromInitial,
                                      boolean checkAnySelected, 
                                      boolean checkAnyUnselected) {
        
        boolean[] result = new boolean[3];
        
        for (Tree root : _destinationTreeNodes) {
            boolean[] bs = compareSelection(root, fromInitial, checkAnySelected, checkAnyUnselected);
            // Exit fast if only changed result is required
            if (!checkAnySelected && !checkAnyUnselected && bs[0]) {
                return bs;
            }
            if (!result[0]) {
                result[0] = bs[0];
            }
            if (!result[1]) {
                result[1] = bs[1];
            }
            if (!result[2]) {
                result[2] = bs[2];
            }
            // Short circuit if all results are true.
            if (result[0] &&
                result[1] &&
                result[2]) {
                return result;
            }
        }
        
        return result;
    }
    
    /**
     * Returns a boolean value that indicates whether 
     * any changes were made to the selected state of
     * elements in this tree.
     * 
     * @param fromInitial indicates whether to compare with the initial value or the current history value
     * @param checkAnySelected indicates whether the status of any selected elements 
     *        should be determined and included as part of the evaluation. If true, the 
     *        returned boolean array will include the status.
     * @param checkAnyUnselected indicates whether the status of any unselected elements 
     *        should be determined and included as part of the evaluation. If true, the 
     *        returned boolean array will include the status.
     * @return a boolean array with the first element indicating if a change 
     *         occured to the selected state, the second element indicating 
     *         the status of any selected elements (false if checkAnySelected is false), 
     *         and the third element indicating the status of any unselected elements 
     *         (false if checkAnyUnselected is false)
     * 
     * @see #compareSelection(boolean, boolean, boolean) 
     */
    public boolean[] compareSelection(Tree root, boolean fromInitial,
                                      boolean checkAnySelected, 
                                      boolean checkAnyUnselected) {

        if (_compareVisitor == null) {
            _compareVisitor = new CompareSelectionVisitor();
        }

        // reset also clears both check flags, so it must run before the setters below.
        // _fromInitial is not reset but is always set here. The visitor is shared, so its results
        // are copied into a new array before the next call can overwrite them.
        _compareVisitor.reset();

        /* Set parameters for visitor */
        _compareVisitor.setFromInitial(fromInitial);
        _compareVisitor.checkAnySelected(checkAnySelected);
        _compareVisitor.checkAnyUnselected(checkAnyUnselected);

        root.accept(_compareVisitor, null);
        
        return new boolean[] {_compareVisitor.anyChanged(),
                              _compareVisitor.anySelected(),
                              _compareVisitor.anyUnselected()};
    }

    /**
     * Returns true if the tree is undoable. A undoable operation is the ability of
     * returning a selected element to a past state.
     */
    public static boolean isUndoable(Tree root) {
        // The history lives on the node passed in, as set up by SetupHistoryVisitor on a
        // destination node. A node without attributes or without a history is never undoable.
        if (!root.hasAttributes()) {
            return false;
        }

        ConfigHistory history = (ConfigHistory)root.getAttributes().getAttribute("history");
        return (history != null && history.isUndoable());
    }

    /**
     * Returns true if the tree is redoable. A redoable operation is the ability of
     * reverting a returned selected element back to its current state.
     */
    public static boolean isRedoable(Tree root) {
        if (!root.hasAttributes()) {
            return false;
        }

        ConfigHistory history = (ConfigHistory)root.getAttributes().getAttribute("history");

        return (history != null && history.isRedoable());
    }
    
    //===================================================
    // Abstract Methods
    //===================================================
    
    /**
     * Creates and returns a Tree containing the source
     * trees for the specified destination tree. The children of the
     * returned tree are moved under the destination tree.
     * 
     * @param destination the destination tree corresponding to the nodes to get source trees for,
     *        or null if there are no destination trees
     * @return the source tree
     */
    public abstract Tree createSourceTree(Tree destination);
    
    /**
     * Creates and returns a Tree containing the leaf destination
     * trees. This should be the parent of all desitination trees.
     * 
     * @return the root tree containing all destination trees as leaves
     */
    public abstract Tree createDestinationTree();
    
    /**
     * Clears any previous assignment information to start processing the accepted changes.
     */
    public abstract void clearAssignments();

    /**
     * Returns a boolean value indicating if the object represented by source
     * node is assigned to object represented by the destination node.
     * 
     * @param source the source node corresponding to the assignment
     * @param destination the destination node corresponding to the assignment
     */
    public abstract boolean isAssigned(Tree source, Tree destination);

    /**
     * This method is called to save an assignment.
     * 
     * @param source the source node corresponding to the assignment
     * @param destination the destination node corresponding to the assignment
     * 
     * @see #saveUnassigned(Tree source, Tree destination)
     */
    public abstract void saveAssigned(Tree source,Tree destination);
    
    /**
     * This method is called for those object values that need to be unassigned.
     * 
     * @param source the source node corresponding to the assignment
     * @param destination the destination node corresponding to the assignment
     * 
     * @see #saveAssigned(Tree source, Tree destination)
     */
    public abstract void saveUnassigned(Tree source, Tree destination);
    
    /**
     * When the destination object is renamed, this call will be made to allow
     * the implementation to update its internal cache.
     * 
     * @param key any internal key data
     * @param oldName old name of the destination object
     * @param newName the new name of the destination object
     */
    public abstract void destinationRenamed(Object key, String oldName, String newName);
    
    /**
     * When the source object is renamed, this call will be made to allow
     * the implementation to update its internal cache.
     * 
     * @param key any internal key data
     * @param oldName old name of the source object
     * @param newName the new name of the source object
     */
    public abstract void sourceRenamed(Object key, String oldName, String newName);

    //===================================================
    // Protected Methods
    //===================================================
    
    /**
     * Create any additional listeners to listen for changes in the tree 
     * model. Returns null by default.
     * 
     * @return the listeners
     * 
     * @see TreeDataModel#addVetoableChangeListener(VetoableChangeListener listener) 
     */
    protected Collection<VetoableChangeListener> createListeners() {
        return null;
    }
    
    /**
     * Marks the selectable leaves below the given destination node as sources.
     * 
     * @param root the destination node
     */
    protected static void markSourceTree(Tree root) {
        TreeVisitor v = new TreeVisitor() {
            public void visitTree(Tree t, TreeFilter filter){
                if (t == getRoot()){
                    return;
                }
                
                // Only selectable leaves become sources. Inner nodes below a destination are not
                // marked, so acceptChanges and the initial selection skip them.
                if (t.isLeaf() && TreeAttrHelper.isSelectable(t)) {
                    TreeAttrHelper.setBooleanAttribute(t, AssignmentTreeManager.
                            getAssignmentTreeDefinition().getSourceAttribute(), true);

                    return;
                }
            }
        };
        
        root.accept(v, null);
    }

    /**
     * Build the history for the specified tree.
     */
    private void setupHistory(Tree root) {
        if (root == null) {
            setupHistory();

            return;
        }

        SetupHistoryVisitor visitor = new SetupHistoryVisitor();
        root.accept(visitor, null);

    }
    
    /**
     * Use this method to regenerate the reverse maps in the case of changes
     * to the data model.
     */
    private void buildReverseMap() {     
        // With no destinations, any existing reference is left as it is.
        if (_destinationTreeNodes.size() == 0) {
            return;
        }
        
        HashMap<Object, Collection<Tree>> map = new HashMap<Object, Collection<Tree>>();
        
        for (Tree to : _destinationTreeNodes) {
            Collection<Tree> leaves = AssignmentTreeManager.getAssignmentTreeHelper().getLeafNodes(to, true);
            for (Tree from : leaves) {
                // A source object can appear under several destinations, so each key maps to every
                // node that represents it. Grouping depends on the keys' equals and hashCode.
                Object key = from.getKey();

                Collection<Tree> col = map.get(key);
                
                if (col == null) {
                    col = new ArrayList<Tree>();
                    map.put(key, col);
                }
                
                col.add(from);
            }
        }
       
        Collection<Collection<Tree>> values = map.values();
        
        for(Collection<Tree> value : values){
          // The cast holds because every value was created as an ArrayList above.
          ArrayList list = (ArrayList)value;
          list.trimToSize();
        }
        _reverseMap = new SoftReference<HashMap<Object, Collection<Tree>>>(map);
    }

    /**
     * Adds the selection change listeners to the model: an exclusive listener for
     * one-to-one and many-to-one relationships, otherwise a propagating listener that
     * stops below the destination nodes. Listeners from createListeners() are added as well.
     */
    private void initListeners() {
        if (_relationship == ONE_TO_ONE ||
            _relationship == MANY_TO_ONE) {
            // No propagation here; selection is made exclusive instead.
            _model.addVetoableChangeListener(new ExclusiveChangeListener());
        } else {
            _model.addVetoableChangeListener(new PropogateSelectedChangeListener(_model) {
                protected void upwardPropogate(Tree t, Boolean newValue) throws PropertyVetoException {
                    // Upward propagation stops at the children of a destination, so selecting a
                    // source never changes the destination node's own selection.
                    if (AssignmentTreeManager.getAssignmentTreeHelper().isDestination(t.getParent())) {
                        return;
                    }
                    
                    super.upwardPropogate(t, newValue);
                }
            });
        }
        
        // Listeners from subclasses are added after the built-in one; null means none.
        Collection<VetoableChangeListener> listeners = createListeners();
        if (listeners != null) {
            for (VetoableChangeListener listener :listeners) {
                _model.addVetoableChangeListener(listener);
            }
        }
    }

    /**
     * Finds any other use cases of the source object and unselects them.
     */
    private void exclusive(Tree t) {
        // Requires the reverse map to contain t's key. The collection includes t itself, which is
        // skipped.
        Collection<Tree> col = getReverseMap().get(t.getKey());

        for (Tree c : col) {
            if (c == t) {
                continue;
            }

            silentUnselect(c);
        }
    }

    /**
     * Unselect other children in the 1-1 sibling relationship when the user selects one. 
     */
    private void oneToOne(Tree t) {
        Tree p = t.getParent();

        // Every other child of t's parent is unselected, so under ONE_TO_ONE at most one
        // selectable child per parent stays selected.
        for (int i = 0; i < p.getDegree(); i++) {
            Tree c = p.getSubtree(i);

            if (c == t) {
                continue;
            }

            silentUnselect(c);
        }
    }

    /**
     * Unselects the tree node, logging any veto.
     */
    private void silentUnselect(Tree c) {
        silentSetSelect(c, false);
    }
    
    /**
     * Sets the selection state of a selectable node, logging any veto.
     */
    private void silentSetSelect(Tree c, boolean isSelect) {
        // Non-selectable nodes are left alone. The change goes through the model, so listeners run
        // again; an unselect carries false and the exclusive listener returns early on it, so this
        // does not cascade. A veto is only logged at FINE, and the node keeps its state.
        if (!TreeAttrHelper.isSelectable(c)) {
            return;
        }

        Boolean val = isSelect ? Boolean.TRUE : Boolean.FALSE;

        try {
            
            _model.
            setAttribute(c, "selected", val);
        } catch (PropertyVetoException pe) {
            s_logger.log(Level.FINE, pe.getMessage(), pe);
        }
    }
    
    
    
    //===================================================
    // Inner Classes
    //===================================================
    
    /**
     * This class sets the initial selection of the source nodes from the
     * current assignments.
     */
    public class SetInitialSelectionVisitor extends TreeVisitor{
 
        public SetInitialSelectionVisitor(){
        }
        
        public void visitTree(Tree t, TreeFilter filter){
          if (t == getRoot() || !AssignmentTreeManager.
              getAssignmentTreeHelper().isSource(t)){
              return;
          }

          // Only assigned sources are set here; nothing is cleared. The change goes through the
          // model, so registered listeners see it. A veto is logged, and the node is left as it
          // was.
          boolean selected = _isReverse ? isAssigned(getRoot(), t) : isAssigned(t, getRoot());

          if (selected){

            try {
                getModel().setAttribute(t, "selected", Boolean.TRUE);
            } catch (PropertyVetoException pe) {
              s_logger.log(Level.SEVERE, "Fail to set initial assignment", pe);
            }
          }
        }
    }
    
    public class SetupHistoryVisitor extends TreeVisitor {
        public void visitTree(Tree t, TreeFilter filter) {
            Attributes attrs = t.getAttributes();
            if (t == getRoot()) {
                // The root gets a history holding a fixed marker rather than a selection. It only
                // tracks the undo/redo position of the whole tree.
                ConfigHistory history = new ArrayConfigHistory("$", _historyCapacity);
                attrs.setAttribute("history", history);
                return;
            }
            
            // The first history value is the selection present when this runs, defaulting to
            // false. Running it after buildModel therefore captures the loaded assignments as the
            // initial state.
            Boolean selected = (Boolean)attrs.getAttribute("selected", Boolean.FALSE);                              
            ConfigHistory history = new ArrayConfigHistory(selected, _historyCapacity);
            attrs.setAttribute("history", history);
        }
    }

    /**
     * This filter hides source subtrees that contain no selected node; destination
     * nodes are always shown.
     */
    public static class HideUnassignedTreeFilter extends TreeFilterAdapter{
        private boolean _anySelected = false;
        private boolean _showLastCommited;

        public HideUnassignedTreeFilter(boolean showLastCommited){
            _showLastCommited = showLastCommited;
        }

        private TreeVisitor _anySelectedVisitor = new TreeVisitor(){

          public void visitTree(Tree t, TreeFilter filter){
              // The flag is assigned, not accumulated. isDone reports true at the first selected
              // node so the scan can stop there; otherwise a later unselected node would overwrite
              // it.
              _anySelected = isSelected(t);
          }

          public boolean isDone(){
              return _anySelected;
          }
        };
       
        public boolean isAccepted(Tree t){
            if (AssignmentTreeManager.getAssignmentTreeHelper().isDestination(t)){
                return true;
            }

            if (t.isLeaf()){
                return isSelected(t);
            }

            // The flag is reset before every scan, so one filter instance must not be used for two
            // scans at once.
            _anySelected = false;
            t.accept(_anySelectedVisitor, null);
            
            return _anySelected;
        }

        private boolean isSelected(Tree t){
          if (!t.hasAttributes()){
              return false;
          }
          
          Attributes attrs = t.getAttributes();
          
          ConfigHistory history = (ConfigHistory)attrs.getAttribute("history");
          
          Boolean selected = null;
          
          // In committed mode, the node's history value (the last grown snapshot) decides
          // visibility. Nodes without a history fall back to their current selection.
          if (_showLastCommited && history != null){
            selected = (Boolean)history.getValue();
          } else {
            selected = (Boolean)attrs.getAttribute("selected", Boolean.FALSE);
          }
          return selected;
        }
    }

    /**
     * Silently unselects any other selected use cases of the source object when
     * one is selected.
     */
    public class ExclusiveChangeListener implements VetoableChangeListener {
        /**
         * Events whose property name is not exactly this string are ignored.
         */
        private String _attrName = "setAttrselected";

        /**
         * Handles a change of the selected attribute of a node.
         */
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
            Boolean oldVal = (Boolean)evt.getOldValue();
            Boolean newVal = (Boolean)evt.getNewValue();
            Tree t = (Tree)evt.getSource();

            // Events with both values null are dropped before the name check.
            if (oldVal ==null && newVal == null){
                return;
            }
            
            // Only care if the selection has changed
            if (!evt.getPropertyName().equals(_attrName)) {
                return;
            }

            // Only a change to selected matters, which keeps the unselects issued below from
            // triggering further work.
            if (!newVal){
                return;
            }

            // Dont do anything for changes to destination nodes
            if (AssignmentTreeManager.getAssignmentTreeHelper().isDestination(t)) {
                return;
            }
            
            // This listener never vetoes. It unselects other occurrences of the same source under
            // other destinations, and for ONE_TO_ONE also every other child of the same parent.
            exclusive(t);

            if (_relationship == ONE_TO_ONE){
                oneToOne(t);
            }
        }
    }

    public static class GrowVisitor extends TreeVisitor {

        public void visitTree(Tree t, TreeFilter filter) {
            if (!t.hasAttributes()){
                return;
            }

            Attributes attrs = t.getAttributes();
            ConfigHistory history = (ConfigHistory)attrs.getAttribute("history");

            if (history == null){
                return;
            }

            if (t == getRoot()){
                // The root's history holds only the fixed marker it was created with. It is still
                // grown on every snapshot so that its undo/redo position moves in step with the
                // child nodes. isUndoable and isRedoable consult only this root history.
                history.grow(history.getValue());
                
                return;
            }

            Object selected = attrs.getAttribute("selected", Boolean.FALSE);
            history.grow(selected);
        }

    }

    public static class ResetVisitor extends TreeVisitor {
        
        private boolean _resetToInitial;

        public void visitTree(Tree t, TreeFilter filter) {
            if (t == getRoot() || !t.hasAttributes()){
                return;
            }

            Attributes attrs = t.getAttributes();
            ConfigHistory history = (ConfigHistory)attrs.getAttribute("history");

            if (history == null){
                return;
            }

            // Writes the node's attributes directly rather than through the model's setAttribute,
            // so callers reload the models afterwards.
            Object val = _resetToInitial ? history.getInitValue() : history.getValue();
            attrs.setAttribute("selected", val);
        }
        
        public void setResetToInitial(boolean b){
            _resetToInitial = b;
        }
    }
    
    public static class UndoVisitor extends TreeVisitor {

        public void visitTree(Tree t, TreeFilter filter) {
            if (!t.hasAttributes()){
                return;
            }

            Attributes attrs = t.getAttributes();
            ConfigHistory history = (ConfigHistory)attrs.getAttribute("history");

            if (history == null){
                return;
            }

            // The root's history is stepped too so it stays aligned with the children, but its
            // marker value is never written as a selection.
            Object val = history.undo();

            if (t != getRoot()) {
                attrs.setAttribute("selected", val);
            }
        }
    }

    public static class RedoVisitor extends TreeVisitor {

        public void visitTree(Tree t, TreeFilter filter) {
            if (!t.hasAttributes()){
                return;
            }

            Attributes attrs = t.getAttributes();
            ConfigHistory history = (ConfigHistory)attrs.getAttribute("history");

            if (history == null){
                return;
            }

            // As in undo, the root's history advances without its marker becoming a selection.
            Object val = history.redo();

            if (t != getRoot()) {
                attrs.setAttribute("selected", val);
            }
        }
    }
    
    /**
     * Default visitor implementation for comparing the current selection with the
     * initial or current history value.
     */
    public static class CompareSelectionVisitor extends TreeVisitor {
        
        private boolean _fromInitial;
        
        private boolean _anyChanged = false;
        
        private boolean _checkAnySelected = false;
        private boolean _anySelected = false;
        
        private boolean _checkAnyUnselected = false;
        private boolean _anyUnselected = false;

        public void visitTree(Tree t, TreeFilter filter){
            // The destination node itself is not compared, and nodes without a history are
            // skipped.
            if (t == getRoot() || !t.hasAttributes()){
                return;
            }

            Attributes attrs = t.getAttributes();
            ConfigHistory history = (ConfigHistory)attrs.getAttribute("history");
            if (history == null ) {
                return;
            }
            
            Boolean oldVal = _fromInitial ? 
                    (Boolean)history.getInitValue() :  (Boolean)history.getValue();
            
            boolean selected = TreeAttrHelper.isSelected(t);
            boolean disabled = TreeAttrHelper.isDisabled(t);

            // Each flag latches once true. Example: a node whose history value is false and which
            // is now selected and enabled sets both anyChanged and anySelected.
            if (!_anyChanged) {
                _anyChanged = oldVal.booleanValue() != selected; 
            }
            
            if (_checkAnySelected && !_anySelected) {
                /*
                 * Trees marked as disabled should not count towards
                 * selected trees
                 */
                _anySelected = selected && !disabled;
            }
            
            if (_checkAnyUnselected && !_anyUnselected) {
                /*
                 * Trees marked as disabled should not count towards
                 * unselected trees
                 */
                _anyUnselected = !selected && !disabled;
            }
        }

        public boolean isDone() {
            // True once every requested answer is known. For example, with only checkAnySelected
            // on, this happens after one changed node and one enabled selected node have been
            // seen.
            return (_anyChanged &&
                    (!_checkAnySelected || _anySelected) &&
                    (!_checkAnyUnselected || _anyUnselected));
        }

        public boolean anyChanged() {
            return _anyChanged;
        }
        
        public void checkAnySelected(boolean b) {
            _checkAnySelected = b;
        }
        
        public boolean anySelected() {
            return _anySelected;
        }
        
        public void checkAnyUnselected(boolean b) {
            _checkAnyUnselected = b;
        }
        
        public boolean anyUnselected() {
            return _anyUnselected;
        }
        
        public void setFromInitial(boolean fromInitial){
            _fromInitial = fromInitial;
        }
        public void reset() {
            _anyChanged = false;

            _checkAnySelected = false;
            _anySelected = false;
            _checkAnyUnselected = false;
            _anyUnselected = false;
        }
    }

    /*
     * Visitor used to clear any configured history 
     */
    public static class ClearHistoryVisitor extends TreeVisitor {

        public void visitTree(Tree t, TreeFilter filter) {
            if (!t.hasAttributes()){
                return;
            }

            Attributes attrs = t.getAttributes();
            ConfigHistory history = (ConfigHistory)attrs.getAttribute("history");

            if (history == null){
                return;
            }

            if (t != getRoot()) {
                // The current selection becomes the new initial value before the history is
                // emptied, so a later reset to initial restores this state. The root keeps its
                // marker.
                Object selected = attrs.getAttribute("selected", Boolean.FALSE);     
                history.setInitValue(selected);
            }
            
            history.clear();
        }
    }
    
    public static class SelectAllVisitor extends TreeVisitor { 

        public void visitTree(Tree t, TreeFilter filter){
            if (t == getRoot()) {
                return;
            }

            // Non-selectable and disabled nodes, and the destination node itself, keep their
            // state.
            if (!TreeAttrHelper.isSelectable(t) ||
                TreeAttrHelper.isDisabled(t)) {
                return;
            }
            TreeAttrHelper.setSelected(t, true);
        }
    }

    public static class UnselectAllVisitor extends TreeVisitor { 

        public void visitTree(Tree t, TreeFilter filter){
            if (t == getRoot()) {
                return;
            }

            // Same exclusions as SelectAllVisitor, so disabled nodes stay selected if they were.
            if (!TreeAttrHelper.isSelectable(t) ||
                TreeAttrHelper.isDisabled(t)) {
                return;
            }
            TreeAttrHelper.setSelected(t, false);
        }
    }
}
