/*
 * Static helpers behind the JDBC datasource configuration, covering saving and restoring
 * datasource selections, RAC and GridLink driver lists, and the vendors and drivers shared by all
 * selected datasources. They also encode or decode passwords, open test connections, bind
 * shadow-table schema data, and read the template database XML for components, XA modes and
 * supported drivers. Most driver lookups build a new DBConfigurator and key its database map by
 * "Oracle" plus a driver display name. The only state kept between calls is the lazily built
 * driver-info factory. getEffectiveCommonVendors and getEffectiveCommonDrivers build on the
 * intersection helpers, which in turn rely on arrayContains.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ShadowTableCachedConnectionParams;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoFactory;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelperFactory;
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
import com.oracle.cie.rcu.ComponentSchemaInfo;
import com.oracle.cie.rcu.ComponentSchemaInfoFactory;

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

public class CommonDBHelper {
	/**
	 * Shared by all helpers; recoverable failures such as URL helper lookup errors are logged at
	 * FINE, setup failures at SEVERE.
	 */
	protected static final Logger s_logger =
			Logger.getLogger(CommonDBHelper.class.getName());
	/**
	 * Cached by getDriverInfoFactory; stays null until a parse succeeds, so a failed load is
	 * retried on the next call.
	 */
	private static JDBCDriverInfoFactory s_jdbcFactory = null;
	/**
	 * Property key looked up in defaultJdbcDriver.properties when the caller does not ask for
	 * GridLink.
	 */
	final static String DEFAULT_GENERIC_DRIVER = "defaultGenericJdbcDriver";
	/**
	 * Property key looked up in defaultJdbcDriver.properties when the caller asks for GridLink.
	 */
	final static String DEFAULT_GRIDLINK_DRIVER = "defaultGridLinkDriver";
	final static String GRIDLINK_CONN_URL_HELPERCLASS = "OracleJDBC4DescriptorURLHelper"; 
	final static String GRIDLINK_REPLAY_URL_HELPERCLASS = "OracleJDBC4DescriptorURLHelper4Replay";
	/**
	 * Answer of isSchemaDatasourceXA when the datasource cannot be found in the template's
	 * component mapping.
	 */
	private static final boolean DEFAULT_FOR_XA = false;

	
	public CommonDBHelper() {
		
	}
	
	/**
	 * Saves the selected state of each datasource in the local info under the given ID,
	 * so that it can be restored later.
	 * plusID is the the component ID (schema component) or the DatLayer name (for non-schema component)
	 *
	 * @param plusID - ID for retrieving the datasource information
	 * @param masterDatasourceInfo         - the store that actually keeps the saved states.
	 * @param localDatasourceInfo          - the node that contains the list of the datasources.
	 */
	public static void saveSelectedState(String plusID,
			DatasourceInfo masterDatasourceInfo,
			DatasourceInfo localDatasourceInfo) {
		// Nothing to save for an empty or missing list or a null ID; masterDatasourceInfo is
		// dereferenced without a check, so it must be non-null.
		if ((localDatasourceInfo == null) || (localDatasourceInfo.getSize() == 0)
				|| ((plusID == null))) {
			return;
		}

		Map<String, Boolean> selectedState = masterDatasourceInfo.getSelectedStateMap().get(plusID);

		// The first save under an ID creates and registers its map, and later saves overwrite
		// entries by datasource name. Names saved earlier that are no longer in the local list
		// stay in the map.
		if (selectedState == null) {
			selectedState = new HashMap<String, Boolean>();
			masterDatasourceInfo.getSelectedStateMap().put(plusID, selectedState);
		}

		for (int i = 0; i < localDatasourceInfo.getSize(); i++) {
			DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);
			selectedState.put(entry.getDatasourceName(), entry.isSelected());
		}
	}

	/**
	 * Restores the selected state of each datasource in the local info from the states
	 * saved under the given ID.
	 * PlusID is the the component ID (schema component) or the DatLayer name (for non-schema component)
	 *
	 * @param plusID - ID for retrieving the datasource information
	 * @param masterDatasourceInfo         - the store that actually keeps the saved states.
	 * @param localDatasourceInfo          - the node that contains the list of the datasources.
	 */
	public static void setSelectedState(String plusID,
			DatasourceInfo masterDatasourceInfo, // the one that saves extra information
			DatasourceInfo localDatasourceInfo // the one that actually used by GUI
	) {
		if ((localDatasourceInfo == null) || (localDatasourceInfo.getSize() == 0)
				|| ((plusID == null))) {
			return;
		}

		Map<String, Boolean> selectedState = masterDatasourceInfo.getSelectedStateMap().get(plusID);

		// Nothing was ever saved under this ID, so the current selections are left as they are.
		if (selectedState == null) {
			return;
		}

		for (int i = 0; i < localDatasourceInfo.getSize(); i++) {
			DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);
			Boolean aState = selectedState.get(entry.getDatasourceName());

			// Datasources with no saved state keep their current selection rather than being
			// cleared.
			if (aState != null) {
				entry.setSelected(aState);
			}
		}
	}

	/**
	 * Returns the sorted display names of Oracle drivers that qualify as RAC drivers. A driver
	 * qualifies when its info carries a "PerformanceSettings" or "ServiceName" required attribute
	 * and its URL helper class matches the requested kind. The GridLink kind matches descriptor
	 * URL helpers and the plain RAC kind matches the RAC driver URL helper.
	 */
	public static String[] getAllRACDriversDisplayID(final boolean isGridLink) {
		List racDriverList = new ArrayList();
		DBConfigurator dbstate =
				DBConfigurator.createDBConfigurator(false, true, true);
		String[] driverListByVendor = dbstate.getDriverDisplayNameList("Oracle");

		for (String one : driverListByVendor) {
			// The map key is the vendor name with the display name appended, the same format
			// getJDBCDriverInfoByDisplayID uses.
			DatabaseModel dbModel =
					dbstate.getDBInfoMap().get("Oracle" + one);
			
			if (dbModel.getJDBCDriverInfo().getUnknownRequiredDriverAttributes()
						.containsKey("PerformanceSettings") ||
						(dbModel.getJDBCDriverInfo().getUnknownRequiredDriverAttributes()
						 .containsKey("ServiceName") )) {
				JDBCURLHelper helper = 
						getJDBCURLHelper(dbModel.getJDBCDriverInfo());
				// Class.toString() gives "class " plus the fully qualified name, so contains()
				// matches by substring. The descriptor test therefore also accepts a class whose
				// name begins with that text, such as the replay helper.
				if (helper!=null && 
					helper.getClass().toString().contains("OracleJDBC4DescriptorURLHelper") && 
					isGridLink) {
					racDriverList.add(dbModel.getDriverDisplayString());
				}
				if (helper!=null && 
					helper.getClass().toString().contains("OracleRACJDBC4DriverURLHelper") && 
					!isGridLink) {
					racDriverList.add(dbModel.getDriverDisplayString());
					
				}
			}
		}

		String[] racDriverArray = new String[racDriverList.size()];

		racDriverList.toArray(racDriverArray);
		// Sorted ascending here; getRACDriverDisplayStrArray re-sorts the result in reverse order.
		Arrays.sort(racDriverArray);

		return racDriverArray;
	}

	public static String[] getAllMDSRacDriversDisplayID() {
		return getAllRACDriversDisplayID(false);
	}

	public static String[] getAllGridLinkRacDriversDisplayID() {
		return getAllRACDriversDisplayID(true);
	}

	/**
	 * The display ID must name an Oracle driver known to a freshly built configurator, because the
	 * looked-up model is dereferenced without a null check.
	 */
	public static JDBCDriverInfo getJDBCDriverInfoByDisplayID(String dispID) {
		DBConfigurator dbstate =
				DBConfigurator.createDBConfigurator(false, true, true);
		DatabaseModel dbmodel =
				dbstate.getDBInfoMap().get("Oracle" + dispID);
		return dbmodel.getJDBCDriverInfo();
	}

	public static boolean isInConfigGroup(String datasource,
			AbstractTemplate template) {
		// A null datasource, a null template or a template without config groups all count as not
		// in a group.
		if ((datasource == null) || (template == null) ||
				!template.hasConfigGroups()) {
			return false;
		}

		Collection<String> dsNames =
				template.getConfigGroups().getAllAppServiceNames("Datasource");

		for (String dsName : dsNames) {
			if (datasource.equals(dsName)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Any Throwable from the factory, Errors included, is logged at FINE and turned into null, so
	 * callers must check the result before using it.
	 */
	public static JDBCURLHelper getJDBCURLHelper(JDBCDriverInfo info) {
		JDBCURLHelperFactory urlFactory = JDBCURLHelperFactory.newInstance();

		try {
			return (urlFactory.getJDBCURLHelper(info));
		} catch (Throwable th) {
			// ignore errors:
			s_logger.log(Level.FINE, th.getMessage(), th);

			return null;
		}
	}

	public static boolean arrayContains(String item, String[] array) {
		// A null item or array gives false; null elements are skipped because item.equals(null) is
		// false.
		if ((item == null) || (array == null)) {
			return false;
		}

		for (String candidate : array) {
			if (item.equals(candidate)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Computes the vendors listed by every SupportedDatabase, in the order of the first one's
	 * list. For example, [Oracle, DB2] and [Oracle, MySQL] give [Oracle]. An empty input gives an
	 * empty list, and a single entry gives its own list unchanged.
	 */
	private static List<String> getCommonVendorsArray(List<SupportedDatabase> supportedDatabaseList) {
		List<String> commonSupportedVendorList = new ArrayList<String>();
		
		if (supportedDatabaseList.size() == 0) {
			return commonSupportedVendorList ;
		}
		
		SupportedDatabase aSupportedDatabase = supportedDatabaseList.get(0);
		String[] initCommonArray = aSupportedDatabase.getSupportedVendorList();

		for (String aInitVendor : initCommonArray) {
			boolean isCommon = true;

			// Starts at index 1 because the candidates come from index 0. The loop does not stop
			// at the first miss, but the outcome is the same.
			for (int k = 1; k < supportedDatabaseList.size(); k++) {
				SupportedDatabase oneSupportedDatabase = supportedDatabaseList.get(k);
				String[] vendorArray =
						oneSupportedDatabase.getSupportedVendorList();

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
	 * Only selected entries take part. A vendor is kept when every selected entry lists it and the
	 * entries also share at least one driver for it. With no selected entries the result is an
	 * empty array.
	 */
	public static String[] getEffectiveCommonVendors(final DatasourceInfo datasourceInfo) {
		List<SupportedDatabase> supportedDatabaseList = new ArrayList<SupportedDatabase>();

		for (int i = 0; i < datasourceInfo.getSize(); i++) {
			DatasourceConfigEntry entry =
					datasourceInfo.getEntryByIndex(i);

			if (entry.isSelected()) {
				SupportedDatabase supportedDatabase = entry.getSupportedDatabase();
				supportedDatabaseList.add(supportedDatabase);
			}
		}
		
		//get all the common vendors between two or more SupportedDatabase objects 
		List<String> effectiveCommonVendorList = new ArrayList<String>();

		List<String> commonVendors = getCommonVendorsArray( supportedDatabaseList);
		for (String vendor: commonVendors) {
			List<String> commonDrivers = 
						getCommonDriverList(vendor,supportedDatabaseList);
			if (commonDrivers.size() > 0) {
				effectiveCommonVendorList.add(vendor);	
			}
		}
		

		String[] retArray = null;
		// When no common vendor has a shared driver, this falls back to all common vendors so the
		// caller still gets the plain vendor intersection, which may itself be empty.
		if (effectiveCommonVendorList.size() == 0) {
			s_logger.fine("There is no common vendor can be derived among the selected datasources or schema components.");
			retArray = commonVendors.toArray(new String[commonVendors.size()]);
		} else {
			retArray = effectiveCommonVendorList.toArray(new String[effectiveCommonVendorList.size()]);
		}

		Arrays.sort(retArray);

		return retArray;
	}
	
	/**
	 * Computes the driver classes that every SupportedDatabase lists for the vendor, in the first
	 * entry's order, using the same intersection scheme as getCommonVendorsArray.
	 */
	private static List<String> getCommonDriverList(final String vendor, 
												 final List<SupportedDatabase> supportedDatabaseList) {
		List<String> commonSupportedDriverList = new ArrayList<String>();
		
		if (supportedDatabaseList.size() == 0) {
			return commonSupportedDriverList ;
		}

		SupportedDatabase aSupportedDatabase = supportedDatabaseList.get(0);
		String[] initCommonArray = aSupportedDatabase.getSupportedDriverList(vendor);

		for (String aInitDriver : initCommonArray) {
			boolean isCommon = true;

			for (int k = 1; k < supportedDatabaseList.size(); k++) {
				SupportedDatabase oneSupportedDatabase = supportedDatabaseList.get(k);
				String[] driverArray =
						oneSupportedDatabase.getSupportedDriverList(vendor);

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
	 * Intersects the driver lists of the selected entries for one vendor and sorts the result
	 * ascending. No selected entries give an empty array.
	 */
	public static String[] getEffectiveCommonDrivers(final String vendor,
			final DatasourceInfo datasourceInfo) {
		List<SupportedDatabase> supportedDatabaseList = new ArrayList<SupportedDatabase>();

		for (int i = 0; i < datasourceInfo.getSize(); i++) {
			DatasourceConfigEntry entry =
					datasourceInfo.getEntryByIndex(i);

			if (entry.isSelected()) {
				SupportedDatabase supportedDatabase = entry.getSupportedDatabase();
				supportedDatabaseList.add(supportedDatabase);
			}
		}
		List<String> effectiveCommonDrivers = 
					 getCommonDriverList(vendor,supportedDatabaseList);
		String[] retArray = effectiveCommonDrivers.toArray(new String[effectiveCommonDrivers.size()]);
		Arrays.sort(retArray);

		
		return retArray;
		
	}

	public static String[] getMDSRacDriverDisplayStrArray(boolean isSchema) {
		return getRACDriverDisplayStrArray(isSchema, false);
	}

	public static String[] getGridLinkRacDriverDisplayStrArray(boolean isSchema) {
		return getRACDriverDisplayStrArray(isSchema, true);
	}
	
	/**
	 * Returns RAC or GridLink driver display names in reverse alphabetical order. For non-schema
	 * GridLink use, replay entries are dropped; for schema use, every XA driver is dropped.
	 */
	public static String[] getRACDriverDisplayStrArray(boolean isSchema, final boolean isGridLink) {
		String[] allDrivers = getAllRACDriversDisplayID(isGridLink);
		
		Arrays.sort(allDrivers, Collections.reverseOrder());
		
		if (!isSchema) {
			//if we are not for schems and for GridLink, won't display the GridLink Application Continuity Connections driver
			if (isGridLink) {
				// The array is sized for the worst case, and copyOf trims it to the m entries
				// kept.
				String[] minusXA = new String[allDrivers.length];
				int m=0;
				for (String x: allDrivers) {
					// An entry is dropped only when its text contains both "(Thin XA)" and
					// "GridLink Application Continuity Connections"; every other entry is kept.
					if (!x.contains("(Thin XA)") || 
					     !x.contains("GridLink Application Continuity Connections")) {
						minusXA[m] = x;
						m++;
					}
				}
				return Arrays.copyOf(minusXA, m);
			} else {
				return allDrivers;
			}
		} else {
			List<String> newList = new ArrayList<String>();
			for (String one : allDrivers) {
				// Each lookup builds a new DBConfigurator, so this costs one configurator per
				// driver listed.
				JDBCDriverInfo jdbcDriverInfo =
						getJDBCDriverInfoByDisplayID(one);

				if (!jdbcDriverInfo.isForXA()) {
					newList.add(one);
				}
			}

			String[] racDriversArray = new String[newList.size()];
			newList.toArray(racDriversArray);
			// Re-sorted after filtering to keep the reverse order the non-schema branches return.
			Arrays.sort(racDriversArray, Collections.reverseOrder());
			return racDriversArray;
		}
	}
	
	/**
	 * Lazily parses jdbcdrivers.xml from the product-alias config folder on the classpath and
	 * caches the factory. Exceptions and NoClassDefFoundError are logged at SEVERE and leave the
	 * result null. The check-then-set is not synchronized.
	 */
	public static JDBCDriverInfoFactory getDriverInfoFactory () {
		if (s_jdbcFactory==null) {
			try {
				InputStream jdbcXML = CommonDBHelper.class.getClassLoader()
				.getResourceAsStream("resources/config-"+ JdbcManager.getManagerInstance().getProductAlias() + "/jdbc/" + "jdbcdrivers.xml");					
                JdbcDriversXmlMetaDataParser parser = new JdbcDriversXmlMetaDataParser(jdbcXML);
                s_jdbcFactory = parser.getJDBCDriverInfoFactory();
			} catch(Exception e) {
				s_logger.log(Level.SEVERE, e.getMessage(), e);
			} catch(NoClassDefFoundError ncdfe) {
				s_logger.log(Level.SEVERE, ncdfe.getMessage(), ncdfe);
			}
		}
        return s_jdbcFactory;
	}
	
	public static void processPasswords(DatasourceInfo datasourceInfo, 
							 boolean isEncodeMode) throws Exception {
		// A RAC entry has each of its server models processed; any other entry has only its
		// configurator's selected database processed.
		for (int n=0; n<datasourceInfo.getSize(); n++) {
			DatasourceConfigEntry entry =
					datasourceInfo.getEntryByIndex(n);
			if (entry.isRac()) {
				//handle pw processing at runtime rac
				Vector<RacDatabaseModel> _racServerArray = entry.getRacServerArray();
				for (DatabaseModel db: _racServerArray) {
					processSinglePW(db , isEncodeMode);			
				}
			} else {
				DatabaseModel db = entry.getDBConfigurator().getSelectedDB();
				processSinglePW(db , isEncodeMode);
			}
		}
	}
	
	/**
	 * Encodes or decodes through the instance DB helper depending on the flag. Both password and
	 * confirmed password get the same result so the pair stays equal afterwards.
	 */
	public static void processSinglePW(DatabaseModel db ,  
			 boolean isEncodeMode) throws Exception {
		
		String pwOut = null;
		if (!isEncodeMode) {
			pwOut = 
				  JdbcManager.getManagerInstance().getInstanceDBHelper().decodePassword(db.getPassword());
		} else {
			pwOut = 
					JdbcManager.getManagerInstance().getInstanceDBHelper().encodePassword(db.getPassword());
		}
		db.setPassword(pwOut);
		db.setConfirmedPassword(pwOut);
		
	}
	
	/**
	 * Returns 0 if all entries are true, 1 if all entries are false,
	 * and 2 if the list contains both.
	 */
	public static int getBooleansState(
							  List<Boolean> booleansList) {

		// Each element is unboxed, so a null element throws. An empty list matches the first test
		// (0 == 0) and returns 0.
		int falseSum = 0;
		int trueSum = 0;

		for (Boolean b : booleansList) {
			boolean b1 = b.booleanValue();
			if (b1) {
				trueSum++;
			} else {
				falseSum++;
			}
		}

		//if all entries' xa are are true
		if (trueSum == booleansList.size()) {
			return 0;
		} else {
			//if all entries' xa are are false
			if (falseSum == booleansList.size()) {
				return 1;
			} else {
				return 2;
			}
		}

	}
	
	/**
	 * Returns the template's datasource info, building it on first use. A newly built info is
	 * stored on the template and has its connection tests attached once. Later calls reuse the
	 * stored object without re-running the tests.
	 */
	public static DatasourceInfo processJdbcDatasourceInfo(AbstractTemplate template) {

        if (template == null) {
            return null;
        }
        
		DatasourceInfo datasourceInfo = template.getDatasourceInfo();

		if (datasourceInfo == null) {
			datasourceInfo =
					JdbcManager.getManagerInstance().getInstanceDBHelper().getAllDatasourceInfo(template);
			if (datasourceInfo == null) {
				return null;
			}

			template.setDatasourceInfo(datasourceInfo);
			JdbcManager.getManagerInstance().getConnectionTestHandler().getTests(datasourceInfo, template);
		}

		// An existing but empty info is reported as null, just like a missing one.
		if ((datasourceInfo == null) || (datasourceInfo.getSize() == 0)) {
			return null;
		}

		// Re-indexing happens on every call, including when the cached object is reused.
		datasourceInfo.reIndex();

		return (datasourceInfo);
	}
	
	/**
	 * True when each selected entry is a runtime RAC; unselected entries are ignored, so an empty
	 * info or one with nothing selected also gives true.
	 */
	public static boolean isAllSelectedRuntimRac(DatasourceInfo datasourceInfo) {
		for (int i = 0; i < datasourceInfo.getSize(); i++) {
			DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);

			if (entry.isSelected() && !entry.isRuntimeRac()) {
				return false;
			}
		}

		return true;
	}
	
	/**
	 * Each of URL, driver class, username and password must be non-null, or an Exception naming
	 * the datasource and field is thrown before any connection is tried.
	 */
	public static Connection buildConnection (String dsName , DatabaseModel model) throws Exception {
		String url = model.getUrl();
		detectParameter(dsName,"URL", url);
		
		String driver = model.getDbClass();
		detectParameter(dsName,"driver class", driver);
		
		String username = model.getUsername();
		detectParameter(dsName,  "username", username);
		
		
		String password = model.getPassword();
		detectParameter(dsName,"password", password);

		JDBCConnectionInfo connInfo = new JDBCConnectionInfo(driver,url,username,password,
				model.getKnownProperties(), null);

		// determine whether this connection was XA or nonXA
		JDBCConnectionTester tester = new JDBCConnectionTester(connInfo);	
		int isXA = 
				tester.createConnection();

		// createConnection's result is used only for this log message: 0 is logged as NonXA and
		// any other value as XA.
		String isXAStr = isXA==0? "NonXA": "XA";
		
		s_logger.fine("successfully created the jdbc connection object for datasource="+dsName+" connectionType="+isXAStr);		
		return tester.getConnection();						
	}
	
	/**
	 * Normalize the supported drivers for racs, all the racs must have their drivers coming from the
	 * supportedDrivers String array 
	 */
	public static void normalizeRACDriverPreProcess(final DatasourceInfo datasourceInfo,
			final String[] supportedDrivers) {

		// Every entry's RAC server list is scanned. Any server whose driver display name is not in
		// supportedDrivers is switched to the driver info of supportedDrivers[0], so the array
		// needs at least one element whenever a replacement happens.
		for (int i = 0; i < datasourceInfo.getSize(); i++) {
			DatasourceConfigEntry entry =
					datasourceInfo.getEntryByIndex(i);
			Vector<RacDatabaseModel> racElelmentVec = entry.getRacServerArray();

			for (RacDatabaseModel rac : racElelmentVec) {
				String dispStr = rac.getDriverDisplayString();

				if (!CommonDBHelper.arrayContains(dispStr, supportedDrivers)) {
					rac.setJDBCDriverInfo(CommonDBHelper.getJDBCDriverInfoByDisplayID(supportedDrivers[0]));
				}
			}
		}
	}
	
	
	
	/**
	 * Opens a connection from the cached parameters, reads the component schema data from it using
	 * the MW_HOME value in the domain object store, and binds it into dsInfo with the parameters'
	 * vendor and driver ID. Failures to connect or read are wrapped in CommonException; otherwise
	 * the result is true.
	 */
	public static boolean bindShadowTableData(DatasourceInfo dsInfo, ShadowTableCachedConnectionParams stcp) 
	throws CommonException {
		Connection conn = null;
		try {
			conn = stcp.getConnection();
		} catch (Exception ex) {
			String err = "Failed to build JDBC Connection object: ";
			s_logger.log(Level.SEVERE, err, ex);
			throw new CommonException(err, ex);
	    }
		IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
		// MW_HOME is read from the shared object store, so it must be stored there before this
		// runs.
		String mwHome = (String)objstr.retrieveObject("MW_HOME");
		s_logger.log(Level.INFO, "Got the connection");
		List<ComponentSchemaInfo> schemaCompList;
		try {
			schemaCompList = ComponentSchemaInfoFactory.getComponentSchemaInfos(conn, mwHome);
		} catch (Exception x) {
			throw new CommonException("Encountered exceptions in retrieving the schema component data from database server: ",x);
		}
		s_logger.log(Level.INFO, "Got the schemaCompList");
		ShadowTableDataBinder binder = new ShadowTableDataBinder(dsInfo, schemaCompList);
		s_logger.log(Level.INFO, "About to call bind.");
		binder.bind(stcp.getVendor(), stcp.getSelectedDriverID());
		s_logger.log(Level.INFO, "Called bind.");
		return true;
	}
	
	/**
	 * Binds schema data read over the local service table connection, taking vendor and driver
	 * from the LocalSvcTblDataSource entry. The connection is opened before that entry is checked,
	 * so a missing entry fails only after connecting.
	 */
	public static boolean bindShadowTableData(DatasourceInfo dsInfo) 
	throws CommonException {
		Connection conn = null;
		try {
			conn = JdbcConfigurationService.getInstance().getLocalSvcTblDatasourceInfo().getConnection();
		} catch (Exception ex) {
			String err = "Failed to build JDBC Connection object: ";
			s_logger.log(Level.SEVERE, err, ex);
			throw new CommonException(err, ex);
	    }
		IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
		String mwHome = (String)objstr.retrieveObject("MW_HOME");
		
		List<ComponentSchemaInfo> schemaCompList;
		try {
			schemaCompList = ComponentSchemaInfoFactory.getComponentSchemaInfos(conn, mwHome);
		} catch (Exception x) {
			throw new CommonException("Encountered exceptions in retrieving the schema component data from database server: ",x);
		}

		ShadowTableDataBinder binder = new ShadowTableDataBinder(dsInfo, schemaCompList);
		
		//use the local service table datasource entry to get the vendor list and the driver list
		DatasourceConfigEntry entry =
				dsInfo.getEntryByName("LocalSvcTblDataSource");
		
		if (entry == null) {
			throw new CommonException("Local ServiceTable datasource entry is not available.");
		}
		
		String dbVendor=null;
		String dbDriver = null;
		if (entry.isRac()) {
			// For RAC the vendor comes from the first server. The driver defaults to the first
			// display name but prefers the first whose name contains "Service" and not "XA". It is
			// prefixed with the vendor to form the same key format the configurator map uses.
			dbVendor = entry.getRacServerArray().get(0).getVendor();
			DBConfigurator dbstate =
					DBConfigurator.createDBConfigurator(false, true, false);
			String[] drivers = dbstate.getDriverDisplayNameList(dbVendor);	
			dbDriver = dbVendor + drivers[0]; // use the first driver as the default
			for (String driver : drivers) {
				if (driver.contains("Service")
					&& !driver.contains("XA")) {
					dbDriver = dbVendor + driver;
					break;
				}
			}
		} else {
			// Non-RAC entries already carry a selected vendor and driver ID in their configurator.
			dbVendor = entry.getDBConfigurator().getSelectedVendor();
			dbDriver = entry.getDBConfigurator().getSelectedDriverID();
		}
		
        binder.bind(dbVendor, dbDriver);
		return true;
	}
	

	/**
	 * Returns the text after the first underscore, or the input unchanged when it is null or has
	 * no underscore. Example: "ABC_XYZ_1" gives "XYZ_1", and "ABC_" gives an empty string.
	 */
	public static String getCompIDFromUsername(final String username) {
		if ((username == null) || (username.indexOf("_") < 0)) {
			return username;
		}
		
		String local_schemaID = "";
		local_schemaID = username.substring(username.indexOf("_") + 1);
		
		return local_schemaID;
	}
	
	
	/**
	 * Only null is rejected; an empty value passes.
	 */
	public static void detectParameter(String dsName,
					String key, String value) throws Exception {
		 if (value ==null)
            throw new Exception("Datasource "+dsName+": "+"The value of "+key+" is not specified. It has a null value.");
		
	}
	
	/**
	 * Returns the name of the first component in the mapping whose datasource list holds a
	 * datasource with this exact name, or null if there is none or no mapping.
	 */
	public static String getComponentNameForDatasource(final String datasource,TemplateDatabaseInfoType templateDatabaseInfo) {

		if (templateDatabaseInfo == null || datasource==null) {
			return null;
		}
		ComponentSchemaDatasourceMappingType sct = 
				templateDatabaseInfo.getComponentSchemaDatasourceMapping();
		if (sct == null || sct.getComponentArray().length ==0) {
			return null;
		}
		for (ComponentType comp: sct.getComponentArray()) {
			if (containDatasource(datasource,comp)) {
				return comp.getName();
			}
		}
		return null;
		
	}
	
	private static boolean containDatasource(String datasourceReq, ComponentType toComp) {
		boolean containFlag = false;
		for (DatasourceType ds: toComp.getDatasourceArray()) {
			if (datasourceReq.equals(ds.getName())) {
				containFlag = true;
				break;
			}
		}
		return containFlag;
	}
	
	/**
	 * Returns the first component whose name equals nameReq; a component with a null name makes
	 * equals throw.
	 */
	private  static ComponentType getComponentByName(String nameReq, ComponentSchemaDatasourceMappingType schema) {
		if (schema ==null || nameReq==null) {
			return null;
		}
		ComponentType[] componentArray = schema.getComponentArray();
		for(ComponentType comp: componentArray) {
			String name = comp.getName();
			 if (name.equals(nameReq)) {
				 return comp;
			 }
		}
		return null;
		
	}
	
	/**
	 * Builds the supported vendor and driver lists for one datasource from the template's
	 * supported drivers section. With a schema component, databases are matched by component
	 * mapping; otherwise they are matched by datasource mapping.
	 */
	public static SupportedDatabase buildSupportedDatabase(final String datasource,final String schemaComponent , 
			final TemplateDatabaseInfoType templateDatabaseInfo , DatasourceConfigEntry entry) {

		SupportedDatabase supportedDatabase = new SupportedDatabase(entry);
		
		if (templateDatabaseInfo == null) {
			return supportedDatabase;
		}
		
		 SupportedDatabaseDriversType supportedDatabaseDriversType = templateDatabaseInfo.getSupportedDatabaseDrivers();
		 ComponentSchemaDatasourceMappingType schemaDefinitionType =
				 templateDatabaseInfo.getComponentSchemaDatasourceMapping();
		 // The XA state is set before the drivers section is checked, so it is present even when
		 // the template lists no supported drivers.
		 int xaState = getXAnonXAMode(schemaDefinitionType, schemaComponent);
		 supportedDatabase.setXaState(xaState);
		
		 if (supportedDatabaseDriversType == null) {
			 return supportedDatabase;
		 }
		
		 DatabaseType[] databaseTypeArray = supportedDatabaseDriversType.getDatabaseArray();
	     for (DatabaseType dbType: databaseTypeArray) {
	    	 String vendor = dbType.getName();
	
	     	if (databaseContains(datasource, schemaComponent, dbType)) {
	    		
	    		 // Vendors and driver class names are each added once, even if several database
	    		 // elements repeat them.
	    		 if (!supportedDatabase.getVendorList().contains(vendor)) {
	    			 supportedDatabase.addVendor(dbType.getName());
	    		 }
	
	    		 DriverType[] driverTypeArray = dbType.getDriverArray();
	    		 for (DriverType driver: driverTypeArray) {
	    			String driverClass = driver.getClassname();
	    			if ((supportedDatabase.getDriverListByVendor(vendor)==null) || !supportedDatabase.getDriverListByVendor(vendor).contains(driverClass)) {
	    				supportedDatabase.addDriver(vendor, driverClass);
	    			}
	    		 }
	    	 }
	     }
		 return supportedDatabase;
	}
	
	/**
	 * With a non-null schema only component mappings are checked and the datasource is ignored.
	 * Otherwise the datasource must be non-null and only datasource mappings are checked.
	 */
	private static boolean databaseContains(final String datasource, final String schema,final DatabaseType databaseType) {
		
		if (schema != null) {
			//looking as schema 
			ComponentMappingType[] componentMappingArray = databaseType.getComponentMappingArray();
			for (ComponentMappingType componentMapping: componentMappingArray) {
				String compName = componentMapping.getName();
				if (schema.equals(compName)) {
					return true;
				}
			}
		
		} else {
			//looking as datasource
			DatasourceMappingType[] datasourceMappingArray = databaseType.getDatasourceMappingArray();
			for (DatasourceMappingType datasourceMapping: datasourceMappingArray) {
				String datasourceName = datasourceMapping.getName();
				if (datasource.equals(datasourceName)) {
					return true;
				}
			}
		}
		 
		return false;
	}
	
	/**
	 * Returns -1 when there is no schema component or no component with that name. Otherwise it
	 * returns getBooleansState over the isXA flags of the matching components' datasources: 0 for
	 * all XA, 1 for none, 2 for mixed.
	 */
	private static int getXAnonXAMode(ComponentSchemaDatasourceMappingType  schemaDefinitionType,
			final String schemaComponent) {
		    // not for a schema comp
		
			if (schemaComponent == null) {
				return -1;
			}
		
	    	// Dereferenced without a null check, so a named schema component requires a mapping
	    	// section in the template.
	    	ComponentType[] compArray = schemaDefinitionType.getComponentArray();
	    	List<Boolean> booleanList = new ArrayList<Boolean>();
	    	boolean found = false;
	    	
	    	// The loop does not stop at the first match, so components repeating the name all add
	    	// their flags to the same list.
	    	for (ComponentType comp: compArray) {
	    		if (schemaComponent.equals(comp.getName())) {
	    			found = true;
	    			DatasourceType[] dsArray = comp.getDatasourceArray();
	    			for(DatasourceType ds: dsArray) {
	    				booleanList.add(ds.getIsXA());
	    			}
	    		}
	    	        
	    	}
	    	
	    	if (found) {
	       	 return  getBooleansState(booleanList);
	    	} else {
	    		return -1;
	    	}
	}
	
	/**
	 * Fills component name, schema ID and the sample flag from the component that lists the
	 * datasource. Since the loop never stops, the last matching component wins. Without a match
	 * the params come back as freshly constructed.
	 */
	public static DatasourceSchemaParams getDatasourceSchemaParams(String datasource,TemplateDatabaseInfoType templateDatabaseInfo) {

		DatasourceSchemaParams schemaParams = new DatasourceSchemaParams();
		if (templateDatabaseInfo == null || datasource==null) {
			return schemaParams;
		}
		ComponentSchemaDatasourceMappingType sct = 
				templateDatabaseInfo.getComponentSchemaDatasourceMapping();
		if (sct == null || sct.getComponentArray().length ==0) {
			return schemaParams;
		}
		for (ComponentType comp: sct.getComponentArray()) {
			DevDatabaseType dbType = comp.getDevDatabase();
			boolean isJavaDBSampleCandidate= false;
			// The sample flag is set only when the component has a dev database whose
			// applyDefaults is true.
			if (dbType !=null && dbType.getApplyDefaults()) {
				isJavaDBSampleCandidate= true;
			}
			if (containDatasource(datasource,comp)) {
				schemaParams.setComponentName(comp.getName());
				schemaParams.setSchemaID(comp.getCompID());
				schemaParams.setJavaDBSampleFlag(isJavaDBSampleCandidate);
			}
		}
		
		
		return schemaParams;
		
	}
	
	/**
	 * The datasource must first belong to some component, or the default false is returned. The
	 * flag then comes from the first datasource with that name in any component.
	 */
	public static boolean isSchemaDatasourceXA(final String datasource,TemplateDatabaseInfoType templateDatabaseInfo) {
		String schemaCompName = getComponentNameForDatasource(datasource, templateDatabaseInfo);
		if (schemaCompName == null) {
			return DEFAULT_FOR_XA;
		}
	
		ComponentSchemaDatasourceMappingType sct = 
				templateDatabaseInfo.getComponentSchemaDatasourceMapping();
	
		if (sct == null || sct.getComponentArray().length ==0) {
			return DEFAULT_FOR_XA;
		}
	
		for (ComponentType comp: sct.getComponentArray()) {
			for (DatasourceType ds: comp.getDatasourceArray()) {
				if (datasource.equals(ds.getName())) {
					boolean retFlag = ds.getIsXA();			
					return retFlag;
				}
			}
		}
	
		return DEFAULT_FOR_XA;
	}

  /**
   * A vendor missing from the vendor list is never supported. For a listed vendor, a null driver
   * list or a "*" entry accepts every driver class; otherwise the class must be listed.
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
   * Reads the default driver name from a properties file on the classpath, choosing the GridLink
   * or generic key. It returns that name only if it appears in drivers and null otherwise. A read
   * failure is logged at SEVERE rather than thrown.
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
      // The stream is closed whether or not loading succeeded; a failure to close is logged at
      // FINE only.
      if (input != null) {
        try {
          input.close();
        } catch (Exception ce) {
          s_logger.log(Level.FINE, ce.getMessage(), ce);
        }
      }
    }

    // A key missing from the file gives null from getProperty, and equals(null) is false, so the
    // method then returns null.
    for (String driver : drivers) {
      if (driver.equals(defaultDriver)) {
        return defaultDriver;
      }
    }
    return null;
  }
}
