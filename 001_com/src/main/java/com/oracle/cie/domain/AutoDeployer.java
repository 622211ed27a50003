package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.AspectTypeMap;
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
import java.util.Iterator;
import java.util.Map;

/**
 * AutoDeployer will be called when the following events occur:
 * <ul>
 * <li>Name change for aspect (Generic method)</li>
 * <li>New Server added to domain</li>
 * <li>Server removed from domain</li>
 * </ul>
 */
public abstract class AutoDeployer
{
   private static final Log _log = LogFactory.getLog(AutoDeployer.class);

   /**
    * Register for operation listeners.
    * 
    * @param op HTable operation.
    */
   public abstract void registerAutoDeployerOperationListener(HTableEditOperation op);

   /**
    * Track the aspect name change for further processing.
    * 
    * @param aspect Aspect which is being changed.
    * @param oldName Old Name of the aspect.
    * @param newName New Name of the aspect.
    */
   public abstract void trackObjectNameChanged(ConfigAspect aspect, String oldName, String newName);

   /**
    * Called post processing of addtion of servers/clusters objects.
    * @param aspects New server/clusters added to domain aspect.
    */
   public abstract void serversAdded(Collection<ConfigAspect> aspects);

   /**
    * Called after servers/clusters were removed from the domain.
    *
    * @param removedAspects Aspect which has been removed from domain
    * aspects.
    */
   public abstract void serversRemoved(Collection<ConfigAspect> removedAspects);

   /**
    * Called after clustered servers were removed from the domain.
    *
    */
   public abstract void clusteredServersDeleted();

   /**
    * Copies the existing targeting on the clone from the original.
    *
    * @param clonedServers Map of the clone to the original server.
    * @param origAssTrees Original assignment tree.
    * @param template Template.
    */
   public void cloneServerTargeting(
         Map<ConfigAspect, ConfigAspect> clonedServers,
         Map<String[], AssignmentTree> origAssTrees,
         Template template)
   {
      // Each key is a clone, and its value is the server it was cloned from.
      Iterator<ConfigAspect> clonedServersItr = clonedServers.keySet().iterator();

      while (clonedServersItr.hasNext())
      {
         ConfigAspect clone = clonedServersItr.next();
         cloneTargeting(clone, clonedServers.get(clone), origAssTrees,
                       template);
      }
   }

   /**
    * Copies the existing targeting on the clone from the original.
    *
    * @param clone Cloned aspect.
    * @param origin Original aspect.
    * @param origAssTrees Original assignment tree.
    * @param template Template.
    */
   public void cloneTargeting(ConfigAspect clone, ConfigAspect origin,
                       Map<String[], AssignmentTree> origAssTrees,
                       Template template)
   {
      // getAssignmentTrees clears the template's assignments first, so any targeting already on
      // the template is dropped before the original's targeting is copied.
      Map<String[], AssignmentTree> assTrees = getAssignmentTrees(template);
      Iterator<String[]> assTreeItr = assTrees.keySet().iterator();

      while (assTreeItr.hasNext())
      {
         String[] assTreeType = assTreeItr.next();
         AssignmentTree assTree = assTrees.get(assTreeType);
         // Both maps are keyed by String[]. Arrays use identity equals and hashCode, so this
         // lookup matches only when both maps hold the same array instance for a type, not merely
         // equal contents.
         AssignmentTree origAssTree = origAssTrees.get(assTreeType);
         // Types missing from the original map are skipped, which leaves the clone untargeted in
         // those trees.
         if (origAssTree != null)
            cloneTargeting(clone, assTree, origin, origAssTree);
      }
   }

