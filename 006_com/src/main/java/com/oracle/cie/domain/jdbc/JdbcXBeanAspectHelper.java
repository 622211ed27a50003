package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.DynamicConfigAspect;
import com.oracle.cie.domain.aspect.DynamicConfigAspectObject;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.DelegateConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverAttribute;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoException;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelperFactory;
import com.oracle.cie.domain.jdbc.driverinfo.MetaJDBCDriverInfo;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.apache.xmlbeans.XmlObject;

/**
 * Glue between a data source's configuration (driver class, URL and properties in its driver
 * params aspect) and the driver catalog: finds the catalog driver of a configured data source,
 * splits its URL into host, port and database name, and flattens its properties. The table-edit
 * aspects of a data source go through it too: the driver name part (Vendor, Driver, ClassName),
 * the URL part (JDBCUrl, JDBCUrlExtraParams, DbmsName, DbmsHost, DbmsPort) and the properties
 * part (KnownProperties, AdditionalProperties).
 */
public class JdbcXBeanAspectHelper {
  private static final Logger _logger = Logger.getLogger(JdbcXBeanAspectHelper.class.getName());

  /** The URL helper of the driver, or null when the catalog's helper class cannot be made. */
  public static JDBCURLHelper getJDBCURLHelper(JDBCDriverInfo info) {
    try {
      return JDBCURLHelperFactory.newInstance().getJDBCURLHelper(info);
    } catch (Throwable th) {
      _logger.log(Level.FINE, th.getMessage(), th);
      return null;
    }
  }

  /**
   * The properties of a driver params aspect as "name=value;name=value": the value is either
   * that text already or a properties bean holding Property beans; null when there are none.
   */
  public static String parseProperties(Object properties) {
    if (properties == null) {
      return null;
    }
    if (properties instanceof String) {
      return (String) properties;
    }
    if (properties instanceof XmlObject) {
      // the committed value of an XMLBeans aspect's Properties element
      properties = ConfigAspectManager.getAspectBuilder().createAspect(properties);
    } else if (properties instanceof DynamicConfigAspectObject) {
      properties = new DynamicConfigAspect((DynamicConfigAspectObject) properties);
    }
    if (!(properties instanceof ConfigAspect)) {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    for (ConfigAspect property : ((ConfigAspect) properties).getBeanValueArray(WLSAspectTypeMap.PROPERTY)) {
      String name = property.getString(WLSAspectTypeMap.NAME);
      if (name == null) {
        continue;
      }
      String value = property.getString(WLSAspectTypeMap.VALUE);
      if (sb.length() > 0) {
        sb.append(';');
      }
      sb.append(name).append('=').append(value == null ? "" : value);
    }
    return sb.length() == 0 ? null : sb.toString();
  }

  /**
   * The properties of a driver params aspect (as for parseProperties(Object)) by name, added to
   * the given table, or to a new one when it is null; null when there are none.
   */
  public static Map<String, String> parseProperties(Object properties, Map<String, String> table) {
    String propStr = parseProperties(properties);
    if (propStr == null) {
      return null;
    }
    Map<String, String> result = table == null ? new java.util.LinkedHashMap<String, String>() : table;
    for (String pair : propStr.split(";")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        result.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
      }
    }
    return result;
  }

  /**
   * The catalog driver of a configured data source: the first one of that driver class whose
   * URL form the URL has, else the first one of that class, else a driver of the "Other" vendor
   * that only knows the class.
   */
  public static JDBCDriverInfo getGenericJDBCDriverInfo(String driverClass, String url) {
    JDBCDriverInfo sameClass = null;
    for (JDBCDriverInfo info : JdbcDriversInfoService.getInstance().getMainJdbcDriverInfoAsList()) {
      if (!info.getDriverClassName().equals(driverClass)) {
        continue;
      }
      JDBCURLHelper helper = getJDBCURLHelper(info);
      if (helper != null && helper.parseURL(url) != null) {
        return info;
      }
      if (sameClass == null) {
        sameClass = info;
      }
    }
    if (sameClass != null) {
      return sameClass;
    }
    MetaJDBCDriverInfo meta = new MetaJDBCDriverInfo();
    meta.setDbmsVendor("Other");
    meta.setDriverVendor("Other");
    meta.setType("Other");
    meta.setDbmsVersion("Any");
    meta.setDriverClassName(driverClass);
    return new JDBCDriverInfo(meta);
  }

