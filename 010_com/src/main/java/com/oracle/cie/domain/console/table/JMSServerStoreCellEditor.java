package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;

/** Allows selection of a single JMS store in a template
 ** from a list of all JMS stores in the domain. 
 **/
public class JMSServerStoreCellEditor extends ListTableCellEditor {
  
  public JMSServerStoreCellEditor() {
    setPrepopulate(true);
  }  
  protected void populate() {
    ConfigAspect domainAspect = _template.getDomainConfig();
    // All JMS stores are offered, not only file stores.
    setItems(WLSAspectHelper.getAvailableJMSServerStoreNames(domainAspect, 
                                                                 _model, 
                                                                 _aspect));
  }
}
