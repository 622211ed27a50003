package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Writes the data sources the user turned into RAC multi data sources (marked to be multi data
 * sources on the data source screen) into the domain configuration: one member data source per
 * RAC row, named &lt;name&gt;-rac&lt;n&gt; (as DBHelper.getMultiDatasourceRacMap names them), made
 * from the original data source with the row's URL, driver, user, password and properties; the
 * original becomes the multi data source over them (data source list, load balancing, no driver).
 */
public class RacMultiDatasourceCreator {
  private static final Logger _logger = Logger.getLogger(RacMultiDatasourceCreator.class.getName());

  /** The multi data source's algorithm property and the value a new one gets. */
  static final String ALGORITHM_TYPE = "AlgorithmType";
  static final String LOAD_BALANCING = "Load-Balancing";

  protected final DatasourceInfo _datasourceInfo;
  protected final ConfigAspect _domainConfig;

  public RacMultiDatasourceCreator(DatasourceInfo datasourceInfo, ConfigAspect domainConfig) {
    _datasourceInfo = datasourceInfo;
    _domainConfig = domainConfig;
  }

  public void create() {
    if (_datasourceInfo == null || _domainConfig == null) {
      return;
    }
    for (int i = 0; i < _datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
      if (!entry.isMarkedToBeMultiDatasource() || entry.isMultiDatasource()
          || entry.getRacServerArray().isEmpty()) {
        continue;
      }
      ConfigAspect resource = findResource(_domainConfig, entry.getID());
      if (resource == null) {
        _logger.warning("No JDBC system resource for the RAC data source " + entry.getID());
        continue;
      }
      String name = entry.getDatasourceName();
      // the members are copies of the data source as it is, before it loses its driver
      List<String> members = writeMembers(_domainConfig, resource, name, entry.getRacServerArray());
      ConfigAspect dataSource = resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
      dataSource.setString(WLSAspectTypeMap.NAME, name);
      dataSource.setBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, null);
      dataSource.setBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS, null);
      dataSource.setBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS, null);
      ConfigAspect params = dataSource.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
      if (params == null) {
        params = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS, 2);
        dataSource.setBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS, params);
      }
      params.setString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST, join(members));
      params.setString(ALGORITHM_TYPE, LOAD_BALANCING);
      entry.setMultiDatasource(true);
    }
  }

  /** The JDBC system resource whose data source has the given name, or null. */
  static ConfigAspect findResource(ConfigAspect domainConfig, String dataSourceName) {
    ConfigAspect[] resources = domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
    if (resources == null || dataSourceName == null) {
      return null;
    }
    for (ConfigAspect resource : resources) {
      ConfigAspect dataSource = resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
      if (dataSource != null && dataSourceName.equals(dataSource.getString(WLSAspectTypeMap.NAME))) {
        return resource;
      }
    }
    return null;
  }

  /**
   * Writes &lt;multiName&gt;-rac0 ... for the rows: a member already in the configuration is
   * updated, a missing one is copied from the given resource and added. Returns the member names.
   */
  static List<String> writeMembers(ConfigAspect domainConfig, ConfigAspect model, String multiName,
                                   Vector<RacDatabaseModel> rows) {
    List<String> names = new ArrayList<String>();
    for (int j = 0; j < rows.size(); j++) {
      String memberName = multiName + "-rac" + j;
      ConfigAspect member = findResource(domainConfig, memberName);
      boolean added = member == null;
      if (added) {
        try {
          member = (ConfigAspect) model.clone();
        } catch (CloneNotSupportedException x) {
          throw new IllegalStateException("Cannot copy the data source " + multiName, x);
        }
      }
      member.setString(WLSAspectTypeMap.NAME, memberName);
      ConfigAspect dataSource = member.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
      dataSource.setString(WLSAspectTypeMap.NAME, memberName);
      ConfigAspect params = dataSource.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
      if (params != null) {
        // the JNDI names and the list stay with the multi data source
        params.setString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST, null);
        params.setString(WLSAspectTypeMap.JNDINAME, null);
      }
      writeDriver(dataSource, rows.get(j).copy());
      if (added) {
        domainConfig.addBeanValue(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, member);
      }
      names.add(memberName);
    }
    return names;
  }

  /** The row's URL, driver, password and driver properties into the data source's driver params. */
  static void writeDriver(ConfigAspect dataSource, RacDatabaseModel row) {
    ConfigAspect driverParams = dataSource.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
    if (driverParams == null) {
      driverParams = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, 2);
      dataSource.setBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, driverParams);
    }
    driverParams.setString(WLSAspectTypeMap.URL, row.getUrl());
    driverParams.setString(WLSAspectTypeMap.DRIVERNAME, row.getDbClass());
    driverParams.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, row.getPassword());
    Properties props = row.getKnownProperties();
    if (props == null || props.isEmpty()) {
      return;
    }
    ConfigAspect propAspect = driverParams.getBeanValue(WLSAspectTypeMap.PROPERTIES);
    if (propAspect == null) {
      propAspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JDBC_PROPERTIES, 2);
      driverParams.setBeanValue(WLSAspectTypeMap.PROPERTIES, propAspect);
    }
    ConfigAspect[] existing = propAspect.getBeanValueArray(WLSAspectTypeMap.PROPERTY);
    for (String key : props.stringPropertyNames()) {
      boolean found = false;
      for (ConfigAspect property : existing) {
        if (key.equals(property.getString(WLSAspectTypeMap.NAME))) {
          property.setString(WLSAspectTypeMap.VALUE, props.getProperty(key));
          found = true;
        }
      }
      if (!found) {
        ConfigAspect property = NormalDatasourceProcessor.createSimplePropertyConfigAspects();
        property.setString(WLSAspectTypeMap.NAME, key);
        property.setString(WLSAspectTypeMap.VALUE, props.getProperty(key));
        propAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, property);
      }
    }
  }

  static String join(List<String> names) {
    StringBuilder sb = new StringBuilder();
    for (String name : names) {
      if (sb.length() > 0) {
        sb.append(',');
      }
      sb.append(name);
    }
    return sb.toString();
  }
}
