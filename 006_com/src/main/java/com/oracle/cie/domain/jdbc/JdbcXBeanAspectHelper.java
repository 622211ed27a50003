package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelperFactory;
import com.oracle.cie.domain.jdbc.driverinfo.MetaJDBCDriverInfo;

import java.net.MalformedURLException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Glue between a data source's configuration (driver class, URL and properties in its driver
 * params aspect) and the driver catalog: finds the catalog driver of a configured data source,
 * splits its URL into host, port and database name, and flattens its properties.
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
}