   /**
    * Clones the targeting from the original to the clone servers.
    * 
    * @param clone Cloned servers.
    * @param assTree Assignment tree.
    * @param origin Original servers.
    * @param origAssTree Original assignment tree
    */
   public static void cloneTargeting(ConfigAspect clone, AssignmentTree assTree,
                              ConfigAspect origin, AssignmentTree origAssTree)
   {
      // The original must appear as a destination in its tree. If it does not, cloning fails
      // outright instead of silently skipping.
      Tree dest = origAssTree.getDestinationTree(origin);
      if (dest == null)
         throw new IllegalStateException("Unable to locate original server " + 
                                         origin.getString(AspectTypeMap.NAME) +
                                         " in " + origAssTree.getType()[0] + 
                                         " assignment tree.");
      // The sources selected under the original's destination node are the aspects currently
      // targeted to it.
      Collection<ConfigAspect> selected =
         AssignmentTreeManager.getAssignmentTreeHelper().getSelectedSourceKeys(dest);
      Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();
      targets.add(clone);
      // This only selects assignments. Targeting already on the clone that the original lacks is
      // not removed.
      deployAspectsToTargets(targets, selected, assTree);
   }

   /**
    * Get the list of assignment trees for the specified template.
    *
    * @param template Template.
    * @return Map of assignment trees, it is keyed by the assignmentTreeType.
    */
   public Map<String[], AssignmentTree> getAssignmentTrees(Template template)
   {

      // Initialize the template targeting model
      template.clearAssignments();
      Map<String, TypeRelationship> relationships =
         ConfigManager.getConfigGroupsDeployer().getTypeRelationships();
      Map<String[], AssignmentTree> assTrees =
                                       new HashMap<String[], AssignmentTree>();
      for (TypeRelationship relationship : relationships.values())
      {
         AssignmentTree assTree =
            ConfigManager.getConfigGroupsDeployer().getAssignmentTree(template, relationship);
         // Relationships whose type arrays are distinct instances get separate entries, even when
         // the contents are equal.
         assTrees.put(relationship.getAssignmentTreeType(), assTree);
      }
      return assTrees;
   }

   /**
    * Test if this aspect is a server or not.
    *
    */
   public static boolean isServerAspect(ConfigAspect aspect)
   {
      return ConfigAspectManager.getTypeBuilder().isClassOfType(aspect.getAspectClass(),
         ConfigManager.getConfigGroupsDeployer().getServerAspectType());
   }

   /**
    * Test if this aspect is a cluster or not.
    *
    */
   public static boolean isClusterAspect(ConfigAspect aspect)
   {
      return ConfigAspectManager.getTypeBuilder().isClassOfType(aspect.getAspectClass(),
         ConfigManager.getConfigGroupsDeployer().getClusterAspectType());
   }

   /**
    * Sets the targeting between source aspects and target aspects in an
    * assignment tree.  This will create an association between the two
    * aspects which will then cause the source aspect to get deployed to the
    * target aspect during config generation.
    *
    * @param template           Template.
    * @param targets            target aspects.
    * @param aspects            source aspects.
    * @param assignmentType     Assignment type.
    * @param selected           set or unset the targeting.
    * @param targetingEvaluator Targeting evaluator to decide targeting.
    *
    * @return True if targeting changed.
    */
   public static boolean processAspectTargeting(
         Template template,
         Collection<ConfigAspect> targets,
         Collection<ConfigAspect> aspects,
         String[] assignmentType, boolean selected,
         Collection<TargetingEvaluator> targetingEvaluator)
   {
      AssignmentTree assignmentTree = template.getAssignment(assignmentType);
      return processAspectTargeting(targets, aspects, assignmentTree,
              selected, targetingEvaluator);
   }

