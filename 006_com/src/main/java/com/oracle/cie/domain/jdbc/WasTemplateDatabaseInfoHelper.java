/*
 * Loads, merges, queries and saves the database descriptor of a template, held as XmlBeans objects
 * read from database.xml. parseTemplateDatabaseInfo reads and validates a stream.
 * mergeTemplateDatabaseInfo folds a child descriptor into a base one in place.
 * writeTemplateDatabaseInfo first folds duplicate vendor blocks together and then saves the
 * result. The query methods match tests and vendor/driver entries to a data source or schema
 * component by mapping name. They feed Properties keys and SupportedDatabase objects, whose vendor
 * and driver lists getEffectiveCommonVendors and getEffectiveCommonDrivers intersect across the
 * selected entries of a DatasourceInfo.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.xml.templatedb.ComponentMappingType;
import com.oracle.cie.domain.xml.templatedb.ComponentSchemaDatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.ComponentType;
import com.oracle.cie.domain.xml.templatedb.DatabaseTestsType;
import com.oracle.cie.domain.xml.templatedb.DatabaseType;
import com.oracle.cie.domain.xml.templatedb.DatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.DatasourceType;
import com.oracle.cie.domain.xml.templatedb.DriverType;
import com.oracle.cie.domain.xml.templatedb.SqlStatementType;
import com.oracle.cie.domain.xml.templatedb.SupportedDatabaseDriversType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoDocument;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.domain.xml.templatedb.TestStatementType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlValidationError;

/**
 * Holds only static methods and constants, so it keeps no state between calls; every change is
 * made on the XmlBeans objects passed in.
 */
public class WasTemplateDatabaseInfoHelper {

	protected static final Log s_logger = LogFactory.getLog(WasTemplateDatabaseInfoHelper.class);

	public static final String TEMPLATE_DATABASE_XML_FILE = "database.xml";

	/**
	 * Documents in this namespace are loaded as if they used DEFAULT_XML_NAMESPACE, so one schema
	 * reads both.
	 */
	public static final String OLD_XML_NAMESPACE = "http://xmlns.oracle.com/weblogic/template-database";

	public static final String DEFAULT_XML_NAMESPACE = "http://xmlns.oracle.com/cie/database";

	/**
	 * Suffix added after datasource plus "_" plus database name, giving the property key that
	 * holds that statement's check-rows-returned flag.
	 */
	public static final String CHECK_ROWS_RETURNED = "_CHECK_ROWS_RETURNED";

	// Set sane default settings.
	private static final boolean DEFAULT_FOR_XA = false;

