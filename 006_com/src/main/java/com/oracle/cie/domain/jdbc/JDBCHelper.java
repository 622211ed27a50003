package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoFactory;
import com.oracle.cie.domain.xml.jdbcindex.Category;

import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.jdbcindex.SqlFile;

import java.io.File;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Helper class
 * 
 * 
 */
public class JDBCHelper {

	static protected final Log s_logger = LogFactory.getLog(JDBCHelper.class);

	public static final String JDBC_META_FILE = "jdbcdrivers.xml";

	/**
	 * Loaded lazily. If loading fails it stays null, and the next call tries again.
	 */
	private static JDBCDriverInfoFactory _jdbcFactory = null;

	private static final String _PBLICENSE = "$CONFIGWIZ_HOME$/common/eval/pointbase/lib/pbembedded.lic";

	/**
	 * Get the gatabase type for the specified JDBC driver
	 * 
	 * @param driver
	 * @return
	 */
	public static String getDatabaseType(String driver) {
		// Null input, a missing factory, an unmatched class or a lookup failure all give an empty
		// string.
		if (driver == null) {
			return "";
		}
		JDBCDriverInfoFactory jdbcFactory = getDriverInfoFactory();
		if (jdbcFactory != null) {
			try {
				// Returns the vendor of the first driver whose class name matches, scanning
				// vendors in the factory's order.
				String[] vendors = jdbcFactory.getDBMSVendorNames();
				for (int x = 0; x < vendors.length; x++) {
					JDBCDriverInfo[] driversInfo = jdbcFactory.getDriverInfos(vendors[x]);
					for (int y = 0; y < driversInfo.length; y++) {
						String name = driversInfo[y].getDriverClassName();
						if (driver.equals(name)) {
							return driversInfo[y].getDbmsVendor();
						}
					}
				}
			} catch (Exception e) {
				s_logger.error(e, e);
			} catch (NoClassDefFoundError ncdfe) {
				s_logger.error(ncdfe, ncdfe);
			}
		} else {
			return "";
		}
		return "";
	}

	/**
	 * Whether a data source aspect's driver (its current value) is a PointBase driver.
	 */
	public static boolean isPointBase(ConfigAspect aspect) {
		return isPointBase(aspect, false);
	}

	/**
	 * Whether a data source aspect's driver (committed or current value) is a PointBase driver.
	 */
	public static boolean isPointBase(ConfigAspect aspect, boolean committed) {
		return aspect != null && "pointbase".equalsIgnoreCase(
			getDatabaseType(aspect.getString(WLSAspectTypeMap.DRIVERNAME, committed)));
	}

	/**
	 * The test SQL of the first catalog driver of that class, or "" when none has one.
	 */
	public static String getDatabaseTest(String driver) {
		JDBCDriverInfoFactory jdbcFactory = getDriverInfoFactory();
		if (driver == null || jdbcFactory == null) {
			return "";
		}
		for (String vendor : jdbcFactory.getDBMSVendorNames()) {
			for (JDBCDriverInfo info : jdbcFactory.getDriverInfos(vendor)) {
				if (driver.equals(info.getDriverClassName())) {
					return info.getTestSQL() == null ? "" : info.getTestSQL();
				}
			}
		}
		return "";
	}

