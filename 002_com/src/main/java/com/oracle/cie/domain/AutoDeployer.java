package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.targeting.TargetingEvaluator;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * <p>Base class for deploying aspects to targets in assignment trees.</p>
 */
public abstract class AutoDeployer
{
  private static final Log _log = LogFactory.getLog(AutoDeployer.class);

  /**
   * <p>Registers an AutoDeployer as a listener for events sent by an HTableEditOperation.</p>
   *
   * @param editOperation the operation to listen to
   */
  public abstract void registerAutoDeployerOperationListener(HTableEditOperation editOperation);

  /**
   * <p>Tracks a change of an aspect's name.</p>
   *
   * @param changedAspect
   * @param oldName
   * @param newName
   */
  public abstract void trackObjectNameChanged(ConfigAspect changedAspect, String oldName, String newName);

  /**
   * <p>Notifies that servers were added.</p>
   *
   * @param servers
   */
  public abstract void serversAdded(Collection<ConfigAspect> servers);

  /**
   * <p>Notifies that servers were removed.</p>
   *
   * @param servers
   */
  public abstract void serversRemoved(Collection<ConfigAspect> servers);

  /**
   * <p>Notifies that clustered servers were deleted.</p>
   */
  public abstract void clusteredServersDeleted();

  /**
   * <p>Returns true if the given aspect is the type of aspect representing a server.</p>
   *
   * @param aspect
   * @return true if the aspect is of the server aspect type
   */
  public static boolean isServerAspect(ConfigAspect aspect)
  {
    // Depends on ConfigManager's deployer having been loaded.
    return ConfigAspectManager.getTypeBuilder().isClassOfType(aspect.getAspectClass(), ConfigManager.getConfigGroupsDeployer().getServerAspectType());
  }

  /**
   * <p>Returns true if the given aspect is the type of aspect representing a cluster.</p>
   *
   * @param aspect
   * @return true if the aspect is of the cluster aspect type
   */
  public static boolean isClusterAspect(ConfigAspect aspect)
  {
    return ConfigAspectManager.getTypeBuilder().isClassOfType(aspect.getAspectClass(), ConfigManager.getConfigGroupsDeployer().getClusterAspectType());
  }

  /**
   * <p>Processes targeting given collections of aspects in a given assignment tree.</p>
   *
   * @param targets the aspects being deployed to
   * @param aspects the aspects being deployed
   * @param assignmentTree the assignment tree whose selections are changed
   * @param select true to target, false to untarget
   * @param evaluators optional evaluators that may veto targeting
   * @return true if any targeting was changed
   */
  public static boolean processAspectTargeting(Collection<ConfigAspect> targets, Collection<ConfigAspect> aspects,
                                               AssignmentTree assignmentTree, boolean select,
                                               Collection<TargetingEvaluator> evaluators)
  {
    boolean targetingChanged = false;

    // Returns false without touching the tree when either collection is null or empty.
    if (aspects == null || aspects.isEmpty() || targets == null || targets.isEmpty())
    {
      return targetingChanged;
    }

    // Maps each aspect key to the assignment nodes that carry it.
    HashMap<Object, Collection<Tree>> reverse = assignmentTree.getReverseMap();

    // We could verify that the target aspect is actually part of this model
    for (ConfigAspect aspect : aspects)
    {
      Collection<Tree> col = reverse.get(aspect);

      if (col == null || col.isEmpty())
      {
        continue;
      }

      for (Tree c : col)
      {
        // The destination node's key is the target aspect this node assigns to.
        Tree p = AssignmentTreeManager.getAssignmentTreeHelper().getDestination(c);
        ConfigAspect targetAspect = (ConfigAspect)p.getKey();
        if (!targets.contains(targetAspect))
        {
          continue;
        }

        if (evaluators != null)
        {
          boolean doNotTarget = false;
          // Evaluators are asked in order. The first one that returns false vetoes this node and
          // the rest are skipped.
          for (TargetingEvaluator evaluator : evaluators)
          {
            if (!evaluator.shouldTarget(aspect, targetAspect, null, assignmentTree))
            {
              doNotTarget = true;
              break;
            }
          }

          if (doNotTarget)
          {
            continue;
          }
        }

        try
        {
          assignmentTree.getModel().setAttribute(c, "selected", select);
          // Records that setAttribute succeeded, not that the value differed. Re-selecting an
          // already selected node still counts as a change.
          targetingChanged = true;
        }
        // a vetoed selection change is only logged
        catch (PropertyVetoException e)
        {
          // A veto skips only this node; the remaining nodes are still processed.
          _log.debug(e);
        }
      }
    }

    if (targetingChanged)
    {
      // Changes are committed only when at least one setAttribute succeeded.
      assignmentTree.acceptChanges();
    }

    return targetingChanged;
  }

