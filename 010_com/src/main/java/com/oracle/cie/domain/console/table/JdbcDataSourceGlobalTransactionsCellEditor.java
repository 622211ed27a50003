package com.oracle.cie.domain.console.table;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JdbcXBeanAspectHelper;

import java.util.Map;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * CellEditor to display the list of supported Global Transactions Protocols for
 * this Driver.
 * 
 */
public class JdbcDataSourceGlobalTransactionsCellEditor extends
    ListTableCellEditor {

  public JdbcDataSourceGlobalTransactionsCellEditor() {
    // Not prepopulated, because the protocols depend on the driver chosen in the same row.
    setPrepopulate(false);
  }

  // finds the selected driver and vendor and lists their protocols
  protected void populate() {
    /*
     * this Editor only fills items when used in the Rotated Table.
     */
    if (_model instanceof RotatedHTableModelWrapper) {
      HConfigAspectTableModel hmodel = ((RotatedHTableModelWrapper)_model).getModel();

      // The driver and vendor are read from the DRIVERNAME aspect of the underlying horizontal
      // model.
      ConfigAspect driverAspect = hmodel.getConfigAspect(_aspect, WLSAspectTypeMap.DRIVERNAME);
      
      // from Driver and Vendor we can get JDBCDriverInfo
      String driver = driverAspect.getString("Driver", false);
      String vendor = driverAspect.getString(WLSAspectTypeMap.VENDOR, false);

      Map<String, Map<String, JDBCDriverInfo>> table = JdbcXBeanAspectHelper.getJDBCDriverInfoTable();
      // The vendor must be a key of the info table and the driver a key of its map; otherwise a
      // NullPointerException follows.
      Map<String, JDBCDriverInfo> driverTable = table.get(vendor);
      JDBCDriverInfo info = driverTable.get(driver);
        
      String[] protocols = JdbcXBeanAspectHelper.getAvailableGlobalTransactionsProtocol(info);
      setItems(protocols);
    }
  }

}
