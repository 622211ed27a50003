package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;

/** Allows selection of a single jdbc vendor in a template
 ** from a list of all known vendors.
 **/
public class JdbcDataSourceVendorCellEditor extends ListTableCellEditor {
  
  public JdbcDataSourceVendorCellEditor() {
    setPrepopulate(true);
  }
	
  protected void populate() {
    String[] vendors = JdbcXBeanAspectHelper.getAllVendors();
    setItems(vendors);
  }
}
