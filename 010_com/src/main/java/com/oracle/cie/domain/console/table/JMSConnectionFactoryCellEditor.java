package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.DomainConfigHelper;

/** Allows selection of a single jms connection factory in a template
 ** from a list of all jms connection factories in the domain. 
 **/
public class JMSConnectionFactoryCellEditor extends ListTableCellEditor {  
  public JMSConnectionFactoryCellEditor() {
    setPrepopulate(true);
  } 

  protected void populate() {
    // The items are the JNDI names of the factories, so the cell stores a JNDI name.
    setItems(DomainConfigHelper.getAllJMSConnectionFactoryJNDINames(_template.getDomainConfig()));
  }
}
