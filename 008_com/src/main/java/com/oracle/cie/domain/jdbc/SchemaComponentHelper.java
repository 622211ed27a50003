/*
 * Prepares data source entries for schema creation and copies database choices across entries that
 * share a component name. filterDatasourceInfo4Schema builds a fresh DatasourceInfo from the
 * JdbcManager and keeps the first entry of each component. It turns XA drivers into their non-XA
 * partners, through setToPairedOne for plain entries or normalizeRac for RAC servers.
 * populateComponentSchema and populateComponentSchema4Rac push a local entry's database settings
 * into each same-component entry of a schema set, giving XA entries the XA partner driver.
 * Partners are found by getPairedOne over a vendor's driver display names, or by
 * getPairedJdbcDriverInfo over the RAC driver list; both require the same URL helper class and
 * prefer an equal description.
 */
package com.oracle.cie.domain.jdbc;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCURLHelper;

public class SchemaComponentHelper {

	final protected static Logger _logger = Logger.getLogger(SchemaComponentHelper.class.getName());

	/**
	 * Values for the isRacConfiguration argument of filterDatasourceInfo4Schema: false for plain
	 * servers, true for RAC server arrays.
	 */
	public static final boolean NORMAL_CONFIGURATION = false;
	public static final boolean RAC_CONFIGURATION = true;

	/**
	 * For schema creation, we don't consider the differences between non-XA and XA
	 * and will always use the non-XA one.
	 *
	 * @param datasourceInfo4Schema 
	 * @return DatasourceInfo
	 */
	public static DatasourceInfo filterDatasourceInfo4Schema(DatasourceInfo datasourceInfo4Schema) {
		// Treats the entries as non-RAC, so XA entries switch to their non-XA partner driver.
		return filterDatasourceInfo4Schema(datasourceInfo4Schema, NORMAL_CONFIGURATION);
	}

	/**
	* filterDatasourceInfo4SchemaTest filters datasource informations which is to be used to create schemas,
	* keeping only the first entry of each component.
	*/
	public static DatasourceInfo filterDatasourceInfo4SchemaTest(DatasourceInfo datasourceInfo4Schema) {

		// The new info object comes from the manager and takes over the source's aspect, custom
		// mode and test state map; only the entries are filtered. Unlike
		// filterDatasourceInfo4Schema, this leaves drivers unchanged.
		DatasourceInfo newInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
		newInfo.setJdbcAspect(datasourceInfo4Schema.getJdbcAspect());
		newInfo.setCustomMode(datasourceInfo4Schema.isCustomMode());
		newInfo.setTestStateMap(datasourceInfo4Schema.getTestStateMap());

		List<String> componentList = new ArrayList<String>();

		for (int i = 0; i < datasourceInfo4Schema.getSize(); ++i) {
			DatasourceConfigEntry entry = datasourceInfo4Schema.getEntryByIndex(i);

			String compName = entry.getSchemaParams().getComponentName();

			// The first entry per component wins. For components A, A, B at indexes 0 to 2,
			// indexes 0 and 2 are kept.
			if (!componentList.contains(compName)) {
				componentList.add(compName);
				newInfo.addEntry(entry);
			}
		}

		// reIndex runs after sortEntries, so it works on the final order.
		newInfo.sortEntries();
		newInfo.reIndex();
		return newInfo;
	}

	/**
	 * Keeps the first entry of each component and switches it to its non-XA driver.
	 *
	 * @param isRacConfiguration whether the entries use RAC servers
	 */
	public static DatasourceInfo filterDatasourceInfo4Schema(DatasourceInfo datasourceInfo4Schema,
	                                                         boolean isRacConfiguration) {

		DatasourceInfo newInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
		newInfo.setJdbcAspect(datasourceInfo4Schema.getJdbcAspect());
		newInfo.setCustomMode(datasourceInfo4Schema.isCustomMode());
		newInfo.setTestStateMap(datasourceInfo4Schema.getTestStateMap());

		List<String> componentList = new ArrayList<String>();

		for (int i = 0; i < datasourceInfo4Schema.getSize(); ++i) {
			DatasourceConfigEntry entry = datasourceInfo4Schema.getEntryByIndex(i);

			String compName = entry.getSchemaParams().getComponentName();

			if (!componentList.contains(compName)) {
				componentList.add(compName);

				//if data source is XA and non-RAC, replace it with the paired non-XA one for schema creation:
				if (!isRacConfiguration && entry.getDBConfigurator().getSelectedDB().getJDBCDriverInfo().isForXA()) {
					setToPairedOne(entry);
				}
				if (isRacConfiguration) {
					normalizeRac(entry);
				}
				newInfo.addEntry(entry);
			}
		}
		newInfo.sortEntries();
		newInfo.reIndex();
		return newInfo;
	}