  /**
   * <p>Processes targeting given collections of aspects in the template's assignment tree of the given type.</p>
   *
   * @param template the template holding the assignment tree
   * @param targets the aspects being deployed to
   * @param aspects the aspects being deployed
   * @param assignmentType the type of the assignment tree
   * @param select true to target, false to untarget
   * @param evaluators optional evaluators that may veto targeting
   * @return true if any targeting was changed
   */
  public static boolean processAspectTargeting(Template template, Collection<ConfigAspect> targets, Collection<ConfigAspect> aspects,
                                               String[] assignmentType, boolean select, Collection<TargetingEvaluator> evaluators)
  {
    AssignmentTree assignmentTree = template.getAssignment(assignmentType);
    return processAspectTargeting(targets, aspects, assignmentTree, select, evaluators);
  }

  /**
   * <p>This is a convenience method for calling processAspectTargeting with select = true.</p>
   *
   * @param template
   * @param targets
   * @param aspects
   * @param assignmentType
   */
  public static boolean deployAspectsToTargets(Template template, Collection<ConfigAspect> targets,
                                              Collection<ConfigAspect> aspects, String[] assignmentType)
  {
    return processAspectTargeting(template, targets, aspects, assignmentType, true, null);
  }

  /**
   * <p>This is a convenience method for calling processAspectTargeting with select = true.</p>
   *
   * @param template
   * @param targets
   * @param aspects
   * @param assignmentType
   * @param evaluators
   */
  public static boolean deployAspectsToTargets(Template template, Collection<ConfigAspect> targets,
                                              Collection<ConfigAspect> aspects, String[] assignmentType, Collection<TargetingEvaluator> evaluators)
  {
    return processAspectTargeting(template, targets, aspects, assignmentType, true, evaluators);
  }

  /**
   * <p>This is a convenience method for calling processAspectTargeting with select = true.</p>
   *
   * @param targets
   * @param aspects
   * @param assignmentTree
   */
  public static boolean deployAspectsToTargets(Collection<ConfigAspect> targets,
                                              Collection<ConfigAspect> aspects, AssignmentTree assignmentTree)
  {
    return processAspectTargeting(targets, aspects, assignmentTree, true, null);
  }

  /**
   * <p>This is a convenience method for calling processAspectTargeting with select = true.</p>
   *
   * @param targets
   * @param aspects
   * @param assignmentTree
   * @param evaluators
   */
  public static boolean deployAspectsToTargets(Collection<ConfigAspect> targets,
                                              Collection<ConfigAspect> aspects, AssignmentTree assignmentTree,
                                              Collection<TargetingEvaluator> evaluators)
  {
    return processAspectTargeting(targets, aspects, assignmentTree, true, evaluators);
  }

  /**
   * <p>This is a convenience method for calling processAspectTargeting with select = false.</p>
   *
   * @param template
   * @param targets
   * @param aspects
   * @param assignmentType
   * @param evaluators
   */
  public static boolean undeployAspectsFromTargets(Template template, Collection<ConfigAspect> targets,
                                                Collection<ConfigAspect> aspects, String[] assignmentType, Collection<TargetingEvaluator> evaluators)
  {
    return processAspectTargeting(template, targets, aspects, assignmentType, false, evaluators);
  }

  /**
   * <p>Untargets the aspects without evaluators.</p>
   *
   * @param targets
   * @param aspects
   * @param assignmentTree
   */
  public static boolean undeployAspectsFromTargets(Collection<ConfigAspect> targets, Collection<ConfigAspect> aspects,
                                               AssignmentTree assignmentTree)
  {
    // Null evaluators, so no pairing can be vetoed.
    return undeployAspectsFromTargets(targets, aspects, assignmentTree, null);
  }

  /**
   * <p>This is a convenience method for calling processAspectTargeting with select = false.</p>
   *
   * @param targets
   * @param aspects
   * @param assignmentTree
   * @param evaluators
   */
  public static boolean undeployAspectsFromTargets(Collection<ConfigAspect> targets, Collection<ConfigAspect> aspects,
                                               AssignmentTree assignmentTree, Collection<TargetingEvaluator> evaluators)
  {
    return processAspectTargeting(targets, aspects, assignmentTree, false, evaluators);
  }

