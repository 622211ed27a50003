/*
 * Turns the JDBC system resources of a domain template into DatasourceInfo entries for editing.
 * getDatasourceInfo sorts the resources by datasource name and then makes three passes over that
 * one sorted map: multi datasources become RAC entries built from their member datasources,
 * GridLink datasources become entries with RAC and ONS host rows, and every remaining datasource
 * has its driver URL split into a DBConfigurator by decomposeURL. After each of the first two
 * passes the names it handled are removed from the map, so a later pass never sees them.
 * decomposeURL picks the matching driver definition, parses the URL and properties into the
 * selected DatabaseModel, and keeps unknown properties as additional ones.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCPropertyType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * Helper methods to manipulate Datasource xbean configurator.
 */
public class DatasourceXBeanAspectHelper
{
  protected static final Log _logger = LogFactory.getLog(DatasourceXBeanAspectHelper.class);

  /**
   * Key under the datasource params. Its presence marks a multi datasource, and its value is a
   * comma-separated list of member datasource names.
   */
  private static final String DATA_SOURCE_LIST = "DataSourceList";


  /**
   * Passing a null vendor turns off the vendor filter, so normal datasources of every vendor are
   * returned.
   */
  public static DatasourceInfo getAllDatasourceInfo(DomainTemplate template)
  {
    return getDatasourceInfo(template, null);
  }
  