  /**
   * Fills the model with the host, port and database name in the URL and the user in the
   * properties ("name=value;..."), and puts every property into propTable.
   *
   * @throws MalformedURLException when the URL does not have the driver's URL form
   */
  public static void getParsedJDBCDriverInfo(JDBCDriverInfo info, String url, String propStr,
                                             Map<String, String> propTable, DatabaseModel db)
      throws MalformedURLException {
    if (propStr != null) {
      for (String pair : propStr.split(";")) {
        int eq = pair.indexOf('=');
        if (eq > 0) {
          propTable.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
      }
    }
    if (propTable.containsKey("user")) {
      db.setUsername(propTable.get("user"));
    }
    if ("Other".equals(info.getDbmsVendor())) {
      db.setUrl(url);
      return;
    }
    JDBCURLHelper helper = getJDBCURLHelper(info);
    Map<String, String> values = helper == null ? null : helper.parseURL(url);
    if (values == null) {
      throw new MalformedURLException("The URL " + url + " is not a URL of the driver " + info);
    }
    if (values.containsKey(JDBCDriverInfo.DBMS_HOST)) {
      db.setDbmsHost(values.get(JDBCDriverInfo.DBMS_HOST));
    }
    if (values.containsKey(JDBCDriverInfo.DBMS_PORT)) {
      db.setDbmsPort(values.get(JDBCDriverInfo.DBMS_PORT));
    }
    if (values.containsKey(JDBCDriverInfo.DBMS_NAME)) {
      db.setDbmsName(values.get(JDBCDriverInfo.DBMS_NAME));
    }
  }

  /** The database name without the parameters that follow its first ';'. */
  public static String stripAdditionalParameters(String dbName) {
    if (dbName == null) {
      return null;
    }
    int semicolon = dbName.indexOf(';');
    return semicolon < 0 ? dbName : dbName.substring(0, semicolon);
  }

  private static final String VENDOR = "Vendor";
  private static final String DRIVER = "Driver";
  private static final String CLASS_NAME = "ClassName";
  private static final String JDBC_URL = "JDBCUrl";
  private static final String JDBC_URL_EXTRA_PARAMS = "JDBCUrlExtraParams";
  private static final String KNOWN_PROPERTIES = "KnownProperties";
  private static final String ADDITIONAL_PROPERTIES = "AdditionalProperties";
  private static final String USER_NAME = "UserName";
  private static final String[] URL_PARTS = {JDBCDriverInfo.DBMS_NAME, JDBCDriverInfo.DBMS_HOST, JDBCDriverInfo.DBMS_PORT};

  /** The catalog drivers by vendor and display name (the driver service's table). */
  public static Map<String, Map<String, JDBCDriverInfo>> getJDBCDriverInfoTable() {
    return JdbcDriversInfoService.getInstance().getJDBCDriverInfoTable();
  }

  /** The vendors, sorted, then "Other". */
  public static String[] getAllVendors() {
    return JdbcDriversInfoService.getInstance().getAllVendors();
  }

  /** The display names of a vendor's drivers, sorted; none for "Other" or an unknown vendor. */
  public static String[] getAllDrivers(String vendor) {
    Map<String, JDBCDriverInfo> drivers = getJDBCDriverInfoTable().get(vendor);
    if (drivers == null) {
      return new String[0];
    }
    String[] names = drivers.keySet().toArray(new String[drivers.size()]);
    Arrays.sort(names);
    return names;
  }

  /** A property table whose names ignore letter case ("User" and "user" are one property). */
  public static Map<String, String> createCaseInsensitivePropertyTable() {
    return new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
  }

  /** "name=value;name=value" of the properties. */
  public static String toPropertiesString(Properties props) {
    Map<String, String> table = new java.util.LinkedHashMap<String, String>();
    for (Enumeration<?> names = props.propertyNames(); names.hasMoreElements();) {
      String name = (String) names.nextElement();
      table.put(name, props.getProperty(name));
    }
    return toPropertiesString(table);
  }

  /** "name=value;name=value" of the table. */
  public static String toPropertiesString(Map<String, String> props) {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> e : props.entrySet()) {
      if (sb.length() > 0) {
        sb.append(';');
      }
      sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
    }
    return sb.toString();
  }

