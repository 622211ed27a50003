package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.sql.Connection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The connection helper of the WLS flavour (ConfigManager's JDBC_CONNECTION_HELPER): the data
 * sources of a template are the JDBC system resources of its domain configuration, and a
 * connection is built from the data source's entry in the template's data source info (read from
 * the configuration on first use, as the data source screens do).
 */
public class WlsJdbcConnectionHelper extends JdbcConnectionHelper {

  @Override
  public Connection buildConnection(AbstractTemplate thisTemplate, String dsName) throws Exception {
    DatasourceInfo datasourceInfo = CommonDBHelper.processJdbcDatasourceInfo(thisTemplate);
    if (datasourceInfo == null || datasourceInfo.getEntryByName(dsName) == null) {
      throw new IllegalStateException("The template has no data source " + dsName);
    }
    return buildConnection(datasourceInfo, dsName);
  }

  @Override
  public boolean isDatasourceExisted(AbstractTemplate thisTemplate, String dsName) {
    for (ConfigAspect resource : getJdbcResources(thisTemplate)) {
      ConfigAspect dataSource = resource.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
      String name = dataSource == null ? resource.getString(WLSAspectTypeMap.NAME)
                                       : dataSource.getString(WLSAspectTypeMap.NAME);
      if (dsName != null && dsName.equals(name)) {
        return true;
      }
    }
    return false;
  }

  /** The template's JDBC system resources, in configuration order; empty when it has none. */
  @Override
  public Set<ConfigAspect> getJdbcResources(AbstractTemplate thisTemplate) {
    Set<ConfigAspect> resources = new LinkedHashSet<ConfigAspect>();
    ConfigAspect domain = thisTemplate == null ? null : thisTemplate.getDomainConfig();
    if (domain == null) {
      return resources;
    }
    ConfigAspect[] array = domain.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
    if (array != null) {
      for (ConfigAspect resource : array) {
        resources.add(resource);
      }
    }
    return resources;
  }
}
