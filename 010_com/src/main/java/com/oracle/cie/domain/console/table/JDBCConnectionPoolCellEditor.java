/*
 * List editor whose choices are the JDBC connection pool names the template's domain configuration
 * makes available for the edited aspect.
 */
package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;

public class JDBCConnectionPoolCellEditor extends ListTableCellEditor {

  protected void populate() {
    ConfigAspect domainAspect = _template.getDomainConfig();  
    setItems(WLSXBeanConfigAspectHelper.getInstance().getAvailableJDBCConnectionPoolName(domainAspect,_aspect));
  }
}
