package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.wizard.gui.GUITaskContext;

import javax.swing.event.TreeModelListener;

/**
 * Listens to the assignment trees of an assignment screen and changes the workflow (its
 * properties) as the assignments change. The screen creates it by its class name and calls
 * initialize before the trees are shown.
 */
public interface AssignmentModifyFlowListener extends TreeModelListener
{
  /**
   * @param context the screen's context, whose workflow properties the listener sets
   */
  public void initialize(GUITaskContext context);
}
