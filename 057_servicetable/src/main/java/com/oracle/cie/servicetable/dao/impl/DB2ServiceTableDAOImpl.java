/*
 * Turns flags, times and strings into DB2 SQL literals for the shared DAO code, and turns DB2
 * column values back into Java values; the flags are stored as 'Y' or 'N'.
 */
package com.oracle.cie.servicetable.dao.impl;

import com.oracle.cie.servicetable.ServiceTableProperties;
import com.oracle.cie.servicetable.util.IOUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.logging.Logger;

public class DB2ServiceTableDAOImpl extends AbstractServiceTableDAOImpl {

	protected static Logger logger = Logger
			.getLogger(DB2ServiceTableDAOImpl.class.getName());

	/**
	 * @param conn
	 *            connection to the service table database
	 * @param props
	 *            service table properties
	 */
	public DB2ServiceTableDAOImpl(Connection conn, ServiceTableProperties props) {
		super.conn = conn;
		properties = props;
	}

	@Override
	protected String formatPromoted(boolean promoted) {
		return promoted ? "'Y'" : "'N'";
	}

	@Override
	protected String formatValid(boolean valid) {
		return valid ? "'Y'" : "'N'";
	}

	@Override
	protected String formatTimestamp() {
		return String.format("'%s'", new Timestamp(System.currentTimeMillis()));
	}

	@Override
	protected String formatEndpoint(String endpoint) {
		// The endpoint text goes inside DB2's xmlparse(document ...), so the column holds parsed
		// XML and not a plain string.
		return String.format("xmlparse(document'%s')", escapeLiteral(endpoint));
	}

	@Override
	protected String formatUrn(String urn) {
		return String.format("'%s'", escapeLiteral(urn));
	}

	@Override
	protected String formatStype(String stype) {
		return String.format("'%s'", escapeLiteral(stype));
	}

	private static String escapeLiteral(String value) {
		// Doubling each quote keeps the value inside one SQL literal: O'Brien becomes O''Brien. A
		// null value stays null, and the callers then format it as 'null'.
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	protected boolean evaluatePromoted(String promoted) {
		String trueStr = formatPromoted(true);
		// The stored value is upper-cased and quoted before the comparison, so "y" becomes 'Y' and
		// counts as true. Any other value counts as false.
		return String.format("'%s'", promoted.toUpperCase()).equals(trueStr);
	}

	@Override
	protected boolean evaluateValid(String valid) {
		String trueStr = formatValid(true);
		return String.format("'%s'", valid.toUpperCase()).equals(trueStr);
	}

	@Override
	protected String evaluateEndpoint(ResultSet rs) throws SQLException {
		// The XML column is read as a byte stream under the column name given by the properties,
		// then turned into a string.
		return IOUtil
				.convertStreamToString(rs.getBinaryStream(properties.ENDPOINT));
	}

}