	/**
	 * For each local entry, every schema entry with the same component name but a different data
	 * source name takes the local GridLink and multi data source marks, a driver ID and the local
	 * connection fields. xaDispID is the partner of the local entry's driver, worked out before
	 * setToPairedOne can change that driver.
	 */
	public static void populateComponentSchema(DatasourceInfo localDatasourceInfo, DatasourceInfo datasourceInfo4Schema) {
		for (int i = 0; i < localDatasourceInfo.getSize(); ++i) {
			DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);

			String datasourceName = entry.getDatasourceName();
			String compName = entry.getSchemaParams().getComponentName();
			DBConfigurator dbconfig = entry.getDBConfigurator();
			String dispID = dbconfig.getSelectedDB().getDriverDisplayString();
			String vendor = dbconfig.getSelectedVendor();
			DatabaseModel dbmodel = dbconfig.getSelectedDB();
			String xaDispID = getPairedOne(entry, dbconfig.getSelectedVendor());
			boolean isMarkedToBeMultiDatasource = entry.isMarkedToBeMultiDatasource();
			boolean isMarkedToBeGlDatasource = entry.isMarkedToBeGlDatasource();

			for (int k = 0; k < datasourceInfo4Schema.getSize(); ++k) {

				DatasourceConfigEntry entry4Schema = datasourceInfo4Schema.getEntryByIndex(k);

				if (compName.equals(entry4Schema.getSchemaParams().getComponentName())
				    && !datasourceName.equals(entry4Schema.getDatasourceName())) {

					entry4Schema.markDatasourceToBeGlDatasource(isMarkedToBeGlDatasource);
					entry4Schema.markDatasourceToBeMultiDatasource(isMarkedToBeMultiDatasource);
					DBConfigurator entry4SchemaDbconfig = entry4Schema.getDBConfigurator();

					if(!entry4Schema.getSchemaParams().isXA()){
						// A driver ID is the vendor name joined to a display string, the same key
						// getPairedOne uses on getDBInfoMap. Non-XA schema entries get the local
						// display string; XA ones get its partner.
						entry4SchemaDbconfig.setSelectedDriverID(vendor + dispID);
					}else{
						entry4SchemaDbconfig.setSelectedDriverID(vendor + xaDispID);
					}
					// Runs after the driver ID is set, so the fields land on the model that
					// getSelectedDB returns after the ID change.
					copyDatabaseModel(dbmodel, entry4SchemaDbconfig.getSelectedDB());
				}
			}

			// The local entry switches its own driver only after all schema entries have read its
			// original settings.
			if (entry.getSchemaParams().isXA()) {
				setToPairedOne(entry);
			}
		}
	}

	/**
	 * The RAC form of populateComponentSchema. For each local entry it copies the RAC or SCAN
	 * servers into every schema entry of the same component, without checking the data source
	 * name, and for GridLink entries it also copies the ONS hosts. Each schema entry gets its own
	 * copies, each carrying a driver chosen by whether that entry needs XA.
	 */
	public static void populateComponentSchema4Rac(DatasourceInfo localDatasourceInfo, DatasourceInfo datasourceInfo4Schema) {
		for (int i = 0; i < localDatasourceInfo.getSize(); ++i) {

			DatasourceConfigEntry entry = localDatasourceInfo.getEntryByIndex(i);
			String compName = entry.getSchemaParams().getComponentName();

			Vector<RacDatabaseModel> racArray;
			RacDatabaseModel racModel;
			// A SCAN entry uses its single server as the lead. Otherwise the first RAC server
			// leads, and an entry without RAC servers is skipped.
			if (entry.isScanGlDatasource()) {
				racArray = new Vector<RacDatabaseModel>();
				racModel = entry.getScanServer();
				racArray.add(racModel);
			} else {
				racArray = entry.getRacServerArray();
				if (racArray.size() == 0) {
					continue;
				}
				racModel = racArray.get(0);
			}

			JDBCDriverInfo jdbcDriverInfo = racModel.getJDBCDriverInfo();
			String helperClass = CommonDBHelper.getJDBCURLHelper(racModel.getJDBCDriverInfo()).getClass().getName();

			// Passing isXA false makes getPairedJdbcDriverInfo look for an XA driver with the
			// lead's URL helper class, preferring the lead's description. XA schema entries below
			// get that driver, while the others keep the lead's driver.
			JDBCDriverInfo xaJDBCDriverInfo =
				getPairedJdbcDriverInfo(helperClass, false, entry.isGlDatasource() || entry.isMarkedToBeGlDatasource(),
				                        jdbcDriverInfo.getDescription());

			for (int k = 0; k < datasourceInfo4Schema.getSize(); ++k) {

				DatasourceConfigEntry entry4Schema = datasourceInfo4Schema.getEntryByIndex(k);

				if (compName.equals(entry4Schema.getSchemaParams().getComponentName())) {

					if (entry4Schema.getSchemaParams().isXA()) {
						if (entry.isScanGlDatasource()) {
							// A SCAN lead also marks the schema entry as a SCAN GridLink data
							// source.
							entry4Schema.setScanServer(createFromLeadScanElement(racModel, xaJDBCDriverInfo));
							entry4Schema.setScanGlDatasource(true);
						} else {
							entry4Schema.setRacServerArray(createFromLeadRacElement(racArray, xaJDBCDriverInfo));
						}
					} else {
						if (entry.isScanGlDatasource()) {
							entry4Schema.setScanServer(createFromLeadScanElement(racModel, jdbcDriverInfo));
							entry4Schema.setScanGlDatasource(true);
						} else {
							entry4Schema.setRacServerArray(createFromLeadRacElement(racArray, jdbcDriverInfo));
						}
					}
				}
			}

			Vector<RacDatabaseModel> onsArray = entry.getOnsHostArray();

			// ONS hosts move only for GridLink or GridLink-marked entries that have at least one
			// host. The first host's driver is paired the same way as the lead server's.
			if (onsArray.size() > 0 && (entry.isGlDatasource() || entry.isMarkedToBeGlDatasource())) {
				RacDatabaseModel onsModel = onsArray.get(0);

				JDBCDriverInfo onsJdbcDriverInfo = onsModel.getJDBCDriverInfo();
				String onsHelperClass = CommonDBHelper.getJDBCURLHelper(onsModel.getJDBCDriverInfo()).getClass().getName();

				JDBCDriverInfo onsXaJDBCDriverInfo =
					getPairedJdbcDriverInfo(onsHelperClass, false, entry.isGlDatasource() || entry.isMarkedToBeGlDatasource(),
					                        onsJdbcDriverInfo.getDescription());

				for (int k = 0; k < datasourceInfo4Schema.getSize(); ++k) {
					DatasourceConfigEntry entry4Schema = datasourceInfo4Schema.getEntryByIndex(k);
					if (compName.equals(entry4Schema.getSchemaParams().getComponentName())) {
						if (entry4Schema.getSchemaParams().isXA()) {
							entry4Schema.setOnsHostArray(createFromLeadRacElement(onsArray, onsXaJDBCDriverInfo));
						} else {
							entry4Schema.setOnsHostArray(createFromLeadRacElement(onsArray, onsJdbcDriverInfo));
						}
					}
				}
			}
		}
	}

	/**
	 * Returns a new vector, in input order, of copy() results, each given driverInfo. The same
	 * driverInfo object is set on all of them.
	 */
	private static Vector<RacDatabaseModel> createFromLeadRacElement(Vector<RacDatabaseModel> leadRac,
	                                                                 JDBCDriverInfo driverInfo) {
		Vector<RacDatabaseModel> retVec = new Vector<RacDatabaseModel>();

		for (RacDatabaseModel oneRac : leadRac) {
			RacDatabaseModel newRac = oneRac.copy();
			newRac.setJDBCDriverInfo(driverInfo);
			retVec.add(newRac);
		}
		return retVec;
	}

	private static RacDatabaseModel createFromLeadScanElement(RacDatabaseModel leadScan, JDBCDriverInfo driverInfo) {
		RacDatabaseModel newScan = leadScan.copy();
		newScan.setJDBCDriverInfo(driverInfo);
		return newScan;
	}

	/**
	 * dbmodel is read before the driver ID changes, so copyDatabaseModel moves the old selection's
	 * name, host, port, credentials and extra parameters onto the model getSelectedDB returns
	 * afterwards. If no partner exists, getPairedOne returns the current display string and the
	 * same ID is set again.
	 */
	public static void setToPairedOne(DatasourceConfigEntry entry) {

		DBConfigurator dbconfig = entry.getDBConfigurator();
		DatabaseModel dbmodel = dbconfig.getSelectedDB();

		String newDisp = getPairedOne(entry, dbconfig.getSelectedVendor());
		dbconfig.setSelectedDriverID(dbconfig.getSelectedVendor() + newDisp);
		DatabaseModel existingDbmodel = dbconfig.getSelectedDB();
		copyDatabaseModel(dbmodel, existingDbmodel);

	}

	/**
	 * Copies connection fields only; the target keeps its own JDBC driver info. The extra
	 * parameters go through copy() rather than being assigned.
	 */
	private static void copyDatabaseModel(DatabaseModel from, DatabaseModel to) {
		to.setDbmsName(from.getDbmsName());
		to.setDbmsHost(from.getDbmsHost());
		to.setDbmsPort(from.getDbmsPort());
		to.setUsername(from.getUsername());
		to.setPassword(from.getPassword());
		to.setConfirmedPassword(from.getConfirmedPassword());
		to.setExtraDatabaseParam(from.getExtraDatabaseParam().copy());
	}

	/**
	 * A candidate display name must differ from dispIn, use the same URL helper class, and be XA
	 * exactly when dispIn is not. A candidate whose non-null description equals that of dispIn's
	 * driver is returned at once.
	 */
	public static String getPairedOne(String dispIn, DatasourceConfigEntry entry, String vendor) {

		String[] displayList = entry.getDBConfigurator().getDriverDisplayNameList(vendor);

		DatabaseModel dbmodelIn = entry.getDBConfigurator().getDBInfoMap().get(vendor + dispIn);
		JDBCURLHelper urlHelperIn = CommonDBHelper.getJDBCURLHelper(dbmodelIn.getJDBCDriverInfo());
		JDBCDriverInfo jdbcDriverInfoIn = dbmodelIn.getJDBCDriverInfo();

		String result = null;
		int similarity = 0;

		for (String disp : displayList) {
			DatabaseModel dbmodel = entry.getDBConfigurator().getDBInfoMap().get(vendor + disp);
			JDBCURLHelper urlHelper = CommonDBHelper.getJDBCURLHelper(dbmodel.getJDBCDriverInfo());
			JDBCDriverInfo jdbcDriverInfo = dbmodel.getJDBCDriverInfo();

			if (!disp.equals(dispIn) && (!jdbcDriverInfo.isForXA() || !jdbcDriverInfoIn.isForXA())	&&
				(jdbcDriverInfo.isForXA() || jdbcDriverInfoIn.isForXA())) {
				if (urlHelper.getClass().getName().equals(urlHelperIn.getClass().getName())) {
					//weighted search
					if (jdbcDriverInfo != null && jdbcDriverInfoIn != null && jdbcDriverInfo.getDescription() != null &&
					    jdbcDriverInfo.getDescription().equals(jdbcDriverInfoIn.getDescription())) {
						return disp;
					}

					// Otherwise a candidate scores the count of leading dot-separated parts it
					// shares with dispIn. Only a strictly higher score replaces the best so far,
					// so ties keep the earlier name and a score of zero never wins. With dispIn
					// a.b.c, a.b.d scores 2 and beats a.x with 1. If nothing wins, dispIn itself
					// is returned.
					String[] packages = disp.split("\\.");
					String[] packagesIn = dispIn.split("\\.");
					int sameParts = 0;
					for (int i = 0, l = Math.min(packages.length, packagesIn.length); i < l; ++i) {
						if (packages[i].equals(packagesIn[i])) {
							sameParts++;
						} else {
							break;
						}
					}
					if (sameParts > similarity) {
						similarity = sameParts;
						result = disp;
					}
				}
			}
		}
		if (result != null) {
			return result;
		}
		return dispIn;
	}

	/**
	 * Pairs the entry's selected display string. Because the inner call falls back to its input,
	 * an unpaired driver comes back unchanged.
	 */
	public static String getPairedOne(DatasourceConfigEntry entry, String vendor) {
		String dispIn = entry.getDBConfigurator().getSelectedDB().getDriverDisplayString();
		String dispPaired = getPairedOne(dispIn, entry, vendor);
		if (dispPaired != null)
			return dispPaired;
		return null;
	}

	/**
	 * Acts only when the first RAC server's driver is XA. It looks up a non-XA driver with the
	 * same URL helper class and sets that one object on every server in place. Empty or non-XA
	 * arrays are left as they are.
	 */
	private static void normalizeRac(DatasourceConfigEntry entry) {
		List<RacDatabaseModel> racList = entry.getRacServerArray();
		if (racList.size() == 0) {
			return;
		}

		RacDatabaseModel dbRacModel = racList.get(0);
		JDBCDriverInfo driverInfo = dbRacModel.getJDBCDriverInfo();
		String helperClass = CommonDBHelper.getJDBCURLHelper(driverInfo).getClass().getName();

		if (!driverInfo.isForXA()) {
			return;
		}

		JDBCDriverInfo nonXaDriverInfo =
			getPairedJdbcDriverInfo(helperClass, driverInfo.isForXA(),
			                        entry.isGlDatasource() || entry.isMarkedToBeGlDatasource(), driverInfo.getDescription());

		for (RacDatabaseModel dbModel : racList) {
			dbModel.setJDBCDriverInfo(nonXaDriverInfo);
		}
	}

	/**
	 * Swaps the server's driver for one of the opposite XA kind with the same URL helper class,
	 * searched among GridLink or plain RAC drivers as isGridLink says.
	 */
	public static void setToPairedRacJdbcDriverInfo(RacDatabaseModel dbRacModel, boolean isGridLink) {

		JDBCDriverInfo driverInfo = dbRacModel.getJDBCDriverInfo();
		String helperClass = CommonDBHelper.getJDBCURLHelper(driverInfo).getClass().getName();

		JDBCDriverInfo pairedDriverInfo =
			getPairedJdbcDriverInfo(helperClass, driverInfo.isForXA(), isGridLink, driverInfo.getDescription());
		dbRacModel.setJDBCDriverInfo(pairedDriverInfo);
	}

	/**
	 * Scans the RAC driver display IDs for drivers whose XA flag differs from isXA and whose URL
	 * helper class name equals helperClass. An equal description returns at once; otherwise the
	 * last such match in the list is kept. Null comes back when nothing matches.
	 */
	private static JDBCDriverInfo getPairedJdbcDriverInfo(String helperClass, boolean isXA, boolean isGridLink,
	                                                      String description) {

		String[] allRacDrivers = CommonDBHelper.getAllRACDriversDisplayID(isGridLink);
		JDBCDriverInfo similarDriver = null;

		for (String one : allRacDrivers) {
			JDBCDriverInfo oneDriver = CommonDBHelper.getJDBCDriverInfoByDisplayID(one);
			RacDatabaseModel racDB = JdbcManager.getManagerInstance().getRacDatabaseModel();
			racDB.setJDBCDriverInfo(oneDriver);
			String oneHelper = CommonDBHelper.getJDBCURLHelper(oneDriver).getClass().getName();

			if ((isXA && !oneDriver.isForXA()) || (!isXA && oneDriver.isForXA())) {
				if (helperClass.equals(oneHelper)) {
					//weighted search
					if (description != null && description.equals(oneDriver.getDescription())) {
						return oneDriver;
					} else {
						similarDriver = oneDriver;
					}
				}
			}
		}
		return similarDriver;
	}
}
