package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoException;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelperFactory;
import com.oracle.cie.encryption.PasswordEncryptionProxy;

/**
 * This Class will Synchronize between changes in datsource template and jdbcprovider
 * template (JdbcAspect)
 */
public class JdbcAspectSynchronizer implements JdbcConstants {
  /**
   * Shared by every instance; all messages from this class go through this logger.
   */
  protected static final Log s_logger = LogFactory.getLog(JdbcAspectSynchronizer.class);

  private ConfigAspect _datasourceAspect = null;
  private ConfigAspect _jdbcProviderAspect = null;
  /**
   * Each getInstance call builds a new synchronizer and stores it here, replacing whatever the
   * previous call stored.
   */
  private static JdbcAspectSynchronizer _jdbcAspectSynchronizer = null;

  /**
   * With this form the provider aspect stays null, so use it only for work that reads the
   * datasource aspect alone.
   */
  private JdbcAspectSynchronizer(ConfigAspect datasourceAspect) {
    this._datasourceAspect = datasourceAspect;
  }

  private JdbcAspectSynchronizer(ConfigAspect datasourceAspect,
                                 ConfigAspect JdbcProviderAspect) {
    this._datasourceAspect = datasourceAspect;
    this._jdbcProviderAspect = JdbcProviderAspect;
  }

  public static JdbcAspectSynchronizer getInstance(ConfigAspect datasourceAspect) {
    _jdbcAspectSynchronizer = new JdbcAspectSynchronizer(datasourceAspect);
    return _jdbcAspectSynchronizer;
  }

  /*
   * Funnel method for changing jdbcprovider and/or datasource aspect
   */
  public static JdbcAspectSynchronizer getInstance(ConfigAspect datasourceAspect,
                                                   ConfigAspect JdbcProviderAspect) {
    _jdbcAspectSynchronizer =
      new JdbcAspectSynchronizer(datasourceAspect, JdbcProviderAspect);
    return _jdbcAspectSynchronizer;
  }


  /*
   * Synchronize the datasource aspect with its ConfigurableParam:
   * encrypt the password, resolve the driver entry and template name,
   * and regenerate the url.
   * this is not handling JdbcProviderAspect
   */
  public void updateAspectWithConfigurableParam() throws ConfigParsingException {
    // A datasource with no configurable param is left unchanged and raises no error.
    ConfigAspect configurableParam =
      _datasourceAspect.getBeanValue(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM);
    if (configurableParam == null)
      return;

      // The password is encrypted in place before the driver lookup, so if that lookup throws
      // below, the stored password is already encrypted. Any failure here, including getting the
      // proxy, is logged only at debug level and is not chained as the cause.
      try {
          PasswordEncryptionProxy proxy =
                PasswordEncryptionProxy.getPasswordEncryptionProxy();
          configurableParam.setValue(WasAspectTypeMap.PASSWORD, 
                                      proxy.encrypt(configurableParam.getString(WasAspectTypeMap.PASSWORD)));
      } catch (Exception exp) {
          s_logger.debug("Got password encryption error:", exp);
          throw new ConfigParsingException("Unable to encode password");
      }

    String datasourceName = _datasourceAspect.getString(WasAspectTypeMap.NAME);
    JdbcDriversInfoService driverInfoService =
      JdbcDriversInfoService.getInstance();
    // update the jdbcDriverInfoEntryID for specified datasource
    String jdbcDriverInfoEntryID =
      driverInfoService.getJdbcDriverInfoEntryIDByDriverProperties(configurableParam);
    // A missing entry stops the sync before the entry mapping, template name or URL is changed.
    if (jdbcDriverInfoEntryID == null) {
      String err =
        "Can not find a driver entry in jdbcdrivers.xml for datasource:" +
        _datasourceAspect.getString(WasAspectTypeMap.NAME);
      s_logger.fatal(err);
      throw new ConfigParsingException(err);
    }
    driverInfoService.setDatasourceDriverInfoEntryID(datasourceName,
                                                     jdbcDriverInfoEntryID);

    // get the new templateName and update the datasource aspect
    _datasourceAspect.setValue(WasAspectTypeMap.TEMPLATE_NAME,
                               driverInfoService.getDatasourceTemplateNameFromJdbcDriverInfoEntryID(jdbcDriverInfoEntryID));
    // get the new JDBCDriverInfo according to the jdbcDriverInfoEntryID and
    // generate the url for the datasource
    JDBCDriverInfo driverInfo =
      driverInfoService.getJDBCDriverInfoByEntryID(jdbcDriverInfoEntryID);
    // getURL returns a non-blank configured URL unchanged; only otherwise is it built from this
    // driver info, whose host, port and name it overwrites.
    String url = getURL(driverInfo);
    // Once written back, later getURL calls return this value directly instead of rebuilding it.
    configurableParam.setValue(WasAspectTypeMap.URL, url);

    // update the url inside the present propertySet:
    updateDatasourcePropertiesAspect(WasAspectTypeMap.URL, url);
  }

