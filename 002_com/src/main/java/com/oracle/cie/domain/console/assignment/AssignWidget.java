/*
 * Lets a console user pick a destination node in the committed assignment tree, then edit which
 * children under that destination are selected in a second widget pushed over it. The constructor
 * builds and pushes the committed tree. Choosing a node there calls updateUncommited, which shows
 * a list for a destination of height 1 and a tree otherwise. Leaving that widget forward grows the
 * operation and leaving it backward resets it. Shared boolean flags hold the enabled state of the
 * select-all, unselect-all, reset, undo and redo prompts. Model change listeners and view switches
 * refresh the flags, and each prompt's isEnabled only reads them.
 */
package com.oracle.cie.domain.console.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeChildrenListModel;
import com.oracle.cie.common.comdev.TreeFilterAdapter;
import com.oracle.cie.common.ui.console.ConsolePrompt;
import com.oracle.cie.common.ui.console.ConsolePromptInteraction;
import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.DelegateConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.common.ui.console.SelectionTree;
import com.oracle.cie.common.ui.console.SelectionTreePrintVisitor;
import com.oracle.cie.common.ui.console.TreePrinter;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.operation.AssignmentOperation;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Collection;
import java.util.HashMap;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AssignWidget extends DelegateConsoleWidget
{
  /**
   * Records which uncommitted widget is showing. updateUncommited sets it; updateAllUncommited and
   * the undo and redo prompts read it to decide whether the list must be resynced from the model.
   */
  private static final int VIEW_TREE = 0;
  private static final int VIEW_LIST = 1;
  
  /**
   * Action codes that the three bulk prompts pass to updateAllUncommited.
   */
  private static final int SELECT_ALL = 0;
  private static final int UNSELECT_ALL = 1;
  private static final int RESET = 2;


  /**
   * The committed text becomes the committed tree's title through setCommitedDescription. The
   * uncommitted text is the prefix of every title that getUncommitedTitle builds.
   */
  private String _commitedDescription;
  private String _uncommitedDescription;

  /**
   * Kept in a field so syncUncommitedListSelections can detach it while copying model selections
   * into the list and attach it again afterwards.
   */
  private ListSelectionListener _uncommitedListSelectionListener;
  private AssignmentOperation _operation;
  private SelectionTree _commitedTree;
  private SelectionTree _uncommitedTree;
  /**
   * Built lazily on the first destination of height 1, then reused for later ones with only its
   * tree replaced.
   */
  private ListConsoleWidget _uncommitedList;
  private int _viewType;
  
  /**
   * The prompts' isEnabled methods read these flags. They are refreshed only by the change
   * listeners, updateUncommited and onUncommitedLeave, never computed on demand.
   */
  private boolean _enableHistory;
  private boolean _enableSelectAll;
  private boolean _enableUnselectAll;
  private boolean _enableReset;
  private boolean _enableUndo;
  private boolean _enableRedo;

  public AssignWidget(AssignmentOperation operation)
  {
    this(operation, ConfigOptions.isEnableAssignmentUIHistory());
  }
  
  public AssignWidget(AssignmentOperation operation, boolean enableHistory)
  {
    _operation = operation;
    // History needs a capacity above 1, so a capacity of 1 turns it off even when it is requested.
    // With history off, the undo and redo flags are never set and stay false.
    _enableHistory = enableHistory && _operation.getAssignment().getHistoryCapacity() > 1;

    // init installs the filter and listener on the assignment model before any widget reads it.
    // The committed tree then becomes the first widget on the stack.
    init();
    buildCommitedTree();

    pushWidget(_commitedTree, true, true);
  }

  /**
   * Registered by name through setWidgetCallback on both uncommitted widgets. It always returns
   * true, so either direction of leaving goes ahead after the operation is updated.
   */
  public boolean onUncommitedLeave(ConsoleWidget widget, boolean isNext)
  {
    if(isNext)
    {
      // Only the first element of the result is read, and grow(false) runs only when it is set.
      // Going forward with that element unset changes nothing.
      boolean[] selection = _operation.compareSelection(false, false, false);
      if(selection[0])
        _operation.grow(false);
    }
    else
    {
      // Going back discards the pending uncommitted edits.
      _operation.reset(false, false);
    }

    // For relationships other than many-to-many, undo and redo belong to the committed tree, so their flags
    // are refreshed after each commit or discard.
    if(_operation.getAssignment().getRelationship() != AssignmentTree.MANY_TO_MANY && _enableHistory)
    {
      _enableUndo = _operation.isUndoable();
      _enableRedo = _operation.isRedoable();
    }

    return true;
  }

  /**
   * The committed title is applied at once. The uncommitted description takes effect only when
   * updateUncommited next builds a title.
   */
  public void setCommitedDescription(String description)
  {
    _commitedDescription = description;
    _commitedTree.setTitle(_commitedDescription);
  }
  
  public void setUncommitedDescription(String description)
  {
    _uncommitedDescription = description;
  }

  private void init()
  {
    // Only relationships other than many-to-many hide nodes whose key is already selected under another node.
    if(_operation.getAssignment().getRelationship() != AssignmentTree.MANY_TO_MANY)
      _operation.getAssignment().getModel().setFilter(new ExclusiveTreeFilter());
    // Every change to the uncommitted selection passes through this listener, which keeps the
    // reset, select-all, unselect-all and many-to-many undo and redo flags current.
    _operation.getAssignment().getModel().addVetoableChangeListener(new UncommitedChangeListener());
  }

  private void buildCommitedTree()
  {
    _commitedTree = new CommitedSelectionTree();
    _commitedTree.setTitle(_commitedDescription);

    // For relationships other than many-to-many, undo and redo sit on the committed tree. For many-to-many,
    // augumentUncommitedWidget adds them to the uncommitted widget instead.
    if(_operation.getAssignment().getRelationship() != AssignmentTree.MANY_TO_MANY)
    {
      ConsolePromptInteraction inter = _commitedTree.getInteraction();
      Tree root = inter.getRoot();
      root.addSubtree(new GeneralTree(new UndoPrompt()));
      root.addSubtree(new GeneralTree(new RedoPrompt()));

      _commitedTree.getModel().addVetoableChangeListener(new CommitedChangeListener());
    }
  }
  
  /**
   * The prompts become extra subtrees of the widget's interaction root, so they are offered next
   * to the selectable items. Each widget is built once, so this runs once per widget.
   */
  private void augumentUncommitedWidget(ConsoleWidget widget)
  {
    ConsolePromptInteraction inter = widget.getInteraction();
    Tree root = inter.getRoot();
    root.addSubtree(new GeneralTree(new SelectAllPrompt()));
    root.addSubtree(new GeneralTree(new UnselectAllPrompt()));
    root.addSubtree(new GeneralTree(new ResetPrompt()));
    
    if(_operation.getAssignment().getRelationship() == AssignmentTree.MANY_TO_MANY)
    {
      root.addSubtree(new GeneralTree(new UndoPrompt()));
      root.addSubtree(new GeneralTree(new RedoPrompt()));
    }
  }

  private void buildUncommitedTree()
  {
    _uncommitedTree = new UncommitedSelectionTree();
    // The callback is bound by method name, so renaming onUncommitedLeave would break the link.
    setWidgetCallback(_uncommitedTree, this, "onUncommitedLeave");
    
    augumentUncommitedWidget(_uncommitedTree);
  }

  private void buildUncommitedList()
  {
    AssignmentTree assignment = _operation.getAssignment();

    // The list shows display names instead of raw objects, while getTreeAt still yields the
    // underlying Tree nodes that the selection sync uses.
    TreeChildrenListModel model = new TreeChildrenListModel(assignment.getModel())
    {
      public Object getElementAt(int index)
      {
        Object obj = super.getElementAt(index);
        return ConfigAspectManager.getAspectHelper().getDisplayName(obj);
      }
    };
    ListSelectionModel sm = new DefaultListSelectionModel();

    // One-to-one allows only one selected row. All other relationships allow any set of rows.
    if(assignment.getRelationship() == AssignmentTree.ONE_TO_ONE)
      sm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    else
      sm.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    _uncommitedListSelectionListener = new UncommitedListSelectionListener();
    sm.addListSelectionListener(_uncommitedListSelectionListener);

    _uncommitedList = new ListConsoleWidget(model, sm);
    _uncommitedList.setAlwayesEnableSelect(false);
    setWidgetCallback(_uncommitedList, this, "onUncommitedLeave");
    
    augumentUncommitedWidget(_uncommitedList);
  }

  /**
   * Height 1 means the destination's children are leaves. For example, a destination whose
   * children have no children opens as a flat list, while one with grandchildren opens as a tree.
   */
  private void updateUncommited(Tree destination)
  {
    ConsoleWidget widget;

    if(destination.getHeight() == 1)
    {
      _viewType = VIEW_LIST;
      if(_uncommitedList == null)
        buildUncommitedList();

      TreeChildrenListModel model = (TreeChildrenListModel)_uncommitedList.getModel();
      model.setTree(destination);
      // The list's selection model does not follow the tree model, so the current selections are
      // copied in before the list is shown.
      syncUncommitedListSelections(true);
      widget = _uncommitedList;
    }
    else
    {
      _viewType = VIEW_TREE;
      if(_uncommitedTree == null)
        buildUncommitedTree();
      
      _uncommitedTree.setRoot(destination);
      // In list view the destination is passed to the operation only in the many-to-many block
      // below.
      _operation.setCurrDestination(destination);
      widget = _uncommitedTree;
    }

    // Nothing has been edited yet on entry, so reset starts disabled. Elements 1 and 2 of the
    // comparison enable unselect-all and select-all, matching UncommitedChangeListener.
    _enableReset = false;
    boolean[] selection = _operation.compareSelection(false, true, true);
    _enableUnselectAll = selection[1];
    _enableSelectAll = selection[2];

    if(_operation.getAssignment().getRelationship() == AssignmentTree.MANY_TO_MANY)
    {
      _operation.setCurrDestination(destination);
      if(_enableHistory)
      {
        _enableUndo = _operation.isUndoable();
        _enableRedo = _operation.isRedoable();
      }
    }

    widget.setTitle(getUncommitedTitle(destination));
    pushWidget(widget, true, true);
  }

  /**
   * With true, selections are copied from the model into the list, and the listener is detached so
   * that clearing and adding rows do not trigger the reverse copy. With false, each row's list
   * selection is written onto its tree node, and then the subtree is reloaded in the model.
   */
  private void syncUncommitedListSelections(boolean fromCommited)
  {
    TreeChildrenListModel model = (TreeChildrenListModel)_uncommitedList.getModel();
    ListSelectionModel sm = _uncommitedList.getSelectionModel();

    if(fromCommited)
    {
      sm.removeListSelectionListener(_uncommitedListSelectionListener);
      sm.clearSelection();
      for(int i = 0; i < model.getSize(); ++i)
      {
        Tree t = model.getTreeAt(i);
        if(TreeAttrHelper.isSelected(t))
          sm.addSelectionInterval(i, i);
        else
          sm.removeSelectionInterval(i, i);
      }
      sm.addListSelectionListener(_uncommitedListSelectionListener);
    }
    else
    {
      for(int i = 0; i < model.getSize(); ++i)
      {
        TreeAttrHelper.setSelected(model.getTreeAt(i), sm.isSelectedIndex(i));
      }
      // Reloading the shown subtree lets the model publish the node changes made directly through
      // TreeAttrHelper.
      _operation.getAssignment().getModel().reload(model.getTree());
    }
  }

  private void updateAllUncommited(int type)
  {
    AssignmentTree assignment = _operation.getAssignment();
    // Many-to-many goes through the operation so the change joins its history. Other
    // relationships change the shown subtree directly.
    if(assignment.getRelationship() == AssignmentTree.MANY_TO_MANY)
    {
      switch(type)
      {
      case SELECT_ALL:
        _operation.selectAll(false);
        break;
      case UNSELECT_ALL:
        _operation.unselectAll(false);
        break;
      case RESET:
        _operation.reset(false, false);
        break;
      }
    }
    else
    {
      Tree root;

      // The bulk action applies only to the subtree currently shown, whichever view holds it.
      if(_viewType == VIEW_LIST)
      {
        TreeChildrenListModel model = (TreeChildrenListModel)_uncommitedList.getModel();
        root = model.getTree();
      }
      else
      {
        root = _uncommitedTree.getRoot();
      }

      switch(type)
      {
      case SELECT_ALL:
        assignment.selectAll(root);
        break;
      case UNSELECT_ALL:
        assignment.unselectAll(root);
        break;
      case RESET:
        assignment.reset(root, false);
        break;
      }
    }

    // Bulk changes go to the model, which the list selection model does not track, so the list is
    // recopied.
    if(_viewType == VIEW_LIST)
      syncUncommitedListSelections(true);
  }

  /**
   * For example, a description of "Assign" and a destination displayed as "Node1" give the title
   * "Assign Node1". A null destination gives the description alone.
   */
  private String getUncommitedTitle(Tree destination)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(_uncommitedDescription);

    if(destination != null)
    {
      sb.append(' ');
      sb.append(ConfigAspectManager.getAspectHelper().getDisplayName(destination));
    }

    return sb.toString();
  }

  /**
   * Hides a node when another node with the same key is already selected. For example, if key K
   * sits under both A and B and is selected under A, the K under B is rejected. Keys absent from
   * the reverse map are always accepted.
   */
  private class ExclusiveTreeFilter extends TreeFilterAdapter
  {
    public boolean isAccepted(Tree t)
    {
      HashMap<Object, Collection<Tree>> reverseMap = _operation.
        getAssignment().getReverseMap();
      Collection<Tree> col = reverseMap.get(t.getKey());
      if(col == null)
        return true;
      
      // Reject a node whose key is already selected elsewhere
      for(Tree c: col)
      {
        // The c != t check stops a node's own selection from hiding it.
        if(c != t && TreeAttrHelper.isSelected(c))
          return false;
      }

      return true;
    }
  }

  /**
   * Registered only for relationships other than many-to-many, so its own relationship check
   * always passes.
   */
  private class CommitedChangeListener implements VetoableChangeListener
  {
    public void vetoableChange(PropertyChangeEvent evt)
      throws PropertyVetoException
    {
      if(_operation.getAssignment().getRelationship() != AssignmentTree.MANY_TO_MANY &&
        _enableHistory)
      {
        _enableUndo = _operation.isUndoable();
        _enableRedo = _operation.isRedoable();
      }
    }
  }

  private class UncommitedChangeListener implements VetoableChangeListener
  {
    public void vetoableChange(PropertyChangeEvent evt)
      throws PropertyVetoException
    {
      // Element 0 enables reset, element 1 unselect-all and element 2 select-all.
      boolean[] result = _operation.compareSelection(false, true, true);
      _enableReset = result[0];
      _enableUnselectAll = result[1];
      _enableSelectAll = result[2];
      
      if(_operation.getAssignment().getRelationship() == AssignmentTree.MANY_TO_MANY
        && _enableHistory)
      {
        // For many-to-many, undo and redo are blocked while uncommitted changes are pending, so
        // history steps never mix with unsaved edits.
        _enableUndo = _operation.isUndoable() && !result[0];
        _enableRedo = _operation.isRedoable() && !result[0];
      }
    }
  }

  private class UncommitedListSelectionListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent e)
    {
      // Intermediate events while a selection is still being adjusted are skipped, so the model is
      // written once with the final selection.
      if(e.getValueIsAdjusting())
        return;

      syncUncommitedListSelections(false);
    }
  }

  private class SelectAllPrompt extends ConsolePrompt
  {
    public SelectAllPrompt()
    {
      // The label is looked up in the "comdev" resource bundle under the given key; each prompt
      // below does the same with its own key.
      super(0, ResourceBundleManager.getString("comdev", "selectAll"));
    }

    public void enter(boolean downward)
    {
      updateAllUncommited(SELECT_ALL);
    }

    public boolean isEnabled()
    {
      return _enableSelectAll;
    }
  }

  private class UnselectAllPrompt extends ConsolePrompt
  {
    public UnselectAllPrompt()
    {
      super(0, ResourceBundleManager.getString("comdev", "unselectAll"));
    }

    public void enter(boolean downward)
    {
      updateAllUncommited(UNSELECT_ALL);
    }

    public boolean isEnabled()
    {
      return _enableUnselectAll;
    }
  }
  
  private class ResetPrompt extends ConsolePrompt
  {
    public ResetPrompt()
    {
      super(0, ResourceBundleManager.getString("comdev", "reset"));
    }
    
    public void enter(boolean downward)
    {
      updateAllUncommited(RESET);
    }

    public boolean isEnabled()
    {
      return _enableReset;
    }
  }

  private class UndoPrompt extends ConsolePrompt
  {
    public UndoPrompt()
    {
      super(0, ResourceBundleManager.getString("comdev", "undo"));
    }

    public void enter(boolean downward)
    {
      // For many-to-many, undo acts on the uncommitted selection and the list view must be
      // resynced. Otherwise the committed assignment is undone.
      if(_operation.getAssignment().getRelationship() == AssignmentTree.MANY_TO_MANY)
      {
        _operation.undo(false);
        // The undo changed the model, which the list's selection model does not track, so the list
        // is recopied.
        if(_viewType == VIEW_LIST)
          syncUncommitedListSelections(true);
      }
      else
      {
        _operation.undo(true);
      }
    }

    public boolean isEnabled()
    {
      return _enableUndo;
    }
  }

  private class RedoPrompt extends ConsolePrompt
  {
    public RedoPrompt()
    {
      super(0, ResourceBundleManager.getString("comdev", "redo"));
    }

    public void enter(boolean downward)
    {
      // This mirrors UndoPrompt: for many-to-many the uncommitted selection is redone and the
      // list view resynced.
      if(_operation.getAssignment().getRelationship() == AssignmentTree.MANY_TO_MANY)
      {
        _operation.redo(false);
        if(_viewType == VIEW_LIST)
          syncUncommitedListSelections(true);
      }
      else
      {
        _operation.redo(true);
      }
    }

    public boolean isEnabled()
    {
      return _enableRedo;
    }
  }

  private class UncommitedSelectionTree extends SelectionTree
  {
    public UncommitedSelectionTree()
    {
      super(_operation.getAssignment().getModel());
      // The cast assumes the inherited printer is a TreePrinter, so that the visitor below can be
      // installed.
      TreePrinter printer = (TreePrinter)getPrinter();
      printer.setVisitor(new SelectionTreePrintVisitor()
      {
        public String getKeyName(Object key)
        {
          return ConfigAspectManager.getAspectHelper().getDisplayName(key);
        }

        // The visitor delegates to the override below, so the printed output agrees with what the
        // tree allows to be toggled.
        public boolean isSelectable(Tree t)
        {
          return UncommitedSelectionTree.this.isSelectable(t);
        }
      });
    }

    public boolean isSelectable(Tree t)
    {
      boolean b = super.isSelectable(t);
      
      // The root of this tree is the destination itself, so it stays unselectable while its
      // descendants keep the inherited rule.
      return b && t != getRoot();
    }
  }

  private class CommitedSelectionTree extends SelectionTree
  {
    public CommitedSelectionTree()
    {
      // Displays the model returned by getAssignedModel(true), so destinations are chosen from a
      // different model than the one the uncommitted widgets edit.
      super(_operation.getAssignment().getAssignedModel(true));

      TreePrinter printer = (TreePrinter)getPrinter();
      printer.setVisitor(new SelectionTreePrintVisitor()
      {
        public String getKeyName(Object key)
        {
          return ConfigAspectManager.getAspectHelper().getDisplayName(key);
        }

        public boolean isSelectable(Tree t)
        {
          return CommitedSelectionTree.this.isSelectable(t);
        }
      });
    }

    /**
     * Choosing a destination opens the uncommitted editor for it.
     */
    public void onSelect(Tree select)
    {
      updateUncommited(select);
    }

    @Override
    public boolean isSelectable(Tree t)
    {
      boolean isDestination = AssignmentTreeManager.getAssignmentTreeHelper().
        isSelectableDestination(t);
      AssignmentTree assignment = _operation.getAssignment();
      if(assignment.getRelationship() != AssignmentTree.MANY_TO_MANY)
        return (assignment.getModel().getDegree(null, t) > 0) & isDestination;
      else
        return isDestination;
    }
  }
}
