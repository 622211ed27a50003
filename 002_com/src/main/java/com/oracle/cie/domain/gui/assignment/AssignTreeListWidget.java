package com.oracle.cie.domain.gui.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.ui.gui.MiniFrameBorder;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.OrphanAssignmentListModel;
import com.oracle.cie.domain.operation.AssignmentOperation;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.Box;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Panel with the orphan list in column 0, the transfer buttons in column 1 and the assigned tree
 * in column 2, under an instruction row. A reset row is added below the lists only when history is
 * enabled.
 */
public class AssignTreeListWidget extends JPanel
{
   protected static final Log s_logger = LogFactory.getLog(AssignTreeListWidget.class);

   // assignment operation 
   private AssignmentOperation _operation;
   
   /**
    * True only when requested and the assignment's history capacity is greater than 1. A capacity
    * of 1 leaves the reset button out of the layout.
    */
   private boolean _enableHistory;

   private JTextArea _instruction;

   private String _instructionText;

   // Assigned tree
   private AssignedTree _assignedTree;
   private JScrollPane _assignedScroll;

   // Unassigned list
   private JList _unassignedList;
   private JScrollPane _unassignedScroll;

   // Assignment buttons
   private JButton _assignButton;
   private JButton _unassignButton;

   // History buttons
   private JButton _resetButton;

   // Vetoable change listener
   private VetoableChangeListener _uncommitedChangeListener;
      

   /**
    * Constructs a new widget to perform the assignment operation. The assignment
    * history will be enabled if it is enabled in the configuration options and
    * applicable to the assignment.
    * 
    * @param operation A non-null valid assignment operation
    */
   public AssignTreeListWidget(AssignmentOperation operation)
   {
      this(operation, ConfigOptions.isEnableAssignmentUIHistory());
   }

