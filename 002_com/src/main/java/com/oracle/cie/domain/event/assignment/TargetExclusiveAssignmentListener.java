/*
 * Vetoes any assignment that would give a destination a second selected source of one aspect type,
 * so each destination keeps at most one source of that type. Only tree nodes whose key is a
 * ConfigAspect can match the type. Unassigning is never refused.
 */
package com.oracle.cie.domain.event.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.text.MessageFormat;
import java.util.Collection;

public
class TargetExclusiveAssignmentListener extends AssignmentTreeListener
{
  private String _type;

  ///////////////////////////////////////////////////////////////////////////////
  //
  // type is the aspect type name of which a target may hold only one
  //

  public TargetExclusiveAssignmentListener (AssignmentTree assignment, 
                                            boolean checkReload, String type)
  {
    super (assignment, checkReload);
    _type = type;
  }
  ///////////////////////////////////////////////////////////////////////////////
  //
  // veto the assignment if another source of the same type is already
  // selected under the destination
  //

  public void doAssign (PropertyChangeEvent evt, 
                        Tree dest,
                        Tree source) 
  throws PropertyVetoException
  {
    // Sources of any other type, or with a non-aspect key, are never restricted by this listener.
    if (!isCorrectType(source)) return;

    Collection<Tree> leafNodes = AssignmentTreeManager.getAssignmentTreeHelper().getLeafNodes (dest, false);
    for (Tree src : leafNodes)
    {
      // The node being assigned is skipped so that it does not count against itself.
      if (src == source)    continue;
      if (!isCorrectType(src))  continue;
      if (TreeAttrHelper.isSelected(src))
      {
        // The destination and source keys are assumed to be ConfigAspects here; a key of another
        // class would fail this cast.
        String destName =  ((ConfigAspect) dest.getKey()).getString(AspectTypeMap.NAME);
        String sourceName = ((ConfigAspect)  source.getKey()).getString(AspectTypeMap.NAME);
        // These fill placeholders {0}, {1} and {2} of the resource message; the name given is the
        // source being assigned, not the one already selected.
        Object[] arguments = { _type, sourceName, destName };

        String err = ResourceBundleManager.getString (DomainConstants.NAME_SPACE, 
                                 "AssignmentError.TargetExclusiveAssignmentListener.assign-64035");
        err = MessageFormat.format (err, arguments);
        // The thrown veto refuses the change; during a reload the base class only logs it.
        throw new PropertyVetoException (err, evt);
      }
    }
  }
  private boolean isCorrectType (Tree t)  
  {
    if (!(t.getKey() instanceof ConfigAspect)) return false;
    ConfigAspect aspect = (ConfigAspect) t.getKey();
    // The type name of the aspect's class must equal _type exactly, with case counted.
    return _type.equals (ConfigAspectManager.getAspectHelper().getTypeName(aspect.getAspectClass()));
  }
  public void doUnassign (PropertyChangeEvent evt, 
                          Tree dest,
                          Tree source) 
  throws PropertyVetoException
  {
  }
}