   /**
    * Sets the targeting between source aspects and target aspects in an
    * assignment tree.  This will create an association between the two
    * aspects which will then cause the source aspect to get deployed to the
    * target aspect during config generation.
    *
    * @param targets            target aspects.
    * @param aspects            source aspects.
    * @param assignmentTree     Assignment tree.
    * @param selected           set or unset the targeting.
    * @param targetingEvaluator Targeting evaluator to decide targeting.
    *
    * @return True if targeting changed.
    */
   @SuppressWarnings("unchecked")
   public static boolean processAspectTargeting(
         Collection<ConfigAspect> targets,
         Collection<ConfigAspect> aspects,
         AssignmentTree assignmentTree, boolean selected,
         Collection<TargetingEvaluator> targetingEvaluator)
   {
      // Null or empty inputs return false without touching the tree, so acceptChanges is not
      // called.
      boolean targetingChanged = false;
      
      if (aspects == null || aspects.isEmpty() ||
          targets == null || targets.isEmpty())
         return targetingChanged;

      // Set the selection of each assignment of the specified aspects that
      // points to one of the targets.
      HashMap<Object, Collection<Tree>> reverse = assignmentTree.getReverseMap();
      for (ConfigAspect aspect : aspects)
      {
         // An aspect missing from the reverse map has no node in this tree and is skipped.
         Collection<Tree> col = reverse.get(aspect);
         // aspect belongs to this assignment tree
         if (col != null && !col.isEmpty())
         {
            // An aspect can have one node per destination, and each node is checked against the
            // targets on its own.
            for (Tree c : col)
            {
               // find the target this assignment points to
               Tree p = AssignmentTreeManager.getAssignmentTreeHelper().getDestination(c);
               // The destination key must be a ConfigAspect. Any other key type throws
               // ClassCastException.
               ConfigAspect targetAspect = (ConfigAspect) p.getKey();
               // If the target server or group is not found in the targets
               // then there is nothing to do
               if (!targets.contains(targetAspect))
                  continue;
               // If evaluators are specified then do not target a aspect if
               // any evaluator returns false
               if (targetingEvaluator != null)
               {
                  // Evaluators are combined with AND: the first false vetoes this pair. An empty
                  // collection vetoes nothing, just as null does.
                  boolean doNotTarget = false;
                  for (TargetingEvaluator evaluator : targetingEvaluator)
                  {
                     if (!evaluator.shouldTarget(aspect, targetAspect,
                                                 null, assignmentTree))
                     {
                        doNotTarget = true;
                        break;
                     }
                  }
                  if (doNotTarget)
                     continue;
               }
               try
               {
                  assignmentTree.getModel().setAttribute(c,
                          "selected",
                          Boolean.valueOf(selected));
                  // This counts as a change even when the node already held this value, so
                  // acceptChanges can run with no real difference.
                  targetingChanged = true;
               }
               catch (PropertyVetoException e)
               // ignore this exception.
               {
                  // A vetoed change is only logged at debug level. That node does not set
                  // targetingChanged.
                  _log.debug(e);   
               }
            }
         }
      }

      // Changes are committed once, after all nodes are set, rather than after each node.
      if (targetingChanged)
         assignmentTree.acceptChanges();
      
      return targetingChanged;
   }

   /**
    * Sets the targeting between source aspects and target aspects in an
    * assignment tree.  This will create an association between the source
    * aspect and the target aspects which will then cause the source aspect to
    * get deployed to all the target aspect during config generation.
    *
    * @param template           Template.
    * @param targets            target aspects.
    * @param aspects            source aspects.
    * @param assignmentType     Assignment type.
    *
    * @return True if targeting changed.
    */
   public static boolean deployAspectsToTargets(Template template,
         Collection<ConfigAspect> targets,
         Collection<ConfigAspect> aspects,
         String[] assignmentType)
   {
      // Null evaluators mean no filtering, so every matching assignment is selected.
      return processAspectTargeting(template, targets, aspects,
              assignmentType, true, null);
   }

   /**
    * Sets the targeting between source aspects and target aspects in an
    * assignment tree.  This will create an association between the source
    * aspect and the target aspects which will then cause the source aspect to
    * get deployed to all the target aspect during config generation.
    *
    * @param template           Template.
    * @param targets            target aspects.
    * @param aspects            source aspects.
    * @param assignmentType     Assignment type.
    * @param targetingEvaluator Targeting evaluator to decide targeting.
    *
    * @return True if targeting changed.
    */
   public static boolean deployAspectsToTargets(Template template,
         Collection<ConfigAspect> targets,
         Collection<ConfigAspect> aspects,
         String[] assignmentType,
         Collection<TargetingEvaluator> targetingEvaluator)
   {
      return processAspectTargeting(template, targets, aspects,
              assignmentType, true, targetingEvaluator);
   }

   /**
    * Sets the targeting between source aspects and target aspects in an
    * assignment tree.  This will create an association between the source
    * aspect and the target aspects which will then cause the source aspect to
    * get deployed to all the target aspect during config generation.
    *
    * @param targets        target aspects.
    * @param aspects        source aspects.
    * @param assignmentTree Assignment tree.
    *
    * @return True if targeting changed.
    */
   public static boolean deployAspectsToTargets(Collection<ConfigAspect> targets,
         Collection<ConfigAspect> aspects,
         AssignmentTree assignmentTree)
   {
      return processAspectTargeting(targets, aspects, assignmentTree,
                                    true, null);
   }

