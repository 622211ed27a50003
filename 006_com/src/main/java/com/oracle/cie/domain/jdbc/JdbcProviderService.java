/*
 * Picks which datasources in one JDBC config aspect can be handled and prepares them for
 * JdbcAspectSynchronizer. The instance holds that aspect and resolves each datasource's provider
 * reference against the provider beans by parsed ID. A datasource with no provider but with a
 * configurable param gets a generated simple provider and is flagged new. A datasource with a URL
 * and a provider that it alone uses, with a supported driver class, is flagged existing.
 * processOriginalDatasourceAspect then passes each wrapper to the synchronizer.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.was.jython.WasConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class JdbcProviderService implements JdbcConstants
{
  protected final static Log s_logger = LogFactory.getLog(JdbcProviderService.class);

  /**
   * Every lookup method calls getBeanValueArray on this aspect directly, so it must be non-null
   * for them to work.
   */
  private ConfigAspect _wasJdbcAspect = null;
  /**
   * The one-argument getInstance replaces this on every call; the no-argument getInstance reads
   * it.
   */
  private static JdbcProviderService _jdbcProviderService = null;

  private JdbcProviderService(ConfigAspect wasJdbcAspect)
  {
    _wasJdbcAspect = wasJdbcAspect;
  }

  public static JdbcProviderService getInstance()
  {
    // Returns null until getInstance(ConfigAspect) has been called at least once.
    return _jdbcProviderService;
  }

  public static JdbcProviderService getInstance(ConfigAspect wasJdbcAspect)
  {
    // Each call builds a fresh instance, so callers that kept an older instance keep its aspect,
    // while getInstance() returns only the latest.
    _jdbcProviderService = new JdbcProviderService(wasJdbcAspect);
    return _jdbcProviderService;
  }

  /*
   * If a provider is shared by more than one datasource, we don't allow this
   */
  public List<JdbcProviderWrapper> getCompleteEligibleDatasources()
  {
    List<JdbcProviderWrapper> datasourceWrapperList = new ArrayList<JdbcProviderWrapper>();
    // Get all the datasource aspects
    ConfigAspect[] datasourceArray = getAllDatasourcesConfigAspectArray();
    JdbcDriversInfoService driverInfoService = JdbcDriversInfoService.getInstance();

    for(ConfigAspect datasourceAspect : datasourceArray)
    {
      String datasourceName = datasourceAspect.getString(WasAspectTypeMap.NAME);
      if (datasourceName != null)
      {
        ConfigAspect configurableParam = datasourceAspect.getBeanValue(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM);
        ConfigAspect jdbcProvider = findJdbcProvider(datasourceAspect);
        if (jdbcProvider == null)
        {
          // Without a provider, only datasources with a configurable param are handled
          if (configurableParam != null)
          {
            // The driver entry ID is first looked up by datasource name.
            String jdbcDriverInfoEntryID = driverInfoService.getDatasourceDriverInfoEntryID(datasourceName);
            if (jdbcDriverInfoEntryID == null || jdbcDriverInfoEntryID.trim().equals(""))
            {
              // If the name gives a null or blank ID, the driver properties held in the
              // configurable param are matched instead.
              jdbcDriverInfoEntryID = driverInfoService.getJdbcDriverInfoEntryIDByDriverProperties(configurableParam);
            }

            JDBCDriverInfo driverInfo = JdbcDriversInfoService.getInstance().getJDBCDriverInfoByEntryID(jdbcDriverInfoEntryID);
            // TEMPLATE_NAME is set before the driverInfo null check, so the datasource is updated
            // even when it is then left out of the list.
            datasourceAspect.setValue(WasAspectTypeMap.TEMPLATE_NAME, JdbcDriversInfoService.getInstance().getDatasourceTemplateNameFromJdbcDriverInfoEntryID(jdbcDriverInfoEntryID));
            if (driverInfo == null)
            {
              s_logger.debug("Can not find a JDBCDriverInfo object for id: " + jdbcDriverInfoEntryID);
            }
            else
            {
              // The true flag marks a new datasource; its provider is a detached aspect that
              // carries only the driver class name.
              datasourceWrapperList.add(new JdbcProviderWrapper(createDefaultSimpleProvider(driverInfo.getDriverClassName()), datasourceAspect, true));
            }
          }

        }
        else
        {
          // Only datasources with a URL, whose provider is used by this datasource alone
          // and has a supported driver class, are eligible.
          if (JdbcProviderAspectHelper.getValueFromDatasourceAspect(WasAspectTypeMap.URL, datasourceAspect) != null)
          {
            // getNumberOfDatasources returns -1 or -2 on bad input, so only a count of exactly 1
            // gets through; for example, a provider shared by two datasources gives 2 and is
            // skipped.
            int counter = getNumberOfDatasources(jdbcProvider);

            if (counter == 1)
            {
              String driverClass = jdbcProvider.getString(WasAspectTypeMap.IMPLEMENTATION_CLASS_NAME);

              if (driverClass != null && JdbcDriversInfoService.getInstance().isSupportedJDBCProvider(driverClass))
              {
                datasourceWrapperList.add(new JdbcProviderWrapper(jdbcProvider, datasourceAspect, false));
              }
            }

          }
        }
      }
    }
    return datasourceWrapperList;
  }

  public TreeMap<String, JdbcProviderWrapper> getAllEligbleDatasources()
  {
    // Keys are datasource names, which are non-null because getCompleteEligibleDatasources skips
    // unnamed datasources; TreeMap sorts them, and if two wrappers share a name the later one in
    // list order replaces the earlier.
    TreeMap<String, JdbcProviderWrapper> sortedMap = new TreeMap<String, JdbcProviderWrapper>();
    List<JdbcProviderWrapper> dsWrapperList = getCompleteEligibleDatasources();
    for(JdbcProviderWrapper wrapper : dsWrapperList)
    {
      String dataSourceName = wrapper.getDatasourceAspect().getString(WasAspectTypeMap.NAME);
      sortedMap.put(dataSourceName, wrapper);
    }
    return sortedMap;
  }

  public ConfigAspect findJdbcProvider(ConfigAspect datasourceAspect)
  {
    // Go from ref id name to provider aspect
    //-----------------------------------------
    String providerIDFromDatasource = datasourceAspect.getString(WasAspectTypeMap.PROVIDER);
    if (providerIDFromDatasource == null)
    {
      return null;
    }

    // The bean type name comes from the provider class through the aspect helper, so it matches
    // the key under which provider beans are stored.
    Class providerClass = ConfigAspectManager.getTypeBuilder().getClassFromTypeName("jdbc", WasAspectTypeMap.JDBC_PROVIDER);
    String typeName = ConfigAspectManager.getAspectHelper().getTypeName(providerClass);

    ConfigAspect[] aspectArray = _wasJdbcAspect.getBeanValueArray(typeName);
    // The raw reference is parsed with WasConfig.parseId and compared exactly with each provider's
    // ID; the first match is returned.
    String componentID = WasConfig.parseId(providerIDFromDatasource);
    for(ConfigAspect aspect : aspectArray)
    {
      String id = aspect.getString(AspectTypeMap.ID);
      if (id != null && id.equals(componentID))
      {
        return aspect;
      }
    }
    return null;
  }

  public int getNumberOfDatasources(ConfigAspect jdbcProvider)
  {
    if (jdbcProvider == null)
    {
      // Negative values are sentinels: -1 for a null provider and -2 (below) for a provider
      // without an ID.
      return -1;
    }

    int counter = 0;
    ConfigAspect[] datasourceArray = getAllDatasourcesConfigAspectArray();

    String providerID = jdbcProvider.getString(WasAspectTypeMap.ID);
    if (providerID == null)
    {
      return -2;
    }

    for(ConfigAspect dsAspect : datasourceArray)
    {
      ConfigAspect providerAsp = findJdbcProvider(dsAspect);
      // This compares object identity, so only datasources that resolve to this same aspect count;
      // a provider not taken from _wasJdbcAspect, such as one made by createDefaultSimpleProvider,
      // counts 0.
      if (providerAsp == jdbcProvider)
      {
        counter++;
      }
    }

    return counter;
  }

  /*----------------------------------
   * Create a default JDBCProvider with JDBC driver implementation class name
  ----------------------------------*/
  private ConfigAspect createDefaultSimpleProvider(String driverClass)
  {
    String schema = "jdbc";
    String name = "Simple JDBCProvider";
    // The provider is built but never added to _wasJdbcAspect and gets no ID, so findJdbcProvider
    // cannot resolve it later.
    ConfigAspect provider = ConfigAspectManager.getAspectBuilder().createAspect(ConfigAspectManager.getTypeBuilder().create(schema, WasAspectTypeMap.JDBC_PROVIDER));
    provider.setString(WasAspectTypeMap.NAME, name);
    provider.setString(WasAspectTypeMap.IMPLEMENTATION_CLASS_NAME, driverClass);
    return provider;
  }

  public ConfigAspect[] getAllDatasourcesConfigAspectArray()
  {
    return _wasJdbcAspect.getBeanValueArray(WasAspectTypeMap.DATASOURCE);
  }

  public ConfigAspect[] getAllProviderConfigAspectArray()
  {
    return _wasJdbcAspect.getBeanValueArray(WasAspectTypeMap.JDBC_PROVIDER);
  }

  public Map<ConfigAspect, List<ConfigAspect>> getProviderDatasourceMap()
  {
    // Each key is a provider aspect returned by findJdbcProvider, and each value lists its
    // datasources in array order.
    Map<ConfigAspect, List<ConfigAspect>> providerDatasourceMap = new HashMap<ConfigAspect, List<ConfigAspect>>();

    ConfigAspect[] datasourceAspectArray = getAllDatasourcesConfigAspectArray();
    for(ConfigAspect dsAspect : datasourceAspectArray)
    {
      ConfigAspect providerAspect = findJdbcProvider(dsAspect);

      // Datasources without a resolvable provider are skipped.
      if (providerAspect != null)
      {

        List<ConfigAspect> dsList = providerDatasourceMap.get(providerAspect);
        if (dsList == null)
        {
          dsList = new ArrayList<ConfigAspect>();
          providerDatasourceMap.put(providerAspect, dsList);
        }
        dsList.add(dsAspect);
      }
    }

    return providerDatasourceMap;

  }

  /*
   * For each eligible datasource: a new datasource gets its aspect updated from the
   * configurable param, otherwise the configurable param is created from the datasource
   * and its provider.
   */
  public void processOriginalDatasourceAspect() throws ConfigParsingException
  {
    // Eligibility is computed again here, so for new datasources the TEMPLATE_NAME assignment in
    // getCompleteEligibleDatasources runs again as well.
    List<JdbcProviderWrapper> wrapperList = getCompleteEligibleDatasources();
    for(JdbcProviderWrapper jdbcProviderWrapper : wrapperList)
    {
      ConfigAspect jdbcProviderAspect = jdbcProviderWrapper.getProviderAspect();
      ConfigAspect datasourceAspect = jdbcProviderWrapper.getDatasourceAspect();

      // New datasources use a synchronizer built from the datasource alone; existing ones also
      // pass their resolved provider.
      if (jdbcProviderWrapper.isNewDatasource())
      {
        JdbcAspectSynchronizer.getInstance(datasourceAspect).updateAspectWithConfigurableParam();
      }
      else
      {
        JdbcAspectSynchronizer.getInstance(datasourceAspect, jdbcProviderAspect).createConfigurableParam();
      }
    }

  }

  /**
   * Is this a RAC datasource?
   */
  public boolean isRacDatasource(ConfigAspect datasourceAspect)
  {
    String url = JdbcProviderAspectHelper.getValueFromDatasourceAspect(WasAspectTypeMap.URL, datasourceAspect);
    if (url == null)
    {
      return false;
    }
    // The check is a case-sensitive substring match on the thin-driver descriptor form only, so
    // "jdbc:oracle:thin:@host:1521/svc" returns false.
    if (url.contains("jdbc:oracle:thin:@(DESCRIPTION="))
    {
      return true;
    }
    return false;
  }
}
