package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverAttribute;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.util.List;
import java.util.Map;

/**
 * The database configurator of the data source screens: one DatabaseModel per catalog driver
 * that the include flags let in, plus the "Other" model; the first driver of the selected vendor
 * is selected.
 */
public class WlsDBConfigurator extends DBConfigurator {

  /**
   * Adds the models to the map without clearing it. A driver whose DataSource attribute is
   * required, an XA driver and an OCI driver come in only with the data source drivers; a driver
   * with a ServiceName attribute (RAC, GridLink) only with the RAC drivers.
   */
  @Override
  public void init() {
    List<String> vendors = getVendorsListAll();
    for (String vendor : vendors) {
      if ("Other".equals(vendor)) {
        _dbmap.put("Other", new OtherDatabaseModelImpl());
        continue;
      }
      Map<String, JDBCDriverInfo> drivers = _dbinfoTable.get(vendor);
      if (drivers == null) {
        continue;
      }
      for (JDBCDriverInfo jdbcDriverInfo : drivers.values()) {
        JDBCDriverAttribute ds = jdbcDriverInfo.getDriverAttributes().get("DataSource");
        if (ds != null && ds.isRequired() && !_includeDatasourceDriver) {
          continue;
        }
        boolean plain = !jdbcDriverInfo.isForXA() && !"OCI".equalsIgnoreCase(jdbcDriverInfo.getType());
        if (!plain && !_includeDatasourceDriver) {
          continue;
        }
        if (!_includeRacDriver && jdbcDriverInfo.getUnknownDriverAttributes().containsKey("ServiceName")) {
          continue;
        }
        DatabaseModel dbModel = new DatabaseModelImpl(jdbcDriverInfo);
        _dbmap.put(dbModel.getUniqueDatabaseID(), dbModel);
        // setSelectedVendor reads the selected model, so the model is put first.
        if (getSelectedDriverID() == null && vendor.equals(getSelectedVendor())) {
          setSelectedDriverID(dbModel.getUniqueDatabaseID());
          setSelectedVendor(vendor);
        }
      }
    }
  }
}
