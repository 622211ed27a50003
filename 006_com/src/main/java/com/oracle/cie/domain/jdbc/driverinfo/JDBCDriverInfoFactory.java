package com.oracle.cie.domain.jdbc.driverinfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The drivers of the driver catalog by database vendor. Each call of getDriverInfos gives new
 * JDBCDriverInfo objects, so callers can fill in their values independently.
 */
public class JDBCDriverInfoFactory {
  private final List<MetaJDBCDriverInfo> _metaInfos;

  public JDBCDriverInfoFactory(List<MetaJDBCDriverInfo> metaInfos) {
    _metaInfos = metaInfos;
  }

  /** The database vendors, in catalog order. */
  public String[] getDBMSVendorNames() {
    Set<String> vendors = new LinkedHashSet<String>();
    for (MetaJDBCDriverInfo meta : _metaInfos) {
      vendors.add(meta.getDbmsVendor());
    }
    return vendors.toArray(new String[vendors.size()]);
  }

  /** The drivers of one database vendor, in catalog order. */
  public JDBCDriverInfo[] getDriverInfos(String dbmsVendor) {
    List<JDBCDriverInfo> infos = new ArrayList<JDBCDriverInfo>();
    for (MetaJDBCDriverInfo meta : _metaInfos) {
      if (meta.getDbmsVendor().equals(dbmsVendor)) {
        infos.add(new JDBCDriverInfo(meta));
      }
    }
    return infos.toArray(new JDBCDriverInfo[infos.size()]);
  }
}