	/**
	 * Mutates the base descriptor in place and returns true when the child contributed to any of
	 * the three sections: schema components, supported drivers or tests.
	 */
	public static boolean mergeTemplateDatabaseInfo(TemplateDatabaseInfoType baseTemplateDatabaseInfo, TemplateDatabaseInfoType childTemplateDatabaseInfo) {

		// With either side missing nothing is merged and false is returned.
		if (baseTemplateDatabaseInfo == null || childTemplateDatabaseInfo == null) {
			return false;
		}

		boolean modified = false;

		// Merge schema components : ignore duplicates
		ComponentSchemaDatasourceMappingType sct = childTemplateDatabaseInfo.getComponentSchemaDatasourceMapping();
		// The flag is set whenever the child has at least one component, even if every one of them
		// already exists in the base.
		if (sct != null && sct.getComponentArray().length > 0) {
			addSchemaComponent(sct, baseTemplateDatabaseInfo);
			modified = true;
		}

		// Merge supported database drivers
		SupportedDatabaseDriversType supportedDatabaseDrivers_tdi = childTemplateDatabaseInfo.getSupportedDatabaseDrivers();
		if (supportedDatabaseDrivers_tdi != null) {

			DatabaseType[] databaseArray_tdi = supportedDatabaseDrivers_tdi.getDatabaseArray();
			if (databaseArray_tdi != null && databaseArray_tdi.length > 0) {

				SupportedDatabaseDriversType supportedDatabaseDrivers_target = baseTemplateDatabaseInfo.getSupportedDatabaseDrivers();

				if (supportedDatabaseDrivers_target == null) {

					// Target template database info does not have any supported drivers. We just set whole object to targetDatabaseInfo
					baseTemplateDatabaseInfo.setSupportedDatabaseDrivers(supportedDatabaseDrivers_tdi);

				} else {
					// Target has supported drivers, we need to merge additional type in to the array
					DatabaseType[] databaseArrayTarget = supportedDatabaseDrivers_target.getDatabaseArray();
					// Drivers are concatenated without any duplicate check: a base with 2 vendor
					// blocks and a child with 3 gives 5, with the base's blocks first;
					// cleanupDupEntries folds matching blocks together only when the descriptor is
					// written.
					DatabaseType[] localMerged = new DatabaseType[databaseArray_tdi.length + databaseArrayTarget.length];

					// Copy existing elements
					System.arraycopy(databaseArrayTarget, 0, localMerged, 0, databaseArrayTarget.length);

					// Copy2, the supported db elements in additional database.xml
					System.arraycopy(databaseArray_tdi, 0, localMerged, databaseArrayTarget.length, databaseArray_tdi.length);

					// Target now have complete list of supported drivers
					supportedDatabaseDrivers_target.setDatabaseArray(localMerged);
				}
				modified = true;
			}
		}

		// Merge sql test and component : ignore duplicate test. If the sql
		// test already exists, just ignore it
		DatabaseTestsType databaseTestType_from_test = childTemplateDatabaseInfo.getDatabaseTests();
		// A test counts as already present when a base test shares one of its component or data
		// source mapping names; the SQL text is not compared.
		if (databaseTestType_from_test != null) {
			TestStatementType[] testArray_from = databaseTestType_from_test.getTestArray();
			if (testArray_from != null && testArray_from.length > 0) {
				DatabaseTestsType databaseTestType_to_test = baseTemplateDatabaseInfo.getDatabaseTests();
				// With no tests in the base, the child's whole tests object is handed to the
				// setter.
				if (databaseTestType_to_test == null) {
					baseTemplateDatabaseInfo.setDatabaseTests(databaseTestType_from_test);
					modified = true;
				} else {
					for (TestStatementType testStatementObj_from : testArray_from) {
						boolean foundMatch = isSourceTestStatementInTargetTestObject(testStatementObj_from, databaseTestType_to_test);
						if (!foundMatch) {
							// duplicate is not found in target testStatement, so append the test statement to target
							TestStatementType testStatementType_new = databaseTestType_to_test.addNewTest();
							testStatementType_new.setSqlStatementArray(testStatementObj_from.getSqlStatementArray());
							testStatementType_new.setComponentMappingArray(testStatementObj_from.getComponentMappingArray());
							testStatementType_new.setDatasourceMappingArray(testStatementObj_from.getDatasourceMappingArray());
							modified = true;
						}
					}
				}
			}
		}

		return modified;
	}

	/**
	 * Returns true as soon as any test in the destination shares a component mapping name or a
	 * data source mapping name with the source test; mappings with null names are skipped.
	 */
	private static boolean isSourceTestStatementInTargetTestObject(TestStatementType testStatement_src, DatabaseTestsType databaseTestType_dest) {
		if (testStatement_src == null || databaseTestType_dest == null) {
			return false;
		}
		TestStatementType[] tartgetArray = databaseTestType_dest.getTestArray();
		ComponentMappingType[] componentMappingArray_src = testStatement_src.getComponentMappingArray();
		DatasourceMappingType[] datasourceMappingArray_src = testStatement_src.getDatasourceMappingArray();

		for (TestStatementType testStatement_dest : tartgetArray) {

			for (ComponentMappingType componentMapping_src : componentMappingArray_src) {
				String compName = componentMapping_src.getName();
				if (compName != null) {
					// Passing null as the data source makes isTestStatementContains compare
					// component names only.
					boolean foundMatch = isTestStatementContains(null, compName, testStatement_dest);
					if (foundMatch) {
						return true;
					}
				}
			}

			for (DatasourceMappingType datasourceMapping_src : datasourceMappingArray_src) {
				String datasourceName = datasourceMapping_src.getName();
				if (datasourceName != null) {
					// Passing null as the schema makes isTestStatementContains compare data source
					// names only.
					boolean foundMatch = isTestStatementContains(datasourceName, null, testStatement_dest);
					if (foundMatch) {
						return true;
					}
				}

			}
		}

		return false;
	}

