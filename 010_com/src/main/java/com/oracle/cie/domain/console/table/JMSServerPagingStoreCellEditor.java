package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;

/** Allows selection of a single JMS store in a template
 ** from a list of the available JMS file stores in the domain. 
 **/
public class JMSServerPagingStoreCellEditor extends ListTableCellEditor {  
  public JMSServerPagingStoreCellEditor() {
    setPrepopulate(true);
  } 

  protected void populate() {
    ConfigAspect domainAspect = _template.getDomainConfig(); 
    // Only file stores are offered here, whereas JMSServerStoreCellEditor lists all JMS stores.
    setItems(WLSAspectHelper.getAvailableJMSServerFileStoreNames(domainAspect, 
                                                                  _model, 
                                                                  _aspect));
  }
}