  /**
   * can be used for any kind of Properties Aspect
   */
  public void updatePropertiesAspect(String key, String value,
                                     ConfigAspect propertiesAspect) {
    // Null arguments are ignored. A key already present has its value replaced; a new key is
    // appended as a new KeyValue entry.
    if (key == null || value == null || propertiesAspect == null)
      return;
    ConfigAspect keyValueAspect = findKeyValueAspect(key, propertiesAspect);
    if (keyValueAspect == null) {
      // create a new one
      Object kvObj =
        ConfigAspectManager.getTypeBuilder().create("jdbc", WasAspectTypeMap.KEY_VALUE);
      keyValueAspect =
          ConfigAspectManager.getAspectBuilder().createAspect(kvObj);
      keyValueAspect.setString(WasAspectTypeMap.NAME, key);
      propertiesAspect.addBeanValue(WasAspectTypeMap.KEY_VALUE,
                                    keyValueAspect);
    }
    keyValueAspect.setString(WasAspectTypeMap.VALUE, value);
  }

  /**
   * find key-value aspect by key
   */
  private ConfigAspect findKeyValueAspect(String key,
                                          ConfigAspect propertiesAspect) {
    if (key == null || propertiesAspect == null)
      return null;

    // Scans in order and returns the first entry whose name equals the key exactly, case included.
    // With duplicate names, only the first is ever found or updated.
    ConfigAspect keyValueArray[] =
      propertiesAspect.getBeanValueArray(WasAspectTypeMap.KEY_VALUE);
    for (ConfigAspect keyValueAspect : keyValueArray) {
      String nameValue = keyValueAspect.getString(WasAspectTypeMap.NAME);
      if (key.equals(nameValue)) {
        return keyValueAspect;
      }
    }
    return null;
  }

  /**
   * update properties attribute in datasource aspect
   */
  public void updateDatasourcePropertiesAspect(String key, String value) {
    // The Properties bean is created and attached first, so the key always has a place to be
    // stored.
    ConfigAspect propSetAspect =
      _datasourceAspect.getBeanValue(WasAspectTypeMap.PROPERTY_SET);
    // create the property set if it is missing
    if (propSetAspect == null) {
      Object propertiesTypeObj =
        ConfigAspectManager.getTypeBuilder().create("jdbc", WasAspectTypeMap.PROPERTIES);
      propSetAspect =
          ConfigAspectManager.getAspectBuilder().createAspect(propertiesTypeObj);
      _datasourceAspect.setBeanValue(WasAspectTypeMap.PROPERTY_SET,
                                     propSetAspect);
    }
    updatePropertiesAspect(key, value, propSetAspect);
  }