   /**
    * Sets the targeting between source aspects and target aspects in an
    * assignment tree.  This will create an association between the source
    * aspect and the target aspects which will then cause the source aspect to
    * get deployed to all the target aspect during config generation.
    *
    * @param targets            target aspects.
    * @param aspects            source aspects.
    * @param assignmentTree     Assignment tree.
    * @param targetingEvaluator Targeting evaluator to decide targeting.
    *
    * @return True if targeting changed.
    */
   public static boolean deployAspectsToTargets(Collection<ConfigAspect> targets,
         Collection<ConfigAspect> aspects,
         AssignmentTree assignmentTree,
         Collection<TargetingEvaluator> targetingEvaluator)
   {
      return processAspectTargeting(targets, aspects, assignmentTree,
              true, targetingEvaluator);
   }

   /**
    * Un-sets the targeting between source aspects and target aspects in an
    * assignment tree.
    *
    * @param template           Template.
    * @param targets            target aspects.
    * @param aspects            source aspects.
    * @param assignmentType     Assignment type.
    * @param targetingEvaluator Targeting evaluator to decide targeting.
    *
    * @return True if targeting changed.
    */
   public static boolean undeployAspectsFromTargets(Template template,
         Collection<ConfigAspect> targets,
         Collection<ConfigAspect> aspects,
         String[] assignmentType,
         Collection<TargetingEvaluator> targetingEvaluator)
   {
      return processAspectTargeting(template, targets, aspects,
              assignmentType, false, targetingEvaluator);
   }

   /**
    * Un-sets the targeting between source aspects and target aspects in an
    * assignment tree.
    *
    * @param targets        target aspects.
    * @param aspects        source aspects.
    * @param assignmentTree Assignment tree.
    *
    * @return True if targeting changed.
    */
   public static boolean undeployAspectsFromTargets(Collection<ConfigAspect> targets,
           Collection<ConfigAspect> aspects,
           AssignmentTree assignmentTree)
   {
      // Passes no evaluators, so every assignment between the given aspects and targets is
      // unselected.
      return undeployAspectsFromTargets(targets, aspects, assignmentTree, null);
   }


   /**
    * Un-sets the targeting between source aspects and target aspects in an
    * assignment tree.
    *
    * @param targets            target aspects.
    * @param aspects            source aspects.
    * @param assignmentTree     Assignment tree.
    * @param targetingEvaluator Targeting evaluator to decide targeting.
    *
    * @return True if targeting changed.
    */
   public static boolean undeployAspectsFromTargets(Collection<ConfigAspect> targets,
         Collection<ConfigAspect> aspects,
         AssignmentTree assignmentTree,
         Collection<TargetingEvaluator> targetingEvaluator)
   {
      return processAspectTargeting(targets, aspects, assignmentTree,
              false, targetingEvaluator);
   }


   ///////////////////////   DeployToDestinationsTreeVisitor   //////////////////////////////

   protected static class DeployToDestinationsTreeVisitor extends TreeVisitor
   {
      /**
       * The deployer the visit works for; subclasses of several flavours create the visitors.
       */
      private AutoDeployer _deployer;
      /**
       * Must be set through setAssignmentTree before visiting, because visitTree reads it for
       * every source node.
       */
      private AssignmentTree _assignment;
      private ConfigAspect[] _destinations;
      /**
       * Selects by default. setSelectionMode(false) makes the same visit unselect instead.
       */
      private boolean _select = true;
      private Collection<TargetingEvaluator> _evaluators;
      private String _destType;

      public DeployToDestinationsTreeVisitor(AutoDeployer deployer, String destType, ConfigAspect[] dests)
      {
         _deployer = deployer;
         _destType = destType;
         _destinations = dests;
      }

      public void setAssignmentTree(AssignmentTree assignment)
      {
         _assignment = assignment;
      }

