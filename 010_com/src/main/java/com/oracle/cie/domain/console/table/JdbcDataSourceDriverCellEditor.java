package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;

/** Allows selection of a single jdbc driver in a template
 ** from a list of all drivers of the row's vendor.
 **/
public class JdbcDataSourceDriverCellEditor extends ListTableCellEditor {
  
  public JdbcDataSourceDriverCellEditor() {
    setPrepopulate(true);
  }
	
  protected void populate() {
    /* row vendor from XBeanAspect */
    String vendor = _aspect.getString(WLSAspectTypeMap.VENDOR,false);
    // The drivers are filtered by the vendor of the row's aspect, so a changed vendor changes the
    // list on the next populate.
    String[] drivers = JdbcXBeanAspectHelper.getAllDrivers(vendor);
    setItems(drivers);
  }
}
