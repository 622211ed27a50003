package com.oracle.cie.wizard.domain.console.tasks;

/**
 * <p>Specifies the attributes for the table edit step.</p> 
 *
 * @see TableEditPropertiesConsoleTask
 */
public interface TableEditPropertiesConsoleTaskProperties 
{

/****************** Required Attributes *********************/
	public void setTypes(String types);

/****************** Optional Attributes *********************/
	public void setEnableAdvanced(String enable);  
	/**
	 * enableAbbreviated is set only by yes or true; fixedSize is read with StringUtil.isTrueOrYes
	 * and can be switched off again.
	 */
	public void setEnableAbbreviated(String enable);  
	public void setFixedSize(String fixedSize);
}