  /** Whether the driver chosen in a driver name aspect is an XA driver. */
  public static boolean isXADriverSelected(ConfigAspect driverAspect) {
    JDBCDriverInfo info = driverAspect == null ? null : getGenericJDBCDriverInfo(driverAspect);
    return info != null && info.isForXA();
  }

  /**
   * The test table of the data source's driver in the connection pool form: "SQL " and the
   * driver's test SQL, or null when the driver has none.
   */
  public static String getTestTableName(ConfigAspect aspect) {
    JDBCDriverInfo info = getGenericJDBCDriverInfo(aspect);
    String sql = info == null ? null : info.getTestSQL();
    return sql == null || sql.length() == 0 ? null : "SQL " + sql;
  }

  /** The global transaction protocols the driver allows: two-phase commit alone for XA drivers. */
  public static String[] getAvailableGlobalTransactionsProtocol(JDBCDriverInfo info) {
    if (info != null && info.isForXA()) {
      return new String[] {"TwoPhaseCommit"};
    }
    return new String[] {"LoggingLastResource", "EmulateTwoPhaseCommit", "OnePhaseCommit", "None"};
  }

  /** The names of the driver's other attributes that go into the URL (inURL) or not. */
  public static String[] getPropertyNames(JDBCDriverInfo info, boolean inURL) {
    List<String> names = new ArrayList<String>();
    for (JDBCDriverAttribute attribute : info.getUnknownDriverAttributes().values()) {
      if (attribute.isInURL() == inURL) {
        names.add(attribute.getName());
      }
    }
    return names.isEmpty() ? null : names.toArray(new String[names.size()]);
  }

  /** Whether the driver can do without a database name (its DbmsName is absent or not required). */
  public static boolean isDbmsNamePossiblelyOptional(JDBCDriverInfo info) {
    JDBCDriverAttribute name = info.getDriverAttributes().get(JDBCDriverInfo.DBMS_NAME);
    return name == null || !name.isRequired();
  }

  /**
   * The URL helper of the driver chosen in a data source aspect, filled with the database name,
   * host and port it holds (and, with useCurrentProps, its current other attributes).
   */
  public static JDBCURLHelper getJDBCURLHelper(ConfigAspect aspect, boolean useCurrentProps) {
    JDBCDriverInfo info = getGenericJDBCDriverInfo(aspect);
    if (info == null) {
      return null;
    }
    info.setDbmsName(aspect.getString(JDBCDriverInfo.DBMS_NAME));
    info.setDbmsHost(aspect.getString(JDBCDriverInfo.DBMS_HOST));
    info.setDbmsPort(aspect.getString(JDBCDriverInfo.DBMS_PORT));
    if (useCurrentProps) {
      Map<String, String> props = parseProperties(aspect.getValue(ADDITIONAL_PROPERTIES), null);
      if (props != null) {
        for (String name : info.getUnknownDriverAttributes().keySet()) {
          if (props.containsKey(name)) {
            info.setUknownAttribute(name, props.get(name));
          }
        }
      }
    }
    return getJDBCURLHelper(info);
  }

