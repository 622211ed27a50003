package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.comdev.ArrayTable;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.DelegateConfigAspect;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;

import java.net.MalformedURLException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The glue of JdbcXBeanAspectHelper for the connection pools of older configurations
 * (JDBCConnectionPool: DriverName, URL, Properties), in the form their aspects, listeners and
 * editors call it: driver and property tables as ArrayTables, properties of a pool as one
 * "name=value;..." string.
 */
public class JDBCAspectHelper {

  public static String[] getAllVendors() {
    return JdbcXBeanAspectHelper.getAllVendors();
  }

  public static String[] getAllDrivers(String vendor) {
    return JdbcXBeanAspectHelper.getAllDrivers(vendor);
  }

  public static String getTestTableName(ConfigAspect aspect) {
    return JdbcXBeanAspectHelper.getTestTableName(aspect);
  }

  public static String[] getPropertyNames(JDBCDriverInfo info, boolean inURL) {
    return JdbcXBeanAspectHelper.getPropertyNames(info, inURL);
  }

  public static JDBCURLHelper getJDBCURLHelper(JDBCDriverInfo info) {
    return JdbcXBeanAspectHelper.getJDBCURLHelper(info);
  }

  public static JDBCURLHelper getJDBCURLHelper(ConfigAspect aspect, boolean useCurrentProps) {
    return JdbcXBeanAspectHelper.getJDBCURLHelper(aspect, useCurrentProps);
  }

  public static JDBCDriverInfo getGenericJDBCDriverInfo(ConfigAspect aspect) {
    return JdbcXBeanAspectHelper.getGenericJDBCDriverInfo(aspect);
  }

  public static JDBCDriverInfo getGenericJDBCDriverInfo(ConfigAspect aspect, String className, String url) {
    return JdbcXBeanAspectHelper.getGenericJDBCDriverInfo(aspect, className, url);
  }

  /** The catalog drivers: vendor to a table of its drivers by display name. */
  public static ArrayTable getJDBCDriverInfoTable() {
    ArrayTable table = new ArrayTable();
    for (Map.Entry<String, Map<String, JDBCDriverInfo>> vendor : JdbcXBeanAspectHelper.getJDBCDriverInfoTable().entrySet()) {
      ArrayTable drivers = new ArrayTable();
      for (Map.Entry<String, JDBCDriverInfo> driver : vendor.getValue().entrySet()) {
        drivers.put(driver.getKey(), driver.getValue());
      }
      table.put(vendor.getKey(), drivers);
    }
    return table;
  }

  /** A property table whose names ignore letter case; a name keeps the case it was first put with. */
  public static ArrayTable createCaseInsensitivePropertyTable() {
    return new CaseInsensitiveTable();
  }

  /**
   * The "name=value;name=value" properties put into the table (a new case-insensitive one when
   * null); null when the string holds a part without '='.
   */
  public static ArrayTable parseProperties(String props, ArrayTable table) {
    if (table == null) {
      table = createCaseInsensitivePropertyTable();
    }
    if (props == null) {
      return table;
    }
    for (String part : props.split(";")) {
      if (part.trim().length() == 0) {
        continue;
      }
      int equals = part.indexOf('=');
      if (equals < 0) {
        return null;
      }
      table.put(part.substring(0, equals).trim(), part.substring(equals + 1).trim());
    }
    return table;
  }

  /** "name=value;name=value" of a property table. */
  public static String toPropertiesString(Map<?, ?> props) {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<?, ?> e : props.entrySet()) {
      if (sb.length() > 0) {
        sb.append(';');
      }
      sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
    }
    return sb.toString();
  }

  /** The catalog driver of a pool, with the parts of its URL put into outProps. */
  public static JDBCDriverInfo getJDBCDriverInfo(ConfigAspect aspect, ArrayTable outProps)
      throws MalformedURLException {
    return getJDBCDriverInfo(aspect, null, null, outProps);
  }

  /**
   * The catalog driver of a pool for the given URL (null: the pool's), with the URL's parts and
   * the given "name=value;..." properties put into outProps.
   */
  public static JDBCDriverInfo getJDBCDriverInfo(ConfigAspect aspect, String url, String props, ArrayTable outProps)
      throws MalformedURLException {
    Map<String, String> out = outProps == null ? null : new LinkedHashMap<String, String>();
    ArrayTable given = props == null ? null : parseProperties(props, null);
    JDBCDriverInfo info = JdbcXBeanAspectHelper.getJDBCDriverInfo(aspect, url, strings(given), out);
    if (outProps != null) {
      for (Map.Entry<String, String> e : out.entrySet()) {
        outProps.put(e.getKey(), e.getValue());
      }
    }
    return info;
  }

  public static void updateURLFromWellknownDriver(DelegateConfigAspect urlDelegate, JDBCDriverInfo info, String url)
      throws ConfigAspectValidateException {
    JdbcXBeanAspectHelper.updateURLFromWellknownDriver(urlDelegate, info, url);
  }

  public static void updateURLFromUnknownDriver(DelegateConfigAspect urlDelegate, String url)
      throws ConfigAspectValidateException {
    JdbcXBeanAspectHelper.updateURLFromUnknownDriver(urlDelegate, url);
  }

  public static void updatePropertiesFromWellknownDriver(DelegateConfigAspect propsDelegate, JDBCDriverInfo info,
                                                         ArrayTable props) throws ConfigAspectValidateException {
    JdbcXBeanAspectHelper.updatePropertiesFromWellknownDriver(propsDelegate, info, strings(props));
  }

  /** All the given "name=value;..." properties become further properties. */
  public static void updatePropertiesFromUnknownDriver(DelegateConfigAspect propsDelegate, String props)
      throws ConfigAspectValidateException {
    JdbcXBeanAspectHelper.updatePropertiesFromUnknownDriver(propsDelegate,
                                                            props == null ? null : strings(parseProperties(props, null)));
  }

  private static Map<String, String> strings(ArrayTable table) {
    if (table == null) {
      return null;
    }
    Map<String, String> map = new LinkedHashMap<String, String>();
    for (Map.Entry<Object, Object> e : table.entrySet()) {
      map.put(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
    }
    return map;
  }

  /** An ArrayTable whose String keys are looked up regardless of letter case. */
  private static class CaseInsensitiveTable extends ArrayTable {
    private static final long serialVersionUID = 1L;

    private Object actualKey(Object key) {
      if (key instanceof String) {
        for (Object k : keySet()) {
          if (k instanceof String && ((String) k).equalsIgnoreCase((String) key)) {
            return k;
          }
        }
      }
      return key;
    }

    @Override
    public Object get(Object key) {
      return super.get(actualKey(key));
    }

    @Override
    public boolean containsKey(Object key) {
      return super.containsKey(actualKey(key));
    }

    @Override
    public Object put(Object key, Object value) {
      return super.put(actualKey(key), value);
    }

    @Override
    public Object remove(Object key) {
      return super.remove(actualKey(key));
    }
  }
}
