package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;

/** Allows selection of a single jms queue in a template from a list 
 ** of all jms queues in the domain. 
 **/
public class JMSQueueCellEditor extends ListTableCellEditor {    
	protected void populate() {
	  ConfigAspect domainAspect = _template.getDomainConfig();  
    // The table model is passed along with the domain and the current aspect to build the queue
    // list.
    setItems(WLSAspectHelper.getAvailableJMSQueueNames(domainAspect, _model, _aspect));
  }
}
