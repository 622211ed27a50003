package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.wizard.gui.GUITaskContext;

import java.util.List;

/**
 * Changes the workflow as the tables of a table edit screen change. The screen creates it by its
 * class name and calls initialize with the flow property it controls and the screen's table
 * operations.
 */
public interface TableEditPropertiesDelegate
{
  public void initialize(GUITaskContext context, String flowProperty, List operations);
}
