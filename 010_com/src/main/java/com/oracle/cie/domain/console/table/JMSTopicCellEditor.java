package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;

/** Allows selection of a single jms topic in a template from a list 
 ** of all jms topics in the domain. 
 **/
public class JMSTopicCellEditor extends ListTableCellEditor {  
	protected void populate() {
	  ConfigAspect domainAspect = _template.getDomainConfig();  
    // The table model is passed along with the domain and the current aspect to build the topic
    // list.
    setItems(WLSAspectHelper.getAvailableJMSTopicNames(domainAspect,_model,_aspect));
  }
}
