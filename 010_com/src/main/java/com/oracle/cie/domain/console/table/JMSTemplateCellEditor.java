package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.DomainConfigHelper;

/** Allows selection of a single jms template in a template
 ** from a list of all jms templates in the domain. 
 **/
public class JMSTemplateCellEditor extends ListTableCellEditor {  
  public JMSTemplateCellEditor() {
    setPrepopulate(true);
  } 

  protected void populate() {
    // Lists every JMS template name in the domain config.
    setItems(DomainConfigHelper.getAllJMSTemplateNames(_template.getDomainConfig()));
  }
}
