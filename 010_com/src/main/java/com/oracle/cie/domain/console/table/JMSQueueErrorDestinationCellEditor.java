package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.DomainConfigHelper;

/** Allows selection of a single jms queue error destination in a template
 ** from a list of the available error destinations in the domain.  
 **/
public class JMSQueueErrorDestinationCellEditor extends ListTableCellEditor {    
	protected void populate() {
	  // Which error destinations are available depends on the current aspect.
	  setItems(DomainConfigHelper.getAvailableJMSQueueErrorDestination(_template.getDomainConfig(), _aspect));
  }
}