   /**
    * Constructs a new widget to perform the assignment operation. The assignment
    * history will be enabled as per the boolean passed.
    * 
    * @param operation A non-null valid assignment operation
    * @param enableHistory Indicates whether the assignment history is enabled
    */
   public AssignTreeListWidget(AssignmentOperation operation, boolean enableHistory)
   {
      this(operation, enableHistory,
           ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "assignment.gui.treelist.instruction"));
   }
   
   /**
    * Constructs a new widget to perform the assignment operation. The assignment
    * history will be enabled as per the boolean passed.
    * The passed in instruction will be set at the top of the widget.
    * 
    * @param operation A non-null valid assignment operation
    * @param enableHistory Indicates whether the assignment history is enabled
    * @param instruction Instruction to be displayed
    */
   public AssignTreeListWidget(AssignmentOperation operation, boolean enableHistory, String instruction)
   {
      // remember the assignment block
      _operation = operation;

      // Set the instruction
      _instructionText = instruction;

      // History is enabled only if requested and the assignment is enabled for it
      _enableHistory = enableHistory && (_operation.getAssignment().getHistoryCapacity() > 1);

      // Build the gui
      build();

      // Add the listener that synchronizes the list with the tree as is
      _assignedTree.getModel().addTreeModelListener(new AssignedTreeModelListener());

      // Select the first orphan, if one exists
      if (_unassignedList.getModel().getSize() > 0)
         _unassignedList.getSelectionModel().setSelectionInterval(0, 0);

      // Expand the tree to the level where all nodes are visible
      GUIHelper.expandJTreeNode(_assignedTree, _assignedTree.getModel().getRoot(), -1, 5);
      
      // This runs after the first orphan is selected, so the tree selection listener it triggers
      // sees a list selection and can enable the assign button. Both transfer buttons start
      // disabled and get their first real state here.
      Tree dest = _operation.getAssignment().getDestinationTree(0);
      
      // Set the selection. This makes sure that the tree is correctly painted.
      // Selecting a tree displays the path at the top to indicate the selected tree.
      _assignedTree.setSelectionPath(new TreePath(dest.getPath(null)));
   }

   /**
    * Sets the instructional text string to the specified string.
    * 
    * @param text A valid instructional text string
    */
   public void setInstruction(String text)
   {
      _instruction.setText(text);
   }

   /**
    * Sets the title for the assigned tree
    * 
    * @param s A valid non-null string
    */
   public void setAssignedTitle(String s)
   {
      // The cast holds only while build() is the sole place that sets this border. Any other
      // border type throws ClassCastException here.
      MiniFrameBorder mb = (MiniFrameBorder)_assignedScroll.getBorder();
      mb.setTitleText(s);
   }

   /**
    * Sets the title for the unassigned list
    * 
    * @param s A valid non-null string
    */
   public void setUnassignedTitle(String s)
   {
      MiniFrameBorder mb = (MiniFrameBorder)_unassignedScroll.getBorder();
      mb.setTitleText(s);
   }
   
   /**
    * Gets the assigned tree in this widget.
    * 
    * @return A valid tree
    */
   public JTree getAssignedTree()
   {
      return _assignedTree;
   }

   /**
    * Gets the unassigned list in this widget.
    * 
    * @return A valid list
    */
   public JList getUnassignedList()
   {
      return _unassignedList;
   }

   /**
    * Disposes this widget. This must be called before the widget is discarded.
    */
   public void dispose()
   {
      _assignedTree.dispose();

      // Remove the vetoable listener from the model
      TreeDataModel model = _operation.getAssignment().getAssignedModel(false);
      // The listener is an inner class holding this widget, so the model keeps the widget
      // reachable and keeps updating its reset button until it is removed here.
      model.removeVetoableChangeListener(_uncommitedChangeListener);
   }
   
   /**
    * Only the reset button is acted on, but the tree is re-expanded after any button routed here.
    */
   public class ControlButtonListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         Object source = e.getSource();

         if (source == _resetButton)
         {
            _operation.reset(true, false);
            // Disabled straight away; UncommitedChangeListener enables it again on the next
            // vetoable change to the assigned model.
            _resetButton.setEnabled(false);
         }

         GUIHelper.expandJTreeNode(_assignedTree, _assignedTree.getModel().getRoot(), -1, 5);
      }
   }

   /**
    * Runs on every structure change of the assigned tree model, so the orphan list follows each
    * assign, unassign or reset.
    */
   private void reloadList()
   {
      // Reload the list
      OrphanAssignmentListModel lmodel = (OrphanAssignmentListModel)_unassignedList.getModel();
      lmodel.reload();

      // Adjust the selection
      ListSelectionModel sm = _unassignedList.getSelectionModel();
      // Selecting row 0 again fires UnassignedListSelectionListener, which re-checks the assign
      // button. An empty list leaves nothing selected and the button is turned off directly.
      sm.clearSelection();

      // If the list has no contents disable the assign button
      if (_unassignedList.getModel().getSize() == 0)
         _assignButton.setEnabled(false);
      else
         sm.setSelectionInterval(0, 0);
   }

   private void buildViews()
   {
      // Get the assignment
      AssignmentTree assignment = _operation.getAssignment();

      // The assigned tree
      _assignedTree = new AssignedTree(assignment, false);
      _assignedTree.addTreeSelectionListener(new AssignedTreeSelectionListener());

      // The unassigned list
      _unassignedList = new JList(new OrphanAssignmentListModel(assignment.getReverseMap()));

      // The selection model changes depending on the relationship
      ListSelectionModel unassignSM = new DefaultListSelectionModel();
      // Any relationship other than one-to-one lets several orphans be picked and assigned in one step;
      // one-to-one limits the list to one.
      if (assignment.getRelationship() != AssignmentTree.ONE_TO_ONE)
         unassignSM.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      else
         unassignSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // The model is installed before the listener is added, so the listener sits on the model the
      // list actually uses.
      _unassignedList.setSelectionModel(unassignSM);
      unassignSM.addListSelectionListener(new UnassignedListSelectionListener());

      // Set the mouse listener for both - list and the tree
      // We don't have to listen for any keyboard events explicitly as
      // both the list and the tree do that for us
      MouseListener ml = new AssignmentMouseListener();
      // Double clicks call doAssignment directly, bypassing the enabled state of the buttons.
      _unassignedList.addMouseListener(ml);
      _assignedTree.addMouseListener(ml);
   }

   /**
    * The views and buttons must exist before layout, which adds them. The vetoable listener is
    * registered last and removed in dispose().
    */
   private void build()
   {
      // Build various UI components
      buildViews();
      buildTransferButtons();
      buildControlButtons();

      // setup the layout
      setLayout(new GridBagLayout());

      // UIManager.getInt gives 0 when the key is missing, which simply removes the spacing.
      int borderSpacing = UIManager.getInt("General.borderSpacing");
      // Both scroll panes get this 1x1 preferred size, so neither content's size counts and
      // weightx 1.0 on each splits spare width evenly, e.g. 600 pixels left gives 300 each.
      Dimension equalDimension = new Dimension(1, 1);
      GridBagConstraints gbc = new GridBagConstraints();

      // Create instructional text panel
      _instruction = new JTextArea(_instructionText);
      _instruction.setLineWrap(true);
      _instruction.setWrapStyleWord(true);
      _instruction.setEditable(false);
      _instruction.setFocusable(false);
      _instruction.setBackground(UIManager.getColor("Panel.background"));
      // Spans all three columns in the first row. GridBagLayout copies the constraints on add, so
      // changing gbc afterwards only affects later components.
      gbc.gridwidth = 3;
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 0, borderSpacing, 0);
      add(_instruction, gbc);
      gbc.insets.bottom = 0;

      if (_enableHistory)
      {
         // Create control button panel
         Box h = Box.createHorizontalBox();
         h.add(_resetButton);
         // Still spans three columns, in row 2 below the lists.
         gbc.insets.top = borderSpacing;
         gbc.gridy = 2;
         add(h, gbc);
      }
      
      // Restored to one column so the list, buttons and tree each take their own cell in row 1.
      gbc.gridwidth = 1;
      gbc.weightx = 0.0;

      // Add the transfer buttons on their own vertical box
      gbc.gridy = 1;
      gbc.fill = GridBagConstraints.NONE;
      gbc.gridx = 1;
      gbc.insets.top = 0;
      gbc.insets.left = borderSpacing;
      gbc.insets.right = borderSpacing;
      Box box = Box.createVerticalBox();
      box.add(_assignButton);
      // Fixed 50-pixel gap between the assign and unassign buttons.
      box.add(Box.createVerticalStrut(50));
      box.add(_unassignButton);
      add(box, gbc);

      // Add the panels to display unassigned list, assign/unassign buttons and the tree
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.gridx = 0;
      gbc.insets.left = 0;
      gbc.insets.right = 0;
      _unassignedScroll = new JScrollPane(_unassignedList);
      _unassignedScroll.setPreferredSize(equalDimension);

      // Get the labels from the properties
      String s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, _operation.getAssignment().getType()[0]);
      if (s == null)
         s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "source");
      MiniFrameBorder mb = new MiniFrameBorder(s);
      _unassignedScroll.setBorder(mb);
      add(_unassignedScroll, gbc);

      gbc.gridx = 2;
      _assignedScroll = new JScrollPane(_assignedTree);
      _assignedScroll.setPreferredSize(equalDimension);
      s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, _operation.getAssignment().getType()[1]);
      if (s == null)
         s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "target");
      mb = new MiniFrameBorder(s);
      _assignedScroll.setBorder(mb);
      add(_assignedScroll, gbc);

      // Add the vetoable change listener to let us know whether there are
      // any uncommited changes
      TreeDataModel model = _operation.getAssignment().getAssignedModel(false);
      // Never vetoes; it only refreshes the reset button, even when that button is not shown.
      _uncommitedChangeListener = new UncommitedChangeListener();
      model.addVetoableChangeListener(_uncommitedChangeListener);
   }

   private void buildTransferButtons()
   {
      // Build the assignment buttons
      ActionListener al = new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            Object source = e.getSource();

            if (source == _assignButton)
               doAssignment(true);
            else
            if (source == _unassignButton)
               doAssignment(false);
         }
      };

      _assignButton = new JButton(GUIUtilities.loadIcon("resources/config/images/toright.gif"));
      _assignButton.addActionListener(al);
      // Both transfer buttons start disabled; only the selection listeners enable them.
      _assignButton.setEnabled(false);

      _unassignButton = new JButton(GUIUtilities.loadIcon("resources/config/images/toleft.gif"));
      _unassignButton.addActionListener(al);
      _unassignButton.setEnabled(false);
   }

   private void buildControlButtons()
   {
      // Create listener for all the buttons
      ActionListener al = new ControlButtonListener();

      // Create buttons and add listeners to them
      _resetButton = new JButton(ResourceBundleManager.getString("comdev", "reset"));
      _resetButton.addActionListener(al);
      _resetButton.setEnabled(false);
   }

   /**
    * False when nothing is selected. One node that cannot be unassigned blocks the whole
    * selection.
    */
   private boolean canDoUnassignment()
   {
      // If the selection has uncheckable trees, we can't unassign
      TreePath[] paths = _assignedTree.getSelectionPaths();
      if (paths == null)
         return false;
      for (TreePath path : paths)
      {
         Tree t = (Tree)path.getLastPathComponent();
         if (!isUnassignable(t))
            return false;
      }
      return true;
   }

   /**
    * Needs at least one orphan selected and exactly one tree node that is a selectable
    * destination.
    */
   private boolean canDoAssignment()
   {
      // If no orphans are selected or nothing is selected in the tree,
      // we cannot do assignment
      if (_unassignedList.isSelectionEmpty())
         return false;
      if (_assignedTree.getSelectionCount() != 1)
         return false;

      // The tree must have exactly one single node selected and that
      // node must be selectable
      TreePath path = _assignedTree.getSelectionPath();
      Tree t = (Tree)path.getLastPathComponent();
      return AssignmentTreeManager.getAssignmentTreeHelper().isSelectableDestination(t);
   }

   private void doAssignment(boolean doAssign)
   {
      // The guards are repeated because a double click reaches here whatever the button states
      // are.
      if (doAssign && !canDoAssignment())
         return;
      if (!doAssign && !canDoUnassignment())
         return;

      // Get the list of trees to assign/unassign
      Collection<Tree> col;
      if (doAssign)
      {
         // Get the selected list and the tree and the assignment
         OrphanAssignmentListModel m = (OrphanAssignmentListModel)_unassignedList.getModel();
         ListSelectionModel sm = _unassignedList.getSelectionModel();

         // Collected in list order; with multiple intervals the selection can have gaps.
         ArrayList<Object> objects = new ArrayList<Object>();
         for (int i = 0; i < m.getSize(); i++)
            if (sm.isSelectedIndex(i))
               objects.add(m.getObjectAt(i));

         // Get the selected node in the tree
         TreePath path = _assignedTree.getSelectionPath();
         Tree root = (Tree)path.getLastPathComponent();

         // Get the list of trees to select
         col = AssignmentTreeManager.getAssignmentTreeHelper().getUnselectedTrees(objects, root);
      }
      else
      {
         // Unassign every tree selected in the assigned tree
         col = new ArrayList<Tree>();
         TreePath[] paths = _assignedTree.getSelectionPaths();
         for (TreePath path : paths)
         {
            Tree t = (Tree)path.getLastPathComponent();
            col.add(t);
         }
      }

      // perform the operation
      TreeDataModel tm = _operation.getAssignment().getModel();
      // The attribute is set on the full model, not the assigned model. A veto is only logged at
      // debug level and the other trees are still processed, so the change can be partial.
      for (Tree c : col)
      {
         try
         {
            tm.setAttribute(c, "selected", doAssign ? Boolean.TRUE : Boolean.FALSE);
         }
         catch (PropertyVetoException e)
         {
            s_logger.debug(e, e);
         }
      }
      
      // Get the path to select after the operation
      TreePath path;
      // Taken before the reload below, which can change the tree selection. Assign keeps the
      // destination selected. Unassign moves to the parent of the first removed node, which no
      // longer appears.
      if (doAssign)
         path = _assignedTree.getSelectionPath();
      else
      {
         TreePath[] paths = _assignedTree.getSelectionPaths();
         path = paths.length == 0 ? null : paths[0].getParentPath();
      }

      // Reload the entire assigned tree
      tm = _operation.getAssignment().getAssignedModel(false);
      // If this reload reports a structure change, AssignedTreeModelListener reloads the orphan
      // list.
      tm.reload(tm.getRoot());

      // Expand the tree to the level where all nodes are visible
      GUIHelper.expandJTreeNode(_assignedTree, _assignedTree.getModel().getRoot(), -1, 5);
      if (path != null)
         _assignedTree.setSelectionPath(path);
   }

   /*------------------------------------------------------------------
    *  Static utilites
    *------------------------------------------------------------------*/
   // Determine whether a tree in the assignment tree can be unassigned: it must
   // not be a selectable destination and it must be selectable itself
   private static boolean isUnassignable(Tree t)
   {
      return !AssignmentTreeManager.getAssignmentTreeHelper().isSelectableDestination(t) &&
         TreeAttrHelper.isSelectable(t);
   }
   
   /*------------------------------------------------------------------
    *  Various listeners
    *------------------------------------------------------------------*/

   public class AssignedTreeModelListener implements TreeModelListener
   {
      /**
       * Only structure changes refresh the list; the other events are ignored.
       */
      public void treeStructureChanged(TreeModelEvent e)
      {
         reloadList();
      }

      public void treeNodesChanged(TreeModelEvent e) {}
      public void treeNodesInserted(TreeModelEvent e) {}
      public void treeNodesRemoved(TreeModelEvent e) {}
   }

   public class AssignedTreeSelectionListener implements TreeSelectionListener
   {
      public void valueChanged(TreeSelectionEvent e)
      {
         // If we are in the middle of an event, nothing is selected, nothing is done.
         // This can be the case when a node changes, not because of the user action,
         // but because of a program action (like deleting nodes or reloading nodes).
         TreePath selPath = e.getNewLeadSelectionPath();
         // Only the unassign button is turned off; the assign button keeps its previous state.
         if (selPath == null)
         {
            _unassignButton.setEnabled(false);
            return;
         }

         _unassignButton.setEnabled(canDoUnassignment());
         _assignButton.setEnabled(canDoAssignment());
      }
   }

   public class UnassignedListSelectionListener implements ListSelectionListener
   {
      public void valueChanged(ListSelectionEvent e)
      {
         // Intermediate events while a selection is dragged are skipped; the check runs once on
         // the final selection.
         if (e.getValueIsAdjusting())
            return;

         // Enable/Disable buttons
         _assignButton.setEnabled(canDoAssignment());
      }
   }

   public class AssignmentMouseListener extends MouseAdapter
   {
      public void mouseClicked(MouseEvent e)
      {
         Object src = e.getSource();
         // Single clicks are left to the list's and tree's own selection handling.
         if (e.getClickCount() != 2)
            return;

         if (src == _unassignedList)
            doAssignment(true);
         else
         if (src == _assignedTree)
            doAssignment(false);
      }
   }

   public class UncommitedChangeListener implements VetoableChangeListener
   {
      public void vetoableChange(PropertyChangeEvent  evt)
         throws PropertyVetoException
      {
         // Use the assignment operation to determine whether there are any
         // uncommited changes. This reduces the calls we need to make whenever
         // a change happens
         boolean[] result = _operation.compareSelection(false, false,  false);

         // The first element contains the result
         _resetButton.setEnabled(result[0]);
      }
   }
}