      public void setTargetingEvaluators(Collection<TargetingEvaluator> evaluators)
      {
         _evaluators = evaluators;
      }

      public void addTargetingEvaluator(TargetingEvaluator evaluator)
      {
         // Created lazily, so a visitor that never receives an evaluator skips filtering entirely.
         if(_evaluators == null)
            _evaluators = new ArrayList<TargetingEvaluator>();
         _evaluators.add(evaluator);
      }

      public void setSelectionMode(boolean select)
      {
         _select = select;
      }

      /**
       * Sets the selection of source assignments whose destination is of _destType and equals one
       * of _destinations. It never calls acceptChanges, so committing is left to the caller.
       */
      public void visitTree(final Tree t, final TreeFilter filter)
      {
         // The root carries no assignment and is skipped.
         if (t == getRoot())
         {
            //NOOP
         }
         else
         {
            if (AssignmentTreeManager.getAssignmentTreeHelper().isSource(t))
            {
               Object key = t.getKey();

               HashMap<Object, Collection<Tree>> reverse = _assignment.getReverseMap();
               // Works on every node for this key, not just t, so each source node sharing the key
               // repeats the same settings.
               Collection<Tree> col = reverse.get(key);
               if (col == null)
                  return;

               for (Tree source : col)
               {
                  // Only source nodes have a destination to check.
                  if (!AssignmentTreeManager.getAssignmentTreeHelper().isSource(source))
                     continue;

                  Tree dest = AssignmentTreeManager.getAssignmentTreeHelper().getDestination(source);
                  // Destinations of any other aspect class are left untouched, even if they appear
                  // in _destinations.
                  if (!ConfigAspectManager.getTypeBuilder().
                     isClassOfType(((ConfigAspect)dest.getKey()).getAspectClass(), _destType))
                     continue;

                  ConfigAspect sourceAspect = (ConfigAspect)source.getKey();
                  ConfigAspect destAspect = (ConfigAspect)dest.getKey();
                  // If evaluators are specified then do not target a aspect if
                  // any evaluator returns false
                  if(_evaluators != null)
                  {
                     boolean doNotTarget = false;
                     for (TargetingEvaluator evaluator : _evaluators)
                     {
                        if(!evaluator.shouldTarget(sourceAspect, destAspect, null, _assignment))
                        {
                           doNotTarget = true;
                           break;
                        }
                     }
                     if(doNotTarget)
                        continue;
                  }

                  // Matching uses equals, so only destinations listed in _destinations change
                  // selection.
                  for (ConfigAspect toDest : _destinations)
                  {
                     if (toDest.equals(destAspect))
                     {
                        try
                        {
                           _assignment.getModel().setAttribute(source, "selected",
                                                               Boolean.valueOf(_select));

                        }
                        catch (PropertyVetoException e)
                        // ignore this exception.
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

   /**
    * Resets every non-root node to enabled and unselected. The root is left as it is.
    */
   protected static class CleanupAssignmentTreeVisitor extends TreeVisitor
   {
      private AutoDeployer _deployer;

      public CleanupAssignmentTreeVisitor(AutoDeployer deployer)
      {
         _deployer = deployer;
      }

      public void visitTree(final Tree t, final TreeFilter filter)
      {
         if (t == getRoot())
         {
            //NOOP
         }
         else
         {
            // Each attribute is written only when it differs from the reset value.
            if (TreeAttrHelper.isDisabled(t))
               TreeAttrHelper.setDisabled(t, false);

            if (TreeAttrHelper.isSelected(t))
               TreeAttrHelper.setSelected(t, false);
         }
      }
   }

   /**
    * Re-enables every non-root node but keeps its current selection.
    */
   protected static class EnableAssignmentTreeVisitor extends TreeVisitor
   {
      private AutoDeployer _deployer;

      public EnableAssignmentTreeVisitor(AutoDeployer deployer)
      {
         _deployer = deployer;
      }

      public void visitTree(final Tree t, final TreeFilter filter)
      {
         if (t == getRoot())
         {
            //NOOP
         }
         else
         {
            if (TreeAttrHelper.isDisabled(t))
               TreeAttrHelper.setDisabled(t, false);
         }
      }
   }
}
