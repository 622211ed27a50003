package com.oracle.cie.domain.event.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Collection;

/**
 * Base listener that turns selection changes on source nodes of an assignment tree into doAssign
 * or doUnassign calls; a subclass vetoes a change by throwing PropertyVetoException.
 */
public
abstract
class AssignmentTreeListener implements VetoableChangeListener 
{
  protected static final Log s_logger = 
  LogFactory.getLog (AssignmentTreeListener.class);

  private static String ATTR_NAME = "setAttrselected";
  private boolean _checkReload;
  protected AssignmentTree _assignment;

  public AssignmentTreeListener (AssignmentTree assignment,
                                   boolean checkReload) 
  {
    _assignment = assignment;
    _checkReload = checkReload;
  }
  public void vetoableChange(PropertyChangeEvent evt) 
  throws PropertyVetoException 
  {
    String prop = evt.getPropertyName();
    Tree t = (Tree) evt.getSource();

    //
    // check to see if this is a reload event, and if we should check
    // to process these events
    //

    if ("reload".equals(prop))
    {
      if (_checkReload)
      {
        // The destination is looked up from the event's source tree, and reload re-walks
        // everything below it.
        reload (evt, AssignmentTreeManager.getAssignmentTreeHelper().getDestination(t), t);
      }
      return;
    }

    //
    // make sure this is a source node we care about
    //

    if (!AssignmentTreeManager.getAssignmentTreeHelper().isSource(t)) return;

    //
    // we really handle 2 cases:
    // use case 1 -> a node is changed from -> true
    // use case 2 -> a node is changed from -> false
    //
    // we throw away all cases, where this does not happen
    //

    Boolean oldVal = (Boolean) evt.getOldValue();
    Boolean newVal = (Boolean) evt.getNewValue();

    // A node going from no value to unset or false was never selected, so there is nothing to
    // undo. A change from null to true still goes through as an assignment.
    if ((oldVal == null && newVal == null) ||
        (oldVal == null  && newVal == Boolean.FALSE))
    {
       return;
    }

    // Only the selected-attribute property goes on to dispatch. Other property names return here,
    // after the old and new values are already read.
    if (!ATTR_NAME.equals(prop))  return;
                                      
    Tree dest = AssignmentTreeManager.getAssignmentTreeHelper().getDestination(t);

    if (newVal.booleanValue ())
    {
      doAssign (evt, dest, t);
    }
    else
    {
      doUnassign (evt, dest, t);
    }
  }

  ///////////////////////////////////////////////////////////////////////////////
  // 
  // re-apply the current selection state of every enabled source node below
  // the destination; vetoes raised here are only logged
  //

  public void reload (final PropertyChangeEvent evt, 
                      final Tree dest,
                      final Tree source) 
  throws PropertyVetoException
  {
    TreeVisitor v = new TreeVisitor ()
    {
      public void visitTree(Tree t, TreeFilter filter) 
      {
        // The destination itself is visited first and is skipped, so only nodes below it are
        // handled.
        if (t == getRoot()) return;

        if (!AssignmentTreeManager.getAssignmentTreeHelper().isSource(t) ||
            TreeAttrHelper.isDisabled (t))
        {
          return;
        }
        boolean selected = TreeAttrHelper.isSelected (t);
        try
        {
          if (selected)
          {
            doAssign (evt, dest, t);
          }
          else
          {
            doUnassign (evt, dest, t);
          }
        }
        catch (PropertyVetoException e) { s_logger.debug(e, e); }
      }
    };

    //
    // only process children of the destination
    //

    dest.accept (v, null);
    return;
  }
  public abstract void doAssign (PropertyChangeEvent evt, Tree dest, Tree source) 
  throws PropertyVetoException;
  
  public abstract void doUnassign (PropertyChangeEvent evt, Tree dest, Tree source)
  throws PropertyVetoException;

  //
  // if a sibling that hangs off of altDest is already selected, leave things alone.
  // otherwise select the sibling, that hangs off of dest.
  //

  protected void assignSibling (Tree dest, Object obj, Tree altDest) 
  throws PropertyVetoException
  {
    // The reverse map lists, for obj, every node holding it; each node's destination tells which
    // subtree it sits in.
    Collection<Tree> list = _assignment.getReverseMap().get(obj);
    // With a null altDest there is no alternative to check, and the node under dest is always the
    // one selected.
    if (altDest != null)  
    {
      for (Tree c : list)  
      {
        if (AssignmentTreeManager.getAssignmentTreeHelper().getDestination(c) == altDest && 
            TreeAttrHelper.isSelected (c))
        {
          return;
        }
      }
    }
    for (Tree c : list)  
    {
      if (AssignmentTreeManager.getAssignmentTreeHelper().getDestination(c) == dest)
      {
        _assignment.getModel().setAttribute (c, "selected", Boolean.TRUE);
        return;
      }
    }
    // we do not have this key in our subtree, so this is fine
  }
  //
  // this will merely turn off the one assignment we find
  //

  protected void unassignSibling (Tree dest, Object obj) 
  throws PropertyVetoException
  {
    Collection <Tree> list = _assignment.getReverseMap().get(obj);
    for (Tree c : list) 
    {
      // Unselected nodes are skipped before any destination lookup.
      if (!TreeAttrHelper.isSelected (c)) continue;

      Tree p = AssignmentTreeManager.getAssignmentTreeHelper().getDestination(c);
      if (p == dest)
      {
        _assignment.getModel().setAttribute (c, "selected", Boolean.FALSE);
        break;
      }
    }
  }
}
