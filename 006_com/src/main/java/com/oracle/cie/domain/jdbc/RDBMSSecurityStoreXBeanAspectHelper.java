/*
 * Reads the security realm's RDBMS security store from the domain configuration into a
 * DBConfigurator cached on the template, and writes that configurator back into the configuration
 * when the domain is generated. getRDBMSSecurityStoreDB has to run first, because
 * configSecurityStore does nothing while the template holds no configurator. The store is looked
 * up through getRealmAspect, which picks the default realm or else the first realm. Reading never
 * creates the store, writing creates it when it is missing, and the disabled choice removes it.
 * Connection properties use the display separator in the configurator and the output separator in
 * the configuration.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The database of the security realm's RDBMS security store: read from the domain configuration
 * into a database configurator that the RDBMS security store screen edits, and written back (or
 * the store removed when the "disabled" choice is made) when the domain is generated.
 */
public class RDBMSSecurityStoreXBeanAspectHelper {
  private static final Logger _logger = Logger.getLogger(RDBMSSecurityStoreXBeanAspectHelper.class.getName());

  /** The vendor choice that stands for "no RDBMS security store". */
  public static final String NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR =
    ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "RDBMSSecurity.disabled.text");

  private static final String DRIVER_NAME = "DriverName";
  private static final String CONNECTION_URL = "ConnectionURL";
  private static final String CONNECTION_PROPERTIES = "ConnectionProperties";
  private static final String USERNAME = "Username";
  private static final String PASSWORD_ENCRYPTED = "PasswordEncrypted";

  /**
   * Any vendor other than the disabled choice counts as enabled, including null, because equals on
   * null returns false.
   */
  public static boolean isRDBMSSecurityStoreEnabled(String vendor) {
    return !NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR.equals(vendor);
  }

  /**
   * The template's security store database, made on first use: every catalog driver plus the
   * "Other" and the disabled choice, with the store the domain configuration already has
   * selected, else the disabled choice.
   */
  public static DBConfigurator getRDBMSSecurityStoreDB(DomainTemplate template) {
    // A cached configurator is returned as it is, so the configuration is read only once and later
    // edits to the configurator survive repeated calls.
    DBConfigurator dbstate = template.getDBConfigurator();
    if (dbstate != null) {
      return dbstate;
    }
    dbstate = DBConfigurator.createDBConfigurator(true, true, false);
    // The disabled choice goes into the driver map as a model of its own, so it can be selected
    // like any driver.
    dbstate.getDBInfoMap().put(NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR, new DisabledDatabaseModelImpl());

    // Passing false keeps the read path from adding a store to the configuration.
    ConfigAspect store = getRDBMSSecurityStoreAspect(template.getDomainConfig(), false);
    String driverClass = store == null ? null : store.getString(DRIVER_NAME);
    // A missing store, or a store whose driver name is null or blank, is treated as the disabled
    // choice.
    if (driverClass == null || driverClass.trim().length() == 0) {
      dbstate.setSelectedDriverID(NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR);
      dbstate.setSelectedVendorOnly(NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR);
    } else {
      String url = store.getString(CONNECTION_URL);
      JDBCDriverInfo info = JdbcXBeanAspectHelper.getGenericJDBCDriverInfo(driverClass, url);
      // If this vendor-plus-driver key is in the driver map, that catalog driver and vendor are
      // selected. Otherwise "Other" is selected and given the stored driver class, so an unknown
      // driver is kept.
      String id = info.getDbmsVendor() + info.toString();
      if (dbstate.getDBInfoMap().containsKey(id)) {
        dbstate.setSelectedDriverID(id);
        dbstate.setSelectedVendor(info.getDbmsVendor());
      } else {
        dbstate.setSelectedDriverID("Other");
        dbstate.setSelectedVendorOnly("Other");
        dbstate.getSelectedDB().setDbClass(driverClass);
      }
      DatabaseModel db = dbstate.getSelectedDB();
      String props = store.getString(CONNECTION_PROPERTIES);
      LinkedHashMap<String, String> propTable = new LinkedHashMap<String, String>();
      try {
        // The stored properties use the output separator, so they are switched to the display
        // separator before parsing. The parse fills the selected model, and propTable is a local
        // that is dropped afterwards.
        JdbcXBeanAspectHelper.getParsedJDBCDriverInfo(info, url,
            props == null ? null : props.replace(WlsDBHelper.DB_PROPERTY_OUTPUT_SEPARATOR,
                                                 WlsDBHelper.DB_PROPERTY_DISPLAY_SEPARATOR),
            propTable, db);
      } catch (MalformedURLException x) {
        // If the stored URL does not fit the driver's format, the raw URL is set on the model
        // instead of being lost.
        _logger.log(Level.FINE, "The security store URL is not one of its driver: " + url, x);
        db.setUrl(url);
      }
      // A null user name leaves the model's own value in place. The password is copied even when
      // null, and into both fields so the confirmation matches.
      if (store.getString(USERNAME) != null) {
        db.setUsername(store.getString(USERNAME));
      }
      db.setPassword(store.getString(PASSWORD_ENCRYPTED));
      db.setConfirmedPassword(store.getString(PASSWORD_ENCRYPTED));
    }
    // Cached here so that configSecurityStore and later calls use this same instance.
    template.setDBConfigurator(dbstate);
    return dbstate;
  }

  /** Writes the template's security store database into the domain being generated. */
  public static void configSecurityStore(DomainTemplate template, ConfigTarget target) {
    DBConfigurator dbstate = template.getDBConfigurator();
    // Nothing is written until a configurator has been set on the template.
    if (dbstate == null) {
      return;
    }
    rdbmsSecurityStoreDB2DomainConfigAspect(template.getDomainConfig(), dbstate,
                                            target.getLocation().getAbsolutePath());
  }

  /**
   * Removes the realm's RDBMS security store for the disabled choice; otherwise sets its driver,
   * URL, user, password and connection properties ("name=value,...") from the selected database.
   */
  public static void rdbmsSecurityStoreDB2DomainConfigAspect(ConfigAspect domainAspect, DBConfigurator dbstate,
                                                             String domainDir) {
    // For the disabled choice, the store is cleared only when the realm exists and has one. The
    // configuration is never touched beyond that, and no realm means there is nothing to do.
    if (!isRDBMSSecurityStoreEnabled(dbstate.getSelectedVendor())) {
      ConfigAspect realm = getRealmAspect(domainAspect);
      if (realm != null && realm.getBeanValue(WLSAspectTypeMap.RDBMS_SECURITY_STORE) != null) {
        realm.setBeanValue(WLSAspectTypeMap.RDBMS_SECURITY_STORE, null);
      }
      return;
    }
    // Passing true creates the store when it is missing, so null here only means the domain has no
    // realm.
    ConfigAspect store = getRDBMSSecurityStoreAspect(domainAspect, true);
    if (store == null) {
      _logger.warning("The domain has no security realm for the RDBMS security store");
      return;
    }
    DatabaseModel db = dbstate.getSelectedDB();
    store.setString(DRIVER_NAME, db.getDbClass());
    store.setString(CONNECTION_URL, db.getUrl());
    store.setString(USERNAME, db.getUsername());
    store.setString(PASSWORD_ENCRYPTED, db.getPassword());
    // Additional properties are put after the known ones, so they win on a shared name. For
    // example, known ssl=false with additional ssl=true writes ssl=true. The written order follows
    // the Properties enumeration, not input order.
    Properties props = new Properties();
    if (db.getKnownProperties() != null) {
      props.putAll(db.getKnownProperties());
    }
    props.putAll(WlsDBHelper.getPropertiesFromString(db.getAdditionalProperties()));
    StringBuilder sb = new StringBuilder();
    for (Enumeration<?> names = props.propertyNames(); names.hasMoreElements();) {
      String name = (String) names.nextElement();
      if (sb.length() > 0) {
        sb.append(WlsDBHelper.DB_PROPERTY_OUTPUT_SEPARATOR);
      }
      sb.append(name).append('=').append(props.getProperty(name));
    }
    // An empty property set clears the attribute to null instead of writing an empty string.
    store.setString(CONNECTION_PROPERTIES, sb.length() == 0 ? null : sb.toString());
  }

  /** The store's connection properties are written with ',' between them, not ';'. */
  public static void fixPropSeparator(ConfigAspect domainAspect) {
    ConfigAspect store = getRDBMSSecurityStoreAspect(domainAspect, false);
    String props = store == null ? null : store.getString(CONNECTION_PROPERTIES);
    // The value is rewritten only when a display separator is present, so running this again
    // changes nothing.
    if (props != null && props.indexOf(WlsDBHelper.DB_PROPERTY_DISPLAY_SEPARATOR) >= 0) {
      store.setString(CONNECTION_PROPERTIES, props.replace(WlsDBHelper.DB_PROPERTY_DISPLAY_SEPARATOR,
                                                           WlsDBHelper.DB_PROPERTY_OUTPUT_SEPARATOR));
    }
  }

  /** The default realm of the domain's security configuration, else its first realm. */
  private static ConfigAspect getRealmAspect(ConfigAspect domainAspect) {
    ConfigAspect security = domainAspect.getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
    if (security == null) {
      return null;
    }
    ConfigAspect[] realms = security.getBeanValueArray(WLSAspectTypeMap.REALM);
    if (realms == null || realms.length == 0) {
      return null;
    }
    // If the default realm name is null or matches no realm, the loop falls through to the first
    // realm.
    String defaultRealm = security.getString(WLSAspectTypeMap.DEFAULT_REALM);
    for (ConfigAspect realm : realms) {
      if (defaultRealm != null && defaultRealm.equals(realm.getString(WLSAspectTypeMap.NAME))) {
        return realm;
      }
    }
    return realms[0];
  }

  /**
   * Returns the store of the realm chosen by getRealmAspect, or null when there is no realm. When
   * create is true and the realm has no store, a new empty store aspect is attached to the realm
   * before it is returned.
   */
  private static ConfigAspect getRDBMSSecurityStoreAspect(ConfigAspect domainAspect, boolean create) {
    ConfigAspect realm = getRealmAspect(domainAspect);
    if (realm == null) {
      return null;
    }
    ConfigAspect store = realm.getBeanValue(WLSAspectTypeMap.RDBMS_SECURITY_STORE);
    if (store == null && create) {
      store = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.RDBMS_SECURITY_STORE, 2);
      realm.setBeanValue(WLSAspectTypeMap.RDBMS_SECURITY_STORE, store);
    }
    return store;
  }
}
