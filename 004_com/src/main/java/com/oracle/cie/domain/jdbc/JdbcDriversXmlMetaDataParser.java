/*
 * Parses a JDBC drivers XML stream with XMLBeans and turns each driver element into a
 * MetaJDBCDriverInfo that carries its attributes. The whole parse happens in the constructor, and
 * the results collect in a list that getJDBCDriverInfoFactory wraps. A missing required value
 * makes the constructor throw, so no parser is created from a partly valid document.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverAttribute;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoFactory;
import com.oracle.cie.domain.jdbc.driverinfo.MetaJDBCDriverInfo;
import com.oracle.cie.domain.xml.jdbc.jdbcdrivers.AttributeType;
import com.oracle.cie.domain.xml.jdbc.jdbcdrivers.DriverType;
import com.oracle.cie.domain.xml.jdbc.jdbcdrivers.JDBCDriversDocument;
import com.oracle.cie.domain.xml.jdbc.jdbcdrivers.JdbcDriversType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlOptions;

public final class JdbcDriversXmlMetaDataParser {
	/**
	 * Holds MetaJDBCDriverInfo objects in document order.
	 */
	private List _driverInfos = new ArrayList(); // driver meta infos parsed from the jdbcdrivers xml
	protected static final Logger _logger = Logger
			.getLogger(JdbcDriversXmlMetaDataParser.class.getName());

	/**
	 * The stream is read once and closed by parseJdbcDriversXML before populateDriver runs.
	 */
	public JdbcDriversXmlMetaDataParser(InputStream is) throws Exception {
		// A parse failure is thrown from parseJdbcDriversXML() with its original cause.
		JdbcDriversType jdbcDriversType = parseJdbcDriversXML(is);
		populateDriver(jdbcDriversType);
	}

	public JDBCDriverInfoFactory getJDBCDriverInfoFactory() {
		// Each call builds a new factory over the same list.
		return new JDBCDriverInfoFactory(_driverInfos);
	}

	// checks the required elements, throws an exception if expected
	// attributes are not provided.
	private void populateDriver(JdbcDriversType jdbcDriversType)
			throws Exception {
		DriverType[] driverArray = jdbcDriversType.getDriverArray();
		for (DriverType driver : driverArray) {
			// Only the required elements
			String database = driver.getDatabase();
			String vendor = driver.getVendor();
			String className = driver.getClassName();
			String urlHelper = driver.getURLHelperClassname();
			String type = driver.getType();
			String version = driver.getDatabaseVersion();

			// All six values are required. The first driver missing any of them aborts the whole
			// parse, even though earlier drivers were already added to the list.
			if (database == null || vendor == null || className == null
					|| urlHelper == null || type == null || version == null) {
				throw new Exception(
						"Expected required attribute(s) are missing!");
			}

			// mandatory attributes
			MetaJDBCDriverInfo metaInfo = new MetaJDBCDriverInfo();
			metaInfo.setDbmsVendor(database);
			metaInfo.setDriverVendor(vendor);
			metaInfo.setDriverClassName(className);
			metaInfo.setURLHelperClassName(urlHelper);
			metaInfo.setType(type);
			metaInfo.setDbmsVersion(version);

			// optional attributes
			metaInfo.setForXA(driver.getForXA());
			metaInfo.setCert(driver.getCert());
			metaInfo.setTestSQL(driver.getTestSql());
			metaInfo.setInstallURL(driver.getInstallationUrl());
			metaInfo.setDescription(driver.getDescription());

			// template names
			metaInfo.setJdbcProviderTemplateName(driver
					.getJdbcProviderTemplateName());
			metaInfo.setDatasourceTemplateName(driver
					.getDatasourceTemplateName());

			// Each attribute is stored on the meta info under its name and linked back to that
			// same meta info. An attribute without a name aborts the parse.
			AttributeType[] attArray = driver.getAttributeArray();
			for (AttributeType att : attArray) {
				JDBCDriverAttribute attribute = new JDBCDriverAttribute(
						metaInfo);

				String name = att.getName();
				// For attribute element, name must be provided
				if (name == null) {
					throw new Exception(
							"Expected required attribute(s) name is missing!");
				}
				attribute.setName(name);
				attribute.setDisplayName(att.getDisplayName());
				attribute.setPropertyName(att.getPropertyName());
				attribute.setDefaultValue(att.getDefaultValue());
				attribute.setInURL(att.getInURL());
				attribute.setIsRequired(att.getRequired());
				attribute.setDesription(att.getDescription());

				metaInfo.setDriverAttribute(attribute.getName(), attribute);
			}
			
			_driverInfos.add(metaInfo);
		}
	}

	
	/**
	 * Always closes the caller's stream. Errors are logged and then rethrown.
	 */
	public JdbcDriversType parseJdbcDriversXML(InputStream is) throws Exception {
		JdbcDriversType jdbcDrivers = null;
		try {
			XmlOptions opts = new XmlOptions();
			HashMap nsMap = new HashMap();
			// The empty key stands for elements with no namespace. Mapping it to the schema
			// namespace lets documents that omit xmlns still parse.
			nsMap.put("", "http://xmlns.oracle.com/cie/jdbc/jdbcdrivers");
			opts.setLoadSubstituteNamespaces(nsMap);
			JDBCDriversDocument jdbcDriversDocument = JDBCDriversDocument.Factory
					.parse(is, opts);
			jdbcDrivers = jdbcDriversDocument.getJDBCDrivers();
		} catch (Exception e) {
			_logger.log(Level.SEVERE, "Parsing jdbcdrivers.xml error:", e);
			throw e;
		} finally {
			// Runs on both success and failure. Any error from closing the stream is ignored so
			// that it cannot hide the parse result or the original exception.
			try {
				if (is != null){ 
					is.close();
				}
			} catch (IOException iox) {
				// ignore
			}
		}
		return jdbcDrivers;
	}
}
