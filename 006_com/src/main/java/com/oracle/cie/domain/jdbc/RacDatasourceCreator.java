package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.List;
import java.util.logging.Logger;

/**
 * Writes the RAC multi data sources the template already has back into the domain configuration
 * after the RAC screen: the members become &lt;name&gt;-rac0 ... one per RAC row, with the row's
 * URL, driver, user, password and properties (a member the template had under another name is
 * replaced, a new row copies the first member), and the multi data source lists them.
 */
public class RacDatasourceCreator {
  private static final Logger _logger = Logger.getLogger(RacDatasourceCreator.class.getName());

  private final DatasourceInfo _datasourceInfo;
  private final ConfigAspect _domainConfig;

  public RacDatasourceCreator(DatasourceInfo datasourceInfo, ConfigAspect domainConfig) {
    _datasourceInfo = datasourceInfo;
    _domainConfig = domainConfig;
  }

  public void create() {
    if (_datasourceInfo == null || _domainConfig == null) {
      return;
    }
    for (int i = 0; i < _datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
      if (!entry.isMultiDatasource() || entry.isMarkedToBeMultiDatasource()
          || entry.getRacServerArray().isEmpty()) {
        continue;
      }
      ConfigAspect multi = RacMultiDatasourceCreator.findResource(_domainConfig, entry.getID());
      if (multi == null) {
        _logger.warning("No JDBC system resource for the multi data source " + entry.getID());
        continue;
      }
      ConfigAspect multiDataSource = multi.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
      ConfigAspect params = multiDataSource.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
      String oldList = params == null ? null : params.getString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST);
      String[] oldMembers = oldList == null ? new String[0] : oldList.split(",");
      ConfigAspect model = null;
      for (String oldMember : oldMembers) {
        model = RacMultiDatasourceCreator.findResource(_domainConfig, oldMember.trim());
        if (model != null) {
          break;
        }
      }
      if (model == null) {
        _logger.warning("The multi data source " + entry.getID() + " has no member to copy");
        continue;
      }
      String name = entry.getDatasourceName();
      List<String> members =
          RacMultiDatasourceCreator.writeMembers(_domainConfig, model, name, entry.getRacServerArray());
      for (String oldMember : oldMembers) {
        if (!members.contains(oldMember.trim())) {
          ConfigAspect old = RacMultiDatasourceCreator.findResource(_domainConfig, oldMember.trim());
          if (old != null) {
            _domainConfig.removeBeanValue(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, old);
          }
        }
      }
      multiDataSource.setString(WLSAspectTypeMap.NAME, name);
      params.setString(WLSAspectTypeMap.JDBC_DATASOURCE_LIST, RacMultiDatasourceCreator.join(members));
    }
  }
}