  /**
   * Retrieve the existing datasource from the template.
   * 
   * @param template
   * @param vendor this is optional specification of the vendor for which the
   *               datasource should be returned, the null will return all datasource
   * @return null or DatasourceInfo
   */
  public static DatasourceInfo getDatasourceInfo(DomainTemplate template, String vendor)
  {
    // A null template is logged and yields null, not an empty DatasourceInfo.
    if (template == null) {
      _logger.error("The DomainTemplate object is a NULL; can not retrieve the datasource configuration.");
      return null;
    }
    
    ConfigAspect[] jdbcResources = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
    // No resources also yields null, so callers must handle null as well as an empty result.
    if (jdbcResources == null || jdbcResources.length == 0) {
      // no datasources
      return null;
    }


    // create the natural sort order of the datasources
    TreeMap<String,ConfigAspect> sortedMap = new TreeMap<String,ConfigAspect>();
    // The TreeMap keys on datasource name in natural String order, so "ds10" sorts before "ds2". A
    // later resource with a duplicate name replaces the earlier one.
    for (ConfigAspect jdbcResAspect : jdbcResources) {
      String datassourceName = jdbcResAspect.getBeanValue("JdbcDataSource").getString(WLSAspectTypeMap.NAME);
      sortedMap.put(datassourceName, jdbcResAspect);
    }


    DatasourceInfo datasourceInfo = new DatasourceInfo();
    // Fetched once here, but only the normal-datasource pass uses it.
    TemplateDatabaseInfoType templateDatabaseInfo = TemplateDatabaseInfoHelper.getTemplateDatabaseInfo(template);
    
    // Names are collected here and removed only after the loop, because calling sortedMap.remove
    // while iterating its keySet would throw ConcurrentModificationException.
    List<String> allMultiDatasourceList = new ArrayList<String>();
    
    // check/create the multi datasource first
    for (Iterator it = sortedMap.keySet().iterator(); it.hasNext(); ) {
      String dataSourceName = (String) it.next();
      ConfigAspect jdbcResAspect = sortedMap.get(dataSourceName);
      ConfigAspect jdbcDataSourceAspect = jdbcResAspect.getBeanValue("JdbcDataSource");
      if (!isMultiDatasource(jdbcDataSourceAspect)) {
        continue;
      }

      _logger.debug("Found multi datasource: " + dataSourceName);
      DatasourceConfigEntry entry = new DatasourceConfigEntry(dataSourceName);
      entry.setMultiDatasource(true);
      entry.setDBConfigurator(null);
      
      ConfigAspect jdbcDataSourceParam = jdbcDataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
      boolean toSkip = false;
      // No trimming is done, so in "ds1, ds2" the name " ds2" does not equal any datasource name
      // and the entry is skipped. An empty list "" splits to one empty name, which also fails.
      String[] dsList = jdbcDataSourceParam.getString(DATA_SOURCE_LIST).split(","); 
      // The init state is replaced on every iteration, so the entry ends up holding the state of
      // the last listed member.
      for (int n = 0; n < dsList.length; n++) {
        String racDataSourceName = dsList[n]; 
        // Returns null when no resource has this exact name, and that marks the whole multi
        // datasource as skipped.
        RacDatabaseModelImpl racDB = createRacMember(racDataSourceName, template);
        if (racDB == null) {
          // if any of rac member is not valid member, skip this RAC
          toSkip = true;
        } else {
          entry.addRacServerRow(racDB);
          _logger.debug("add rac:" + racDataSourceName);
        }

        // set the datasourceState to hold the main data such lockdown, DBSchemaxx, XA etc
        entry.setInitDatasourceState(new DatasourceState(getRacDatasourceAspect(racDataSourceName, template)));
        // Member names are recorded even when invalid, so they are removed before the normal pass
        // either way.
        allMultiDatasourceList.add(racDataSourceName);
      }

      // find if the multi datasource is part of the schema
      String compName = TemplateDatabaseInfoHelper.getComponentNameForDatasource(dataSourceName, template);
      if (compName != null) {
        boolean isXA = TemplateDatabaseInfoHelper.isSchemaDatasourceXA(dataSourceName, template);
        _logger.debug("Multidatasource " + dataSourceName + " is XA: " + isXA);
        entry.setIsSchemaDatasourceXA(isXA);
      }
      
      // A skipped multi datasource is still added to the removal list, so neither it nor its
      // members appear anywhere in the result.
      if (!toSkip) {
        _logger.debug("multi datasource: " + dataSourceName + " component name: " + compName);
        entry.setComponentName(compName);
        datasourceInfo.addEntry(entry);
      } else {
        _logger.debug("found non Oracle rac multi datasource: " + dataSourceName + " component name: " + compName);
      }

      allMultiDatasourceList.add(dataSourceName);
    }
    // remove processed datasource
    for (String multiDS: allMultiDatasourceList) {
      sortedMap.remove(multiDS);
    }
    

    // deal with the gridlink
    List<String> allGridLinkDasourceList = new ArrayList<String>();
    for (Iterator it = sortedMap.keySet().iterator(); it.hasNext(); ) {
      String dataSourceName = (String) it.next();
      ConfigAspect jdbcResAspect = sortedMap.get(dataSourceName);
      ConfigAspect jdbcDataSourceAspect = jdbcResAspect.getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
      if (!GridLinkDBHelper.isGridLinkDatasource(jdbcDataSourceAspect)) {
        continue;
      }

      _logger.debug("Found GridLink datasource: " + dataSourceName);
      DatasourceConfigEntry entry = new DatasourceConfigEntry(dataSourceName);
      entry.setGlDatasource(true);
      
      GridLinkRacHandler racHandler = new GridLinkRacHandler(jdbcDataSourceAspect);
      Vector<RacDatabaseModelImpl>  racDBVec = racHandler.createRacDatabaseModels();
      Vector<RacDatabaseModelImpl> onsVec = racHandler.createOnsHost();
      // The continue comes before the name is added to allGridLinkDasourceList, so the datasource
      // stays in sortedMap and is handled again by the normal pass below.
      if ((racDBVec.size() == 0) || (onsVec.size() == 0)) {
        // this is not a gridlink datasource, skip it
        continue;
      }

      entry.setRacServerArray(racDBVec);
      entry.setOnsHostArray(onsVec);
      
      // The vendor is forced to Oracle, and the driver ID comes from the first RAC model, which
      // the size check above guarantees exists.
      DBConfigurator dbstate = new DBConfigurator(false, true, true);
      dbstate.setSelectedVendor("Oracle");
      DatabaseModel db = racDBVec.get(0);
      dbstate.setSelectedDriverID(db.getUniqueDatabaseID());
      
      entry.setDBConfigurator(dbstate);

      // find if the gridlink datasource is part of the schema
      String compName = TemplateDatabaseInfoHelper.getComponentNameForDatasource(dataSourceName, template);
      if (compName != null) {
        boolean isXA = TemplateDatabaseInfoHelper.isSchemaDatasourceXA(dataSourceName, template);
        _logger.debug("GridLink datasource " + dataSourceName + " is XA: " + isXA);
        _logger.debug("GridLink schema component " + compName);
        entry.setIsSchemaDatasourceXA(isXA);
        entry.setComponentName(compName);
      }
      
      datasourceInfo.addEntry(entry);
      
      allGridLinkDasourceList.add(dataSourceName);
    }
    // remove processed datasource
    for (String glDS: allGridLinkDasourceList) {
      sortedMap.remove(glDS);
    }
    
    
    // check/create the normal datasources 
    for (Iterator it = sortedMap.keySet().iterator(); it.hasNext(); ) {
      String dataSourceName = (String) it.next();
      ConfigAspect jdbcResAspect = sortedMap.get(dataSourceName);
      ConfigAspect dataSourceAspect = jdbcResAspect.getBeanValue("JdbcDataSource");
      
      DatasourceConfigEntry entry = new DatasourceConfigEntry(dataSourceName);
      entry.setInitDatasourceState(new DatasourceState(dataSourceAspect));

      _logger.debug("Found normal datasource: " + dataSourceName);

      DBConfigurator dbstate = new DBConfigurator(false, true, false);
      ConfigAspect driverParamsAspect = dataSourceAspect.getBeanValue("JDBCDriverParams");
      // Any failure while decomposing the URL drops this datasource without an entry; the failure
      // is logged.
      try {
        decomposeURL(driverParamsAspect, dbstate);
      } catch (Throwable t) {
        // if fails, continue to the next one;
        _logger.error("Failed to decompose the URL of datasource " + dataSourceName + ": " + t);
        _logger.debug("Datasource " + dataSourceName + " skipped: ", t);
        continue;
      }
      
      // Set the encrypted password
      String passwordEncrypted = driverParamsAspect.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED);
      // When no encrypted password is stored, the password set by decomposeURL is kept. Otherwise
      // the password and its confirmation get the same value, so the two always agree.
      if (passwordEncrypted != null) {
        dbstate.getSelectedDB().setPassword(passwordEncrypted);
        dbstate.getSelectedDB().setConfirmedPassword(passwordEncrypted);
      }

      // if the vendor is specify then the datasource will be returned only if the current datasource 
      // belongs to the vendor
      if ((vendor != null) && !(dbstate.getSelectedVendor().equals(vendor))) {
        // The vendor filter is applied only in this pass. Multi and GridLink entries are returned
        // whatever vendor was asked for.
        continue; //skip if the vendor does not match.  
        
      }

      entry.setDBConfigurator(dbstate);

      _logger.debug("adding normal datasource: " + dataSourceName);
      String compName = TemplateDatabaseInfoHelper.getComponentNameForDatasource(dataSourceName, template);
      _logger.debug("datasource: " + dataSourceName + " component name: " + compName);
      entry.setComponentName(compName);
      if (compName != null) {
        entry.setIsSchemaDatasourceXA(TemplateDatabaseInfoHelper.isSchemaDatasourceXA(dataSourceName, template));
      }

      // Built only after the component name is set on the entry, which is passed in here as well.
      SupportedDatabase supportedDatabase = 
                   TemplateDatabaseInfoHelper.buildSupportedDatabase(dataSourceName, compName, templateDatabaseInfo, entry);
      entry.setSupportedDatabase(supportedDatabase);
        
      datasourceInfo.addEntry(entry);
    }