  /*
   * Get URL from ConfigurableParam assume driverInfo is not NULL,
   * and has correct paramters for
   * generated URL templates like Other, OracleOci, Ec etc.
   */
  public String getURL(JDBCDriverInfo driverInfo) throws ConfigParsingException {
    // Building a URL needs the configurable param; its absence is fatal.
    ConfigAspect configurableParam =
      _datasourceAspect.getBeanValue(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM);
    if (configurableParam == null) {
      String err =
        "There are no url related information specified in the template" +
        " for datasource: " +
        _datasourceAspect.getString(WasAspectTypeMap.NAME);
      s_logger.fatal(err);
      throw new ConfigParsingException(err);
    }
    // if specified by the user, return it directly without modification
    String specifiedUrl = configurableParam.getString(WasAspectTypeMap.URL);
    // A blank or whitespace-only URL counts as not specified. A non-blank one is returned as
    // given, without trimming.
    if (specifiedUrl != null && !specifiedUrl.trim().equals("")) {
      return specifiedUrl;
    }

    // check the RAC member array to see if the jdbc driver is RAC or not.
    ConfigAspect[] racMemberAspectArray = null;
    boolean isRAC = false;
    racMemberAspectArray =
        configurableParam.getBeanValueArray(WasAspectTypeMap.RAC_MEMBER);
    // One or more RAC_MEMBER entries switch to RAC mode, whatever the other fields say.
    if (racMemberAspectArray.length > 0)
      isRAC = true;

    // set the host, dbname, port to the jdbc driver info object from the
    // configurable paramter
    if (!isRAC) {
      String host =
        configurableParam.getString(WasAspectTypeMap.SERVER_NAME);
      String dbms =
        configurableParam.getString(WasAspectTypeMap.DATABASE_NAME);
      String port =
        configurableParam.getString(WasAspectTypeMap.PORT_NUMBER);
      // An empty or blank port falls back to the driver's default port.
      if (port == null || port.trim().equals(""))
        port = driverInfo.getDbmsPortDefault();
      driverInfo.setDbmsHost(host);
      driverInfo.setDbmsName(dbms);
      driverInfo.setDbmsPort(port);
    } else {
      racMemberAspectArray =
          configurableParam.getBeanValueArray(WasAspectTypeMap.RAC_MEMBER);
      String host = "";
      String port = "";
      // Members are joined with ":" in array order, e.g. members (h1, 1521) and (h2, 1522) give
      // host "h1:h2" and port "1521:1522".
      for (int m = 0; m < racMemberAspectArray.length; m++) {
        String localHost =
          racMemberAspectArray[m].getString("Host");
        String localPort =
          racMemberAspectArray[m].getString("Port");
        if (m == 0) {
          host = localHost;
          port = localPort;
        } else {
          host = host + ":" + localHost;
          port = port + ":" + localPort;
        }
      }
      String serviceName =
        configurableParam.getString("ServiceName");
      driverInfo.setDbmsHost(host);
      // In RAC mode the database name is the fixed token "$DBMS". The service name is passed under
      // the "ServiceName" attribute.
      driverInfo.setDbmsName("$DBMS");
      driverInfo.setDbmsPort(port);
      driverInfo.setUknownAttribute("ServiceName", serviceName);
    }

    // Credentials are set to tokens, so a URL template that embeds them gets "$USERNAME" and
    // "$PASSWORD" rather than real values.
    driverInfo.setUserName("$USERNAME");
    driverInfo.setPassword("$PASSWORD");

    JDBCURLHelperFactory urlFactory = JDBCURLHelperFactory.newInstance();
    JDBCURLHelper urlHelper = null;
    String url = null;
    // Any Throwable, not only exceptions, becomes a ConfigParsingException here. The cause is
    // logged only at debug level and is not chained.
    try {
      urlHelper = urlFactory.getJDBCURLHelper(driverInfo);
    } catch (Throwable th) {
      String err = "Can not getUrlHelper!";
      s_logger.debug(err);
      throw new ConfigParsingException(err);
    }
    try {
      url = urlHelper.getURL();
    } catch (JDBCDriverInfoException x) {
      String err = "Error: composing the jdbc driver url!";
      s_logger.fatal(err, x);
      throw new ConfigParsingException(err);
    }
    return url;
  }