	/**
	 * Gets JDBCDriverInfoFactory based on the XML information
	 * 
	 * @return the {@link JDBCDriverInfoFactory}, or null if it could not be loaded
	 */
	public static JDBCDriverInfoFactory getDriverInfoFactory() {
		if (_jdbcFactory == null) {
			try {
				InputStream jdbcXML = JDBCHelper.class.getClassLoader().getResourceAsStream(
					"resources/config-" + JdbcManager.getManagerInstance().getProductAlias() + "/jdbc/" + JDBC_META_FILE);
				JdbcDriversXmlMetaDataParser parser = new JdbcDriversXmlMetaDataParser(jdbcXML);
				_jdbcFactory = parser.getJDBCDriverInfoFactory();
			} catch (Exception e) {
				s_logger.error(e, e);
			} catch (NoClassDefFoundError ncdfe) {
				s_logger.error(ncdfe, ncdfe);
			}
		}
		return _jdbcFactory;
	}
    /**
     * Converts Pointbase jdbc url into embedded url 
     * Eg: jdbc:pointbase:server://203.0.113.10/CUST;new
     *     jdbc:pointbase:embeded:<dbname>;new 
     * @param url
     * @return
     */
	public static String convertPBServerToEmbeddedURL(String url) {
		String embeddedURL = "jdbc:pointbase:embedded:";
		if ((url == null) || "".equals(url)) {
			return url;
		}
		if (url.startsWith(embeddedURL)) {
			return url;
		}
		int i = 0;
		boolean addNew = true;
		// "new" is searched case-insensitively among the comma-separated tokens after the first
		// ';'.
		if ((i = url.indexOf(";")) != -1) {
			String specialParams = url.substring(i + 1);
			String[] tokens = specialParams.split(",");
			for (int j = 0; j < tokens.length; j++) {
				if (tokens[j].equalsIgnoreCase("new")) {
					addNew = false;
					break;
				}
			}
		}
		int index = url.lastIndexOf("/");
		if (index != -1) {
			index++;
			if (addNew) {
				return (embeddedURL + url.substring(index) + ";new");
			}
			return (embeddedURL + url.substring(index));
		}
		return url;
	}
    /**
     * Sets the database.home and pbembedded.lic properties,
     */
	public static void setPointbaseProperties() {
		IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
		// The license path placeholder is resolved through the domain object store.
		System.setProperty("pbembedded.lic", objstr.substitute(_PBLICENSE));
		String tmpDBLocation = System.getProperty("database.home");
		// database.home is set only when unset or empty. It then points to a millisecond-named
		// path under java.io.tmpdir, and the directory is not created here.
		if ((tmpDBLocation == null) || ("".equals(tmpDBLocation))) {
			File dir = new File(System.getProperty("java.io.tmpdir") + File.separator
					+ Calendar.getInstance().getTimeInMillis());
			System.setProperty("database.home", dir.getAbsolutePath());
		}
	}
    /**
     * Extracts database name from url.
     * Eg jdbc:mysql://localhost:3306/DEV
     *    database name is DEV
     * @param url
     * @return database name
     */
	public static String getDatabaseName(String url) {
		if (url == null || "".equals(url)) {
			return url;
		}
		int index = url.lastIndexOf("/");
		if (index != -1) {
			index++;
			String dbName = url.substring(index);
			int i = 0;
			if ((i = dbName.indexOf(";")) != -1) {
				return (dbName.substring(0, i));
			}
			return dbName;
		}
		return url;
	}
    /**
     * Returns sorted datasource categories list by order index.
     * @param categoriesList
     * @return
     */
	public static List sortCategoryList(List categoriesList) {
		if (categoriesList == null) {
			return null;
		}
		List retList = new ArrayList();
		List noindexList = new ArrayList();

		// Keys are the order index and the name. Numeric indices sort by value and come before
		// others, which sort as text; equal indices sort by name. An entry with the same index and
		// name replaces the earlier one. Categories without an index follow in input order.
		TreeMap catMap = new TreeMap(new Comparator() {
			public int compare(Object a, Object b) {
				String[] ka = (String[]) a;
				String[] kb = (String[]) b;
				int c = compareOrderIndex(ka[0], kb[0]);
				return c != 0 ? c : ka[1].compareTo(kb[1]);
			}
		});
		for (int i = 0; i < categoriesList.size(); i++) {
			Category cat = (Category) categoriesList.get(i);
			String oindex = cat.getOrderIndex();

			if (oindex == null) {
				noindexList.add(cat);
			} else {
				String[] intObj = new String[] {oindex, String.valueOf(cat.getName())};
				catMap.put(intObj, cat);
			}
		}
		Iterator it = catMap.keySet().iterator();
		while (it.hasNext()) {
			String[] key = (String[]) it.next();
			retList.add(catMap.get(key));
		}
		retList.addAll(noindexList);
		return retList;
	}

	private static int compareOrderIndex(String a, String b) {
		boolean na = a.trim().matches("-?\\d+");
		boolean nb = b.trim().matches("-?\\d+");
		if (na && nb) {
			return new BigInteger(a.trim()).compareTo(new BigInteger(b.trim()));
		}
		if (na != nb) {
			return na ? -1 : 1;
		}
		return a.compareTo(b);
	}

