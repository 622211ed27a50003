/*
 * Static helpers for the JDBC datasource configuration flow. They work out which database vendors
 * and drivers all selected datasource entries can share, list Oracle RAC and GridLink driver
 * display names from a DBConfigurator, encode or decode stored passwords, and open test
 * connections. Several lookups build a new DBConfigurator and key its driver map by vendor name
 * joined to a driver display name, such as "Oracle" plus the display string. The
 * bindShadowTableData overloads follow one order: get a JDBC connection, read component schema
 * infos with the MW_HOME value from the domain object store, then pass them to a
 * ShadowTableDataBinder. The only shared state is the lazily created driver info factory.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ShadowTableCachedConnectionParams;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.xml.templatedb.ComponentMappingType;
import com.oracle.cie.domain.xml.templatedb.ComponentSchemaDatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.ComponentType;
import com.oracle.cie.domain.xml.templatedb.DatabaseType;
import com.oracle.cie.domain.xml.templatedb.DatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.DatasourceType;
import com.oracle.cie.domain.xml.templatedb.DevDatabaseType;
import com.oracle.cie.domain.xml.templatedb.DriverType;
import com.oracle.cie.domain.xml.templatedb.SupportedDatabaseDriversType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.rcu.external.ComponentSchemaInfo;
import com.oracle.cie.rcu.external.ComponentSchemaInfoFactory;

import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import weblogic.jdbc.utils.JDBCConnectionMetaDataParser;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoFactory;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelperFactory;

public class CommonDBHelper
{
  protected final static Logger s_logger = Logger.getLogger(CommonDBHelper.class.getName());

  /**
   * Property key read from defaultJdbcDriver.properties by getDefaultOracleDriver when isGL is
   * false.
   */
  final static String DEFAULT_GENERIC_DRIVER = "defaultGenericJdbcDriver";

  /**
   * Property key read by getDefaultOracleDriver when isGL is true.
   */
  final static String DEFAULT_GRIDLINK_DRIVER = "defaultGridLinkDriver";

  /**
   * Cache filled by the first successful getDriverInfoFactory call; after a failed attempt it
   * stays null, so the next call tries again.
   */
  private static JDBCDriverInfoFactory s_jdbcFactory =
    null;

  /**
   * Matched as a substring of the URL helper's class name. The replay helper name below starts
   * with the same text, so both helper classes count as GridLink.
   */
  final static String GRIDLINK_CONN_URL_HELPERCLASS =
     "OracleJDBC4DescriptorURLHelper";

  final static String GRIDLINK_REPLAY_URL_HELPERCLASS =
     "OracleJDBC4DescriptorURLHelper4Replay";

  private static final boolean DEFAULT_FOR_XA = false;

  /**
   * Restores each entry's selected flag from the map that saveSelectedState stored under id in the
   * master info. Entries whose names have no saved value keep their current flag, and nothing
   * changes when no map was saved for id.
   */
  public static void setSelectedState(String id, DatasourceInfo masterDatasourceInfo, DatasourceInfo localDatasourceInfo)
  {
    if (localDatasourceInfo==null || localDatasourceInfo.getSize()==0 || id==null)
      return;
    Map<String, Boolean> selectedState = (Map<String, Boolean>) masterDatasourceInfo.getSelectedStateMap().get(id);
    if (selectedState!=null) {
      for (int i=0; i<localDatasourceInfo.getSize(); i++) {
        DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);
        Boolean aState = selectedState.get(entry.getDatasourceName());
        if (aState!=null) {
          entry.setSelected(aState);
        }
      }
    }
  }

  /**
   * Scans the Oracle driver display names and keeps those whose driver info carries a
   * PerformanceSettings or ServiceName attribute and whose URL helper class fits the requested
   * kind: the descriptor helper for GridLink, the RAC JDBC4 driver helper otherwise. The result is
   * sorted ascending.
   */
  public static String[] getAllRACDriversDisplayID(boolean isGridLink)
  {
    List<String> racDriverList = new ArrayList<String>();
    DBConfigurator dbstate = DBConfigurator.createDBConfigurator(false, true, true);
    String[] driverListByVendor = dbstate.getDriverDisplayNameList("Oracle");
    for (String one : driverListByVendor) {
      // Map keys are the vendor name followed by the display name, so this prefix must match the
      // vendor passed to getDriverDisplayNameList.
      DatabaseModel dbModel = (DatabaseModel)dbstate.getDBInfoMap().get("Oracle"+one);
      if (dbModel.getJDBCDriverInfo().getUnknownDriverAttributes().containsKey("PerformanceSettings") ||
          dbModel.getJDBCDriverInfo().getUnknownDriverAttributes().containsKey("ServiceName")) {
        // getJDBCURLHelper returns null when the factory throws, which is why both checks below
        // test for null first.
        JDBCURLHelper helper = CommonDBHelper.getJDBCURLHelper(dbModel.getJDBCDriverInfo());
        if (helper!=null && helper.getClass().toString().contains(GRIDLINK_CONN_URL_HELPERCLASS) && isGridLink)
            racDriverList.add(dbModel.getDriverDisplayString());
        if (helper!=null && helper.getClass().toString().contains("OracleRACJDBC4DriverURLHelper") && !isGridLink)
            racDriverList.add(dbModel.getDriverDisplayString());
      }
    }
    String[] racDriverArray = new String[racDriverList.size()];
    racDriverList.toArray(racDriverArray);
    Arrays.sort(racDriverArray);
    return racDriverArray;
  }

  public static String[]  getAllMDSRacDriversDisplayID()
  {
    return getAllRACDriversDisplayID(false);
  }

  public static String[]  getAllGridLinkRacDriversDisplayID()
  {
    return getAllRACDriversDisplayID(true);
  }

  /**
   * Looks only among Oracle drivers because the key is built with the Oracle prefix; dispID must
   * be a display name present in that map.
   */
  public static JDBCDriverInfo getJDBCDriverInfoByDisplayID(String dispID)
  {
    DBConfigurator dbstate = DBConfigurator.createDBConfigurator(false, true, true);
    DatabaseModel dbmodel = (DatabaseModel)dbstate.getDBInfoMap().get("Oracle"+dispID);
    return dbmodel.getJDBCDriverInfo();
  }

  /**
   * True only when the template has config groups and one of its Datasource app service names
   * equals the given name exactly.
   */
  public static boolean isInConfigGroup(String datasource, AbstractTemplate template)
  {
          if (datasource==null || template==null || !template.hasConfigGroups())
            return false;

          Collection<String> dsNames = template.getConfigGroups().getAllAppServiceNames("Datasource");
          for (String dsName : dsNames)  {
            if (datasource.equals(dsName))
              return true;
          }
          return false;
  }

  /**
   * Any Throwable from the factory, including linkage errors, is logged at FINE and turned into a
   * null result, so callers must handle null.
   */
  public static JDBCURLHelper getJDBCURLHelper(JDBCDriverInfo info)
  {
    JDBCURLHelperFactory urlFactory = JDBCURLHelperFactory.newInstance();
    try {
      return urlFactory.getJDBCURLHelper(info);
    }
    catch (Throwable th) {
      s_logger.log(Level.FINE, th.getMessage(), th);
      return null;
    }
  }

  /**
   * Linear search with equals; a null item or array gives false, and null elements in the array
   * never match.
   */
  public static boolean arrayContains(String item, String[] array)
  {
    if (item==null || array==null)
      return false;
    for (String a : array) {
      if (item.equals(a)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Intersects the vendor lists of all given databases in the first database's order: for example
   * [Oracle, DB2] and [Oracle, MySQL] give [Oracle]. An empty input gives an empty list, not every
   * vendor.
   */
  private static List<String> getCommonVendorsArray(List<SupportedDatabase> supportedDatabaseList)
  {
    List<String> commonSupportedVendorList = new ArrayList<String>();
    if (supportedDatabaseList.size()==0) {
      return commonSupportedVendorList;
    }
    SupportedDatabase initSupportedDB = supportedDatabaseList.get(0);
    String[] initCommonArray = initSupportedDB.getSupportedVendorList();
    for (String aInitVendor : initCommonArray) {
      boolean isCommon = true;
      // The loop does not stop at the first miss; isCommon only ever changes from true to false.
      for (int k=1; k<supportedDatabaseList.size(); k++) {
        SupportedDatabase oneSupportedDatabase = supportedDatabaseList.get(k);
        String[] vendorArray = oneSupportedDatabase.getSupportedVendorList();
        if (!arrayContains(aInitVendor, vendorArray)) {
          isCommon = false;
        }
      }
      if (isCommon) {
        commonSupportedVendorList.add(aInitVendor);
      }
    }
    return commonSupportedVendorList;
  }

  /**
   * Collects the supported databases of selected entries only, then keeps those common vendors
   * that also share at least one driver across all of them.
   */
  public static String[] getEffectiveCommonVendors(DatasourceInfo datasourceInfo)
  {
    List<SupportedDatabase> supportedDatabaseList = new ArrayList<SupportedDatabase>();
    for (int i = 0; i < datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if (!entry.isSelected()) {
        continue;
      }
      SupportedDatabase supportedDatabase = entry.getSupportedDatabase();
      supportedDatabaseList.add(supportedDatabase);
    }
    List<String> effectiveCommonVendorList = new ArrayList<String>();
    List<String> commonVendors = CommonDBHelper.getCommonVendorsArray(supportedDatabaseList);
    for (String vendor : commonVendors) {
      List<String> commonDrivers = CommonDBHelper.getCommonDriverList(vendor, supportedDatabaseList);
      if (commonDrivers.size()>0) {
        effectiveCommonVendorList.add(vendor);
      }
    }
    String[] retArray;
    // When no vendor has a common driver, the plain common vendor list is returned instead, so the
    // result can name vendors with no shared driver; both branches are sorted ascending.
    if (effectiveCommonVendorList.size()==0) {
      s_logger.fine("There is no common vendor can be derived among the selected datasources or schema components.");
      retArray = commonVendors.toArray(new String[commonVendors.size()]);
    } else {
      retArray = effectiveCommonVendorList.toArray(new String[effectiveCommonVendorList.size()]);
    }
    Arrays.sort(retArray);
    return retArray;
  }

  /**
   * Same intersection as getCommonVendorsArray, applied to the driver lists each database gives
   * for one vendor, in the order of the first database's list.
   */
  private static List<String> getCommonDriverList(String vendor, List<SupportedDatabase> supportedDatabaseList)
  {
    List<String> commonSupportedDriverList = new ArrayList<String>();
    if (supportedDatabaseList.size()==0) {
      return commonSupportedDriverList;
    }
    SupportedDatabase initSupportedDB = supportedDatabaseList.get(0);
    String[] initCommonArray = initSupportedDB.getSupportedDriverList(vendor);
    for (String aInitDriver : initCommonArray) {
      boolean isCommon = true;
      for (int k=1; k<supportedDatabaseList.size(); k++) {
        SupportedDatabase oneSupportedDatabase = supportedDatabaseList.get(k);
        String[] driverArray = oneSupportedDatabase.getSupportedDriverList(vendor);
        if (!arrayContains(aInitDriver, driverArray)) {
          isCommon = false;
        }
      }
      if (isCommon) {
        commonSupportedDriverList.add(aInitDriver);
      }
    }
    return commonSupportedDriverList;
  }

  /**
   * Driver intersection for one vendor over selected entries only, sorted ascending; with no
   * selected entries the result is empty.
   */
  public static String[] getEffectiveCommonDrivers(String vendor, DatasourceInfo datasourceInfo)
  {
    List<SupportedDatabase> supportedDatabaseList = new ArrayList<SupportedDatabase>();
    for (int i = 0; i < datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if (!entry.isSelected()) {
        continue;
      }
      SupportedDatabase supportedDatabase = entry.getSupportedDatabase();
      supportedDatabaseList.add(supportedDatabase);
    }
    List<String> effectiveCommonDrivers = CommonDBHelper.getCommonDriverList(vendor, supportedDatabaseList);
    String[] retArray = effectiveCommonDrivers.toArray(new String[effectiveCommonDrivers.size()]);
    Arrays.sort(retArray);
    return retArray;
  }

  public static String[] getMDSRacDriverDisplayStrArray(boolean isSchema)
  {
    return getRACDriverDisplayStrArray(isSchema, false);
  }

  public static String[] getGridLinkRacDriverDisplayStrArray(boolean isSchema)
  {
    return getRACDriverDisplayStrArray(isSchema, true);
  }

  /**
   * Builds the RAC driver display list in reverse alphabetical order. Outside schema mode,
   * GridLink names pass through a filter on the Thin XA and Application Continuity markers. In
   * schema mode each name is looked up again and XA drivers are dropped.
   */
  public static String[] getRACDriverDisplayStrArray(boolean isSchema, boolean isGridLink)
  {
    String[] allDrivers = getAllRACDriversDisplayID(isGridLink);
    Arrays.sort(allDrivers, Collections.reverseOrder());
    if (!isSchema)
    {
      if (isGridLink) {
        // Sized for the case where every name is kept, then trimmed by copyOf to the m entries
        // actually kept.
        String[] minusXA = new String[allDrivers.length];
        int m = 0;
        for (String x : allDrivers) {
          if (!x.contains("(Thin XA)") || !x.contains("GridLink Application Continuity Connections"))
            minusXA[(m++)] = x;
        }
        return Arrays.copyOf(minusXA, m);
      }
      return allDrivers;
    }

    List<String> newList = new ArrayList<String>();
    for (String one : allDrivers) {
      // Each lookup creates a new DBConfigurator to find the driver info for this display name.
      JDBCDriverInfo jdbcDriverInfo = CommonDBHelper.getJDBCDriverInfoByDisplayID(one);
      if (!jdbcDriverInfo.isForXA()) {
        newList.add(one);
      }
    }
    String[] racDriversArray = new String[newList.size()];
    newList.toArray(racDriversArray);
    Arrays.sort(racDriversArray, Collections.reverseOrder());
    return racDriversArray;
  }

  /**
   * Creates the factory through JDBCConnectionMetaDataParser on first use. Exceptions, and
   * NoClassDefFoundError, which is an Error and so not caught by the first clause, are logged at
   * SEVERE and leave the cache null, so callers may receive null.
   */
  public static JDBCDriverInfoFactory getDriverInfoFactory() {
    if (s_jdbcFactory == null)
    {
      try {
        JDBCConnectionMetaDataParser parser = new JDBCConnectionMetaDataParser();
        s_jdbcFactory = parser.getJDBCDriverInfoFactory();
      } catch (Exception e) {
        s_logger.log(Level.SEVERE, e.getMessage(), e);
      } catch (NoClassDefFoundError ncdfe) {
        s_logger.log(Level.SEVERE, ncdfe.getMessage(), ncdfe);
      }
    }
    return s_jdbcFactory;
  }

  /**
   * Records every entry's selected flag under its datasource name in a per-id map held by the
   * master info, creating that map on the first save; setSelectedState reads it back. Later saves
   * overwrite values for the same names.
   */
  public static void saveSelectedState(String id, DatasourceInfo masterDatasourceInfo, DatasourceInfo localDatasourceInfo)
  {
    if (localDatasourceInfo==null || localDatasourceInfo.getSize()==0 || id==null)
      return;
    Map<String, Boolean> selectedState = (Map<String, Boolean>) masterDatasourceInfo.getSelectedStateMap().get(id);
    if (selectedState==null) {
      selectedState = new HashMap<String, Boolean>();
      masterDatasourceInfo.getSelectedStateMap().put(id, selectedState);
    }
    for (int i=0; i<localDatasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);
      selectedState.put(entry.getDatasourceName(), entry.isSelected());
    }
  }

  /**
   * Walks every entry and encodes (isEncodeMode true) or decodes (false) the password of each
   * database model it holds. Ordinary RAC entries carry one model per RAC server, SCAN GridLink
   * entries use their single scan server even if they also report RAC, and other entries use the
   * configurator's selected database.
   */
  public static void processPasswords(DatasourceInfo datasourceInfo, boolean isEncodeMode) throws Exception
  {
    for (int n=0; n<datasourceInfo.getSize(); n++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(n);
      if (entry.isRac() && !entry.isScanGlDatasource()) {
        Vector<RacDatabaseModel> _racServerArray = entry.getRacServerArray();
        for (DatabaseModel db : _racServerArray) {
          processSinglePW(db, isEncodeMode);
        }
        // continue skips the selected-database step below, so each RAC server password is
        // converted exactly once.
        continue;
      }
      else if (entry.isScanGlDatasource())
      {
        processSinglePW(entry.getScanServer(), isEncodeMode);

        continue;
      }
      DatabaseModel db = entry.getDBConfigurator().getSelectedDB();
      processSinglePW(db, isEncodeMode);
    }
  }

  /**
   * Delegates to the JdbcManager's instance DB helper and writes the same result to both password
   * and confirmed password, so the pair stays equal after conversion.
   */
  public static void processSinglePW(DatabaseModel db, boolean isEncodeMode) throws Exception {
    String pwOut;
    if (!isEncodeMode){
      pwOut = JdbcManager.getManagerInstance().getInstanceDBHelper().decodePassword(db.getPassword());
    }
    else
      pwOut = JdbcManager.getManagerInstance().getInstanceDBHelper().encodePassword(db.getPassword());
    db.setPassword(pwOut);
    db.setConfirmedPassword(pwOut);
  }

  /**
   * Summarises a list of flags as 0 when all are true, 1 when all are false and 2 when mixed:
   * [true, false, true] gives trueSum 2 and falseSum 1, so 2. An empty list meets the first test
   * and gives 0.
   */
  public static int getBooleansState(List<Boolean> booleansList)
  {
    int trueSum = 0;
    int falseSum = 0;
    for (Boolean b : booleansList) {
      boolean b1 = b.booleanValue();
      if (b1)
        trueSum++;
      else {
        falseSum++;
      }
    }
    if (trueSum == booleansList.size())
      return 0;
    if (falseSum == booleansList.size()) {
      return 1;
    }

    return 2;
  }

  /**
   * Returns the template's datasource info, building it on first use from the instance DB helper,
   * storing it on the template and loading its connection tests; later calls reuse the stored info
   * and skip the tests. Null is returned for a null template, when nothing can be built, or when
   * the info has no entries; otherwise it is reindexed on every call.
   */
  public static DatasourceInfo processJdbcDatasourceInfo(AbstractTemplate template)
  {
    if (template == null)
      return null;
    DatasourceInfo datasourceInfo = template.getDatasourceInfo();

    if (datasourceInfo == null) {
      datasourceInfo = JdbcManager.getManagerInstance().getInstanceDBHelper().getAllDatasourceInfo(template);

      if (datasourceInfo == null)
        return null;
      template.setDatasourceInfo(datasourceInfo);
      JdbcManager.getManagerInstance().getConnectionTestHandler().getTests(datasourceInfo, template);
    }

    if ((datasourceInfo == null) || (datasourceInfo.getSize() == 0))
      return null;
    datasourceInfo.reIndex();
    return datasourceInfo;
  }

  /**
   * True when every selected entry is runtime RAC; unselected entries are ignored, so with no
   * selected entries the answer is also true.
   */
  public static boolean isAllSelectedRuntimRac(DatasourceInfo datasourceInfo)
  {
    for (int i = 0; i < datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if (!entry.isSelected()) {
        continue;
      }
      if (!entry.isRuntimeRac()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Checks that URL, driver class, username and password are non-null, in that order, failing on
   * the first missing one through detectParameter. It then opens a connection through
   * JDBCConnectionTester and returns it still open.
   */
  public static Connection buildConnection(String dsName, DatabaseModel model)
    throws Exception
  {
    String url = model.getUrl();
    detectParameter(dsName, "URL", url);

    String driver = model.getDbClass();
    detectParameter(dsName, "driver class", driver);

    String username = model.getUsername();
    detectParameter(dsName, "username", username);

    String password = model.getPassword();
    detectParameter(dsName, "password", password);

    // Properties merge in this order, so on duplicate keys known properties override plain
    // connection properties and encrypted ones override both.
    Properties props = new Properties();
    props.putAll(model.getConnectionProperties());
    props.putAll(model.getKnownProperties());
    props.putAll(model.getEncryptedConnectionProperties());
    JDBCConnectionInfo connInfo = new JDBCConnectionInfo(driver, url, username, password, props, null);

    JDBCConnectionTester tester = new JDBCConnectionTester(connInfo);
    int isXA = tester.createConnection();
    // A createConnection result of 0 is logged as NonXA; any other value is logged as XA.
    String isXAStr = isXA == 0 ? "NonXA" : "XA";

    s_logger.fine("successfully created the jdbc connection object for datasource=" + dsName + " connectionType=" + isXAStr);

    return tester.getConnection();
  }
  /**
   * For every entry, replaces the driver info of each RAC server model whose display string is not
   * in supportedDrivers with the driver found for supportedDrivers[0]. That array must therefore
   * hold at least one Oracle display name whenever any model is outside it.
   */
  public static void normalizeRACDriverPreProcess(DatasourceInfo datasourceInfo, String[] supportedDrivers) {
    for (int i = 0; i < datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      Vector<RacDatabaseModel> racElelmentVec = entry.getRacServerArray();
      for (RacDatabaseModel rac : racElelmentVec) {
        String dispStr = rac.getDriverDisplayString();
        if (!arrayContains(dispStr, supportedDrivers))
          rac.setJDBCDriverInfo(getJDBCDriverInfoByDisplayID(supportedDrivers[0]));
      }
    }
  }

  /**
   * Binds shadow table data using the connection held by the cached parameters, plus the vendor
   * and driver ID stored there. A failure to get the connection or to read schema infos becomes a
   * CommonException; the connection is not closed in this method.
   */
  public static boolean bindShadowTableData(DatasourceInfo dsInfo, ShadowTableCachedConnectionParams stcp)
    throws CommonException
  {
    Connection conn = null;
    try{
      conn = stcp.getConnection();
    }catch(Exception ex){
      String err = "Failed to build JDBC Connection object: ";
      s_logger.log(Level.SEVERE, err, ex);
      throw new CommonException(err, ex);
   }

    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    String mwHome = (String)objstr.retrieveObject("MW_HOME");
    s_logger.log(Level.INFO, "Got the connection");

    List<ComponentSchemaInfo> schemaCompList;
    try{
      schemaCompList = ComponentSchemaInfoFactory.getComponentSchemaInfos(conn, mwHome);
    }catch(Exception x) {
      throw new CommonException("Encountered exceptions in retrieving the schema component data from database server: ", x);
    }

    s_logger.log(Level.INFO, "Got the schemaCompList");
    ShadowTableDataBinder binder = new ShadowTableDataBinder(dsInfo, schemaCompList);

    s_logger.log(Level.INFO, "About to call bind.");
    binder.bind(stcp.getVendor(), stcp.getSelectedDriverID());
    s_logger.log(Level.INFO, "Called bind.");

    return true;
  }
  /**
   * Opens its own connection from connInfo only long enough to read the schema infos and closes it
   * in finally, logging close errors at FINE. The binder then receives the driver class and URL,
   * not a vendor and driver ID as in the DatasourceInfo overloads.
   */
  public static boolean bindShadowTableData(AbstractTemplate t, JDBCConnectionInfo connInfo)
    throws CommonException
  {
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    String mwHome = (String)objstr.retrieveObject("MW_HOME");

    List<ComponentSchemaInfo> schemaCompList;
    Connection conn = null;
    try
    {
      JDBCConnectionTester tester = new JDBCConnectionTester(connInfo);
      tester.createConnection();
      conn = tester.getConnection();

      schemaCompList = ComponentSchemaInfoFactory.getComponentSchemaInfos(conn, mwHome);
    }
    catch(Exception x) {
      throw new CommonException("Encountered exceptions in retrieving the schema component data from database server: ", x);
    }
    finally {
      if (conn != null) {
        try {
          conn.close();
        } catch (Exception e) {
          s_logger.log(Level.FINE, e.getMessage(), e);
        }
      }
    }

    String dbDriver = connInfo.getDriver();
    String dbUrl = connInfo.getURL();

    DataSourceAspectHelper dsAspectHelper = ConfigManager.getDataSourceAspectHelper();

    // Unlike the DatasourceInfo overloads, the binder here comes from the aspect helper for the
    // template.
    ShadowTableDataBinder binder = dsAspectHelper.getShadowTableDataBinder(t, schemaCompList);

    binder.bind(dbDriver, dbUrl);
    return true;
  }

  /**
   * Finds the shadow table datasource among the template's aspects, trying LocalSvcTblDataSource,
   * then fmw-data-source, then fmwxa-data-source, and throws CommonException when none exists. The
   * chosen name is the one the connection helper uses to build the connection.
   */
  public static boolean bindShadowTableData(AbstractTemplate t)
    throws CommonException
  {
    DataSourceAspectHelper dsAspectHelper = ConfigManager.getDataSourceAspectHelper();

    dsAspectHelper.getDsAspectSet(t);

    String shadowTableDSName = null;
    Connection conn = null;

    ConfigAspect shadowTblDSAspect = dsAspectHelper.getDsAspect(t, "LocalSvcTblDataSource");
    // The name is set alongside each lookup so that it always matches the aspect that was found.
    shadowTableDSName = "LocalSvcTblDataSource";

    if (shadowTblDSAspect == null) {
      shadowTblDSAspect = dsAspectHelper.getDsAspect(t, "fmw-data-source");
      shadowTableDSName = "fmw-data-source";
    }
    if (shadowTblDSAspect == null) {
      shadowTblDSAspect = dsAspectHelper.getDsAspect(t, "fmwxa-data-source");
      shadowTableDSName = "fmwxa-data-source";
    }
    if (shadowTblDSAspect == null) {
      throw new CommonException("LocalServiceTable datasource not available.");
    }
    try
    {
      conn = ConfigManager.getJdbcConnectionHelper().buildConnection(t, shadowTableDSName);
    }
    catch (Exception ex) {
      String err = "Failed to build JDBC Connection object: ";
      s_logger.log(Level.SEVERE, err, ex);
      throw new CommonException(err, ex);
    }
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    String mwHome = (String)objstr.retrieveObject("MW_HOME");

    List<ComponentSchemaInfo> schemaCompList;
    try
    {
      schemaCompList = ComponentSchemaInfoFactory.getComponentSchemaInfos(conn, mwHome);
    }
    catch(Exception x) {
      throw new CommonException("Encountered exceptions in retrieving the schema component data from database server: ", x);
    }

    ShadowTableDataBinder binder = dsAspectHelper.getShadowTableDataBinder(t, schemaCompList);

    String dbDriver = null;
    String dbUrl = null;

    // For a RAC multi datasource the driver and URL come from its first member aspect, so at least
    // one member must exist.
    if(dsAspectHelper.isRacMultiDS(shadowTblDSAspect)) {
      List<ConfigAspect> members = dsAspectHelper.getRacMemberAspects(t, shadowTblDSAspect);
      dbDriver = dsAspectHelper.getDriver(members.get(0));
      dbUrl = dsAspectHelper.getUrl(members.get(0));
    } else {
      dbDriver = dsAspectHelper.getDriver(shadowTblDSAspect);
      dbUrl = dsAspectHelper.getUrl(shadowTblDSAspect);
    }

    binder.bind(dbDriver, dbUrl);
    return true;
  }

  /**
   * Same fallback order as the template overload, but over DatasourceInfo entries; a null dsInfo
   * raises CommonException before any lookup.
   */
  public static boolean bindShadowTableData(DatasourceInfo dsInfo)
    throws CommonException
  {
    Connection conn = null;

    if (dsInfo == null) {
      throw new CommonException("DatasourceInfo is null");
    }
    DatasourceConfigEntry entry = dsInfo.getEntryByName("LocalSvcTblDataSource");
    String shadwoTableDSName = "LocalSvcTblDataSource";

    if (entry == null) {
      entry = dsInfo.getEntryByName("fmw-data-source");
      shadwoTableDSName = "fmw-data-source";
    }
    if (entry == null) {
      entry = dsInfo.getEntryByName("fmwxa-data-source");
      shadwoTableDSName = "fmwxa-data-source";
    }
    if (entry == null) {
      throw new CommonException("LocalServiceTable datasource not available.");
    }
    try
    {
      conn = ConfigManager.getJdbcConnectionHelper().buildConnection(dsInfo, shadwoTableDSName);
    }
    catch (Exception ex) {
      String err = "Failed to build JDBC Connection object: ";
      s_logger.log(Level.SEVERE, err, ex);
      throw new CommonException(err, ex);
    }
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    String mwHome = (String)objstr.retrieveObject("MW_HOME");

    List<ComponentSchemaInfo> schemaCompList;
    try
    {
      schemaCompList = ComponentSchemaInfoFactory.getComponentSchemaInfos(conn, mwHome);
    }
    catch(Exception x) {
      throw new CommonException("Encountered exceptions in retrieving the schema component data from database server: ", x);
    }
    ShadowTableDataBinder binder = new ShadowTableDataBinder(dsInfo, schemaCompList);

    String dbVendor;
    String dbDriver;
    // For a RAC entry the vendor comes from the first RAC server. The driver ID is the vendor
    // joined to the first display name containing Service but not XA, or to the first display name
    // if none fits: for vendor Oracle and names [A, B Service] the ID is Oracle followed by B
    // Service.
    if (entry.isRac()) {
      dbVendor = ((RacDatabaseModel)entry.getRacServerArray().get(0)).getVendor();
      DBConfigurator dbstate = DBConfigurator.createDBConfigurator(false, true, false);
      String[] drivers = dbstate.getDriverDisplayNameList(dbVendor);
      dbDriver = dbVendor + drivers[0];
      for (String driver : drivers)
        if ((driver.contains("Service")) && (!driver.contains("XA"))) {
          dbDriver = dbVendor + driver;
          break;
        }
    }
    else
    {
      // Non-RAC entries use the vendor and driver that the entry's configurator currently has
      // selected.
      dbVendor = entry.getDBConfigurator().getSelectedVendor();
      dbDriver = entry.getDBConfigurator().getSelectedDriverID();
    }

    binder.bind(dbVendor, dbDriver);
    return true;
  }

  /**
   * Returns the text after the first underscore, or the username unchanged when it is null or has
   * no underscore: DEV_MDS gives MDS, and A_B_C gives B_C.
   */
  public static String getCompIDFromUsername(String username) {
    if ((username != null) && (username.indexOf("_") >= 0)) {
      String local_schemaID = "";
      local_schemaID = username.substring(username.indexOf("_") + 1);
      return local_schemaID;
    }
    return username;
  }

  /**
   * Throws a plain Exception naming the datasource and the parameter when value is null; empty
   * strings pass.
   */
  public static void detectParameter(String dsName, String key, String value)
    throws Exception
  {
    if (value == null)
      throw new Exception("Datasource " + dsName + ": " + "The value of " + key + " is not specified. It has a null value.");
  }

  /**
   * Returns the name of the first component in the schema mapping that lists the datasource. It
   * returns null when an input, the mapping or its components are missing, or when nothing
   * matches.
   */
  public static String getComponentNameForDatasource(String datasource, TemplateDatabaseInfoType templateDatabaseInfo)
  {
    if ((templateDatabaseInfo == null) || (datasource == null))
      return null;
    ComponentSchemaDatasourceMappingType sct = templateDatabaseInfo.getComponentSchemaDatasourceMapping();
    if ((sct == null) || (sct.getComponentArray().length == 0))
      return null;
    for (ComponentType comp : sct.getComponentArray()) {
      if (containDatasource(datasource, comp)) {
        return comp.getName();
      }
    }
    return null;
  }

  /**
   * Exact, case-sensitive match against the component's datasource names.
   */
  private static boolean containDatasource(String datasourceReq, ComponentType toComp)
  {
    boolean containFlag = false;
    for (DatasourceType ds : toComp.getDatasourceArray()) {
      if (!datasourceReq.equals(ds.getName())) continue;
      containFlag = true;

      break;
    }

    return containFlag;
  }

  /**
   * Returns the first component whose name equals nameReq, or null.
   */
  private static ComponentType getComponentByName(String nameReq, ComponentSchemaDatasourceMappingType schema)
  {
    if ((schema == null) || (nameReq == null))
      return null;
    ComponentType[] componentArray = schema.getComponentArray();
    for (ComponentType comp : componentArray) {
      String name = comp.getName();
      if (name.equals(nameReq)) {
        return comp;
      }
    }
    return null;
  }

  /**
   * Builds the vendors and drivers a datasource may use from the template database info. The XA
   * state is set from the schema component before driver data is checked, so it is kept even when
   * the template lists no supported drivers. Each matching database adds its vendor and its driver
   * class names once each.
   */
  public static SupportedDatabase buildSupportedDatabase(String datasource, String schemaComponent, TemplateDatabaseInfoType templateDatabaseInfo, DatasourceConfigEntry entry)
  {
    SupportedDatabase supportedDatabase = new SupportedDatabase(entry);
    if (templateDatabaseInfo == null) {
      return supportedDatabase;
    }
    SupportedDatabaseDriversType supportedDatabaseDriversType = templateDatabaseInfo.getSupportedDatabaseDrivers();
    ComponentSchemaDatasourceMappingType schemaDefinitionType = templateDatabaseInfo.getComponentSchemaDatasourceMapping();
    // -1 means no schema component or no match; 0, 1 and 2 come from getBooleansState (all XA, all
    // non-XA, mixed).
    int xaState = CommonDBHelper.getXAnonXAMode(schemaDefinitionType, schemaComponent);
    supportedDatabase.setXaState(xaState);

    if (supportedDatabaseDriversType == null) {
      return supportedDatabase;
    }
    DatabaseType[] databaseTypeArray = supportedDatabaseDriversType.getDatabaseArray();
    for (DatabaseType dbType : databaseTypeArray) {
      String vendor = dbType.getName();
      if (CommonDBHelper.databaseContains(datasource, schemaComponent, dbType)) {
        if (!supportedDatabase.getVendorList().contains(vendor)) {
          supportedDatabase.addVendor(dbType.getName());
        }
        DriverType[] driverTypeArray = dbType.getDriverArray();
        for (DriverType driver : driverTypeArray) {
          String driverClass = driver.getClassname();

          // The class is appended when the vendor has no driver list yet or its list lacks this
          // class, so repeated classes are not duplicated.
          if ((supportedDatabase.getDriverListByVendor(vendor) == null) || (!supportedDatabase.getDriverListByVendor(vendor).contains(driverClass)))
          {
            supportedDatabase.addDriver(vendor, driverClass);
          }
        }
      }
    }
    return supportedDatabase;
  }

  /**
   * The vendor must be listed. After that, a missing driver list or a * entry allows any driver;
   * otherwise the class must be listed exactly.
   */
  public static boolean isDBsupported(SupportedDatabase supportedDB, String vendor, String driverClass) {
    List<String> vendorList = Arrays.asList(supportedDB.getSupportedVendorList());
    if (vendorList.contains(vendor)) {
      List<String> drivers = supportedDB.getDriverListByVendor(vendor);
      return (drivers == null) || (drivers.contains("*")) || (drivers.contains(driverClass));
    }

    return false;
  }

  /**
   * When a schema component is given, only component mappings are checked and datasource mappings
   * are ignored; without one, the datasource name is matched against datasource mappings.
   */
  private static boolean databaseContains(String datasource, String schema, DatabaseType databaseType)
  {
    if (schema != null) {
      ComponentMappingType[] componentMappingArray = databaseType.getComponentMappingArray();
      for (ComponentMappingType componentMapping : componentMappingArray) {
        String compName = componentMapping.getName();
        if (schema.equals(compName)) {
          return true;
        }
      }
    } else {
      DatasourceMappingType[] datasourceMappingArray = databaseType.getDatasourceMappingArray();
      for (DatasourceMappingType datasourceMapping : datasourceMappingArray) {
        String datasourceName = datasourceMapping.getName();
        if (datasource.equals(datasourceName)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Collects the isXA flag of every datasource in each component named schemaComponent. found lets
   * a matching component with no datasources still return 0 through getBooleansState instead of
   * -1.
   */
  private static int getXAnonXAMode(ComponentSchemaDatasourceMappingType schemaDefinitionType, String schemaComponent)
  {
    if (schemaComponent == null) {
      return -1;
    }
    ComponentType[] compArray = schemaDefinitionType.getComponentArray();
    List<Boolean> booleanList = new ArrayList<Boolean>();
    boolean found = false;
    for (ComponentType comp : compArray) {
      if (!schemaComponent.equals(comp.getName())) {
        continue;
      }
      found = true;
      DatasourceType[] dsArray = comp.getDatasourceArray();
      for (DatasourceType ds : dsArray) {
        booleanList.add(Boolean.valueOf(ds.getIsXA()));
      }
    }

    if (found) {
      return getBooleansState(booleanList);
    }
    return -1;
  }

  /**
   * The loop keeps running after a match, so if several components list the datasource, the last
   * one's name, ID and sample flag win. The sample flag is true when that component has a dev
   * database with applyDefaults set.
   */
  public static DatasourceSchemaParams getDatasourceSchemaParams(String datasource, TemplateDatabaseInfoType templateDatabaseInfo)
  {
    DatasourceSchemaParams schemaParams = new DatasourceSchemaParams();
    if ((templateDatabaseInfo == null) || (datasource == null))
      return schemaParams;
    ComponentSchemaDatasourceMappingType sct = templateDatabaseInfo.getComponentSchemaDatasourceMapping();
    if ((sct == null) || (sct.getComponentArray().length == 0))
      return schemaParams;
    for (ComponentType comp : sct.getComponentArray()) {
      DevDatabaseType dbType = comp.getDevDatabase();
      boolean isJavaDBSampleCandidate = false;
      if ((dbType != null) && (dbType.getApplyDefaults()))
        isJavaDBSampleCandidate = true;
      if (containDatasource(datasource, comp)) {
        schemaParams.setComponentName(comp.getName());
        schemaParams.setSchemaID(comp.getCompID());
        schemaParams.setJavaDBSampleFlag(isJavaDBSampleCandidate);
      }
    }
    return schemaParams;
  }

  /**
   * Proceeds only when some component lists the datasource, then returns the isXA flag of the
   * first datasource with that name across all components, which may belong to an earlier
   * component than the one named.
   */
  public static boolean isSchemaDatasourceXA(String datasource, TemplateDatabaseInfoType templateDatabaseInfo)
  {
    String schemaCompName = getComponentNameForDatasource(datasource, templateDatabaseInfo);
    if (schemaCompName == null)
      return false;
    boolean retFlag = false;
    ComponentSchemaDatasourceMappingType sct = templateDatabaseInfo.getComponentSchemaDatasourceMapping();
    if ((sct == null) || (sct.getComponentArray().length == 0))
      return false;
    for (ComponentType comp : sct.getComponentArray())
      for (DatasourceType ds : comp.getDatasourceArray())
        if (datasource.equals(ds.getName())) {
          retFlag = ds.getIsXA();
          return retFlag;
        }
    return retFlag;
  }

  /**
   * Reads the default driver display name from a class-path properties resource, using the
   * GridLink key when isGL is true, and returns it only if it appears in drivers, otherwise null.
   * Load failures are logged at SEVERE, and the stream is closed in finally.
   */
  public static String getDefaultOracleDriver(String[] drivers, boolean isGL) {
    Properties props = new Properties();
    InputStream input = null;
    String defaultDriver="";
    try
    {
      input = CommonDBHelper.class.getClassLoader().getResourceAsStream(
        "resources/config-wls/jdbc/defaultJdbcDriver.properties");
      props.load(input);
      if (isGL)
        defaultDriver=props.getProperty(DEFAULT_GRIDLINK_DRIVER);
      else
        defaultDriver=props.getProperty(DEFAULT_GENERIC_DRIVER);
    }
    catch (Exception e)
    {
      s_logger.log(
        Level.SEVERE,
        "Failed to load default jdbc driver from defaultJdbcDriver.properties./n" +
        e.getMessage(), e);
    }
    finally
    {
      if (input != null) {
        try {
          input.close();
        } catch (Exception e) {
          s_logger.log(Level.FINE, e.getMessage(), e);
        }
      }
    }

    // A key missing from the file gives a null default, and equals(null) is false, so the result
    // is then null.
    for (String driver : drivers) {
      if (driver.equals(defaultDriver)) {
        return defaultDriver;
      }
    }
    return null;
  }
}