  /**
   * This method creates configurable param for a datasource and fills it with
   * url,username,password from the datasource aspect.
   * It also save the mapping into JdbcDriversInfoService individually so that we
   * can have a way later to find the jdbcDriverInfo entry while creating datasources
   * from template
   */
  public void createConfigurableParam() throws ConfigParsingException {
    ConfigAspect configurableParamAspect =
      _datasourceAspect.getBeanValue(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM);
    // Any non-null URL, even an empty one, counts as configured. This differs from getURL, which
    // treats a blank URL as absent.
    if ((configurableParamAspect!= null) && (configurableParamAspect.getString(WasAspectTypeMap.URL)!= null))
      return;  //Skip since it is already configured 
    if (configurableParamAspect == null) {
        Object datasourceConfigurableParamTypeObj =
            ConfigAspectManager.getTypeBuilder().create("jdbc", WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM);
        ConfigAspect newConfigurableParamAspect =
            ConfigAspectManager.getAspectBuilder().createAspect(datasourceConfigurableParamTypeObj);
        _datasourceAspect.setBeanValue(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM,
                                       newConfigurableParamAspect);
    }
    // Re-read so that both the new and the existing bean are handled through the attached
    // instance.
    configurableParamAspect =
      _datasourceAspect.getBeanValue(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM);
    // fill in the fields of the configurableParamAspect:
    // URL, username, password come from datasource aspect.
    String url =
      JdbcProviderAspectHelper.getValueFromDatasourceAspect(WasAspectTypeMap.URL,
                                                            _datasourceAspect);
    // An existing param without a URL is reused, and its URL, user name and password are
    // overwritten.
    configurableParamAspect.setValue(WasAspectTypeMap.URL, url);
    String username =
      JdbcProviderAspectHelper.getValueFromDatasourceAspect(WasAspectTypeMap.USER_NAME,
                                                            _datasourceAspect);
    String password =
      JdbcProviderAspectHelper.getValueFromDatasourceAspect(WasAspectTypeMap.PASSWORD,
                                                            _datasourceAspect);
    configurableParamAspect.setValue(WasAspectTypeMap.USER_NAME, username);
    // The password is copied as found; no encryption is applied on this path.
    configurableParamAspect.setValue(WasAspectTypeMap.PASSWORD, password);

    // get driver parameter info.
    String driverClass =
      _jdbcProviderAspect.getString(WasAspectTypeMap.IMPLEMENTATION_CLASS_NAME);

    JDBCDriverInfo jdbcDriverInfo = null;
    // Check if it is RAC or not:
    boolean isRAC =
      JdbcProviderService.getInstance().isRacDatasource(_datasourceAspect);
    if (isRAC) {
      OracleRacHandler racHandler =
        new OracleRacHandler(_datasourceAspect);

      // Without a provider aspect, the RAC path leaves the driver info null and ends in the
      // exception below.
      if (_jdbcProviderAspect != null) {
        String xaStr =
          _jdbcProviderAspect.getString(WasAspectTypeMap.XA);
        // Only the exact lowercase string "true" selects XA.
        boolean isXA = "true".equals(xaStr);
        jdbcDriverInfo =
            racHandler.getJdbcDriverInfo(isXA);
      }
    } else {
      // deriveJDBCDriverInfo
      jdbcDriverInfo =
          DatasourceXBeanAspectHelper.deriveJDBCDriverInfo(url, driverClass);
      // No specific match for this URL and class, so a generic driver info is used instead.
      if (jdbcDriverInfo == null) {
        // get generic anyway
        jdbcDriverInfo =
            JdbcXBeanAspectHelper.getGenericJDBCDriverInfo(driverClass, url);
      }
    }

    if (jdbcDriverInfo == null) {
      String err =
        "Can not find a valid JdbcDriverInfo object in jdbcdrivers.xml " +
        "for datasource" +
        _datasourceAspect.getString(WasAspectTypeMap.NAME);
      s_logger.fatal(err);
      throw new ConfigParsingException(err);
    }
    // The entry ID recorded is whatever toString() yields for the driver info object.
    String driverInfoID = jdbcDriverInfo.toString();
    String datasourceName =
      _datasourceAspect.getString(WasAspectTypeMap.NAME);
    JdbcDriversInfoService.getInstance().setDatasourceDriverInfoEntryID(datasourceName,
                                                                        driverInfoID);
  }

}
