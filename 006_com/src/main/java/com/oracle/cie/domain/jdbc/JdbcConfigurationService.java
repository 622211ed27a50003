package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.DomainConstants;

/**
 * The connection settings of the data sources of the template being configured (the TEMPLATE
 * of the domain namespace's object store), e.g. of the local service-table data source from which
 * the schema screens read the schema info. One instance per configuration run.
 */
public class JdbcConfigurationService {
  public static final String LOCAL_SVC_TBL_DATASOURCE = "LocalSvcTblDataSource";

  private static JdbcConfigurationService s_instance = null;

  private DatasourceInfo _datasourceInfo = null;

  public static synchronized JdbcConfigurationService getInstance() {
    if (s_instance == null) {
      s_instance = new JdbcConfigurationService();
    }
    return s_instance;
  }

  /** Ends the run: the next getInstance() starts a new service. */
  public static synchronized void discardInstance() {
    s_instance = null;
  }

  /** Forgets the data sources read so far; the next lookup reads the current template again. */
  public void reset() {
    _datasourceInfo = null;
  }

  /** The settings of the named data source, or null when the template has no such data source. */
  public JdbcDataInfo getJdbcDataInfo(String datasourceName) {
    if (_datasourceInfo == null) {
      IObjectStore store = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
      AbstractTemplate template = (AbstractTemplate) store.retrieveObject("TEMPLATE");
      _datasourceInfo = CommonDBHelper.processJdbcDatasourceInfo(template);
      if (_datasourceInfo == null) {
        return null;
      }
    }
    DatasourceConfigEntry entry = _datasourceInfo.getEntryByName(datasourceName);
    if (entry == null) {
      return null;
    }
    DatabaseModel model = entry.isRac() ? entry.getRacServerArray().get(0)
                                        : entry.getDBConfigurator().getSelectedDB();
    return new JdbcDataInfo(datasourceName, model);
  }

  /** The local service-table data source. */
  public JdbcDataInfo getLocalSvcTblDatasourceInfo() {
    return getJdbcDataInfo(LOCAL_SVC_TBL_DATASOURCE);
  }
}
