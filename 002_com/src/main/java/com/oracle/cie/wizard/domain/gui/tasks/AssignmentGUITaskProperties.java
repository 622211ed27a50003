package com.oracle.cie.wizard.domain.gui.tasks;

/**
 * <p>Specifies the attributes for the assignment step.</p> 
 *
 * @see AssignmentGUITask
 */
public interface AssignmentGUITaskProperties 
{

/**
 * <p>
 * The "Assignment" step is used to assign one object to another. Depending on the nature of the assignment, the
 * objects are displayed in a tree-list or a tree-table.
 * <br>
 * When the assignment is a many-to-many assignment, a tree-table is used; otherwise a tree-list is used.
 * </p>
 */

/****************** Required Attributes *********************/	
	public void setSourceType(String sourceType);
	/**
	 * Source and destination types form the pair checked for an available assignment. The
	 * instruction is a resource key looked up in the domain bundle.
	 */
	public void setDestinationType(String destType);
	public void setAssignmentInstruction(String instruction);

/****************** Optional Attributes *********************/		
    public void setEnableHistory(String enable);

}