	/**
	 * The database scripts of a template: its own and those of its application templates.
	 */
	public static JDBCInfo[] getJDBCInfo(DomainTemplate template) {
		List<JDBCInfo> infos = new ArrayList<JDBCInfo>();
		if (template.getJDBCInfo() != null) {
			infos.add(template.getJDBCInfo());
		}
		for (ApplicationTemplate app : template.getApplicationTemplates()) {
			if (app.getJDBCInfo() != null && !infos.contains(app.getJDBCInfo())) {
				infos.add(app.getJDBCInfo());
			}
		}
		return infos.toArray(new JDBCInfo[infos.size()]);
	}

	/** The versions of a database that have scripts, sorted. */
	public static String[] getDatabaseVersions(JDBCInfo[] infos, String database) {
		TreeSet<String> versions = new TreeSet<String>();
		for (JDBCInfo info : infos) {
			versions.addAll(java.util.Arrays.asList(info.getVersions(database)));
		}
		return versions.toArray(new String[versions.size()]);
	}

	/**
	 * The scripts of a database version: the categories of the indexes (Category), or, for the
	 * older indexes, the SQL files they list in their order (SQLFile), else all SQL files.
	 */
	public static ListModel getFileListModel(JDBCInfo[] infos, String database, String version) {
		DefaultListModel model = new DefaultListModel();
		for (JDBCInfo info : infos) {
			JDBCIndex index = info.getIndex(database, version);
			List<SQLFile> files = info.getFiles(database, version);
			if (index != null && index.isCategorized()) {
				for (Category category : index.getCategories()) {
					model.addElement(category);
				}
			} else if (index != null && !index.getFiles().isEmpty()) {
				for (String name : index.getFiles()) {
					for (SQLFile file : files) {
						if (name.equals(file.getFileName())) {
							model.addElement(file);
						}
					}
				}
			} else {
				for (SQLFile file : files) {
					model.addElement(file);
				}
			}
		}
		return model;
	}

	/** A script location as a URL: an absolute path as it is, another one under installDir. */
	public static URL toURL(String installDir, String location) throws MalformedURLException {
		File file = new File(location);
		if (!file.isAbsolute() && installDir != null) {
			file = new File(installDir, location);
		}
		return file.toURI().toURL();
	}

	/** The data sources of the template whose database has scripts in the template. */
	public static ConfigAspect[] getLoadableConfigAspectArray(DomainTemplate template) {
		JDBCInfo[] infos = getJDBCInfo(template);
		List<ConfigAspect> loadable = new ArrayList<ConfigAspect>();
		ConfigAspect[] datasources = WlsDBHelper.getAllJDBCDataSourceAspectArray(template.getDomainConfig());
		for (int i = 0; datasources != null && i < datasources.length; i++) {
			ConfigAspect driverParams = datasources[i].getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
			String driver = driverParams == null ? null : driverParams.getString(WLSAspectTypeMap.DRIVERNAME);
			String database = getDatabaseType(driver);
			if (database.length() > 0 && getDatabaseVersions(infos, database).length > 0) {
				loadable.add(datasources[i]);
			}
		}
		return loadable.toArray(new ConfigAspect[loadable.size()]);
	}

	/**
	 * The scripts of the index-th loadable data source of the template, one row each (name,
	 * location), for a database version (null: the first one that has scripts) and, when given,
	 * one category only.
	 */
	public static TableModel getTableDataModel(DomainTemplate template, String version, int index, String category) {
		DefaultTableModel model = new DefaultTableModel(new Object[] {"Name", "Location"}, 0);
		ConfigAspect[] loadable = getLoadableConfigAspectArray(template);
		if (index < 0 || index >= loadable.length) {
			return model;
		}
		JDBCInfo[] infos = getJDBCInfo(template);
		ConfigAspect driverParams = loadable[index].getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
		String database = getDatabaseType(driverParams.getString(WLSAspectTypeMap.DRIVERNAME));
		String[] versions = getDatabaseVersions(infos, database);
		String dbVersion = version != null ? version : versions[0];
		ListModel files = getFileListModel(infos, database, dbVersion);
		for (int i = 0; i < files.getSize(); i++) {
			Object o = files.getElementAt(i);
			if (o instanceof Category) {
				Category cat = (Category) o;
				if (category != null && !category.equals(cat.getName())) {
					continue;
				}
				for (SqlFile sqlFile : cat.getSqlFileArray()) {
					model.addRow(new Object[] {cat.getName(), sqlFile.getLocation()});
				}
			} else {
				SQLFile file = (SQLFile) o;
				model.addRow(new Object[] {file.getFileName(), file.getEntryName()});
			}
		}
		return model;
	}
}