  /**
   * The catalog driver a data source aspect names (its driver display name, else its driver
   * class and URL), or null for a driver the catalog does not have.
   */
  public static JDBCDriverInfo getGenericJDBCDriverInfo(ConfigAspect aspect) {
    String vendor = aspect.getString(VENDOR);
    String driver = aspect.getString(DRIVER);
    if (vendor != null && driver != null) {
      Map<String, JDBCDriverInfo> drivers = getJDBCDriverInfoTable().get(vendor);
      if (drivers != null && drivers.get(driver) != null) {
        return drivers.get(driver);
      }
    }
    String className = aspect.getString(CLASS_NAME);
    if (className == null) {
      className = aspect.getString(WLSAspectTypeMap.DRIVERNAME);
    }
    return getGenericJDBCDriverInfo(aspect, className, aspect.getString(WLSAspectTypeMap.URL));
  }

  /**
   * The catalog driver of a driver class and URL (either may be null: then the aspect's own is
   * taken), or null for a driver the catalog does not have.
   */
  public static JDBCDriverInfo getGenericJDBCDriverInfo(ConfigAspect aspect, String className, String url) {
    if (className == null) {
      className = aspect.getString(CLASS_NAME) != null ? aspect.getString(CLASS_NAME)
                                                       : aspect.getString(WLSAspectTypeMap.DRIVERNAME);
    }
    if (url == null) {
      url = aspect.getString(WLSAspectTypeMap.URL);
    }
    if (className == null) {
      for (JDBCDriverInfo info : JdbcDriversInfoService.getInstance().getMainJdbcDriverInfoAsList()) {
        JDBCURLHelper helper = getJDBCURLHelper(info);
        if (helper != null && helper.parseURL(url) != null) {
          return info;
        }
      }
      return null;
    }
    JDBCDriverInfo info = getGenericJDBCDriverInfo(className, url);
    return "Other".equals(info.getDbmsVendor()) ? null : info;
  }

  /** The catalog driver of a data source aspect, with the URL parts it holds put into outProps. */
  public static JDBCDriverInfo getJDBCDriverInfo(ConfigAspect aspect, Map<String, String> outProps)
      throws MalformedURLException {
    return getJDBCDriverInfo(aspect, aspect.getString(WLSAspectTypeMap.URL), null, outProps);
  }

  /**
   * The catalog driver of a data source aspect for the given URL (null: the aspect's), with the
   * URL's parts and the given properties put into outProps.
   *
   * @throws MalformedURLException when the URL does not have the driver's URL form
   */
  public static JDBCDriverInfo getJDBCDriverInfo(ConfigAspect aspect, String url, Map<String, String> props,
                                                 Map<String, String> outProps) throws MalformedURLException {
    if (url == null) {
      url = aspect.getString(WLSAspectTypeMap.URL);
    }
    JDBCDriverInfo info = getGenericJDBCDriverInfo(aspect, null, url);
    if (props != null && outProps != null) {
      outProps.putAll(props);
    }
    if (info == null || url == null) {
      return info;
    }
    JDBCURLHelper helper = getJDBCURLHelper(info);
    Map<String, String> parts = helper == null ? null : helper.parseURL(url);
    if (parts == null) {
      throw new MalformedURLException("The URL " + url + " is not a URL of the driver " + info);
    }
    if (outProps != null) {
      outProps.putAll(parts);
    }
    return info;
  }

  /** Keeps a URL's part after its first ';' apart (JDBCUrl and JDBCUrlExtraParams). */
  public static void saveURLAndExtraParams(ConfigAspect urlAspect, String url) {
    int semicolon = url == null ? -1 : url.indexOf(';');
    if (semicolon > 0) {
      urlAspect.setString(JDBC_URL, url.substring(0, semicolon));
      urlAspect.setString(JDBC_URL_EXTRA_PARAMS, url.substring(semicolon));
    } else {
      urlAspect.setString(JDBC_URL, url);
      urlAspect.setString(JDBC_URL_EXTRA_PARAMS, null);
    }
  }

