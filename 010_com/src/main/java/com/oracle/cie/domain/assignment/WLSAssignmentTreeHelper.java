package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.PrePostVisitorAdapter;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.targeting.TargetingEvaluator;

import java.beans.PropertyVetoException;
import java.util.Collection;

/** Singleton class that provides assignment tree-specific capabilities. */
public class WLSAssignmentTreeHelper extends AssignmentTreeHelper {
  private static WLSAssignmentTreeHelper _instance;

  public static WLSAssignmentTreeHelper getInstance() {
    // The instance is created on the first call and reused after that.
    if (_instance==null) _instance = new WLSAssignmentTreeHelper();
    return _instance;
  }

  /* Singleton pattern disables public instantiation */
  private WLSAssignmentTreeHelper() { super(); }

  protected final static Log s_logger = LogFactory.getLog(WLSAssignmentTreeHelper.class);

  /**
   * Updates the tree assignment. Walks the tree of fromDest together with the
   * tree of each of toDests and selects the matching nodes of selected sources
   * for which all evaluators agree.
   *
   * @param assignment AssignmentTree to update
   * @param fromDest destination object whose selections are copied
   * @param toDests destination objects to evaluate 
   * @param evaluators TargetingEvaluator instances, may be null or empty
   */
  public void includeDestination(final AssignmentTree assignment, 
		  						         Object fromDest, 
		  						         Object toDests[], 
		  						         final Collection<TargetingEvaluator> evaluators) {
    PrePostVisitorAdapter visitor = new PrePostVisitorAdapter() {      
      // Called after a node's children are visited; from and to are the nodes at the same position
      // in the two trees being walked together.
      public void postVisit(Object from, Object to ) {
        Tree fromTree = (Tree) from;
        Tree toTree = (Tree) to;

        /* Grab the target node for the source, and grab the target node for 
         * the node to add */
        if ((isSource(fromTree)) && (TreeAttrHelper.isSelected(fromTree))) {
          ConfigAspect fromAspect        = (ConfigAspect) fromTree.getKey();
          String fromTarget = ((ConfigAspect)getDestination(fromTree).getKey()).getString(WLSAspectTypeMap.NAME);
          ConfigAspect toTargetAspect    = (ConfigAspect)getDestination(toTree).getKey();
          // A null or empty evaluator collection copies every selected source.
          if (evaluators != null && !evaluators.isEmpty()) {
	          for (TargetingEvaluator evaluator : evaluators) {
	            // One refusing evaluator leaves the node unselected, and the remaining evaluators
	            // are not asked.
	            if (!evaluator.shouldTarget(fromAspect, toTargetAspect, fromTarget, assignment)) {
	              return; 
	            }
	          }
          }

          /* Evaluated to true, so set checked */
          try {
            assignment.getModel().setAttribute(toTree, "selected", Boolean.TRUE);
          } catch (PropertyVetoException pe) {
            // A vetoed change is only logged at debug level, and the traversal goes on.
            s_logger.debug(pe,pe);
          }          
        }
      }
    };

    // Each destination in toDests is walked separately against the same source tree; toDests must
    // not be null.
    Tree fromRoot = assignment.getDestinationTree(fromDest);
    for (Object toDest : toDests) {
      Tree toRoot = assignment.getDestinationTree(toDest);
      TreeHelper.coDdepthFirstTraversal(fromRoot, toRoot, visitor);
    }
  }

  /* Clears the affected aspects for the given rule and accepts the changes
     of the other service target assignment. */

  public void coverJMSDeploymentTargets(Template template, String whichRule) {
    AssignmentTreeManager.getAssignmentTreeDefinition().clearAllAffected(template, whichRule, false);
    template.getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_SERVER);
    AssignmentTree otherServiceDep = template.getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);

    // Only the other service target assignment has its changes accepted here, after the affected
    // aspects are cleared.
    otherServiceDep.acceptChanges();
  }

}
