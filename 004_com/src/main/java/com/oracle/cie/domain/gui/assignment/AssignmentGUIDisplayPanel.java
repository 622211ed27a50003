/*
 * Shows a two-tree Swing panel for moving items between the unassigned sources on the left and the
 * assigned destinations on the right, using shuttle buttons, double-clicks and an optional reset
 * button. The constructor builds the trees, buttons and GridBag layout, registers a vetoable
 * listener on the assigned model, then selects the first destination and the first unassigned row.
 * Assigning or unassigning sets the "selected" attribute on trees in the operation's model,
 * reloads the assigned model and restores a selection. A structure-changed event on the assigned
 * tree's model calls reloadList, which refreshes the source list and the assign button. dispose
 * removes the vetoable listener again.
 */
package com.oracle.cie.domain.gui.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.operation.AssignmentOperation;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class AssignmentGUIDisplayPanel extends JPanel
{
    /**
     * Only used to record attribute changes that the model vetoes during doAssignment, at FINE
     * level.
     */
    protected static final Logger s_logger =
        Logger.getLogger(AssignmentGUIDisplayPanel.class.getName());

    /**
     * Takes the history setting from ConfigOptions and attaches no extra model listener.
     */
    public AssignmentGUIDisplayPanel(AssignmentOperation operation, 
                                     int assignmentMode)
    {
        this(operation, assignmentMode, ConfigOptions.isEnableAssignmentUIHistory());
    }

    public AssignmentGUIDisplayPanel(AssignmentOperation operation, 
                                     int assignmentMode, 
                                     boolean enableHistory)
    {
        this(operation, assignmentMode, enableHistory, null);
    }

    /**
     * build() must run first because every later step uses the trees it creates; listenerClass may
     * be null.
     */
    public AssignmentGUIDisplayPanel(AssignmentOperation operation, 
                                     int assignmentMode, 
                                     boolean enableHistory,
                                     TreeModelListener listenerClass)
    {
        _operation = operation;
        // History, and so the reset button, needs an assignment that keeps more than one history
        // entry; a capacity of 1 disables it even when enableHistory is true.
        _enableHistory = enableHistory && (_operation.getAssignment().getHistoryCapacity() > 1);
        _assignmentMode = assignmentMode;
        _listenerClass = listenerClass;
        build();

        // Lets several source nodes be selected at once, so one assignment can move them all.
        _unAssignedTree.getSelectionModel().
            setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        _assignedTree.getModel().addTreeModelListener(new AssignedTreeModelListener());

        // The optional listener hears both models; the assigned model's root is then set again to
        // its current root after the listeners are attached.
        if (_listenerClass != null) {
	        _unAssignedTree.getModel().addTreeModelListener(_listenerClass);
	        _assignedTree.getModel().addTreeModelListener(_listenerClass);        
	        ((TreeJTreeModel)_assignedTree.getModel()).setRoot(
	            (Tree) _assignedTree.getModel().getRoot());
        }
        GUIHelper.expandJTreeNode(_assignedTree, _assignedTree.getModel().getRoot(), -1, 5);
        
        // Preselects destination 0, because canDoAssignment needs exactly one selected destination
        // before the assign button can be enabled.
        Tree dest = _operation.getAssignment().getDestinationTree(0);
        _assignedTree.setSelectionPath(new TreePath(dest.getPath(null)));
        selectDefaultpathForUnAssignedTree();
    }

    /**
     * Adds the first visible row to the current selection; since the root is hidden, that is the
     * first top-level source node.
     */
    private void selectDefaultpathForUnAssignedTree(){
        if(_unAssignedTree != null){
	        _unAssignedTree.addSelectionRow(0);
        }  
    }
    /**
     * Get the underlying JTree
     */
    public JTree getAssignedTree()
    {
        return _assignedTree;
    }

    /**
     * Detaches the listener that build registered, fetching the assigned model the same way build
     * did.
     */
    public void dispose()
    {
        // remove listeners
        TreeDataModel model = _operation.getAssignment().getAssignedModel(false);
        model.removeVetoableChangeListener(_uncommitedChangeListener);
    }

    /**
     * Runs on every structure change of the assigned model. The source model is reloaded only when
     * the mode is not MANY_TO_MANY; in that mode its contents stay as they are.
     */
    private void reloadList()
    {
        if (_assignmentMode != AssignmentTree.MANY_TO_MANY) {
	        ((SourceUnAssignedTreeModel) _unAssignedTree.getModel()).reload();
        }

        // A root depth of 0 means the root has no children, so nothing is left to assign. In that
        // case the button is disabled whatever is selected; otherwise it is enabled without
        // checking the selection.
        if (((DefaultMutableTreeNode) _unAssignedTree.getModel().getRoot()).getDepth() <= 0) {
            _assignButton.setEnabled(false);
        } else {
	        _assignButton.setEnabled(true);
        }
        GUIHelper.expandJTreeNode(_unAssignedTree, _unAssignedTree.getModel().getRoot(), -1, 5); 
    }

    /**
     * The assigned view is built on the assignment after sorting it in place. Both trees share one
     * kind of selection and mouse listener, and each listener dispatches on the event source.
     */
    private void buildViews()
    {
        AssignmentTree assignment = _operation.getAssignment();
        _assignedTree = new AssignedTree(getSortedAssignment(assignment), false);

        _unAssignedTree = new SourceUnAssignedTree(assignment, false, _assignmentMode);
        
        GUIHelper.expandJTreeNode(_assignedTree, _assignedTree.getModel().getRoot(), -1, 5);
        GUIHelper.expandJTreeNode(_unAssignedTree, _unAssignedTree.getModel().getRoot(), -1, 5);
        

        _assignedTree.addTreeSelectionListener(new CustomTreeSelectionListener());
        _unAssignedTree.addTreeSelectionListener(new CustomTreeSelectionListener());

        _assignedTree.addMouseListener(new AssignmentMouseListener());
        _unAssignedTree.addMouseListener(new AssignmentMouseListener());
    }
    
    /**
     * Sorts the children of every node in place, depth-first with an explicit stack, and returns
     * the same assignment object. For each popped parent, its children are collected, any that
     * have children of their own are pushed, all are detached, sorted by display name and
     * reinserted. Example: root [b, a(with child x)] pushes a, gives objList [b, a], and reinserts
     * [a, b]; a is then popped and processed the same way.
     */
    private AssignmentTree getSortedAssignment(AssignmentTree assignment)
    {
        ArrayList objList = new ArrayList();
        Stack stack = new Stack();
        stack.push(assignment.getModel().getRoot());
        while(!stack.isEmpty())
        {
            //Retrieve the parent tree from stack
            Tree tree = (Tree) stack.pop();
            int degree = tree.getDegree();
            //Store the child trees to the stack and in objList
            for(int i=0; i<degree; i++)
            {
                Tree t = tree.getSubtree(i);
                if(t.getDegree() > 0)
                {
                    // Leaves have no children to sort, so only inner nodes are pushed.
                    stack.add(t);
                }
                objList.add(t);
            }            
            //Remove the child trees from parent tree
            for(int i=degree-1; i>=0; i--)
            {
                Tree t = tree.getSubtree(i);
                tree.removeSubtree(t);
            }
            //Sort the child trees alphabetically using display name
            Collections.sort(objList, comp);
            
            //Add the trees back to the parent tree in sorted order
            for(int i=0; i<objList.size(); i++)
            {
                tree.insertSubtree(i, (Tree)objList.get(i));
            }
            // objList must hold only the current parent's children, so it is cleared before the
            // next pop.
            objList.clear();
        }
   
        return assignment;
    }
    
    /**
     * Null sorts before everything else. Other values are compared by their aspect display names
     * with String.compareTo, which is case-sensitive, so "Zeta" sorts before "alpha".
     */
    private Comparator comp = new Comparator()
    {
        public int compare(Object o1, Object o2)
        {
            if (o1 == null && o2 == null)
            {
                return 0;
            }
            else if (o1 == null)
            {
                return -1;
            }
            else if (o2 == null)
            {
                return 1;
            }
            String s1 = 
                ConfigAspectManager.getAspectHelper().getDisplayName(o1);
            String s2 = 
                ConfigAspectManager.getAspectHelper().getDisplayName(o2);
            return s1.compareTo(s2);
        }
        
    };
    
    /**
     * The buttons must exist before createUI lays them out. The vetoable listener is registered
     * last, so _resetButton already exists when it first fires.
     */
    private void build()
    {
        buildViews();
        buildTransferButtons();

        buildControlButtons();

        createUI();

        //register uncommited change listener
        TreeDataModel model = _operation.getAssignment().getAssignedModel(false);
        _uncommitedChangeListener = new UncommitedChangeListener();
        model.addVetoableChangeListener(_uncommitedChangeListener);
    }

    /**
     *
     *  +---------------------------------------+
     *  +    Source Tree Name  +  Arrow Panel   +    Destination Tree Name                    +
     *  +---------------------------------------+
     *  +                      +               +
     *  +                      +               +
     *  +                      +               +                       +  <-- add
     *  +                      +               +                       +  <-- remove
     *  +    UnAssignedTree    +               +      AssignedTree     +
     *  +                      +               +                       +
     *  +                      +               +                       +
     *  +                      +               +
     *  +---------------------------------------+
     *  +       Reset   + 
     */
    private void createUI()
    {
        // Column 0 holds the unassigned tree, column 1 the shuttle buttons and column 2 the
        // assigned tree; row 0 holds the labels.
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int borderSpacing = 10;

        // labels
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridx = 0;
        // Label text is resolved in steps: getType()[0] is looked up as a key, falling back to
        // "source". That result is lowercased into "assignment.gui.display.<type>". If that is
        // missing, the type itself is tried as a key, then used as literal text.
        String type = ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE,
            _operation.getAssignment().getType()[0]);
        if(type == null)
        {
            type = "source";
        }
        String s = ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE,
            "assignment.gui.display." + type.toLowerCase());
        if (s == null) {
            s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, type);
        }
        if (s == null) {
            s = type;
        }
        gbc.insets.left = borderSpacing;
        JLabel src = new JLabel(s);
        src.setFont(src.getFont().deriveFont(Font.BOLD));
        add(src, gbc);
        gbc.gridx = 1;
        add(Box.createHorizontalGlue(), gbc);
        gbc.gridx = 2;


        // Same lookup chain for the right-hand label, using getType()[1] and the fallback
        // "target".
        type = ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE,
            _operation.getAssignment().getType()[1]);
        if(type == null)
        {
            type = "target";
        }

        s = ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE,
            "assignment.gui.display." + type.toLowerCase());
        if (s == null) {
            s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, type);
        }
        if (s == null) {
            s = type;
        }

        JLabel target = new JLabel(s);
        // Derives the font from the source label, so both headings share its bold font.
        target.setFont(src.getFont().deriveFont(Font.BOLD));
        gbc.insets.left = borderSpacing;
        add(target, gbc);


        // Both scroll panes get the wider label's width as preferred, minimum and maximum size, so
        // the two tree columns start equal; the height of 1 leaves vertical size to the weighty
        // fill.
        Dimension equalDimension = new Dimension(
            Math.max(src.getPreferredSize().width, target.getPreferredSize().width), 1);


        // trees
        gbc.gridy ++;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.gridx = 0;
        // REMAINDER makes the tree span every remaining row beside the button column.
        gbc.gridheight = GridBagConstraints.REMAINDER;

        _unassignedScroll = new JScrollPane(_unAssignedTree);
        _unassignedScroll.setPreferredSize(equalDimension);
        _unassignedScroll.setMinimumSize(equalDimension);
        _unassignedScroll.setMaximumSize(equalDimension);

        add(_unassignedScroll, gbc);

        // buttons
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        // Restarts at row 1 in column 1, so the buttons stack between two glue cells level with
        // the trees.
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 1;
        gbc.insets.top = 0;
        gbc.insets.left = borderSpacing;
        gbc.insets.right = borderSpacing;
        add(Box.createVerticalGlue(), gbc);
        gbc.gridy ++;
        
        // Assign goes above unassign, each in its own row with 1-pixel margins.
        JButton[] arr = new JButton[]{_assignButton, _unassignButton};
        for (final JButton _button : arr) {
            _button.setMargin(new Insets(1, 1, 1, 1));
    	    add(_button, gbc);
    	    gbc.gridy++;
        }
        
        add(Box.createVerticalGlue(), gbc);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.gridx = 2;
        gbc.gridy = 1;
        gbc.gridheight = GridBagConstraints.REMAINDER;

        _assignedScroll = new JScrollPane(_assignedTree);
        _assignedScroll.setPreferredSize(equalDimension);
        _assignedScroll.setMinimumSize(equalDimension);
        _assignedScroll.setMaximumSize(equalDimension);

        add(_assignedScroll, gbc);

        // Reset button
        gbc.gridy++;
        gbc.gridx = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        if (_enableHistory)
        {
            Box h = Box.createHorizontalBox();
            h.add(_resetButton);
            gbc.insets.top = 16;
            add(h, gbc);
        }
    }

    /**
     * Both shuttle buttons share one listener that dispatches on the source. They start disabled
     * until CustomTreeSelectionListener or reloadList enables them.
     */
    private void buildTransferButtons()
    {
        ActionListener al = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Object source = e.getSource();
                //assign
                if (source == _assignButton)
                {
                    doAssignment(true);
                }
                else if (source == _unassignButton)
                { // unassign
                    doAssignment(false);
                }
            }
        };

        _assignButton = new JButton(GUIUtilities.loadIcon("resources/config/images/shuttleright_ena.png"));
        _assignButton.setEnabled(false);
        _unassignButton = new JButton(GUIUtilities.loadIcon("resources/config/images/shuttleright_rtl_ena.png"));
        _unassignButton.setEnabled(false);

        _assignButton.addActionListener(al);
        _unassignButton.addActionListener(al);
    }

    /**
     * Reset starts disabled; UncommitedChangeListener later enables or disables it from the first
     * value returned by compareSelection.
     */
    private void buildControlButtons()
    {
        ActionListener al = new ControlButtonListener();

        _resetButton = new JButton(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                "AssignTreeListWidget.reset.button"));
        _resetButton.addActionListener(al);
        _resetButton.setEnabled(false);
    }


    /**
     * Returns false when nothing is selected in the assigned tree. Otherwise every selected node
     * must be unassignable.
     */
    private boolean canDoUnassignment()
    {
        TreePath[] paths = _assignedTree.getSelectionPaths();
        if (paths == null || paths.length == 0)
        {
            return false;
        }
        for (TreePath path : paths)
        {
            // Every selected node is checked; one node that cannot be unassigned disables the
            // whole action.
            Tree t = (Tree) path.getLastPathComponent();
            if (! isUnassignable(t))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Requires that the source tree is not empty, that exactly one destination and at least one
     * source are selected, and that the destination is selectable. For example, two selected
     * destinations make it return false.
     */
    private boolean canDoAssignment()
    {
        if (((DefaultMutableTreeNode)_unAssignedTree.getModel().getRoot()).getDepth() <= 0) {
            return false;
        }

        if(_assignedTree.getSelectionCount() != 1 || _unAssignedTree.getSelectionCount() < 1){
            return false;
        }

        TreePath path = _assignedTree.getSelectionPath();
        if (path != null)
        {
            Tree t = (Tree) path.getLastPathComponent();
            return AssignmentTreeManager.getAssignmentTreeHelper().isSelectableDestination(t);

        }

        return false;
    }

    /**
     * Used by both the shuttle buttons and double-clicks, so the preconditions are checked here
     * again whichever way it is triggered.
     */
    private void doAssignment(boolean doAssign)
    {
        // we do early check for convenience purpose. This should be
        // checked again in each tree model level also.
        if (doAssign && !canDoAssignment())
        {
            return;
        }
        if (! doAssign && !canDoUnassignment())
        {
            return;
        }

        Collection<Tree> col = null;

        // For assign, the leaf objects under the selected sources are passed with the chosen
        // destination to getUnselectedTrees, whose result becomes the set to mark; col stays null
        // if no destination is selected.
        if (doAssign)
        {
            TreePath path = _assignedTree.getSelectionPath();
            if (path != null)
            {
                Tree root = (Tree) path.getLastPathComponent();
                col = AssignmentTreeManager.getAssignmentTreeHelper().getUnselectedTrees(
                    getSelectedNodesForSource(), root);
            }
        }
        else
        {
            // For unassign, each selected assigned node is collected directly.
            col = new ArrayList<Tree>();
            TreePath[] paths = _assignedTree.getSelectionPaths();
            if (paths != null && paths.length != 0)
            {
                for (TreePath path : paths)
                {
                    Tree t = (Tree) path.getLastPathComponent();
                    col.add(t);
                }
            }
        }


        TreeDataModel tm = _operation.getAssignment().getModel();        

        if (col != null)
        {
            for (Tree c : col)
            {
                // A veto for one tree is logged and the loop goes on, so some trees can change
                // while others do not.
                try
                {
                    tm.setAttribute(c, "selected", 
                            doAssign? Boolean.TRUE : Boolean.FALSE);
                }
                catch (PropertyVetoException e)
                {
                    s_logger.log(Level.FINE, e.getMessage(), e);
                }
            }
        }
        
        // Chooses the selection to restore after reload: the destination for assign, or the parent
        // of the first selected node for unassign, since that node itself may no longer be shown.
        TreePath path;        
        if (doAssign)
        {
            path = _assignedTree.getSelectionPath();
            
        }
        else
        {
            TreePath[] paths = _assignedTree.getSelectionPaths();
            if(paths != null && paths.length != 0)
            {
                path = paths[0].getParentPath();
            }
            else
            {
                path = null;
            }
        }
        // Reloads the assigned model from its root, re-expands the tree, then reapplies the chosen
        // path.
        tm = _operation.getAssignment().getAssignedModel(false);
        if(tm != null)
        {
            tm.reload(tm.getRoot());            
        }
        GUIHelper.expandJTreeNode(_assignedTree, _assignedTree.getModel().getRoot(), -1, 5);
        if (path != null)
        {
            _assignedTree.setSelectionPath(path);
        }
        // When no source is selected any more, the first row is selected again so the next
        // assignment has a source.
        if(getSelectedNodesForSource() == null || getSelectedNodesForSource().size() == 0){
            selectDefaultpathForUnAssignedTree();
        }
    }

    /**
     * Only structure changes matter here; each one refreshes the source list through reloadList.
     */
    private class AssignedTreeModelListener implements TreeModelListener
    {
        public void treeNodesChanged(TreeModelEvent e)
        {
        }

        public void treeNodesInserted(TreeModelEvent e)
        {
        }

        public void treeNodesRemoved(TreeModelEvent e)
        {
        }

        public void treeStructureChanged(TreeModelEvent e)
        {
            reloadList();
        }
    }
    
    /**
     * Returns null when nothing is selected, otherwise the user objects of every leaf under each
     * selected node. Selecting both a parent and its leaf child lists that leaf's object twice.
     */
    private ArrayList getSelectedNodesForSource()
    {
        ArrayList _unAssignedObjectList = null;
        javax.swing.tree.TreePath[] selectedPaths = _unAssignedTree.getSelectionModel().
                                                    getSelectionPaths();
        
        if(selectedPaths != null)
        {
            _unAssignedObjectList = new ArrayList();
            for (int i = 0; i < selectedPaths.length; i++) {
                _unAssignedObjectList.addAll(addSelectedPaths((DefaultMutableTreeNode) selectedPaths[i].getLastPathComponent()));
            }
        }
                
        return _unAssignedObjectList;
    }
    
    /**
     * A leaf contributes its own user object, while an inner node contributes only its
     * descendants' leaves, never itself. Example: A with children B (leaf) and C (child D) yields
     * [B's object, D's object].
     */
    private ArrayList addSelectedPaths(DefaultMutableTreeNode node)
    {
        DefaultMutableTreeNode tempNode;
        ArrayList objectList = new ArrayList();
        
        if(node.getChildCount() == 0){
            objectList.add(node.getUserObject());
        } else {

            // Traverse children
            Enumeration<TreeNode> nodeEnum = node.children();
            while ((nodeEnum != null) && nodeEnum.hasMoreElements()) {
                tempNode = (DefaultMutableTreeNode) nodeEnum.nextElement();
                objectList.addAll(addSelectedPaths(tempNode));
            }           
        }
        
        return objectList;
    }

    /**
     * A node can be unassigned when it is selectable but is not itself a selectable destination.
     */
    private static boolean isUnassignable(Tree t)
    {
        return !AssignmentTreeManager.getAssignmentTreeHelper().isSelectableDestination(t)
            && TreeAttrHelper.isSelectable(t);
    }

    /**
     * When a tree's lead selection clears, only that tree's button is disabled. Otherwise both
     * buttons are recomputed, because canDoAssignment depends on the selection in both trees.
     */
    private class CustomTreeSelectionListener implements TreeSelectionListener
    {
        public void valueChanged(TreeSelectionEvent e)
        {
            Object src = e.getSource();
            TreePath selPath = e.getNewLeadSelectionPath();
            if (selPath == null)
            {
                if (src == _unAssignedTree)
                {
                    _assignButton.setEnabled(false);
                }
                else if (src == _assignedTree)
                {
                    _unassignButton.setEnabled(false);
                }
                return;
            }


            _unassignButton.setEnabled(canDoUnassignment());
            _assignButton.setEnabled(canDoAssignment());
        }
    }

    /**
     * A double-click on a source assigns and one on an assigned node unassigns; any other click
     * count is ignored.
     */
    private class AssignmentMouseListener extends MouseAdapter
    {
        public void mouseClicked(MouseEvent e)
        {
            Object src = e.getSource();
            if (e.getClickCount() != 2)
            {
                return;
            }
            if (src == _unAssignedTree)
            {
                //assign
                doAssignment(true);
            }
            else if (src == _assignedTree)
            { //unassign
                doAssignment(false);
            }
        }
    }

    /**
     * Reset calls reset(true, false) on the operation and disables itself. Every action re-expands
     * the assigned tree afterwards.
     */
    private class ControlButtonListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            Object source = e.getSource();

            // reset button
            if (source == _resetButton)
            {
                _operation.reset(true, false);
                _resetButton.setEnabled(false);
            }
            
            GUIHelper.expandJTreeNode(_assignedTree, _assignedTree.getModel().getRoot(), -1, 5);
        }
    }

    /**
     * Fires on each vetoable change of the assigned model. It never vetoes; it only sets whether
     * reset is enabled.
     */
    private class UncommitedChangeListener implements VetoableChangeListener
    {
        public void vetoableChange(PropertyChangeEvent evt)
            throws PropertyVetoException
        {
            boolean[] result = _operation.compareSelection(false, false, false);
            _resetButton.setEnabled(result[0]);
        }
    }

    private AssignmentOperation _operation;

    /**
     * Compared with AssignmentTree.MANY_TO_MANY to decide whether reloadList reloads the source
     * model.
     */
    private int _assignmentMode;
    private boolean _enableHistory;

    private AssignedTree _assignedTree;
    private JScrollPane _assignedScroll;
    private SourceUnAssignedTree _unAssignedTree;
    private JScrollPane _unassignedScroll;

    private JButton _assignButton;
    private JButton _unassignButton;
    private JButton _resetButton;

    private VetoableChangeListener _uncommitedChangeListener;
    /**
     * Optional extra listener attached to both tree models; null when none is given.
     */
    private TreeModelListener _listenerClass = null;
}