	/**
	 * Puts the SQL of every test mapped to the schema component (or, when that is null, to the
	 * data source) into prop. For data source "myDS" and database "db1" the keys are "myDS_db1"
	 * and "myDS_db1_CHECK_ROWS_RETURNED"; a statement with no database is stored under "myDS"
	 * itself. A later matching test replaces the value an earlier one stored under the same key.
	 */
	public static void buildTestStatements(String datasource, String schemaComponent, TemplateDatabaseInfoType templateDatabaseInfo,
			Properties prop) {
		if (prop == null || templateDatabaseInfo == null) {
			return;
		}

		DatabaseTestsType databaseTestType = templateDatabaseInfo.getDatabaseTests();
		if (databaseTestType == null) {
			return;
		}

		TestStatementType[] testArray = databaseTestType.getTestArray();
		for (TestStatementType test : testArray) {
			SqlStatementType[] sqlStatementArray = test.getSqlStatementArray();
			// Tests without SQL statements contribute nothing, so they are skipped before
			// matching.
			if (sqlStatementArray == null || sqlStatementArray.length == 0) {
				continue;
			}

			if (!isTestStatementContains(datasource, schemaComponent, test)) {
				continue;
			}

			// Test satement has component mapping matching with the the schema component or datasource,
			// add the sql test to database properties
			for (SqlStatementType sqlStatement : sqlStatementArray) {
				// A database attribute that is absent or renders as empty text is handled the same
				// way, by the plain data source key.
				if (sqlStatement.getDatabase() != null && !sqlStatement.getDatabase().toString().equals("")) {
					String dbName = "_" + sqlStatement.getDatabase();
					String key_test = datasource + dbName;
					String key_rows = datasource + dbName + CHECK_ROWS_RETURNED;

					prop.setProperty(key_test, sqlStatement.getStringValue());
					// The check-rows-returned flag is stored as its text form, built by string
					// concatenation.
					prop.setProperty(key_rows, ("" + sqlStatement.getCheckRowsReturned()));
				} else {
					prop.setProperty(datasource, sqlStatement.getStringValue());
				}
			}
		}
	}

