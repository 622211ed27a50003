/*
 * Reads a JDBC drivers XML stream into driver metadata objects and hands them out through a
 * factory. The constructor parses the stream and then walks each driver element, checking its
 * required attributes and copying them, along with its nested attribute elements, into a
 * MetaJDBCDriverInfo added to a list. Parsing happens once, in the constructor, and the stream is
 * closed afterwards whether or not parsing succeeds.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverAttribute;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfoFactory;
import com.oracle.cie.domain.jdbc.driverinfo.MetaJDBCDriverInfo;
import com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType;
import com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType;
import com.oracle.cie.domain.xml.was.jdbcdrivers.JDBCDriversDocument;
import com.oracle.cie.domain.xml.was.jdbcdrivers.JdbcDriversType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.xmlbeans.XmlOptions;

public final class JdbcDriversXmlMetaDataParser {
	/**
	 * Filled only by populateDriver, in the order the driver elements appear.
	 */
	private List _driverInfos = new ArrayList();
	protected final static Log _logger = LogFactory.getLog(JdbcDriversXmlMetaDataParser.class);
	
	public JdbcDriversXmlMetaDataParser(InputStream is) throws Exception {
		// A parse failure is logged and rethrown to the caller.
		JdbcDriversType jdbcDriversType = parseJdbcDriversXML(is);
		// A missing required value throws from here, so construction fails and no parser is
		// returned.
		populateDriver(jdbcDriversType);
	}
	
	public JDBCDriverInfoFactory getJDBCDriverInfoFactory() {
		// Each call builds a new factory over the same shared list.
		return new JDBCDriverInfoFactory(_driverInfos);
	}
		
	//Build a MetaJDBCDriverInfo with its attributes for every driver element
	private void populateDriver(JdbcDriversType jdbcDriversType) throws Exception {
		DriverType[] driverArray = jdbcDriversType.getDriverArray();
		for (DriverType driver : driverArray) {
			String database = driver.getDatabase();
			String vendor = driver.getVendor();
			String className = driver.getClassName();
			String urlHelper = driver.getURLHelperClassname();
			String type = driver.getType();
			String version = driver.getDatabaseVersion();
			
			// One incomplete driver element rejects the whole document rather than being skipped.
			if (database == null
				|| vendor == null
				|| className == null
				|| urlHelper == null
				|| type == null
				|| version == null) 
			{
				throw new Exception("Expected required attribute(s) are missing!");				
			}
			
			MetaJDBCDriverInfo metaInfo = new MetaJDBCDriverInfo();			
			metaInfo.setDbmsVendor(database);
			metaInfo.setDriverVendor(vendor);
			metaInfo.setDriverClassName(className);
			metaInfo.setURLHelperClassName(urlHelper);
			metaInfo.setType(type);
			metaInfo.setDbmsVersion(version);
			
			// These optional values are copied as returned, so they may be null.
			metaInfo.setForXA(driver.getForXA());
			metaInfo.setCert(driver.getCert());
			metaInfo.setTestSQL(driver.getTestSql());
			metaInfo.setInstallURL(driver.getInstallationUrl());
			metaInfo.setDescription(driver.getDescription());
			metaInfo.setWasJDBCPRoviderTemplateName(driver.getWasJDBCProviderTemplateName());
			metaInfo.setWasDatasourceTemplateName(driver.getWasDatasourceTemplateName());			
			
			AttributeType[] attArray = driver.getAttributeArray();
			for (AttributeType att : attArray) {
				JDBCDriverAttribute attribute = new JDBCDriverAttribute(metaInfo);
				
				String name = att.getName();
				// The name is required because it is the key passed to setDriverAttribute below.
				if (name == null) {
					throw new Exception("Expected required attribute(s) name is missing!");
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
	
	public JdbcDriversType parseJdbcDriversXML(InputStream is) throws Exception {
		JdbcDriversType jdbcDrivers = null;
		try {
			XmlOptions opts = new XmlOptions();
			HashMap nsMap = new HashMap();
			// Elements written without a namespace are loaded as if in this namespace, so they
			// still match the generated types.
			nsMap.put("", "http://xmlns.oracle.com/cie/was/jdbcdrivers");
			opts.setLoadSubstituteNamespaces(nsMap);                

			jdbcDrivers = JDBCDriversDocument.Factory.parse(is, opts).getJDBCDrivers();
		} catch (Exception e) {
			_logger.fatal("Parsing jdbcdrivers.xml error:", e);
			// Rethrown after logging so the constructor fails rather than getting a null result.
			throw e;
			
		} finally {
			try {
				// Closing in finally releases the stream on both paths, and a close error is
				// ignored so it cannot replace the parse outcome.
				if (is != null)
					is.close();
			} catch (IOException iox) {
				// ignore
			}			
		}
		return jdbcDrivers;
	}	
}