  /**
   * The URL part of a data source for a catalog driver: the database name, host and port read
   * from the URL (or, without a URL, the URL composed from them).
   */
  public static void updateURLFromWellknownDriver(DelegateConfigAspect urlDelegate, JDBCDriverInfo info, String url)
      throws ConfigAspectValidateException {
    ConfigAspect child = urlDelegate.getChild();
    JDBCURLHelper helper = getJDBCURLHelper(info);
    if (helper == null) {
      return;
    }
    for (String part : URL_PARTS) {
      child.setEnabled(part, true);
    }
    if (url == null) {
      info.setDbmsName(child.getString(JDBCDriverInfo.DBMS_NAME));
      info.setDbmsHost(child.getString(JDBCDriverInfo.DBMS_HOST));
      info.setDbmsPort(child.getString(JDBCDriverInfo.DBMS_PORT));
      try {
        child.setValue(JDBC_URL, helper.getURL(), false, false);
      } catch (JDBCDriverInfoException x) {
        _logger.log(Level.FINE, x.getMessage(), x);
      }
      return;
    }
    Map<String, String> parts = helper.parseURL(url);
    if (parts != null) {
      for (String part : URL_PARTS) {
        if (parts.containsKey(part)) {
          child.setValue(part, parts.get(part), false, false);
        }
      }
    }
    child.setValue(JDBC_URL, url, false, false);
    // the user name field shows the data source's "user" property
    Map<String, String> props = parseProperties(urlDelegate.getParent().getBeanValue(WLSAspectTypeMap.PROPERTIES),
                                                createCaseInsensitivePropertyTable());
    if (props != null && props.get("user") != null && child.contains(USER_NAME)) {
      child.setValue(USER_NAME, props.get("user"), false, false);
    }
  }

  /** The URL part of a data source of another driver: the URL alone, the parts disabled. */
  public static void updateURLFromUnknownDriver(DelegateConfigAspect urlDelegate, String url)
      throws ConfigAspectValidateException {
    ConfigAspect child = urlDelegate.getChild();
    for (String part : URL_PARTS) {
      child.setEnabled(part, false);
    }
    if (url != null) {
      child.setValue(JDBC_URL, url, false, false);
    }
  }

  /**
   * The properties part for a catalog driver: the properties its URL helper makes (the known
   * ones) apart from the further ones.
   */
  public static void updatePropertiesFromWellknownDriver(DelegateConfigAspect propsDelegate, JDBCDriverInfo info,
                                                         Map<String, String> props) throws ConfigAspectValidateException {
    ConfigAspect child = propsDelegate.getChild();
    Map<String, String> known = createCaseInsensitivePropertyTable();
    JDBCURLHelper helper = getJDBCURLHelper(info);
    if (helper != null) {
      try {
        Properties p = helper.getProperties();
        for (String name : p.stringPropertyNames()) {
          known.put(name, p.getProperty(name));
        }
      } catch (JDBCDriverInfoException x) {
        _logger.log(Level.FINE, x.getMessage(), x);
      }
    }
    Map<String, String> additional = new java.util.LinkedHashMap<String, String>();
    if (props != null) {
      for (Map.Entry<String, String> e : props.entrySet()) {
        if (known.containsKey(e.getKey())) {
          known.put(e.getKey(), e.getValue());
        } else if (!Arrays.asList(URL_PARTS).contains(e.getKey())) {
          additional.put(e.getKey(), e.getValue());
        }
      }
    }
    child.setValue(KNOWN_PROPERTIES, toPropertiesString(known), false, false);
    child.setValue(ADDITIONAL_PROPERTIES, toPropertiesString(additional), false, false);
  }

  /** The properties part of another driver: all properties are further ones. */
  public static void updatePropertiesFromUnknownDriver(DelegateConfigAspect propsDelegate, Map<String, String> props)
      throws ConfigAspectValidateException {
    ConfigAspect child = propsDelegate.getChild();
    child.setValue(KNOWN_PROPERTIES, "", false, false);
    child.setValue(ADDITIONAL_PROPERTIES, props == null ? "" : toPropertiesString(props), false, false);
  }
}
