/*
 * Serves every database type except DB2 by one rule: MySQL and SQL Server flags as 1 and 0, all
 * others as 'Y' and 'N', and the endpoint read as a plain string column. Other values are quoted
 * as SQL text for the trace.
 */
package com.oracle.cie.servicetable.dao.impl;

import com.oracle.cie.servicetable.ServiceTableDBType;
import com.oracle.cie.servicetable.ServiceTableProperties;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * The service table in Oracle, JavaDB (flags 'Y'/'N'), MySQL and SQL Server (flags 1/0).
 */
public class ServiceTableDAOImpl extends AbstractServiceTableDAOImpl {

    private final boolean _numericFlags;

    public ServiceTableDAOImpl(Connection conn, ServiceTableProperties props) {
        this.conn = conn;
        this.properties = props;
        // Fixed at construction from the properties' type, so the flag literals match the bit and
        // BOOLEAN columns of those two databases and the CHAR(1) checks of the rest.
        _numericFlags = props.getType() == ServiceTableDBType.MySql || props.getType() == ServiceTableDBType.SQLServer;
    }

    private String flag(boolean value) {
        return _numericFlags ? (value ? "1" : "0") : (value ? "'Y'" : "'N'");
    }

    private static boolean isTrue(String value) {
        // Accepts either flag style when reading: "Y" or "y", "1", or "true" in any case is true;
        // null and anything else is false.
        return value != null && (value.equalsIgnoreCase("Y") || value.equals("1") || value.equalsIgnoreCase("true"));
    }

    @Override
    protected String formatPromoted(boolean promoted) {
        return flag(promoted);
    }

    @Override
    protected String formatValid(boolean valid) {
        return flag(valid);
    }

    @Override
    protected String formatTimestamp() {
        return String.format("'%s'", new Timestamp(System.currentTimeMillis()));
    }

    @Override
    protected String formatEndpoint(String endpoint) {
        return quote(endpoint);
    }

    @Override
    protected String formatUrn(String urn) {
        return quote(urn);
    }

    @Override
    protected String formatStype(String stype) {
        return quote(stype);
    }

    private static String quote(String value) {
        // Doubles each single quote, so it's becomes 'it''s'; null becomes the bare word null.
        return value == null ? "null" : "'" + value.replace("'", "''") + "'";
    }

    @Override
    protected boolean evaluatePromoted(String promoted) {
        return isTrue(promoted);
    }

    @Override
    protected boolean evaluateValid(String valid) {
        return isTrue(valid);
    }

    @Override
    protected String evaluateEndpoint(ResultSet rs) throws SQLException {
        return rs.getString(properties.ENDPOINT);
    }
}
