package com.oracle.cie.domain.jdbc;

/**
 * The data sources of a template for the data source screens. commit() writes the edited
 * entries (name, driver, URL, user, password, properties) back into the template's JDBC system
 * resources.
 */
public class WlsDatasourceInfo extends DatasourceInfo {

  @Override
  public void commit() {
    new NormalDatasourceProcessor(this, getJdbcAspect()).processDatasourceAspect();
  }

  /**
   * Puts back the connection settings an earlier info had for the same data source (when a
   * template is added, the data sources are read again): its name, database configurator (driver
   * and values), RAC members, ONS hosts and selection.
   */
  public void restoreConnections(DatasourceConfigEntry origEntry) {
    DatasourceConfigEntry entry = getEntryByID(origEntry.getID());
    if (entry == null) {
      return;
    }
    entry.setDatasourceName(origEntry.getDatasourceName());
    entry.setDBConfigurator(origEntry.getDBConfigurator());
    entry.setRacServerArray(origEntry.getRacServerArray());
    entry.setOnsHostArray(origEntry.getOnsHostArray());
    entry.setSelected(origEntry.isSelected());
  }
}
