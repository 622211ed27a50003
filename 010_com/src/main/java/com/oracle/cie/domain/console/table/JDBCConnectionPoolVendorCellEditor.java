package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.jdbc.JDBCAspectHelper;

public class JDBCConnectionPoolVendorCellEditor extends ListTableCellEditor {
  
  public JDBCConnectionPoolVendorCellEditor() {
    setPrepopulate(true);
  }
  /** Fills the match list with all known vendors. */
  protected void populate() {
    // The vendor list does not depend on the row, so every row gets the same list.
    String[] vendors = JDBCAspectHelper.getAllVendors();
    setItems(vendors);
  }
}