  /**
   * Visits source nodes and sets "selected" on nodes whose destination is of _destType and equals
   * one of _destinations. setAssignmentTree must be called before visiting. Unlike
   * processAspectTargeting, this never calls acceptChanges.
   */
  protected class DeployToDestinationsTreeVisitor extends TreeVisitor
  {
    private AssignmentTree _assignment;
    private ConfigAspect[] _destinations;
    /**
     * Selects by default; setSelectionMode(false) makes the visitor untarget.
     */
    private boolean _select = true;
    private Collection<TargetingEvaluator> _evaluators;
    private String _destType;

    public DeployToDestinationsTreeVisitor(String destType, ConfigAspect[] dests)
    {
      _destType = destType;
      _destinations = dests;
    }

    public void setAssignmentTree(AssignmentTree assignment)
    {
      _assignment = assignment;
    }

    /**
     * <p>Sets the evaluators that may veto targeting.</p>
     *
     * @param evaluators
     */
    public void setTargetingEvaluators(Collection<TargetingEvaluator> evaluators)
    {
      _evaluators = evaluators;
    }

    /**
     * <p>Adds an evaluator that may veto targeting.</p>
     *
     * @param evaluator
     */
    public void addTargetingEvaluator(TargetingEvaluator evaluator)
    {
      if (_evaluators == null)
      {
        // Created on first add. After setTargetingEvaluators, adding goes into the caller's
        // collection.
        _evaluators = new ArrayList<TargetingEvaluator>();
      }
      _evaluators.add(evaluator);
    }

    public void setSelectionMode(boolean select)
    {
      _select = select;
    }

    public void visitTree(Tree t, TreeFilter filter)
    {
      Tree source, dest;

      // The root node and non-source nodes are skipped.
      if (t != getRoot() && AssignmentTreeManager.getAssignmentTreeHelper().isSource(t))
      {
        Object key = t.getKey();
        HashMap<Object, Collection<Tree>> reverse = _assignment.getReverseMap();
        Collection<Tree> col = reverse.get(key);

        if (col != null)
        {
          for (Tree c : col)
          {
            if (AssignmentTreeManager.getAssignmentTreeHelper().isSource(c))
            {
              dest = AssignmentTreeManager.getAssignmentTreeHelper().getDestination(c);

              if (ConfigAspectManager.getTypeBuilder().isClassOfType(((ConfigAspect)dest.getKey()).getAspectClass(), _destType))
              {
                source = c;
                ConfigAspect sourceAspect = (ConfigAspect) source.getKey();
                ConfigAspect destAspect = (ConfigAspect) dest.getKey();

                // did we veto this targeting?
                if (_evaluators != null)
                {
                  boolean doNotTarget = false;
                  for (TargetingEvaluator evaluator : _evaluators)
                  {
                    if (!evaluator.shouldTarget(sourceAspect, destAspect, null, _assignment))
                    {
                      doNotTarget = true;
                      break;
                    }
                  }
                  if (doNotTarget)
                  {
                    // A veto skips only this node.
                    continue;
                  }
                }

                // Every equal entry in _destinations sets the attribute, so duplicates set the
                // same value again.
                for (ConfigAspect toDest : _destinations)
                {
                  if (toDest.equals(destAspect))
                  {
                    try
                    {
                      _assignment.getModel().setAttribute(source, "selected", _select);
                    }
                    // a vetoed selection change is only logged
                    catch (PropertyVetoException e)
                    {
                      _log.debug(e);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Clears both the disabled and selected flags on every node except the root. Each flag is
   * written only when it is set.
   */
  protected class CleanupAssignmentTreeVisitor extends TreeVisitor
  {
    public void visitTree(Tree t, TreeFilter filter)
    {
      if (t == getRoot())
      {
        return;
      }
      if ((TreeAttrHelper.isDisabled(t)))
      {
        TreeAttrHelper.setDisabled(t, false);
      }
      if ((TreeAttrHelper.isSelected(t)))
      {
        TreeAttrHelper.setSelected(t, false);
      }
    }
  }

  /**
   * Clears only the disabled flag; selection is left as it is.
   */
  protected class EnableAssignmentTreeVisitor extends TreeVisitor
  {
    public void visitTree(Tree t, TreeFilter filter)
    {
      if (t == getRoot())
      {
        return;
      }
      if (TreeAttrHelper.isDisabled(t))
      {
        TreeAttrHelper.setDisabled(t, false);
      }
    }
  }
}