	/**
	 * The schema name, when given, decides the match alone and the data source name is ignored.
	 * When schema is null, datasource must not be null, because equals is called on it.
	 */
	private static boolean isTestStatementContains(String datasource, String schema, TestStatementType testType) {

		if (schema != null) {

			ComponentMappingType[] componentMappingArray = testType.getComponentMappingArray();
			for (ComponentMappingType componentMapping : componentMappingArray) {
				String compName = componentMapping.getName();
				if (schema.equals(compName)) {
					return true;
				}
			}
		} else {

			DatasourceMappingType[] datasourceMappingArray = testType.getDatasourceMappingArray();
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
	 * Gives the XA flag of the first data source entry, in component order, whose name equals the
	 * data source; returns false when no component lists it or the template has no mapping.
	 */
	public static boolean isSchemaDatasourceXA(String datasource, WasTemplate template) {

		String schemaCompName = getComponentNameForDatasource(datasource, template);
		// A non-null result here means the template, its database info and the data source were
		// all non-null, which the lines below rely on.
		if (schemaCompName == null) {
			return DEFAULT_FOR_XA;
		}

		TemplateDatabaseInfoType templateDatabaseInfo = template.getTemplateDatabaseInfo();
		ComponentSchemaDatasourceMappingType sct = templateDatabaseInfo.getComponentSchemaDatasourceMapping();
		if (sct == null || sct.getComponentArray().length == 0) {
			return DEFAULT_FOR_XA;
		}

		for (ComponentType comp : sct.getComponentArray()) {

			for (DatasourceType ds : comp.getDatasourceArray()) {
				if (datasource.equals(ds.getName())) {
					return ds.getIsXA();
				}
			}
		}

		return DEFAULT_FOR_XA;
	}

	/**
	 * Returns the name of the first component, in document order, that lists the data source;
	 * returns null when the template, its database info, the data source or the mapping is
	 * missing, or when nothing matches.
	 */
	public static String getComponentNameForDatasource(String datasource, WasTemplate template) {
		if (template == null) {
			return null;
		}

		TemplateDatabaseInfoType templateDatabaseInfo = template.getTemplateDatabaseInfo();
		if (templateDatabaseInfo == null || datasource == null) {
			return null;
		}

		ComponentSchemaDatasourceMappingType sct = templateDatabaseInfo.getComponentSchemaDatasourceMapping();
		if (sct == null || sct.getComponentArray().length == 0) {
			return null;
		}

		for (ComponentType comp : sct.getComponentArray()) {
			if (containDatasource(datasource, comp)) {
				return comp.getName();
			}
		}

		return null;
	}

	/**
	 * Merges components by name. A component new to the target is added with its name and the
	 * source's data source array. For a component the target already has, only data source names
	 * it lacks are added, and only the name is set on each new entry, so other settings of the
	 * source entry such as its XA flag are not carried over.
	 */
	private static void addSchemaComponent(ComponentSchemaDatasourceMappingType from, TemplateDatabaseInfoType to) {

		if (to == null || from == null) {
			return;
		}

		ComponentSchemaDatasourceMappingType toSct = to.getComponentSchemaDatasourceMapping();
		if (toSct == null) {
			// A target with no mapping at all takes the source's whole mapping object.
			to.setComponentSchemaDatasourceMapping(from);
			return;
		}

		ComponentType[] componentArray = from.getComponentArray();
		for (ComponentType fromComp : componentArray) {

			String fromName = fromComp.getName();
			ComponentType toComp = getComponentByName(fromName, toSct);
			if (toComp == null) {
				ComponentType newComp = toSct.addNewComponent();
				newComp.setName(fromName);
				newComp.setDatasourceArray(fromComp.getDatasourceArray());
			} else {

				// add only the data sources the existing component does not have yet
				for (DatasourceType ds : fromComp.getDatasourceArray()) {

					if (!containDatasource(ds.getName(), toComp)) {
						DatasourceType newDS = toComp.addNewDatasource();
						newDS.setName(ds.getName());
					}
				}
			}
		}
		return;
	}

	/**
	 * Exact name match against the component's data sources; datasourceReq must be non-null since
	 * equals is called on it.
	 */
	private static boolean containDatasource(String datasourceReq, ComponentType toComp) {
		boolean containFlag = false;

		for (DatasourceType ds : toComp.getDatasourceArray()) {
			if (datasourceReq.equals(ds.getName())) {
				containFlag = true;
				break;
			}
		}

		return containFlag;
	}

	/**
	 * Returns the first component with that exact name, or null; every component in the mapping
	 * needs a non-null name because equals is called on it.
	 */
	private static ComponentType getComponentByName(String nameReq, ComponentSchemaDatasourceMappingType schema) {
		if (schema == null || nameReq == null) {
			return null;
		}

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
	 * Parses the stream with namespace substitution, then validates the document against its
	 * schema. Any parse or validation failure is logged and rethrown as ConfigParsingException.
	 * The stream is closed in every case, so callers must not reuse it.
	 */
	public static TemplateDatabaseInfoType parseTemplateDatabaseInfo(InputStream is) throws ConfigParsingException {
		s_logger.debug("Parsing " + TEMPLATE_DATABASE_XML_FILE + " .....");

		TemplateDatabaseInfoType templateDatabaseInfo = null;
		try {

			List<XmlError> errors = new LinkedList<XmlError>();
			HashMap<String, String> nsMap = new HashMap<String, String>();
			nsMap.put(OLD_XML_NAMESPACE, DEFAULT_XML_NAMESPACE);
			nsMap.put("", DEFAULT_XML_NAMESPACE);

			XmlOptions xo = new XmlOptions();
			xo.setLoadSubstituteNamespaces(nsMap);
			// The same list collects errors for the validate call below, so after a failed
			// validation it holds the validation errors that are logged.
			xo.setErrorListener(errors);

			TemplateDatabaseInfoDocument doc = TemplateDatabaseInfoDocument.Factory.parse(is, xo);
			templateDatabaseInfo = doc.getTemplateDatabaseInfo();
			if (!doc.validate(xo)) {
				s_logger.error("FATAL ERROR: " + TEMPLATE_DATABASE_XML_FILE + " validation error!");
				for (XmlError err : errors) {
					// The cast assumes every collected error is a validation error.
					XmlValidationError verr = (XmlValidationError) err;
					s_logger.fatal("FATAl ERROR in validating " + TEMPLATE_DATABASE_XML_FILE + ": " + verr.toString());
				}

				// Thrown inside the try so the handler below logs it and rewraps it like a parse
				// failure.
				throw new Exception("Database.xml validation failed.");
			}
		} catch (Exception x) {
			s_logger.error("Fail to parse " + TEMPLATE_DATABASE_XML_FILE, x);
			throw new ConfigParsingException("Parsing " + TEMPLATE_DATABASE_XML_FILE + " failed!");
		} finally {
			// Closing happens whether parsing succeeded or not; an IOException from close is
			// ignored.
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException iox) {
			}
		}

		return templateDatabaseInfo;
	}

	/**
	 * Returns null when the file is unreadable or parsing fails for any reason, so callers cannot
	 * tell these cases apart; the stream opened here is closed by parseTemplateDatabaseInfo.
	 */
	public static TemplateDatabaseInfoType parseTemplateDatabaseInfoFromXMLFile(File xmlFile) {
		TemplateDatabaseInfoType templateDatabaseInfo = null;

		if (xmlFile.canRead()) {
			try {
				FileInputStream fis = new FileInputStream(xmlFile);
				templateDatabaseInfo = WasTemplateDatabaseInfoHelper.parseTemplateDatabaseInfo(fis);
			} catch (Exception e) {
				templateDatabaseInfo = null;
			}
		}

		return templateDatabaseInfo;
	}

	/**
	 * Folds vendor blocks that have the same name and the same driver class names, in the same
	 * order, into one block. The mapping names of later blocks are added to the first block seen,
	 * and the supported drivers element is replaced by a new one holding only the surviving
	 * blocks.
	 */
	private static void cleanupDupEntries(TemplateDatabaseInfoType templateDatabaseInfo) {

		if (templateDatabaseInfo == null || templateDatabaseInfo.getSupportedDatabaseDrivers() == null) {
			return;
		}

		//
		// Clean up duplicate entries in templateDatabaseInfo.supportedDatabaseDrivers
		// Templates added together could possibly create duplicate "vendor" blocks
		//
		Map<String, DatabaseType> map = new HashMap<String, DatabaseType>();

		SupportedDatabaseDriversType supportedDatabaseDrivers = templateDatabaseInfo.getSupportedDatabaseDrivers();
		DatabaseType[] databaseArray = supportedDatabaseDrivers.getDatabaseArray();

		for (DatabaseType dbArrayEntry : databaseArray) {
			String dbName = dbArrayEntry.getName();
			DriverType[] dbDriverArray = dbArrayEntry.getDriverArray();
			// The key is the vendor name followed by each driver class name: vendor "A" with
			// drivers "p.D1" and "p.D2" gives "Ap.D1p.D2".
			String key = dbName;
			for (DriverType driver : dbDriverArray) {
				key += driver.getClassname();
			}
			if (map.containsKey(key)) {
				// This means duplicates entries exist
				// merge dbArrayEntry into existing

				DatabaseType databaseTypeExisting = map.get(key);

				ComponentMappingType[] componentMappingArrayExisting = databaseTypeExisting.getComponentMappingArray();
				DatasourceMappingType[] datasourceMappingArrayExisting = databaseTypeExisting.getDatasourceMappingArray();
				ComponentMappingType[] componentMappingArray = dbArrayEntry.getComponentMappingArray();
				DatasourceMappingType[] datasourceMappingArray = dbArrayEntry.getDatasourceMappingArray();

			
				// Only component mapping names missing from the first block are appended, so each
				// name appears once; each mapping name must be non-null since equals is called on
				// it.
				for (ComponentMappingType componentMapping : componentMappingArray) {
					boolean found = false;
					for (ComponentMappingType componentMappingExisting : componentMappingArrayExisting) {
						if (componentMapping.getName().equals(componentMappingExisting.getName())) {
							found = true;
							break;
						}
					}
					if (!found) {
						// doesn't exist, so now add
						ComponentMappingType[] componentMappingArrayExisting_tmp = new ComponentMappingType[componentMappingArrayExisting.length + 1];
						ComponentMappingType[] singleArray = new ComponentMappingType[1];
						singleArray[0] = componentMapping;
						System.arraycopy(componentMappingArrayExisting, 0, componentMappingArrayExisting_tmp, 0, componentMappingArrayExisting.length);
						System.arraycopy(singleArray, 0, componentMappingArrayExisting_tmp, componentMappingArrayExisting_tmp.length - 1, singleArray.length);
						componentMappingArrayExisting = componentMappingArrayExisting_tmp;
					}
				}
				for (DatasourceMappingType datasourceMapping : datasourceMappingArray) {
					boolean found = false;
					for (DatasourceMappingType datasourceMappingExisting : datasourceMappingArrayExisting) {
						if (datasourceMapping.getName().equals(datasourceMappingExisting.getName())) {
							found = true;
							break;
						}
					}
					if (!found) {
						// doesn't exist, so now add
						DatasourceMappingType[] datasourceMappingArrayExisting_tmp = new DatasourceMappingType[datasourceMappingArrayExisting.length + 1];
						DatasourceMappingType[] singleArray = new DatasourceMappingType[1];
						singleArray[0] = datasourceMapping;
						System.arraycopy(datasourceMappingArrayExisting, 0, datasourceMappingArrayExisting_tmp, 0, datasourceMappingArrayExisting.length);
						System.arraycopy(singleArray, 0, datasourceMappingArrayExisting_tmp, datasourceMappingArrayExisting_tmp.length - 1, singleArray.length);
						datasourceMappingArrayExisting = datasourceMappingArrayExisting_tmp;
					}
				}
				// The grown arrays are written back onto the first block, because the local
				// variables alone change nothing in the document.
				databaseTypeExisting.setComponentMappingArray(componentMappingArrayExisting);
				databaseTypeExisting.setDatasourceMappingArray(datasourceMappingArrayExisting);

			} else {
				// we can put dbArrayEntry in the map since it's not there already
				map.put(key, dbArrayEntry);
			}
		}

		// The rebuilt array follows HashMap iteration order, so vendor blocks may come out in a
		// different order than in the source document.
		SupportedDatabaseDriversType supportedDatabaseDriversNew = SupportedDatabaseDriversType.Factory.newInstance();
		DatabaseType[] dbArray = new DatabaseType[map.size()];
		int i = 0;
		for (String key : map.keySet()) {
			dbArray[i] = map.get(key);
			i++;
		}
		// now we set the new array that has no duplicate entries
		supportedDatabaseDriversNew.setDatabaseArray(dbArray);
		templateDatabaseInfo.setSupportedDatabaseDrivers(supportedDatabaseDriversNew);

	}

	/**
	 * Saves the descriptor pretty-printed as UTF-8 with a two-space indent. It first deduplicates
	 * vendor blocks, which changes the object passed in. Save failures are logged at debug level
	 * and swallowed, and the stream is left open for the caller to close.
	 */
	public static void writeTemplateDatabaseInfo(TemplateDatabaseInfoType templateDatabaseInfo, OutputStream os) {
		if (os == null) {
			// With no stream the method returns before deduplication, so the descriptor is left
			// unchanged.
			return;
		}

		cleanupDupEntries(templateDatabaseInfo);

		try {
			TemplateDatabaseInfoDocument doc = TemplateDatabaseInfoDocument.Factory.newInstance();
			doc.setTemplateDatabaseInfo(templateDatabaseInfo);

			XmlOptions opts = new XmlOptions();
			opts.setSavePrettyPrint();
			opts.setSavePrettyPrintIndent(2);
			opts.setCharacterEncoding("UTF-8");
			opts.setSaveAggressiveNamespaces();
			opts.setUseDefaultNamespace();

			doc.save(os, opts);
		} catch (Exception ex) {
			// no damage to do, just ignore
			s_logger.debug("Got exception when write out " + TEMPLATE_DATABASE_XML_FILE + ": ", ex);
		}
	}

	/**
	 * Gathers every vendor and driver class whose vendor block maps to the schema component (or,
	 * when that is null, to the data source) into a new SupportedDatabase built from the entry.
	 * Vendors and drivers already present are not added again.
	 */
	public static SupportedDatabase buildSupportedDatabase(String datasource, String schemaComponent,
			TemplateDatabaseInfoType templateDatabaseInfo, DatasourceConfigEntry entry) {

		SupportedDatabase supportedDatabase = new SupportedDatabase(entry);

		if (templateDatabaseInfo == null) {
			return supportedDatabase;
		}

		SupportedDatabaseDriversType supportedDatabaseDriversType = templateDatabaseInfo.getSupportedDatabaseDrivers();
		if (supportedDatabaseDriversType == null) {
			return supportedDatabase;
		}

		DatabaseType[] databaseTypeArray = supportedDatabaseDriversType.getDatabaseArray();
		for (DatabaseType dbType : databaseTypeArray) {
			String vendor = dbType.getName();

			if (WasTemplateDatabaseInfoHelper.databaseContains(datasource, schemaComponent, dbType)) {

				// the database is in the supported list for this datasource
				if (!supportedDatabase.getVendorList().contains(vendor)) {
					supportedDatabase.addVendor(dbType.getName());
				}

				DriverType[] driverTypeArray = dbType.getDriverArray();
				for (DriverType driver : driverTypeArray) {
					String driverClass = driver.getClassname();

					// A vendor with no driver list yet is treated like one whose list lacks the
					// class.
					if (supportedDatabase.getDriverListByVendor(vendor) == null
							|| !supportedDatabase.getDriverListByVendor(vendor).contains(driverClass)) {
						supportedDatabase.addDriver(vendor, driverClass);
					}
				}
			}
		}

		return supportedDatabase;
	}

	/**
	 * Uses the same rule as isTestStatementContains, applied to a vendor block: a non-null schema
	 * decides the match alone, and otherwise datasource must be non-null.
	 */
	private static boolean databaseContains(String datasource, String schema, DatabaseType databaseType) {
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
	 * Intersects the vendor lists, keeping the order of the first SupportedDatabase: {v1,v2} and
	 * {v2,v3} give [v2]. An empty input list gives an empty result, and a single entry returns its
	 * own vendors.
	 */
	private static List<String> getCommonVendorsArray(List<SupportedDatabase> supportedDatabaseList) {
		List<String> commonSupportedVendorList = new ArrayList<String>();
		if (supportedDatabaseList.size() == 0) {
			return commonSupportedVendorList;
		}
		
		String[] initCommonArray = supportedDatabaseList.get(0).getSupportedVendorList();
		for (String aInitVendor : initCommonArray) {
			boolean isCommon = true;
			// The loop does not stop at the first miss, but any single miss leaves the vendor out.
			for (int k = 1; k < supportedDatabaseList.size(); k++) {
				SupportedDatabase oneSupportedDatabase = supportedDatabaseList.get(k);
				String[] vendorArray = oneSupportedDatabase.getSupportedVendorList();
				if (!DBHelper.arrayContains(aInitVendor, vendorArray)) {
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
	 * Intersects, for one vendor, the driver lists of all entries in the order of the first entry.
	 * This works the same way as getCommonVendorsArray.
	 */
	private static List<String> getCommonDriverList(String vendor, List<SupportedDatabase> supportedDatabaseList) {
		List<String> commonSupportedDriverList = new ArrayList<String>();
		if (supportedDatabaseList.size() == 0) {
			return commonSupportedDriverList;
		}
		
		String[] initCommonArray = supportedDatabaseList.get(0).getSupportedDriverList(vendor);
		for (String aInitDriver : initCommonArray) {
			boolean isCommon = true;
			for (int k = 1; k < supportedDatabaseList.size(); k++) {
				SupportedDatabase oneSupportedDatabase = supportedDatabaseList.get(k);
				String[] driverArray = oneSupportedDatabase.getSupportedDriverList(vendor);
				if (!DBHelper.arrayContains(aInitDriver, driverArray)) {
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
	 * Looks only at entries that are selected and not marked as multi data source. It keeps
	 * vendors common to all of them that also share at least one driver. If no vendor qualifies,
	 * it falls back to the common vendors without the driver test, which can also be empty. The
	 * result is sorted.
	 */
	public static String[] getEffectiveCommonVendors(DatasourceInfo datasourceInfo) {
		List<SupportedDatabase> supportedDatabaseList = new ArrayList<SupportedDatabase>();

		for (int i=0; i<datasourceInfo.getSize(); i++) {
			DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
			if (!entry.isSelected()) {
				continue;
			}
			if (entry.isMarkedToBeMultiDatasource()) {
				continue;
			}

			SupportedDatabase supportedDatabase = entry.getSupportedDatabase();
			supportedDatabaseList.add(supportedDatabase);
		} // end of for loop

		List<String> effectiveCommonVendorList = new ArrayList<String>();

		List<String> commonVendors = WasTemplateDatabaseInfoHelper.getCommonVendorsArray(supportedDatabaseList);
		for (String vendor : commonVendors) {
			List<String> commonDrivers = getCommonDriverList(vendor, supportedDatabaseList);
			// With {v1,v2} and {v2,v3} the vendor v2 is common, but if the two entries list no
			// shared v2 driver it is dropped here, and the fallback below returns [v2].
			if (commonDrivers.size() > 0) {
				effectiveCommonVendorList.add(vendor);
			}
		}

		String[] retArray;
		if (effectiveCommonVendorList.size() == 0) {
			s_logger.debug("There is no common vendor can be derived among the selected datasources or schema components.");
			retArray = commonVendors.toArray(new String[commonVendors.size()]);
		} else {
			retArray = effectiveCommonVendorList.toArray(new String[effectiveCommonVendorList.size()]);
		}
		Arrays.sort(retArray);
		return retArray;
	}

	/**
	 * Uses the same entry filter as getEffectiveCommonVendors and returns the driver classes of
	 * the vendor that every remaining entry supports, sorted; it returns an empty array when no
	 * entry qualifies.
	 */
	public static String[] getEffectiveCommonDrivers(String vendor, DatasourceInfo datasourceInfo) {
		List<SupportedDatabase> supportedDatabaseList = new ArrayList<SupportedDatabase>();

		for (int i=0; i<datasourceInfo.getSize(); i++) {
			DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
			if (!entry.isSelected()) {
				continue;
			}
			if (entry.isMarkedToBeMultiDatasource()) {
				continue;
			}

			SupportedDatabase supportedDatabase = entry.getSupportedDatabase();
			supportedDatabaseList.add(supportedDatabase);
		} // end of for loop

		List<String> effectiveCommonDrivers = getCommonDriverList(vendor, supportedDatabaseList);

		String[] retArray = effectiveCommonDrivers.toArray(new String[effectiveCommonDrivers.size()]);
		Arrays.sort(retArray);
		return retArray;
	}
}
