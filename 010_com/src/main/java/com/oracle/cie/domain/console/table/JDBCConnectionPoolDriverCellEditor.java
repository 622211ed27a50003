package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCAspectHelper;

public class JDBCConnectionPoolDriverCellEditor extends ListTableCellEditor {
    
  public JDBCConnectionPoolDriverCellEditor() {
    setPrepopulate(true);
  }

  /** Updates the match list based on the vendor of the current aspect. */
  protected void populate() {
    // The driver list depends on the vendor of the row being edited, so it is read on every
    // populate.
    String vendor = _aspect.getString(WLSAspectTypeMap.VENDOR,false);
    String[] drivers = JDBCAspectHelper.getAllDrivers(vendor);
    setItems(drivers);
  }
}