    // reIndex runs only when there are at least two entries. sortEntries then runs in every case.
    if (datasourceInfo.getSize() > 1) {
      datasourceInfo.reIndex();
    }

    // sort the datasource entry based on the dataSourceName
    datasourceInfo.sortEntries();

    return datasourceInfo;
  }
  
  /**
   * Fills dbconfigurator from the driver params. It first tries the service-style match and
   * otherwise falls back to generic driver info. A malformed URL ends the method early with no
   * exception, which leaves the additional properties and the vendor-specific URL suffix unset.
   */
  public static void decomposeURL(ConfigAspect driverParamAspect, DBConfigurator dbconfigurator)
  {
    String url = driverParamAspect.getString(WLSAspectTypeMap.URL);
    String driverClass = driverParamAspect.getString(WLSAspectTypeMap.DRIVERNAME);
    
    _logger.debug("Decomposing url: " + url + " for driver: " + driverClass);

    // find the JDBCInfo for the given database
    JDBCDriverInfo jdbcDriverInfo = deriveJDBCDriverInfo(url, driverClass);
    if (jdbcDriverInfo == null) {
      jdbcDriverInfo = JdbcXBeanAspectHelper.getGenericJDBCDriverInfo(driverClass, url);
    }

    // If no key matches, the selected driver ID and vendor stay at whatever the configurator
    // already held.
    Map dbmap = dbconfigurator.getDBInfoMap();

    // assume that this id is generated based on the vendor + the DRIVER NAME
    for (Iterator it = dbmap.keySet().iterator(); it.hasNext(); ) {
      String cat = (String) it.next(); // driver ID is cat + driver name;

      // Keys are vendor followed by the driver info string, for example "Oracle" plus the driver's
      // toString. Keys are unique and the comparison is exact, so at most one key is selected.
      if ((jdbcDriverInfo.getDbmsVendor() + jdbcDriverInfo.toString()).equals(cat)) {
        DatabaseModel db = (DatabaseModel) dbmap.get(cat);
        dbconfigurator.setSelectedDriverID(cat);
        dbconfigurator.setSelectedVendor(db.getVendor());
      }
    }

    _logger.debug("JDBCDriverInfo: " + jdbcDriverInfo);        
    Map<String, String> propTable = new LinkedHashMap<String, String>();
    try {

      // getParsedJDBCDriverInfo fills both propTable and the selected DB. propTable is a
      // LinkedHashMap, so the additional-properties string below keeps the parsed order.
      String propStr =
          JdbcXBeanAspectHelper.parseProperties(driverParamAspect.getValue(WLSAspectTypeMap.PROPERTIES));
      _logger.debug("prop str: " + propStr + " url: " + url);
      JdbcXBeanAspectHelper.getParsedJDBCDriverInfo(jdbcDriverInfo, url, propStr, propTable, dbconfigurator.getSelectedDB());
    } catch (MalformedURLException x) {
      _logger.debug("The url is malformed: ", x);
      return;
    }

    _logger.debug("Selected DB ID/CAT: " + dbconfigurator.getSelectedDriverID());
    _logger.debug("Selected DB vendor: " + dbconfigurator.getSelectedVendor());

    // determine the additional Propetry Str based on the known properties
    String additionalPropStr = "";
     
     // Get the known properties of the selected DB
     Properties knownProp = dbconfigurator.getSelectedDB().getKnownProperties();
     // Each parsed key is checked against every known property name. The keys that match none are
     // joined as "k=v" pairs separated by ';'. For example, parsed {a=1, b=2} with known {a} gives
     // "b=2".
     for (String keyAll : propTable.keySet()) {
       Enumeration enu = knownProp.propertyNames();
       // Assume that it is an additional property.
       boolean isAdditionalProp = true;
       while (enu.hasMoreElements()) {
         String keyProp = (String) enu.nextElement();
         if (keyAll.equals(keyProp)) {
           // if the key of the property entered matches with the Key of a known property
           // then it is not an additional property
           isAdditionalProp = false;
         }
       }
       if (isAdditionalProp) {
         // Put the additional property and its value into the additional property string
         additionalPropStr += additionalPropStr.equals("") ? "" : ";";
         additionalPropStr += keyAll + "=" + propTable.get(keyAll);
       }
     }

     // Put the additionalPropStr into the additional properties
     dbconfigurator.getSelectedDB().setAdditionalProperties(additionalPropStr);
    
    if (dbconfigurator.getSelectedVendor().equals("PointBase")) {
      int pbExtraUrlIndex = -1;
      if (url != null && (pbExtraUrlIndex = url.indexOf(";")) > 0){
        dbconfigurator.getSelectedDB().getExtraDatabaseParam().setPointbaseExtraUrlParam(url.substring(pbExtraUrlIndex));
      }
    }
  }
  
  /**
   * Wraps a fresh, empty JDBC property xbean in a config aspect.
   */
  public static ConfigAspect createSimplePropertyConfigAspects() {
    JDBCPropertyType propType = JDBCPropertyType.Factory.newInstance();
    return new XBeanConfigAspect(propType);
  }

  /**
   * Creates a sample JdbcDataSource type, wraps it in an aspect, and returns the simple aspects
   * the builder derives from it.
   */
  public static ConfigAspect[] createDatasourcefigAspects() {
    Object ds = WLSXBeanDomainTypeBuilder.getInstance().createConfigType("JdbcDataSource", "_sample");
    ConfigAspect o = ConfigAspectManager.getAspectBuilder().createAspect(ds, 2); 
    return WLSXBeanConfigAspectBuilder.getInstance().createJdbcDataSourceSimpleAspect(o);
  }
  
  /**
   * Wraps a fresh, empty JDBC system resource xbean in a config aspect.
   */
  public static ConfigAspect createSystemResourceSimpleConfigAspects() {
    JDBCSystemResourceType jdbcResourceType = JDBCSystemResourceType.Factory.newInstance();
    return new XBeanConfigAspect(jdbcResourceType);
  }

  /**
   * Linear scan by exact datasource name. The first match returns whatever the RAC composer builds
   * from its driver params, and no match returns null.
   */
  public static RacDatabaseModelImpl createRacMember(String racDatasource, DomainTemplate template) {
    ConfigAspect[] jdbcResources = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
    for (ConfigAspect jdbcResAspect : jdbcResources) {
      String datassourceName = jdbcResAspect.getBeanValue("JdbcDataSource").getString(WLSAspectTypeMap.NAME);
      if (racDatasource.equals(datassourceName)) {
        ConfigAspect mainDatassourceAspect = jdbcResAspect.getBeanValue("JdbcDataSource");
        ConfigAspect driverParamAspect = mainDatassourceAspect.getBeanValue("JDBCDriverParams");
        OracleRacDBComposer racComposer = new OracleRacDBComposer(racDatasource, driverParamAspect);
        return racComposer.createRacDatabaseModel();
      }
    }
    return null;
  } 
  
  /**
   * Same exact-name scan as createRacMember, but it returns the raw JdbcDataSource aspect, or null
   * when the name is absent.
   */
  public static ConfigAspect getRacDatasourceAspect(String racDatasource, DomainTemplate template) {
    ConfigAspect[] jdbcResources = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
    for (ConfigAspect jdbcResAspect : jdbcResources) {
      String datassourceName = jdbcResAspect.getBeanValue("JdbcDataSource").getString(WLSAspectTypeMap.NAME);
      if (racDatasource.equals(datassourceName)) {
        return jdbcResAspect.getBeanValue("JdbcDataSource");
      }
    }
    return null;
  }
  
  
  /**
   * Any non-null DataSourceList counts, even an empty string, so such a datasource goes to the
   * multi pass and is then skipped there.
   */
  public static boolean isMultiDatasource(ConfigAspect jdbcDatasourceAspect) {
    ConfigAspect dataSourceParam = jdbcDatasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
    if (dataSourceParam == null || dataSourceParam.getString(DATA_SOURCE_LIST) == null) {
      return false;
    } else {
      return true;
    }
  }
  
  

  /**
   * Converts the information contained in the given jdbc url and driverClass into JDBCDriverInfo object
   * 
   * @param url
   * @param driverClass
   * @return
   */
  private static JDBCDriverInfo deriveJDBCDriverInfo(String url, String driverClass)
  {
    // find() looks for the pattern anywhere in the URL, so "jdbc:oracle:thin:@h:1521/svc" matches,
    // while a host:port:sid form without '/' after the port does not.
    String oracleServiceURLPattern = "jdbc:oracle:thin:@(.*):(\\d+)/(.*)";
    Pattern pattern = Pattern.compile(oracleServiceURLPattern);
    Matcher matcher = pattern.matcher(url);
    if (!matcher.find()) {
      return null;
    }
    
    DBConfigurator dbstate = new DBConfigurator(false, true, false);
    String[] driverListByVendor = dbstate.getDriverDisplayNameList("Oracle");
    // Returns the driver info of the first Oracle driver whose class equals driverClass and whose
    // template URL also has the service form. Returning null makes decomposeURL fall back to
    // generic driver info.
    for (String one : driverListByVendor) {
      DatabaseModel dbModel = (DatabaseModel)dbstate.getDBInfoMap().get("Oracle" + one);
      String localURL = dbModel.getUrl();
      if (dbModel.getJDBCDriverInfo().getDriverClassName().equals(driverClass)) {
        Matcher localMatcher = pattern.matcher(localURL);
        if (localMatcher.find()) {
          return dbModel.getJDBCDriverInfo();
        }       
      }
    }

    return null;
  }
}
