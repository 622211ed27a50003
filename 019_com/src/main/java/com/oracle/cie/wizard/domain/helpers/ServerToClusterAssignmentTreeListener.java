package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.domain.gui.assignment.SourceUnAssignedTreeModel;
import com.oracle.cie.wizard.gui.GUITaskContext;

import javax.swing.event.TreeModelEvent;

/**
 * <br>
 * Server To Cluster Assignment Tree Listener
 * 
 * 
 */
public class ServerToClusterAssignmentTreeListener implements AssignmentModifyFlowListener {
  /**
   * Stays null until initialize is called, and events arriving before that are ignored.
   */
  private GUITaskContext _context = null;

  /**
   * Listener method for listening to structure changed events on the assignment trees.
   * 
   * <br>
   * Method does: <br>
   * - based on the event source, it sets workflow properties for migratable targets and HTTP
   * reverse proxy enablement
   * 
   * @param e tree model event
   */
  public void treeStructureChanged(TreeModelEvent e) {
    if (_context == null) {
      return;
    }

    boolean assignedTreeDepthFlag = false;
    // TreeJTreeModel is tested first, so a source matching both types only updates
    // hasMigratableTargets.
    if (e.getSource() instanceof TreeJTreeModel) {
      TreeJTreeModel jTreeModel = (TreeJTreeModel) e.getSource();
      // The result is true when any direct child of the root has children of its own. An empty
      // root, or a root with only childless nodes, gives "false".
      for (int i = 0; i < jTreeModel.getChildCount(jTreeModel.getRoot()); i++) {
        if (jTreeModel.getChildCount(jTreeModel.getChild(jTreeModel.getRoot(), i)) > 0) {
          assignedTreeDepthFlag = true;
          break;
        }
      }
      _context.setWorkflowProperty("hasMigratableTargets",
        String.valueOf(assignedTreeDepthFlag));

    } else if (e.getSource() instanceof SourceUnAssignedTreeModel) {
      // The result is "true" when the unassigned tree's root has at least one child.
      _context.setWorkflowProperty("enableProxyFlag",
        String.valueOf(((SourceUnAssignedTreeModel) e.getSource()).getChildCount(((SourceUnAssignedTreeModel) e
          .getSource()).getRoot()) > 0));
    }
  }

  /**
   * No-op tree model operation.
   * 
   * @param e tree model event
   */
  public void treeNodesChanged(TreeModelEvent e) {
    // no-op
  }

  /**
   * No-op tree model operation.
   * 
   * @param e tree model event
   */
  public void treeNodesInserted(TreeModelEvent e) {
    // no-op
  }

  /**
   * No-op tree model operation.
   * 
   * @param e tree model event
   */
  public void treeNodesRemoved(TreeModelEvent e) {
    // no-op
  }


  /**
   * Implementation of initialize method which is required as per interface.
   * 
   * <br>
   * Method does:
   * 
   * <br>
   * - stores the GUI task context used to set workflow properties
   * 
   * @param context GUI task context
   */
  public void initialize(GUITaskContext context) {
    this._context = context;
  }

}
